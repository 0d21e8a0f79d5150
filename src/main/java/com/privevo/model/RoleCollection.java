package com.privevo.model;

/**
 * Represents a collection of Roles
 * 
 *
 */
public class RoleCollection extends BaseCollection<Role> {

}

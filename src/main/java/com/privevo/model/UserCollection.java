package com.privevo.model;

/**
 * Represents a collection of user accounts.
 *
 */
public class UserCollection extends BaseCollection<User> {

}

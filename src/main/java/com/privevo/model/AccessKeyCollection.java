package com.privevo.model;

/**
 * Represents all access_key results for an individual account.
 *
 */
public class AccessKeyCollection extends BaseCollection<AccessKey> {

}

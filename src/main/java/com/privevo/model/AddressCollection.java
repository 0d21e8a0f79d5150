package com.privevo.model;

/**
 * Represents a collection of addresses.
 *
 */
public class AddressCollection extends BaseCollection<Address> {

}

package com.privevo.model;

/**
 * Represents a collection of stores.
 *
 */
public class StoreCollection extends BaseCollection<Store> {

}

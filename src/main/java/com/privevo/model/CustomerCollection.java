package com.privevo.model;

/**
 * Represents a collection of customers in PriveVo.
 *
 */
public class CustomerCollection extends BaseCollection<Customer> {
	

}

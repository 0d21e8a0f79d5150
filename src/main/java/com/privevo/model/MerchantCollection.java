package com.privevo.model;

/**
 * Represents a collection of Merchants.
 */
public class MerchantCollection extends BaseCollection<Merchant> {
	
}

package com.privevo.model;

/**
 * Represents a collection of credit cards.
 *
 */
public class CreditCardCollection extends BaseCollection<CreditCard> {
	
}

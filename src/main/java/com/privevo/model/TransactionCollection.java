package com.privevo.model;

/**
 * Represents a collection of transactions.
 *
 */
public class TransactionCollection extends BaseCollection<Transaction> {
	
}

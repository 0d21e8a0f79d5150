package com.privevo.model;

/**
 * Represents a collection of bank accounts.
 *
 */
public class BankAccountCollection extends BaseCollection<BankAccount> {

}

/*
 * Holds the holder, account number and IBAN of the account an instant transfer goes to, with plain
 * getters and setters. Unlike BankAccount, it does not extend GatewayObject, so it has no uid or
 * type name.
 */
package com.privevo.model;

/**
 * The bank account that an instant transfer is sent to.
 */
public class BankAccountInfo {

	private String accountHolder;
	private String accountNumber;
	private String iban;

	public String getAccountHolder() {
		return accountHolder;
	}

	public void setAccountHolder(String accountHolder) {
		this.accountHolder = accountHolder;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getIban() {
		return iban;
	}

	public void setIban(String iban) {
		this.iban = iban;
	}
}

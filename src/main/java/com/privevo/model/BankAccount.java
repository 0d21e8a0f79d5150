/*
 * Describes a customer's stored bank account: holder, account number, IBAN, BIC, country, custom
 * data and creation time. Each is a nullable value behind a plain getter and setter. The
 * constructor fixes the type name as "bank_account", and Transaction embeds this class when a
 * payment uses a bank account.
 */
package com.privevo.model;

import java.util.Map;

/**
 * A customer's stored bank account.
 */
public class BankAccount extends GatewayObject {

	/**
	 * The owner is referenced only by uid, so the Customer object itself is not embedded here.
	 */
	private String customerUid;
	private String accountHolder;
	/**
	 * The account number and the IBAN are separate fields, and either one may be null.
	 */
	private String accountNumber;
	private String iban;
	private String bic;
	private String countryCode;
	private Map<String, String> customData;
	private Long created;

	public BankAccount() {
		super("bank_account");
	}

	public String getCustomerUid() {
		return customerUid;
	}

	public void setCustomerUid(String customerUid) {
		this.customerUid = customerUid;
	}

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

	public String getBic() {
		return bic;
	}

	public void setBic(String bic) {
		this.bic = bic;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public Map<String, String> getCustomData() {
		return customData;
	}

	public void setCustomData(Map<String, String> customData) {
		this.customData = customData;
	}

	public Long getCreated() {
		return created;
	}

	public void setCreated(Long created) {
		this.created = created;
	}
}

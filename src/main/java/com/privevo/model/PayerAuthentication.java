/*
 * Records one authentication of the payer for a given amount, currency and country, together with
 * its creation time. The constructor fixes the type name as "payer_authentication".
 */
package com.privevo.model;

import java.math.BigDecimal;

/**
 * The authentication of a payer before a card payment.
 */
public class PayerAuthentication extends GatewayObject {

	/**
	 * Exact decimal amount, read together with the currency code below.
	 */
	private BigDecimal amount;
	private String currencyCode;
	private String countryCode;
	private Long created;

	public PayerAuthentication() {
		super("payer_authentication");
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public Long getCreated() {
		return created;
	}

	public void setCreated(Long created) {
		this.created = created;
	}
}

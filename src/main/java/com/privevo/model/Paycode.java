/*
 * Holds a paycode's amount and currency, the order it pays for, a description, the time until
 * which it stays valid and its creation time. The constructor fixes the type name as "paycode".
 */
package com.privevo.model;

import java.math.BigDecimal;

/**
 * A code that a customer pays an order with.
 */
public class Paycode extends GatewayObject {

	/**
	 * BigDecimal keeps the exact decimal amount, so 25.00 stays 25.00 instead of becoming a binary
	 * floating-point value.
	 */
	private BigDecimal amount;
	private String currencyCode;
	private String orderId;
	private String description;
	/**
	 * Expiry moment as a nullable Long, which is null when none was given.
	 */
	private Long validUntil;
	private Long created;

	public Paycode() {
		super("paycode");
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

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Long getValidUntil() {
		return validUntil;
	}

	public void setValidUntil(Long validUntil) {
		this.validUntil = validUntil;
	}

	public Long getCreated() {
		return created;
	}

	public void setCreated(Long created) {
		this.created = created;
	}
}

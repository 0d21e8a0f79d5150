/*
 * Describes a customer's stored card: owner uid, cardholder name, bin and last four digits,
 * expiry, an optional billing address, custom data and creation time. There is no field for the
 * full number or the security code. Those can therefore be sent in a request but never read back
 * through this class. The constructor fixes the type name as "card".
 */
package com.privevo.model;

import java.util.Map;

/**
 * A customer's stored card; only its bin and last 4 digits are returned.
 */
public class CreditCard extends GatewayObject {

	/**
	 * The owner is referenced by uid rather than by an embedded Customer.
	 */
	private String customerUid;
	private String cardholderName;
	/**
	 * Leading digits of the card number; the example prints them together with last4 as
	 * bin...last4.
	 */
	private String bin;
	private String last4;
	/**
	 * Month and year are kept as separate Integers, for example 12 and 2030, and both are null
	 * when not set.
	 */
	private Integer expiryMonth;
	private Integer expiryYear;
	/**
	 * An optional billing address that belongs to this card, separate from the customer's own
	 * billing address.
	 */
	private Address billingAddress;
	private Map<String, String> customData;
	private Long created;

	public CreditCard() {
		super("card");
	}

	public String getCustomerUid() {
		return customerUid;
	}

	public void setCustomerUid(String customerUid) {
		this.customerUid = customerUid;
	}

	public String getCardholderName() {
		return cardholderName;
	}

	public void setCardholderName(String cardholderName) {
		this.cardholderName = cardholderName;
	}

	public String getBin() {
		return bin;
	}

	public void setBin(String bin) {
		this.bin = bin;
	}

	public String getLast4() {
		return last4;
	}

	public void setLast4(String last4) {
		this.last4 = last4;
	}

	public Integer getExpiryMonth() {
		return expiryMonth;
	}

	public void setExpiryMonth(Integer expiryMonth) {
		this.expiryMonth = expiryMonth;
	}

	public Integer getExpiryYear() {
		return expiryYear;
	}

	public void setExpiryYear(Integer expiryYear) {
		this.expiryYear = expiryYear;
	}

	public Address getBillingAddress() {
		return billingAddress;
	}

	public void setBillingAddress(Address billingAddress) {
		this.billingAddress = billingAddress;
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

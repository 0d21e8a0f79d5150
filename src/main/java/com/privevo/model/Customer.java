/*
 * Holds a customer's contact details: one full name as well as separate first and last names,
 * phone, mobile, email, description, a single billing address, custom data and creation time. Each
 * is a nullable value behind a plain getter and setter. Cards and bank accounts are not held here;
 * they point back to the customer by uid, which is why the example finds the card by searching on
 * that uid. The constructor fixes the type name as "customer".
 */
package com.privevo.model;

import java.util.Map;

/**
 * A customer of the merchant, with a billing address.
 */
public class Customer extends GatewayObject {

	private String name;
	private String firstName;
	private String lastName;
	private String phone;
	private String mobile;
	private String email;
	private String description;
	/**
	 * Null when none was set. The example reads its city directly, so it relies on one being
	 * present.
	 */
	private Address billingAddress;
	private Map<String, String> customData;
	private Long created;

	public Customer() {
		super("customer");
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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

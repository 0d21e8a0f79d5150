/*
 * Carries one postal address as nullable fields behind plain getters and setters, plus a map of
 * custom data and a creation time. The constructor fixes the type name as "address". Customer,
 * CreditCard, Merchant and Transaction embed it as a billing, business or shipping address.
 */
package com.privevo.model;

import java.util.Map;

/**
 * A postal address stored for a customer.
 */
public class Address extends GatewayObject {

	/**
	 * Optional company name, kept next to the first and last name of a person.
	 */
	private String company;
	private String firstName;
	private String lastName;
	private String addressLine1;
	/**
	 * Second address line, which may stay null when the first line is enough.
	 */
	private String addressLine2;
	private String city;
	private String postalCode;
	/**
	 * Country as a code string, for example "AT". No format is checked here.
	 */
	private String countryCode;
	/**
	 * setCustomData stores the map reference it is given, so later changes to that map show up
	 * here.
	 */
	private Map<String, String> customData;
	/**
	 * Creation time as a nullable Long, which stays null until it is set.
	 */
	private Long created;

	public Address() {
		super("address");
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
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

	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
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

/*
 * Holds a merchant account's contact and registration data, a business address, its settings and a
 * status, with plain getters and setters. The constructor fixes the type name as "merchant".
 */
package com.privevo.model;

/**
 * A merchant account with its business address and settings.
 */
public class Merchant extends GatewayObject {

	private String email;
	private String name;
	private String dba;
	private String registrationNo;
	private String taxNo;
	private String phone;
	private String fax;
	/**
	 * Reuses Address, so the business address also carries that class's custom data and creation
	 * time.
	 */
	private Address businessAddress;
	private MerchantSettings settings;
	/**
	 * Nullable; once set, it holds one of the two Status values below.
	 */
	private Status status;
	/**
	 * Creation time as a nullable Long, which stays null until it is set.
	 */
	private Long created;

	public Merchant() {
		super("merchant");
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDba() {
		return dba;
	}

	public void setDba(String dba) {
		this.dba = dba;
	}

	public String getRegistrationNo() {
		return registrationNo;
	}

	public void setRegistrationNo(String registrationNo) {
		this.registrationNo = registrationNo;
	}

	public String getTaxNo() {
		return taxNo;
	}

	public void setTaxNo(String taxNo) {
		this.taxNo = taxNo;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public Address getBusinessAddress() {
		return businessAddress;
	}

	public void setBusinessAddress(Address businessAddress) {
		this.businessAddress = businessAddress;
	}

	public MerchantSettings getSettings() {
		return settings;
	}

	public void setSettings(MerchantSettings settings) {
		this.settings = settings;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public Long getCreated() {
		return created;
	}

	public void setCreated(Long created) {
		this.created = created;
	}

	/**
	 * Only two account states exist here: ACTIVE and CLOSED.
	 */
	public enum Status {
		ACTIVE, CLOSED
	}
}

/*
 * Holds a team member's data: whether the account is active, email, first and last name, mobile,
 * preferred language, role names, the tfaEnabled flag and creation time. The constructor fixes the
 * type name as "user".
 */
package com.privevo.model;

import java.util.List;

/**
 * A team member of the merchant account.
 */
public class User extends GatewayObject {

	/**
	 * A Boolean object, so null means not given. Unboxing it, as in if (getActive()), throws a
	 * NullPointerException when it is null.
	 */
	private Boolean active;
	private String email;
	private String firstName;
	private String lastName;
	private String mobile;
	private String language;
	/**
	 * Role names are plain strings, and setRoles stores the list reference it is given.
	 */
	private List<String> roles;
	/**
	 * Also a nullable Boolean, with the same unboxing risk as active.
	 */
	private Boolean tfaEnabled;
	private Long created;

	public User() {
		super("user");
	}

	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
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

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public List<String> getRoles() {
		return roles;
	}

	public void setRoles(List<String> roles) {
		this.roles = roles;
	}

	public Boolean getTfaEnabled() {
		return tfaEnabled;
	}

	public void setTfaEnabled(Boolean tfaEnabled) {
		this.tfaEnabled = tfaEnabled;
	}

	public Long getCreated() {
		return created;
	}

	public void setCreated(Long created) {
		this.created = created;
	}
}

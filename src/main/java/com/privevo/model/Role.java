package com.privevo.model;

import java.util.Map;

/**
 * Roles represent specific permissions a team member can perform.
 *
 */
public class Role extends GatewayObject {
	
	/**
	 * The name of the role
	 */
	private String name;
	
	/**
	 * The permissions build the role; each permission's
	 * value will return true when that particular permission
	 * is available to the entity.
	 */
	private Map<Permission, Boolean> permissions;
	
	/**
	 * The creation time in UNIX time.
	 */
	private Long created;

	public Role() {
		super("role");
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Null until set; a permission missing from the map has no Boolean value at all.
	 */
	public Map<Permission, Boolean> getPermissions() {
		return permissions;
	}

	public void setPermissions(Map<Permission, Boolean> permissions) {
		this.permissions = permissions;
	}

	public Long getCreated() {
		return created;
	}

	public void setCreated(Long created) {
		this.created = created;
	}
	
	/**
	 * The keys of the permissions map; the constant names are what identify them.
	 */
	public enum Permission {
		ADMINISTRATION_USERS("Manage Users and Keys"),
		ADMINISTRATION_ROLES("Manage Roles"),
		ADMINISTRATION_SETTINGS("Manage Merchant Account settings"),
		CUSTOMERS_MANAGE("Manage Customers and their Payment Methods"),
		DEVELOPMENT_EVENTS("Access Events"),
		DEVELOPMENT_LOGS("Access Logs"),
		DEVELOPMENT_CALLBACKS("Manage Callbacks"),
		SUBSCRIPTIONS_MANAGE("Manage Subscriptions"),
		SUBSCRIPTIONS_PLANS("Manage Plans"),
		SUBSCRIPTIONS_COUPONS("Manage Coupons"),
		TRANSACTIONS_CREATE("Create new Transactions"),
		TRANSACTIONS_REFUND("Create refunds for previous Transactions"),
		TRANSACTIONS_VOID("Void previous Transactions"),
		TRANSACTIONS_EXPORT("Export Transaction data"),
		TRANSFERS_MANAGE("Manage Transfers"),
		TRANSFERS_SETTLEMENT("Manage Settlements");
		
		private final String label;
		
		private Permission(String label) {
			this.label = label;
		}
		
		/**
		 * The accessor is label(), not getLabel() as in the other enums.
		 */
		public String label() {
			return label;
		}
	}
}

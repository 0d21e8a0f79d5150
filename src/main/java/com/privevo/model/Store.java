/*
 * Holds a store's name and creation time with plain getters and setters. The constructor fixes the
 * type name as "store".
 */
package com.privevo.model;

/**
 * A store of the merchant.
 */
public class Store extends GatewayObject {

	private String name;
	private Long created;

	public Store() {
		super("store");
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getCreated() {
		return created;
	}

	public void setCreated(Long created) {
		this.created = created;
	}
}

package com.privevo.model;

/**
 * The base of every object that the API returns: its uid and its type name.
 */
public class GatewayObject {

	/**
	 * No setter: uid stays null until filled by reflection.
	 */
	private String uid;

	private String type;

	public GatewayObject(String type) {
		this.type = type;
	}

	public String getUid() {
		return uid;
	}

	public String getType() {
		return type;
	}
}

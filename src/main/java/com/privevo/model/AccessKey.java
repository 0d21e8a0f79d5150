/*
 * Holds a user's public and secret API keys and when they were created, with plain getters and
 * setters.
 */
package com.privevo.model;

/**
 * A user's pair of API keys.
 */
public class AccessKey extends GatewayObject {

	private String publicKey;
	private String secretKey;
	private Long created;

	public AccessKey() {
		// Fixes the type name as "key". The uid is inherited from GatewayObject, which offers no
		// setter for it.
		super("key");
	}

	public String getPublicKey() {
		return publicKey;
	}

	public void setPublicKey(String publicKey) {
		this.publicKey = publicKey;
	}

	public String getSecretKey() {
		return secretKey;
	}

	public void setSecretKey(String secretKey) {
		this.secretKey = secretKey;
	}

	public Long getCreated() {
		return created;
	}

	public void setCreated(Long created) {
		this.created = created;
	}
}

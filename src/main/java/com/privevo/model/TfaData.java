package com.privevo.model;

/**
 * Represents the 2-factor authentication data which
 * might be returned in a request to enable 2FA on a user.
 *
 */
public class TfaData {

	/**
	 * The key a user enters into an authenticator app when setting up 2FA.
	 */
	private String authenticationKey;
	/**
	 * A URL of an image that encodes the same key for scanning.
	 */
	private String authenticationImageUrl;
	
	/**
	 * Both fields stay null until the setters fill them from the response.
	 */
	public TfaData() {
		
	}

	public String getAuthenticationKey() {
		return authenticationKey;
	}

	public void setAuthenticationKey(String authenticationKey) {
		this.authenticationKey = authenticationKey;
	}

	public String getAuthenticationImageUrl() {
		return authenticationImageUrl;
	}

	public void setAuthenticationImageUrl(String authenticationImageUrl) {
		this.authenticationImageUrl = authenticationImageUrl;
	}
}

package com.privevo.model;

/**
 * Where the customer is sent to complete a payment.
 */
public class RedirectInstructions {

	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}

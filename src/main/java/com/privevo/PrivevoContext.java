/*
 * Holds the public and secret keys and the chosen environment for API calls, and creates one
 * HttpClient per context, handing it this context. getBaseUrl picks the base URL from the
 * environment on each call.
 */
package com.privevo;

import com.privevo.utils.HttpClient;

public class PrivevoContext {

	/**
	 * API version
	 */
	public static final String API_VERSION = "1.0.0";

	/**
	 * Development environment URL
	 */
	private static final String API_URL_DEV = "http://localhost/api/v1";

	/**
	 * Production environment URL
	 */
	private static final String API_URL = "https://api.privevo.com/v1";

	/**
	 * Current environment
	 */
	private Environment environment;

	private String secretKey, publicKey;
	
	private HttpClient httpClient;

	public PrivevoContext(String publicKey, String secretKey,
			Environment environment) {
		this.secretKey = secretKey;
		this.publicKey = publicKey;
		this.environment = environment;
		// Created last, so the context it receives already holds both keys and the environment.
		this.httpClient = new HttpClient(this);
	}
	
	/**
	 * Checks the current environment and returns the API base URL.
	 */
	public String getBaseUrl() {
		// Only DEVELOPMENT selects the localhost URL; PRODUCTION, or a null environment, falls
		// through to the production URL.
		return (environment == Environment.DEVELOPMENT ? API_URL_DEV : API_URL);
	}

	public HttpClient getHttpClient() {
		return httpClient;
	}

	public String getSecretKey() {
		return secretKey;
	}

	public String getPublicKey() {
		return publicKey;
	}
	
	public enum Environment {
		DEVELOPMENT, PRODUCTION;
	}

}

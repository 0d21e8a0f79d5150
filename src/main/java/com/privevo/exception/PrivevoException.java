/*
 * Base unchecked exception for the API client, so callers need no throws clause;
 * ApiConnectionException and ProcessingException extend it.
 */
package com.privevo.exception;

/**
 * General exception for the Privevo API.
 *
 */
public class PrivevoException extends RuntimeException {

	private static final long serialVersionUID = 1L;
	
	public PrivevoException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public PrivevoException(String message) {
		super(message);
	}
	
	public PrivevoException() {
		super();
	}
}

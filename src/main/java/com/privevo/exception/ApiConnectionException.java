package com.privevo.exception;

/**
 * Thrown when the API call was not successful.
 *
 */
public class ApiConnectionException extends PrivevoException {

	private static final long serialVersionUID = 1L;

	/**
	 * Keeps the underlying I/O or transport failure as the cause.
	 */
	public ApiConnectionException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public ApiConnectionException(String message) {
		super(message);
	}
	
}

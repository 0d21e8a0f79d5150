package com.privevo.exception;

/**
 * Thrown when the keys are valid but not allowed to perform the request.
 *
 */
public class AuthorizationException extends PrivevoException {

	private static final long serialVersionUID = 1L;

	private int code;

	/**
	 * The code is stored as given, with no range check, and getCode returns it unchanged.
	 */
	public AuthorizationException(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}

package com.privevo.exception;

/**
 * Thrown when the keys are missing or the API does not accept them.
 *
 */
public class ApiAuthenticationException extends PrivevoException {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries only a message; unlike AuthorizationException it has no code.
	 */
	public ApiAuthenticationException(String message) {
		super(message);
	}
}

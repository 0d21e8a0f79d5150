package com.privevo.exception;

/**
 * Thrown when the API answers in a way the library cannot read, or the runtime fails.
 *
 */
public class UnexpectedException extends PrivevoException {

	private static final long serialVersionUID = 1L;

	public UnexpectedException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * The form without a cause, for failures not raised by another exception.
	 */
	public UnexpectedException(String message) {
		super(message);
	}
}

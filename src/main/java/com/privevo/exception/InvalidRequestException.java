package com.privevo.exception;

/**
 * Thrown when the API rejects a request as invalid, or the library finds it invalid before sending.
 *
 */
public class InvalidRequestException extends PrivevoException {

	private static final long serialVersionUID = 1L;

	private String parameter;

	/**
	 * The parameter names the offending request field and may be null.
	 */
	public InvalidRequestException(String message, String parameter) {
		super(message);
		this.parameter = parameter;
	}

	/**
	 * Same rule for the parameter as above; use this form when the rejection comes from another
	 * exception, so that exception is kept as the cause.
	 */
	public InvalidRequestException(String message, String parameter, Throwable cause) {
		super(message, cause);
		this.parameter = parameter;
	}

	public String getParameter() {
		return parameter;
	}
}

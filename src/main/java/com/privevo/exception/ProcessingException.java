package com.privevo.exception;

/**
 * Exception thrown when a request was processed but had an error.
 *
 */
public class ProcessingException extends PrivevoException {

	private static final long serialVersionUID = 1L;
	
	private int code;
	
	private String parameter;

	/**
	 * The code is the API error code and the parameter names the offending request field; both may
	 * be unset.
	 */
	public ProcessingException(int code, String message, String parameter) {
		super(message);
		this.code = code;
		this.parameter = parameter;
	}
	
	/**
	 * With this constructor the code stays 0 and the parameter stays null.
	 */
	public ProcessingException(String message) {
		super(message);
	}
	
	public int getCode() {
		return code;
	}
	
	public String getParameter() {
		return parameter;
	}
}

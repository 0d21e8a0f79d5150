package com.privevo.exception;

/**
 * Thrown when the API fails on its own side.
 *
 */
public class ServerSideException extends PrivevoException {

	private static final long serialVersionUID = 1L;

	private int code;

	/**
	 * The code is stored as given, with no range check.
	 */
	public ServerSideException(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}

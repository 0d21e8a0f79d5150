package com.privevo.exception;

/**
 * Thrown when an invalid UID is given to the API call. 
 *
 */
public class ItemNotFoundException extends InvalidRequestException {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The parameter names the request field that held the unknown UID.
	 */
	public ItemNotFoundException(String message, String parameter) {
		super(message, parameter);
	}
}

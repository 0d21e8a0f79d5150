/*
 * Error details carried by ActionResult, where any non-null PError makes isSuccess return false;
 * every constructor tags the object with the type name in OBJECT_TYPE.
 */
package com.privevo.model;

public class PError extends GatewayObject {
	
	public final static String OBJECT_TYPE = "error";
	
	private int code;
	
	private String message;
	
	private String parameter;
	
	public PError() {
		super(OBJECT_TYPE);
	}
	
	/**
	 * The parameter stays null with this constructor.
	 */
	public PError(int code, String message) {
		super(OBJECT_TYPE);
		this.code = code;
		this.message = message;
	}
	
	public PError(int code, String message, String parameter) {
		super(OBJECT_TYPE);
		this.code = code;
		this.message = message;
		this.parameter = parameter;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
	
	public String getParameter() {
		return parameter;
	}
	
}

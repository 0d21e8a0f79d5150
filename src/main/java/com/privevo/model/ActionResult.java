package com.privevo.model;

/**
 * The result of an action performed against an object in PriveVo.
 * All successful actions contain a null error. Otherwise, there will
 * be an error detailing why the action failed.
 *
 */
public class ActionResult {

	/**
	 * Null means the action succeeded, so only failures set this.
	 */
	private PError error;
	
	public ActionResult(){
		
	}
	
	public boolean isSuccess() {
		return error == null;
	}
	
	public PError getError() {
		return error;
	}
	
	public void setError(PError error) {
		this.error = error;
	}
}

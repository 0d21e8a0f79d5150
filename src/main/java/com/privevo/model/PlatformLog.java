package com.privevo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One logged API request and the gateway's response, with the type "log".
 */
public class PlatformLog extends GatewayObject {

	/**
	 * The uppercase HTTP request method (GET, PUT, POST, DELETE, etc)
	 */
	private String requestMethod;
	
	/**
	 * The IP address of the user who made the request.
	 */
	private String requestIpAddr;
	
	/**
	 * The request URL path; the HTTP request starting with a "/"
	 * all the way until the query (if there is one).
	 */
	private String requestPath;
	
	/**
	 * A URL encoded query of the request.
	 */
	private String requestParameters;
	
	/**
	 * The raw HTTP request body if one was provided.
	 */
	private String requestBody;
	
	/**
	 * The raw HTTP response body that the gateway sent back.
	 */
	private String responseBody;
	
	/**
	 * The HTTP response code that the gateway sent back.
	 */
	private int responseCode;
	
	/**
	 * A UNIX timestamp of when the request was made.
	 */
	private Long created;
	
	/**
	 * A list of object UIDs that were harvested from the
	 * request and response body.
	 */
	private List<String> relations = new ArrayList<String>();
	
	public PlatformLog() {
		super("log");
	}

	public String getRequestMethod() {
		return requestMethod;
	}

	public String getRequestIpAddr() {
		return requestIpAddr;
	}

	public String getRequestPath() {
		return requestPath;
	}

	public String getRequestParameters() {
		return requestParameters;
	}

	public String getRequestBody() {
		return requestBody;
	}

	public String getResponseBody() {
		return responseBody;
	}

	/**
	 * A primitive, so it reads 0 when no response code was set.
	 */
	public int getResponseCode() {
		return responseCode;
	}

	public Long getCreated() {
		return created;
	}
	
	/**
	 * Returns the live list, so changes made by callers change this log.
	 */
	public List<String> getRelations() {
		return relations;
	}
	
	public void setRequestMethod(String requestMethod) {
		this.requestMethod = requestMethod;
	}

	public void setRequestIpAddr(String requestIpAddr) {
		this.requestIpAddr = requestIpAddr;
	}

	public void setRequestPath(String requestPath) {
		this.requestPath = requestPath;
	}

	public void setRequestParameters(String requestParameters) {
		this.requestParameters = requestParameters;
	}

	public void setRequestBody(String requestBody) {
		this.requestBody = requestBody;
	}

	public void setResponseBody(String responseBody) {
		this.responseBody = responseBody;
	}

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	public void setCreated(Long created) {
		this.created = created;
	}

	/**
	 * Replaces the list reference and does not copy its items.
	 */
	public void setRelations(List<String> relations) {
		this.relations = relations;
	}

}

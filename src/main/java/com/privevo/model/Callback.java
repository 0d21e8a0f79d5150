package com.privevo.model;

/**
 * Callbacks are user-defined endpoint URLs that PriveVo will call
 * when certain API objects are created or updated.
 *
 */
public class Callback extends GatewayObject {

	/**
	 * The URL of the callback
	 */
	private String url;
	
	/**
	 * Whether or not this callback is run on a live transactions
	 * or test callback.
	 */
	private Boolean live;
	
	/**
	 * Unix time callback was created.
	 */
	private Long created;
	
	/**
	 * The type name passed to GatewayObject identifies this object as "callback".
	 */
	public Callback() {
		super("callback");
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * A Boolean, so null means unset rather than false.
	 */
	public Boolean getLive() {
		return live;
	}

	public void setLive(Boolean live) {
		this.live = live;
	}

	public Long getCreated() {
		return created;
	}

	public void setCreated(Long created) {
		this.created = created;
	}
}

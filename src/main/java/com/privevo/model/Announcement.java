/*
 * Holds one announcement's title, message text and creation time with plain getters and setters.
 * The constructor fixes the type name as "announcement".
 */
package com.privevo.model;

/**
 * A message from PriveVo to the merchant.
 */
public class Announcement extends GatewayObject {

	private String title;
	private String message;
	private Long created;

	public Announcement() {
		super("announcement");
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Long getCreated() {
		return created;
	}

	public void setCreated(Long created) {
		this.created = created;
	}
}

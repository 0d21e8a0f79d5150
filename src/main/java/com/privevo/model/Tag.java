/*
 * Holds a tag's display name, its code and creation time. The constructor fixes the type name as
 * "tag". Transaction keeps its tags as plain strings, not as Tag objects.
 */
package com.privevo.model;

/**
 * A label that transactions can carry.
 */
public class Tag extends GatewayObject {

	private String name;
	private String code;
	private Long created;

	public Tag() {
		super("tag");
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Long getCreated() {
		return created;
	}

	public void setCreated(Long created) {
		this.created = created;
	}
}

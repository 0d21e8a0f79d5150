/*
 * Records a change to another gateway object: the event type, the type name and uid of the object
 * concerned, and when the event was created. The constructor fixes the type name as "event".
 */
package com.privevo.model;

/**
 * A record that an object was created, updated or deleted.
 */
public class Event extends GatewayObject {

	private String eventType;
	private String objectType;
	/**
	 * Only the uid of the affected object is kept; the object itself is not embedded.
	 */
	private String objectUid;
	private Long created;

	public Event() {
		super("event");
	}

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public String getObjectUid() {
		return objectUid;
	}

	public void setObjectUid(String objectUid) {
		this.objectUid = objectUid;
	}

	public Long getCreated() {
		return created;
	}

	public void setCreated(Long created) {
		this.created = created;
	}
}

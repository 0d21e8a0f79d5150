package com.privevo.model;

/**
 * Represents a collection of events.
 *
 */
public class EventCollection extends BaseCollection<Event> {
	
}

package com.privevo.model;

/**
 * Represents a collection of tags.
 *
 */
public class TagCollection extends BaseCollection<Tag> {
	
}

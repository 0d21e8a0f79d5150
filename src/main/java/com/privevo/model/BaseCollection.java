package com.privevo.model;

import java.util.List;

/**
 * One page of the objects that a search returns.
 */
public class BaseCollection<T> {

	/**
	 * No setter: getList returns null unless the list is filled by reflection.
	 */
	private List<T> list;

	public List<T> getList() {
		return list;
	}
}

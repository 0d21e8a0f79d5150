package com.privevo.model;

/**
 * Represents a collection of Callbacks.
 *
 */
public class CallbackCollection extends BaseCollection<Callback> {

}

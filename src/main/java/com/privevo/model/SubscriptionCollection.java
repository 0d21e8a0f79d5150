package com.privevo.model;

/**
 * Represents a collection of subscriptions in PriveVo.
 *
 */
public class SubscriptionCollection extends BaseCollection<Subscription> {
	
}

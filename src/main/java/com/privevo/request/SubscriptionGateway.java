package com.privevo.request;

import com.privevo.PrivevoContext;
import com.privevo.model.DeleteResult;
import com.privevo.model.Subscription;
import com.privevo.model.SubscriptionCollection;

/**
 * Subscriptions always sit under a customer, so every path here carries the customer uid.
 */
public class SubscriptionGateway {

    private PrivevoContext ctx;

    public SubscriptionGateway(PrivevoContext ctx) {
        this.ctx = ctx;
    }

    /**
     * Creates a new subscription for a given customer.
     * 
     * @param customerUid
     * @param subscription
     */
    public Subscription create(String customerUid, SubscriptionRequest subscription) {
        return this.ctx.getHttpClient().post(String.format("/customer/%s/subscription", customerUid), subscription,
                Subscription.class);
    }

    /**
     * Updates a customer's subscription.
     * 
     * @param subscriptionUid
     * @param customerUid
     * @param subscription
     */
    public Subscription update(String subscriptionUid, String customerUid, SubscriptionRequest subscription) {
        // The arguments take the subscription uid first, but the path puts the customer uid first;
        // keep the format arguments in this order.
        return this.ctx.getHttpClient().post(String.format("/customer/%s/subscription/%s", customerUid, subscriptionUid),
                subscription, Subscription.class);
    }

    /**
     * Loads a customers' subscription.
     * 
     * @param subscriptionUid
     * @param customerUid
     */
    public Subscription find(String subscriptionUid, String customerUid) {
        return this.ctx.getHttpClient().get(String.format("/customer/%s/subscription/%s", customerUid, subscriptionUid),
                Subscription.class);
    }

    /**
     * Searches the subscriptions for a given customer.
     * 
     * @param customerUid
     * @param request
     */
    public SubscriptionCollection search(String customerUid, SubscriptionSearchRequest request) {
        // Search is scoped to one customer; the filters in the request go along with the GET.
        return this.ctx.getHttpClient().get(String.format("/customer/%s/subscriptions", customerUid), request,
                SubscriptionCollection.class);
    }

	/**
     * Cancels a customer's subscription.
     * 
     * @param subscriptionUid
     * @param customerUid
     */
    public DeleteResult cancel(String subscriptionUid, String customerUid) {
        // Cancelling is an HTTP DELETE on the subscription path and yields a DeleteResult rather
        // than a Subscription.
        return this.ctx.getHttpClient().delete(String.format("/customer/%s/subscription/%s", customerUid, subscriptionUid),
            DeleteResult.class);
    }
}

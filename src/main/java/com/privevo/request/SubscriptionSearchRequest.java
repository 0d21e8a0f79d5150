/*
 * Search request for subscriptions. It narrows the inherited paging setters to this type so that
 * calls can be chained without casts.
 */
package com.privevo.request;

import com.privevo.model.Subscription;
import com.privevo.request.search.DateRangeNode;
import com.privevo.request.search.MultipleValueNode;
import com.privevo.request.search.SearchRequest;

public class SubscriptionSearchRequest extends SearchRequest {

    /**
     * Setting before, after and limit in each override is needed because the base versions return
     * the base type. Without these, a chain such as limit(10).status() would not compile.
     */
    @Override
    public SubscriptionSearchRequest before(String before) {
        this.before = before;
        return this;
    }

    @Override
    public SubscriptionSearchRequest after(String after) {
        this.after = after;
        return this;
    }

    @Override
    public SubscriptionSearchRequest limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    /**
     * The filter node methods name the parameter and bind the node to this request. status() goes
     * through the generic helper while customerUids() builds its node directly. Both give the same
     * kind of node, typed by the value they filter on.
     */
    public MultipleValueNode<SubscriptionSearchRequest, Subscription.Status> status() {
        return this.<Subscription.Status> multiTypeNode("status");
    }

    public MultipleValueNode<SubscriptionSearchRequest, String> customerUids() {
        return new MultipleValueNode<SubscriptionSearchRequest, String>("customerUids", this);
    }

    public DateRangeNode<SubscriptionSearchRequest> created() {
        return new DateRangeNode<SubscriptionSearchRequest>("created", this);
    }

    private <T> MultipleValueNode<SubscriptionSearchRequest, T> multiTypeNode(String nodeName) {
        return new MultipleValueNode<SubscriptionSearchRequest, T>(nodeName, this);
    }
}

/*
 * Builds the body for creating or updating a customer's subscription: plan uid, quantity, coupon
 * uid and free-form string data. toParameters adds only the non-null fields.
 */
package com.privevo.request;

import java.util.HashMap;
import java.util.Map;

public class SubscriptionRequest extends Request {

    private String planUid;
    private Integer quantity;
    private String couponUid;
    private Map<String, String> customData;

    /**
     * Quantity starts at 1, so a new request sends "quantity" even if the caller never sets it.
     * Calling quantity(null) removes the key instead.
     */
    public SubscriptionRequest() {
        this.quantity = 1;
    }

    public SubscriptionRequest planUid(String planUid) {
        this.planUid = planUid;
        return this;
    }

    public SubscriptionRequest quantity(Integer quantity) {
        this.quantity = quantity;
        return this;
    }

    public SubscriptionRequest couponUid(String couponUid) {
        this.couponUid = couponUid;
        return this;
    }

    public SubscriptionRequest customData(Map<String, String> customData) {
        this.customData = customData;
        return this;
    }

    /**
     * Creates the map on first use; a repeated key overwrites its value. After customData(Map),
     * entries are put into the caller's map.
     */
    public SubscriptionRequest customData(String key, String data) {
        if (this.customData == null) {
            this.customData = new HashMap<String, String>();
        }
        this.customData.put(key, data);
        return this;
    }

    public void toParameters() {
        this._add("planUid", this.planUid);
        this._add("quantity", this.quantity);
        this._add("couponUid", this.couponUid);
        this._add("customData", this.customData);
    }
}

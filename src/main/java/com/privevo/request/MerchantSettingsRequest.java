/*
 * Settings builder nested in a MerchantRequest. MerchantRequest.settings() creates it with its
 * parent, chained setters fill it, and done() leaves it. toParameters emits the two notification
 * flags and the timezone.
 */
package com.privevo.request;

public class MerchantSettingsRequest extends Request {

    /**
     * The boxed Boolean lets a flag stay null when its setter is never called, which is distinct
     * from an explicit false.
     */
    private Boolean sendNotificationsToCustomer;
    private Boolean sendNotificationsToMerchant;
    private String timezone;

    /**
     * Never passed to _add, so the back link to the merchant request stays out of the parameters.
     */
    private MerchantRequest parent;

    public MerchantSettingsRequest(MerchantRequest parent) {
        this.parent = parent;
    }

    public MerchantSettingsRequest sendNotificationsToCustomer(Boolean sendNotificationsToCustomer) {
        this.sendNotificationsToCustomer = sendNotificationsToCustomer;
        return this;
    }

    public MerchantSettingsRequest sendNotificationsToMerchant(Boolean sendNotificationsToMerchant) {
        this.sendNotificationsToMerchant = sendNotificationsToMerchant;
        return this;
    }

    public MerchantSettingsRequest timezone(String timezone) {
        this.timezone = timezone;
        return this;
    }

    public MerchantRequest done() {
        return parent;
    }

    @Override
    public void toParameters() {
        _add("sendNotificationsToCustomer", sendNotificationsToCustomer);
        _add("sendNotificationsToMerchant", sendNotificationsToMerchant);
        _add("timezone", timezone);
    }
}

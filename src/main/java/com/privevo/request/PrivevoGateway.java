/*
 * Entry point that hands out a gateway for each resource area, each built on the PrivevoContext
 * passed in here. Every accessor call constructs a new gateway, so nothing is cached and all
 * gateways from one instance share the same context.
 */
package com.privevo.request;

import com.privevo.PrivevoContext;

public class PrivevoGateway {

    /**
     * The only state of this class; every gateway it creates receives this same reference.
     */
    private PrivevoContext ctx;

    public PrivevoGateway(PrivevoContext ctx) {
        this.ctx = ctx;
    }

    public CustomerGateway customer() {
        return new CustomerGateway(ctx);
    }

    public CreditCardGateway creditCard() {
        return new CreditCardGateway(ctx);
    }

    public AddressGateway address() {
        return new AddressGateway(ctx);
    }

    public BankAccountGateway bankAccount() {
        return new BankAccountGateway(ctx);
    }

    public PaycodeGateway paycode() {
        return new PaycodeGateway(ctx);
    }

    public SubscriptionGateway subscription() {
        return new SubscriptionGateway(ctx);
    }

    public CouponGateway coupon() {
        return new CouponGateway(ctx);
    }

    public PlanGateway plan() {
        return new PlanGateway(ctx);
    }

    public TransactionGateway transaction() {
        return new TransactionGateway(ctx);
    }

    public LogGateway log() {
        return new LogGateway(ctx);
    }

    public EventGateway event() {
        return new EventGateway(ctx);
    }

    public CallbackGateway callback() {
        return new CallbackGateway(ctx);
    }

    public AccessKeyGateway accessKey() {
        return new AccessKeyGateway(ctx);
    }

    /**
     * Though written on one line, it behaves like the accessors above: a fresh gateway per call
     * over the same context.
     */
    public UserGateway user() { return new UserGateway(ctx); }

    public RoleGateway role() { return new RoleGateway(ctx); }

    public TagGateway tag() { return new TagGateway(ctx); }

    public MerchantGateway merchant() { return new MerchantGateway(ctx); }

    public AnnouncementGateway announcement() { return new AnnouncementGateway(ctx); }
}

/*
 * Sends merchant operations through the context's HTTP client. create and update post a
 * MerchantRequest, cleanup and close post to an action path with no body, and find and search
 * read. Each call returns the server's reply mapped to Merchant or MerchantCollection.
 */
package com.privevo.request;

import com.privevo.PrivevoContext;
import com.privevo.model.Merchant;
import com.privevo.model.MerchantCollection;

public class MerchantGateway {

    /**
     * Protected, so subclasses can issue their own calls through the same context.
     */
    protected PrivevoContext ctx;

    public MerchantGateway(PrivevoContext ctx) {
        this.ctx = ctx;
    }

    public Merchant create(MerchantRequest merchant) {
        return ctx.getHttpClient().post("/merchant", merchant, Merchant.class);
    }

    public Merchant update(String merchantUid, MerchantRequest merchant) {
        return ctx.getHttpClient().post("/merchant/" + merchantUid, merchant, Merchant.class);
    }

    /**
     * Uses the post overload without a request object, with the uid placed between /merchant/ and
     * /cleanup.
     */
    public Merchant cleanup(String merchantUid) {
        return ctx.getHttpClient().post(String.format("/merchant/%s/cleanup", merchantUid), Merchant.class);
    }

    public Merchant close(String merchantUid) {
        return ctx.getHttpClient().post(String.format("/merchant/%s/close", merchantUid), Merchant.class);
    }

    public Merchant find(String merchantUid) {
        return ctx.getHttpClient().get("/merchant/" + merchantUid, Merchant.class);
    }

    public MerchantCollection search(MerchantSearchRequest search) {
        return ctx.getHttpClient().get("/merchants",  search, MerchantCollection.class);
    }
}

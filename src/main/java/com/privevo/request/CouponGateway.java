/*
 * Wraps the coupon endpoints through the context's HTTP client. create POSTs a CouponRequest to
 * /coupon, find and delete address /coupon/{uid}, and search GETs /coupons with a SearchRequest.
 * No update method exists here, and each call returns the typed model.
 */
package com.privevo.request;

import com.privevo.PrivevoContext;
import com.privevo.model.Coupon;
import com.privevo.model.CouponCollection;
import com.privevo.model.DeleteResult;
import com.privevo.request.search.SearchRequest;

public class CouponGateway {
    private PrivevoContext ctx;

    public CouponGateway(PrivevoContext ctx) {
        this.ctx = ctx;
    }

    public Coupon create(CouponRequest coupon) {
        return ctx.getHttpClient().post("/coupon", coupon, Coupon.class);
    }

    public Coupon find(String couponUid) {
        return ctx.getHttpClient().get("/coupon/" + couponUid, Coupon.class);
    }

    public CouponCollection search(SearchRequest search) {
        return ctx.getHttpClient().get("/coupons", search, CouponCollection.class);
    }

    public DeleteResult delete(String couponUid) {
        return ctx.getHttpClient().delete("/coupon/" + couponUid, DeleteResult.class);
    }

}

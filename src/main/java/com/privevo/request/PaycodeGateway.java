/*
 * Issues paycode calls through the context's HTTP client. create and update post a PaycodeRequest,
 * find reads one, search sends any SearchRequest, and delete returns a DeleteResult.
 */
package com.privevo.request;

import com.privevo.PrivevoContext;
import com.privevo.model.DeleteResult;
import com.privevo.model.Paycode;
import com.privevo.model.PaycodeCollection;
import com.privevo.request.search.SearchRequest;

/**
 * Paycode operations; each paycode uid is used in the path.
 */
public class PaycodeGateway {

    private PrivevoContext ctx;

    public PaycodeGateway(PrivevoContext ctx) {
        this.ctx = ctx;
    }

    public Paycode create(PaycodeRequest paycode) {
        return ctx.getHttpClient().post("/paycode", paycode, Paycode.class);
    }

    /**
     * Uses POST like create, differing only by the uid in the path.
     */
    public Paycode update(String paycodeUid, PaycodeRequest paycode) {
        return ctx.getHttpClient().post("/paycode/"+paycodeUid, paycode, Paycode.class);
    }

    public Paycode find(String paycodeUid) {
        return ctx.getHttpClient().get("/paycode/"+paycodeUid, Paycode.class);
    }

    /**
     * Accepts the SearchRequest base type, so any search builder can be passed here.
     */
    public PaycodeCollection search(SearchRequest request) {
        return ctx.getHttpClient().get("/paycodes", request, PaycodeCollection.class);
    }

    public DeleteResult delete(String paycodeUid) {
        return ctx.getHttpClient().delete("/paycode/"+paycodeUid, DeleteResult.class);
    }
}

package com.privevo.request;

import com.privevo.PrivevoContext;
import com.privevo.model.DeleteResult;
import com.privevo.model.Paycode;
import com.privevo.model.PaycodeCollection;
import com.privevo.request.search.SearchRequest;

/**
 * Paycode operations; the parameters named orderUid are paycode uids used in the path.
 */
public class PaycodeGateway {

    private PrivevoContext ctx;

    public PaycodeGateway(PrivevoContext ctx) {
        this.ctx = ctx;
    }

    public Paycode create(PaycodeRequest order) {
        return ctx.getHttpClient().post("/paycode", order, Paycode.class);
    }

    /**
     * Update is a POST to the uid path, like create.
     */
    public Paycode update(String orderUid, PaycodeRequest order) {
        return ctx.getHttpClient().post("/paycode/"+orderUid, order, Paycode.class);
    }

    public Paycode find(String orderUid) {
        return ctx.getHttpClient().get("/paycode/"+orderUid, Paycode.class);
    }

    /**
     * Accepts any SearchRequest, so no paycode-specific filter type is enforced.
     */
    public PaycodeCollection search(SearchRequest request) {
        return ctx.getHttpClient().get("/paycodes", request, PaycodeCollection.class);
    }

    /**
     * Issues an HTTP DELETE and returns the server's delete result.
     */
    public DeleteResult delete(String orderUid) {
        return ctx.getHttpClient().delete("/paycode/"+orderUid, DeleteResult.class);
    }
}

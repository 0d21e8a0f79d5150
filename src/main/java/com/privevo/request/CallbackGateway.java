/*
 * Wraps the callback endpoints on the context's HTTP client; callbacks are top-level, not nested
 * under a customer. create POSTs to /callback, and update POSTs the same kind of request to
 * /callback/{uid}. find and delete address /callback/{uid}, and search GETs /callbacks with the
 * given SearchRequest. Each call returns the typed model.
 */
package com.privevo.request;

import com.privevo.PrivevoContext;
import com.privevo.model.Callback;
import com.privevo.model.CallbackCollection;
import com.privevo.model.DeleteResult;
import com.privevo.request.search.SearchRequest;

public class CallbackGateway {
    private PrivevoContext ctx;

    public CallbackGateway(PrivevoContext ctx) {
        this.ctx = ctx;
    }

    public Callback create(CallbackRequest callback) {
        return ctx.getHttpClient().post("/callback", callback, Callback.class);
    }

    public Callback update(String callbackUid, CallbackRequest callback) {
        return ctx.getHttpClient().post("/callback/" + callbackUid, callback, Callback.class);
    }

    public Callback find(String callbackUid) {
        return ctx.getHttpClient().get("/callback/" + callbackUid, Callback.class);
    }

    public CallbackCollection search(SearchRequest request) {
        return ctx.getHttpClient().get("/callbacks", request, CallbackCollection.class);
    }

    public DeleteResult delete(String callbackUid) {
        return ctx.getHttpClient().delete("/callback/" + callbackUid, DeleteResult.class);
    }

}

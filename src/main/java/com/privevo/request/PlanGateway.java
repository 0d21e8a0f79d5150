/*
 * Issues plan calls through the context's HTTP client. create and update post a PlanRequest to
 * /plan and /plan/{uid}, find reads one plan, search accepts any SearchRequest, and delete returns
 * a DeleteResult.
 */
package com.privevo.request;

import com.privevo.PrivevoContext;
import com.privevo.model.DeleteResult;
import com.privevo.model.Plan;
import com.privevo.model.PlanCollection;
import com.privevo.request.search.SearchRequest;

public class PlanGateway {

    private PrivevoContext ctx;

    public PlanGateway(PrivevoContext ctx) {
        this.ctx = ctx;
    }

    public Plan create(PlanRequest plan) {
        return ctx.getHttpClient().post("/plan", plan, Plan.class);
    }

    public Plan update(String planUid, PlanRequest plan) {
        return ctx.getHttpClient().post("/plan/"+planUid, plan, Plan.class);
    }

    public Plan find(String planUid) {
        return ctx.getHttpClient().get("/plan/"+planUid, Plan.class);
    }

    /**
     * Typed as the SearchRequest base, so any search builder can be passed.
     */
    public PlanCollection search(SearchRequest search) {
        return ctx.getHttpClient().get("/plans", search, PlanCollection.class);
    }

    public DeleteResult delete(String planUid) {
        return ctx.getHttpClient().delete("/plan/"+planUid, DeleteResult.class);
    }
}

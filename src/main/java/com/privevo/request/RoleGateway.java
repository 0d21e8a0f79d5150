/*
 * Turns role operations into calls on the HTTP client that the shared context supplies. create and
 * update both POST a RoleRequest, and update adds the role uid to the path. find and delete each
 * target one role by uid. search sends a SearchRequest to the plural path. Each response is read
 * into the model class passed with the path.
 */
package com.privevo.request;

import com.privevo.PrivevoContext;
import com.privevo.model.DeleteResult;
import com.privevo.model.Role;
import com.privevo.model.RoleCollection;
import com.privevo.request.search.SearchRequest;

public class RoleGateway {
    private PrivevoContext ctx;

    public RoleGateway(PrivevoContext ctx) {
        this.ctx = ctx;
    }

    public Role create(RoleRequest role) {
        return this.ctx.getHttpClient().post("/role", role, Role.class);
    }

    public Role update(String roleUid, RoleRequest role) {
        return this.ctx.getHttpClient().post("/role/" + roleUid, role, Role.class);
    }

    public Role find(String roleUid) {
        return this.ctx.getHttpClient().get("/role/" + roleUid, Role.class);
    }

    public RoleCollection search(SearchRequest search) {
        return this.ctx.getHttpClient().get("/roles", search, RoleCollection.class);
    }

    public DeleteResult delete(String roleUid) {
        return this.ctx.getHttpClient().delete("/role/" + roleUid, DeleteResult.class);
    }
}

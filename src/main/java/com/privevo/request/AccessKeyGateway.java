/*
 * Wraps the access-key endpoints that belong to one user. Each method formats a path from the user
 * uid, and from the key uid where needed. It passes that path to the HTTP client held by the
 * shared context and returns the reply typed as the named model class. The context is the only
 * state.
 */
package com.privevo.request;

import com.privevo.PrivevoContext;
import com.privevo.model.AccessKey;
import com.privevo.model.AccessKeyCollection;
import com.privevo.model.DeleteResult;
import com.privevo.request.search.SearchRequest;

public class AccessKeyGateway {
    private PrivevoContext ctx;

    public AccessKeyGateway(PrivevoContext ctx) {
        this.ctx = ctx;
    }

    /**
     * Sends no request body: the owning user is chosen only by the uid placed in the path.
     */
    public AccessKey create(String userUid) {
        return ctx.getHttpClient().post(String.format("/user/%s/key", userUid), AccessKey.class);
    }

    public AccessKey find(String userUid, String keyUid) {
        return ctx.getHttpClient().get(String.format("/user/%s/key/%s", userUid, keyUid), AccessKey.class);
    }

    /**
     * The SearchRequest travels with the GET to /user/{uid}/keys, and the reply comes back as a
     * collection.
     */
    public AccessKeyCollection search(String userUid, SearchRequest search) {
        return ctx.getHttpClient().get(String.format("/user/%s/keys", userUid), search, AccessKeyCollection.class);
    }

    public DeleteResult delete(String userUid, String keyUid) {
        return ctx.getHttpClient().delete(String.format("/user/%s/key/%s", userUid, keyUid), DeleteResult.class);
    }

}

/*
 * Turns tag operations into calls on the context's HTTP client. create and update POST a
 * TagRequest, and update puts the tag uid in the path. find and delete target one tag by uid.
 * search sends a SearchRequest to the plural path, and each response is read into the model class
 * passed with the path.
 */
package com.privevo.request;

import com.privevo.PrivevoContext;
import com.privevo.model.DeleteResult;
import com.privevo.model.Tag;
import com.privevo.model.TagCollection;
import com.privevo.request.search.SearchRequest;

public class TagGateway {
    private PrivevoContext ctx;

    public TagGateway(PrivevoContext ctx) {
        this.ctx = ctx;
    }

    public Tag create(TagRequest tag) {
        return this.ctx.getHttpClient().post("/tag", tag, Tag.class);
    }

    public Tag update(String tagUid, TagRequest tag) {
        return this.ctx.getHttpClient().post("/tag/" + tagUid, tag, Tag.class);
    }

    public Tag find(String tagUid) {
        return this.ctx.getHttpClient().get("/tag/" + tagUid, Tag.class);
    }

    public TagCollection search(SearchRequest search) {
        return this.ctx.getHttpClient().get("/tags", search, TagCollection.class);
    }

    public DeleteResult delete(String tagUid) {
        return this.ctx.getHttpClient().delete("/tag/" + tagUid, DeleteResult.class);
    }
}

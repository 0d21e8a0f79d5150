/*
 * Search builder for logs that narrows by object uid and creation date. before, after and limit
 * set inherited paging fields and return this subtype, so the chain keeps access to the log
 * accessors.
 */
package com.privevo.request;

import com.privevo.request.search.DateRangeNode;
import com.privevo.request.search.MultipleValueNode;
import com.privevo.request.search.SearchRequest;

public class LogSearchRequest extends SearchRequest {

    @Override
    public LogSearchRequest before(String before) {
        this.before = before;
        return this;
    }

    @Override
    public LogSearchRequest after(String after) {
        this.after = after;
        return this;
    }

    @Override
    public LogSearchRequest limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    /**
     * The node is bound to the name objectUid and to this request, with String values.
     */
    public MultipleValueNode<LogSearchRequest, String> objectUid() {
        return new MultipleValueNode<>("objectUid", this);
    }

    public DateRangeNode<LogSearchRequest> created() {
        return new DateRangeNode<>("created", this);
    }
}

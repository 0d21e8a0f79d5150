/*
 * Search builder for events that filters by object uid, event type and creation date. The paging
 * setters return this type, so chains continue with the event accessors.
 */
package com.privevo.request;

import com.privevo.request.search.DateRangeNode;
import com.privevo.request.search.MultipleValueNode;
import com.privevo.request.search.SearchRequest;
import com.privevo.request.search.TextNode;

public class EventSearchRequest extends SearchRequest {

    @Override
    public EventSearchRequest before(String before) {
        this.before = before;
        return this;
    }

    @Override
    public EventSearchRequest after(String after) {
        this.after = after;
        return this;
    }

    @Override
    public EventSearchRequest limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    /**
     * Each call creates a new node for the objectUid field with String values; nodes are never
     * reused.
     */
    public MultipleValueNode<EventSearchRequest, String> objectUid() {
        return new MultipleValueNode<>("objectUid", this);
    }

    public TextNode<EventSearchRequest> eventType() {
        return new TextNode<>("eventType", this);
    }

    public DateRangeNode<EventSearchRequest> created() {
        return new DateRangeNode<>("created", this);
    }
}

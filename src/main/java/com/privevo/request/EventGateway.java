/*
 * Fetches a single event by uid, searches events with an EventSearchRequest, and turns raw JSON
 * into an Event that can optionally be refetched from the server.
 */
package com.privevo.request;

import com.privevo.PrivevoContext;
import com.privevo.model.Event;
import com.privevo.model.EventCollection;
import com.privevo.utils.JsonUtils;

public class EventGateway {

    private PrivevoContext ctx;

    public EventGateway(PrivevoContext ctx) {
        this.ctx = ctx;
    }

    public Event find(String eventUid) {
        return ctx.getHttpClient().get(String.format("/event/%s", eventUid), Event.class);
    }

    public EventCollection search(EventSearchRequest request) {
        return ctx.getHttpClient().get("/events", request, EventCollection.class);
    }

    public Event parse(String rawEventData) {
        return parse(rawEventData, false);
    }

    /**
     * With checkAuthenticity set, the deserialized event supplies only its uid, and the copy that
     * find returns from the server replaces it. A null deserialize result skips that lookup and is
     * returned unchanged.
     */
    public Event parse(String rawEventData, boolean checkAuthenticity) {
        Event event = JsonUtils.deserialize(Event.class, rawEventData);
        if (event != null && checkAuthenticity) {
            event = find(event.getUid());
        }
        return event;
    }
}

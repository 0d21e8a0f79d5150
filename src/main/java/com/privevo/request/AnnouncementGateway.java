/*
 * Gives read-only access to announcements through the context's HTTP client. find GETs
 * /announcement/{uid}, and search GETs /announcements with no search parameters; each returns the
 * typed model.
 */
package com.privevo.request;

import com.privevo.PrivevoContext;
import com.privevo.model.Announcement;
import com.privevo.model.AnnouncementCollection;

public class AnnouncementGateway {
    private PrivevoContext ctx;

    public AnnouncementGateway(PrivevoContext ctx) {
        this.ctx = ctx;
    }

    public Announcement find(String announcementUid) {
        return ctx.getHttpClient().get("/announcement/" + announcementUid, Announcement.class);
    }

    public AnnouncementCollection search() {
        return ctx.getHttpClient().get("/announcements", AnnouncementCollection.class);
    }

}

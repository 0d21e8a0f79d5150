/*
 * Reads platform logs, either one log by uid or a collection matching a LogSearchRequest, both as
 * GET calls through the context's HTTP client.
 */
package com.privevo.request;

import com.privevo.PrivevoContext;
import com.privevo.model.PlatformLog;
import com.privevo.model.PlatformLogCollection;

public class LogGateway {

    /**
     * transient keeps the context out of Java serialization of this gateway.
     */
    private transient PrivevoContext ctx;

    public LogGateway(PrivevoContext ctx) {
        this.ctx = ctx;
    }

    public PlatformLog find(String logUid) {
        return ctx.getHttpClient().get(String.format("/log/%s", logUid), PlatformLog.class);
    }

    public PlatformLogCollection search(LogSearchRequest request) {
        return ctx.getHttpClient().get("/logs", request, PlatformLogCollection.class);
    }
}

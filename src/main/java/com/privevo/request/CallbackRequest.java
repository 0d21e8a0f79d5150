/*
 * Builder for a callback's url and live flag. Setters chain, and toParameters passes both values
 * to _add; the Boolean stays null if it is never set.
 */
package com.privevo.request;

public class CallbackRequest extends Request {
    private String url;
    private Boolean live;

    public CallbackRequest url(String url) {
        this.url = url;
        return this;
    }

    public CallbackRequest live(Boolean live) {
        this.live = live;
        return this;
    }

    @Override
    public void toParameters() {
        _add("url", url);
        _add("live", live);
    }

}

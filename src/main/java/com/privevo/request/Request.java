package com.privevo.request;

import java.util.HashMap;
import java.util.Map;

public abstract class Request {

    protected transient Map<String, Object> params;

    protected Request() {
        this.params = new HashMap<String, Object>();
    }

    /**
     * Null values are skipped, so a field left unset never appears in the parameter map.
     */
    protected void _add(String fieldName, Object value) {
        if (value != null) {
            this.params.put(fieldName, value);
        }
    }

    public abstract void toParameters();

    /**
     * Rebuilds params from the current fields on every call and returns the same map instance each
     * time; a field cleared since the last call is no longer in it.
     */
    public Map<String, Object> getParams() {
        this.params.clear();
        this.toParameters();
        return this.params;
    }
}

/*
 * Builds the request body for creating or updating a role: a name plus a map from permission to
 * its enabled flag. toParameters emits each of them only when it is non-null, so an untouched
 * request yields an empty parameter map.
 */
package com.privevo.request;

import com.privevo.model.Role;

import java.util.HashMap;
import java.util.Map;

public class RoleRequest extends Request {

    private String name;
    private Map<Role.Permission, Boolean> permissions;

    public RoleRequest name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Creates the map on first use. Setting the same permission again overwrites its earlier flag.
     * A null flag is stored as an entry, and the map itself is still sent.
     */
    public RoleRequest permission(Role.Permission permission, Boolean enabled) {
        if (this.permissions == null) {
            this.permissions = new HashMap<Role.Permission, Boolean>();
        }
        this.permissions.put(permission, enabled);
        return this;
    }

    /**
     * Replaces any map built up by permission(). Later permission() calls write straight into the
     * map passed here, and passing null drops the "permissions" key from the parameters.
     */
    public RoleRequest permissions(Map<Role.Permission, Boolean> permissions) {
        this.permissions = permissions;
        return this;
    }

    public void toParameters() {
        this._add("name", this.name);
        this._add("permissions", this.permissions);
    }
}

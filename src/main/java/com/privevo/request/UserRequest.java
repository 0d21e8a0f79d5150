/*
 * Collects the fields for creating or updating a user as a fluent builder and turns them into
 * request parameters, including a nested settings request that ends with done() to return here.
 */
package com.privevo.request;

import java.util.ArrayList;
import java.util.List;

public class UserRequest extends Request {

    private Boolean active;

    private String email;

    private String firstName;

    private String lastName;

    private String mobile;

    private String language;

    private List<String> roles;

    private UserSettingsRequest settings;

    /**
     * Add user settings to the request. Each call replaces the settings added before.
     *
     * @return UserSettingsRequest
     */
    public UserSettingsRequest settings() {
        settings = new UserSettingsRequest(this);
        return settings;
    }

    public UserRequest active(Boolean active) {
        this.active = active;
        return this;
    }

    public UserRequest email(String email) {
        this.email = email;
        return this;
    }

    public UserRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public UserRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public UserRequest mobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public UserRequest language(String language) {
        this.language = language;
        return this;
    }

    /**
     * Creates the list on first use and then appends, so repeated calls collect several role ids;
     * after roles(list) it appends to the caller's own list.
     */
    public UserRequest role(String roleUid) {
        if (roles == null) {
            roles = new ArrayList<String>();
        }
        roles.add(roleUid);
        return this;
    }

    /**
     * Replaces any roles gathered by role() and keeps the given list object itself, not a copy.
     */
    public UserRequest roles(List<String> roles) {
        this.roles = roles;
        return this;
    }

    @Override
    public void toParameters() {
        _add("active", active);
        _add("email", email);
        _add("firstName", firstName);
        _add("lastName", lastName);
        _add("mobile", mobile);
        _add("language", language);
        // The settings object is passed whole; it is null unless settings() was called.
        _add("roles", roles);
        _add("settings", settings);
    }
}

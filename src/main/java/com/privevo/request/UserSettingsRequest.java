/*
 * Holds the email-notification flag for a user; done() returns the UserRequest that created it, so
 * the chain goes back to the user fields.
 */
package com.privevo.request;

public class UserSettingsRequest extends Request {

    private Boolean emailNotifications;

    private UserRequest parent;

    public UserSettingsRequest(UserRequest parent) {
        this.parent = parent;
    }

    public UserSettingsRequest notificationsByEmail(Boolean emailNotifications) {
        this.emailNotifications = emailNotifications;
        return this;
    }

    public UserRequest done() {
        return this.parent;
    }

    @Override
    public void toParameters() {
        _add("emailNotifications", emailNotifications);
    }
}

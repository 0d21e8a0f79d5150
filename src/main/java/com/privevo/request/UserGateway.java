package com.privevo.request;

import com.privevo.PrivevoContext;
import com.privevo.exception.UnexpectedException;
import com.privevo.model.DeleteResult;
import com.privevo.model.TfaData;
import com.privevo.model.User;
import com.privevo.model.UserCollection;
import com.privevo.request.search.SearchRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Thin wrapper over the HTTP client; each method maps to one endpoint and deserializes the
 * response into the given type.
 */
public class UserGateway {
    protected PrivevoContext ctx;

    public UserGateway(PrivevoContext ctx) {
        this.ctx = ctx;
    }

    public User resetPassword(String email) {
        // The email is encoded as one path segment, so characters such as '/', '?' or '+' stay
        // part of it.
        try {
            return ctx.getHttpClient().get("/reset_password/" + URLEncoder.encode(email, "UTF-8").replace("+", "%20"), User.class);
        } catch (UnsupportedEncodingException e) {
            throw new UnexpectedException(e.getMessage(), e);
        }
    }

	/**
	 * Create a new user
	 * @param user
	 */
	public User create(UserRequest user) {
		return ctx.getHttpClient().post("/user" , user, User.class);
	}

	/**
	 * Update a specific user
	 * @param userUid
	 * @param user
	 */
	public User update(String userUid, UserRequest user) {
		// Update uses POST to the user path, not PUT.
		return ctx.getHttpClient().post("/user/"+ userUid , user, User.class);
	}

	/**
	 * Get a specific user
	 * @param userUid
	 */
	public User find(String userUid) {
		return ctx.getHttpClient().get("/user/"+ userUid, User.class);
	}

	/**
	 * Search for users
	 * @param search
	 */
	public UserCollection search(SearchRequest search) {
		// The search request is sent as query parameters of a GET.
		return ctx.getHttpClient().get("/users", search, UserCollection.class);
	}

	/**
	 * Delete a specific user
	 * @param userUid
	 */
	public DeleteResult delete(String userUid) {
		return ctx.getHttpClient().delete("/user/"+ userUid, DeleteResult.class);
	}

	/**
	 * Start the process to enable/disable Two-factor Authentication for a user
	 * @param userUid
	 */
	public TfaData start2FA(String userUid) {
		// Starts two-factor setup; the returned data carries the key that enable2FA expects back.
		return ctx.getHttpClient().get(String.format("/user/%s/tfa", userUid), TfaData.class);
	}

	/**
	 * Enable Two-factor Authentication for a user
	 * @param userUid the user which we want to enable Two-factor Authentication
	 * @param authenticationKey key generated on start2FA request
	 * @param verificationCode the generated code that you need to enter to confirm
	 */
	public User enable2FA(String userUid, String authenticationKey, Integer verificationCode) {
		// Both values are sent in the body; the key must come from the matching start2FA call.
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("authenticationKey", authenticationKey);
		params.put("verificationCode", verificationCode);

		return ctx.getHttpClient().post(String.format("/user/%s/tfa_enable", userUid), params, User.class);
	}

	/**
	 * Disable Two-factor Authentication for a user
	 * @param userUid
	 * @param verificationCode the generated code to disable TFA authentication
	 */
	public User disable2FA(String userUid, Integer verificationCode) {
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("verificationCode", verificationCode);

		return ctx.getHttpClient().post(String.format("/user/%s/tfa_disable", userUid), params, User.class);
	}

	/**
	 * Update the user password
	 * @param userUid
	 * @param newPassword the new password
	 */
	public User changePassword(String userUid, String newPassword) {
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("password", newPassword);

		// The password is sent in the POST body, not the path.
		return ctx.getHttpClient().post(String.format("/user/%s/change_password", userUid), params, User.class);
	}
}

/*
 * Exercises HttpClient through the gateway against the ApiServer test helper. Each test sets the
 * canned status and body with answer, calls a gateway method, and then checks the result or what
 * the helper recorded of the request. The cases cover how statuses map to exceptions, the
 * secret-key check made before any request, Basic authorization with a gzip answer, and form
 * encoding of special characters and repeated list keys. The last case covers how flattenParams
 * turns nested request maps into form keys.
 */
package com.privevo.utils;

import static com.privevo.ApiServer.answer;
import static com.privevo.ApiServer.gateway;
import static com.privevo.ApiServer.param;
import static com.privevo.ApiServer.thrown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.privevo.ApiServer;
import com.privevo.PrivevoContext;
import com.privevo.exception.ApiAuthenticationException;
import com.privevo.exception.AuthorizationException;
import com.privevo.exception.PrivevoException;
import com.privevo.exception.ServerSideException;
import com.privevo.exception.UnexpectedException;
import com.privevo.request.CustomerRequest;
import com.privevo.request.PrivevoGateway;
import com.privevo.request.TransactionRequest;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class HttpClientTest {

    /**
     * Queues the answer and returns the PrivevoException that a customer lookup throws on it.
     * Callers cast it to the subclass they expect, so a wrong subclass fails with
     * ClassCastException.
     */
    private static PrivevoException failure(int status, String body) {
        answer(status, body);
        return thrown(PrivevoException.class, () -> gateway.customer().find("c1"));
    }

    @Test
    public void otherStatusesMapToTheirExceptions() {
        AuthorizationException forbidden = (AuthorizationException) failure(403, "{'code':7,'message':'Not allowed'}");
        assertEquals(7, forbidden.getCode());
        assertEquals("Not allowed", forbidden.getMessage());
        assertEquals(9, ((ServerSideException) failure(502, "{'code':9,'message':'Down'}")).getCode());
        // An error status without code and message, an empty 204, a body that is not JSON and a
        // truncated 200 body all end as the generic UnexpectedException.
        assertEquals(UnexpectedException.class, failure(500, "{}").getClass());
        assertEquals(UnexpectedException.class, failure(204, "").getClass());
        assertEquals(UnexpectedException.class, failure(400, "not json").getClass());
        assertEquals(UnexpectedException.class, failure(200, "{'uid':").getClass());
    }

    @Test
    public void missingSecretKeyIsRefusedBeforeSending() {
        answer(200, "{}");
        // An empty secret key fails on the client side with this message.
        assertEquals("Secret key not set", thrown(ApiAuthenticationException.class, () -> new PrivevoGateway(
                new PrivevoContext("pk", "", PrivevoContext.Environment.DEVELOPMENT)).customer().find("c1")).getMessage());
        // No request reached the helper, so it holds no method.
        assertNull(ApiServer.method);
    }

    @Test
    public void sendsBasicAuthorizationAndReadsGzip() {
        answer(200, "{'uid':'c1','name':'Ann'}", true);
        // The name can only be read back if the client decompressed the gzip answer.
        assertEquals("Ann", gateway.customer().find("c1").getName());
        // Basic authentication sends Base64 of the public key, a colon and the secret key.
        assertEquals("Basic cGs6c2s=", ApiServer.authorization);
    }

    @Test
    public void formBodyIsUrlEncodedWithRepeatedListKeys() {
        answer(200, "{}");
        // The description holds &, = and a space, which would split or end a form pair if they
        // were not percent-encoded; the helper decodes it back to the same text.
        gateway.transaction().create(new TransactionRequest().amount(BigDecimal.ONE, "EUR").description("a&b=c d")
                .tag("x").tag("y"));
        assertEquals("a&b=c d", param("description"));
        // Both tags travel under the same key, not under indexed keys.
        assertEquals(Arrays.asList("x", "y"), ApiServer.params("tags"));
    }

    @Test
    public void flattenParamsNestsDropsNullsAndEmptyMaps() {
        Map<String, Object> params = new HashMap<String, Object>();
        // billingAddress() opens a nested builder and done() returns to the customer, so the
        // address nests one level under customer.
        params.put("customer", new CustomerRequest().name("Ann").customData("k", "v").billingAddress().city("Linz").done());
        params.put("tags", Arrays.asList("x", "y"));
        params.put("empty", Collections.emptyMap());
        params.put("none", null);
        Map<String, String[]> flat = HttpClient.flattenParams(params);
        assertEquals("Ann", flat.get("customer.name")[0]);
        // Map entries from customData take bracket keys, while nested objects take dots.
        assertEquals("v", flat.get("customer.customData[k]")[0]);
        assertEquals("Linz", flat.get("customer.billingAddress.city")[0]);
        assertArrayEquals(new String[] { "x", "y" }, flat.get("tags"));
        // Null values and empty maps produce no key at all.
        assertFalse(flat.containsKey("empty") || flat.containsKey("none"));
        // Four keys: the three customer leaves and tags, which holds both values under one key;
        // CustomerRequest therefore sends nothing else.
        assertEquals(4, flat.size());
    }
}

/*
 * Sends authenticated requests to the API over HttpURLConnection and turns each reply into either
 * a Gson-deserialized object or a typed exception. The public verb methods encode their parameters
 * with createQuery, which uses flattenParams to flatten nested maps, lists and Request objects.
 * GET puts the encoded string in the query string, while POST and PUT write it as a form-encoded
 * body. httpRequest opens the connection through buildConnection, which adds Basic auth built from
 * the context keys. It then reads the body, gunzipping it when needed, and branches on the status
 * code.
 */
package com.privevo.utils;

import com.privevo.PrivevoContext;
import com.privevo.exception.ApiAuthenticationException;
import com.privevo.exception.ApiConnectionException;
import com.privevo.exception.AuthorizationException;
import com.privevo.exception.InvalidRequestException;
import com.privevo.exception.ItemNotFoundException;
import com.privevo.exception.ProcessingException;
import com.privevo.exception.ServerSideException;
import com.privevo.exception.UnexpectedException;
import com.privevo.model.PError;
import org.apache.commons.codec.binary.Base64;
import com.privevo.request.Request;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Sends requests to the PriveVo API, building the URL from the context base URL and turning
 * non-2xx responses into typed exceptions.
 */
public class HttpClient {

    /**
     * Supplies the base URL that every path is appended to and the key pair for the Authorization
     * header; it is read again on each request.
     */
    private PrivevoContext ctx;

    /**
     * Constant names go straight to setRequestMethod, so they must match the HTTP method names
     * exactly.
     */
    enum RequestMethod {
        DELETE, GET, POST, PUT
    }

    public HttpClient(PrivevoContext ctx) {
        this.ctx = ctx;
    }

    public <T> T delete(String url, Class<T> clazz) {
        return httpRequest(RequestMethod.DELETE, url, null, clazz);
    }

    public <T> T get(String url, Class<T> clazz) {
        return httpRequest(RequestMethod.GET, url, null, clazz);
    }

    /**
     * A Request with params {limit: 10} gives path?limit=10; with no parameters the URL ends in a
     * bare '?', since createQuery returns an empty string.
     */
    public <T> T get(String url, Request request, Class<T> clazz) {
        return httpRequest(RequestMethod.GET, String.format("%s?%s", url, createQuery(request.getParams())), null, clazz);
    }

    public <T> T post(String url, Class<T> clazz) {
        return httpRequest(RequestMethod.POST, url, null, clazz);
    }

    /**
     * A null map flattens to nothing, so the body is an empty string; it is still written because
     * only a null body is skipped.
     */
    public <T> T post(String url, Map<String, Object> params, Class<T> clazz) {
        return httpRequest(RequestMethod.POST, url, createQuery(params), clazz);
    }

    public <T> T post(String url, Request request, Class<T> clazz) {
        return httpRequest(RequestMethod.POST, url, createQuery(request.getParams()), clazz);
    }

    public <T> T put(String url, Request request, Class<T> clazz) {
        return httpRequest(RequestMethod.PUT, url, createQuery(request.getParams()), clazz);
    }

    /**
     * A null postBody means nothing is written to the connection. The connection is disconnected
     * in finally on success and on every exception.
     */
    private <T> T httpRequest(RequestMethod requestMethod, String url, String postBody, Class<T> clazz) {

        HttpURLConnection connection = null;
        String responseBody;

        try {

            connection = buildConnection(requestMethod, url);
            if (postBody != null) {
                connection.getOutputStream().write(postBody.getBytes("UTF-8"));
                connection.getOutputStream().close();
            }

            // Codes of 300 and above are read from the error stream, because getInputStream throws
            // for error statuses. This cut-off differs from isErrorCode, so a 203 or 204 is read
            // as a normal body but still reaches the switch below.
            InputStream responseStream = (connection.getResponseCode() >= 300) ? connection
                    .getErrorStream() : connection.getInputStream();
            // An error answered without a body has no error stream; it is read as an empty body.
            if (responseStream == null) {
                responseStream = new ByteArrayInputStream(new byte[0]);
            }

            // Compressed replies come only because buildConnection sends Accept-Encoding gzip, so
            // the header is checked before decoding.
            if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                responseStream = new GZIPInputStream(responseStream);
            }

            responseBody = StringUtils.inputStreamToString(responseStream);
            responseStream.close();

            // The status was already fetched above, and the body is fully read and closed before
            // branching on it.
            int statusCode = connection.getResponseCode();

            // A success with an empty body deserializes to null rather than throwing.
            if (!isErrorCode(statusCode)) {
                return JsonUtils.deserialize(clazz,responseBody);
            }

            // Codes 400, 402, 403, 404, 501 and 502 parse the body as PError for its code, message
            // and parameter. 401 passes the raw body text. Any other code, such as 500 or 503,
            // reports only the number.
            PError e = null;
            switch (statusCode) {
                case 400:
                    e = error(responseBody);
                    throw new InvalidRequestException(e.getMessage(), e.getParameter());
                case 401:
                    throw new ApiAuthenticationException(responseBody);
                case 402:
                    e = error(responseBody);
                    throw new ProcessingException(e.getCode(), e.getMessage(), e.getParameter());
                case 403:
                    e = error(responseBody);
                    throw new AuthorizationException(e.getCode(), e.getMessage());
                case 404:
                    e = error(responseBody);
                    throw new ItemNotFoundException(e.getMessage(), e.getParameter());
                case 501:
                case 502:
                    e = error(responseBody);
                    throw new ServerSideException(e.getCode(), e.getMessage());
                default:
                    throw new UnexpectedException(String.format("Unexpected SERVER RESPONSE: %s", statusCode));
            }
        } catch (IOException e) {
            // Covers failures to connect, write, read or gunzip; the message names only the base
            // URL, not the path.
            throw new ApiConnectionException(String
                    .format("Cannot connect to PriveVo API at '%s'", ctx.getBaseUrl()), e);

        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * An empty error body gives an empty PError, so the typed exception is still thrown.
     */
    private static PError error(String responseBody) {
        PError e = JsonUtils.deserialize(PError.class, responseBody);
        return (e == null) ? new PError() : e;
    }

    private SSLSocketFactory getSSLSocketFactory() {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, null);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), SecureRandom.getInstance("SHA1PRNG"));
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new UnexpectedException(e.getMessage(), e);
        }
    }

    /**
     * Both keys must be non-empty. The result is "Basic " plus the Base64 of "public:secret",
     * taken from the bytes in the platform default charset; for example, keys pk and sk give
     * "Basic cGs6c2s=".
     */
    private String getAuthorizationHeader() throws ApiAuthenticationException {
        if ((ctx.getPublicKey() == null) || (ctx.getPublicKey().length() == 0)) {
            throw new ApiAuthenticationException("Public key not set");
        }
        if ((ctx.getSecretKey() == null) || (ctx.getSecretKey().length() == 0)) {
            throw new ApiAuthenticationException("Secret key not set");
        }
        return "Basic " + org.apache.commons.codec.binary.StringUtils.newStringUtf8(Base64.encodeBase64((ctx.getPublicKey() + ":" + ctx.getSecretKey()).getBytes()));
    }

    /**
     * The path is joined to the base URL by plain concatenation, so the caller supplies any
     * separator between them. openConnection does not connect, so missing keys fail before
     * anything is sent. A malformed URL becomes InvalidRequestException.
     */
    private HttpURLConnection buildConnection(RequestMethod requestMethod, String urlString) throws ApiAuthenticationException,
            InvalidRequestException {

        try {

            URL url = new URL(ctx.getBaseUrl() + urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(requestMethod.toString());
            connection.addRequestProperty("User-Agent", "PriveVo Java Library 1.0.0");
            connection.addRequestProperty("X-ApiVersion", PrivevoContext.API_VERSION);
            connection.addRequestProperty("Authorization", getAuthorizationHeader());
            connection.addRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            connection.addRequestProperty("Accept", "application/json");
            connection.addRequestProperty("Accept-Encoding", "gzip");
            // Output is enabled for every method so that POST and PUT can write a body. Only a
            // 120-second read timeout is set here; no connect timeout is set.
            connection.setDoOutput(true);
            connection.setReadTimeout(120000);

            return connection;
        } catch (IOException e) {
            throw new InvalidRequestException("Cannot create Connection to PriveVo. Contact PriveVo Support.", null, e);
        }
    }

    /**
     * Any code outside 200–202 counts as an error, including other 2xx codes such as 204.
     */
    private static boolean isErrorCode(int responseCode) {
        return !(responseCode == 200 || responseCode == 201 || responseCode == 202);
    }

    /**
     * Only the value is URL-encoded and the key is left as is, so bracketed keys like meta[a] keep
     * their brackets; ("name", "a b") gives name=a+b.
     */
    private static String urlEncodePair(String k, String v) {
        try {
            return String.format("%s=%s", k, URLEncoder.encode(v, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Each entry is prefixed with '&', multi-value entries repeat the key once per value, and the
     * leading '&' is removed at the end. For example, {a: 1, tags: [x, y]} gives
     * a=1&tags=x&tags=y, with pairs in HashMap order. An empty list yields tags=.
     */
    private static String createQuery(Map<String, Object> params) {
        Map<String, String[]> flatParams = flattenParams(params);
        StringBuffer sb = new StringBuffer();

        for (Map.Entry<String, String[]> entry : flatParams.entrySet()) {
            sb.append("&");
            if (entry.getValue().length > 1) {
                for (String value : entry.getValue()) {
                    sb.append(urlEncodePair(entry.getKey(), value));
                    sb.append("&");
                }
                // Drops the '&' left after the last repeated value.
                sb.deleteCharAt(sb.length() - 1);
            } else if (entry.getValue().length == 0) {
                sb.append(urlEncodePair(entry.getKey(), ""));
            } else {
                sb.append(urlEncodePair(entry.getKey(), entry.getValue()[0]));
            }
        }
        // Removes the separator before the first pair; an empty map gives an empty string.
        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }
        return sb.toString();
    }

    /**
     * Recursively maps each key to a string array. A Request value expands to key.sub keys, a Map
     * to key[sub], a List to its elements, and any other non-null value to its toString. For
     * example, {a: {b: {c: 1}}} gives a[b][c] → ["1"]. A null map gives an empty result.
     */
    public static Map<String, String[]> flattenParams(Map<String, Object> params) {
        if (params == null) {
            return new HashMap<String, String[]>();
        }
        Map<String, String[]> flatParams = new HashMap<String, String[]>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            if (value instanceof Request) {
                Map<String, Object> flatNestedMap = new HashMap<String, Object>();
                for (Map.Entry<?, ?> nestedEntry : ((Request) value).getParams().entrySet()) {
                    flatNestedMap.put(String.format("%s.%s", key, nestedEntry.getKey()),
                            nestedEntry.getValue());
                }
                // The prefixed map is flattened again, so deeper Requests or maps keep extending
                // the key.
                flatParams.putAll(flattenParams(flatNestedMap));
            } else if (value instanceof List<?>) {
                // Precondition: list elements must be Strings, since toArray into a String[]
                // throws ArrayStoreException otherwise. An empty list keeps its key with a
                // zero-length array.
                List<String> values = (List<String>) value;
                flatParams.put(key, values.toArray(new String[values.size()]));
            } else if ((value instanceof Map<?, ?>)) {
                Map<?, ?> nestedMap = (Map<?, ?>) value;
                // An empty nested map adds no key at all, unlike an empty list.
                if (nestedMap.size() == 0) {
                    continue;
                }

                Map<String, Object> flatNestedMap = new HashMap<String, Object>();
                for (Map.Entry<?, ?> nestedEntry : nestedMap.entrySet()) {
                    flatNestedMap.put(String.format("%s[%s]", key, nestedEntry.getKey()),
                            nestedEntry.getValue());
                }
                // If a flattened key matches one already present, the later entry in iteration
                // order overwrites it.
                flatParams.putAll(flattenParams(flatNestedMap));
            } else {
                // A null value drops its key, so that parameter is not sent.
                if (value == null) {
                    continue;
                }
                flatParams.put(key, new String[]{value.toString()});
            }
        }
        return flatParams;
    }
}

/*
 * Runs an in-process HTTP server on the loopback address that every test request reaches, with all
 * of its state held in static fields. A test calls answer, which starts the server on first use,
 * sets the status and body for every later response, and wipes the record of the last request. For
 * each request, handle refills that record and replies with the stored answer. Tests read the
 * record through the public fields, param and params. stop shuts the server down, and the next
 * answer then starts a new one. Each request replaces the record, so only the latest request can
 * be checked.
 */
package com.privevo;

import com.privevo.request.PrivevoGateway;
import com.privevo.utils.StringUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * Test helper: a server on localhost:80, the DEVELOPMENT base URL, that records the last request
 * and answers with the status and JSON body that the test set.
 */
public class ApiServer {

    public static final PrivevoGateway gateway = new PrivevoGateway(
            new PrivevoContext("pk", "sk", PrivevoContext.Environment.DEVELOPMENT));

    /** The last request: method, path, Authorization header, and its query and form parameters. */
    public static String method, path, authorization;

    /**
     * Maps each decoded key to all of its values in arrival order, so a repeated key such as a
     * list parameter keeps every value.
     */
    private static Map<String, List<String>> params = new HashMap<String, List<String>>();

    private static int status;

    private static byte[] answer;

    private static boolean gzip;

    private static HttpServer server;

    /** Sets the next answer; single quotes in the body stand for double quotes. */
    public static void answer(int status, String body) {
        answer(status, body, false);
    }

    public static synchronized void answer(int status, String body, boolean gzip) {
        try {
            if (server == null) {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
                server.createContext("/", ApiServer::handle);
                server.start();
            }
            ApiServer.status = status;
            // Swapping the quotes lets tests write JSON in Java strings without escapes, but a
            // body can then never hold a literal single quote; 'CAPTURED' becomes a JSON string.
            ApiServer.answer = body.replace('\'', '"').getBytes("UTF-8");
            ApiServer.gzip = gzip;
            // Clearing the record here lets a test assert that a call sent nothing, because method
            // stays null until a request arrives.
            method = path = authorization = null;
            params.clear();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the call and returns the exception of the given type that it throws. */
    public static <E extends RuntimeException> E thrown(Class<E> type, Runnable call) {
        try {
            call.run();
        } catch (RuntimeException e) {
            if (type.isInstance(e)) {
                return type.cast(e);
            }
            throw e;
        }
        // Reached only when the call returns normally; a runtime exception of another type is
        // rethrown as it is.
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static String param(String key) {
        List<String> values = params.get(key);
        return values == null ? null : values.get(0);
    }

    public static List<String> params(String key) {
        return params.get(key);
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getRawPath();
        authorization = exchange.getRequestHeaders().getFirst("Authorization");
        params.clear();
        // The query and the body are both parsed as form pairs into one map, so a key sent in both
        // places collects both values.
        record(exchange.getRequestURI().getRawQuery());
        record(StringUtils.inputStreamToString(exchange.getRequestBody()));
        byte[] body = answer;
        if (gzip) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                out.write(answer);
            }
            body = zipped.toByteArray();
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        // An empty answer is sent with length -1, which this server API treats as no body, so
        // answer(404, "") reaches the client without content.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void record(String raw) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            String key = URLDecoder.decode(kv[0], "UTF-8");
            if (!params.containsKey(key)) {
                params.put(key, new ArrayList<String>());
            }
            params.get(key).add(kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }
}

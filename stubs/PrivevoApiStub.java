/*
 * A replacement of the PriveVo REST API for this machine, not the real service. It serves
 * http://localhost:80/api/v1, the DEVELOPMENT base URL of PrivevoContext, keeps every object in
 * memory and computes each answer from the requests it was sent. Written from the library's own
 * calls; run it with:
 *
 *     java -cp "target/dependency/*" stubs/PrivevoApiStub.java [publicKey secretKey]
 */
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PrivevoApiStub {

    private static final String BASE = "/api/v1";

    private static final Gson gson = new Gson();

    private static final SecureRandom random = new SecureRandom();

    /** The types that the API creates, and the plural path that searches each. */
    private static final Map<String, String> PLURALS = new HashMap<>();

    static {
        for (String type : Arrays.asList("customer", "card", "bank_account", "subscription", "key", "transaction",
                "paycode", "plan", "coupon", "tag", "callback", "user", "role", "merchant", "announcement", "event",
                "log", "payer_authentication")) {
            PLURALS.put(type + "s", type);
        }
        PLURALS.put("addresses", "address");
    }

    /** Types that live under a parent: /customer/{uid}/card, /user/{uid}/key and so on. */
    private static final Set<String> CHILDREN = Set.of("card", "address", "bank_account", "subscription", "key");

    /** Top-level fields that are lists even when a single value is sent. */
    private static final Set<String> LIST_FIELDS = Set.of("tags", "roles");

    /** Fields that are never stored, returned or logged. */
    private static final Set<String> SECRETS = Set.of("number", "cvv", "password", "secret");

    private final String publicKey, secretKey;

    /** Every object by uid, in creation order. */
    private final Map<String, JsonObject> objects = new LinkedHashMap<>();

    private final Map<String, String> tfaKeys = new HashMap<>(), passwords = new HashMap<>();

    private PrivevoApiStub(String publicKey, String secretKey) {
        this.publicKey = publicKey;
        this.secretKey = secretKey;
    }

    public static void main(String[] args) throws IOException {
        String pk = args.length > 1 ? args[0] : "pk_test", sk = args.length > 1 ? args[1] : "sk_test";
        PrivevoApiStub stub = new PrivevoApiStub(pk, sk);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        server.createContext(BASE, stub::handle);
        server.start();
        System.out.println("PriveVo API replacement on http://localhost:80" + BASE + ", keys " + pk + " / " + sk);
    }

    /** An API error, answered as PError JSON. */
    private static class ApiError extends RuntimeException {
        final int status;
        final String parameter;

        ApiError(int status, String message, String parameter) {
            super(message);
            this.status = status;
            this.parameter = parameter;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod(), path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        String answer;
        synchronized (this) {
            List<String> segments = new ArrayList<>();
            for (String segment : path.substring(BASE.length()).split("/")) {
                if (!segment.isEmpty()) {
                    segments.add(decode(segment));
                }
            }
            JsonObject form = form(body);
            // The log relates the request to every known uid that its path or body names.
            Set<String> relations = new LinkedHashSet<>();
            for (String named : (String.join("/", segments) + "/" + form).split("[/\"]")) {
                if (objects.containsKey(named)) {
                    relations.add(named);
                }
            }
            try {
                if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
                    throw new ApiError(401, null, null);
                }
                JsonElement result = route(method, segments, form(query), form);
                if (result.isJsonObject() && result.getAsJsonObject().has("uid")) {
                    relations.add(string(result.getAsJsonObject(), "uid"));
                }
                answer = gson.toJson(result);
            } catch (RuntimeException failure) {
                ApiError e = failure instanceof ApiError ? (ApiError) failure
                        : new ApiError(400, "Invalid request: " + failure, null);
                status = e.status;
                JsonObject error = create("error");
                error.addProperty("code", e.status);
                error.addProperty("message", e.getMessage());
                error.addProperty("parameter", e.parameter);
                answer = status == 401 ? "Invalid API keys" : gson.toJson(error);
            }
            JsonObject log = create("log");
            log.addProperty("requestMethod", method);
            log.addProperty("requestPath", path);
            log.addProperty("requestParameters", query);
            log.addProperty("requestBody", body.replaceAll("(^|&)([^=&]*\\.)?(number|cvv|password|secret)=[^&]*", "$1$2$3=***"));
            log.addProperty("responseCode", status);
            log.add("relations", gson.toJsonTree(relations));
            objects.put(string(log, "uid"), log);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 401 ? "text/plain" : "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private boolean authorized(String header) {
        if (header == null || !header.startsWith("Basic ")) {
            return false;
        }
        String[] pair = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        if (pair.length < 2) {
            return false;
        }
        if (pair[0].equals(publicKey) && pair[1].equals(secretKey)) {
            return true;
        }
        for (JsonObject o : objects.values()) {
            if ("key".equals(string(o, "type")) && pair[0].equals(string(o, "publicKey"))
                    && pair[1].equals(string(o, "secretKey"))) {
                return true;
            }
        }
        return false;
    }

    private JsonElement route(String method, List<String> segments, JsonObject query, JsonObject body) {
        String parentField = null, parentUid = null;
        if (segments.size() >= 3 && CHILDREN.contains(typeOf(segments.get(2)))) {
            parentField = segments.get(0) + "Uid";
            parentUid = segments.get(1);
            find(segments.get(0), parentUid);
            segments = segments.subList(2, segments.size());
        }
        String name = segments.isEmpty() ? "" : segments.get(0);
        String uid = segments.size() > 1 ? segments.get(1) : null;
        String key = method + " " + (segments.size() == 3 ? name + "/" + segments.get(2) : segments.size());
        if (segments.size() == 1 && method.equals("GET") && PLURALS.containsKey(name)) {
            return search(PLURALS.get(name), parentField, parentUid, query);
        }
        if (segments.size() == 1 && method.equals("POST") && PLURALS.containsValue(name)) {
            return add(name, body, parentField, parentUid);
        }
        if (segments.size() == 2 && name.equals("reset_password") && method.equals("GET")) {
            for (JsonObject o : objects.values()) {
                if ("user".equals(string(o, "type")) && uid.equals(string(o, "email"))) {
                    return o;
                }
            }
            throw new ApiError(404, "No user with this email", "email");
        }
        if (!PLURALS.containsValue(name) || uid == null) {
            throw new ApiError(404, "Unknown path", null);
        }
        JsonObject o = find(name, uid);
        if (parentField != null && !parentUid.equals(string(o, parentField))) {
            throw new ApiError(404, "Unknown " + name, "uid");
        }
        switch (key) {
            case "GET 2":
                return o;
            case "POST 2":
                merge(o, body);
                prepare(name, o, false);
                event(name + ".updated", o);
                return o;
            case "DELETE 2":
                objects.remove(uid);
                event(name + ".deleted", o);
                JsonObject deleted = new JsonObject();
                deleted.addProperty("deletedUid", uid);
                deleted.addProperty("deleted", true);
                return deleted;
            case "GET transaction/status":
                return o.get("status");
            case "POST transaction/capture":
            case "POST transaction/void":
            case "POST transaction/refund":
                return action(o, segments.get(2), body);
            case "POST merchant/close":
                o.addProperty("status", "CLOSED");
                event("merchant.updated", o);
                return o;
            case "POST merchant/cleanup":
                return o;
            case "GET user/tfa":
                String authenticationKey = token(16);
                tfaKeys.put(uid, authenticationKey);
                JsonObject tfa = new JsonObject();
                tfa.addProperty("authenticationKey", authenticationKey);
                tfa.addProperty("authenticationImageUrl", "http://localhost/tfa/" + authenticationKey + ".png");
                return tfa;
            case "POST user/tfa_enable":
                if (tfaKeys.get(uid) == null || !tfaKeys.get(uid).equals(string(body, "authenticationKey"))) {
                    throw new ApiError(400, "The authentication key was not issued for this user", "authenticationKey");
                }
                tfaKeys.remove(uid);
                // falls through: enabling and disabling both set the flag
            case "POST user/tfa_disable":
                o.addProperty("tfaEnabled", key.equals("POST user/tfa_enable"));
                event("user.updated", o);
                return o;
            case "POST user/change_password":
                passwords.put(uid, required(body, "password"));
                return o;
            default:
                throw new ApiError(404, "Unknown path", null);
        }
    }

    /** Creates an object of the type from the fields sent, under its parent where it has one. */
    private JsonObject add(String type, JsonObject fields, String parentField, String parentUid) {
        JsonObject o = create(type);
        merge(o, fields);
        if (parentField != null) {
            o.addProperty(parentField, parentUid);
        }
        prepare(type, o, true);
        objects.put(string(o, "uid"), o);
        event(type + ".created", o);
        return o;
    }

    /** The type-specific rules, run on every create and update before the object is kept. */
    private void prepare(String type, JsonObject o, boolean created) {
        scrub(o);
        if (type.equals("customer") && o.has("creditCard")) {
            add("card", o.remove("creditCard").getAsJsonObject(), "customerUid", string(o, "uid"));
        } else if (type.equals("transaction") && created) {
            transaction(o);
        } else if (type.equals("subscription")) {
            JsonObject plan = find("plan", required(o, "planUid"));
            o.add("plan", plan.deepCopy());
            o.add("customer", find("customer", string(o, "customerUid")).deepCopy());
            if (o.has("couponUid")) {
                find("coupon", string(o, "couponUid"));
            }
            if (created) {
                o.addProperty("status", plan.has("trialIntervalLength")
                        && new BigDecimal(string(plan, "trialIntervalLength")).signum() > 0 ? "TRIAL" : "ACTIVE");
            }
        } else if (type.equals("merchant") && created) {
            o.addProperty("status", "ACTIVE");
        } else if (type.equals("user") && created) {
            o.addProperty("tfaEnabled", false);
        } else if (type.equals("key") && created) {
            o.addProperty("publicKey", "pk_" + token(24));
            o.addProperty("secretKey", "sk_" + token(24));
        }
    }

    private void transaction(JsonObject t) {
        BigDecimal amount = new BigDecimal(required(t, "amount"));
        required(t, "currencyCode");
        if (t.has("customerUid")) {
            t.add("customer", find("customer", string(t, "customerUid")).deepCopy());
        }
        if (t.has("creditCardUid")) {
            t.add("creditCard", find("card", string(t, "creditCardUid")).deepCopy());
        }
        if (t.has("bankAccountUid")) {
            t.add("bankAccount", find("bank_account", string(t, "bankAccountUid")).deepCopy());
        }
        JsonObject customer = t.has("customer") ? t.getAsJsonObject("customer") : new JsonObject();
        JsonElement card = t.has("creditCard") ? t.get("creditCard") : customer.get("creditCard");
        String method = t.has("paymentMethod") ? string(t, "paymentMethod")
                : card != null ? "CREDIT_CARD" : t.has("bankAccount") ? "BANK_ACCOUNT" : null;
        if (card == null && !t.has("bankAccount") && !"INSTANT_TRANSFER".equals(method)) {
            throw new ApiError(400, "A payment source is required", "creditCard");
        }
        if (card != null) {
            expiry(card.getAsJsonObject());
            t.addProperty("approvalCode", String.format("%06d", random.nextInt(1000000)));
        }
        if (amount.signum() <= 0) {
            throw new ApiError(400, "Invalid amount specified", "amount");
        }
        JsonObject settings = t.has("settings") ? t.getAsJsonObject("settings") : new JsonObject();
        boolean reserve = "true".equals(string(settings, "reserveFundsOnly"));
        t.addProperty("status", reserve ? "RESERVED" : "CAPTURED");
        t.addProperty("transactionType", reserve ? "RESERVE" : "PAYMENT");
        t.addProperty("paymentMethod", method);
        t.addProperty("live", "TEST");
        t.add("actions", new JsonArray());
        if ("INSTANT_TRANSFER".equals(method)) {
            JsonObject instructions = new JsonObject(), bank = new JsonObject();
            bank.add("bic", t.get("bic"));
            instructions.add("bank", bank);
            instructions.add("reference", t.get("orderId"));
            instructions.add("transferAmount", t.get("amount"));
            instructions.add("transferCurrencyCode", t.get("currencyCode"));
            instructions.addProperty("instantTransfer", true);
            t.add("paymentInstructions", instructions);
        }
    }

    /** Capture, void or refund: checks the state, changes the status and records the action. */
    private JsonObject action(JsonObject t, String name, JsonObject body) {
        String status = string(t, "status");
        BigDecimal captured = new BigDecimal(string(t, "amount"));
        for (JsonElement done : t.getAsJsonArray("actions")) {
            if ("CAPTURE".equals(string(done.getAsJsonObject(), "transactionType"))) {
                captured = new BigDecimal(string(done.getAsJsonObject(), "amount"));
            }
        }
        BigDecimal amount = body.has("amount") && !name.equals("void") ? new BigDecimal(string(body, "amount")) : captured;
        boolean allowed = name.equals("capture") ? status.equals("RESERVED")
                : name.equals("void") ? status.equals("RESERVED") || status.equals("CAPTURED") : status.equals("CAPTURED");
        if (!allowed) {
            throw new ApiError(400, "Cannot " + name + " a transaction that is " + status, "status");
        }
        if (amount.signum() <= 0 || amount.compareTo(captured) > 0) {
            throw new ApiError(400, "Invalid amount specified", "amount");
        }
        String type = name.equals("capture") ? "CAPTURE" : name.equals("void") ? "VOID" : "REFUND";
        JsonObject action = create("action");
        action.addProperty("parentUid", string(t, "uid"));
        action.addProperty("amount", amount);
        action.add("currencyCode", t.get("currencyCode"));
        action.addProperty("transactionType", type);
        action.addProperty("status", "SUCCESS");
        t.getAsJsonArray("actions").add(action);
        t.addProperty("status", name.equals("capture") ? "CAPTURED" : name.equals("void") ? "VOIDED" : "REFUNDED");
        event("transaction.updated", t);
        return t;
    }

    private JsonObject search(String type, String parentField, String parentUid, JsonObject query) {
        String after = string(query, "after"), before = string(query, "before");
        int limit = query.has("limit") ? Integer.parseInt(string(query, "limit")) : Integer.MAX_VALUE;
        JsonArray list = new JsonArray();
        boolean started = after == null;
        for (JsonObject o : objects.values()) {
            String uid = string(o, "uid");
            if (uid.equals(before) || list.size() >= limit) {
                break;
            }
            if (!started) {
                started = uid.equals(after);
            } else if (type.equals(string(o, "type")) && (parentField == null || parentUid.equals(string(o, parentField)))
                    && matches(o, type, query)) {
                list.add(o);
            }
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        return page;
    }

    private boolean matches(JsonObject o, String type, JsonObject query) {
        for (Map.Entry<String, JsonElement> node : json(query, "filter").entrySet()) {
            List<String> values = values(o, type, node.getKey());
            for (Map.Entry<String, JsonElement> criterion : node.getValue().getAsJsonObject().entrySet()) {
                String value = criterion.getValue().getAsString();
                boolean ok = criterion.getKey().equals("isNot") ? !values.isEmpty() && !values.contains(value)
                        : values.stream().anyMatch(v -> criterion.getKey().equals("is") ? v.equals(value) : v.contains(value));
                if (!ok) {
                    return false;
                }
            }
        }
        for (Map.Entry<String, JsonElement> node : json(query, "filterRange").entrySet()) {
            JsonObject range = node.getValue().getAsJsonObject();
            if (values(o, type, node.getKey()).stream().map(BigDecimal::new).noneMatch(v ->
                    (!range.has("min") || v.compareTo(range.get("min").getAsBigDecimal()) >= 0)
                            && (!range.has("max") || v.compareTo(range.get("max").getAsBigDecimal()) <= 0))) {
                return false;
            }
        }
        for (Map.Entry<String, JsonElement> node : json(query, "filterMulti").entrySet()) {
            List<String> wanted = new ArrayList<>();
            node.getValue().getAsJsonArray().forEach(v -> wanted.add(v.getAsString()));
            if (values(o, type, node.getKey()).stream().noneMatch(wanted::contains)) {
                return false;
            }
        }
        for (Map.Entry<String, JsonElement> node : json(query, "filterMap").entrySet()) {
            if (!values(o, type, node.getKey()).contains(node.getValue().getAsString())) {
                return false;
            }
        }
        return true;
    }

    /** The values that a search node names on an object: its own field or one of an embedded object. */
    private static List<String> values(JsonObject o, String type, String node) {
        List<String> paths = new ArrayList<>();
        if (node.equals("uids") || node.equals("ids")) {
            paths.add("uid");
        } else if (node.equals("type")) {
            paths.add("transactionType");
        } else if (node.equals("customerUids")) {
            paths.addAll(Arrays.asList("customerUid", "customer.uid"));
        } else if (node.equals("objectUid") && type.equals("log")) {
            paths.add("relations");
        } else if (node.equals("countryCode") && type.equals("merchant")) {
            paths.add("businessAddress.countryCode");
        } else if (node.equals("cardholderName") || node.equals("cardBin") || node.equals("cardNumberLast4")) {
            paths.add("creditCard." + (node.equals("cardBin") ? "bin" : node.equals("cardNumberLast4") ? "last4" : node));
        } else if (node.startsWith("customer")) {
            paths.add("customer." + field(node.substring(8)));
        } else if (node.startsWith("billing")) {
            paths.add("billingAddress." + field(node.substring(7)));
        } else if (node.startsWith("address") && type.equals("customer")) {
            paths.add("billingAddress." + field(node.substring(7)));
        } else {
            paths.add(node);
        }
        List<String> values = new ArrayList<>();
        for (String path : paths) {
            JsonElement e = o;
            for (String part : path.split("\\.")) {
                e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(part) : null;
            }
            if (e != null && e.isJsonArray()) {
                e.getAsJsonArray().forEach(v -> values.add(v.getAsString()));
            } else if (e != null && e.isJsonPrimitive()) {
                values.add(e.getAsString());
            }
        }
        return values;
    }

    /** "City" names the field city, "Line1" the field addressLine1. */
    private static String field(String rest) {
        return rest.startsWith("Line") ? "address" + rest : Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }

    /** Keeps the bin and last 4 digits of every card number, and drops the secret fields, at any depth. */
    private static void scrub(JsonObject o) {
        if (o.has("number")) {
            String number = string(o, "number");
            expiry(o);
            o.addProperty("bin", number.substring(0, Math.min(6, number.length())));
            o.addProperty("last4", number.substring(Math.max(0, number.length() - 4)));
        }
        SECRETS.forEach(o::remove);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonObject()) {
                scrub(e.getValue().getAsJsonObject());
            }
        }
    }

    private static void expiry(JsonObject card) {
        LocalDate today = LocalDate.now();
        int year = Integer.parseInt(string(card, "expiryYear")), month = Integer.parseInt(string(card, "expiryMonth"));
        if (year < today.getYear() || (year == today.getYear() && month < today.getMonthValue())) {
            throw new ApiError(402, "The card has expired", "expiryYear");
        }
    }

    private void event(String eventType, JsonObject o) {
        JsonObject event = create("event");
        event.addProperty("eventType", eventType);
        event.add("objectType", o.get("type"));
        event.add("objectUid", o.get("uid"));
        objects.put(string(event, "uid"), event);
    }

    private static JsonObject create(String type) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", token(24));
        o.addProperty("type", type);
        o.addProperty("created", System.currentTimeMillis() / 1000);
        return o;
    }

    private JsonObject find(String type, String uid) {
        JsonObject o = objects.get(uid);
        if (o == null || !type.equals(string(o, "type"))) {
            throw new ApiError(404, "Unknown " + type + ": " + uid, "uid");
        }
        return o;
    }

    private static void merge(JsonObject target, JsonObject changes) {
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            if (e.getValue().isJsonObject() && target.has(e.getKey()) && target.get(e.getKey()).isJsonObject()) {
                merge(target.getAsJsonObject(e.getKey()), e.getValue().getAsJsonObject());
            } else {
                target.add(e.getKey(), e.getValue());
            }
        }
    }

    /** Reads a form body or query as HttpClient writes it: "a.b=v" nests, "m[k]=v" is a map entry, a repeated key a list. */
    private static JsonObject form(String raw) {
        JsonObject root = new JsonObject();
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            List<String> parts = new ArrayList<>();
            for (String part : decode(eq < 0 ? pair : pair.substring(0, eq)).split("\\.")) {
                int bracket = part.indexOf('[');
                parts.addAll(bracket < 0 ? List.of(part)
                        : List.of(part.substring(0, bracket), part.substring(bracket + 1, part.length() - 1)));
            }
            JsonObject node = root;
            for (String part : parts.subList(0, parts.size() - 1)) {
                if (!(node.get(part) instanceof JsonObject)) {
                    node.add(part, new JsonObject());
                }
                node = node.getAsJsonObject(part);
            }
            String leaf = parts.get(parts.size() - 1);
            JsonElement old = node.get(leaf);
            if (old == null && !(node == root && LIST_FIELDS.contains(leaf))) {
                node.addProperty(leaf, value);
            } else {
                JsonArray list = old instanceof JsonArray ? (JsonArray) old : new JsonArray();
                if (old instanceof JsonPrimitive) {
                    list.add(old);
                }
                list.add(value);
                node.add(leaf, list);
            }
        }
        return root;
    }

    private static String typeOf(String segment) {
        return PLURALS.getOrDefault(segment, segment);
    }

    private static String required(JsonObject o, String field) {
        if (string(o, field) == null || string(o, field).isEmpty()) {
            throw new ApiError(400, "Required property not set: " + field, field);
        }
        return string(o, field);
    }

    private static String string(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject json(JsonObject query, String parameter) {
        return query.has(parameter) ? JsonParser.parseString(string(query, parameter)).getAsJsonObject() : new JsonObject();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String token(int length) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length) {
            sb.append("abcdefghijklmnopqrstuvwxyz234567".charAt(random.nextInt(32)));
        }
        return sb.toString();
    }
}

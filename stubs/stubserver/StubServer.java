/*
 * Stand-in for the app's REST back ends (the Retrofit APIs on the *.example hosts), for runs on this
 * machine. Start it with the command in README.md and set the system property api.base.url to the
 * address it prints: o.ApiBaseUrl then sends each client's https://<host>/<path> to
 * <address>/<host>/<path> here. It keeps what is sent to it, in memory, per host and path:
 * PUT stores the JSON body, PATCH merges its fields into what is stored, POST adds the body to the
 * list at that path and answers it back, GET returns what is stored (a list filtered by the query parameters that name
 * fields), DELETE removes it (and takes an item, .../{id}, out of the list stored at the parent path; a DELETE of .../users/me answers with the
 * account deletion report). The consents
 * and contact APIs, the wallet's card update (a PUT to payment-instruments/{id}, applied to that card's additionalData
 * in the list, an MM-yyyy expiry in the list's dd/MM/yyyy), the card add (a POST to payment-instruments/verified, also added to that list: addInstrument()) and the identity API's email and phone change (PUT .../identity/user) answer in their own shapes (see consents() and handle()). The station searches (GET
 * .../stations?lat&lng&radius[&facilities...][&products...], the station finder's) and the store locator (GET
 * .../stores?latitude&longitude&radius, the home screen's nearest station) answer, while nothing was PUT at their path,
 * from the data file stations.json beside this file (read from stubs/stubserver/ under the working directory: start
 * the server, and run the tests, from the project root): the stations within radius miles of the position, nearest
 * first, having every facility and product asked for; each entry carries both the station finder's fields (o.Station)
 * and the store locator's (StoreResponse), and a store is answered with its distance in miles.
 * A GraphQL POST (the CMS queries: a JSON body with operationName and query) is answered with the JSON PUT at
 * <path>/<operationName> (404 while none is; see graphQl()).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {
    private final HttpServer server;
    private final Map<String, JsonElement> store = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    /** Port 0 picks a free port. */
    public StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, error(e.toString()));
            } finally {
                exchange.close();
            }
        });
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The address to give as api.base.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        String method = exchange.getRequestMethod();
        JsonElement stored = store.get(path);
        if (path.endsWith("/consents")) {
            consents(exchange, path, method);
            return;
        }
        if (path.endsWith("/contact") && !method.equals("GET") && !method.equals("DELETE")) {
            // The contact API takes its fields under reqData and answers a GET with them flat.
            JsonElement update = body(exchange);
            JsonElement fields = update.isJsonObject() && update.getAsJsonObject().has("reqData") ? update.getAsJsonObject().get("reqData") : update;
            JsonObject contact = stored != null && stored.isJsonObject() ? stored.getAsJsonObject().deepCopy() : new JsonObject();
            if (fields.isJsonObject()) {
                for (Map.Entry<String, JsonElement> field : fields.getAsJsonObject().entrySet()) {
                    contact.add(field.getKey(), field.getValue());
                }
            }
            store.put(path, contact);
            send(exchange, 200, contact);
            return;
        }
        if (method.equals("PUT") && path.endsWith("/identity/user")) {
            // The identity API's email or phone change: a new email waits for verification in the
            // contact (its unVerifiedEmail); the answer reports each change asked for, a phone change with a session id.
            JsonObject change = body(exchange).getAsJsonObject();
            JsonObject result = new JsonObject();
            if (change.has("email") && !change.get("email").isJsonNull()) {
                String contactPath = path.substring(0, path.length() - "/identity/user".length()) + "/contact";
                JsonElement contact = store.get(contactPath);
                JsonObject updated = contact != null && contact.isJsonObject() ? contact.getAsJsonObject().deepCopy() : new JsonObject();
                updated.add("unVerifiedEmail", change.get("email"));
                store.put(contactPath, updated);
                result.add("emailUpdate", JsonParser.parseString("{\"statusCode\":200}"));
            }
            if (change.has("phoneNumber") && !change.get("phoneNumber").isJsonNull()) {
                result.add("phoneNumberUpdate", JsonParser.parseString("{\"statusCode\":200,\"sessionId\":\"" + UUID.randomUUID() + "\"}"));
            }
            store.put(path, change);
            JsonArray answer = new JsonArray();
            answer.add(result);
            send(exchange, 200, answer);
            return;
        }
        if (method.equals("PUT") && path.contains("/wallet/payment-instruments/")) {
            // A card update (nickname, expiry, TPIN) is applied to the card's additionalData in the wallet's
            // list and answered as the wallet's card update result, with the status detail the app takes for success.
            JsonElement update = body(exchange);
            JsonObject card = inList(path);
            if (card != null && update.isJsonObject() && update.getAsJsonObject().has("cardDetails")) {
                JsonArray data = card.has("additionalData") && card.get("additionalData").isJsonArray() ? card.getAsJsonArray("additionalData") : new JsonArray();
                card.add("additionalData", data);
                for (JsonElement detail : update.getAsJsonObject().getAsJsonArray("cardDetails")) {
                    JsonElement key = detail.getAsJsonObject().get("key");
                    if (key.getAsString().equals("EXPIRY_DATE")) {
                        // The update sends MM-yyyy; the list keeps expiry dates as dd/MM/yyyy, as the app reads them.
                        detail.getAsJsonObject().addProperty("value", detail.getAsJsonObject().get("value").getAsString().replaceAll("^(\\d\\d)-(\\d{4})$", "01/$1/$2"));
                    }
                    data.asList().removeIf(entry -> entry.isJsonObject() && key.equals(entry.getAsJsonObject().get("key")));
                    data.add(detail);
                }
            } else {
                store.put(path, update);
            }
            send(exchange, 200, JsonParser.parseString("{\"updateCustomerCardResponse\":{\"status\":{\"statusDetails\":[{\"statusCode\":\"OLS-201\"}]}}}"));
            return;
        }
        if (method.equals("POST") && graphQl(exchange, path)) {
            return;
        }
        if (method.equals("POST") && path.endsWith("/promoacknowledgement")) {
            acknowledge(exchange, path);
            return;
        }
        if (method.equals("POST") && path.endsWith("/loyalty/xapi/v1/offers")) {
            offers(exchange, path);
            return;
        }
        if (method.equals("POST") && path.endsWith("/loyalty/xapi/v1/alloffers")) {
            allOffers(exchange, path);
            return;
        }
        switch (method) {
            case "GET":
                if (stored == null && (path.endsWith("/stations") || path.endsWith("/stores"))) {
                    send(exchange, 200, nearby(path.endsWith("/stores"), exchange.getRequestURI().getRawQuery()));
                } else if (stored == null) {
                    send(exchange, 404, error("nothing stored at " + path));
                } else {
                    send(exchange, 200, filter(stored, query(exchange.getRequestURI().getRawQuery())));
                }
                break;
            case "PUT":
                JsonElement replacement = body(exchange);
                store.put(path, replacement);
                send(exchange, 200, replacement);
                break;
            case "PATCH":
                JsonElement changes = body(exchange);
                JsonElement merged = changes;
                if (stored != null && stored.isJsonObject() && changes.isJsonObject()) {
                    merged = stored.deepCopy();
                    for (Map.Entry<String, JsonElement> field : changes.getAsJsonObject().entrySet()) {
                        merged.getAsJsonObject().add(field.getKey(), field.getValue());
                    }
                }
                store.put(path, merged);
                send(exchange, 200, merged);
                break;
            case "POST":
                JsonArray list = new JsonArray();
                if (stored != null && stored.isJsonArray()) {
                    list.addAll(stored.getAsJsonArray());
                } else if (stored != null) {
                    list.add(stored);
                }
                JsonElement posted = body(exchange);
                list.add(posted);
                store.put(path, list);
                if (path.endsWith("/wallet/payment-instruments/verified")) {
                    addInstrument(path.substring(0, path.lastIndexOf('/')), posted.getAsJsonObject());
                }
                send(exchange, 201, posted);
                break;
            case "DELETE":
                // An item of a list (.../{id}, the list at the parent path) leaves that list.
                JsonObject item = inList(path);
                if (item != null) {
                    store.get(path.substring(0, path.lastIndexOf('/'))).getAsJsonArray().remove(item);
                }
                JsonElement removed = store.remove(path);
                if (path.endsWith("/users/me")) {
                    // The account deletion answers with its deletion report: the user's and customer
                    // care's emails go out when there was an account to delete.
                    JsonObject sent = new JsonObject();
                    sent.addProperty("emailSent", removed != null);
                    sent.addProperty("error", removed != null ? null : "no account at " + path);
                    JsonObject report = new JsonObject();
                    report.add("user", sent);
                    report.add("customerCare", sent);
                    JsonObject answer = new JsonObject();
                    answer.add("rightToForgetResponse", report);
                    send(exchange, 200, answer);
                    break;
                }
                send(exchange, 204, null);
                break;
            default:
                send(exchange, 405, error(method + " is not served"));
        }
    }

    /**
     * A card added to the wallet (POST .../payment-instruments/verified: networkType <accountType>_<network>, the
     * account's key/value entries) joins the wallet's list in its shape: its own account URI, the type and network URIs,
     * the number masked to its last four digits, the nickname and the expiry as dd/MM/yyyy (sent as MM/yy or MM-yyyy).
     * A PayPal account, which has no card number, stays out.
     */
    private void addInstrument(String listPath, JsonObject request) {
        String[] type = request.get("networkType").getAsString().split("_", 2);
        JsonObject card = new JsonObject();
        card.addProperty("accountUri", "paydiant:payment-account-management.account#" + UUID.randomUUID());
        card.addProperty("paymentAccountState", "ACTIVE");
        card.addProperty("paymentAccountTypeUri", "paydiant:payment-account-management.accounttype#" + type[0]);
        card.addProperty("paymentNetworkTypeUri", "paydiant:payment-account-management.networktype#" + type[1]);
        JsonArray data = new JsonArray();
        for (JsonElement sent : request.getAsJsonArray("account")) {
            JsonObject entry = sent.getAsJsonObject().deepCopy();
            switch (entry.get("key").getAsString()) {
                case "CARD_NUMBER":
                    String number = entry.get("value").getAsString();
                    entry.addProperty("key", "MASKED_CARD_NUMBER");
                    entry.addProperty("value", "*".repeat(number.length() - 4) + number.substring(number.length() - 4));
                    break;
                case "EXPIRY_DATE":
                    entry.addProperty("value", entry.get("value").getAsString().replaceAll("^(\\d\\d)/(\\d\\d)$", "01/$1/20$2").replaceAll("^(\\d\\d)-(\\d{4})$", "01/$1/$2"));
                    break;
                case "NICK_NAME":
                    break;
                default:
                    continue;
            }
            data.add(entry);
        }
        card.add("additionalData", data);
        if (!data.toString().contains("MASKED_CARD_NUMBER")) {
            return;
        }
        JsonElement list = store.computeIfAbsent(listPath, absent -> new JsonArray());
        if (list.isJsonArray()) {
            list.getAsJsonArray().add(card);
        }
    }

    /**
     * The object of the list stored at the parent of path that has a field equal to path's last segment (or ending
     * in # and it: the wallet deletes a card by the part of its URI after #), or null.
     */
    private JsonObject inList(String path) {
        JsonElement list = store.get(path.substring(0, path.lastIndexOf('/')));
        String id = path.substring(path.lastIndexOf('/') + 1);
        if (list != null && list.isJsonArray()) {
            for (JsonElement entry : list.getAsJsonArray()) {
                if (entry.isJsonObject() && entry.getAsJsonObject().entrySet().stream().anyMatch(field -> field.getValue().isJsonPrimitive()
                        && (field.getValue().getAsString().equals(id) || field.getValue().getAsString().endsWith("#" + id)))) {
                    return entry.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * The consents API: a POST of reqData [{consentType, accepted, version, channel[]}] records each
     * consent under its type (a later one replaces it) and answers one result per consent; a GET
     * answers {records: [...]} with the recorded consents.
     */
    private void consents(HttpExchange exchange, String path, String method) throws IOException {
        JsonArray records = store.containsKey(path) ? store.get(path).getAsJsonArray() : new JsonArray();
        if (method.equals("GET")) {
            JsonObject answer = new JsonObject();
            answer.add("records", records);
            send(exchange, 200, answer);
            return;
        }
        if (!method.equals("POST") && !method.equals("PUT")) {
            send(exchange, 405, error(method + " is not served for consents"));
            return;
        }
        JsonElement request = body(exchange);
        JsonElement data = request.isJsonObject() ? request.getAsJsonObject().get("reqData") : null;
        if (data == null || !data.isJsonArray()) {
            send(exchange, 400, error("reqData must be a list of consents"));
            return;
        }
        JsonArray results = new JsonArray();
        for (JsonElement element : data.getAsJsonArray()) {
            JsonObject consent = element.getAsJsonObject();
            String type = consent.has("consentType") ? consent.get("consentType").getAsString() : "";
            JsonObject record = new JsonObject();
            record.addProperty("consentId", "consent-" + type);
            record.addProperty("acceptedTime", java.time.Instant.now().toString());
            record.addProperty("accepted", consent.has("accepted") && consent.get("accepted").getAsBoolean());
            record.addProperty("consentType", type);
            if (consent.has("channel") && consent.get("channel").isJsonArray()) {
                StringBuilder channels = new StringBuilder();
                for (JsonElement channel : consent.getAsJsonArray("channel")) {
                    channels.append(channels.length() == 0 ? "" : ";").append(channel.getAsString());
                }
                record.addProperty("channel", channels.toString());
            }
            if (consent.has("version")) {
                record.add("version", consent.get("version"));
            }
            for (int i = records.size() - 1; i >= 0; i--) {
                if (records.get(i).getAsJsonObject().get("consentType").getAsString().equals(type)) {
                    records.remove(i);
                }
            }
            records.add(record);
            JsonObject result = new JsonObject();
            result.add("consentId", record.get("consentId"));
            result.addProperty("success", true);
            result.add("errors", new JsonArray());
            results.add(result);
        }
        store.put(path, records);
        send(exchange, 201, results);
    }

    /**
     * The loyalty API's challenge start: a POST of {PromoAcknowledgementRequest: {sfId, promoCode}} records the
     * member's opt-in to that promotion; a second one for the same pair answers PROMO_CODE_ALREADY_OPTEDIN.
     */
    private void acknowledge(HttpExchange exchange, String path) throws IOException {
        JsonElement request = body(exchange);
        JsonObject ack = request.isJsonObject() ? request.getAsJsonObject().getAsJsonObject("PromoAcknowledgementRequest") : null;
        if (ack == null) {
            send(exchange, 400, error("PromoAcknowledgementRequest is missing"));
            return;
        }
        JsonArray records = store.containsKey(path) ? store.get(path).getAsJsonArray() : new JsonArray();
        JsonObject result = new JsonObject();
        result.addProperty("responseStatus", !records.contains(ack));
        if (records.contains(ack)) {
            result.addProperty("errorCode", "PROMO_CODE_ALREADY_OPTEDIN");
        } else {
            records.add(ack);
        }
        store.put(path, records);
        JsonObject answer = new JsonObject();
        answer.add("PromoAcknowledgementResponse", result);
        send(exchange, 200, answer);
    }

    /**
     * The loyalty API's offers call: a POST of {GetOffersRequest: {loyaltyId, sfId}} answers
     * {GetOffersResponse: {responseStatus, rewards}} with the rewards PUT at <path>/<loyaltyId> (a list of
     * {value, ...}); a card with none stored gets responseStatus false and errorCode NO_OFFERS.
     */
    private void offers(HttpExchange exchange, String path) throws IOException {
        JsonElement request = body(exchange);
        JsonObject offers = request.isJsonObject() ? request.getAsJsonObject().getAsJsonObject("GetOffersRequest") : null;
        if (offers == null || !offers.has("loyaltyId")) {
            send(exchange, 400, error("GetOffersRequest.loyaltyId is missing"));
            return;
        }
        JsonElement rewards = store.get(path + "/" + offers.get("loyaltyId").getAsString());
        JsonObject result = new JsonObject();
        result.addProperty("responseStatus", rewards != null);
        if (rewards != null) {
            result.add("rewards", rewards);
        } else {
            result.addProperty("errorCode", "NO_OFFERS");
        }
        JsonObject answer = new JsonObject();
        answer.add("GetOffersResponse", result);
        send(exchange, 200, answer);
    }

    /**
     * The loyalty API's all-offers call: a POST of {GetOffersRequest: {loyaltyId, sfId}} answers
     * {GetAllOffersResponse: {responseStatus, challengeOffer}} with the challenges PUT at <path>/<loyaltyId>, each
     * marked alreadyAcknowledged once the member (sfId) opted in to its promoCode (the promoacknowledgement beside it).
     */
    private void allOffers(HttpExchange exchange, String path) throws IOException {
        JsonElement request = body(exchange);
        JsonObject member = request.isJsonObject() ? request.getAsJsonObject().getAsJsonObject("GetOffersRequest") : null;
        if (member == null || !member.has("loyaltyId")) {
            send(exchange, 400, error("GetOffersRequest.loyaltyId is missing"));
            return;
        }
        JsonElement stored = store.get(path + "/" + member.get("loyaltyId").getAsString());
        JsonArray challenges = stored != null ? stored.deepCopy().getAsJsonArray() : new JsonArray();
        JsonElement optIns = store.get(path.replace("/alloffers", "/promoacknowledgement"));
        for (JsonElement challenge : challenges) {
            JsonObject optIn = new JsonObject();
            optIn.add("sfId", member.get("sfId"));
            optIn.add("promoCode", challenge.getAsJsonObject().get("promoCode"));
            if (optIns != null && optIns.getAsJsonArray().contains(optIn)) {
                challenge.getAsJsonObject().addProperty("alreadyAcknowledged", true);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("responseStatus", true);
        result.add("challengeOffer", challenges);
        JsonObject answer = new JsonObject();
        answer.add("GetAllOffersResponse", result);
        send(exchange, 200, answer);
    }

    /** The stations of the data file around the searched position (see the top comment). */
    private static JsonArray nearby(boolean stores, String rawQuery) throws IOException {
        Map<String, String> query = query(rawQuery);
        double latitude = Double.parseDouble(query.get(stores ? "latitude" : "lat"));
        double longitude = Double.parseDouble(query.get(stores ? "longitude" : "lng"));
        double radius = Double.parseDouble(query.get("radius"));
        Map<JsonObject, Double> found = new IdentityHashMap<>();
        for (JsonElement element : JsonParser.parseString(Files.readString(Path.of("stubs/stubserver/stations.json"))).getAsJsonArray()) {
            JsonObject station = element.getAsJsonObject();
            double miles = miles(latitude, longitude, station.get("lat").getAsDouble(), station.get("lon").getAsDouble());
            if (miles <= radius && hasAll(station, "facilities", values(rawQuery, "facilities"))
                    && hasAll(station, "products", values(rawQuery, "products"))) {
                if (stores) {
                    station.addProperty("distance", String.valueOf(Math.round(miles * 100) / 100.0));
                }
                found.put(station, miles);
            }
        }
        JsonArray nearest = new JsonArray();
        found.keySet().stream().sorted(Comparator.comparing(found::get)).forEach(nearest::add);
        return nearest;
    }

    /** The great-circle (haversine) distance in miles. */
    private static double miles(double latitude1, double longitude1, double latitude2, double longitude2) {
        double a = Math.pow(Math.sin(Math.toRadians(latitude2 - latitude1) / 2), 2) + Math.cos(Math.toRadians(latitude1))
                * Math.cos(Math.toRadians(latitude2)) * Math.pow(Math.sin(Math.toRadians(longitude2 - longitude1) / 2), 2);
        return 2 * 3958.8 * Math.asin(Math.sqrt(a));
    }

    private static boolean hasAll(JsonObject station, String field, List<String> wanted) {
        JsonArray offered = station.has(field) ? station.getAsJsonArray(field) : new JsonArray();
        return wanted.stream().allMatch(value -> offered.contains(new JsonPrimitive(value)));
    }

    /** Every value of a query parameter that names a list (Retrofit repeats it once a value). */
    private static List<String> values(String rawQuery, String name) {
        List<String> values = new ArrayList<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (pair.startsWith(name + "=")) {
                values.add(URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    /** Keeps the list elements whose named fields equal the query values; a parameter the element has no field for is not a filter. */
    private static JsonElement filter(JsonElement stored, Map<String, String> query) {
        if (query.isEmpty() || !stored.isJsonArray()) {
            return stored;
        }
        JsonArray kept = new JsonArray();
        for (JsonElement element : stored.getAsJsonArray()) {
            boolean matches = element.isJsonObject();
            for (Map.Entry<String, String> parameter : query.entrySet()) {
                if (!matches) {
                    break;
                }
                JsonElement value = element.getAsJsonObject().get(parameter.getKey());
                matches = value == null || (value.isJsonPrimitive() && value.getAsString().equals(parameter.getValue()));
            }
            if (matches) {
                kept.add(element);
            }
        }
        return kept;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> parameters = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    parameters.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return parameters;
    }

    /** A body that is not JSON (an XML call) is kept as one string. */
    private static JsonElement body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            try {
                JsonElement parsed = JsonParser.parseString(text);
                return parsed.isJsonNull() ? new JsonPrimitive(text) : parsed;
            } catch (JsonSyntaxException e) {
                return new JsonPrimitive(text);
            }
        }
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private void send(HttpExchange exchange, int code, JsonElement json) throws IOException {
        if (json == null) {
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        byte[] bytes = (json.isJsonPrimitive() ? json.getAsString() : gson.toJson(json)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", json.isJsonPrimitive() ? "text/plain; charset=utf-8" : "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** java -cp <gson jar> stubs/stubserver/StubServer.java [port] */
    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089).start();
        System.out.println("stand-in server at " + stub.baseUrl() + " (run the app with -Dapi.base.url=" + stub.baseUrl() + ")");
    }

    /**
     * Answers a GraphQL query (a JSON object with operationName and query) with what was PUT at
     * <path>/<operationName> (404 while none is); any other body is put back for the plain POST.
     */
    private boolean graphQl(HttpExchange exchange, String path) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        exchange.setStreams(new ByteArrayInputStream(bytes), null);
        JsonElement request;
        try {
            request = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
        } catch (JsonSyntaxException e) {
            return false;
        }
        if (!request.isJsonObject() || !request.getAsJsonObject().has("operationName") || !request.getAsJsonObject().has("query")) {
            return false;
        }
        String answerPath = path + "/" + request.getAsJsonObject().get("operationName").getAsString();
        JsonElement answer = store.get(answerPath);
        send(exchange, answer != null ? 200 : 404, answer != null ? answer : error("nothing stored at " + answerPath));
        return true;
    }
}

package com.pelretia.salida.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Stands in for the in/out SDK's server (the endpoint of the SCP, 127.0.0.1 in tests) under the
 * service path "v1": it lists the buildings of the centre to a user, serves the wifi model of each
 * calibrated building, names the zone of a building that uploaded wifi samples were heard in, and keeps the visits
 * (start and end of each session), their wifi samples and the log files the SDK uploads. It tells the SDK whether a
 * user may be tracked (blacklist and tester flags set by a test) and keeps the permission reports.
 * Every request must carry
 * the SDK client's Basic credentials and a user id (X-User-Id header); others get 401.
 */
public final class SalidaServerStub {
    private final HttpServer server;
    private final String credentials;
    private final JsonArray buildings = new JsonArray();
    private final Map<Long, String> models = new ConcurrentHashMap<>();
    /** Zones of each building: zone code to the access points (MAC) placed in it. */
    private final Map<Long, Map<String, List<String>>> zones = new ConcurrentHashMap<>();
    /** Visits uploaded, by session label: building, start and end (ms) as the SDK reported them. */
    public final Map<String, JsonObject> visits = new ConcurrentHashMap<>();
    /** Wifi samples uploaded with a session, by its label (building_user_id): the samples of each upload. */
    public final Map<String, JsonArray> samples = new ConcurrentHashMap<>();
    /** Log files uploaded (multipart part "file", gzipped), by type: the text of each. */
    public final Map<String, List<String>> logs = new ConcurrentHashMap<>();
    /** Users the server blacklisted: user id to whether it detected that itself. */
    public final Map<String, Boolean> blacklisted = new ConcurrentHashMap<>();
    /** Users whose SDK logs are wanted. */
    public final List<String> testers = new CopyOnWriteArrayList<>();
    /** Permission reports (query: location, background, accuracy, sdk_version) and tracking queries (location), by user. */
    public final Map<String, List<String>> permissions = new ConcurrentHashMap<>(), trackingAsked = new ConcurrentHashMap<>();
    /** Method and path of each request answered, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public SalidaServerStub(int port, String clientId, String clientSecret) throws IOException {
        credentials = "Basic " + Base64.getEncoder().encodeToString((clientId + ":" + clientSecret).getBytes(StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/", this::handle);
        server.start();
    }

    /** A building of the centre (id, name, type, latitude, longitude, radius, calibrated, zip_code). */
    public void addBuilding(JsonObject building) {
        synchronized (buildings) {
            buildings.add(building);
        }
    }

    /** The wifi model of a calibrated building (JSON with model, model_in and model_out). */
    public void setModel(long buildingId, String modelJson) {
        models.put(buildingId, modelJson);
    }

    /** A zone of a building ("P1-FOOD": floor 1) and the access points that cover it. */
    public void addZone(long buildingId, String code, String... macs) {
        zones.computeIfAbsent(buildingId, k -> new ConcurrentHashMap<>()).put(code, Arrays.asList(macs));
    }

    /** The zone whose access points were heard strongest over the samples, or "NT" (none). */
    private String zoneOf(long buildingId, JsonArray samples) {
        Map<String, Integer> score = new HashMap<>();
        for (JsonElement sample : samples) {
            for (JsonElement net : sample.getAsJsonObject().getAsJsonArray("trackingValueWifiNets")) {
                String mac = net.getAsJsonObject().get("mac").getAsString();
                int strength = 100 - net.getAsJsonObject().get("rssi").getAsInt();
                for (Map.Entry<String, List<String>> zone : zones.getOrDefault(buildingId, new HashMap<>()).entrySet()) {
                    if (zone.getValue().stream().anyMatch(mac::equalsIgnoreCase)) score.merge(zone.getKey(), strength, Integer::sum);
                }
            }
        }
        return score.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse("NT");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + path);
        String user = exchange.getRequestHeaders().getFirst("X-User-Id");
        if (!credentials.equals(exchange.getRequestHeaders().getFirst("Authorization")) || user == null || user.isEmpty()) {
            send(exchange, 401, "{\"error\":\"unauthorized\"}");
            return;
        }
        String[] parts = path.substring("/v1/".length()).split("/");
        String query = exchange.getRequestURI().getQuery();
        if (parts.length == 1 && parts[0].equals("zone") && "POST".equals(exchange.getRequestMethod())
                && query != null && query.startsWith("building=")) {
            JsonArray samples;
            try (InputStreamReader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                samples = new JsonParser().parse(body).getAsJsonArray();
            } catch (RuntimeException e) {
                send(exchange, 400, "{\"error\":\"bad samples\"}");
                return;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("location", zoneOf(Long.parseLong(query.substring("building=".length())), samples));
            send(exchange, 200, answer.toString());
            return;
        }
        if (parts.length == 1 && parts[0].equals("permissions") && "POST".equals(exchange.getRequestMethod()) && query != null) {
            permissions.computeIfAbsent(user, k -> new CopyOnWriteArrayList<>()).add(query);
            send(exchange, 200, "{}");
            return;
        }
        if (parts.length == 1 && parts[0].equals("tracking") && "GET".equals(exchange.getRequestMethod())
                && query != null && query.startsWith("location=")) {
            trackingAsked.computeIfAbsent(user, k -> new CopyOnWriteArrayList<>()).add(query);
            JsonObject answer = new JsonObject();
            answer.addProperty("tracking_blacklisted", blacklisted.containsKey(user));
            answer.addProperty("tracking_blacklist_autodetected", blacklisted.getOrDefault(user, false));
            answer.addProperty("mobile_tester", testers.contains(user));
            send(exchange, 200, answer.toString());
            return;
        }
        if (parts.length == 2 && parts[0].equals("logs") && "POST".equals(exchange.getRequestMethod())) {
            String text;
            try {
                text = new String(new GZIPInputStream(new ByteArrayInputStream(part(exchange, "file"))).readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException | RuntimeException e) {
                send(exchange, 400, "{\"error\":\"bad log file\"}");
                return;
            }
            logs.computeIfAbsent(parts[1], k -> new CopyOnWriteArrayList<>()).add(text);
            send(exchange, 200, "{}");
            return;
        }
        if (parts.length == 1 && parts[0].equals("buildings") && "GET".equals(exchange.getRequestMethod())) {
            synchronized (buildings) {
                send(exchange, 200, buildings.toString());
            }
            return;
        }
        long id;
        try {
            id = parts.length >= 3 && parts[0].equals("buildings") ? Long.parseLong(parts[1]) : -1;
        } catch (NumberFormatException e) {
            id = -1;
        }
        if (id >= 0 && parts[2].equals("visits") && "POST".equals(exchange.getRequestMethod()) && query != null) {
            // Start (visits?start=&session=) or end (visits/end?end=&session=) of a visit.
            Map<String, String> params = new HashMap<>();
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
            String mark = parts.length == 4 && parts[3].equals("end") ? "end" : "start";
            String session = params.get("session");
            if (session == null || session.isEmpty() || !params.getOrDefault(mark, "").matches("\\d+")) {
                send(exchange, 400, "{\"error\":\"bad visit\"}");
                return;
            }
            JsonObject visit = visits.computeIfAbsent(session, k -> new JsonObject());
            visit.addProperty("building", id);
            visit.addProperty(mark, Long.parseLong(params.get(mark)));
            send(exchange, 200, visit.toString());
        } else if (id >= 0 && parts[2].equals("samples") && "POST".equals(exchange.getRequestMethod())
                && query != null && query.startsWith("building_user_id=")) {
            JsonArray sent;
            try (InputStreamReader body = new InputStreamReader(new GZIPInputStream(new ByteArrayInputStream(part(exchange, "samples"))), StandardCharsets.UTF_8)) {
                sent = new JsonParser().parse(body).getAsJsonArray();
            } catch (IOException | RuntimeException e) {
                send(exchange, 400, "{\"error\":\"bad samples\"}");
                return;
            }
            samples.computeIfAbsent(query.substring("building_user_id=".length()), k -> new JsonArray()).addAll(sent);
            send(exchange, 200, "{}");
        } else if (id >= 0 && parts[2].equals("inout") && "GET".equals(exchange.getRequestMethod())) {
            String model = models.get(id);
            send(exchange, model == null ? 404 : 200, model == null ? "{\"error\":\"not calibrated\"}" : model);
        } else {
            send(exchange, 404, "{\"error\":\"not found\"}");
        }
    }

    /** The content of the multipart body's part of that name. */
    private static byte[] part(HttpExchange exchange, String name) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd >= 0 && part.substring(0, headersEnd).contains("name=\"" + name + "\"")) {
                // The part's content ends before the line break that precedes the next boundary.
                return part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        throw new IOException("no " + name + " part");
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The base URL to hand the SDK (as the SCP's endpoint); port 0 in the constructor picks a free one. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}

package com.rd.sonae.zubiarte.stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the Flame API that the wifi connector SDK (es.midetec.flame.sdk.wificonnector)
 * asks for RADIUS credentials: POST {base}/organizations/{org}/radius/users with a JSON body
 * {"identifier": ...} and the header "Authorization: ApiKey <key>". It runs on 127.0.0.1, knows
 * organisations with their API keys, creates one RADIUS user per identifier (201) and gives the
 * same user back on later calls (200). A wrong key is refused with 401, an unknown organisation
 * with 404, a body that is not JSON or has no identifier with 400.
 */
public final class FlameApiStub {

    private static final Pattern PATH = Pattern.compile("^/api/organizations/([^/]+)/radius/users/?$");

    /** organisation -> API key */
    private final Map<String, String> organizations = new ConcurrentHashMap<>();
    /** organisation + "/" + identifier -> user */
    public final Map<String, RadiusUser> users = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    public static final class RadiusUser {
        public final String user;
        public final String pass;

        RadiusUser(String user, String pass) {
            this.user = user;
            this.pass = pass;
        }
    }

    public void addOrganization(String organization, String apiKey) {
        organizations.put(organization, apiKey);
    }

    /** Starts on 127.0.0.1 (port 0: any free port) and returns the base URL the app is pointed at. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Matcher matcher = PATH.matcher(exchange.getRequestURI().getPath());
        if (!matcher.matches()) {
            reply(exchange, 404, error(404, "Not found"));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, error(405, "Method not allowed"));
            return;
        }
        String organization = matcher.group(1);
        String key = organizations.get(organization);
        if (key == null) {
            reply(exchange, 404, error(404, "Organization not found"));
            return;
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (!("ApiKey " + key).equals(authorization)) {
            reply(exchange, 401, error(401, "Unauthorized"));
            return;
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String identifier = null;
        if (contentType != null && contentType.startsWith("application/json")) {
            try (InputStream in = exchange.getRequestBody()) {
                JsonObject body = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                if (body.has("identifier") && body.get("identifier").isJsonPrimitive()) {
                    identifier = body.get("identifier").getAsString();
                }
            } catch (RuntimeException e) {
                identifier = null;
            }
        }
        if (identifier == null || identifier.isEmpty()) {
            reply(exchange, 400, error(400, "identifier is required"));
            return;
        }
        boolean created = !users.containsKey(organization + "/" + identifier);
        RadiusUser user = users.computeIfAbsent(organization + "/" + identifier,
                id -> new RadiusUser("r-" + Integer.toHexString(random.nextInt()) + "@" + organization,
                        Long.toHexString(random.nextLong())));
        JsonObject answer = new JsonObject();
        answer.addProperty("user", user.user);
        answer.addProperty("pass", user.pass);
        reply(exchange, created ? 201 : 200, answer.toString());
    }

    private static String error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("error", message);
        return body.toString();
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

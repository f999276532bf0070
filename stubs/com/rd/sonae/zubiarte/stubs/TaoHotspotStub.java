package com.rd.sonae.zubiarte.stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the TAO hotspot (its connection-URL service, gateway and login page) and for the
 * internet behind it, on 127.0.0.1. GET /tao/urls gives the gateway, the login page and a new
 * one-time challenge. POST /tao/authorize (form: token, hotspot, userid) checks that the hotspot is
 * this one and that the token deciphers, with the shared key, to an outstanding challenge and the
 * user id; it then issues login fields (username, password), kept per user (403 otherwise).
 * POST /tao/login with issued fields lets the device through (401 otherwise). GET / is the ping
 * domain: 204 once a device is let through, before that a redirect to the portal.
 */
public final class TaoHotspotStub {

    private final String hotspot;
    private final byte[] key;
    private final Set<String> challenges = ConcurrentHashMap.newKeySet();
    /** user id -> issued password */
    public final Map<String, String> issued = new ConcurrentHashMap<>();
    /** users let through */
    public final Set<String> online = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private String base;

    public TaoHotspotStub(String hotspot, String cipherKey) throws Exception {
        this.hotspot = hotspot;
        this.key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(cipherKey.getBytes(StandardCharsets.UTF_8)), 16);
    }

    /** Starts on 127.0.0.1 (port 0: any free port) and returns the connection URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return base + "/tao/urls";
    }

    /** The ping domain (host and port) that answers once a device is let through. */
    public String pingDomain() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean post = "POST".equals(exchange.getRequestMethod());
        JsonObject answer = new JsonObject();
        if (path.equals("/") && !post) {
            if (!online.isEmpty()) {
                send(exchange, 204, null);
            } else {
                exchange.getResponseHeaders().add("Location", base + "/tao/portal");
                send(exchange, 302, null);
            }
        } else if (path.equals("/tao/urls") && !post) {
            String challenge = Long.toHexString(random.nextLong());
            challenges.add(challenge);
            answer.addProperty("gateway", base + "/tao/authorize");
            answer.addProperty("login", base + "/tao/login");
            answer.addProperty("challenge", challenge);
            send(exchange, 200, answer);
        } else if (path.equals("/tao/authorize") && post) {
            Map<String, String> form = form(exchange);
            String userId = form.get("userid");
            String plain = decipher(form.get("token"));
            String challenge = plain == null ? null : plain.substring(0, Math.max(0, plain.indexOf(':')));
            if (!hotspot.equals(form.get("hotspot")) || userId == null || plain == null
                    || !plain.equals(challenge + ":" + userId) || !challenges.remove(challenge)) {
                send(exchange, 403, null);
                return;
            }
            String password = Long.toHexString(random.nextLong());
            issued.put(userId, password);
            answer.addProperty("username", userId);
            answer.addProperty("password", password);
            send(exchange, 200, answer);
        } else if (path.equals("/tao/login") && post) {
            Map<String, String> form = form(exchange);
            String user = form.get("username");
            if (user == null || !issued.containsKey(user) || !issued.get(user).equals(form.get("password"))) {
                send(exchange, 401, null);
                return;
            }
            online.add(user);
            answer.addProperty("status", "connected");
            send(exchange, 200, answer);
        } else {
            send(exchange, 404, null);
        }
    }

    private String decipher(String token) {
        try {
            byte[] in = Base64.getDecoder().decode(token);
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(in, 0, 16));
            return new String(aes.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : body.toString(StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        if (body != null) {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

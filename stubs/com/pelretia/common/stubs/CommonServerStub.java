package com.pelretia.common.stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the common SDK's server (the SERVER_URL string resource, 127.0.0.1:8091): the SCP,
 * the profile and licence of the SDK modules granted to one app. Each request must carry the app's
 * Basic credentials (Base64 of "package:secret"); others get 401. The profile is what the server
 * holds for the registered app: its centre, name, endpoint and licensed modules.
 */
public final class CommonServerStub {
    private final HttpServer server;
    private final String credentials;
    private final JsonObject profile;
    /** Paths of the requests answered, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** A Warning header its next answer carries (120: the profile changed, fetch it again), or null. */
    public volatile String warning;
    /** How long (ms) the body of its next answer follows the headers, as on a slow network; 0: at once. */
    public volatile long bodyDelay;
    /** How many of its next answers are refused (503), as when it is out of reach. */
    public volatile int refusals;

    /** Registers one app (package and secret) with its profile and serves it on the given port. */
    public CommonServerStub(int port, String packageName, String secret, JsonObject profile) throws IOException {
        this.credentials = Base64.getEncoder().encodeToString((packageName + ":" + secret).getBytes(StandardCharsets.UTF_8));
        this.profile = profile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/scp", this::scp);
        server.start();
    }

    private void scp(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestURI().getPath());
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (!"GET".equals(exchange.getRequestMethod()) || auth == null || !auth.equals("Basic " + credentials)) {
            send(exchange, 401, "{\"error\":\"unauthorized\"}", 0);
            return;
        }
        if (refusals > 0) {
            refusals--;
            send(exchange, 503, "{\"error\":\"unavailable\"}", 0);
            return;
        }
        if (warning != null) exchange.getResponseHeaders().add("Warning", warning);
        warning = null;
        long delay = bodyDelay;
        bodyDelay = 0;
        send(exchange, 200, profile.toString(), delay);
    }

    private static void send(HttpExchange exchange, int code, String body, long delay) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (delay > 0) {
                out.flush();
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            out.write(bytes);
        }
    }

    public void stop() {
        server.stop(0);
    }
}

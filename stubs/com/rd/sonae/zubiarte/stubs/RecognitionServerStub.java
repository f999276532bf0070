package com.rd.sonae.zubiarte.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for the AR cloud recognition server (https://recognition.example/apiMobile/v0/recognizeImage,
 * reached through the setting "emotionsar.recognition.url"). It serves HTTPS on 127.0.0.1 with a
 * certificate made for it (CN recognition.example, SAN IP 127.0.0.1), holds collections of items,
 * each with a reference image, and answers a multipart query (image, collectionToken,
 * securityToken, version, lang, userEmail, device ...) with the item whose image matches the posted
 * one ({"public_key":k,"results":[{"item":{...},"score":s}]}) or with no result ("results":[]). Images are
 * compared by an 8x8 average-brightness hash; a Hamming distance up to 10 of 64 bits is a match.
 * A wrong security token gives 401, an unknown collection 404, a query without image 400.
 */
public final class RecognitionServerStub {

    private static final String KEY = "MIGHAgEAMBMGByqGSM49AgEGCCqGSM49AwEHBG0wawIBAQQgOtKme3Q0R2llkZzcLB8BcMNaUCPZUpWED7Z408UVTcyhRANCAATL1NSjM7tTjVYqaleQbpbvtl8pYrbQ2GZjB3lb/ggQ/7N4gTTtP6a1bbNUei0l4M853JRlrxEGI9MgLaVsTbca";
    private static final String CERT = "MIIBtzCCAV2gAwIBAgIUdFodKOPxuHXw9jzJLla3DbmWNoswCgYIKoZIzj0EAwIwHjEcMBoGA1UEAwwTcmVjb2duaXRpb24uZXhhbXBsZTAeFw0yNjEyMTUyMjExNTdaFw00NjEyMTAyMjExNTdaMB4xHDAaBgNVBAMME3JlY29nbml0aW9uLmV4YW1wbGUwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAATL1NSjM7tTjVYqaleQbpbvtl8pYrbQ2GZjB3lb/ggQ/7N4gTTtP6a1bbNUei0l4M853JRlrxEGI9MgLaVsTbcao3kwdzAdBgNVHQ4EFgQUUXFfbKPuwn0zREYCX4+EtSTt66EwHwYDVR0jBBgwFoAUUXFfbKPuwn0zREYCX4+EtSTt66EwDwYDVR0TAQH/BAUwAwEB/zAkBgNVHREEHTAbghNyZWNvZ25pdGlvbi5leGFtcGxlhwR/AAABMAoGCCqGSM49BAMCA0gAMEUCIQDS5o6Y3ocnNdFzXTChiMotnu00WkmcxSoHXI5Ev0SKCAIgA6I1aP8DRjC6xhWsWgAvJRdU70cRo7SiSqMX3CEJK9I=";

    public static final class Item {
        public final JSONObject json;
        final long hash;

        Item(JSONObject json, long hash) {
            this.json = json;
            this.hash = hash;
        }
    }

    private final String securityToken;
    private final Map<String, List<Item>> collections = new ConcurrentHashMap<>();
    private final Map<String, String> publicKeys = new ConcurrentHashMap<>();
    /** Every query received, field name -> text value (the image as its size). */
    public final List<Map<String, String>> queries = new CopyOnWriteArrayList<>();
    private HttpsServer server;

    public RecognitionServerStub(String securityToken) {
        this.securityToken = securityToken;
    }

    /** A collection and the public key its AR items' tracking data is signed with. */
    public void addCollection(String collection, String publicKey) {
        collections.putIfAbsent(collection, new CopyOnWriteArrayList<>());
        publicKeys.put(collection, publicKey);
    }

    /**
     * Adds an item (uuid, name, ar, custom and, for AR items, tracking and content) with its
     * reference image to a collection added before.
     */
    public void addItem(String collection, JSONObject item, byte[] image) throws IOException {
        List<Item> items = collections.get(collection);
        if (items == null) {
            throw new IllegalStateException("unknown collection " + collection);
        }
        items.add(new Item(item, hash(image)));
    }

    /** Starts on 127.0.0.1 (port 0: any free port); returns the recognition URL to set. */
    public String start(int port) throws Exception {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext()));
        server.createContext("/apiMobile/v0/recognizeImage", this::handle);
        server.start();
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/apiMobile/v0/recognizeImage";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private static Certificate certificate() throws Exception {
        return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(CERT)));
    }

    private static SSLContext serverContext() throws Exception {
        PrivateKey key = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(KEY)));
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("stub", key, new char[0], new Certificate[] {certificate()});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, new char[0]);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    /** A TLS context that trusts this stand-in's certificate, as a device given it would. */
    public static SSLContext clientContext() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("stub", certificate());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, tmf.getTrustManagers(), null);
        return context;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (!"POST".equals(exchange.getRequestMethod()) || contentType == null || !contentType.contains("boundary=")) {
                reply(exchange, 400, "{\"error\":\"multipart POST expected\"}");
                return;
            }
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            Map<String, byte[]> parts = parseMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""));
            Map<String, String> query = new HashMap<>();
            for (Map.Entry<String, byte[]> part : parts.entrySet()) {
                query.put(part.getKey(), "image".equals(part.getKey()) ? String.valueOf(part.getValue().length)
                        : new String(part.getValue(), StandardCharsets.UTF_8));
            }
            queries.add(query);
            if (!securityToken.equals(query.get("securityToken"))) {
                reply(exchange, 401, "{\"error\":\"invalid security token\"}");
                return;
            }
            List<Item> items = collections.get(query.get("collectionToken"));
            if (items == null) {
                reply(exchange, 404, "{\"error\":\"collection not found\"}");
                return;
            }
            BufferedImage image = parts.containsKey("image") ? ImageIO.read(new ByteArrayInputStream(parts.get("image"))) : null;
            if (image == null) {
                reply(exchange, 400, "{\"error\":\"image missing or unreadable\"}");
                return;
            }
            long hash = hash(image);
            Item best = null;
            int bestDistance = 65;
            for (Item item : items) {
                int distance = Long.bitCount(item.hash ^ hash);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = item;
                }
            }
            JSONArray results = new JSONArray();
            if (best != null && bestDistance <= 10) {
                results.put(new JSONObject().put("item", best.json).put("score", 1.0 - bestDistance / 64.0));
            }
            reply(exchange, 200, new JSONObject().put("public_key", publicKeys.get(query.get("collectionToken")))
                    .put("results", results).toString());
        } catch (org.json.JSONException e) {
            reply(exchange, 500, "{\"error\":\"internal\"}");
        }
    }

    private static Map<String, byte[]> parseMultipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> marks = new ArrayList<>();
        for (int i = 0; i + delimiter.length <= body.length; i++) {
            boolean match = true;
            for (int j = 0; j < delimiter.length && match; j++) {
                match = body[i + j] == delimiter[j];
            }
            if (match) {
                marks.add(i);
                i += delimiter.length - 1;
            }
        }
        for (int m = 0; m + 1 < marks.size(); m++) {
            int start = marks.get(m) + delimiter.length + 2; // CRLF after the delimiter
            int end = marks.get(m + 1) - 2; // CRLF before the next one
            String text = new String(body, start, Math.max(0, end - start), StandardCharsets.ISO_8859_1);
            int headerEnd = text.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = text.substring(0, headerEnd);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt < 0) {
                continue;
            }
            String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
            int dataStart = start + headerEnd + 4;
            byte[] data = new byte[Math.max(0, end - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            parts.put(name, data);
        }
        return parts;
    }

    private static long hash(byte[] image) throws IOException {
        BufferedImage decoded = ImageIO.read(new ByteArrayInputStream(image));
        if (decoded == null) {
            throw new IOException("unreadable reference image");
        }
        return hash(decoded);
    }

    /** 8x8 average hash: each cell's mean brightness above the image mean sets its bit. */
    private static long hash(BufferedImage image) {
        double[] cells = new double[64];
        int w = image.getWidth();
        int h = image.getHeight();
        double total = 0;
        for (int cell = 0; cell < 64; cell++) {
            int x0 = (cell % 8) * w / 8, x1 = Math.max(x0 + 1, (cell % 8 + 1) * w / 8);
            int y0 = (cell / 8) * h / 8, y1 = Math.max(y0 + 1, (cell / 8 + 1) * h / 8);
            double sum = 0;
            for (int y = y0; y < y1; y++) {
                for (int x = x0; x < x1; x++) {
                    int rgb = image.getRGB(x, y);
                    sum += 0.299 * ((rgb >> 16) & 0xff) + 0.587 * ((rgb >> 8) & 0xff) + 0.114 * (rgb & 0xff);
                }
            }
            cells[cell] = sum / ((x1 - x0) * (y1 - y0));
            total += cells[cell];
        }
        double mean = total / 64;
        long bits = 0;
        for (int cell = 0; cell < 64; cell++) {
            if (cells[cell] > mean) {
                bits |= 1L << cell;
            }
        }
        return bits;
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

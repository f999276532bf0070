package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The video cache: a local HTTP server on 127.0.0.1 that answers GET /{url-encoded source URL}
 * with the source's content, writing it to the cache file of that URL as it goes. Once a file is
 * complete the player reads it straight from disk.
 */
public final class CacheProxyServer {
    public static final CacheLogger LOG = new CacheLogger("HttpProxyCacheServer");

    public final ProxyCacheConfig config;
    public final ServerSocket serverSocket;
    public final int port;
    public final Thread waitThread;

    public CacheProxyServer(ProxyCacheConfig config) {
        this.config = config;
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException("Error starting local proxy server", e);
        }
        port = serverSocket.getLocalPort();
        waitThread = new Thread(this::waitForRequests, "video-cache-proxy");
        waitThread.setDaemon(true);
        waitThread.start();
    }

    public boolean isAlive() {
        return waitThread.isAlive() && !serverSocket.isClosed();
    }

    public void shutdown() {
        try {
            serverSocket.close();
        } catch (IOException e) {
            LOG.error("Error shutting down proxy server", e);
        }
    }

    private void waitForRequests() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                new Thread(() -> serve(socket), "video-cache-request").start();
            } catch (IOException e) {
                if (!serverSocket.isClosed()) {
                    LOG.error("Error accepting request", e);
                }
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket client = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
            String requestLine = reader.readLine();
            if (requestLine == null || !requestLine.startsWith("GET /")) {
                return;
            }
            String path = requestLine.split(" ")[1].substring(1);
            String url = URLDecoder.decode(path, "utf-8");
            File file = new File(config.cacheRoot, CacheFileNames.generate(url));
            OutputStream out = client.getOutputStream();
            if (file.exists()) {
                SourceInfo info = config.sourceInfoStorage.get(url);
                writeHeaders(out, info != null ? info.mimeType : null, file.length());
                try (InputStream in = new FileInputStream(file)) {
                    copy(in, out, null);
                }
                config.diskUsage.executor.submit(config.diskUsage.new TouchTask(file));
                return;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            for (Map.Entry<String, String> header : config.headersInjector.addHeaders(url).entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                out.write(("HTTP/1.1 " + code + " Error\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                connection.disconnect();
                return;
            }
            long length = connection.getContentLengthLong();
            String mime = connection.getContentType();
            config.sourceInfoStorage.put(url, new SourceInfo(url, mime, length));
            writeHeaders(out, mime, length);
            config.cacheRoot.mkdirs();
            File partial = new File(file.getPath() + ".download");
            try (InputStream in = connection.getInputStream(); OutputStream cache = new FileOutputStream(partial)) {
                copy(in, out, cache);
            }
            if (length < 0 || partial.length() == length) {
                partial.renameTo(file);
                config.diskUsage.executor.submit(config.diskUsage.new TouchTask(file));
            } else {
                partial.delete();
            }
        } catch (IOException e) {
            LOG.error("Error processing request", e);
        }
    }

    private static void writeHeaders(OutputStream out, String mime, long length) throws IOException {
        StringBuilder headers = new StringBuilder("HTTP/1.1 200 OK\r\n");
        if (mime != null) {
            headers.append("Content-Type: ").append(mime).append("\r\n");
        }
        if (length >= 0) {
            headers.append("Content-Length: ").append(length).append("\r\n");
        }
        headers.append("Connection: close\r\n\r\n");
        out.write(headers.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void copy(InputStream in, OutputStream out, OutputStream cache) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            if (cache != null) {
                cache.write(buffer, 0, read);
            }
            out.write(buffer, 0, read);
        }
        out.flush();
    }
}

// Stand-in for the firmware update server (http://updates.example/ in app.firmware.RemoteFirmwareSource): a small
// HTTP server on 127.0.0.1 that serves the release index, release notes and firmware images from the files in
// stubs/firmware/. The app's host is pointed at it by the JVM's HTTP proxy setting (http.proxyHost/http.proxyPort,
// which the app's java.net.HttpURLConnection reads): see routeAppRequests().
package firmwareserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Answers GET requests for a file by its name: the file of that name in {@link #directory}, with its length,
 * or 404. The app asks for a model's release index as {@code Relidx_<maker>_<model>.json}
 * (config.AppConfig.releaseIndexFile); that request is answered from {@code index_<model>.json}. Requests come
 * either straight ({@code /name}) or, through the proxy setting, with the app's full URL
 * ({@code http://updates.example/name}). It runs until it is closed.
 */
public final class FirmwareServer implements AutoCloseable {
    /** The host the app's firmware source names. */
    public static final String HOST = "updates.example";
    public static final Path DEFAULT_DIRECTORY = Paths.get("stubs", "firmware");

    public final Path directory;
    private final HttpServer server;
    /** False while the phone has no network: each request's connection drops unanswered. */
    public volatile boolean online = true;
    /** A slow network: an image's second half arrives this many milliseconds after its first half. */
    public volatile long imageDelayMillis;
    private String oldProxyHost;
    private String oldProxyPort;
    private boolean routing;

    /** Serves the files of stubs/firmware/ (the start and the tests run in the project's directory). */
    public FirmwareServer() throws IOException {
        this(DEFAULT_DIRECTORY);
    }

    public FirmwareServer(Path directory) throws IOException {
        this.directory = directory;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        this.server.createContext("/", this::answer);
        this.server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The URL of the server itself, for fetching from it directly. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * Points the app's requests to {@link #HOST} at this server: sets http.proxyHost and http.proxyPort to it
     * (127.* and localhost stay direct by the JVM's default http.nonProxyHosts). close() restores the old values.
     */
    public synchronized FirmwareServer routeAppRequests() {
        if (!routing) {
            oldProxyHost = System.getProperty("http.proxyHost");
            oldProxyPort = System.getProperty("http.proxyPort");
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(port()));
            routing = true;
        }
        return this;
    }

    /** The file that answers a request for this name, or null. */
    public Path fileFor(String name) {
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".")) {
            return null;
        }
        if (name.startsWith("Relidx_") && name.endsWith(".json")) {
            name = "index_" + name.substring(name.lastIndexOf('_') + 1);
        }
        Path file = directory.resolve(name);
        return Files.isRegularFile(file) ? file : null;
    }

    private void answer(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!online) {
                // Thrown from the handler, the server closes the connection without an answer.
                throw new IOException("no network");
            }
            String host = exchange.getRequestURI().getHost();
            String path = exchange.getRequestURI().getPath();
            Path file = (host == null || host.equals(HOST)) && "GET".equals(exchange.getRequestMethod())
                    ? fileFor(path.substring(path.lastIndexOf('/') + 1)) : null;
            if (file == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type",
                    file.toString().endsWith(".json") ? "application/json" : "application/octet-stream");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (imageDelayMillis > 0 && !file.toString().endsWith(".json")) {
                    out.write(body, 0, body.length / 2);
                    out.flush();
                    Thread.sleep(imageDelayMillis);
                    out.write(body, body.length / 2, body.length - body.length / 2);
                } else {
                    out.write(body);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Stops the server and gives the proxy setting back. */
    @Override
    public synchronized void close() {
        if (routing) {
            restore("http.proxyHost", oldProxyHost);
            restore("http.proxyPort", oldProxyPort);
            routing = false;
        }
        server.stop(0);
    }

    private static void restore(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }
}

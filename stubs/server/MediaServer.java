// Stand-in for the remote hosts the app names (the frame/sticker/icon image host
// http://media-host.example/..., the promo server PromoHelper.baseUrl + "base/promo.txt", and any other
// plain-http host): a small HTTP server on 127.0.0.1 (a free port) that serves the files under
// stubs/server-data/ by path (the promo list, sample data), answers an image path with no file with a
// plain placeholder PNG whose colour depends on the path, and anything else with 404.
// startForApp() starts it once per JVM and points the app at it: http.proxyHost/http.proxyPort (so every
// plain-http host reaches it) and app.promo.PromoHelper.baseUrl (set by reflection, when that class is
// in the build). Tests and the start command call it.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class MediaServer {
    /** Holds the port once started, so a second class loader in the same JVM reuses the running server. */
    private static final String PORT_PROPERTY = "mediaserver.port";
    private static final int PLACEHOLDER_SIZE = 64;

    private MediaServer() {
    }

    /** Starts the server (once per JVM) and points the app at it. Returns the port. */
    public static synchronized int startForApp() {
        String running = System.getProperty(PORT_PROPERTY);
        int port;
        if (running != null) {
            port = Integer.parseInt(running);
        } else {
            port = start(dataDir());
            System.setProperty(PORT_PROPERTY, String.valueOf(port));
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        setPromoBaseUrl("http://127.0.0.1:" + port + "/");
        return port;
    }

    private static File dataDir() {
        return new File(System.getProperty("basedir", System.getProperty("user.dir")), "stubs/server-data");
    }

    private static int start(File root) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> serve(root, exchange));
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "media-server");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            return server.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException("The stand-in media server did not start", e);
        }
    }

    private static void setPromoBaseUrl(String url) {
        try {
            Class<?> promo = Class.forName("app.promo.PromoHelper", true, MediaServer.class.getClassLoader());
            Field baseUrl = promo.getDeclaredField("baseUrl");
            baseUrl.setAccessible(true);
            baseUrl.set(null, url);
        } catch (ClassNotFoundException | LinkageError e) {
            // PromoHelper is not in the build yet: nothing to point.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot set PromoHelper.baseUrl", e);
        }
    }

    private static void serve(File root, HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            File file = new File(root, path == null ? "" : path);
            byte[] body;
            String type;
            if (path != null && !path.contains("..") && file.isFile()) {
                body = Files.readAllBytes(file.toPath());
                type = contentType(path);
            } else if (path != null && isImagePath(path)) {
                body = placeholderPng(path);
                type = "image/png";
            } else {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(200, head ? -1 : body.length);
            if (!head) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private static boolean isImagePath(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                || lower.endsWith(".webp") || lower.endsWith(".gif");
    }

    private static String contentType(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        if (lower.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        if (lower.endsWith(".txt") || lower.endsWith(".json")) {
            return "text/plain; charset=utf-8";
        }
        if (isImagePath(lower)) {
            return lower.endsWith(".png") ? "image/png" : "image/jpeg";
        }
        return "application/octet-stream";
    }

    /** A solid PLACEHOLDER_SIZE square PNG; its colour comes from the path, so different paths differ. */
    static byte[] placeholderPng(String path) throws IOException {
        int hash = path.hashCode() * 0x9E3779B1;
        byte red = (byte) (0x40 | (hash >>> 16));
        byte green = (byte) (0x40 | (hash >>> 8));
        byte blue = (byte) (0x40 | hash);
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream zip = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < PLACEHOLDER_SIZE; y++) {
                zip.write(0);
                for (int x = 0; x < PLACEHOLDER_SIZE; x++) {
                    zip.write(red);
                    zip.write(green);
                    zip.write(blue);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream headerOut = new DataOutputStream(header);
        headerOut.writeInt(PLACEHOLDER_SIZE);
        headerOut.writeInt(PLACEHOLDER_SIZE);
        headerOut.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes("US-ASCII");
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}

/*
 * Stand-in for the background image server that the intro screen asks for a new background:
 * the real one can't be had, so this small server on this machine serves the image files it is
 * given. GET /background answers {"url": ..., "label": ...} for the next image in turn, and
 * GET /images/N serves image N. Start: java stubs/backgroundserver/BackgroundImageServer.java PORT IMAGE...
 */
package backgroundserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackgroundImageServer {

    private final List<Path> images;
    private final HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private int next;

    private BackgroundImageServer(int port, List<Path> images) throws IOException {
        this.images = new ArrayList<>(images);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackgroundImageServer start(int port, List<Path> images) throws IOException {
        return new BackgroundImageServer(port, images);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The paths asked for so far, in order. */
    public List<String> getRequests() {
        return requests;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        if (path.equals("/background") && !images.isEmpty()) {
            int index;
            synchronized (this) {
                index = next;
                next = (next + 1) % images.size();
            }
            String fileName = images.get(index).getFileName().toString();
            String label = fileName.contains(".") ? fileName.substring(0, fileName.lastIndexOf('.')) : fileName;
            String url = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/" + index;
            send(exchange, 200, "application/json",
                    ("{\"url\":\"" + json(url) + "\",\"label\":\"" + json(label) + "\"}").getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("/images/")) {
            try {
                Path image = images.get(Integer.parseInt(path.substring("/images/".length())));
                send(exchange, 200, Files.probeContentType(image), Files.readAllBytes(image));
                return;
            } catch (RuntimeException e) {
                // A malformed or unknown index falls through to 404.
            }
        }
        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static String json(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: BackgroundImageServer PORT IMAGE...");
            System.exit(2);
        }
        List<Path> images = new ArrayList<>();
        for (int i = 1; i < args.length; i++)
            images.add(Paths.get(args[i]));
        BackgroundImageServer server = start(Integer.parseInt(args[0]), images);
        System.out.println("Serving " + images.size() + " images at http://127.0.0.1:" + server.getPort() + "/background");
    }
}

/*
 * Stand-in for the app's server and for the companies' opt-out endpoints, on a free local port
 * (JDK HttpServer). GET /companies serves companies.json with {server} replaced by this server's
 * address; /optout/... answers each opt-out request with 200 and keeps it, with its body; other
 * paths answer 404.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OptOutServer implements AutoCloseable {

    /** An opt-out request as it arrived. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = exchange.getRequestURI().getRawQuery();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k, String.join(",", v)));
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final HttpServer http;
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    private OptOutServer(HttpServer http) {
        this.http = http;
    }

    public static OptOutServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        OptOutServer server = new OptOutServer(http);
        http.createContext("/companies", server::companies);
        http.createContext("/optout/", server::optOut);
        http.start();
        return server;
    }

    /** The base URL, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The opt-out requests received so far. */
    public List<Request> requests() {
        return requests;
    }

    private void companies(HttpExchange exchange) throws IOException {
        String json;
        try (InputStream in = OptOutServer.class.getResourceAsStream("/companies.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        answer(exchange, HttpURLConnection.HTTP_OK, json.replace("{server}", url().substring(0, url().length() - 1)));
    }

    private void optOut(HttpExchange exchange) throws IOException {
        requests.add(new Request(exchange));
        answer(exchange, HttpURLConnection.HTTP_OK, "{}");
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        http.stop(0);
    }
}

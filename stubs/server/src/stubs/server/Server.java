/*
 * Stand-in for the app's backend (the real one cannot be had): the JDK's HTTP server on 127.0.0.1
 * answering the endpoints the app calls under /api/, from the catalogue in
 * stubs/server/data/catalogue.json and what earlier calls changed (Backend), and the encrypted
 * audio under /media/. Start: java -cp <test classes>:<gson jar> stubs.server.Server [port]
 * (port also from -Dserver.port, default 8765, the port of BuildConfig.BACKEND_URL).
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Server {

    /** One request as it reached the server: method, API path (with query) and body. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String body;

        Received(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }
    }

    private final HttpServer http;
    private final Backend backend;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());

    private Server(int port) throws IOException {
        backend = new Backend();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server on port (0: any free port). */
    public static Server start(int port) throws IOException {
        return new Server(port);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8765);
        Server server = start(port);
        System.out.println("stubs/server listening on " + server.url());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address to give the app as backend.url. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Every API request received so far, oldest first. */
    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            byte[] body = readAll(exchange.getRequestBody());
            if (rawPath.startsWith("/media/song/")) {
                media(exchange, "song", rawPath.substring("/media/song/".length()), rawQuery);
                return;
            }
            if (rawPath.startsWith("/media/advert/")) {
                media(exchange, "advert", rawPath.substring("/media/advert/".length()), rawQuery);
                return;
            }
            if (!rawPath.startsWith("/api/")) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = URLDecoder.decode(rawPath.substring("/api/".length()), "UTF-8");
            if (path.matches("song/\\d+/listen")) {
                media(exchange, "listen", path.split("/")[1], rawQuery);
                return;
            }
            String bodyText = new String(body, StandardCharsets.UTF_8);
            received.add(new Received(exchange.getRequestMethod(), rawQuery == null ? path : path + "?" + rawQuery, bodyText));

            Backend.Call call = new Backend.Call(exchange.getRequestMethod(), path, query(rawQuery),
                    parseBody(exchange, body, bodyText), cookie(exchange, "sessionid"),
                    exchange.getRequestHeaders().getFirst("Host"));
            Backend.Answer answer = backend.answer(call);
            if (answer.sessionId != null) {
                exchange.getResponseHeaders().add("Set-Cookie", "sessionid=" + answer.sessionId
                        + "; Expires=" + Backend.httpDate(answer.sessionExpiry) + "; Path=/");
            }
            if ("HEAD".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(answer.status, -1);
                exchange.close();
                return;
            }
            byte[] json = answer.body.toString().getBytes(StandardCharsets.UTF_8);
            send(exchange, answer.status, "application/json", json);
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject error = new JsonObject();
            error.addProperty("error", String.valueOf(e.getMessage()));
            send(exchange, 500, "application/json", error.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * /media/song/<pk>?k=<key>: the song's audio encrypted with the key's "fk"/"fiv", in whole or
     * from the first byte a Range header asks for. /api/song/<pk>/listen: the plain audio (legacy
     * player), for a signed-in session. /media/advert/<pk>: a streaming advert's plain audio.
     */
    private void media(HttpExchange exchange, String kind, String pkText, String rawQuery) throws IOException {
        byte[] audio;
        try {
            int pk = Integer.parseInt(pkText);
            if ("song".equals(kind)) {
                audio = backend.encryptedAudio(pk, query(rawQuery).get("k"));
            } else if ("advert".equals(kind)) {
                audio = backend.advertAudio(pk);
            } else {
                audio = backend.plainAudio(pk, cookie(exchange, "sessionid"));
            }
        } catch (RuntimeException e) {
            audio = null;
        }
        if (audio == null) {
            send(exchange, 403, "text/plain", "forbidden".getBytes(StandardCharsets.UTF_8));
            return;
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        int from = 0;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] bounds = range.substring(6).split("-", -1);
            from = Integer.parseInt(bounds[0]);
            int to = bounds[1].isEmpty() ? audio.length - 1 : Math.min(Integer.parseInt(bounds[1]), audio.length - 1);
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + audio.length);
            byte[] slice = new byte[Math.max(0, to - from + 1)];
            System.arraycopy(audio, from, slice, 0, slice.length);
            audio = slice;
        }
        int status = from > 0 || range != null ? 206 : 200;
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Content-Type", "audio/wav");
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(audio.length));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        send(exchange, status, "audio/wav", audio);
    }

    private static JsonObject parseBody(HttpExchange exchange, byte[] body, String text) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            JsonObject form = new JsonObject();
            form.addProperty("multipart_bytes", body.length);
            return form;
        }
        if (text.isBlank()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** Query values decoded; a "+" stays a "+" (keys are standard Base64). */
    static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new HashMap<>();
        if (rawQuery == null) {
            return values;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                values.put(name, URLDecoder.decode(value.replace("+", "%2B"), "UTF-8").replace(' ', '+'));
            } catch (IOException e) {
                values.put(name, value);
            }
        }
        return values;
    }

    private static String cookie(HttpExchange exchange, String name) {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers == null) {
            return null;
        }
        for (String header : headers) {
            for (String part : header.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(name)) {
                    return pair[1];
                }
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

// Stand-in for the app's HTTP API server and for the Firebase Realtime Database (neither can be had
// here): a small JDK HttpServer that computes every answer from the data folder (stubs/data/), read at
// each request.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Serves GET /api/videos?token&app_id&category, /api/videos/search?token&q&app_id&category,
 * /api/text_status?token&app_id, /api/images?token&app_id ({"status":1,"data":[...]}, or
 * {"status":0,"data":[]} for an unknown token or no match), /database.json and /media/&lt;file&gt;.
 * Data folder: videos.json, texts.json, images.json, database.json, token.txt, media/; "{base}" in
 * the data is served as http://localhost:&lt;port&gt;. Usage: java server.StubServer &lt;port&gt; &lt;data folder&gt;
 */
public class StubServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Stub server on http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on localhost; port 0 takes any free port (the returned server tells it). */
    public static HttpServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                answer(exchange, dataDir, "http://localhost:" + server.getAddress().getPort());
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange, File dataDir, String base) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String file;
        if (path.startsWith("/media/")) {
            File media = new File(new File(dataDir, "media"), new File(path).getName());
            String type = URLConnection.guessContentTypeFromName(media.getName());
            if (media.isFile()) send(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(media.toPath()));
            else send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        } else if (path.equals("/database.json")) {
            send(exchange, 200, "application/json; charset=utf-8", read(dataDir, "database.json", base).getBytes(StandardCharsets.UTF_8));
            return;
        } else if (path.equals("/api/videos") || path.equals("/api/videos/search")) {
            file = "videos.json";
        } else if (path.equals("/api/text_status")) {
            file = "texts.json";
        } else if (path.equals("/api/images")) {
            file = "images.json";
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        boolean videos = file.equals("videos.json");
        boolean search = path.endsWith("/search");
        String q = query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        JsonArray data = new JsonArray();
        if (read(dataDir, "token.txt", base).trim().equals(query.get("token"))) {
            for (JsonElement item : new JsonParser().parse(read(dataDir, file, base)).getAsJsonArray()) {
                JsonObject o = item.getAsJsonObject();
                if (videos && !o.get("category").getAsString().equals(query.get("category"))) continue;
                if (search && !o.get("title").getAsString().toLowerCase(Locale.ROOT).contains(q)) continue;
                data.add(item);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", data.size() > 0 ? 1 : 0);
        body.add("data", data);
        send(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Text of a data file, with "{base}" replaced by this server's address. */
    static String read(File dataDir, String name, String base) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8).replace("{base}", base);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // a HEAD answer tells the length too (download managers ask for it), without the body
        exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(code, head ? -1 : bytes.length);
        if (!head) exchange.getResponseBody().write(bytes);
    }
}

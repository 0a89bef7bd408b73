/*
 * Stand-in for the dictionary server, which can't be had here: a small HTTP server on 127.0.0.1 that answers
 * the dictionary module's search from words.json, filtering by language and by the start of the word, a page
 * of per_page words at a time. Image and voice paths are served as placeholder files.
 */
package dictionary;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class DictionaryServer {
    private final HttpServer server;
    private final JsonArray words;
    public String lastAppUuid;

    private DictionaryServer() throws IOException {
        words = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/dictionary/words.json")), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("words");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static DictionaryServer start() throws IOException {
        return new DictionaryServer();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null)
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0)
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        if (!exchange.getRequestURI().getPath().equals("/search")) {
            send(exchange, 200, new byte[]{0});
            return;
        }
        lastAppUuid = params.get("app_uuid");
        String lang = params.getOrDefault("lang", "en");
        String word = params.getOrDefault("word", "");
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        int perPage = Integer.parseInt(params.getOrDefault("per_page", "20"));
        JsonArray found = new JsonArray();
        for (JsonElement element : words) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("lang").getAsString().equals(lang) && entry.get("word").getAsString().startsWith(word)) {
                JsonObject item = entry.deepCopy();
                for (String media : new String[]{"image", "voice"})
                    if (item.has(media))
                        item.addProperty(media, url() + item.get(media).getAsString());
                found.add(item);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++)
            list.add(found.get(i));
        JsonObject meta = new JsonObject();
        meta.addProperty("total_pages", Math.max(1, (found.size() + perPage - 1) / perPage));
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("meta", meta);
        send(exchange, 200, new Gson().toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

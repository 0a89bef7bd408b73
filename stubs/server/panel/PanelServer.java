/*
 * Stand-in for the training panel (the app's server), which can't be had here: a small HTTP server on
 * 127.0.0.1 that answers the calls of RetrofitApiInterface from seed.json and the state it keeps (sessions,
 * favourites, votes, push tokens). Billing is not rebuilt: no payment route records a purchase. Online payment
 * answers with a gateway link and never confirms; wallet payment is refused (the seed gives no user a balance
 * that covers a price); the seed has no 100% discount code; an item without a price gets an error answer. Only a
 * test's own call to markPaid makes an item paid: nothing in the app, a setting, the seed or the start command
 * can. It also serves placeholder images and files (encrypted for download, plain for online play).
 */
package panel;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public class PanelServer {
    private final HttpServer server;
    public final JsonObject seed;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Set<String> purchases = new HashSet<>();
    private final Map<String, Integer> forced = new HashMap<>();
    private final Set<String> favorites = new HashSet<>();
    public final Set<String> freeFileRequests = new HashSet<>();
    private final Map<String, Integer> votes = new HashMap<>();
    // the keys the app holds (Global.getLinkKey / getFileKey), by key number
    private static final String[] KEYS_LINK = {"Pq4Lm8Zt2Wx6Rv0N", "Jd7Ks1Fh5Ug9Ye3B", "Cn2Vb6Qa0Ml4Xs8T"};
    private static final String[] KEYS_FILE = {"k7Qm2Xv9Lp4Tz8Rw", "Hs3Nd6Jy1Bf5Gc0V", "Wq8Ze2Ur6Io4Pa9S"};
    private static final byte[] IV = "0000000000000000".getBytes(StandardCharsets.UTF_8);
    public final Set<String> pushTokens = new HashSet<>();
    private String dictionaryUrl = "";

    private PanelServer() throws IOException {
        seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/panel/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement favorite : seed.getAsJsonArray("favorites"))
            favorites.add(favorite.getAsString());
        for (JsonElement user : seed.getAsJsonArray("users"))
            sessions.put(user.getAsJsonObject().get("api_token").getAsString(), user.getAsJsonObject());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
    }

    public static PanelServer start() throws IOException {
        return new PanelServer();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String apiUrl() {
        return url() + "api/";
    }

    public void setDictionaryUrl(String url) {
        dictionaryUrl = url;
    }

    // a test's own call: the user has paid for the item
    public void markPaid(String userUuid, String itemUuid) {
        purchases.add(userUuid + "|" + itemUuid);
    }

    // a test's own call: the route answers with that HTTP code (the panel's failure modes); 0 answers normally again
    public void answer(String route, int code) {
        if (code == 0)
            forced.remove(route);
        else
            forced.put(route, code);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        try {
            if (path.startsWith("/files/online/")) {
                send(exchange, 200, "application/octet-stream", file(path.substring("/files/online/".length()))
                        .get("content").getAsString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/files/course/")) {
                JsonObject file = file(path.substring("/files/course/".length()).replace(".bin", ""));
                send(exchange, 200, "application/octet-stream", encryptFile(file));
                return;
            }
            if (path.startsWith("/files/")) {
                send(exchange, 200, "image/png", image(path));
                return;
            }
            String route = path.startsWith("/api/") ? path.substring(5) : path;
            Integer code = forced.get(route);
            if (code != null) {
                json(exchange, code, new JsonObject());
                return;
            }
            JsonObject user = sessions.get(params.getOrDefault("api_token", ""));
            String token = params.getOrDefault("api_token", "");
            if (!token.isEmpty() && user == null && !route.equals("config") && !route.startsWith("home/") && !route.equals("sort_configs")) {
                json(exchange, 401, new JsonObject());
                return;
            }
            route(exchange, route, params, user, token);
        } catch (RuntimeException e) {
            json(exchange, 500, new JsonObject());
        }
    }

    private synchronized void route(HttpExchange exchange, String route, Map<String, String> params, JsonObject user, String token) throws IOException {
        JsonObject out = new JsonObject();
        switch (route) {
            case "config": {
                out.addProperty("status", 1);
                out.addProperty("msg", "");
                out.addProperty("api_url", apiUrl());
                JsonArray configs = new JsonArray();
                JsonArray off = seed.getAsJsonArray("configs_off");
                for (int type = 1; type <= 50; type++) {
                    JsonObject config = new JsonObject();
                    config.addProperty("type", type);
                    config.addProperty("status", off.contains(new com.google.gson.JsonPrimitive(type)) ? 0 : 1);
                    configs.add(config);
                }
                out.add("configs", configs);
                json(exchange, 200, out);
                return;
            }
            case "sort_configs": {
                out.add("sort_config", seed.get("sort_config"));
                out.add("settings", settings());
                json(exchange, 200, out);
                return;
            }
            case "home": {
                if (!token.isEmpty() && (user == null || user.get("blocked").getAsBoolean())) {
                    json(exchange, 401, out);
                    return;
                }
                if (user != null && user.getAsJsonArray("removed_devices").contains(new com.google.gson.JsonPrimitive(params.getOrDefault("device_id", "")))) {
                    json(exchange, 409, out);
                    return;
                }
                out.add("settings", settings());
                out.addProperty("channel_count", 0);
                out.addProperty("forum_count", 0);
                out.addProperty("message_count", user == null || !user.has("message_count") ? 0 : user.get("message_count").getAsInt());
                out.addProperty("current_time", System.currentTimeMillis() / 1000);
                out.addProperty("wallet", user == null ? "0" : user.get("wallet").getAsString());
                json(exchange, 200, out);
                return;
            }
            case "course/single": {
                JsonObject course = seed.getAsJsonObject("courses").getAsJsonObject(params.get("product_uuid"));
                String uuid = params.get("product_uuid");
                JsonObject model = new JsonObject();
                model.addProperty("uuid", uuid);
                model.addProperty("title", course.get("title").getAsString());
                model.addProperty("image_path", course.get("image_path").getAsString());
                model.addProperty("price", bought(user, uuid) ? "-2" : course.get("price").getAsString());
                out.add("course", model);
                out.add("train", course.get("train"));
                out.add("active_price", course.get("active_price"));
                JsonArray files = new JsonArray();
                for (JsonElement element : course.getAsJsonArray("files"))
                    files.add(fileData(element.getAsJsonObject(), user, uuid));
                out.add("files", files);
                json(exchange, 200, out);
                return;
            }
            case "favorite": {
                String key = user.get("uuid").getAsString() + "|" + params.get("model_uuid");
                boolean saved = favorites.add(key) || !favorites.remove(key);
                out.addProperty("status", true);
                out.addProperty("bookmark", saved ? 1 : 0);
                json(exchange, 200, out);
                return;
            }
            case "favorites": {
                // 0 trainings, 1 courses, 2 files: what the user saved, from the items the panel has
                int type = Integer.parseInt(params.get("type"));
                JsonArray data = new JsonArray();
                String owner = user.get("uuid").getAsString() + "|";
                for (JsonElement element : seed.getAsJsonObject("sections").getAsJsonArray("trainings")) {
                    JsonObject item = element.getAsJsonObject();
                    boolean course = item.get("type").getAsString().equals("course");
                    if (type < 2 && course == (type == 1) && favorites.contains(owner + item.get("uuid").getAsString())) {
                        JsonObject copy = item.deepCopy();
                        copy.addProperty("next_level", course ? 0 : 1);
                        copy.addProperty("count_children", course ? seed.getAsJsonObject("courses").getAsJsonObject(item.get("uuid").getAsString()).getAsJsonArray("files").size() : 1);
                        data.add(copy);
                    }
                }
                for (Map.Entry<String, JsonElement> course : seed.getAsJsonObject("courses").entrySet())
                    for (JsonElement file : course.getValue().getAsJsonObject().getAsJsonArray("files"))
                        if (type == 2 && favorites.contains(owner + file.getAsJsonObject().get("uuid").getAsString())) {
                            JsonObject row = fileData(file.getAsJsonObject(), user, course.getKey());
                            row.addProperty("parent_uuid", course.getKey());
                            data.add(row);
                        }
                out.add("data", data);
                json(exchange, 200, out);
                return;
            }
            case "blog/single": {
                String uuid = params.get("blog_uuid");
                JsonObject post = seed.getAsJsonObject("blog_posts").getAsJsonObject(uuid).deepCopy();
                post.addProperty("uuid", uuid);
                post.addProperty("bookmark", favorites.contains(user.get("uuid").getAsString() + "|" + uuid) ? 1 : 0);
                out.add("data", post);
                json(exchange, 200, out);
                return;
            }
            case "discuss/single": {
                String uuid = params.get("message_uuid");
                JsonObject message = seed.getAsJsonObject("discussions").getAsJsonObject(uuid);
                JsonObject data = new JsonObject();
                data.addProperty("description", message.get("description").getAsString());
                data.addProperty("created_at", message.get("created_at").getAsString());
                data.add("file", new JsonObject());
                for (JsonElement element : seed.getAsJsonArray("users"))
                    if (element.getAsJsonObject().get("uuid").getAsString().equals(message.get("user").getAsString()))
                        data.add("user", element.getAsJsonObject());
                data.addProperty("vote_status", votes.getOrDefault(user.get("uuid").getAsString() + "|" + uuid, 0));
                data.addProperty("likes_count", message.get("likes").getAsInt());
                data.addProperty("disLikes_count", message.get("dislikes").getAsInt());
                JsonObject answer = message.getAsJsonObject("answer").deepCopy();
                answer.add("file", new JsonObject());
                data.add("answer", answer);
                out.add("data", data);
                json(exchange, 200, out);
                return;
            }
            case "vote": {
                // a vote of +1 or -1; the same vote again takes it back
                String uuid = params.get("model_uuid");
                JsonObject message = seed.getAsJsonObject("discussions").getAsJsonObject(uuid);
                String key = user.get("uuid").getAsString() + "|" + uuid;
                int before = votes.getOrDefault(key, 0);
                int vote = Integer.parseInt(params.get("vote"));
                int after = before == vote ? 0 : vote;
                votes.put(key, after);
                message.addProperty("likes", message.get("likes").getAsInt() - (before == 1 ? 1 : 0) + (after == 1 ? 1 : 0));
                message.addProperty("dislikes", message.get("dislikes").getAsInt() - (before == -1 ? 1 : 0) + (after == -1 ? 1 : 0));
                out.addProperty("vote", after);
                out.addProperty("likes_count", message.get("likes").getAsInt());
                out.addProperty("disLikes_count", message.get("dislikes").getAsInt());
                json(exchange, 200, out);
                return;
            }
            case "free_file":
                freeFileRequests.add(user.get("uuid").getAsString() + "|" + params.get("file_uuid"));
                json(exchange, 201, out);
                return;
            case "logout":
                sessions.remove(token);
                json(exchange, 201, out);
                return;
            case "push_token":
                pushTokens.add(params.getOrDefault("push_token", ""));
                json(exchange, 201, out);
                return;
            case "discount/apply": {
                long price = price(params.get("uuid_value"));
                int percent = discount(params.get("code"));
                out.addProperty("status", percent > 0);
                out.addProperty("message", percent > 0 ? percent + "% تخفیف" : "کد تخفیف معتبر نیست");
                out.addProperty("price_new", String.valueOf(price * (100 - percent) / 100));
                json(exchange, 200, out);
                return;
            }
            case "payment/online": {
                long toPay = price(params.get("uuid_value")) * (100 - discount(params.get("code"))) / 100;
                out.addProperty("status", true);
                out.addProperty("url", url() + "gateway/" + params.get("uuid_value") + "?amount=" + toPay);
                json(exchange, 200, out);
                return;
            }
            case "payment/wallet": {
                price(params.get("uuid_value")); // an unknown item gets the error answer
                out.addProperty("status", false);
                out.addProperty("message", "موجودی کیف پول کافی نیست");
                out.addProperty("wallet", user.get("wallet").getAsString());
                json(exchange, 200, out);
                return;
            }
            default:
                if (route.startsWith("home/") && seed.getAsJsonObject("sections").has(route.substring(5))) {
                    out.add("data", seed.getAsJsonObject("sections").get(route.substring(5)));
                    json(exchange, 200, out);
                    return;
                }
                json(exchange, 404, out);
        }
    }

    private boolean bought(JsonObject user, String item) {
        return user != null && purchases.contains(user.get("uuid").getAsString() + "|" + item);
    }

    private JsonObject file(String uuid) {
        for (Map.Entry<String, JsonElement> course : seed.getAsJsonObject("courses").entrySet())
            for (JsonElement file : course.getValue().getAsJsonObject().getAsJsonArray("files"))
                if (file.getAsJsonObject().get("uuid").getAsString().equals(uuid))
                    return file.getAsJsonObject();
        throw new IllegalArgumentException(uuid);
    }

    // a row of the course page: price "-2" once the user bought the file or its course; the link is encrypted
    private JsonObject fileData(JsonObject file, JsonObject user, String courseUuid) {
        String uuid = file.get("uuid").getAsString();
        String price = file.get("price").getAsString();
        if (!price.equals("0") && (bought(user, uuid) || bought(user, courseUuid)))
            price = "-2";
        int key = file.get("key_number").getAsInt();
        JsonObject media = new JsonObject();
        media.addProperty("path", encryptLink("course/" + uuid + ".bin", key));
        media.addProperty("online_path", encryptLink("online/" + uuid, key));
        media.addProperty("hls_path", "");
        media.addProperty("size", file.get("content").getAsString().getBytes(StandardCharsets.UTF_8).length);
        media.addProperty("time", "10");
        media.addProperty("type", file.get("type").getAsInt());
        media.addProperty("key_number", key);
        media.addProperty("watermarkable", 0);
        media.addProperty("downloadable", 1);
        JsonObject data = new JsonObject();
        data.addProperty("uuid", uuid);
        data.addProperty("title", file.get("title").getAsString());
        data.addProperty("image_path", file.get("image_path").getAsString());
        data.addProperty("price", price);
        data.addProperty("bookmark", user != null && favorites.contains(user.get("uuid").getAsString() + "|" + uuid) ? 1 : 0);
        data.addProperty("check_free_file", price.equals("0"));
        data.add("file", media);
        return data;
    }

    private static String encryptLink(String link, int key) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(KEYS_LINK[key].getBytes(StandardCharsets.UTF_8), "AES"),
                    new javax.crypto.spec.IvParameterSpec(IV));
            return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(link.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] encryptFile(JsonObject file) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(KEYS_FILE[file.get("key_number").getAsInt()].getBytes(StandardCharsets.UTF_8), "AES"),
                    new javax.crypto.spec.IvParameterSpec(IV));
            return cipher.doFinal(file.get("content").getAsString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject settings() {
        JsonObject general = seed.getAsJsonObject("general").deepCopy();
        general.addProperty("file_url", url() + "files/");
        general.addProperty("base_url_dictionary", dictionaryUrl);
        JsonObject settings = new JsonObject();
        settings.add("general", general);
        return settings;
    }

    // an item the panel has no price for is an error (500), never free
    private long price(String item) {
        return seed.getAsJsonObject("prices").get(String.valueOf(item)).getAsLong();
    }

    private int discount(String code) {
        for (JsonElement discount : seed.getAsJsonArray("discounts"))
            if (discount.getAsJsonObject().get("code").getAsString().equals(code))
                return discount.getAsJsonObject().get("percent").getAsInt();
        return 0;
    }

    // a plain image whose colour follows its name
    private static byte[] image(String name) throws IOException {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Color color = new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.35f, 0.9f));
        for (int x = 0; x < 320; x++)
            for (int y = 0; y < 180; y++)
                image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty())
            return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void json(HttpExchange exchange, int code, JsonObject body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

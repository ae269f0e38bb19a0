/*
 * Stand-in for the app's backend, which is not here: a small HTTP server on a loopback port that
 * answers every path the app calls. Requests carry their parameters as Base64 JSON in the "req"
 * form field (NetWorkStringUtil's encoding) beside plain userId and token fields; answers are
 * NetWordResult JSON ({code, message, data}) encoded the same way. Its state is seeded from
 * backend-data.json and changed by the requests.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {
    public static final int OK = 1000;
    public static final int NOT_FOUND = 1001;

    private final HttpServer server;
    private final JsonObject state;
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private long nextId = 10000;

    private BackendServer(int port) throws IOException {
        state = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("backend-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the given loopback port, or on a free one for 0. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend " + backend.getUrl());
    }

    public String getUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** What the requests of one kind ("hello", "feedback") left on record. */
    public synchronized List<JsonObject> recorded(String kind) {
        return new ArrayList<>(records.getOrDefault(kind, new ArrayList<>()));
    }

    public synchronized JsonObject findUser(long userId) {
        for (JsonElement user : state.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("userId").getAsLong() == userId) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        JsonObject req = form.containsKey("req")
                ? JsonParser.parseString(new String(Base64.getDecoder().decode(form.get("req")), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        JsonObject result;
        synchronized (this) {
            result = answer(exchange.getRequestURI().getPath(), req, form);
        }
        byte[] out = Base64.getEncoder().encode(result.toString().getBytes(StandardCharsets.UTF_8));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static JsonObject result(int code, String message, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        result.addProperty("data", data == null ? null : data.toString());
        return result;
    }

    private static int intOf(JsonObject req, String name, int fallback) {
        return req.has(name) && !"null".equals(req.get(name).getAsString()) ? Integer.parseInt(req.get(name).getAsString()) : fallback;
    }

    private static long longOf(Map<String, String> form, JsonObject req, String name) {
        String value = req.has(name) ? req.get(name).getAsString() : form.get(name);
        return value == null || "null".equals(value) ? 0 : Long.parseLong(value);
    }

    /** The page (from 1) of the given size. */
    private static JsonArray page(List<JsonElement> all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private void record(String kind, JsonObject req, Map<String, String> form) {
        JsonObject entry = req.deepCopy();
        entry.addProperty("userId", form.get("userId"));
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(entry);
    }

    private JsonObject answer(String path, JsonObject req, Map<String, String> form) {
        switch (path) {
            case "/api/config/load": {
                JsonObject initData = new JsonObject();
                initData.addProperty("uniqueId", req.has("uniqueId") ? req.get("uniqueId").getAsLong() : nextId++);
                initData.addProperty("staticUrl", getUrl());
                JsonObject config = new JsonObject();
                config.add("initDataVo", initData);
                config.add("configVo", state.get("config"));
                return result(OK, "成功", config);
            }
            case "/api/user/hello":
                record("hello", req, form);
                return result(OK, "成功", new JsonObject());
            case "/api/user/feedback":
                record("feedback", req, form);
                return result(OK, "成功", new JsonObject());
            case "/api/user/list": {
                long self = longOf(form, req, "relationId");
                int sex = intOf(req, "sex", 0);
                List<JsonElement> users = new ArrayList<>();
                for (JsonElement user : state.getAsJsonArray("users")) {
                    JsonObject vo = user.getAsJsonObject();
                    if (vo.get("userId").getAsLong() != self && (sex == 0 || vo.get("sex").getAsInt() == sex)) {
                        users.add(vo);
                    }
                }
                return result(OK, "成功", page(users, intOf(req, "page", 1), intOf(req, "size", 10)));
            }
            case "/api/user/get": {
                JsonObject user = findUser(longOf(form, req, "toUserId"));
                if (user == null) {
                    return result(NOT_FOUND, "用户不存在", null);
                }
                JsonObject detail = new JsonObject();
                detail.add("userVo", user);
                detail.addProperty("freeze", user.has("freeze") && user.get("freeze").getAsBoolean());
                return result(OK, "成功", detail);
            }
            case "/api/user/cancellation": {
                JsonObject user = findUser(longOf(form, new JsonObject(), "userId"));
                if (user == null) {
                    return result(NOT_FOUND, "用户不存在", null);
                }
                state.getAsJsonArray("users").remove(user);
                return result(OK, "成功", new JsonObject());
            }
            case "/api/video/list": {
                List<JsonElement> videos = new ArrayList<>();
                for (JsonElement video : state.getAsJsonArray("videos")) {
                    JsonObject item = new JsonObject();
                    item.add("videoVo", video);
                    videos.add(item);
                }
                return result(OK, "成功", page(videos, intOf(req, "page", 1), intOf(req, "size", 10)));
            }
            case "/api/match/topic/add": {
                JsonObject topic = new JsonObject();
                topic.addProperty("id", nextId++);
                topic.addProperty("userId", longOf(form, req, "userId"));
                topic.addProperty("topic", req.get("topic").getAsString());
                state.getAsJsonArray("topics").add(topic);
                return result(OK, "成功", topic);
            }
            case "/api/match/topic/list": {
                List<JsonElement> topics = new ArrayList<>();
                for (JsonElement topic : state.getAsJsonArray("topics")) {
                    topics.add(0, topic);
                }
                return result(OK, "成功", page(topics, intOf(req, "page", 1), intOf(req, "size", 10)));
            }
            default:
                return result(404, "no such path: " + path, null);
        }
    }
}

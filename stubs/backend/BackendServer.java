/*
 * Stand-in for the app's backend, which is not here: a small HTTP server on a loopback port that
 * answers every path the app calls. Requests carry their parameters as Base64 JSON in the "req"
 * form field (NetWorkStringUtil's encoding) beside plain userId and token fields; answers are
 * NetWordResult JSON ({code, message, data}) encoded the same way. Its state is seeded from
 * backend-data.json and changed by the requests.
 */
package backend;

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
import java.util.UUID;

public class BackendServer {
    public static final int OK = 1000;
    public static final int NOT_FOUND = 1001;

    private final HttpServer server;
    private final JsonObject state;
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private long nextId = 10000;
    private final JsonArray orders = new JsonArray();
    private final Map<String, JsonObject> addresses = new HashMap<>();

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
        return result(code, message, data == null ? null : data.toString());
    }

    private static JsonObject result(int code, String message, String data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        result.addProperty("data", data);
        return result;
    }

    private JsonObject findNorm(JsonObject item, long normId) {
        for (JsonElement norm : item.getAsJsonArray("mallNormVos")) {
            if (norm.getAsJsonObject().get("mallNormId").getAsLong() == normId) {
                return norm.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject findItem(long itemId) {
        for (JsonElement item : state.getAsJsonArray("mall")) {
            if (item.getAsJsonObject().getAsJsonObject("mallItemVo").get("mallItemId").getAsLong() == itemId) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The orders the requests have made, oldest first. */
    public synchronized List<JsonObject> orders() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement order : orders) {
            list.add(order.getAsJsonObject());
        }
        return list;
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
            case "/api/user/login": {
                String nick = req.get("nick").getAsString();
                JsonObject user = null;
                for (JsonElement candidate : state.getAsJsonArray("users")) {
                    if (nick.equals(candidate.getAsJsonObject().get("nick").getAsString())) {
                        user = candidate.getAsJsonObject();
                    }
                }
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("userId", nextId++);
                    user.addProperty("nick", nick);
                    user.addProperty("face", "");
                    user.addProperty("age", 0);
                    user.addProperty("sex", 0);
                    user.addProperty("city", "");
                    user.addProperty("imId", "im" + user.get("userId").getAsLong());
                    user.addProperty("vip", 0);
                    user.addProperty("vipEndTime", 0);
                    state.getAsJsonArray("users").add(user);
                }
                JsonObject token = new JsonObject();
                token.addProperty("token", UUID.randomUUID().toString());
                JsonObject session = new JsonObject();
                session.add("userVo", user);
                session.add("userTokenVo", token);
                session.add("configVo", state.get("config"));
                session.add("switchVo", state.get("switches"));
                session.addProperty("freeze", user.has("freeze") && user.get("freeze").getAsBoolean());
                return result(OK, "成功", session);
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
                    return result(NOT_FOUND, "用户不存在", (JsonElement) null);
                }
                JsonObject detail = new JsonObject();
                detail.add("userVo", user);
                detail.addProperty("freeze", user.has("freeze") && user.get("freeze").getAsBoolean());
                return result(OK, "成功", detail);
            }
            case "/api/user/cancellation": {
                JsonObject user = findUser(longOf(form, new JsonObject(), "userId"));
                if (user == null) {
                    return result(NOT_FOUND, "用户不存在", (JsonElement) null);
                }
                state.getAsJsonArray("users").remove(user);
                return result(OK, "成功", new JsonObject());
            }
            case "/api/video/list": {
                List<JsonElement> videos = new ArrayList<>();
                for (JsonElement video : state.getAsJsonArray("videos")) {
                    JsonObject vo = video.getAsJsonObject().deepCopy();
                    vo.addProperty("videoUrl", getUrl() + vo.get("videoUrl").getAsString());
                    vo.addProperty("cover", getUrl() + vo.get("cover").getAsString());
                    JsonObject item = new JsonObject();
                    item.add("videoVo", vo);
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
            case "/api/mall/address/get": {
                JsonObject address = addresses.get(form.get("userId"));
                return address == null ? result(NOT_FOUND, "没有地址", (JsonElement) null) : result(OK, "成功", address);
            }
            case "/api/mall/address/save": {
                JsonObject address = JsonParser.parseString(req.get("address").getAsString()).getAsJsonObject();
                JsonObject old = addresses.get(form.get("userId"));
                address.addProperty("addressId", old != null ? old.get("addressId").getAsLong() : nextId++);
                addresses.put(form.get("userId"), address);
                return result(OK, "成功", address);
            }
            case "/api/mall/order/create": {
                JsonObject item = findItem(longOf(form, req, "mallItemId"));
                JsonObject norm = item == null ? null : findNorm(item, longOf(form, req, "mallNormId"));
                if (norm == null) {
                    return result(NOT_FOUND, "商品不存在", (JsonElement) null);
                }
                int num = intOf(req, "num", 1);
                int payType = intOf(req, "payType", 0);
                JsonObject order = new JsonObject();
                order.addProperty("orderId", nextId++);
                order.addProperty("userId", form.get("userId"));
                order.addProperty("title", item.getAsJsonObject("mallItemVo").get("title").getAsString());
                order.addProperty("normTitle", norm.get("normTitle").getAsString());
                order.addProperty("num", num);
                order.addProperty("totalPrice", norm.get("price").getAsBigDecimal().multiply(java.math.BigDecimal.valueOf(num)));
                order.addProperty("addressId", longOf(form, req, "addressId"));
                order.addProperty("payType", payType);
                order.addProperty("status", "待支付");
                orders.add(order);
                if (payType == 0) {
                    return result(OK, "成功", "out_trade_no=" + order.get("orderId").getAsLong()
                            + "&total_amount=" + order.get("totalPrice").getAsString() + "&subject=" + order.get("title").getAsString());
                }
                JsonObject prepay = new JsonObject();
                prepay.addProperty("appid", "travel");
                prepay.addProperty("partnerid", "travel-shop");
                prepay.addProperty("prepayid", "wx" + order.get("orderId").getAsLong());
                prepay.addProperty("packageValue", "Sign=WXPay");
                prepay.addProperty("noncestr", UUID.randomUUID().toString());
                prepay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                prepay.addProperty("sign", Integer.toHexString(prepay.toString().hashCode()));
                JsonObject pay = new JsonObject();
                pay.add("weprepay", prepay);
                return result(OK, "成功", pay);
            }
            case "/api/mall/order/list": {
                JsonArray mine = new JsonArray();
                for (JsonElement order : orders) {
                    if (order.getAsJsonObject().get("userId").getAsString().equals(form.get("userId"))) {
                        mine.add(order);
                    }
                }
                return result(OK, "成功", mine);
            }
            default:
                return result(404, "no such path: " + path, (JsonElement) null);
        }
    }
}

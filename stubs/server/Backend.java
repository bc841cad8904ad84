/*
 * Stand-in for the app's backend, which cannot be had: a small HTTP server that implements the
 * endpoints the app calls (../shared/notes/api.md) with real logic over data kept in memory.
 * Users register with an SMS code that the server issues and prints to its log (in place of the
 * SMS gateway), log in with a password for a token, and the calls that need a user answer
 * code 601 for an unknown token. Content (subjects, products, news, banners, purchases ...) comes
 * from seed.json beside this file. Every answer is HTTP 200 with {code, msg, data}; code 200 is
 * a success. It also serves the placeholder images and course documents its answers point at.
 *
 *   mvn -q compile exec:java -Dexec.mainClass=server.Backend -Dexec.args=8080
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class Backend {
    private static final int SESSION_INVALID = 601;
    private static final int CAPTCHA_NEEDED = 210;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final String baseUrl;
    private JsonObject seed;

    private final Map<String, JsonObject> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<Integer, JsonArray> purchases = new ConcurrentHashMap<>();
    /** Live-cloud access tokens: the class (live id) and the user each one opens. */
    private final Map<String, String> liveTokens = new ConcurrentHashMap<>();
    private final Map<String, Integer> liveTokenUsers = new ConcurrentHashMap<>();
    private final long startedAt = System.currentTimeMillis() / 1000;
    private final List<JsonObject> reviews = new ArrayList<>();
    private final List<Map<String, String>> watchLogs = new ArrayList<>();
    private int nextUserId;

    private Backend(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        reset();
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::handle);
        http.start();
    }

    /** Puts every record back to the seed: users, sessions, purchases, reviews, watch logs. */
    public synchronized void reset() throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("/server/seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl);
            seed = JsonParser.parseString(text).getAsJsonObject();
        }
        usersByPhone.clear();
        tokens.clear();
        smsCodes.clear();
        purchases.clear();
        liveTokens.clear();
        liveTokenUsers.clear();
        reviews.clear();
        watchLogs.clear();
        for (JsonElement user : seed.getAsJsonArray("users")) {
            JsonObject u = user.getAsJsonObject().deepCopy();
            u.addProperty("password", hash(u.remove("password").getAsString()));
            usersByPhone.put(u.get("phone").getAsString(), u);
            nextUserId = Math.max(nextUserId, u.get("id").getAsInt());
        }
        for (JsonElement video : seed.getAsJsonArray("videos")) {
            JsonObject v = video.getAsJsonObject();
            liveTokens.put(v.get("access_token").getAsString(), v.get("live_id").getAsString());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("purchases").entrySet()) {
            purchases.put(Integer.parseInt(e.getKey()), e.getValue().getAsJsonArray().deepCopy());
        }
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free one. */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend at " + backend.baseUrl());
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /** Whether the server asks for the slider captcha before it sends an SMS code. */
    public void setCaptchaCheck(boolean on) {
        seed.getAsJsonObject("config").getAsJsonObject("sms").addProperty("captcha_check", on ? 1 : 0);
    }

    /** The live cloud's access token for a user in a class, as api/userlive/token gives it. */
    public String liveToken(int userId, String liveId) {
        String token = Long.toHexString(random.nextLong());
        liveTokens.put(token, liveId);
        liveTokenUsers.put(token, userId);
        return token;
    }

    /** Publishes a new app version; grade 2 offers the update, 3 forces it. */
    public void publishVersion(String version, String note, int grade, String url) {
        JsonObject v = seed.getAsJsonObject("version");
        v.addProperty("version", version);
        v.addProperty("note", note);
        v.addProperty("grade", grade);
        v.addProperty("url", url);
    }

    /** The last SMS code the server issued to the phone for the scene ("reg", "reset", "close"). */
    public String smsCode(String phone, String type) {
        return smsCodes.get(phone + "|" + type);
    }

    public synchronized List<JsonObject> reviews() {
        return new ArrayList<>(reviews);
    }

    public synchronized List<Map<String, String>> watchLogs() {
        return new ArrayList<>(watchLogs);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/img/")) {
                send(exchange, "image/png", image(path));
            } else if (path.startsWith("/files/")) {
                send(exchange, "application/pdf", pdf(path.substring("/files/".length())));
            } else if (path.startsWith("/live/")) {
                JsonObject answer = liveCloud(path.substring(1), form(exchange.getRequestURI().getRawQuery() == null
                        ? new byte[0] : exchange.getRequestURI().getRawQuery().getBytes(StandardCharsets.UTF_8)));
                send(exchange, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/h5/")) {
                send(exchange, "text/html; charset=utf-8",
                        ("<html><body><h3>" + path + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] body = exchange.getRequestBody().readAllBytes();
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                Map<String, String> form = contentType != null && contentType.startsWith("application/json")
                        ? json(body) : form(body);
                JsonObject answer = api(path.substring(1), form);
                send(exchange, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, "application/json; charset=utf-8",
                    gson.toJson(answer(500, "服务器错误", null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject api(String path, Map<String, String> f) {
        switch (path) {
            case "api/app/config":
                return ok(seed.get("config"));
            case "api/app/splash":
                return ok(seed.get("splash"));
            case "api/app/home":
                return ok(seed.get("home"));
            case "api/app/check-version": {
                JsonObject latest = seed.getAsJsonObject("version").deepCopy();
                if (latest.get("version").getAsString().equals(f.get("version"))) latest.addProperty("grade", 0);
                return ok(latest);
            }
            case "api/category/list":
                return ok(seed.get("subjects"));
            case "api/app/home-category2":
            case "api/app/home-category": {
                JsonObject data = new JsonObject();
                JsonArray products = new JsonArray();
                String category = f.get("category_id");
                for (JsonElement p : seed.getAsJsonArray("products")) {
                    if (category == null || category.equals(p.getAsJsonObject().get("category_id").getAsString())) {
                        products.add(p);
                    }
                }
                data.add("products", page(products, 1, 6).get("rows"));
                data.add("videos", seed.get("videos"));
                return ok(data);
            }
            case "api/news/list":
                return ok(page(seed.getAsJsonArray("news"), num(f, "p", 1), num(f, "offset", 10)));
            case "api/product/list": {
                JsonArray rows = new JsonArray();
                for (JsonElement p : seed.getAsJsonArray("products")) {
                    if (String.valueOf(num(f, "category_id", 0)).equals(p.getAsJsonObject().get("category_id").getAsString())) {
                        rows.add(p);
                    }
                }
                return ok(page(rows, num(f, "p", 1), num(f, "offset", 10)));
            }
            case "api/phone-captcha":
                return sendSms(f);
            case "api/user/reg":
                return register(f);
            case "api/user/login":
                return login(f);
            case "api/user/reset":
                return resetPassword(f);
            default:
                return userApi(path, f);
        }
    }

    /** The calls that need a signed-in user: an unknown token answers code 601. */
    private JsonObject userApi(String path, Map<String, String> f) {
        Integer userId = f.get("token") == null ? null : tokens.get(f.get("token"));
        if (!path.startsWith("api/")) {
            return answer(404, "没有这个接口", null);
        }
        if (userId == null) {
            return answer(SESSION_INVALID, "登录已失效，请重新登录", null);
        }
        JsonObject user = user(userId);
        switch (path) {
            case "api/user/info": {
                JsonObject data = new JsonObject();
                JsonObject copy = user.deepCopy();
                copy.remove("password");
                data.add("user", copy);
                return ok(data);
            }
            case "api/notify/today-live":
                return ok(purchases.containsKey(userId) ? seed.get("todayLives") : new JsonArray());
            case "api/course/list":
                return ok(purchases.getOrDefault(userId, new JsonArray()));
            case "api/orders/agreement": {
                JsonObject order = order(userId, num(f, "order_id", 0));
                if (order == null) {
                    return answer(404, "订单不存在", null);
                }
                JsonObject data = new JsonObject();
                data.add("agreement", seed.getAsJsonObject("agreements").get(order.get("id").getAsString()));
                data.addProperty("zhang_url", baseUrl + "img/seal.png");
                return ok(data);
            }
            case "api/orders/confirm-agreement": {
                JsonObject order = order(userId, num(f, "id", 0));
                if (order == null) {
                    return answer(404, "订单不存在", null);
                }
                if (empty(f.get("name")) || empty(f.get("idcard"))) {
                    return answer(400, "请填写姓名和身份证号", null);
                }
                order.addProperty("is_agreement_confirm", 1);
                order.addProperty("confirm_name", f.get("name"));
                return ok(null);
            }
            case "api/question/reset-answer": {
                for (JsonElement p : purchases.getOrDefault(userId, new JsonArray())) {
                    JsonElement exam = p.getAsJsonObject().getAsJsonObject("newest_info").get("exam_month");
                    if (exam != null && exam.isJsonObject() && exam.getAsJsonObject().get("id").getAsInt() == num(f, "id", 0)) {
                        exam.getAsJsonObject().addProperty("status", 0);
                        exam.getAsJsonObject().addProperty("score", -1);
                        return ok(null);
                    }
                }
                return answer(404, "考试不存在", null);
            }
            case "api/userlive/token": {
                String token = Long.toHexString(random.nextLong());
                liveTokens.put(token, f.get("live_id"));
                liveTokenUsers.put(token, userId);
                JsonObject data = new JsonObject();
                data.addProperty("access_token", token);
                return ok(data);
            }
            case "api/userlive/review-info": {
                JsonObject data = new JsonObject();
                data.addProperty("is_review", reviewed(userId, f.get("product_id"), f.get("live_id")) ? 1 : 0);
                data.add("meta", seed.get("reviewMeta"));
                return ok(data);
            }
            case "api/userlive/review": {
                int star = num(f, "star", 0);
                if (star < 1 || star > 5) {
                    return answer(400, "请选择评分", null);
                }
                synchronized (this) {
                    JsonObject review = gson.toJsonTree(f).getAsJsonObject();
                    review.addProperty("user_id", userId);
                    reviews.add(review);
                }
                return ok(null);
            }
            case "api/course/video/log":
                synchronized (this) {
                    Map<String, String> log = new LinkedHashMap<>(f);
                    log.put("user_id", String.valueOf(userId));
                    watchLogs.add(log);
                }
                return ok(null);
            case "api/user/close": {
                String phone = user.get("phone").getAsString();
                if (!checkCode(phone, "close", f.get("captcha"))) {
                    return answer(400, "验证码错误", null);
                }
                usersByPhone.remove(phone);
                purchases.remove(userId);
                tokens.values().removeIf(id -> id.equals(userId));
                return ok(null);
            }
            default:
                return answer(404, "没有这个接口", null);
        }
    }

    /**
     * The live cloud's side: the class an access token opens. A live class tells its title,
     * teacher, people in it, whether it is on (status 1) and since when, the student's name in it
     * and what the room allows; a recorded one its title and length in seconds.
     */
    private JsonObject liveCloud(String path, Map<String, String> f) {
        String liveId = f.get("token") == null ? null : liveTokens.get(f.get("token"));
        JsonElement room = liveId == null ? null : seed.getAsJsonObject("rooms").get(liveId);
        if (room == null) {
            return answer(403, "无权进入该课程", null);
        }
        JsonObject data = room.getAsJsonObject().deepCopy();
        boolean live = data.has("status");
        if (!"live/room".equals(path) && !"live/playback".equals(path) || live != "live/room".equals(path)) {
            return answer(404, "课程类型不符", null);
        }
        if (live) {
            data.addProperty("started_at", startedAt - data.remove("started_minutes_before").getAsLong() * 60);
            Integer userId = liveTokenUsers.get(f.get("token"));
            JsonObject user = userId == null ? null : user(userId);
            data.addProperty("xid", userId == null ? 0 : userId);
            data.addProperty("nickname", user == null ? "学员" : user.get("name").getAsString().isEmpty()
                    ? user.get("phone").getAsString() : user.get("name").getAsString());
        }
        return ok(data);
    }

    private JsonObject sendSms(Map<String, String> f) {
        String phone = f.get("phone");
        String type = f.get("type");
        if (!validPhone(phone)) {
            return answer(400, "手机号格式不正确", null);
        }
        if (!"reg".equals(type) && !"reset".equals(type) && !"close".equals(type)) {
            return answer(400, "验证码类型不正确", null);
        }
        boolean captchaCheck = seed.getAsJsonObject("config").getAsJsonObject("sms").get("captcha_check").getAsInt() == 1;
        if (captchaCheck && empty(f.get("captcha_token"))) {
            return answer(CAPTCHA_NEEDED, "请先完成滑块验证", null);
        }
        if ("reg".equals(type) && usersByPhone.containsKey(phone)) {
            return answer(400, "该手机号已注册", null);
        }
        if (!"reg".equals(type) && !usersByPhone.containsKey(phone)) {
            return answer(400, "该手机号未注册", null);
        }
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone + "|" + type, code);
        System.out.println("[sms] to " + phone + " (" + type + "): " + code);
        return ok(null);
    }

    private synchronized JsonObject register(Map<String, String> f) {
        String phone = f.get("phone");
        if (!validPhone(phone)) {
            return answer(400, "手机号格式不正确", null);
        }
        if (usersByPhone.containsKey(phone)) {
            return answer(400, "该手机号已注册", null);
        }
        if (!checkCode(phone, "reg", f.get("captcha"))) {
            return answer(400, "验证码错误", null);
        }
        if (empty(f.get("password")) || f.get("password").length() < 6) {
            return answer(400, "密码至少6位", null);
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", ++nextUserId);
        user.addProperty("phone", phone);
        user.addProperty("password", hash(f.get("password")));
        user.addProperty("name", empty(f.get("name")) ? "" : f.get("name"));
        user.addProperty("avatar", baseUrl + "img/avatar-" + nextUserId + ".png");
        usersByPhone.put(phone, user);
        return ok(null);
    }

    private JsonObject login(Map<String, String> f) {
        JsonObject user = usersByPhone.get(f.get("phone"));
        if (user == null || !hash(String.valueOf(f.get("password"))).equals(user.get("password").getAsString())) {
            return answer(400, "手机号或密码错误", null);
        }
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, user.get("id").getAsInt());
        JsonObject answer = answer(200, "登录成功", null);
        answer.addProperty("token", token);
        return answer;
    }

    private JsonObject resetPassword(Map<String, String> f) {
        JsonObject user = usersByPhone.get(f.get("phone"));
        if (user == null) {
            return answer(400, "该手机号未注册", null);
        }
        if (!checkCode(f.get("phone"), "reset", f.get("captcha"))) {
            return answer(400, "验证码错误", null);
        }
        if (empty(f.get("password")) || f.get("password").length() < 6) {
            return answer(400, "密码至少6位", null);
        }
        user.addProperty("password", hash(f.get("password")));
        return ok(null);
    }

    /** A code is good once: it is used up when it matches. */
    private boolean checkCode(String phone, String type, String code) {
        String key = phone + "|" + type;
        return code != null && code.equals(smsCodes.get(key)) && smsCodes.remove(key) != null;
    }

    private synchronized boolean reviewed(int userId, String productId, String liveId) {
        for (JsonObject r : reviews) {
            if (r.get("user_id").getAsInt() == userId && String.valueOf(productId).equals(r.get("product_id").getAsString())
                    && String.valueOf(liveId).equals(r.get("live_id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private JsonObject user(int id) {
        for (JsonObject u : usersByPhone.values()) {
            if (u.get("id").getAsInt() == id) {
                return u;
            }
        }
        throw new IllegalStateException("no user " + id);
    }

    private JsonObject order(int userId, int orderId) {
        for (JsonElement p : purchases.getOrDefault(userId, new JsonArray())) {
            if (p.getAsJsonObject().get("id").getAsInt() == orderId) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject page(JsonArray all, int page, int size) {
        JsonArray rows = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(all.size(), page * size); i++) {
            rows.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        data.addProperty("total", all.size());
        return data;
    }

    private JsonObject ok(JsonElement data) {
        return answer(200, "ok", data);
    }

    private static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    private static boolean validPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int num(Map<String, String> f, String key, int fallback) {
        try {
            return Integer.parseInt(f.get(key));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first value of each field of a form body (the app's client may send a field twice). */
    private static Map<String, String> form(byte[] body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.putIfAbsent(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static Map<String, String> json(byte[] body) {
        Map<String, String> fields = new LinkedHashMap<>();
        JsonObject object = JsonParser.parseReader(new InputStreamReader(new java.io.ByteArrayInputStream(body),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        return fields;
    }

    /** A plain square in a colour taken from the image's name. */
    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.9f));
        g.fillRect(0, 0, 96, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A one-page PDF that names the document. */
    private static byte[] pdf(String name) {
        String text = "Document " + name.replaceAll("[^A-Za-z0-9.]", "");
        String stream = "BT /F1 18 Tf 40 780 Td (" + text + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

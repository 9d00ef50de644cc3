/*
 * Stand-in for the API server the app talks to, which cannot be had here. It serves every path of
 * the app's RetrofitApis under /api/v1/ on 127.0.0.1, in the same JVM, through okhttp's
 * MockWebServer. Its data is held in memory, loaded from seed.json (beside this file) at start and
 * on reset(); every answer is computed from that data and the request.
 *
 * Answers are the envelope {status, status_code, message, items}; a refusal is HTTP 200 with status
 * false, status_code 422 and errors. A missing or unknown "Authorization: Bearer <token>" answers
 * HTTP 401 and an order the driver does not have HTTP 404, each with a JSON message.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class ApiServer extends Dispatcher {

    public static final int PAGE_SIZE = 16;
    private static final Pattern ORDER_PATH = Pattern.compile("deliveryMan/order/(\\d+)(/update|/confirmCash)?");
    private static final List<String> CURRENT = List.of("waiting", "delivering", "delivered");
    private static final List<String> HISTORY = List.of("completed", "cancelled");
    /**
     * Texts in English and Arabic, chosen by the request's Accept-Language.
     */
    private static final Map<String, String[]> TEXTS = Map.ofEntries(
            Map.entry("ok", new String[]{"Done", "تم"}),
            Map.entry("signed_in", new String[]{"Signed in", "تم تسجيل الدخول"}),
            Map.entry("bad_credentials", new String[]{"The user name or password is wrong", "اسم المستخدم أو كلمة المرور غير صحيحة"}),
            Map.entry("required", new String[]{"The %s field is required", "حقل %s مطلوب"}),
            Map.entry("unauthenticated", new String[]{"Unauthenticated.", "غير مصرح."}),
            Map.entry("status_changed", new String[]{"Your availability was changed", "تم تغيير حالة التوفر"}),
            Map.entry("bad_status", new String[]{"The status must be 0 or 1", "الحالة يجب أن تكون 0 أو 1"}),
            Map.entry("wrong_password", new String[]{"The current password is wrong", "كلمة المرور الحالية غير صحيحة"}),
            Map.entry("short_password", new String[]{"The password must be at least 6 characters", "كلمة المرور يجب ألا تقل عن 6 أحرف"}),
            Map.entry("password_mismatch", new String[]{"The password confirmation does not match", "تأكيد كلمة المرور غير مطابق"}),
            Map.entry("password_changed", new String[]{"Your password was changed", "تم تغيير كلمة المرور"}),
            Map.entry("profile_updated", new String[]{"Your profile was updated", "تم تحديث الملف الشخصي"}),
            Map.entry("order_updated", new String[]{"The order was updated", "تم تحديث الطلب"}),
            Map.entry("order_not_found", new String[]{"The order was not found", "الطلب غير موجود"}),
            Map.entry("bad_transition", new String[]{"A %s order can't become %s", "لا يمكن تحويل طلب %s إلى %s"}),
            Map.entry("no_cash", new String[]{"Only a delivered cash on delivery order takes cash", "تأكيد النقد فقط لطلب نقدي تم توصيله"}),
            Map.entry("message_sent", new String[]{"Thank you, your message was sent", "شكرًا، تم إرسال رسالتك"}),
            Map.entry("waiting", new String[]{"Waiting", "بانتظار القبول"}),
            Map.entry("delivering", new String[]{"Delivering", "جارٍ التوصيل"}),
            Map.entry("delivered", new String[]{"Delivered", "تم التوصيل"}),
            Map.entry("completed", new String[]{"Completed", "مكتمل"}),
            Map.entry("cancelled", new String[]{"Cancelled", "ملغي"}),
            Map.entry("CashOnDelivery", new String[]{"Cash on delivery", "الدفع عند الاستلام"}),
            Map.entry("Online", new String[]{"Online payment", "دفع إلكتروني"}),
            Map.entry("minutes_ago", new String[]{"%d minutes ago", "منذ %d دقيقة"}),
            Map.entry("hours_ago", new String[]{"%d hours ago", "منذ %d ساعة"}),
            Map.entry("days_ago", new String[]{"%d days ago", "منذ %d يوم"}));

    private static MockWebServer server;
    private static ApiServer instance;

    private JsonObject data;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, byte[]> avatars = new HashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();

    /**
     * Starts the stand-in once per class loader, on 127.0.0.1, and gives the base url of its API.
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            instance = new ApiServer();
            instance.reset();
            server = new MockWebServer();
            server.setDispatcher(instance);
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        }
        return server.url("/api/v1/").toString();
    }

    public static ApiServer get() {
        return instance;
    }

    /**
     * How many requests have reached the stand-in since it started.
     */
    public static int requestCount() {
        return server.getRequestCount();
    }

    /**
     * Back to the seed: drops every change, token, avatar and message.
     */
    public synchronized void reset() {
        try (InputStreamReader reader = new InputStreamReader(ApiServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        tokens.clear();
        avatars.clear();
        messages.clear();
    }

    public synchronized JsonObject find(String table, int id) {
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (row.getAsJsonObject().get("id").getAsInt() == id) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    public synchronized boolean isSignedIn(String token) {
        return tokens.containsKey(token);
    }

    public synchronized List<JsonObject> messages() {
        return new ArrayList<>(messages);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        String lang = "ar".equals(request.getHeader("Accept-Language")) ? "ar" : "en";
        try {
            if (path.startsWith("/storage/avatars/") && avatars.containsKey(path)) {
                return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(avatars.get(path)));
            }
            if (!path.startsWith("/api/v1/")) {
                return error(404, "Not found");
            }
            path = path.substring("/api/v1/".length());
            Map<String, String> fields = fields(request);
            switch (path) {
                case "deliveryMan/logIn":
                    return login(fields, lang);
                case "appContents":
                    return ok(lang, "ok", data.get("appContent"));
                case "contactUs":
                    return contactUs(fields, lang);
                default:
                    break;
            }
            Integer driverId = tokens.get(String.valueOf(request.getHeader("Authorization")).replaceFirst("^Bearer ", ""));
            JsonObject driver = driverId == null ? null : find("drivers", driverId);
            if (driver == null) {
                return error(401, text(lang, "unauthenticated"));
            }
            String token = request.getHeader("Authorization").replaceFirst("^Bearer ", "");
            Matcher order = ORDER_PATH.matcher(path);
            if (order.matches()) {
                return order(driver, Integer.parseInt(order.group(1)), order.group(2), fields, lang);
            }
            switch (path) {
                case "deliveryMan/logout":
                    tokens.remove(token);
                    return ok(lang, "ok", JsonNull.INSTANCE);
                case "deliveryMan/delete_user":
                    data.getAsJsonArray("drivers").remove(driver);
                    tokens.values().removeIf(id -> id == driver.get("id").getAsInt());
                    return ok(lang, "ok", JsonNull.INSTANCE);
                case "deliveryMan/getProfile":
                    return ok(lang, "ok", driverJson(driver, token));
                case "deliveryMan/profile":
                    return profile(driver, token, fields, lang);
                case "profile":
                    if (blank(fields.get("lang"))) {
                        return refuse(text(lang, "required", "lang"));
                    }
                    driver.addProperty("lang", fields.get("lang"));
                    return ok(lang, "profile_updated", driverJson(driver, token));
                case "deliveryMan/home":
                    return ok(lang, "ok", orders(driver, CURRENT, 1, Integer.MAX_VALUE, lang));
                case "deliveryMan/orders":
                    List<String> statuses = "history".equals(fields.get("type")) ? HISTORY : CURRENT;
                    return ok(lang, "ok", orders(driver, statuses, number(fields.get("page")), PAGE_SIZE, lang));
                case "deliveryMan/notifications":
                    return ok(lang, "ok", notifications(driver, number(request.getRequestUrl().queryParameter("page")), lang));
                default:
                    return error(404, "Not found");
            }
        } catch (IOException | RuntimeException e) {
            return error(500, String.valueOf(e));
        }
    }

    private MockResponse login(Map<String, String> fields, String lang) {
        for (String field : new String[]{"username", "password"}) {
            if (blank(fields.get(field))) {
                return refuse(text(lang, "required", field));
            }
        }
        for (JsonElement row : data.getAsJsonArray("drivers")) {
            JsonObject driver = row.getAsJsonObject();
            boolean known = fields.get("username").equals(driver.get("username").getAsString())
                    || fields.get("username").equals(driver.get("email").getAsString())
                    || fields.get("username").equals(driver.get("mobile").getAsString());
            if (known && fields.get("password").equals(driver.get("password").getAsString())) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, driver.get("id").getAsInt());
                for (String field : new String[]{"fcm_token", "uuid", "device_type"}) {
                    driver.addProperty(field, fields.get(field));
                }
                return ok(lang, "signed_in", driverJson(driver, token));
            }
        }
        return refuse(text(lang, "bad_credentials"));
    }

    /**
     * One path, three forms: availability (status), password (old_password, password,
     * password_confirmation), or a multipart profile update with an optional avatar.
     */
    private MockResponse profile(JsonObject driver, String token, Map<String, String> fields, String lang) {
        if (fields.containsKey("status")) {
            if (!fields.get("status").matches("[01]")) {
                return refuse(text(lang, "bad_status"));
            }
            driver.addProperty("status", Integer.parseInt(fields.get("status")));
            return ok(lang, "status_changed", driverJson(driver, token));
        }
        if (fields.containsKey("old_password") || fields.containsKey("password")) {
            if (!String.valueOf(fields.get("old_password")).equals(driver.get("password").getAsString())) {
                return refuse(text(lang, "wrong_password"));
            }
            String password = String.valueOf(fields.get("password"));
            if (password.length() < 6) {
                return refuse(text(lang, "short_password"));
            }
            if (!password.equals(fields.get("password_confirmation"))) {
                return refuse(text(lang, "password_mismatch"));
            }
            driver.addProperty("password", password);
            return ok(lang, "password_changed", driverJson(driver, token));
        }
        for (String field : new String[]{"name", "email", "mobile"}) {
            if (blank(fields.get(field))) {
                return refuse(text(lang, "required", field));
            }
        }
        for (String field : new String[]{"name", "email", "mobile", "fcm_token", "uuid", "device_type"}) {
            driver.addProperty(field, fields.get(field));
        }
        if (fields.containsKey("avatar")) {
            String path = "/storage/avatars/" + driver.get("id").getAsInt() + "-" + (avatars.size() + 1) + ".jpg";
            avatars.put(path, fields.get("avatar").getBytes(StandardCharsets.ISO_8859_1));
            driver.addProperty("avatar", server.url(path).toString());
        }
        return ok(lang, "profile_updated", driverJson(driver, token));
    }

    private MockResponse order(JsonObject driver, int id, String action, Map<String, String> fields, String lang) {
        JsonObject order = find("orders", id);
        if (order == null || order.get("driver_id").getAsInt() != driver.get("id").getAsInt()) {
            return error(404, text(lang, "order_not_found"));
        }
        String status = order.get("status").getAsString();
        if ("/update".equals(action)) {
            String next = String.valueOf(fields.get("status"));
            boolean allowed = status.equals("waiting") && (next.equals("delivering") || next.equals("cancelled"))
                    || status.equals("delivering") && next.equals("delivered")
                    || status.equals("delivered") && next.equals("completed")
                    && !order.get("payment_type").getAsString().equals("CashOnDelivery");
            if (!allowed) {
                return refuse(text(lang, "bad_transition", status, next));
            }
            order.addProperty("status", next);
            return ok(lang, "order_updated", orderJson(order, lang));
        }
        if ("/confirmCash".equals(action)) {
            if (!status.equals("delivered") || !order.get("payment_type").getAsString().equals("CashOnDelivery")) {
                return refuse(text(lang, "no_cash"));
            }
            order.addProperty("status", "completed");
            return ok(lang, "order_updated", orderJson(order, lang));
        }
        return ok(lang, "ok", orderJson(order, lang));
    }

    private MockResponse contactUs(Map<String, String> fields, String lang) {
        for (String field : new String[]{"title", "content"}) {
            if (blank(fields.get(field))) {
                return refuse(text(lang, "required", field));
            }
        }
        JsonObject message = new JsonObject();
        message.addProperty("title", fields.get("title"));
        message.addProperty("content", fields.get("content"));
        messages.add(message);
        return ok(lang, "message_sent", JsonNull.INSTANCE);
    }

    /**
     * The driver's orders in the given statuses, newest first, one page.
     */
    private JsonArray orders(JsonObject driver, List<String> statuses, int page, int size, String lang) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement row : data.getAsJsonArray("orders")) {
            JsonObject order = row.getAsJsonObject();
            if (order.get("driver_id").getAsInt() == driver.get("id").getAsInt() && statuses.contains(order.get("status").getAsString())) {
                mine.add(0, order);
            }
        }
        JsonArray items = new JsonArray();
        long from = (long) (page - 1) * size;
        for (int i = (int) Math.min(from, mine.size()); i < mine.size() && i < from + size; i++) {
            items.add(orderJson(mine.get(i), lang));
        }
        return items;
    }

    /**
     * The driver's notifications, newest first, one page; those served are marked read.
     */
    private JsonArray notifications(JsonObject driver, int page, String lang) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement row : data.getAsJsonArray("notifications")) {
            if (row.getAsJsonObject().get("driver_id").getAsInt() == driver.get("id").getAsInt()) {
                mine.add(row.getAsJsonObject());
            }
        }
        mine.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < mine.size() && i < page * PAGE_SIZE; i++) {
            JsonObject notification = mine.get(i);
            notification.addProperty("read", true);
            JsonObject item = new JsonObject();
            for (String field : new String[]{"id", "title", "details", "model", "model_id"}) {
                item.add(field, notification.get(field));
            }
            item.addProperty("time_ago_created_at", timeAgo(notification.get("created_at").getAsString(), lang));
            items.add(item);
        }
        return items;
    }

    private JsonObject driverJson(JsonObject driver, String token) {
        JsonObject json = new JsonObject();
        for (String field : new String[]{"id", "name", "email", "mobile", "avatar", "status", "lang"}) {
            json.add(field, driver.get(field));
        }
        json.addProperty("full_mobile", "+966" + driver.get("mobile").getAsString());
        int unread = 0;
        for (JsonElement row : data.getAsJsonArray("notifications")) {
            JsonObject notification = row.getAsJsonObject();
            if (notification.get("driver_id").equals(driver.get("id")) && !notification.get("read").getAsBoolean()) {
                unread++;
            }
        }
        json.addProperty("notifications_count", unread);
        json.addProperty("access_token", token);
        return json;
    }

    private JsonObject orderJson(JsonObject order, String lang) {
        JsonObject json = new JsonObject();
        for (String field : new String[]{"id", "order_number", "status", "delivery_date", "delivery_time", "payment_type", "address"}) {
            json.add(field, order.get(field));
        }
        json.addProperty("status_label", text(lang, order.get("status").getAsString()));
        json.addProperty("payment_method", text(lang, order.get("payment_type").getAsString()));
        json.add("bakery", find("bakeries", order.get("bakery_id").getAsInt()));
        JsonObject customer = find("customers", order.get("customer_id").getAsInt()).deepCopy();
        customer.addProperty("full_mobile", "+966" + customer.get("mobile").getAsString());
        json.add("user", customer);

        BigDecimal prices = BigDecimal.ZERO;
        JsonArray products = new JsonArray();
        for (JsonElement row : order.getAsJsonArray("products")) {
            JsonObject line = row.getAsJsonObject();
            JsonObject product = new JsonObject();
            product.add("name", line.get("name"));
            product.add("image", JsonNull.INSTANCE);
            product.add("price", line.get("price"));
            product.add("quantity", line.get("quantity"));
            JsonObject unit = new JsonObject();
            unit.add("name", line.get("unit"));
            product.add("unit", unit);
            products.add(product);
            prices = prices.add(new BigDecimal(line.get("price").getAsString()).multiply(new BigDecimal(line.get("quantity").getAsInt())));
        }
        json.add("products", products);
        BigDecimal total = prices.add(new BigDecimal(order.get("delivery_price").getAsString()))
                .add(new BigDecimal(order.get("tax_cost").getAsString()))
                .subtract(new BigDecimal(order.get("coupon_value").getAsString()));
        JsonObject invoice = new JsonObject();
        invoice.addProperty("grand_prices", prices.setScale(2).toPlainString());
        invoice.add("delivery_price", order.get("delivery_price"));
        invoice.add("tax_cost", order.get("tax_cost"));
        invoice.add("coupon_type", JsonNull.INSTANCE);
        invoice.add("coupon_value", order.get("coupon_value"));
        invoice.addProperty("grand_total", total.setScale(2).toPlainString());
        json.add("invoice", invoice);
        json.addProperty("grand_total", total.setScale(2).toPlainString());
        return json;
    }

    /**
     * Form fields of a url-encoded body, or the parts of a multipart one: Retrofit's @PartMap
     * sends each value as JSON, which is decoded here, and a file part is kept as its bytes.
     */
    private static Map<String, String> fields(RecordedRequest request) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String type = String.valueOf(request.getHeader("Content-Type"));
        Buffer body = request.getBody();
        if (type.startsWith("multipart/")) {
            try (MultipartReader reader = new MultipartReader(body, type.replaceFirst(".*boundary=", ""))) {
                for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                    String disposition = part.headers().get("Content-Disposition");
                    Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(String.valueOf(disposition));
                    if (!name.find()) {
                        continue;
                    }
                    if (disposition.contains("filename=")) {
                        fields.put(name.group(1), part.body().readString(StandardCharsets.ISO_8859_1));
                    } else {
                        JsonElement value = JsonParser.parseString(part.body().readUtf8());
                        fields.put(name.group(1), value.isJsonPrimitive() ? value.getAsString() : value.isJsonNull() ? null : value.toString());
                    }
                }
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : body.readUtf8().split("&")) {
                String[] keyValue = pair.split("=", 2);
                if (keyValue.length == 2) {
                    fields.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
                }
            }
        }
        return fields;
    }

    private static String timeAgo(String createdAt, String lang) {
        long minutes = Math.max(0, Duration.between(Instant.parse(createdAt), Instant.now()).toMinutes());
        if (minutes < 60) {
            return text(lang, "minutes_ago", minutes);
        }
        return minutes < 24 * 60 ? text(lang, "hours_ago", minutes / 60) : text(lang, "days_ago", minutes / (24 * 60));
    }

    private static int number(String value) {
        try {
            return Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String text(String lang, String key, Object... args) {
        return String.format(TEXTS.get(key)["ar".equals(lang) ? 1 : 0], args);
    }

    private static MockResponse ok(String lang, String message, JsonElement items) {
        JsonObject body = new JsonObject();
        body.addProperty("status", true);
        body.addProperty("status_code", 200);
        body.addProperty("message", text(lang, message));
        body.add("items", items);
        return json(200, body);
    }

    private static MockResponse refuse(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", false);
        body.addProperty("status_code", 422);
        body.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(message);
        body.add("errors", errors);
        return json(200, body);
    }

    private static MockResponse error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return json(code, body);
    }

    private static MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody(new Gson().toJson(body));
    }
}

// Stand-in for the app's backend: a plain JVM HTTP server answering every ApiService and WalletApi endpoint.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Answers in the app's BaseResp shape (code 0 = success, 4001 = not signed in), from an in-memory
 * store and the product catalogue at backend/catalogue.json. Tokens come in the Authorization
 * header; the request signature is not checked. Tests: {@code start(0)}, {@code baseUrl()},
 * {@code stop()}; ad styles are configured with {@link #configureAdStyle}.
 */
public final class BackendServer {
    public static final int DEFAULT_PORT = 8080;
    static final int PAGE_SIZE = 20;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Store store = new Store();
    private final JsonObject catalogue;
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private volatile String lastDeviceExtra;

    /** One incoming call: headers, query and JSON body. */
    final class Request {
        final HttpExchange exchange;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;

        Request(HttpExchange exchange, byte[] raw) {
            this.exchange = exchange;
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) query.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
                }
            }
            JsonElement e = raw.length == 0 ? null : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int num(String key, int fallback) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? fallback : e.getAsInt();
        }

        Store.User user() {
            return store.byToken(header("Authorization"));
        }

        /** The caller when signed in, else 0. */
        long userIdOrZero() {
            try {
                return user().id;
            } catch (Store.Fail e) {
                return 0;
            }
        }

        int page() {
            JsonObject p = body.has("pagination") ? body.getAsJsonObject("pagination") : new JsonObject();
            return p.has("page") ? p.get("page").getAsInt() : 1;
        }
    }

    private BackendServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                BackendServer.class.getResourceAsStream("/backend/catalogue.json"), StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(in).getAsJsonObject();
        }
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Ads of this style are answered with the given slot id from now on. */
    public void configureAdStyle(String style, String slotId) {
        synchronized (store) {
            store.adSlots.put(style, slotId);
        }
    }

    public void clearAdStyles() {
        synchronized (store) {
            store.adSlots.clear();
        }
    }

    /** How many event reports of this name (e.g. "onAdShow") came in. */
    public int eventCount(String event) {
        synchronized (store) {
            return (int) store.events.stream().filter(e -> e.name.equals(event)).count();
        }
    }

    /** The decrypted extra of the last report of this event, or null. */
    public String lastEventExtra(String event) {
        synchronized (store) {
            for (int i = store.events.size() - 1; i >= 0; i--) {
                if (store.events.get(i).name.equals(event)) return store.events.get(i).extra;
            }
            return null;
        }
    }

    /** The decrypted device report (the Wdf-Extra header) of the last signed request, or null. */
    public String lastDeviceReport() {
        String extra = lastDeviceExtra;
        return extra == null ? null : decrypt(extra);
    }

    /** Publishes a release: apps with a lower version code are offered it. */
    public void publishVersion(int code, String name, String content, boolean force) {
        synchronized (store) {
            store.version = new String[]{String.valueOf(code), name, content, String.valueOf(force)};
        }
    }

    /** Credits an account of the user with this invite code (tests and the start example seed balances). */
    public void deposit(String invitedNo, String account, long amount, String remark) {
        Store.User u = store.byInvitedNo(invitedNo);
        if (u == null) throw new IllegalArgumentException("no user " + invitedNo);
        store.credit(u, account, amount, remark, 0);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            byte[] raw = ex.getRequestBody().readAllBytes();
            String extra = ex.getRequestHeaders().getFirst("Wdf-Extra");
            if (extra != null) lastDeviceExtra = extra;
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", png(path, new Request(ex, raw).query.get("text")));
                return;
            }
            Function<Request, Object> route = routes.get(path);
            if (route == null) {
                send(ex, 404, "application/json; charset=utf-8", json(resp(404, "接口不存在", null)));
                return;
            }
            Object answer;
            try {
                answer = route.apply(new Request(ex, raw));
            } catch (Store.Fail f) {
                answer = resp(f.code, f.getMessage(), null);
            }
            if (answer instanceof String) {
                send(ex, 200, "text/html; charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", json(answer));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", json(resp(500, String.valueOf(e.getMessage()), null)));
        }
    }

    private byte[] json(Object o) {
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String encode(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }

    /** The BaseResp shape: data and detail carry the same value. */
    static Map<String, Object> resp(int code, String message, Object detail) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("detail", detail);
        m.put("desc", message);
        m.put("data", detail);
        return m;
    }

    static Map<String, Object> ok(String message, Object detail) {
        return resp(0, message, detail);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** BaseResultList: one page of the list, the total and the page count. */
    static Map<String, Object> page(List<?> all, int page, int size) {
        int p = Math.max(page, 1);
        int from = Math.min((p - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        return map("list", new ArrayList<>(all.subList(from, to)), "total", all.size(),
                "pageCount", (all.size() + size - 1) / size);
    }

    private static String date(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(time));
    }

    private String avatar(Store.User u) {
        return baseUrl() + "img/u" + u.id + ".png";
    }

    // ---- endpoints ----

    private void routes() {
        routes.put("v1/api/mmhz/passport/register", r -> {
            store.register(r.str("type"), r.str("passport"), r.str("password"));
            return ok("注册成功", null);
        });
        routes.put("v1/api/mmhz/passport/login", r ->
                ok("登录成功", map("token", store.login(r.str("type"), r.str("passport"), r.str("password"), r.str("code")))));
        routes.put("v1/api/mmhz/inviter/bind", r -> {
            store.bindInviter(r.user(), r.str("inviter"));
            return ok("绑定成功", null);
        });
        routes.put("app-api/member/auth/update-password", r -> {
            store.updatePassword(r.user(), r.str("oldPassword"), r.str("password"));
            return ok("密码修改成功", true);
        });
        routes.put("v1/api/mmhz/app-user/info", r -> {
            Store.User u = r.user();
            return ok("", map("avatar", avatar(u), "nickName", u.nickName, "invitedNo", u.invitedNo()));
        });
        routes.put("v1/api/mmhz/fund/account/list", r -> {
            Store.User u = r.user();
            List<Object> list = new ArrayList<>();
            synchronized (store) {
                list.add(map("name", "猫粮", "type", "coin", "amount", String.valueOf(u.balances.get("coin")),
                        "prompt", "看视频领猫粮"));
                list.add(map("name", "现金余额", "type", "cash", "amount", Store.yuan(u.balances.get("cash")),
                        "prompt", "满" + Store.yuan(Store.AMOUNTS[0]) + "元可提现"));
            }
            return ok("", list);
        });
        routes.put("v1/api/mmhz/fund/account/detail", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.Entry e : store.entries(r.user(), r.str("type"))) {
                list.add(map("remark", e.remark, "type", e.type,
                        "amount", "cash".equals(e.account) ? Store.yuan(e.amount) : String.valueOf(e.amount),
                        "created_at", date(e.time, "yyyy-MM-dd HH:mm:ss")));
            }
            return ok("", page(list, r.page(), PAGE_SIZE));
        });
        routes.put("v1/api/mmhz/fund/withdrawal/config", r -> withdrawalConfig(r.user()));
        routes.put("v1/api/mmhz/fund/withdrawal/bind-payee", r -> {
            store.bindPayee(r.user(), r.str("provider"), r.str("payee_name"), r.str("payee_account"));
            return ok("绑定成功", null);
        });
        routes.put("v1/api/mmhz/fund/withdrawal/initiate", r -> {
            store.withdraw(r.user(), r.str("amount"), r.str("provider"));
            return ok("提现申请已提交", null);
        });
        routes.put("v1/api/mmhz/fund/withdrawal/detail", r -> {
            Store.User u = r.user();
            List<Object> list = new ArrayList<>();
            synchronized (store) {
                for (Store.Withdrawal w : store.withdrawals.getOrDefault(u.id, List.of())) {
                    list.add(map("remark", "提现到" + Store.providerName(w.provider),
                            "status", map("color", "#FF9800", "text", "审核中"),
                            "created_at", date(w.time, "yyyy-MM-dd HH:mm:ss"), "amount", Store.yuan(w.amount)));
                }
            }
            return ok("", page(list, r.page(), PAGE_SIZE));
        });
        routes.put("v1/api/mmhz/inviter/friend-detail", r -> {
            Store.User u = r.user();
            List<Object> list = new ArrayList<>();
            for (Store.User f : store.invitedBy(u)) {
                list.add(map("avatar", avatar(f), "nickname", f.nickName,
                        "date", date(f.invitedAt, "yyyy-MM-dd"), "total", Store.yuan(store.earnedFrom(u, f))));
            }
            return ok("", page(list, r.page(), PAGE_SIZE));
        });
        routes.put("prod-api/app/user/fan/getOnMyList", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.User f : store.invitedBy(r.user())) list.add(map("nickName", f.nickName, "avatar", avatar(f)));
            return ok("", page(list, Integer.parseInt(r.query.getOrDefault("page", "1")), PAGE_SIZE).get("list"));
        });
        routes.put("app-api/member/user/get-invite", r -> ok("", map("count", store.invitedBy(r.user()).size())));
        routes.put("v1/api/mmhz/app-user/getInviter", r -> {
            String id = r.query.getOrDefault("userId", "0");
            Store.User u = "0".equals(id) ? r.user() : store.byInvitedNo(id);
            if (u == null) throw new Store.Fail(Store.REFUSED, "用户不存在");
            int size = Math.max(1, Integer.parseInt(r.query.getOrDefault("pagesize", "10")));
            int p = Math.max(1, Integer.parseInt(r.query.getOrDefault("page", "1")));
            List<Object> all = new ArrayList<>();
            for (Store.User f : store.invitedBy(u)) all.add(map("nickName", f.nickName, "avatar", avatar(f)));
            Map<String, Object> pg = page(all, p, size);
            return ok("", map("counts", all.size(), "pagesize", size, "pages", pg.get("pageCount"), "page", p,
                    "items", pg.get("list")));
        });
        routes.put("v1/api/mmhz/app/upgrade", r -> {
            String code = r.header("Wdf-VersionCode");
            int current = code == null ? 0 : Integer.parseInt(code.trim());
            String[] v;
            synchronized (store) {
                v = store.version;
            }
            if (v == null || Integer.parseInt(v[0]) <= current) {
                return ok("已是最新版本", map("upgrade", null, "title", null, "content", null, "downloadUrl", null));
            }
            return ok("", map("upgrade", Boolean.parseBoolean(v[3]), "title", map("style", "", "text", v[1]),
                    "content", map("style", "", "text", v[2]), "downloadUrl", baseUrl() + "download/app-" + v[1] + ".apk"));
        });
        routes.put("v1/api/mmhz/ad/bid-config", r -> {
            String style = r.str("style");
            String slot;
            String display;
            synchronized (store) {
                slot = store.adSlots.get(style);
                display = store.issueDisplay(style, r.userIdOrZero());
            }
            if (display == null) return ok("暂无广告", "");
            String json = gson.toJson(map("style", style, "slot_id", slot, "display_id", display,
                    "timestamp", System.currentTimeMillis()));
            return ok("", encrypt(json));
        });
        routes.put("v1/api/mmhz/event/report", r -> {
            String name = r.str("event");
            if (name == null || name.isEmpty()) throw new Store.Fail(Store.REFUSED, "缺少事件名");
            String extra = r.str("extra");
            String plain;
            try {
                plain = extra == null ? null : decrypt(extra);
            } catch (RuntimeException e) {
                throw new Store.Fail(Store.REFUSED, "事件数据无法解密");
            }
            store.report(name, plain, r.userIdOrZero());
            return ok("", null);
        });
        routes.put("v1/api/mmhz/activity/display", r -> {
            Object[] reward = store.rewardDisplay(r.user(), r.str("activity_id"), r.str("display_id"));
            long amount = (Long) reward[1];
            String text = "cash".equals(reward[0]) ? "+" + Store.yuan(amount) + " 元现金" : "+" + amount + " 猫粮";
            return ok("领取成功", map("title", "恭喜获得", "content", text));
        });
        routes.put("v1/api/mmhz/conversation/poll", this::conversation);
        routes.put("v1/api/mmhz/duo/router", this::duo);
        routes.put("v1/api/mmhz/douke/live-search", r -> {
            JsonObject q = JsonParser.parseString(r.str("data") == null ? "{}" : r.str("data")).getAsJsonObject();
            int p = q.has("page") ? q.get("page").getAsInt() : 1;
            int size = q.has("page_size") ? q.get("page_size").getAsInt() : 10;
            List<JsonElement> lives = new ArrayList<>();
            catalogue.getAsJsonArray("lives").forEach(lives::add);
            Map<String, Object> pg = page(lives, p, size);
            return ok("", map("total", lives.size(), "live_infos", pg.get("list")));
        });
        // Landing pages of the generated links.
        routes.put("goods", r -> {
            JsonObject g = goods(r.query.get("sign"));
            if (g == null) return "<html><body>商品不存在</body></html>";
            return "<html><body><h3>" + g.get("goods_name").getAsString() + "</h3><p>￥"
                    + Store.yuan(g.get("min_group_price").getAsLong() - g.get("coupon_discount").getAsLong())
                    + "</p></body></html>";
        });
        routes.put("red-packet", r -> "<html><body><h3>红包 " + r.query.getOrDefault("channel_type", "")
                + "</h3></body></html>");
    }

    private Map<String, Object> withdrawalConfig(Store.User u) {
        synchronized (store) {
            long balance = u.balances.get("cash");
            List<Object> amounts = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (long a : Store.AMOUNTS) {
                String name = (a % 100 == 0 ? String.valueOf(a / 100) : Store.yuan(a)) + "元";
                names.add(name);
                amounts.add(map("value", String.valueOf(a), "name", name, "desc", balance >= a ? "可提现" : "余额不足",
                        "disabled", false, "checked", false));
            }
            List<Object> providers = new ArrayList<>();
            List<String> providerNames = new ArrayList<>();
            for (String[] p : Store.PROVIDERS) {
                String[] payee = u.payees.get(p[0]);
                providerNames.add(p[1]);
                providers.add(map("value", p[0], "name", p[1], "desc", payee == null ? "" : payee[0] + " " + mask(payee[1]),
                        "isBind", payee != null, "disabled", payee == null && !"zfb".equals(p[0]), "checked", false));
            }
            List<Object> explain = List.of(map("text", "可选金额：" + String.join("、", names)),
                    map("text", "到账方式：" + String.join("、", providerNames) + "，需先绑定收款账户"));
            return ok("", map("amount", amounts, "provider", providers, "explain", explain,
                    "prompt", "当前可提现余额 " + Store.yuan(balance) + " 元"));
        }
    }

    private static String mask(String account) {
        return account.length() > 7 ? account.substring(0, 3) + "****" + account.substring(account.length() - 4) : account;
    }

    /** The next message of the home feed, told from what users did (rewards and withdrawals). */
    private Object conversation(Request r) {
        long caller = r.userIdOrZero();
        int n = store.nextPoll(String.valueOf(caller));
        synchronized (store) {
            if (store.feed.isEmpty()) return ok("", null);
            long[] item = store.feed.get(store.feed.size() - 1 - n % Math.min(store.feed.size(), 20));
            Store.User u = store.users.get(item[0]);
            int type = n % 7 == 0 ? 3 : n % 4 == 0 ? 2 : 1;
            String content = type == 2 ? "发了一个红包" : type == 3 ? "" : item[1] == 3 ? "成功提现 " + Store.yuan(item[2]) + " 元"
                    : item[1] == 1 ? "领取了 " + Store.yuan(item[2]) + " 元现金" : "领取了 " + item[2] + " 猫粮";
            return ok("", map("avatar", avatar(u), "nickname", u.nickName, "content", content, "type", type, "enable", true));
        }
    }

    // ---- products ----

    private JsonObject goods(String sign) {
        for (JsonElement e : catalogue.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("goods_sign").getAsString().equals(sign)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A catalogue entry with its image links. */
    private JsonObject withImages(JsonObject g) {
        JsonObject o = g.deepCopy();
        String sign = g.get("goods_sign").getAsString();
        o.addProperty("goods_image_url", baseUrl() + "img/" + sign + ".png");
        o.addProperty("goods_thumbnail_url", baseUrl() + "img/" + sign + "-s.png");
        o.addProperty("sales_tip", String.valueOf(g.get("sales").getAsLong()));
        JsonArray gallery = new JsonArray();
        for (int i = 1; i <= 3; i++) gallery.add(baseUrl() + "img/" + sign + "-" + i + ".png");
        o.add("goods_gallery_urls", gallery);
        return o;
    }

    /** goods_sign_list and p_id_list come as JSON array text, e.g. ["g01"]. */
    private static List<String> list(Request r, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = r.body.get(key);
        if (e == null || e.isJsonNull()) return out;
        JsonElement arr = e.isJsonArray() ? e : JsonParser.parseString(e.getAsString());
        for (JsonElement x : arr.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    private static Map<String, Object> duoError(String type, String message) {
        return map("error_response", map("error_msg", message, "sub_msg", message, "sub_code", null,
                "error_code", 10000, "request_id", type + "-" + System.nanoTime()));
    }

    /** The product router: the method name travels under "type". */
    private Object duo(Request r) {
        String type = r.str("type");
        if (type == null) return duoError("none", "缺少 type");
        List<JsonObject> all = new ArrayList<>();
        catalogue.getAsJsonArray("goods").forEach(e -> all.add(e.getAsJsonObject()));
        switch (type) {
            case "pdd.ddk.goods.recommend.get": {
                List<JsonObject> hits = new ArrayList<>(all);
                int channel = r.num("channel_type", 1);
                List<String> signs = list(r, "goods_sign_list");
                if (channel == 3 && !signs.isEmpty()) {
                    // Similar goods: the same category as the given one, without it.
                    JsonObject base = goods(signs.get(0));
                    if (base == null) return duoError(type, "商品不存在");
                    hits.removeIf(g -> g.get("opt_id").getAsInt() != base.get("opt_id").getAsInt()
                            || signs.contains(g.get("goods_sign").getAsString()));
                } else if (channel == 5) {
                    hits.sort(Comparator.comparingLong((JsonObject g) -> g.get("sales").getAsLong()).reversed());
                }
                int offset = Math.max(0, r.num("offset", 0));
                int limit = Math.max(1, r.num("limit", 20));
                List<JsonObject> slice = hits.subList(Math.min(offset, hits.size()), Math.min(offset + limit, hits.size()));
                List<JsonObject> out = new ArrayList<>();
                slice.forEach(g -> out.add(withImages(g)));
                return map("goods_basic_detail_response", map("list", out, "list_id", "rec-" + channel,
                        "search_id", "rec-" + channel + "-" + offset, "total_count", hits.size(), "total", hits.size()));
            }
            case "pdd.ddk.goods.search": {
                String keyword = r.str("keyword");
                int opt = r.num("opt_id", -1);
                boolean withCoupon = r.body.has("with_coupon") && r.body.get("with_coupon").getAsBoolean();
                List<JsonObject> hits = new ArrayList<>();
                for (JsonObject g : all) {
                    if (keyword != null && !(g.get("goods_name").getAsString() + " " + g.get("goods_desc").getAsString())
                            .toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) continue;
                    if (opt != -1 && g.get("opt_id").getAsInt() != opt) continue;
                    if (withCoupon && !g.get("has_coupon").getAsBoolean()) continue;
                    hits.add(withImages(g));
                }
                Map<String, Object> pg = page(hits, r.num("page", 1), r.num("page_size", 20));
                String listId = "search-" + Integer.toHexString((keyword + "|" + opt + "|" + withCoupon).hashCode());
                return map("goods_search_response", map("goods_list", pg.get("list"), "list_id", listId,
                        "search_id", listId + "-" + r.num("page", 1), "total_count", hits.size()));
            }
            case "pdd.ddk.goods.detail": {
                JsonObject g = goods(r.str("goods_sign"));
                if (g == null) return duoError(type, "商品不存在");
                return map("goods_detail_response", map("goods_details", List.of(withImages(g))));
            }
            case "pdd.ddk.goods.promotion.url.generate": {
                List<Object> links = new ArrayList<>();
                for (String sign : list(r, "goods_sign_list")) {
                    if (goods(sign) == null) return duoError(type, "商品不存在");
                    String url = baseUrl() + "goods?sign=" + encode(sign) + "&pid=" + encode(r.str("p_id"))
                            + "&cp=" + encode(r.str("custom_parameters"));
                    Map<String, Object> link = kinds(url, "mobile_short_url", "mobile_url", "schema_url", "short_url",
                            "tz_schema_url", "weixin_short_link");
                    link.putAll(map("qq_app_info", null, "url", url, "we_app_info", null,
                            "weixin_code", baseUrl() + "img/qr.png?text=" + encode(url)));
                    links.add(link);
                }
                return map("goods_promotion_url_generate_response", map("goods_promotion_url_list", links));
            }
            case "pdd.ddk.rp.prom.url.generate": {
                List<Object> links = new ArrayList<>();
                for (String pid : list(r, "p_id_list")) {
                    String url = baseUrl() + "red-packet?pid=" + encode(pid) + "&channel_type=" + r.num("channel_type", 0)
                            + "&cp=" + encode(r.str("custom_parameters"));
                    Map<String, Object> link = kinds(url, "weixin_short_link", "mobile_url", "schema_url");
                    link.put("url", url);
                    links.add(link);
                }
                return map("rp_promotion_url_generate_response", map("url_list", links));
            }
            default:
                return duoError(type, "不支持的接口 " + type);
        }
    }

    /** Each link kind its own link to the same landing page: the kind rides in the query. */
    private static Map<String, Object> kinds(String url, String... kinds) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        for (String kind : kinds) m.put(kind, url + "&kind=" + kind);
        return m;
    }

    // ---- images and encryption ----

    /** A QR code for img/qr.png?text=..., else a plain square whose colour follows the name. */
    private static byte[] png(String path, String text) throws IOException {
        BufferedImage img;
        if (path.equals("img/qr.png") && text != null && !text.isEmpty()) {
            try {
                BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
                img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < m.getWidth(); x++) {
                    for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            } catch (WriterException e) {
                throw new IOException(e);
            }
        } else {
            img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int colour = 0x808080 | (path.hashCode() & 0x7F7F7F);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, colour);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * The key and IV are the app's own settings in app.util.AesUtils, read by reflection so this
     * stand-in compiles whether or not that folder is in the build yet.
     */
    private static byte[] aesSetting(String name) {
        try {
            return (byte[]) Class.forName("app.util.AesUtils").getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("app.util.AesUtils." + name + " is not available", e);
        }
    }

    private static Cipher cipher(int mode) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(mode, new SecretKeySpec(aesSetting("KEY"), "AES"), new IvParameterSpec(aesSetting("IV")));
            return c;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String encrypt(String plain) {
        try {
            return java.util.Base64.getEncoder().encodeToString(
                    cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String decrypt(String base64) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(java.util.Base64.getDecoder().decode(base64)),
                    StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Arguments: [port] [style=slotId ...]; the port defaults to 8080. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 && !args[0].contains("=") ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer server = start(port);
        for (String a : args) {
            int i = a.indexOf('=');
            if (i > 0) server.configureAdStyle(a.substring(0, i), a.substring(i + 1));
        }
        System.out.println("Backend stand-in listening on " + server.baseUrl());
    }
}

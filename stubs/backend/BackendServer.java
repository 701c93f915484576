/*
 * Serves the app's API paths and a goods feed over a local JDK HttpServer, answering each request
 * from its path and parameters against an in-memory JSON seed loaded from the class path. handle
 * reads query and form-body parameters into one map, where a body value replaces a query value of
 * the same name, routes under a lock on the seed, and writes JSON, a small HTML page for the
 * listed web paths, or a 404 for an unknown path; a runtime failure becomes an error answer sent
 * with status 200.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend (the rebate/self-shop API under /SbdVoip and /AppVoip) and for the
 * third-party goods feed at /selected_item. JDK HttpServer, no framework. State lives in memory,
 * seeded from /backend/seed.json on the class path; every answer is computed from the request's
 * parameters (query string and form body) and that state. Requests are answered by path only.
 *
 * Answers: {"errorCode":2000,"data":message,"json":...} on success, errorCode 1000 with a message in
 * data for a signed-out or unknown user, other codes (the ones the callers check) otherwise. The feed
 * answers {"code":1,"data":[...]}.
 */
public class BackendServer {

    private static final int OK = 2000;
    private static final int SIGNED_OUT = 1000;
    private static final int FAILED = 4000;
    /** Flash-sale and brand lists of rebate/rOther. */
    private static final String MID_FLASH = "13366";
    private static final String MID_BRAND = "3756";

    private final HttpServer server;
    private final ExecutorService pool;
    private final JsonObject db;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private BackendServer(HttpServer server, ExecutorService pool, JsonObject db) {
        this.server = server;
        this.pool = pool;
        this.db = db;
    }

    /** Starts the stand-in on the given port (0 = any free port) with a fresh copy of the seed. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            final BackendServer backend = new BackendServer(http, pool, loadSeed());
            http.createContext("/", backend::handle);
            http.setExecutor(pool);
            http.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdown();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer backend = start(port);
        System.out.println("http://127.0.0.1:" + backend.port());
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
        if (in == null) {
            throw new IOException("/backend/seed.json is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // ------------------------------------------------------------------ plumbing

    private void handle(HttpExchange ex) throws IOException {
        String body;
        String type = "application/json; charset=utf-8";
        try {
            Map<String, String> p = readParams(ex);
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            Object answer;
            synchronized (db) {
                answer = route(path, p, host == null ? "127.0.0.1:" + port() : host);
            }
            if (answer == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            if (answer instanceof String) {
                body = (String) answer;
                type = "text/html; charset=utf-8";
            } else {
                body = gson.toJson((JsonElement) answer);
            }
        } catch (RuntimeException e) {
            body = gson.toJson(error(FAILED, "服务器错误: " + e));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> readParams(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) > 0) {
                buf.write(b, 0, n);
            }
        }
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (buf.size() > 0 && (ct == null || ct.contains("x-www-form-urlencoded"))) {
            parseForm(new String(buf.toByteArray(), StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    private Object route(String path, Map<String, String> p, String host) {
        switch (path) {
            // sign-in and user
            case "/SbdVoip/userInfo/login": return login(p);
            case "/SbdVoip/userInfo/getBlance": return getBlance(p);
            case "/SbdVoip/rebate/rProfit": return rProfit(p);
            case "/SbdVoip/rebate/rWdProfit": return rWdProfit(p);
            case "/SbdVoip/app/updateVersion": return ok("成功", db.get("version"));
            case "/SbdVoip/pay/writePay": return writePay(p);
            case "/SbdVoip/pay/closePay": return closePay(p);
            case "/SbdVoip/pay/writeBank": return writeBank(p);
            case "/SbdVoip/pay/closeBank": return closeBank(p);
            case "/SbdVoip/pay/withdraw": return withdraw(p);
            // rebate home
            case "/SbdVoip/rebate/rIndex": return ok("成功", db.get("home"));
            case "/SbdVoip/rebate/rollOrder": return rollOrder();
            case "/SbdVoip/rebate/rGroom": return rGroom(p);
            case "/SbdVoip/rebate/rOther": return rOther(p);
            case "/SbdVoip/rebate/tbSearch": return tbSearch(p);
            case "/SbdVoip/rebate/mgjIndex": return mgjIndex(p);
            case "/SbdVoip/rebate/klIndex": return unionPage(p, "https://kaola.shop.example/union");
            case "/SbdVoip/rebate/snIndex": return unionPage(p, "https://suning.shop.example/union");
            case "/SbdVoip/taobao/authorizeUrl": return authorizeUrl(p, host, "taobao");
            case "/SbdVoip/mogujie/authorizeUrl": return authorizeUrl(p, host, "mogujie");
            // Taobao goods
            case "/SbdVoip/rebate/tbDetails": return tbDetails(p);
            case "/SbdVoip/rebate/tbDetailsPic": return tbDetailsPic(p);
            case "/SbdVoip/rebate/createTkl": return createTkl(p);
            case "/SbdVoip/rebate/rExchange": return rExchange(p);
            case "/SbdVoip/collectCommodity/insertcc": return insertcc(p);
            case "/SbdVoip/collectCommodity/cancelCollect": return cancelCollect(p);
            // PDD and JD goods
            case "/SbdVoip/rebate/pddSearch": return pddSearch(p);
            case "/SbdVoip/rebate/pddDetails": return pddDetails(p);
            case "/SbdVoip/rebate/jdSearch": return jdSearch(p);
            case "/SbdVoip/rebate/jdDetails": return jdDetails(p);
            case "/SbdVoip/rebate/jdDetailsPic": return jdDetailsPic(p);
            case "/SbdVoip/rebate/jdCouponUrl": return jdCouponUrl(p);
            // feeds
            case "/SbdVoip/rebate/choiceNew": return choiceNew(p);
            case "/selected_item": return selectedItem(p);
            // self-run shop, orders, membership, addresses
            case "/SbdVoip/selfShop/selfShopIndex": return selfShopIndex();
            case "/SbdVoip/selfShop/getGoods":
            case "/AppVoip/selfShop/getGoods": return getGoods(p);
            case "/SbdVoip/selfShop/userInfo":
            case "/AppVoip/selfShop/userInfo": return shopUserInfo(p);
            case "/SbdVoip/selfShop/selfShopGoodsDetail": return selfShopGoodsDetail(p, host);
            case "/SbdVoip/selfShop/inOrderCache": return inOrderCache(p);
            case "/SbdVoip/selfShop/selfOrder3": return selfOrder3(p);
            case "/SbdVoip/rebate/getMemberDay": return getMemberDay(p);
            case "/SbdVoip/aliApp/memberPay": return memberPay(p);
            case "/SbdVoip/wxApp/wxPay": return wxPay(p);
            case "/SbdVoip/rebate/subAllAddress": return subAllAddress(p);
            case "/SbdVoip/rebate/upAllAddress": return upAllAddress(p);
            // affiliate orders, team, curated topics of the goods feed (see README)
            case "/SbdVoip/rebate/tkOrderList": return tkOrderList(p);
            case "/SbdVoip/userInfo/subList": return subList(p);
            case "/get_subject": return getSubject();
            case "/get_subject_item": return getSubjectItem(p);
            // the authorize pages the authorizeUrl answers point at: loading one authorizes the user
            case "/SbdVoip/taobao/authorize.html": return authorizePage(p, "tbAuthorized", "淘宝授权");
            case "/SbdVoip/mogujie/authorize.html": return authorizePage(p, "mgjAuthorized", "蘑菇街授权");
            default:
                return PAGES.contains(path) ? page(path, p) : null;
        }
    }

    /** The web pages the app opens in its WebView screens; each answers a tiny HTML page. */
    private static final List<String> PAGES = java.util.Arrays.asList(
            "/AppVoip/record/integral.html", "/AppVoip/record/vipRights.html",
            "/SbdVoip/CreditCard/card.html", "/SbdVoip/admin/aboutApp", "/SbdVoip/admin/helpApp",
            "/SbdVoip/dalr/dzp", "/SbdVoip/mallDetail/shopcar.html", "/SbdVoip/noviceClass/index.html",
            "/SbdVoip/record/Collected.html", "/SbdVoip/record/backOrder.html",
            "/SbdVoip/record/browhistory.html", "/SbdVoip/record/earnDetail.html",
            "/SbdVoip/record/handbook.html", "/SbdVoip/record/integral.html",
            "/SbdVoip/record/onlineDetail.html", "/SbdVoip/record/tkOrder.html",
            "/SbdVoip/record/vipRights.html", "/SbdVoip/record/withdraw_recordFan.html",
            "/SbdVoip/specialSession/index.html", "/SbdVoip/waplist/shareJump.html",
            "/seller/app/classify", "/SbdVoip/selfShop/goodsDetail.html");

    private static String page(String path, Map<String, String> p) {
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            q.append("<li>").append(html(e.getKey())).append(" = ").append(html(e.getValue())).append("</li>");
        }
        String title = path.substring(path.lastIndexOf('/') + 1);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(title) + "</title></head><body><h1>"
                + html(path) + "</h1><ul>" + q + "</ul></body></html>";
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ------------------------------------------------------------------ answers

    private static JsonObject ok(String message, JsonElement json) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", OK);
        o.addProperty("data", message);
        if (json != null) {
            o.add("json", json);
        }
        return o;
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", code);
        o.addProperty("data", message);
        return o;
    }

    private static JsonObject signedOut() {
        return error(SIGNED_OUT, "用户未登录");
    }

    // ------------------------------------------------------------------ state helpers

    private JsonArray arr(String name) {
        return db.getAsJsonArray(name);
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double d(JsonObject o, String key) {
        String v = s(o, key);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static boolean b(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static String param(Map<String, String> p, String... names) {
        for (String n : names) {
            String v = p.get(n);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    private static int intParam(Map<String, String> p, int dflt, String... names) {
        String v = param(p, names);
        try {
            return v.isEmpty() ? dflt : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static int pageNo(Map<String, String> p) {
        return Math.max(1, intParam(p, 1, "pageNo", "curPage", "currentPage", "page"));
    }

    private static int pageSize(Map<String, String> p, int dflt) {
        return Math.max(1, intParam(p, dflt, "pageSize"));
    }

    /** One page of the list: 1-based page number; a page past the end is empty. */
    private static List<JsonObject> page(List<JsonObject> all, int page, int size) {
        int from = (page - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    private static JsonArray toArray(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) {
            a.add(o);
        }
        return a;
    }

    private static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    private JsonObject find(String array, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonElement e : arr(array)) {
            if (value.equals(s(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject userById(Map<String, String> p) {
        return find("users", "id", param(p, "userId", "userid", "uId"));
    }

    private JsonObject userByMobile(Map<String, String> p) {
        return find("users", "mobile", param(p, "mobile"));
    }

    private static String money(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static long daysAgo(JsonObject o, String key) {
        return System.currentTimeMillis() - (long) (d(o, key) * 24L * 3600L * 1000L);
    }

    private static String date(long ms, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(ms));
    }

    private static long nextId(JsonArray a) {
        long max = 0;
        for (JsonElement e : a) {
            try {
                max = Math.max(max, Long.parseLong(s(e.getAsJsonObject(), "id")));
            } catch (NumberFormatException ignored) {
                // ids are numbers in the seed
            }
        }
        return max + 1;
    }

    private String ratio() {
        return s(db, "ratio");
    }

    // ------------------------------------------------------------------ sign-in and user

    private JsonObject login(Map<String, String> p) {
        String mobile = param(p, "mobile").trim();
        if (mobile.isEmpty()) {
            return error(FAILED, "手机号不能为空");
        }
        JsonObject user = find("users", "mobile", mobile);
        if (user == null) {
            user = new JsonObject();
            String id = String.valueOf(nextId(arr("users")));
            user.addProperty("id", id);
            user.addProperty("mobile", mobile);
            user.addProperty("username", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            user.addProperty("invitecode", "U" + id);
            user.addProperty("money", "0");
            user.addProperty("wdProfit", "0");
            user.addProperty("parent", "");
            user.addProperty("isMember", "0");
            user.addProperty("memberDays", 0);
            user.addProperty("joinedDaysAgo", 0);
            user.addProperty("tbAuthorized", false);
            user.addProperty("mgjAuthorized", false);
            user.add("earnings", new JsonArray());
            arr("users").add(user);
        }
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", OK);
        o.addProperty("data", s(user, "id"));
        return o;
    }

    private JsonObject getBlance(Map<String, String> p) {
        JsonObject user = userByMobile(p);
        if (user == null) {
            return signedOut();
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", s(user, "id"));
        info.addProperty("username", s(user, "username"));
        info.addProperty("wxname", encode(s(user, "username")));
        info.addProperty("mobile", s(user, "mobile"));
        info.addProperty("invitecode", s(user, "invitecode"));
        info.addProperty("wxpic", "http://img.shop.example/avatar/" + s(user, "id") + ".jpg");
        info.addProperty("ismember", s(user, "isMember"));
        for (String k : new String[]{"aliaccount", "aliname", "realname", "bankaccount"}) {
            info.addProperty(k, s(user, k));
        }
        JsonObject json = new JsonObject();
        json.addProperty("money", s(user, "money"));
        json.add("info", info);
        return ok("成功", json);
    }

    /** Earnings per period, from the user's dated earnings entries. */
    private JsonObject rProfit(Map<String, String> p) {
        JsonObject user = userById(p);
        if (user == null) {
            return signedOut();
        }
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH);
        double today = 0, yesterday = 0, tMonth = 0, lMonth = 0, all = 0;
        for (JsonObject e : list(user.getAsJsonArray("earnings"))) {
            double amount = d(e, "amount");
            int ago = (int) d(e, "daysAgo");
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, -ago);
            int m = c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH);
            all += amount;
            if (ago == 0) today += amount;
            if (ago == 1) yesterday += amount;
            if (m == month) tMonth += amount;
            if (m == month - 1) lMonth += amount;
        }
        JsonObject json = new JsonObject();
        json.addProperty("today_profit", money(today));
        json.addProperty("yesterday_profit", money(yesterday));
        json.addProperty("tMonth_profit", money(tMonth));
        json.addProperty("lMonth_profit", money(lMonth));
        json.addProperty("all_profit", money(all));
        return ok("成功", json);
    }

    private JsonObject rWdProfit(Map<String, String> p) {
        JsonObject user = userById(p);
        if (user == null) {
            return signedOut();
        }
        return ok("成功", new JsonPrimitive(s(user, "wdProfit")));
    }

    private JsonObject writePay(Map<String, String> p) {
        JsonObject user = userById(p);
        if (user == null) {
            user = userByMobile(p);
        }
        if (user == null) {
            return signedOut();
        }
        String account = param(p, "aliaccount").trim();
        String name = param(p, "name").trim();
        if (account.isEmpty() || name.isEmpty()) {
            return error(FAILED, "支付宝账号和姓名不能为空");
        }
        user.addProperty("aliaccount", account);
        user.addProperty("aliname", name);
        return ok("绑定成功", null);
    }

    private JsonObject closePay(Map<String, String> p) {
        JsonObject user = userById(p);
        if (user == null) {
            return signedOut();
        }
        if (s(user, "aliaccount").isEmpty()) {
            return error(FAILED, "未绑定支付宝账号");
        }
        user.remove("aliaccount");
        user.remove("aliname");
        return ok("已解除绑定", null);
    }

    // ------------------------------------------------------------------ Taobao goods

    /** Predicted earning for one item: (price - coupon) * commission% * the shop's ratio. */
    private double earning(JsonObject g) {
        return (d(g, "zk_final_price") - d(g, "coupon_amount")) * d(g, "commission_rate") / 100.0
                * Double.parseDouble(ratio());
    }

    /**
     * A Taobao item as the lists carry it. commission_rate is a percentage, except in tbSearch where
     * it is in 1/10000 (the units FiedShopperAdapter and the detail divide by).
     */
    private JsonObject tbItem(JsonObject g, boolean searchUnits) {
        JsonObject o = new JsonObject();
        String id = s(g, "num_iid");
        double coupon = d(g, "coupon_amount");
        o.addProperty("num_iid", id);
        o.addProperty("item_id", id);
        o.addProperty("title", s(g, "title"));
        o.addProperty("pict_url", s(g, "pict_url"));
        o.add("small_images", smallImages(g));
        o.addProperty("zk_final_price", s(g, "zk_final_price"));
        o.addProperty("coupon_amount", s(g, "coupon_amount"));
        o.addProperty("coupon_info", coupon > 0
                ? "满" + (int) d(g, "zk_final_price") + "元减" + s(g, "coupon_amount") + "元" : "");
        o.addProperty("commission_rate", searchUnits
                ? String.valueOf(Math.round(d(g, "commission_rate") * 100)) : s(g, "commission_rate"));
        o.addProperty("ratio", ratio());
        o.addProperty("volume", s(g, "volume"));
        o.addProperty("nick", s(g, "nick"));
        o.addProperty("user_type", s(g, "user_type"));
        o.addProperty("category_name", s(g, "cat"));
        o.addProperty("item_url", "https://item.taobao.example/item.htm?id=" + id);
        o.addProperty("coupon_click_url", "https://uland.taobao.example/coupon?itemId=" + id);
        o.addProperty("predictCommission", money(earning(g)));
        if (g.has("slot")) {
            o.addProperty("slot", s(g, "slot"));
        }
        return o;
    }

    private static JsonObject smallImages(JsonObject g) {
        String pic = s(g, "pict_url");
        JsonObject images = new JsonObject();
        images.add("string", strings(pic, pic.replace(".jpg", "_2.jpg"), pic.replace(".jpg", "_3.jpg")));
        return images;
    }

    private static JsonObject mapData(List<JsonObject> items) {
        JsonObject json = new JsonObject();
        json.add("map_data", toArray(items));
        return json;
    }

    /** The home ticker: the newest affiliate orders (up to 8), each with its buyer, goods and commission. */
    private JsonObject rollOrder() {
        JsonArray lines = new JsonArray();
        for (JsonObject order : newestTkOrders("")) {
            if (lines.size() == 8) {
                break;
            }
            JsonObject g = find("tbGoods", "num_iid", s(order, "goodsId"));
            JsonObject o = new JsonObject();
            o.addProperty("userName", maskedBuyer(order));
            o.addProperty("goodsName", s(g, "title"));
            o.addProperty("goodsId", s(g, "num_iid"));
            o.addProperty("predictCommission", money(earning(g)));
            lines.add(o);
        }
        return ok("成功", lines);
    }

    /** Affiliate orders of known goods (of goodsId, or of all when empty), newest first. */
    private List<JsonObject> newestTkOrders(String goodsId) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject o : list(arr("tkOrders"))) {
            if (find("tbGoods", "num_iid", s(o, "goodsId")) != null
                    && (goodsId.isEmpty() || s(o, "goodsId").equals(goodsId))) {
                orders.add(o);
            }
        }
        orders.sort(Comparator.comparingDouble((JsonObject o) -> d(o, "daysAgo")));
        return orders;
    }

    /** An order's buyer as others see it: the first character of the name, then "**". */
    private String maskedBuyer(JsonObject order) {
        JsonObject buyer = find("users", "id", s(order, "userId"));
        String name = buyer == null ? "" : s(buyer, "username");
        return (name.isEmpty() ? "*" : name.substring(0, 1)) + "**";
    }

    /** Recommended goods: the whole Taobao catalogue by sales, paged. */
    private JsonObject rGroom(Map<String, String> p) {
        List<JsonObject> goods = list(arr("tbGoods"));
        goods.sort(Comparator.comparingDouble((JsonObject g) -> d(g, "volume")).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : page(goods, pageNo(p), pageSize(p, 10))) {
            items.add(tbItem(g, false));
        }
        return ok("成功", mapData(items));
    }

    /**
     * mId 13366: the flash sale, where pageNo is the time slot (3..7) and items are those of that
     * slot; mId 3756: the brand items, paged; any other mId: the whole catalogue, paged.
     */
    private JsonObject rOther(Map<String, String> p) {
        String mId = param(p, "mId");
        List<JsonObject> items = new ArrayList<>();
        if (MID_FLASH.equals(mId)) {
            String slot = String.valueOf(pageNo(p));
            for (JsonObject g : list(arr("tbGoods"))) {
                if (slot.equals(s(g, "slot")) && items.size() < pageSize(p, 10)) {
                    items.add(tbItem(g, false));
                }
            }
        } else {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : list(arr("tbGoods"))) {
                if (!MID_BRAND.equals(mId) || b(g, "brand")) {
                    goods.add(g);
                }
            }
            for (JsonObject g : page(goods, pageNo(p), pageSize(p, 10))) {
                items.add(tbItem(g, false));
            }
        }
        return ok("成功", mapData(items));
    }

    /** Whether a search word names this item: its title, category, one of its tags, or the shop kind. */
    private static boolean tbMatches(JsonObject g, String q) {
        if (q.isEmpty() || s(g, "title").contains(q) || s(g, "cat").equals(q)) {
            return true;
        }
        for (JsonElement t : g.getAsJsonArray("tags")) {
            if (q.contains(t.getAsString()) || t.getAsString().contains(q)) {
                return true;
            }
        }
        if (q.contains("券")) {
            return d(g, "coupon_amount") > 0;
        }
        return q.equals("1".equals(s(g, "user_type")) ? "天猫" : "淘宝");
    }

    private JsonObject tbSearch(Map<String, String> p) {
        String q = param(p, "q", "keyword").trim();
        String cat = param(p, "cat").trim();
        boolean coupon = "true".equals(param(p, "hasCoupon"));
        String start = param(p, "startPrice");
        String end = param(p, "endPrice");
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : list(arr("tbGoods"))) {
            double price = d(g, "zk_final_price");
            if (tbMatches(g, q) && (cat.isEmpty() || s(g, "cat").equals(cat))
                    && (!coupon || d(g, "coupon_amount") > 0)
                    && (start.isEmpty() || price >= Double.parseDouble(start))
                    && (end.isEmpty() || price <= Double.parseDouble(end))) {
                goods.add(g);
            }
        }
        String sort = param(p, "sort");
        if (sort.startsWith("total_sales")) {
            goods.sort(Comparator.comparingDouble((JsonObject g) -> d(g, "volume")));
        } else if (sort.startsWith("price")) {
            goods.sort(Comparator.comparingDouble((JsonObject g) -> d(g, "zk_final_price")));
        } else if (sort.startsWith("tk_rate")) {
            goods.sort(Comparator.comparingDouble((JsonObject g) -> d(g, "commission_rate")));
        }
        if (sort.endsWith("_des")) {
            java.util.Collections.reverse(goods);
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : page(goods, pageNo(p), pageSize(p, 10))) {
            items.add(tbItem(g, true));
        }
        return ok("成功", mapData(items));
    }

    private boolean isCollected(JsonObject user, String comId, String apiPro) {
        if (user == null) {
            return false;
        }
        for (JsonObject f : list(arr("favourites"))) {
            if (s(f, "userId").equals(s(user, "id")) && s(f, "comId").equals(comId)
                    && s(f, "apiPro").equals(apiPro)) {
                return true;
            }
        }
        return false;
    }

    private static String tkl(String goodsId) {
        long n;
        try {
            n = Long.parseLong(goodsId);
        } catch (NumberFormatException e) {
            n = goodsId.hashCode() & 0xffffffffL;
        }
        return "￥" + Long.toString(n * 7919L + 12345L, 36).toUpperCase() + "￥";
    }

    private JsonObject tbDetails(Map<String, String> p) {
        JsonObject g = find("tbGoods", "num_iid", param(p, "numIid", "id"));
        JsonObject user = userById(p);
        if (g == null) { // goods not (or no longer) offered: an empty item list and no coupon data
            JsonObject gone = new JsonObject();
            gone.add("n_tbk_item", new JsonArray());
            gone.addProperty("is_authorize", user != null && b(user, "tbAuthorized"));
            return ok("成功", gone);
        }
        String id = s(g, "num_iid");
        JsonObject item = new JsonObject();
        item.addProperty("num_iid", id);
        item.addProperty("title", s(g, "title"));
        item.addProperty("pict_url", s(g, "pict_url"));
        item.add("small_images", smallImages(g));
        item.addProperty("zk_final_price", s(g, "zk_final_price"));
        item.addProperty("volume", s(g, "volume"));
        item.addProperty("cat_leaf_name", s(g, "cat"));
        item.addProperty("nick", s(g, "nick"));
        item.addProperty("user_type", s(g, "user_type"));
        item.addProperty("shop_pic", "http://img.shop.example/shop/" + encode(s(g, "nick")) + ".jpg");
        item.addProperty("item_url", "https://item.taobao.example/item.htm?id=" + id);
        item.addProperty("shop_url", "https://shop.taobao.example/shop.htm?nick=" + encode(s(g, "nick")));
        JsonObject data = new JsonObject();
        data.addProperty("item_id", id);
        data.addProperty("youhuiquan", s(g, "coupon_amount"));
        data.addProperty("max_commission_rate", s(g, "commission_rate"));
        data.addProperty("coupon_click_url", "https://uland.taobao.example/coupon?itemId=" + id
                + (user == null ? "" : "&uid=" + s(user, "id")));
        data.addProperty("tpwd", tkl(id));
        JsonArray orders = new JsonArray();
        for (JsonObject order : newestTkOrders(id)) {
            int ago = (int) d(order, "daysAgo");
            orders.add(maskedBuyer(order) + (ago == 0 ? "刚刚" : ago + "天前") + "下单了");
        }
        JsonObject json = new JsonObject();
        json.add("n_tbk_item", new JsonArray());
        json.getAsJsonArray("n_tbk_item").add(item);
        json.add("data", data);
        json.addProperty("ratio", ratio());
        json.addProperty("ratioMember", s(db, "ratioMember"));
        json.addProperty("isCollect", isCollected(user, id, "0") ? "1" : "0");
        json.addProperty("is_authorize", user != null && b(user, "tbAuthorized"));
        json.addProperty("isTklCoupon", d(g, "coupon_amount") > 0);
        json.addProperty("details_pic_url", "https://detail.taobao.example/desc.htm?id=" + id);
        json.add("orders", orders);
        return ok("成功", json);
    }

    private JsonObject tbDetailsPic(Map<String, String> p) {
        JsonObject g = find("tbGoods", "num_iid", param(p, "numIid", "id"));
        if (g == null) {
            return error(FAILED, "商品不存在");
        }
        JsonObject json = new JsonObject();
        json.add("data", detailPictures("tb", s(g, "num_iid")));
        return ok("成功", json);
    }

    private static JsonArray detailPictures(String kind, String id) {
        String base = "http://img.shop.example/" + kind + "/detail/" + id;
        return strings(base + "_1.jpg", base + "_2.jpg", base + "_3.jpg");
    }

    private JsonObject createTkl(Map<String, String> p) {
        JsonObject g = find("tbGoods", "num_iid", param(p, "numIid", "id"));
        if (g == null) {
            return error(FAILED, "商品不存在");
        }
        JsonObject user = userById(p);
        JsonObject json = new JsonObject();
        boolean authorized = user != null && b(user, "tbAuthorized");
        json.addProperty("isAuthorize", authorized);
        if (authorized) {
            json.addProperty("tkl", tkl(s(g, "num_iid")));
        }
        return ok(authorized ? "成功" : "未授权", json);
    }

    private JsonObject rExchange(Map<String, String> p) {
        if (userById(p) == null) {
            return signedOut();
        }
        if (find("tbGoods", "num_iid", param(p, "id")) == null) {
            return error(FAILED, "商品不存在");
        }
        return ok("兑换成功", null);
    }

    /** Favourite on: errorCode 3000 is what the detail screens take as success. */
    private JsonObject insertcc(Map<String, String> p) {
        JsonObject user = userById(p);
        if (user == null) {
            return signedOut();
        }
        String comId = param(p, "comId");
        String apiPro = param(p, "apiPro").isEmpty() ? "0" : param(p, "apiPro");
        if (comId.isEmpty()) {
            return error(FAILED, "商品不存在");
        }
        if (!isCollected(user, comId, apiPro)) {
            JsonObject f = new JsonObject();
            f.addProperty("userId", s(user, "id"));
            f.addProperty("comId", comId);
            f.addProperty("apiPro", apiPro);
            f.addProperty("ccName", param(p, "ccName"));
            f.addProperty("ccPic", param(p, "ccPic"));
            f.addProperty("ccPrice", param(p, "ccPrice"));
            f.addProperty("ccCoupon", param(p, "ccCoupon"));
            arr("favourites").add(f);
        }
        return error(3000, "收藏成功");
    }

    /** Favourite off: errorCode 0 is what the detail screens take as success. */
    private JsonObject cancelCollect(Map<String, String> p) {
        JsonObject user = userById(p);
        if (user == null) {
            return signedOut();
        }
        String comId = param(p, "comId");
        String apiPro = param(p, "apiPro").isEmpty() ? "0" : param(p, "apiPro");
        JsonArray favourites = arr("favourites");
        for (int i = favourites.size() - 1; i >= 0; i--) {
            JsonObject f = favourites.get(i).getAsJsonObject();
            if (s(f, "userId").equals(s(user, "id")) && s(f, "comId").equals(comId)
                    && s(f, "apiPro").equals(apiPro)) {
                favourites.remove(i);
                return error(0, "取消收藏");
            }
        }
        return error(FAILED, "未收藏该商品");
    }

    // ------------------------------------------------------------------ authorization

    private JsonObject authorizeUrl(Map<String, String> p, String host, String platform) {
        JsonObject user = userById(p);
        if (user == null) {
            return signedOut();
        }
        return ok("成功", new JsonPrimitive("http://" + host + "/SbdVoip/" + platform + "/authorize.html?userId="
                + s(user, "id")));
    }

    /** The page an authorizeUrl answer points at; loading it stands for the user granting access. */
    private String authorizePage(Map<String, String> p, String flag, String title) {
        JsonObject user = userById(p);
        if (user != null) {
            user.addProperty(flag, true);
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + (user == null ? "失败：用户不存在" : "成功") + "</h1></body></html>";
    }

    /** mgjIndex: the union page for an authorized user (no otherJson); otherJson true means "show data", false "authorize". */
    private JsonObject mgjIndex(Map<String, String> p) {
        JsonObject user = userById(p);
        JsonObject o;
        if (user == null) {
            o = signedOut();
            o.addProperty("otherJson", true);
        } else if (b(user, "mgjAuthorized")) {
            o = ok("成功", new JsonPrimitive("https://mogujie.shop.example/union?uid=" + s(user, "id")));
        } else {
            o = error(FAILED, "请先授权蘑菇街");
            o.addProperty("otherJson", false);
        }
        return o;
    }

    private JsonObject unionPage(Map<String, String> p, String base) {
        JsonObject user = userById(p);
        if (user == null) {
            return signedOut();
        }
        return ok("成功", new JsonPrimitive(base + "?uid=" + s(user, "id")));
    }

    // ------------------------------------------------------------------ PDD and JD

    private JsonObject pddItem(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.remove("cat");
        o.addProperty("goods_image_url", s(g, "goods_thumbnail_url"));
        o.addProperty("category_name", s(g, "cat"));
        o.addProperty("ratio", ratio());
        return o;
    }

    /** sortType as the PDD union API: 1/2 commission rate, 3/4 price, 5/6 sales, ascending/descending. */
    private JsonObject pddSearch(Map<String, String> p) {
        String keyword = param(p, "keyword").trim();
        boolean coupon = "true".equals(param(p, "withCoupon"));
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : list(arr("pddGoods"))) {
            if ((keyword.isEmpty() || s(g, "goods_name").contains(keyword) || s(g, "cat").equals(keyword))
                    && (!coupon || d(g, "coupon_discount") > 0)) {
                goods.add(g);
            }
        }
        String sort = param(p, "sortType");
        String key = null;
        if (sort.equals("1") || sort.equals("2")) key = "promotion_rate";
        if (sort.equals("3") || sort.equals("4")) key = "min_group_price";
        if (sort.equals("5") || sort.equals("6")) key = "sold_quantity";
        if (key != null) {
            final String k = key;
            Comparator<JsonObject> c = Comparator.comparingDouble((JsonObject g) -> d(g, k));
            goods.sort(sort.equals("2") || sort.equals("4") || sort.equals("6") ? c.reversed() : c);
        }
        JsonArray items = new JsonArray();
        for (JsonObject g : page(goods, pageNo(p), pageSize(p, 10))) {
            items.add(pddItem(g));
        }
        JsonObject json = new JsonObject();
        json.add("goods_list", items);
        return ok("成功", json);
    }

    /** The PDD detail: one PDD goods as goods_details. */
    private JsonObject pddDetails(Map<String, String> p) {
        JsonObject g = find("pddGoods", "goods_id", param(p, "goodsId", "goods_id", "id"));
        if (g == null) {
            return error(FAILED, "商品不存在");
        }
        JsonObject json = new JsonObject();
        json.add("goods_details", new JsonArray());
        json.getAsJsonArray("goods_details").add(pddItem(g));
        json.addProperty("ratio", ratio());
        return ok("成功", json);
    }

    /** A JD goods in the union-search shape of ShopingJDBean.JsonBean.JdBean. */
    private JsonObject jdListItem(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("skuId", s(g, "skuId"));
        o.addProperty("skuName", s(g, "skuName"));
        o.addProperty("brandName", s(g, "brandName"));
        o.addProperty("ratio", ratio());
        JsonObject coupon = new JsonObject();
        JsonArray coupons = new JsonArray();
        if (d(g, "discount") > 0) {
            JsonObject c = new JsonObject();
            c.addProperty("discount", s(g, "discount"));
            c.addProperty("isBest", "1");
            c.addProperty("link", "https://coupon.jd.example/c?sku=" + s(g, "skuId"));
            coupons.add(c);
        }
        coupon.add("couponList", coupons);
        o.add("couponInfo", coupon);
        JsonObject price = new JsonObject();
        price.addProperty("price", s(g, "wlPrice"));
        price.addProperty("lowestPrice", s(g, "wlPrice"));
        o.add("priceInfo", price);
        JsonObject commission = new JsonObject();
        commission.addProperty("commissionShare", s(g, "wlCommissionShare"));
        o.add("commissionInfo", commission);
        JsonObject image = new JsonObject();
        JsonArray images = new JsonArray();
        JsonObject url = new JsonObject();
        url.addProperty("url", s(g, "picUrl"));
        images.add(url);
        image.add("imageList", images);
        o.add("imageInfo", image);
        return o;
    }

    /** The JD list: JD goods by keyword/cat, paged, as json.jd. */
    private JsonObject jdSearch(Map<String, String> p) {
        String keyword = param(p, "keyword", "q").trim();
        String cat = param(p, "cat").trim();
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : list(arr("jdGoods"))) {
            if ((keyword.isEmpty() || s(g, "skuName").contains(keyword) || s(g, "cat").equals(keyword))
                    && (cat.isEmpty() || s(g, "cat").equals(cat))) {
                goods.add(g);
            }
        }
        JsonArray items = new JsonArray();
        for (JsonObject g : page(goods, pageNo(p), pageSize(p, 10))) {
            items.add(jdListItem(g));
        }
        JsonObject json = new JsonObject();
        json.add("jd", items);
        return ok("成功", json);
    }

    private static String jdUrl(JsonObject g, JsonObject user) {
        return "https://union-click.jd.example/jdc?sku=" + s(g, "skuId") + (user == null ? "" : "&uid=" + s(user, "id"));
    }

    private JsonObject jdDetails(Map<String, String> p) {
        JsonObject g = find("jdGoods", "skuId", param(p, "skuId"));
        if (g == null) {
            return error(FAILED, "该商品未参与推广");
        }
        JsonObject user = userById(p);
        JsonObject data = new JsonObject();
        data.addProperty("skuId", s(g, "skuId"));
        data.addProperty("skuName", s(g, "skuName"));
        data.addProperty("brandName", s(g, "brandName"));
        data.addProperty("wlPrice", s(g, "wlPrice"));
        data.addProperty("discount", s(g, "discount"));
        data.addProperty("wlPrice_after", money(d(g, "wlPrice") - d(g, "discount")));
        data.addProperty("wlCommissionShare", s(g, "wlCommissionShare"));
        data.addProperty("picUrl", s(g, "picUrl"));
        JsonObject jdGoods = new JsonObject();
        jdGoods.add("data", data);
        JsonObject json = new JsonObject();
        json.add("jdGoods", jdGoods);
        json.addProperty("jdGoodsUrl", jdUrl(g, user));
        json.addProperty("isCollect", isCollected(user, s(g, "skuId"), "1") ? "1" : "0");
        json.addProperty("ratio", ratio());
        return ok("成功", json);
    }

    private JsonObject jdDetailsPic(Map<String, String> p) {
        JsonObject g = find("jdGoods", "skuId", param(p, "skuId"));
        if (g == null) {
            return error(FAILED, "商品不存在");
        }
        return ok("成功", detailPictures("jd", s(g, "skuId")));
    }

    private JsonObject jdCouponUrl(Map<String, String> p) {
        JsonObject g = find("jdGoods", "skuId", param(p, "skuId"));
        if (g == null) {
            return error(FAILED, "该商品未参与推广");
        }
        JsonObject json = new JsonObject();
        String coupon = param(p, "couponUrl");
        json.addProperty("jdGoodsUrl", jdUrl(g, userById(p)) + (coupon.isEmpty() ? "" : "&coupon=" + encode(coupon)));
        return ok("成功", json);
    }

    // ------------------------------------------------------------------ feeds

    private static final int FEED_PAGE = 5;

    private List<JsonObject> posts() {
        List<JsonObject> posts = list(arr("posts"));
        posts.sort(Comparator.comparingDouble((JsonObject o) -> d(o, "hoursAgo")));
        return posts;
    }

    private JsonObject choiceNew(Map<String, String> p) {
        JsonArray items = new JsonArray();
        for (JsonObject post : page(posts(), pageNo(p), pageSize(p, FEED_PAGE))) {
            JsonObject g = find("tbGoods", "num_iid", s(post, "numiid"));
            if (g == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", s(post, "id"));
            o.addProperty("numiid", s(g, "num_iid"));
            o.addProperty("title", s(g, "title"));
            o.addProperty("content", s(g, "title") + "，" + s(post, "content"));
            o.addProperty("discuss", s(post, "discuss"));
            o.addProperty("price", s(g, "zk_final_price"));
            o.addProperty("afterprice", money(d(g, "zk_final_price") - d(g, "coupon_amount")));
            o.addProperty("createtime", System.currentTimeMillis() - (long) (d(post, "hoursAgo") * 3600000L));
            o.addProperty("couponurl", "https://uland.taobao.example/coupon?itemId=" + s(g, "num_iid"));
            o.add("images", smallImages(g));
            items.add(o);
        }
        JsonObject json = new JsonObject();
        json.add("choiceGoods", items);
        return ok("成功", json);
    }

    /** The third-party goods feed: code 1, min_id used as a page counter (1, 2, ...). */
    private JsonObject selectedItem(Map<String, String> p) {
        int pageNo = Math.max(1, intParam(p, 1, "min_id"));
        JsonArray items = new JsonArray();
        for (JsonObject post : page(posts(), pageNo, FEED_PAGE)) {
            JsonObject g = find("tbGoods", "num_iid", s(post, "numiid"));
            if (g == null) {
                continue;
            }
            String after = money(d(g, "zk_final_price") - d(g, "coupon_amount"));
            JsonObject o = new JsonObject();
            o.addProperty("itemid", s(g, "num_iid"));
            o.addProperty("title", s(g, "title"));
            o.addProperty("itemshorttitle", s(g, "title"));
            o.add("itempic", smallImages(g).getAsJsonArray("string"));
            o.addProperty("itemprice", s(g, "zk_final_price"));
            o.addProperty("itemendprice", after);
            o.addProperty("couponmoney", s(g, "coupon_amount"));
            o.addProperty("couponurl", "https://uland.taobao.example/coupon?itemId=" + s(g, "num_iid"));
            o.addProperty("content", s(post, "content"));
            o.addProperty("copy_content", s(g, "title") + "&lt;br&gt;" + s(post, "content"));
            o.addProperty("show_comment", "原价" + s(g, "zk_final_price") + "，券后" + after + "&lt;br&gt;$淘口令$");
            o.addProperty("comment", "【" + s(g, "title") + "】券后" + after + "元 复制$淘口令$打开手机淘宝");
            o.addProperty("show_time", (System.currentTimeMillis() / 1000L) - (long) (d(post, "hoursAgo") * 3600L));
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", "SUCCESS");
        o.addProperty("min_id", pageNo + 1);
        o.add("data", items);
        return o;
    }

    // ------------------------------------------------------------------ self-run shop

    private JsonObject selfShopIndex() {
        JsonObject shop = db.getAsJsonObject("shop");
        JsonArray cats = new JsonArray();
        int i = 0;
        for (JsonObject c : list(arr("selfCategories"))) {
            JsonObject o = c.deepCopy();
            o.addProperty("atest", String.valueOf(i++));
            cats.add(o);
        }
        JsonObject json = new JsonObject();
        json.add("selfShop", shop.get("selfShop"));
        json.add("selfShopCategory", cats);
        return ok("成功", json);
    }

    private JsonObject goodsSummary(JsonObject g) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "goodstext", "price", "derate", "membertime", "showpic", "firstclassify", "sell"}) {
            o.addProperty(k, s(g, k));
        }
        return o;
    }

    /** firstclassify (category id, empty = all), goodstext (search), shopid, orderby (1 price, 3 sales), curPage. */
    private JsonObject getGoods(Map<String, String> p) {
        String cat = param(p, "firstclassify");
        String text = param(p, "goodstext").trim();
        // every self-run goods belongs to the one shop; another shop id has none
        String shop = param(p, "shopid");
        boolean inShop = shop.isEmpty() || shop.equals(s(db.getAsJsonObject("shop").getAsJsonArray("selfShop").get(0).getAsJsonObject(), "id"));
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : list(arr("selfGoods"))) {
            if (inShop && (cat.isEmpty() || s(g, "firstclassify").equals(cat)) && (text.isEmpty() || s(g, "goodstext").contains(text))) {
                goods.add(g);
            }
        }
        String order = param(p, "orderby");
        if (order.equals("1")) {
            goods.sort(Comparator.comparingDouble((JsonObject g) -> d(g, "price")));
        } else if (order.equals("3")) {
            goods.sort(Comparator.comparingDouble((JsonObject g) -> d(g, "sell")).reversed());
        }
        JsonArray items = new JsonArray();
        for (JsonObject g : page(goods, pageNo(p), pageSize(p, 10))) {
            items.add(goodsSummary(g));
        }
        return ok("成功", items);
    }

    private JsonObject selfShopGoodsDetail(Map<String, String> p, String host) {
        JsonObject g = find("selfGoods", "id", param(p, "id", "goodsId"));
        if (g == null) {
            return error(FAILED, "商品不存在");
        }
        JsonObject shop = db.getAsJsonObject("shop");
        JsonObject o = g.deepCopy();
        String pic = s(g, "showpic");
        for (int i = 1; i <= 4; i++) {
            o.addProperty("detailpic" + i, pic.replace(".jpg", "_" + i + ".jpg"));
        }
        String detail = "http://" + host + "/SbdVoip/selfShop/goodsDetail.html?id=" + s(g, "id");
        o.addProperty("goodsdetail", detail);
        o.addProperty("detailslink", detail);
        o.addProperty("shopAddress", s(shop, "shopAddress"));
        o.addProperty("shopMobile", s(shop, "shopMobile"));
        JsonObject selfShop = shop.getAsJsonArray("selfShop").get(0).getAsJsonObject().deepCopy();
        o.add("selfShop", selfShop);
        return ok("成功", o);
    }

    /** Places an order (unpaid, not shipped) for the goods; it then shows in selfOrder3. */
    private JsonObject inOrderCache(Map<String, String> p) {
        JsonObject user = userById(p);
        if (user == null) {
            return signedOut();
        }
        JsonObject g = find("selfGoods", "id", param(p, "goodsId"));
        if (g == null) {
            return error(FAILED, "商品不存在");
        }
        JsonArray orders = arr("orders");
        long id = nextId(orders);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(id));
        o.addProperty("ordernum", "SO" + date(System.currentTimeMillis(), "yyyyMMdd") + String.format("%05d", id));
        o.addProperty("userId", s(user, "id"));
        o.addProperty("goodsId", s(g, "id"));
        o.addProperty("number", String.valueOf(Math.max(1, intParam(p, 1, "number"))));
        o.addProperty("status", "1");
        o.addProperty("deliverystatus", "0");
        o.addProperty("daysAgo", 0);
        o.addProperty("createtime", System.currentTimeMillis());
        orders.add(o);
        return ok("加入成功", null);
    }

    /**
     * Order status tabs: 1 all, 2 unpaid, 3 paid not shipped, 4 shipped, 5 received. An order's own
     * status is "1" unpaid or "2" paid; deliverystatus "0" not shipped, "1" shipped, "2" received.
     * No json when the page is empty (the screen shows its empty view then).
     */
    private JsonObject selfOrder3(Map<String, String> p) {
        JsonObject user = userById(p);
        if (user == null) {
            return signedOut();
        }
        String tab = param(p, "status");
        String text = param(p, "goodstext");
        String num = param(p, "ordernum");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : list(arr("orders"))) {
            JsonObject g = find("selfGoods", "id", s(o, "goodsId"));
            if (g == null || !s(o, "userId").equals(s(user, "id"))) {
                continue;
            }
            boolean paid = "2".equals(s(o, "status"));
            String delivery = s(o, "deliverystatus");
            boolean inTab = tab.isEmpty() || tab.equals("1")
                    || (tab.equals("2") && !paid)
                    || (tab.equals("3") && paid && delivery.equals("0"))
                    || (tab.equals("4") && paid && delivery.equals("1"))
                    || (tab.equals("5") && paid && delivery.equals("2"));
            if (inTab && (text.isEmpty() || s(g, "goodstext").contains(text)) && (num.isEmpty() || s(o, "ordernum").equals(num))) {
                found.add(orderView(o, g));
            }
        }
        found.sort(Comparator.comparingLong((JsonObject o) -> o.get("createtime").getAsLong()).reversed());
        List<JsonObject> page = page(found, pageNo(p), pageSize(p, 10));
        return ok("成功", page.isEmpty() ? null : toArray(page));
    }

    private JsonObject orderView(JsonObject o, JsonObject g) {
        int n = Math.max(1, (int) d(o, "number"));
        JsonObject v = new JsonObject();
        v.addProperty("id", s(o, "id"));
        v.addProperty("ordernum", s(o, "ordernum"));
        v.addProperty("number", String.valueOf(n));
        v.addProperty("status", s(o, "status"));
        v.addProperty("deliverystatus", s(o, "deliverystatus"));
        v.addProperty("createtime", o.has("createtime") ? o.get("createtime").getAsLong() : daysAgo(o, "daysAgo"));
        v.addProperty("cash", money(d(g, "price") * n));
        v.addProperty("derate", money(d(g, "derate") * n));
        v.add("selfShopGoods", goodsSummary(g));
        return v;
    }

    private JsonObject shopUserInfo(Map<String, String> p) {
        JsonObject user = userById(p);
        if (user == null) {
            return signedOut();
        }
        boolean member = "1".equals(s(user, "isMember"));
        long expiry = System.currentTimeMillis() + (long) (d(user, "memberDays") * 24L * 3600L * 1000L);
        JsonArray info = new JsonArray();
        if ("2".equals(param(p, "type"))) {
            List<JsonObject> orders = list(arr("orders"));
            orders.sort(Comparator.comparingDouble((JsonObject o) -> d(o, "daysAgo")));
            for (JsonObject o : orders) {
                JsonObject g = find("selfGoods", "id", s(o, "goodsId"));
                if (g != null && s(o, "userId").equals(s(user, "id")) && "2".equals(s(o, "status"))) {
                    JsonObject i = new JsonObject();
                    i.addProperty("content", s(g, "goodstext"));
                    i.addProperty("membertime", date(daysAgo(o, "daysAgo"), "yyyy-MM-dd HH:mm"));
                    info.add(i);
                }
            }
        } else {
            for (JsonObject fan : list(arr("users"))) {
                if (s(fan, "parent").equals(s(user, "id"))) {
                    JsonObject i = new JsonObject();
                    i.addProperty("content", encode(s(fan, "username")));
                    i.addProperty("membertime", date(daysAgo(fan, "joinedDaysAgo"), "yyyy-MM-dd HH:mm"));
                    info.add(i);
                }
            }
        }
        JsonObject json = new JsonObject();
        json.addProperty("pic", "http://img.shop.example/avatar/" + s(user, "id") + ".jpg");
        json.addProperty("userName", encode(s(user, "username")));
        json.addProperty("memberTime", member ? expiry : System.currentTimeMillis());
        json.addProperty("memberDate", String.valueOf((int) d(user, "memberDays")));
        json.addProperty("inviteCode", s(user, "invitecode"));
        json.addProperty("isMember", member ? "1" : "0");
        json.add("info", info);
        return ok("成功", json);
    }

    private JsonObject getMemberDay(Map<String, String> p) {
        JsonObject user = userById(p);
        if (user == null) {
            return signedOut();
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : list(arr("memberRecords"))) {
            if (s(r, "userId").equals(s(user, "id"))) {
                mine.add(r);
            }
        }
        mine.sort(Comparator.comparingDouble((JsonObject r) -> d(r, "daysAgo")));
        JsonArray items = new JsonArray();
        for (JsonObject r : page(mine, pageNo(p), pageSize(p, 10))) {
            JsonObject o = new JsonObject();
            o.addProperty("data", encode(s(r, "data")));
            o.addProperty("haveday", s(r, "haveday"));
            o.addProperty("createtime", daysAgo(r, "daysAgo"));
            items.add(o);
        }
        return ok("成功", items);
    }

    /** Creates a membership order and answers its Alipay order string; the payment stand-in answers unpaid. */
    private JsonObject memberPay(Map<String, String> p) {
        JsonObject user = userByMobile(p);
        if (user == null) {
            return signedOut();
        }
        String orderNum = "VIP" + System.currentTimeMillis() + s(user, "id");
        JsonObject o = ok("订单创建成功", new JsonPrimitive("app_id=2026000000000000&method=alipay.trade.app.pay"
                + "&out_trade_no=" + orderNum + "&total_amount=" + s(db, "memberPrice")
                + "&subject=" + encode("会员开通") + "&sign_type=RSA2&sign=unsigned"));
        o.addProperty("OrderNum", orderNum);
        return o;
    }

    private JsonObject wxPay(Map<String, String> p) {
        JsonObject user = userByMobile(p);
        if (user == null) {
            return signedOut();
        }
        String orderNum = "WX" + System.currentTimeMillis() + s(user, "id");
        JsonObject params = new JsonObject();
        params.addProperty("appid", "wx0000000000000000");
        params.addProperty("partnerid", "1900000000");
        params.addProperty("prepayid", "prepay" + orderNum);
        params.addProperty("package", "Sign=WXPay");
        params.addProperty("noncestr", Long.toString(orderNum.hashCode() & 0xffffffffL, 36));
        params.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000L));
        params.addProperty("sign", "unsigned");
        JsonObject o = ok("订单创建成功", params);
        o.addProperty("OrderNum", orderNum);
        return o;
    }

    // ------------------------------------------------------------------ addresses

    private static final String[] ADDRESS_FIELDS = {"consignee", "mobile", "province", "city", "district", "address"};

    private JsonObject subAllAddress(Map<String, String> p) {
        JsonObject user = userById(p);
        if (user == null) {
            return signedOut();
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : list(arr("addresses"))) {
            if (s(a, "userId").equals(s(user, "id"))) {
                JsonObject o = a.deepCopy();
                o.remove("userId");
                mine.add(o);
            }
        }
        mine.sort(Comparator.comparing((JsonObject a) -> !"1".equals(s(a, "isconsent"))));
        return ok("成功", toArray(mine));
    }

    /**
     * datastatus "0" with addressId deletes; an empty addressId adds; otherwise the address changes.
     * isconsent "1" makes the address the default (the user's others lose it).
     */
    private JsonObject upAllAddress(Map<String, String> p) {
        JsonObject user = userById(p);
        if (user == null) {
            return signedOut();
        }
        String id = param(p, "addressId", "id");
        JsonArray all = arr("addresses");
        JsonObject target = null;
        int index = -1;
        for (int i = 0; i < all.size(); i++) {
            JsonObject a = all.get(i).getAsJsonObject();
            if (s(a, "id").equals(id) && s(a, "userId").equals(s(user, "id"))) {
                target = a;
                index = i;
            }
        }
        if ("0".equals(param(p, "datastatus"))) {
            if (target == null) {
                return error(FAILED, "地址不存在");
            }
            all.remove(index);
            return ok("删除成功", null);
        }
        if (!id.isEmpty() && target == null) {
            return error(FAILED, "地址不存在");
        }
        for (String f : new String[]{"consignee", "mobile", "address"}) {
            if (param(p, f).trim().isEmpty() && target == null) {
                return error(FAILED, "请填写完整的收货信息");
            }
        }
        boolean added = target == null;
        if (added) {
            target = new JsonObject();
            target.addProperty("id", String.valueOf(nextId(all)));
            target.addProperty("userId", s(user, "id"));
            target.addProperty("isconsent", "0");
            all.add(target);
        }
        for (String f : ADDRESS_FIELDS) {
            if (!param(p, f).isEmpty()) {
                target.addProperty(f, param(p, f));
            }
        }
        if ("1".equals(param(p, "isconsent"))) {
            for (JsonObject a : list(all)) {
                if (s(a, "userId").equals(s(user, "id"))) {
                    a.addProperty("isconsent", "0");
                }
            }
            target.addProperty("isconsent", "1");
        }
        JsonObject o = ok(added ? "添加成功" : "修改成功", null);
        o.addProperty("id", s(target, "id"));
        return o;
    }

    // ------------------------------------------------------------------ affiliate orders and team

    /**
     * The user's affiliate (Taobao) orders, newest first, paged; orderStatus filters, and a
     * platform type other than 1 (Taobao) has none.
     */
    private JsonObject tkOrderList(Map<String, String> p) {
        JsonObject user = userById(p);
        if (user == null) {
            return signedOut();
        }
        String status = param(p, "orderStatus");
        String type = param(p, "type");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : newestTkOrders("")) {
            if (s(o, "userId").equals(s(user, "id")) && (status.isEmpty() || s(o, "orderStatus").equals(status))
                    && (type.isEmpty() || type.equals("1"))) {
                mine.add(o);
            }
        }
        JsonArray items = new JsonArray();
        for (JsonObject o : page(mine, pageNo(p), pageSize(p, 10))) {
            JsonObject g = find("tbGoods", "num_iid", s(o, "goodsId"));
            JsonObject v = new JsonObject();
            v.addProperty("orderId", s(o, "orderId"));
            v.addProperty("goodsId", s(g, "num_iid"));
            v.addProperty("goodsTitle", s(g, "title"));
            v.addProperty("goodsPic", s(g, "pict_url"));
            v.addProperty("userCommission", money(earning(g)));
            v.addProperty("orderStatus", s(o, "orderStatus"));
            v.addProperty("createTime", daysAgo(o, "daysAgo"));
            items.add(v);
        }
        return ok("成功", items);
    }

    /** Binds the withdraw bank card: bankaccount (16 to 19 digits) and realname. */
    private JsonObject writeBank(Map<String, String> p) {
        JsonObject user = userById(p);
        if (user == null) {
            return signedOut();
        }
        String account = param(p, "bankaccount").trim();
        String name = param(p, "realname").trim();
        if (!account.matches("\\d{16,19}") || name.isEmpty()) {
            return error(FAILED, "银行卡号或姓名有误");
        }
        user.addProperty("bankaccount", account);
        user.addProperty("realname", name);
        return ok("绑定成功", null);
    }

    private JsonObject closeBank(Map<String, String> p) {
        JsonObject user = userById(p);
        if (user == null) {
            return signedOut();
        }
        if (s(user, "bankaccount").isEmpty()) {
            return error(FAILED, "未绑定银行卡");
        }
        user.remove("bankaccount");
        user.remove("realname");
        return ok("已解除绑定", null);
    }

    /** Withdraws money from the balance (wdProfit) to the bound card (flage 1) or Alipay (flage 2). */
    private JsonObject withdraw(Map<String, String> p) {
        JsonObject user = userById(p);
        if (user == null) {
            return signedOut();
        }
        String account = s(user, "1".equals(param(p, "flage")) ? "bankaccount" : "aliaccount");
        double money;
        try {
            money = Double.parseDouble(param(p, "money"));
        } catch (NumberFormatException e) {
            return error(FAILED, "请输入正确的金额");
        }
        if (account.isEmpty()) {
            return error(FAILED, "未绑定提现账户");
        }
        if (money <= 0 || money > d(user, "wdProfit")) {
            return error(FAILED, "可提现余额不足");
        }
        user.addProperty("wdProfit", money(d(user, "wdProfit") - money));
        return ok("提现申请已提交", null);
    }

    /** The users the given user invited (their team), as FenxaingBean reads it. */
    private JsonObject subList(Map<String, String> p) {
        JsonObject user = userById(p);
        if (user == null) {
            return signedOut();
        }
        List<JsonObject> fans = new ArrayList<>();
        for (JsonObject u : list(arr("users"))) {
            if (s(u, "parent").equals(s(user, "id"))) {
                fans.add(u);
            }
        }
        JsonArray items = new JsonArray();
        for (JsonObject fan : page(fans, pageNo(p), pageSize(p, 10))) {
            int level1 = 0;
            for (JsonObject u : list(arr("users"))) {
                if (s(u, "parent").equals(s(fan, "id"))) {
                    level1++;
                }
            }
            JsonObject sub = new JsonObject();
            sub.addProperty("id", s(fan, "id"));
            sub.addProperty("username", encode(s(fan, "username")));
            sub.addProperty("pic", "http://img.shop.example/avatar/" + s(fan, "id") + ".jpg");
            sub.addProperty("createtime", daysAgo(fan, "joinedDaysAgo"));
            sub.addProperty("level1Sub", String.valueOf(level1));
            sub.addProperty("ismember", "1".equals(s(fan, "isMember")) ? "1" : "0");
            sub.addProperty("wxnumber", "wx_" + s(fan, "mobile"));
            JsonObject o = new JsonObject();
            o.addProperty("subUsername", s(user, "username"));
            o.add("subscribers", sub);
            items.add(o);
        }
        JsonObject json = new JsonObject();
        json.add("subList", items);
        return ok("成功", json);
    }

    // ------------------------------------------------------------------ third-party subject feeds

    private List<String> categories() {
        List<String> cats = new ArrayList<>();
        for (JsonObject g : list(arr("tbGoods"))) {
            if (!cats.contains(s(g, "cat"))) {
                cats.add(s(g, "cat"));
            }
        }
        return cats;
    }

    private static JsonObject feed(JsonArray data, Integer nextMinId) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", "SUCCESS");
        if (nextMinId != null) {
            o.addProperty("min_id", nextMinId);
        }
        o.add("data", data);
        return o;
    }

    /** The third-party feed's curated topics, answered like /selected_item: one subject per Taobao category. */
    private JsonObject getSubject() {
        long now = System.currentTimeMillis() / 1000L;
        JsonArray items = new JsonArray();
        List<String> cats = categories();
        for (int i = 0; i < cats.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(i + 1));
            o.addProperty("name", cats.get(i) + "专场");
            o.addProperty("content", "精选" + cats.get(i) + "好物，领券更省");
            o.addProperty("image", "subject/" + (i + 1) + ".jpg");
            o.addProperty("activity_start_time", String.valueOf(now - 86400L));
            o.addProperty("activity_end_time", String.valueOf(now + 6 * 86400L));
            items.add(o);
        }
        return feed(items, null);
    }

    /** The goods of one subject (id from get_subject). */
    private JsonObject getSubjectItem(Map<String, String> p) {
        List<String> cats = categories();
        int id = intParam(p, 0, "id");
        JsonArray items = new JsonArray();
        if (id >= 1 && id <= cats.size()) {
            for (JsonObject g : list(arr("tbGoods"))) {
                if (s(g, "cat").equals(cats.get(id - 1))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("itemid", s(g, "num_iid"));
                    o.addProperty("itemshorttitle", s(g, "title"));
                    o.addProperty("itempic", s(g, "pict_url"));
                    o.addProperty("itemprice", s(g, "zk_final_price"));
                    o.addProperty("itemendprice", money(d(g, "zk_final_price") - d(g, "coupon_amount")));
                    o.addProperty("couponmoney", s(g, "coupon_amount"));
                    o.addProperty("itemsale", s(g, "volume"));
                    o.addProperty("tkrates", s(g, "commission_rate"));
                    items.add(o);
                }
            }
        }
        return feed(items, null);
    }
}

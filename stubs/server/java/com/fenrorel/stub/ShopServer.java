// Stand-in for the shop's server and the haodanku API (neither can be reached here): answers every endpoint the app calls from shop-data.json.
package com.fenrorel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the shop's server and the haodanku API, answering from shop-data.json. */
public class ShopServer {
    private static final long DAY = 86400000L;
    private static final int FASTBUY_PAGE = 3;
    private final HttpServer http;
    private final JsonObject d;
    private final Map<String, JsonObject> orders = new HashMap<>(), teams = new HashMap<>();
    private final Map<String, BigDecimal> balance = new HashMap<>();
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long last = System.currentTimeMillis();
    private int orderSeq, teamSeq;

    private ShopServer() throws IOException {
        d = new JsonParser().parse(new InputStreamReader(ShopServer.class.getResourceAsStream("/shop-data.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement u : d.getAsJsonArray("users")) {
            balance.put(s(u, "uid"), new BigDecimal(s(u, "balance")));
        }
        for (JsonElement e : d.getAsJsonArray("teams")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("start", last - t.get("hours_ago").getAsLong() * 3600000L);
            teams.put(s(t, "id"), t);
            teamSeq = Math.max(teamSeq, Integer.parseInt(s(t, "id")));
        }
        for (JsonElement e : d.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("amount", s(find("goods", "id", s(o, "goods_id")), "groupsprice"));
            orders.put(s(o, "id"), o);
            orderSeq = Math.max(orderSeq, Integer.parseInt(s(o, "id")));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
    }

    public static ShopServer start() throws IOException {
        ShopServer server = new ShopServer();
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Time (ms) a request last arrived or was answered. */
    public long lastRequestAt() {
        return last;
    }

    public int inFlight() {
        return inFlight.get();
    }

    public JsonObject user(int index) {
        return d.getAsJsonArray("users").get(index).getAsJsonObject();
    }

    private void handle(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        last = System.currentTimeMillis();
        try {
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            String text = null;
            int status = 404;
            try {
                synchronized (this) {
                    JsonObject out = answer(ex.getRequestURI().getPath(), p);
                    if (out != null) {
                        text = out.toString();
                        status = 200;
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
            }
            byte[] body = (text != null ? text : status == 404 ? "Not Found" : "Server Error").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", status == 200 ? "application/json; charset=utf-8" : "text/plain");
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
        } finally {
            ex.close();
            last = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private static void form(String text, Map<String, String> p) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String path, Map<String, String> p) {
        if (path.startsWith("/fastbuy/") || path.startsWith("/selected_item/")) {
            String[] seg = path.split("/");
            for (int i = 2; i + 1 < seg.length; i += 2) {
                p.put(seg[i], seg[i + 1]);
            }
            int page = num(p.get("min_id"), 1);
            if (seg[1].equals("selected_item")) {
                return haodan(page(d.getAsJsonArray("selected_items"), page, num(p.get("per"), 6)), page);
            }
            JsonArray slot = d.getAsJsonObject("fastbuy").getAsJsonArray(p.getOrDefault("hour_type", ""));
            if (slot == null) {
                JsonObject r = status(0, "hour_type错误");
                r.add("data", new JsonArray());
                return r;
            }
            JsonArray rows = new JsonArray();
            for (JsonElement id : page(slot, page, FASTBUY_PAGE)) {
                rows.add(fastbuyRow(find("haodan_items", "itemid", id.getAsString())));
            }
            return haodan(rows, page);
        }
        if (!path.equals("/app.php")) {
            return null;
        }
        JsonObject u = user(p.get("token"));
        switch (p.get("c") + "/" + p.get("a")) {
            case "Banner/getBannerList": {
                JsonArray list = d.getAsJsonObject("banners").getAsJsonArray(p.getOrDefault("cat_id", ""));
                return ok(obj("list", list == null ? new JsonArray() : list));
            }
            case "groups/category":
                return ok(d.getAsJsonArray("categories"));
            case "groups/recommends":
            case "groups/indexgoods": {
                JsonArray rows = new JsonArray();
                for (JsonElement g : d.getAsJsonArray("goods")) {
                    if ((g.getAsJsonObject().get("recommend").getAsInt() == 1) == p.get("a").equals("recommends")) {
                        rows.add(goodsRow(g.getAsJsonObject()));
                    }
                }
                return ok(rows);
            }
            case "groups/goods_list": {
                JsonArray rows = new JsonArray();
                String cat = p.getOrDefault("cat_id", "");
                for (JsonElement e : d.getAsJsonArray("goods")) {
                    JsonObject g = e.getAsJsonObject();
                    if (cat.isEmpty() ? !"4".equals(p.get("type")) || g.get("recommend").getAsInt() == 1 : cat.equals(s(g, "cat_id"))) {
                        rows.add(goodsRow(g));
                    }
                }
                return ok(obj("list", page(rows, num(p.get("page"), 1), 6)));
            }
            case "groups/goods_detail": {
                JsonObject g = find("goods", "id", p.get("id"));
                return g == null ? fail("商品不存在") : ok(goodsRow(g));
            }
            case "User/addressList":
                return u == null ? fail("用户不存在") : ok(addresses(u));
            case "User/pointMsg": {
                JsonObject who = p.getOrDefault("token", "").isEmpty() ? user(0) : u;
                if (who == null) {
                    return fail("用户不存在");
                }
                JsonObject r = new JsonObject();
                r.addProperty("point", s(who, "point"));
                r.addProperty("point_value", s(who, "point_value"));
                return ok(r);
            }
            case "groups/order_create":
                return orderCreate(u, p);
            case "groups/order_submit":
                return orderSubmit(u, p);
            case "groups/order_pay":
                return orderPay(u, p);
            case "groups/order_detail":
                return orderDetail(p.get("id"));
            case "Order/getLogisticsMsg":
                return logistics(p.getOrDefault("logistics", ""), p.getOrDefault("express_number", ""));
            case "Vip/getKeywordGoods":
                return vip(p);
            default:
                return null;
        }
    }

    private JsonObject orderCreate(JsonObject u, Map<String, String> p) {
        JsonObject g = find("goods", "id", p.get("goods_id"));
        if (u == null || g == null) {
            return fail(u == null ? "用户不存在" : "商品不存在");
        }
        String teamid = "1".equals(p.get("isteam")) ? "" : p.getOrDefault("teamid", "");
        String err = teamid.isEmpty() ? null : teamError(teamid, g);
        if (err != null) {
            return fail(err);
        }
        JsonObject goods = pick(g, "id", "thumb", "title", "units", "price", "groupsprice");
        goods.addProperty("goods_num", "1");
        JsonObject r = new JsonObject();
        r.addProperty("price", new BigDecimal(s(g, "groupsprice")));
        r.addProperty("goodsprice", s(g, "price"));
        r.addProperty("freight", s(g, "freight"));
        r.addProperty("teamid", teamid);
        r.add("goods", goods);
        r.add("address", address(u, null));
        return ok(r);
    }

    private JsonObject orderSubmit(JsonObject u, Map<String, String> p) {
        JsonObject g = find("goods", "id", p.get("goods_id"));
        if (u == null || g == null) {
            return fail(u == null ? "用户不存在" : "商品不存在");
        }
        JsonObject a = address(u, p.getOrDefault("address_id", ""));
        if (a == null) {
            return fail("收货地址不存在");
        }
        String teamid = p.getOrDefault("teamid", "");
        if ("1".equals(p.get("isteam"))) {
            teamid = String.valueOf(++teamSeq);
            JsonObject t = new JsonObject();
            t.addProperty("id", teamid);
            t.addProperty("goods_id", s(g, "id"));
            t.addProperty("start", System.currentTimeMillis());
            t.add("members", new JsonArray());
            teams.put(teamid, t);
        } else if (!teamid.isEmpty()) {
            String err = teamError(teamid, g);
            if (err != null) {
                return fail(err);
            }
        }
        if (!teamid.isEmpty()) {
            teams.get(teamid).getAsJsonArray("members").add(s(u, "uid"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(++orderSeq));
        o.addProperty("uid", s(u, "uid"));
        o.addProperty("goods_id", s(g, "id"));
        o.addProperty("team_id", teamid);
        o.addProperty("address_id", s(a, "id"));
        o.addProperty("amount", s(g, "groupsprice"));
        o.addProperty("paid", false);
        orders.put(s(o, "id"), o);
        JsonObject r = status(0, "下单成功");
        r.addProperty("orderid", s(o, "id"));
        r.addProperty("teamid", teamid);
        return r;
    }

    private String teamError(String teamid, JsonObject g) {
        JsonObject t = teams.get(teamid);
        if (t == null || !s(t, "goods_id").equals(s(g, "id"))) {
            return "拼团不存在";
        }
        if (secondsLeft(t) <= 0) {
            return "拼团已结束";
        }
        return t.getAsJsonArray("members").size() >= g.get("groupnum").getAsInt() ? "该团已满员" : null;
    }

    private JsonObject orderPay(JsonObject u, Map<String, String> p) {
        JsonObject o = orders.get(p.getOrDefault("id", ""));
        if (o == null || u == null || !s(o, "uid").equals(s(u, "uid"))) {
            return fail("订单不存在");
        }
        if (o.get("paid").getAsBoolean()) {
            return fail("订单已支付");
        }
        String id = s(o, "id"), amount = s(o, "amount"), title = s(find("goods", "id", s(o, "goods_id")), "title");
        String now = String.valueOf(System.currentTimeMillis() / 1000), params;
        switch (p.getOrDefault("pay_method", "")) {
            case "alipay": {
                String biz = "{\"out_trade_no\":\"" + id + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"" + title
                        + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
                params = "alipay_sdk=alipay-sdk-java-4.38.0.ALL&app_id=2021000000000001&biz_content=" + enc(biz)
                        + "&charset=utf-8&format=json&method=alipay.trade.app.pay&notify_url=" + enc("https://www.shop.example/notify/alipay")
                        + "&sign_type=RSA2&timestamp=" + enc(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())) + "&version=1.0";
                // Here sign is the Base64 of a plain SHA-256 digest of the parameter string, made
                // with no private key, even though sign_type says RSA2. Alipay's RSA2 signature is
                // an RSA signature over SHA-256 made with the merchant's private key, so Alipay
                // itself would not accept these parameters.
                params += "&sign=" + enc(Base64.getEncoder().encodeToString(digest("SHA-256", params)));
                break;
            }
            case "wxpay": {
                JsonObject w = new JsonObject();
                w.addProperty("appid", "wx5f8a2c3e9d1b4a70");
                w.addProperty("partnerid", "1900000109");
                w.addProperty("prepayid", "wx" + now + id + amount.replace(".", ""));
                w.addProperty("package", "Sign=WXPay");
                w.addProperty("noncestr", hex(digest("MD5", id + ":" + now)));
                w.addProperty("timestamp", now);
                // WeChat Pay's app-payment sign is the uppercase MD5 of the sorted parameters
                // followed by the merchant's own API key. This stub appends a fixed key, so the
                // signature matches only that key, never a real merchant's.
                w.addProperty("sign", hex(digest("MD5", "appid=" + s(w, "appid") + "&noncestr=" + s(w, "noncestr")
                        + "&package=Sign=WXPay&partnerid=" + s(w, "partnerid") + "&prepayid=" + s(w, "prepayid")
                        + "&timestamp=" + now + "&key=stubkey")).toUpperCase());
                params = w.toString();
                break;
            }
            case "balance": {
                BigDecimal left = balance.get(s(u, "uid")).subtract(new BigDecimal(amount));
                if (left.signum() < 0) {
                    return fail("余额不足");
                }
                balance.put(s(u, "uid"), left);
                o.addProperty("paid", true);
                JsonObject r = status(0, "支付成功");
                r.add("data", obj("pay_parameters", new JsonPrimitive("")));
                return r;
            }
            default:
                return fail("不支持的支付方式");
        }
        JsonObject r = new JsonObject();
        r.addProperty("pay_parameters", params);
        return ok(r);
    }

    private JsonObject orderDetail(String id) {
        JsonObject o = id == null ? null : orders.get(id);
        if (o == null) {
            return fail("订单不存在");
        }
        JsonObject g = find("goods", "id", s(o, "goods_id")), t = teams.get(s(o, "team_id"));
        JsonObject goods = pick(g, "id", "thumb", "title", "subsidynum", "groupsprice", "price", "subsidy");
        goods.addProperty("sales", s(g, "buynum"));
        JsonArray avatars = new JsonArray();
        if (t != null) {
            for (JsonElement uid : t.getAsJsonArray("members")) {
                avatars.add(obj("avatar", find("users", "uid", uid.getAsString()).get("avatar")));
            }
        }
        int groupnum = g.get("groupnum").getAsInt(), nn = Math.max(0, groupnum - avatars.size());
        JsonObject r = status(0, "success");
        r.add("goods", goods);
        r.add("share", obj("title", new JsonPrimitive("我在拼「" + s(g, "title") + "」，拼团价￥" + s(g, "groupsprice")
                + "，还差" + nn + "人成团，快来一起拼：https://www.shop.example/wap.php/groups/join/teamid/" + s(o, "team_id"))));
        r.add("teams", avatars);
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("groupnum", groupnum);
        r.add("order", order);
        r.addProperty("nn", nn);
        r.addProperty("seconds", t == null ? 0 : secondsLeft(t));
        return r;
    }

    private long secondsLeft(JsonObject t) {
        return Math.max(0, (t.get("start").getAsLong() + DAY - System.currentTimeMillis()) / 1000);
    }

    private JsonObject logistics(String company, String number) {
        JsonObject sh = find("shipments", "express_number", number);
        if (sh == null || !company.isEmpty() && !company.equals(s(sh, "logistics"))) {
            return fail(number.isEmpty() ? "用户不存在" : "暂无该单号的物流信息");
        }
        JsonObject r = pick(sh, "logistics", "express_number");
        r.addProperty("sub_code", sh.get("signed").getAsBoolean() ? "0" : "1");
        r.add("logisticsMsg", obj("Traces", sh.get("traces")));
        return ok(r);
    }

    private JsonObject vip(Map<String, String> p) {
        String kw = p.getOrDefault("keyword", "").trim().toLowerCase();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray("vip_goods")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            if (s(v, "goodsName").toLowerCase().contains(kw)) {
                v.addProperty("discount", new BigDecimal(s(v, "vipPrice")).multiply(BigDecimal.TEN)
                        .divide(new BigDecimal(s(v, "marketPrice")), 1, RoundingMode.HALF_UP).toPlainString());
                list.add(v);
            }
        }
        String field = p.getOrDefault("field_name", "");
        String key = field.equals("PRICE") ? "vipPrice" : field.equals("SALES") ? "sales" : field.equals("DISCOUNT") ? "discount" : null;
        if (key != null) {
            Comparator<JsonObject> c = Comparator.comparing(v -> new BigDecimal(s(v, key)));
            list.sort("0".equals(p.get("order")) ? c.reversed() : c);
        }
        JsonArray all = new JsonArray();
        list.forEach(all::add);
        return ok(obj("list", page(all, num(p.get("page"), 1), num(p.get("page_size"), 10))));
    }

    private JsonObject fastbuyRow(JsonObject item) {
        JsonObject r = item.deepCopy();
        BigDecimal end = new BigDecimal(s(item, "itemprice")).subtract(new BigDecimal(s(item, "couponmoney")));
        r.addProperty("itemendprice", end.setScale(2, RoundingMode.HALF_UP).toPlainString());
        r.addProperty("tkmoney", end.multiply(new BigDecimal(s(item, "tkrates"))).movePointLeft(2)
                .setScale(2, RoundingMode.HALF_UP).toPlainString());
        return r;
    }

    private JsonObject goodsRow(JsonObject g) {
        return pick(g, "id", "thumb", "title", "price", "groupsprice", "subsidy", "subsidynum", "buynum");
    }

    private JsonArray addresses(JsonObject u) {
        JsonArray list = new JsonArray();
        for (JsonElement e : u.getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("user_id", s(u, "uid"));
            list.add(a);
        }
        return list;
    }

    /** The user's address with that id, or the default one when id is null. */
    private JsonObject address(JsonObject u, String id) {
        for (JsonElement a : addresses(u)) {
            if (id == null ? "1".equals(s(a, "is_default")) : id.equals(s(a, "id"))) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject user(String token) {
        return token == null || token.isEmpty() ? null : find("users", "token", token);
    }

    private JsonObject find(String array, String key, String value) {
        for (JsonElement e : d.getAsJsonArray(array)) {
            if (e.getAsJsonObject().has(key) && s(e, key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static JsonObject haodan(JsonArray data, int page) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 1);
        r.addProperty("msg", "SUCCESS");
        r.add("data", data);
        r.addProperty("min_id", page + 1);
        return r;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject r = status(0, "success");
        r.add("data", data);
        return r;
    }

    private static JsonObject fail(String msg) {
        return status(1, msg);
    }

    private static JsonObject status(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        return r;
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject r = new JsonObject();
        r.add(key, value);
        return r;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            r.add(k, from.get(k));
        }
        return r;
    }

    private static String s(JsonElement o, String key) {
        return o.getAsJsonObject().get(key).getAsString();
    }

    private static int num(String text, int def) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String enc(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder b = new StringBuilder();
        for (byte x : bytes) {
            b.append(String.format("%02x", x));
        }
        return b.toString();
    }
}

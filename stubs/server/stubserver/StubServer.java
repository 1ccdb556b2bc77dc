// Replacement backend for tests and the start command (test source root, not part of the app): a loopback
// HTTP server that answers the app's API of both hosts (paths under /miniapp/) from an in-memory Store,
// plus the images, H5 pages and update file the replies point at.
// Use: StubServer s = new StubServer(); String base = s.start();
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import stubserver.Store.Code;
import stubserver.Store.Product;
import stubserver.Store.Record;
import stubserver.Store.User;

public class StubServer {
    /** A business failure: HTTP 200 with resultCode (or code) set to {@link #code}. */
    public static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler { Object handle(Req r); }

    /** Latest release offered by PublicApi_Version.index; versions below MIN_VERSION must update. */
    static final int LATEST_VERSION = 2, MIN_VERSION = 1;
    static final String LATEST_NAME = "1.0.1";

    final Store store = new Store();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> resultBodyRoutes = new HashMap<>(), dataRoutes = new HashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private HttpServer http;
    private String base;

    public StubServer() {
        routes();
    }

    /** Binds 127.0.0.1 on a free port and returns the base URL, e.g. http://127.0.0.1:40123. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        return base;
    }

    public String baseUrl() { return base; }

    // ---- settings and seeds for tests ----

    /** The server's clock (default: system zone); periods, draws and envelopes follow it. */
    public void setClock(Clock clock) { store.clock = clock; }

    /** Hour of day at which period D (yyyyMMdd) is drawn on day D+1 (default 9). */
    public void setOpenHour(int hour) { store.openHour = hour; }

    /** Gives the token's user a code with the chosen number for (pid, day), e.g. a winning one. */
    public void addCode(String token, long pid, String day, String num) {
        synchronized (store) {
            store.addCode(user(token), product(pid), day, num);
        }
    }

    /** Adds a product to the catalogue (e.g. enough of one category to page); returns its pid. */
    public long addProduct(int typeId, String name, double price) {
        synchronized (store) {
            return store.addProduct(typeId, name, price).pid;
        }
    }

    /** Adds an address to the token's user (as the H5 address page does); returns its id. */
    public int addAddress(String token, String name, String telephone, String address, String addressDetail, boolean isDefault) {
        synchronized (store) {
            return store.addAddress(user(token), name, telephone, address, addressDetail, isDefault).id;
        }
    }

    public static String winningNumber(String day) { return Store.winningNumber(day); }

    // ---- HTTP ----

    static class Req {
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        String token, msg = "成功";

        String str(String key) {
            JsonElement e = body.get(key);
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
            return query.containsKey(key) ? query.get(key) : "";
        }

        long num(String key, long def) {
            String s = str(key).trim();
            if (s.isEmpty()) return def;
            try {
                return (long) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                throw new Fail(0, "参数错误: " + key);
            }
        }

        int page() { return (int) Math.max(1, num("page", 1)); }

        int pageSize() { return (int) Math.max(1, Math.min(100, num("pageSize", 20))); }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] in = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/img/") || path.startsWith("/static/head/")) {
                send(ex, 200, "image/png", images.computeIfAbsent(path, StubServer::png));
                return;
            }
            if (path.startsWith("/static/html/")) {
                send(ex, 200, "text/html; charset=UTF-8", html().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/download/")) {
                send(ex, 200, "application/vnd.android.package-archive", APK);
                return;
            }
            int at = path.indexOf("/miniapp/");
            String api = at >= 0 ? path.substring(at + 9) : path.substring(1);
            Req r = new Req();
            r.token = ex.getRequestHeaders().getFirst("token");
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            String text = new String(in, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) r.body = JsonParser.parseString(text).getAsJsonObject();
            else parseQuery(text, r.query);
            String addressPrefix = "app/user-address/getUserAddress/";
            if (api.startsWith(addressPrefix)) {
                r.token = api.substring(addressPrefix.length());
                api = "app/user-address/getUserAddress";
            }
            boolean dataReply = dataRoutes.containsKey(api);
            Handler h = dataReply ? dataRoutes.get(api) : resultBodyRoutes.get(api);
            if (h == null) {
                send(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object data;
            int code = 1;
            synchronized (store) {
                try {
                    data = h.handle(r);
                } catch (Fail f) {
                    data = null;
                    code = f.code;
                    r.msg = f.getMessage();
                }
            }
            Map<String, Object> reply = dataReply ? obj("code", code, "message", r.msg, "data", data)
                    : obj("resultCode", code, "resultMsg", r.msg, "resultBody", data);
            send(ex, 200, "application/json; charset=UTF-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---- lookups and JSON shapes ----

    User user(String token) {
        User u = store.byToken(token);
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    Product product(long pid) {
        Product p = store.products.get(pid);
        if (p == null) throw new Fail(0, "商品不存在");
        return p;
    }

    String img(String name) { return base + "/img/" + name + ".png"; }

    String imgs(Product p) { return img(p.pid + "-1") + "," + img(p.pid + "-2") + "," + img(p.pid + "-3"); }

    /** Every field the product beans read (WelfareBean, Hot, ProductInfoBean.Activity). */
    Map<String, Object> product(Product p, User u) {
        boolean collect = u != null && store.favourites.contains(u.id + ":" + p.pid);
        long taken = store.codes.stream().filter(c -> c.pid == p.pid).count();
        return obj("pid", p.pid, "name", p.name, "price", p.price, "img", img(String.valueOf(p.pid)), "imgs", imgs(p),
                "desc1", "每日" + store.openHour + "点开奖，抽奖码与开奖号码完全一致即免单获得" + p.name,
                "typeId", p.typeId, "secondTypeId", 0, "url", "", "amount", 1, "proxyId", 0, "toType", 0,
                "orderNumber", (int) (p.pid - 100), "createTime", "", "isLimit", 0, "convertCount", taken, "collect", collect);
    }

    List<Map<String, Object>> products(List<Product> list, User u) {
        return list.stream().map(p -> product(p, u)).collect(Collectors.toList());
    }

    /** The user's codes of one period grouped by product, with the period's number once drawn. */
    List<Map<String, Object>> drawInfo(User u, String day) {
        boolean drawn = store.drawn(day);
        Map<Long, List<Code>> byPid = store.codes(u.id, day).stream()
                .collect(Collectors.groupingBy(c -> c.pid, LinkedHashMap::new, Collectors.toList()));
        List<Map<String, Object>> list = new ArrayList<>();
        byPid.forEach((pid, codes) -> {
            Product p = store.products.get(pid);
            int status = codes.stream().mapToInt(store::status).filter(Store::won).min().orElse(drawn ? Store.LOST : Store.PENDING);
            list.add(obj("pid", pid, "name", p.name, "img", img(String.valueOf(pid)),
                    "nums", codes.stream().map(c -> c.num).collect(Collectors.toList()),
                    "status", status, "num", drawn ? Store.winningNumber(day) : ""));
        });
        return list;
    }

    List<Map<String, Object>> winners(String day) {
        return store.winners(day).stream().map(c -> {
            Product p = store.products.get(c.pid);
            return obj("pid", c.pid, "status", store.status(c), "num", c.num, "dayStr", Store.dashed(day),
                    "name", store.users.get(c.userId).name, "productName", p.name, "img", img(String.valueOf(p.pid)));
        }).collect(Collectors.toList());
    }

    // ---- endpoints ----

    private void routes() {
        resultBodyRoutes.put("lucky/login", r -> {
            String uid = r.str("uid");
            if (uid.isEmpty()) throw new Fail(0, "登录信息不完整");
            User u = store.login(r.str("appId"), (int) r.num("type", 1), uid, r.str("name"), r.str("imgUrl"));
            return obj("token", u.token, "type", u.type, "name", u.name, "integral", u.cash, "imgUrl", u.imgUrl, "uid", u.uid);
        });
        dataRoutes.put("config/show_ad", r -> obj("open", true,
                "video_count", 6, "random_new_count", 50, "cpm", 30, "keep_alive", false, "keep_interval", 600, "keep_show_reward", 10));
        resultBodyRoutes.put("lucky/getOpenTime", r -> obj("time", store.openHour));
        resultBodyRoutes.put("lucky/getHomeInfo", r -> {
            String today = store.today(), yesterday = Store.plusDays(today, -1);
            Map<Long, Long> recent = store.codes.stream().filter(c -> c.day.equals(today) || c.day.equals(yesterday))
                    .collect(Collectors.groupingBy(c -> c.pid, Collectors.counting()));
            List<Product> hot = new ArrayList<>(store.products.values());
            hot.sort(Comparator.comparingLong((Product p) -> -recent.getOrDefault(p.pid, 0L)).thenComparingLong(p -> p.pid));
            List<Map<String, Object>> list = products(hot.subList(0, 8), null);
            list.forEach(m -> m.remove("price"));
            long people = store.codes.stream().filter(c -> c.day.equals(today)).map(c -> c.userId).distinct().count();
            return obj("num", people, "hot", list);
        });
        resultBodyRoutes.put("app/getIntegralCacheType", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < Store.CATEGORIES.length; i++) list.add(obj("id", i + 1, "title", Store.CATEGORIES[i]));
            return obj("list", list);
        });
        resultBodyRoutes.put("config/randomImg", r -> {
            List<String> list = new ArrayList<>();
            for (int i = store.codes.size() - 1; i >= 0 && list.size() < 16; i--) {
                String head = store.users.get(store.codes.get(i).userId).imgUrl;
                if (!head.isEmpty() && !list.contains(head)) list.add(head);
            }
            for (int i = 0; list.size() < 16; i++) list.add(base + "/static/head/head" + i % 4 + ".png");
            return obj("list", list);
        });
        resultBodyRoutes.put("app/getNewIntegralActivities", r -> {
            long type = r.num("id", 0);
            List<Product> all = store.products.values().stream().filter(p -> p.typeId == type).collect(Collectors.toList());
            return obj("list", products(page(all, r.page(), r.pageSize()), null));
        });
        dataRoutes.put("app/getNewActivitiesById", r -> {
            String kw = r.str("keyword").trim().toLowerCase();
            if (kw.isEmpty()) return new ArrayList<>();
            return products(store.products.values().stream().filter(p -> p.name.toLowerCase().contains(kw)).collect(Collectors.toList()), null);
        });
        resultBodyRoutes.put("lucky/getIntegralActivitieByPid", r -> obj("activity", product(product(r.num("pid", 0)), store.byToken(r.token))));
        resultBodyRoutes.put("lucky/getUserDrawInfoByPid", r -> {
            User u = user(r.token);
            Product p = product(r.num("pid", 0));
            return obj("list", store.codes(u.id, p.pid, store.today()).stream().map(c -> obj("id", c.id, "pid", c.pid,
                    "status", store.status(c), "userId", String.valueOf(c.userId), "num", c.num,
                    "createDate", c.at.format(Store.TIME))).collect(Collectors.toList()));
        });
        resultBodyRoutes.put("lucky/addCollect", r -> {
            store.favourites.add(user(r.token).id + ":" + product(r.num("pid", 0)).pid);
            r.msg = "收藏成功";
            return "";
        });
        resultBodyRoutes.put("lucky/cancelCollect", r -> {
            store.favourites.remove(user(r.token).id + ":" + product(r.num("pid", 0)).pid);
            r.msg = "取消收藏成功";
            return "";
        });
        resultBodyRoutes.put("lucky/takeDraw", r -> {
            User u = user(r.token);
            Code c = store.addCode(u, product(r.num("pid", 0)), store.today(), null);
            Map<Integer, Long> holders = store.holders(c.pid, c.day);
            long mine = holders.get(u.id), fewer = holders.values().stream().filter(n -> n < mine).count();
            double chance = Math.round(1000.0 * (fewer + 0.5) / holders.size()) / 10.0;
            return obj("num", c.num, "pid", c.pid, "chance", chance);
        });
        resultBodyRoutes.put("lucky/getRandomProdcut", r -> {
            User u = user(r.token);
            String today = store.today();
            List<Product> open = store.products.values().stream()
                    .filter(p -> store.codes(u.id, p.pid, today).size() < Store.MAX_CODES).collect(Collectors.toList());
            if (open.isEmpty()) open = new ArrayList<>(store.products.values());
            Product p = open.get(store.random.nextInt(open.size()));
            double probability = Math.round(950.0 / (1 + store.holders(p.pid, today).size())) / 10.0;
            return obj("pid", p.pid, "img", img(String.valueOf(p.pid)), "name", p.name, "price", p.price, "probability", probability);
        });
        resultBodyRoutes.put("lucky/getRandom20Prodcut", r -> {
            User u = user(r.token);
            List<Product> all = new ArrayList<>(store.products.values());
            Collections.shuffle(all, store.random);
            return obj("list", products(all.subList(0, Math.min(20, all.size())), u));
        });
        resultBodyRoutes.put("lucky/getTodayDrawInfo", r -> obj("list", drawInfo(user(r.token), store.today())));
        resultBodyRoutes.put("lucky/getUserDrawRecordByDate", r -> {
            User u = user(r.token);
            return obj("list", drawInfo(u, r.str("date")));
        });
        resultBodyRoutes.put("lucky/getPreviousInfo", r -> {
            String day = r.str("date");
            if (!store.drawn(day)) throw new Fail(0, "本期尚未开奖");
            String num = Store.winningNumber(day);
            List<String> citys = new ArrayList<>();
            for (int i = 0; i < 7; i++) citys.add(Store.PLACES[i] + num.charAt(i));
            return obj("num", num, "list", winners(day), "citys", citys);
        });
        resultBodyRoutes.put("lucky/getPreviousList", r -> {
            User u = user(r.token);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 6; i >= 0; i--) {
                String day = Store.plusDays(store.today(), -i);
                boolean drawn = store.drawn(day);
                list.add(obj("id", Integer.parseInt(day), "status", drawn && store.won(u.id, day), "openDate", Store.dashed(day),
                        "num", drawn ? Store.winningNumber(day) : ""));
            }
            return obj("list", list);
        });
        resultBodyRoutes.put("lucky/getUserDrawRecord", r -> {
            User u = user(r.token);
            return obj("list", store.days(u.id).stream().map(day -> obj("day", day, "status",
                    store.won(u.id, day) ? 2 : 1)).collect(Collectors.toList()));
        });
        resultBodyRoutes.put("lucky/getYesterdayDraw", r -> {
            User u = user(r.token);
            String yesterday = Store.plusDays(store.today(), -1);
            r.msg = store.drawn(yesterday) && !store.codes(u.id, yesterday).isEmpty() ? "有记录" : "无记录";
            return "";
        });
        resultBodyRoutes.put("lucky/getRedEnvelopeInfo", r -> {
            int[] s = store.envelopeState(user(r.token));
            return obj("redCount", s[0], "nextCount", s[1], "canGet", s[1] == 0);
        });
        resultBodyRoutes.put("lucky/receiveRedEnvelopeInfo", r -> {
            User u = user(r.token);
            int next = store.envelopeState(u)[1];
            if (next != 0) throw new Fail(0, next < 0 ? "今日红包已领完，明天再来吧" : "再抽" + next + "次就能领红包啦");
            Store.Envelope e = new Store.Envelope();
            e.id = store.nextId();
            e.userId = u.id;
            e.amount = (10 + store.random.nextInt(91)) / 100.0;
            e.day = store.today();
            store.envelopes.put(e.id, e);
            store.credit(u, e.amount);
            // reEnvelopeInfo is the Bill page's reading of this reply; its getIntegral is an Int, so in fen.
            return obj("id", e.id, "getIntegral", e.amount, "addIntegral", e.amount, "integral", u.cash,
                    "reEnvelopeInfo", Collections.singletonList(obj("id", e.id, "getIntegral", Math.round(e.amount * 100), "integral", u.cash)));
        });
        resultBodyRoutes.put("lucky/doubleRedEnvelope", r -> {
            User u = user(r.token);
            Store.Envelope e = store.envelopes.get((int) r.num("id", 0));
            if (e == null || e.userId != u.id) throw new Fail(0, "红包不存在");
            if (e.doubled) throw new Fail(0, "该红包已翻倍");
            e.doubled = true;
            store.credit(u, e.amount);
            return obj("id", e.id, "getIntegral", Store.round2(e.amount * 2), "addIntegral", e.amount, "integral", u.cash);
        });
        resultBodyRoutes.put("lucky/getWithdrawMoney", r -> {
            User u = user(r.token);
            return obj("takeCount", store.codes.stream().filter(c -> c.userId == u.id).count(),
                    "invitedCount", store.invitedCount(u), "signDate", store.streak(u), "integral", u.cash);
        });
        resultBodyRoutes.put("lucky/getRedEnvelopHistory", r -> {
            User u = user(r.token);
            List<Store.Credit> mine = store.credits.stream().filter(c -> c.userId == u.id).collect(Collectors.toList());
            Collections.reverse(mine);
            return obj("list", page(mine, r.page(), r.pageSize()).stream().map(c -> obj("id", c.id, "money", c.money,
                    "status", true, "userId", (double) c.userId, "createDate", c.at.format(Store.TIME))).collect(Collectors.toList()));
        });
        resultBodyRoutes.put("lucky/getLuckyShareWinningList", r -> {
            List<Map<String, Object>> feed = new ArrayList<>();
            for (String day : store.days(null)) {
                if (!store.drawn(day)) continue;
                for (Code c : store.winners(day)) {
                    User u = store.users.get(c.userId);
                    Product p = store.products.get(c.pid);
                    int status = store.status(c);
                    feed.add(obj("id", c.id, "pid", p.pid, "headImg", u.imgUrl, "imgs", imgs(p), "num", c.num,
                            "dayStr", Store.dashed(day), "userId", u.id, "name", u.name, "productName", p.name, "status", status,
                            "content", "第" + day + "期用抽奖码" + c.num + (status == Store.EXACT ? "免单" : "相似") + "中奖，获得" + p.name + "！",
                            "img", img(String.valueOf(p.pid)), "city", Store.PLACES[u.id % 7].substring(0, 2)));
                }
            }
            return obj("resultCode", 1, "list", page(feed, r.page(), r.pageSize()));
        });
        resultBodyRoutes.put("lucky/getShareCode", r -> obj("shareCode", store.shareCode(user(r.token))));
        resultBodyRoutes.put("lucky/getInvitedInfo", r -> {
            User inviter = store.users.get(user(r.token).inviterId);
            return inviter == null ? obj("invitedId", 0, "name", "", "img", "", "status", false)
                    : obj("invitedId", inviter.id, "name", inviter.name, "img", inviter.imgUrl, "status", true);
        });
        resultBodyRoutes.put("lucky/getInvitedUser", r -> {
            User inviter = inviter(user(r.token), r.str("invitedId"));
            return obj("name", inviter.name, "img", inviter.imgUrl);
        });
        resultBodyRoutes.put("lucky/invitedUser", r -> {
            User u = user(r.token);
            u.inviterId = inviter(u, r.str("invitedId")).id;
            r.msg = "绑定成功";
            return "";
        });
        resultBodyRoutes.put("customer/commitInfo", r -> {
            User u = user(r.token);
            Record rec = new Record();
            rec.type = (int) r.num("type", 0);
            rec.contactType = (int) r.num("contactType", 0);
            rec.contact = r.str("contact").trim();
            rec.content = r.str("content").trim();
            if (rec.type < 1 || rec.type > 6) throw new Fail(0, "请选择反馈问题类型");
            if (rec.contactType < 1 || rec.contactType > 3) throw new Fail(0, "请选择联系方式");
            if (rec.contact.isEmpty()) throw new Fail(0, "请输入联系方式");
            if (rec.content.isEmpty()) throw new Fail(0, "请输入反馈内容");
            if (rec.content.length() > 300) throw new Fail(0, "反馈内容不能超过300字");
            rec.id = store.nextId();
            rec.userId = u.id;
            rec.status = 1;
            rec.at = store.now();
            store.records.put(rec.id, rec);
            r.msg = "提交成功";
            return "";
        });
        resultBodyRoutes.put("customer/getCommitList", r -> {
            User u = user(r.token);
            List<Record> mine = store.records.values().stream().filter(x -> x.userId == u.id).collect(Collectors.toList());
            Collections.reverse(mine);
            return obj("resultCode", 1, "list", page(mine, r.page(), r.pageSize()).stream().map(x -> obj("contact", x.contact,
                    "contactType", x.contactType, "content", x.content, "createDate", x.at.format(Store.ISO), "id", x.id,
                    "status", x.status, "type", x.type, "userId", x.userId)).collect(Collectors.toList()));
        });
        resultBodyRoutes.put("customer/reply", r -> {
            Record rec = record(r);
            String text = r.str("content").trim();
            if (text.isEmpty()) throw new Fail(0, "请输入消息");
            store.message(rec, 2, text);
            rec.status = 2;
            store.message(rec, 1, Store.serviceAnswer(rec, text));
            return "";
        });
        resultBodyRoutes.put("customer/replyList", r -> {
            List<Store.Message> list = new ArrayList<>(record(r).messages);
            Collections.reverse(list);
            return obj("list", page(list, r.page(), r.pageSize()).stream().map(m -> obj("content", m.content, "createDate", m.at.format(Store.ISO),
                    "id", m.id, "recordId", m.recordId, "type", m.type)).collect(Collectors.toList()));
        });
        resultBodyRoutes.put("app/user-address/getUserAddress", r -> {
            User u = user(r.token);
            return obj("list", store.addresses.stream().filter(a -> a.userId == u.id)
                    .sorted(Comparator.comparing((Store.Address a) -> !a.isDefault))
                    .map(a -> obj("address", a.address, "addressDetail", a.addressDetail, "areaCode", a.areaCode, "id", a.id,
                            "isDefault", a.isDefault, "name", a.name, "telephone", a.telephone, "userId", a.userId))
                    .collect(Collectors.toList()));
        });
        resultBodyRoutes.put("lucky/cancel", r -> {
            store.delete(user(r.token));
            r.msg = "注销成功";
            return "";
        });
        resultBodyRoutes.put("PublicApi_Version.index", r -> {
            long version = r.num("version", 0);
            if (version >= LATEST_VERSION) throw new Fail(0, "已是最新版本");
            String channel = r.str("ext").isEmpty() ? "android" : r.str("ext");
            return obj("type", version < MIN_VERSION ? 2 : 1, "name", LATEST_NAME,
                    "size", String.format("%.2fKB", APK.length / 1024.0),
                    "url", base + "/download/" + channel + "-" + LATEST_NAME + ".apk", "remark", "1. 开奖结果页体验优化\n2. 修复已知问题");
        });
    }

    User inviter(User u, String code) {
        if (u.inviterId != 0) throw new Fail(0, "您已经绑定过邀请人了");
        User inviter = store.byShareCode(code.trim());
        if (inviter == null) throw new Fail(0, "邀请码不存在");
        if (inviter == u) throw new Fail(0, "不能填写自己的邀请码");
        return inviter;
    }

    Record record(Req r) {
        User u = user(r.token);
        Record rec = store.records.get((int) r.num("recordId", 0));
        if (rec == null || rec.userId != u.id) throw new Fail(0, "记录不存在");
        return rec;
    }

    // ---- files ----

    /** A 16x16 PNG in one colour picked from the path. */
    static byte[] png(String path) {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(Math.floorMod(path.hashCode(), 360) / 360f, 0.45f, 0.9f);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The update file: a small zip holding the release's version name. */
    static final byte[] APK = zip();

    static byte[] zip() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write(LATEST_NAME.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The H5 text pages the app opens (rules, agreement and privacy). */
    String html() {
        return "<!doctype html><meta charset=\"utf-8\"><title>说明</title><body><h3>活动规则</h3><p>每个商品每天最多可免费领取"
                + Store.MAX_CODES + "个7位抽奖码。</p><p>每期为一天，次日" + store.openHour + "点开奖；抽奖码与开奖号码完全一致为免单中奖，"
                + "同位置有" + Store.SIMILAR_DIGITS + "位及以上数字相同为相似中奖。</p>"
                + "<h3>用户协议与隐私</h3><p>本服务仅保存登录标识、抽奖记录、反馈与收货地址，用于开奖与发货。</p></body>";
    }
}

// Replacement backend for tests and the start command (test source root, not part of the app):
// the in-memory data of the prize server and the rules it allocates, draws and pays by.
package stubserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

public class Store {
    public static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final DateTimeFormatter DASHED = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** Codes per user, product and day; codes matching this many digits in place win "similar". */
    public static final int MAX_CODES = 6, SIMILAR_DIGITS = 4;
    /** Envelope 1 is free, envelope k+1 needs STEP*k codes taken that day; at most PER_DAY a day. */
    public static final int ENVELOPE_STEP = 3, ENVELOPES_PER_DAY = 5;
    /** Status of a code or product row: 1 not drawn yet, 2 drawn and lost, 3 exact win, 4 similar win. */
    public static final int PENDING = 1, LOST = 2, EXACT = 3, SIMILAR = 4;

    static final String[] CATEGORIES = {"数码", "家居", "美食", "美妆"};
    static final Object[][] PRODUCTS = {
            {1, "无线蓝牙耳机", 199.0}, {1, "智能运动手环", 249.0}, {1, "快充移动电源", 129.0},
            {2, "声波电动牙刷", 159.0}, {2, "不锈钢保温杯", 89.0}, {2, "颈部按摩仪", 299.0},
            {3, "每日坚果礼盒", 99.0}, {3, "纯牛奶整箱", 69.0}, {3, "精品咖啡豆", 119.0},
            {4, "保湿面霜", 239.0}, {4, "口红礼盒", 329.0}, {4, "香氛礼盒", 179.0}};
    static final String[] PLACES = {"北京朝阳", "上海浦东", "广州天河", "深圳南山", "杭州西湖", "成都武侯", "武汉江汉"};
    static final String[] FEEDBACK_TYPES = {"活跃度", "金币", "关于兑换", "好友分享", "关于订单", "发货问题"};

    static class User { int id, type, inviterId; String uid, appId, name, imgUrl, token, shareCode; double cash; }
    static class Product { long pid; int typeId; String name; double price; }
    static class Code { int id, userId; long pid; String day, num; LocalDateTime at; }
    static class Envelope { int id, userId; double amount; boolean doubled; String day; }
    static class Credit { int id, userId; double money; LocalDateTime at; }
    static class Record { int id, userId, type, contactType, status; String contact, content; LocalDateTime at;
        final List<Message> messages = new ArrayList<>(); }
    static class Message { int id, recordId, type; String content; LocalDateTime at; }
    static class Address { int id, userId; String name, telephone, areaCode, address, addressDetail; boolean isDefault; }

    volatile Clock clock = Clock.systemDefaultZone();
    volatile int openHour = 9;
    final Random random = new Random();
    private int seq = 0;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Long, Product> products = new LinkedHashMap<>();
    final List<Code> codes = new ArrayList<>();
    final Set<String> favourites = new HashSet<>();
    final Map<Integer, Envelope> envelopes = new LinkedHashMap<>();
    final List<Credit> credits = new ArrayList<>();
    final Map<Integer, Record> records = new LinkedHashMap<>();
    final List<Address> addresses = new ArrayList<>();

    Store() {
        for (Object[] row : PRODUCTS) addProduct((Integer) row[0], (String) row[1], (Double) row[2]);
    }

    /** Adds a product to the catalogue under the next pid (101 onwards). */
    Product addProduct(int typeId, String name, double price) {
        Product p = new Product();
        p.pid = 101 + products.size();
        p.typeId = typeId;
        p.name = name;
        p.price = price;
        products.put(p.pid, p);
        return p;
    }

    int nextId() { return ++seq; }

    // ---- time and periods ----

    LocalDateTime now() { return LocalDateTime.now(clock); }

    String today() { return now().format(DAY); }

    static LocalDate day(String day) {
        try {
            return LocalDate.parse(day, DAY);
        } catch (RuntimeException e) {
            throw new StubServer.Fail(0, "日期格式错误");
        }
    }

    static String plusDays(String d, int n) { return day(d).plusDays(n).format(DAY); }

    static String dashed(String d) { return day(d).format(DASHED); }

    /** Period d is drawn once the clock passes day d+1 at the opening hour. */
    boolean drawn(String d) { return !now().isBefore(day(d).plusDays(1).atStartOfDay().plusHours(openHour)); }

    /** The winning number of period d: the SHA-256 of "period:"+d, modulo 10^7, as 7 digits. */
    public static String winningNumber(String d) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(("period:" + d).getBytes(StandardCharsets.UTF_8));
            return String.format("%07d", new BigInteger(1, h).mod(BigInteger.valueOf(10_000_000)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int judge(String code, String win) {
        if (code.equals(win)) return EXACT;
        int same = 0;
        for (int i = 0; i < Math.min(code.length(), win.length()); i++) if (code.charAt(i) == win.charAt(i)) same++;
        return same >= SIMILAR_DIGITS ? SIMILAR : LOST;
    }

    int status(Code c) { return drawn(c.day) ? judge(c.num, winningNumber(c.day)) : PENDING; }

    static boolean won(int status) { return status == EXACT || status == SIMILAR; }

    /** Whether one of the user's codes of period day won. */
    boolean won(int userId, String day) { return codes(userId, day).stream().anyMatch(c -> won(status(c))); }

    // ---- users ----

    User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users.values()) if (token.equals(u.token)) return u;
        return null;
    }

    User login(String appId, int type, String uid, String name, String imgUrl) {
        User u = users.values().stream()
                .filter(x -> x.type == type && x.uid.equals(uid) && x.appId.equals(appId)).findFirst().orElse(null);
        if (u == null) {
            u = new User();
            u.id = nextId();
            u.uid = uid;
            u.type = type;
            u.appId = appId;
            u.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            users.put(u.id, u);
        }
        if (name != null && !name.isEmpty()) u.name = name;
        if (imgUrl != null && !imgUrl.isEmpty()) u.imgUrl = imgUrl;
        if (u.name == null) u.name = "用户" + u.id;
        if (u.imgUrl == null) u.imgUrl = "";
        return u;
    }

    String shareCode(User u) {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (u.shareCode == null) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append(abc.charAt(random.nextInt(abc.length())));
            if (byShareCode(b.toString()) == null) u.shareCode = b.toString();
        }
        return u.shareCode;
    }

    User byShareCode(String code) {
        for (User u : users.values()) if (u.shareCode != null && u.shareCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    int invitedCount(User u) { return (int) users.values().stream().filter(x -> x.inviterId == u.id).count(); }

    /** Deletes the user and everything it owns; its invitees become unbound. */
    void delete(User u) {
        users.remove(u.id);
        codes.removeIf(c -> c.userId == u.id);
        favourites.removeIf(f -> f.startsWith(u.id + ":"));
        envelopes.values().removeIf(e -> e.userId == u.id);
        credits.removeIf(c -> c.userId == u.id);
        records.values().removeIf(r -> r.userId == u.id);
        addresses.removeIf(a -> a.userId == u.id);
        for (User x : users.values()) if (x.inviterId == u.id) x.inviterId = 0;
    }

    // ---- codes ----

    List<Code> codes(int userId, String day) {
        return codes.stream().filter(c -> c.userId == userId && c.day.equals(day)).collect(Collectors.toList());
    }

    List<Code> codes(int userId, long pid, String day) {
        return codes.stream().filter(c -> c.userId == userId && c.pid == pid && c.day.equals(day)).collect(Collectors.toList());
    }

    /** Stores a code; num null allocates a fresh 7-digit number unique within (pid, day). */
    Code addCode(User u, Product p, String day, String num) {
        if (codes(u.id, p.pid, day).size() >= MAX_CODES) throw new StubServer.Fail(0, "该商品今日的抽奖码已领满" + MAX_CODES + "个，明天再来吧");
        Set<String> used = codes.stream().filter(c -> c.pid == p.pid && c.day.equals(day)).map(c -> c.num).collect(Collectors.toSet());
        if (num == null) do num = String.format("%07d", random.nextInt(10_000_000)); while (used.contains(num));
        Code c = new Code();
        c.id = nextId();
        c.userId = u.id;
        c.pid = p.pid;
        c.day = day;
        c.num = num;
        c.at = now();
        codes.add(c);
        return c;
    }

    /** Codes held per user for (pid, day). */
    Map<Integer, Long> holders(long pid, String day) {
        return codes.stream().filter(c -> c.pid == pid && c.day.equals(day))
                .collect(Collectors.groupingBy(c -> c.userId, Collectors.counting()));
    }

    /** Consecutive days with at least one code, ending today (or yesterday when none yet today). */
    int streak(User u) {
        Set<String> days = codes.stream().filter(c -> c.userId == u.id).map(c -> c.day).collect(Collectors.toSet());
        LocalDate d = now().toLocalDate();
        if (!days.contains(d.format(DAY))) d = d.minusDays(1);
        int n = 0;
        while (days.contains(d.format(DAY))) { n++; d = d.minusDays(1); }
        return n;
    }

    /** Winning codes of a drawn period: exact wins first, then similar ones, each in taking order. */
    List<Code> winners(String day) {
        return codes.stream().filter(c -> c.day.equals(day) && won(status(c)))
                .sorted(Comparator.comparingInt(this::status).thenComparingInt(c -> c.id)).collect(Collectors.toList());
    }

    /** Days holding codes, newest first. */
    List<String> days(Integer userId) {
        return new ArrayList<>(codes.stream().filter(c -> userId == null || c.userId == userId).map(c -> c.day)
                .collect(Collectors.toCollection(() -> new TreeSet<String>(Comparator.reverseOrder()))));
    }

    // ---- red envelopes ----

    /** {redCount, nextCount}: envelopes received today and codes still needed for the next (-1: none left). */
    int[] envelopeState(User u) {
        String today = today();
        int red = (int) envelopes.values().stream().filter(e -> e.userId == u.id && e.day.equals(today)).count();
        int next = red >= ENVELOPES_PER_DAY ? -1 : Math.max(0, ENVELOPE_STEP * red - codes(u.id, today).size());
        return new int[]{red, next};
    }

    void credit(User u, double money) {
        u.cash = round2(u.cash + money);
        Credit c = new Credit();
        c.id = nextId();
        c.userId = u.id;
        c.money = money;
        c.at = now();
        credits.add(c);
    }

    // ---- feedback and addresses ----

    void message(Record r, int type, String content) {
        Message m = new Message();
        m.id = nextId();
        m.recordId = r.id;
        m.type = type;
        m.content = content;
        m.at = now();
        r.messages.add(m);
    }

    /** The service's answer to a user message: by keyword, else by the thread's question type. */
    static String serviceAnswer(Record r, String text) {
        if (text.matches(".*(发货|快递|物流|地址).*")) return "奖品在开奖后7个工作日内发出，请先在“我的”页面填写收货地址。";
        if (text.matches(".*(红包|提现|现金).*")) return "红包金额计入现金余额，满足红包页面的条件后即可提现。";
        if (text.matches(".*(抽奖码|中奖|开奖).*")) return "每天每个商品最多可领" + MAX_CODES + "个抽奖码，次日开奖后可在“开奖”页面查看结果。";
        return "您好，关于“" + FEEDBACK_TYPES[r.type - 1] + "”的问题我们已记录，客服将在24小时内处理。";
    }

    Address addAddress(User u, String name, String telephone, String address, String detail, boolean isDefault) {
        Address a = new Address();
        a.id = nextId();
        a.userId = u.id;
        a.name = name;
        a.telephone = telephone;
        a.areaCode = "";
        a.address = address;
        a.addressDetail = detail;
        addresses.add(a);
        boolean only = addresses.stream().noneMatch(x -> x.userId == u.id && x != a);
        if (isDefault || only) for (Address x : addresses) if (x.userId == u.id) x.isDefault = x == a;
        return a;
    }

    static double round2(double v) { return Math.round(v * 100) / 100.0; }
}

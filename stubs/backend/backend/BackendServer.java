/*
 * Backend replacement for the app's server (stands in for the real backend, which can't be had):
 * serves the endpoints of RetrofitService (all GET with query parameters) from state kept in
 * memory, in the envelope {"code":0,"msg":...,"data":...}; a wrong or missing token answers code 1.
 * Money model, one rule in one place: the cash balance is coins / 10000 yuan (money()).
 * Also serves the APK it is given at /download/app.apk for the app's update.
 * JDK HttpServer + Gson only, bound to 127.0.0.1.
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    /** 一条提现档位（WithdrawBean.withdrawRule / TaskDataBean 的目标）。 */
    public static class Rule {
        public String code;
        public double money;
        public boolean newUser;
        public int video, daka, hongbao;

        public Rule(String code, double money, boolean newUser, int video, int daka, int hongbao) {
            this.code = code;
            this.money = money;
            this.newUser = newUser;
            this.video = video;
            this.daka = daka;
            this.hongbao = hongbao;
        }
    }

    // ---- settings (tests may change them) ----
    /** android_version_code answered by /m/app/client/conf/find; above 1 the app updates. */
    public volatile int androidVersionCode = 1;
    /** The APK served at /download/app.apk (404 while null). */
    public volatile File apkFile;
    /** Withdrawal rules, in the order the app shows them. */
    public final List<Rule> withdrawRules = new ArrayList<>(Arrays.asList(
            new Rule("1", 0.1, true, 0, 0, 0),
            new Rule("2", 1, false, 0, 1, 3),
            new Rule("3", 5, false, 3, 3, 10)));
    /** Coins of one red packet (videoResult "0"); a positive videoResult adds them once more. */
    public volatile int redPacketCoins = 300;
    /** Coins of the 7 sign-in days. */
    public volatile int[] signInCoins = {500, 600, 700, 800, 900, 1000, 2000};
    /** New-user task: red packets and little videos to reach, and the reward in yuan. */
    public volatile int newUserHongbao = 3, newUserVideo = 3;
    public volatile double newUserMoney = 0.5;
    /** Whether the task list holds the daily sign-in task. */
    public volatile boolean signInTask = true;
    /** While true, every endpoint answers 500 (a server that fails). */
    public volatile boolean failing;
    /** "Today" and the record times come from this clock. */
    public volatile Clock clock = Clock.systemDefaultZone();

    public static final int SIGN_TASK_ID = 1;
    public static final int PAGE_SIZE = 10;
    public static final String DOWNLOAD_PATH = "/download/app.apk";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The one money rule: cash balance = coins / 10000 yuan. */
    static double money(long coins) {
        return coins / 10000.0;
    }

    /** Coins a sum of money costs or gives (as WithdrawalAdapter: money × 10000, rounded). */
    static long coins(double money) {
        return Math.round(money * 10000.0);
    }

    static class Entry {
        final String createTime, description;
        final long coins;
        final LocalDate day;

        Entry(String createTime, String description, long coins, LocalDate day) {
            this.createTime = createTime;
            this.description = description;
            this.coins = coins;
            this.day = day;
        }
    }

    static class User {
        long id;
        String name, avatarUrl, token;
        long coins, withdrawnCoins;
        LocalDate lastSignIn, countDay, lastWithdraw;
        int streak, todayHB, todayVideo, totalHB, totalVideo, pendingDouble;
        boolean newUserPaid;
        final List<Entry> ledger = new ArrayList<>();
        final List<Map<String, Object>> withdrawals = new ArrayList<>();
    }

    /** A refusal: its code and the message the app shows. */
    static class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Gson gson = new Gson();
    /**
     * Accounts live only in these two maps, so every user, balance and record is gone once the
     * process stops and ids start again at 1, unlike a real backend, which keeps its accounts.
     */
    private final Map<String, User> usersByOpenid = new HashMap<>();
    private final Map<Long, User> usersById = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        // Bound to the loopback address, so only clients on the same machine can reach it, unlike
        // a public backend that phones reach over the network.
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.executor = Executors.newCachedThreadPool();
        backend.server.setExecutor(backend.executor);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL for videozz.baseUrl. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(Integer.parseInt(System.getProperty("videozz.port", "8080")));
        if (System.getProperty("videozz.apk") != null) backend.apkFile = new File(System.getProperty("videozz.apk"));
        backend.androidVersionCode = Integer.parseInt(System.getProperty("videozz.versionCode", "1"));
        System.out.println("backend at " + backend.url());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals(DOWNLOAD_PATH)) {
                download(ex);
                return;
            }
            if (failing) {
                send(ex, 500, "text/plain", "failing".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            Map<String, Object> body = new LinkedHashMap<>();
            try {
                String[] msg = {"success"};
                Object data;
                synchronized (this) {
                    data = api(path, q, msg);
                }
                if (data == NOT_FOUND) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                body.put("code", 0);
                body.put("msg", msg[0]);
                body.put("data", data);
            } catch (Refusal r) {
                body.put("code", r.code);
                body.put("msg", r.getMessage());
            }
            send(ex, 200, "application/json;charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void download(HttpExchange ex) throws IOException {
        File f = apkFile;
        if (f == null || !f.isFile()) {
            send(ex, 404, "text/plain", "no apk".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(f.length()));
            ex.sendResponseHeaders(200, -1);
            return;
        }
        ex.sendResponseHeaders(200, f.length());
        try (OutputStream os = ex.getResponseBody()) {
            Files.copy(f.toPath(), os);
        } catch (IOException ignored) {
            // the client closed early (a trial connection)
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    private static final Object NOT_FOUND = new Object();

    // ---- the endpoints ----

    private Object api(String path, Map<String, String> q, String[] msg) {
        switch (path) {
            case "/m/universal/wechat/login":
                return login(q);
            case "/m/app/client/conf/find":
                return map("versionInfo", map(
                        "android_version_code", String.valueOf(androidVersionCode),
                        "android_apk_download_url", "http://127.0.0.1:" + port() + DOWNLOAD_PATH));
            default:
                if (!path.startsWith("/jzapi/user/")) return NOT_FOUND;
        }
        User u = auth(q);
        LocalDate today = LocalDate.now(clock);
        if (!today.equals(u.countDay)) {
            u.countDay = today;
            u.todayHB = 0;
            u.todayVideo = 0;
        }
        switch (path) {
            case "/jzapi/user/info":
                return userData(u);
            case "/jzapi/user/info/today":
                return map("todayDaka", today.equals(u.lastSignIn));
            case "/jzapi/user/platform/task":
                return signTasks(u, today);
            case "/jzapi/user/reward/get":
                msg[0] = "签到成功";
                return signIn(u, q, today);
            case "/jzapi/user/coin/get":
                return redPacket(u, q, msg);
            case "/jzapi/user/log/reward/coin": {
                long todayReward = 0, totalReward = 0;
                for (Entry e : u.ledger) {
                    if (e.coins <= 0) continue;
                    totalReward += e.coins;
                    if (e.day.equals(today)) todayReward += e.coins;
                }
                List<Map<String, Object>> det = new ArrayList<>();
                for (Entry e : page(u.ledger, q)) det.add(map("createTime", e.createTime, "description", e.description, "changeAmount", e.coins));
                return map("todayReward", todayReward, "totalReward", totalReward, "coinDet", det);
            }
            case "/jzapi/user/log/reward/money": {
                List<Map<String, Object>> det = new ArrayList<>();
                for (Entry e : page(u.ledger, q)) det.add(map("createTime", e.createTime, "description", e.description, "changeAmount", money(e.coins)));
                return map("balance", money(u.coins), "withdraw", money(u.withdrawnCoins), "moneyDet", det);
            }
            case "/jzapi/user/withdraw/log":
                return page(u.withdrawals, q);
            case "/jzapi/user/config/withdraw":
                return map("balance", money(u.coins), "todayWithdrawCount", today.equals(u.lastWithdraw) ? 1 : 0,
                        "withdrawRule", withdrawRules);
            case "/jzapi/user/withdraw/task/data": {
                Rule r = ruleByCode(q.get("code"));
                return map("hongbao", r.hongbao, "currentHongbao", u.todayHB, "video", r.video, "currentVideo", u.todayVideo,
                        "daka", r.daka, "currentDaka", liveStreak(u, today));
            }
            case "/jzapi/user/withdraw":
                msg[0] = "提现申请已提交，请等待审核";
                return withdraw(u, q, today);
            case "/jzapi/user/newUser/task":
                return newUserTask(u);
            case "/jzapi/user/newUser/task/reward": {
                Map<String, Object> task = newUserTask(u);
                if (task == null) throw new Refusal(2, "奖励已领取");
                if (!(Boolean) task.get("isFinished")) throw new Refusal(2, "新手任务未完成");
                u.newUserPaid = true;
                add(u, "新手任务奖励", coins(newUserMoney));
                return String.valueOf(newUserMoney);
            }
            case "/jzapi/user/ext/add":
                u.todayVideo++;
                u.totalVideo++;
                msg[0] = "观看成功";
                return map("dspCount", u.totalVideo);
            default:
                return NOT_FOUND;
        }
    }

    private Object login(Map<String, String> q) {
        String openid = q.get("openid");
        if (openid == null || openid.isEmpty()) throw new Refusal(2, "登录失败");
        User u = usersByOpenid.get(openid);
        if (u == null) {
            u = new User();
            u.id = usersById.size() + 1;
            usersByOpenid.put(openid, u);
            usersById.put(u.id, u);
        }
        u.name = q.get("name");
        u.avatarUrl = q.get("avatarUrl");
        u.token = UUID.randomUUID().toString().replace("-", "");
        return userData(u);
    }

    private User auth(Map<String, String> q) {
        User u = null;
        try {
            u = usersById.get(Long.parseLong(q.get("tokenId")));
        } catch (NumberFormatException ignored) {
        }
        if (u == null || q.get("token") == null || !q.get("token").equals(u.token)) throw new Refusal(1, "请重新登录");
        return u;
    }

    private Map<String, Object> userData(User u) {
        return map("id", u.id, "token", u.token, "name", u.name, "avatarUrl", u.avatarUrl,
                "coin", u.coins, "moneyBalance", money(u.coins));
    }

    /** Consecutive sign-in days still running (signed today or yesterday), else 0. */
    private static int liveStreak(User u, LocalDate today) {
        return u.lastSignIn != null && !u.lastSignIn.isBefore(today.minusDays(1)) ? u.streak : 0;
    }

    /** The task list: the daily sign-in task (categoryType 30) with its 7 days. */
    private Object signTasks(User u, LocalDate today) {
        boolean signed = today.equals(u.lastSignIn);
        int todayIndex = (signed ? u.streak - 1 : liveStreak(u, today)) % 7;
        List<Map<String, Object>> rule = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            rule.add(map("day", i + 1, "rewardMoney", signInCoins[i], "isFinished", i <= todayIndex,
                    "isGetted", i < todayIndex || (i == todayIndex && signed)));
        }
        List<Object> list = new ArrayList<>();
        if (signInTask) list.add(map("id", SIGN_TASK_ID, "categoryType", 30, "taskRuleJson", map("rule", rule)));
        return list;
    }

    private Object signIn(User u, Map<String, String> q, LocalDate today) {
        if (!String.valueOf(SIGN_TASK_ID).equals(q.get("taskId"))) throw new Refusal(2, "任务不存在");
        if (today.equals(u.lastSignIn)) throw new Refusal(403, "今日已签到");
        u.streak = liveStreak(u, today) + 1;
        u.lastSignIn = today;
        int coins = signInCoins[(u.streak - 1) % 7];
        add(u, "每日签到", coins);
        return String.valueOf(coins);
    }

    private Object redPacket(User u, Map<String, String> q, String[] msg) {
        int videoResult;
        try {
            videoResult = Integer.parseInt(q.get("videoResult"));
        } catch (NumberFormatException e) {
            throw new Refusal(2, "参数错误");
        }
        if (videoResult > 0) {
            if (u.pendingDouble == 0) throw new Refusal(2, "没有可翻倍的奖励");
            int coins = u.pendingDouble;
            u.pendingDouble = 0;
            add(u, "金币泡泡奖励翻倍", coins);
            msg[0] = "奖励已翻倍";
            return map("coin", coins * 2, "todayHBCount", u.todayHB);
        }
        int coins = redPacketCoins;
        u.todayHB++;
        u.totalHB++;
        u.pendingDouble = coins;
        add(u, "金币泡泡奖励", coins);
        msg[0] = "领取成功";
        return map("coin", coins, "todayHBCount", u.todayHB);
    }

    private Rule ruleByCode(String code) {
        for (Rule r : withdrawRules) if (r.code.equals(code)) return r;
        throw new Refusal(2, "提现档位不存在");
    }

    private Object withdraw(User u, Map<String, String> q, LocalDate today) {
        for (String k : new String[]{"alipayAccount", "actualName", "phone"}) {
            if (q.get(k) == null || q.get(k).trim().isEmpty()) throw new Refusal(2, "请完善支付宝信息");
        }
        Rule rule = null;
        try {
            long asked = coins(Double.parseDouble(q.get("money")));
            for (Rule r : withdrawRules) if (coins(r.money) == asked) rule = r;
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        if (rule == null) throw new Refusal(2, "提现金额有误");
        if (today.equals(u.lastWithdraw)) throw new Refusal(2, "今日已提现,明天再来吧");
        if (rule.newUser && !u.withdrawals.isEmpty()) throw new Refusal(2, "该档位仅限新用户");
        long cost = coins(rule.money);
        if (u.coins < cost) throw new Refusal(2, "余额不足");
        if (u.todayHB < rule.hongbao || u.todayVideo < rule.video || liveStreak(u, today) < rule.daka) {
            throw new Refusal(2, "未完成提现任务");
        }
        u.lastWithdraw = today;
        u.withdrawnCoins += cost;
        add(u, "提现", -cost);
        // The Alipay details checked above are not stored, nothing is paid out, and no code here
        // moves this record past status 0, whereas a real backend has to act on a submitted
        // withdrawal.
        u.withdrawals.add(map("createTime", now(), "money", rule.money, "status", 0));
        return null;
    }

    /** The first unfinished step (login is done by being here); null once the reward is paid. */
    private Map<String, Object> newUserTask(User u) {
        if (u.newUserPaid) return null;
        Object[][] steps = {
                {"daka", u.lastSignIn != null ? 1 : 0, 1},
                {"withdraw", u.withdrawals.size(), 1},
                {"hongbao", u.totalHB, newUserHongbao},
                {"video", u.totalVideo, newUserVideo}};
        for (Object[] s : steps) {
            if ((Integer) s[1] < (Integer) s[2]) {
                return map("key", s[0], "target", s[2], "isFinished", false, "maxMoney", String.valueOf(newUserMoney));
            }
        }
        return map("key", "video", "target", newUserVideo, "isFinished", true, "maxMoney", String.valueOf(newUserMoney));
    }

    // ---- helpers ----

    private void add(User u, String description, long coins) {
        u.coins += coins;
        u.ledger.add(new Entry(now(), description, coins, LocalDate.now(clock)));
    }

    private String now() {
        return LocalDateTime.now(clock).format(TIME);
    }

    /** Page (0-based, PAGE_SIZE) of a log, newest first. */
    private static <T> List<T> page(List<T> log, Map<String, String> q) {
        int page;
        try {
            page = Math.max(0, Integer.parseInt(q.get("page")));
        } catch (NumberFormatException e) {
            page = 0;
        }
        List<T> out = new ArrayList<>();
        for (int i = log.size() - 1 - page * PAGE_SIZE; i >= 0 && out.size() < PAGE_SIZE; i--) out.add(log.get(i));
        return out;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}

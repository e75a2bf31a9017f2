package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server, which these machines can't reach: the /ifuture/ calls of
 * HTTPRequestHelper and the /api/ calls of InterfacesRetrofit, on this machine, with plain JDK.
 * It loads stubs/data.txt at start and keeps its state in memory after that. Sign-in and SMS are a
 * plain stand-in: SendRegCode prints the code on the console instead of sending it.
 *
 * Run: java stubs/StubServer.java [port] [data file]
 */
public class StubServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final Path dir;
    private final Map<String, String[]> stocks = new LinkedHashMap<>();      // id -> name, b, s, margin
    private final Map<String, String> rates = new LinkedHashMap<>();
    private final List<String[]> conversions = new ArrayList<>();           // name, sell, buy, agoverflow
    private final List<String[]> records = new ArrayList<>();               // account, id, stock, bullbear, price, count
    private final Map<String, TreeMap<LocalDateTime, Double>> ticks = new LinkedHashMap<>();
    private final Map<String, String> settings = new LinkedHashMap<>();
    private final List<String[]> notices = new ArrayList<>();               // title, url, native url
    private final Map<String, String> users = new LinkedHashMap<>();        // mobile -> password
    private final Map<String, String> codes = new LinkedHashMap<>();        // mobile -> code sent
    private final Map<String, Object[]> quotas = new LinkedHashMap<>();     // account|stock -> max, min, hours, set at
    private String[] ad = {"", ""};
    private String[] update = {"0", "", ""};                               // version, remark, file
    private boolean liveOnly;
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private String base;

    public StubServer(Path dataFile) throws IOException {
        dir = dataFile.toAbsolutePath().getParent();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\|", -1);
            String[] rest = java.util.Arrays.copyOfRange(f, 1, f.length);
            switch (f[0]) {
                case "stock": stocks.put(f[1], java.util.Arrays.copyOfRange(f, 2, 6)); break;
                case "rate": rates.put(f[1], f[2]); break;
                case "conv": conversions.add(rest); break;
                case "record": records.add(rest); break;
                case "tick":
                    ticks.computeIfAbsent(f[1], k -> new TreeMap<>())
                            .put(LocalDateTime.parse(f[2], TIME), Double.parseDouble(f[3]));
                    break;
                case "setting": settings.put(f[1], f[2]); break;
                case "notice": notices.add(rest); break;
                case "user": users.put(f[1], f[2]); break;
                case "ad": ad = rest; break;
                case "update": update = rest; break;
                case "liveonly": liveOnly = Boolean.parseBoolean(f[1]); break;
                default: throw new IOException("unknown line: " + line);
            }
        }
    }

    /** Starts on 127.0.0.1 (port 0: a free one) and returns the base URL the app is pointed at. */
    public synchronized String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS code last sent to a mobile: the inbox of the SMS stand-in. */
    public synchronized String sentCode(String mobile) {
        return codes.get(mobile);
    }

    /** The app's current version is this, or the update file has a newer one. */
    public synchronized void setLatestVersion(String version) {
        update[0] = version;
    }

    public synchronized void setLiveOnly(boolean on) {
        liveOnly = on;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        try {
            if (path.startsWith("/static/")) {
                byte[] body = Files.readAllBytes(dir.resolve(path.substring("/static/".length())));
                send(ex, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", body);
                return;
            }
            if (path.startsWith("/page/")) {
                String name = path.substring("/page/".length());
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>" + name
                        + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object reply = reply(path.toLowerCase(), q, ex);
            if (reply == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", json(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object reply(String path, Map<String, String> q, HttpExchange ex) throws IOException {
        String stockid = q.getOrDefault("stockid", "");
        String account = q.getOrDefault("account", "");
        switch (path) {
            case "/ifuture/getexchangerate":
                return ok(rates);
            case "/ifuture/getconverstionlist": {
                List<Object> list = new ArrayList<>();
                for (String[] c : conversions) {
                    list.add(map("name", c[0], "sell", c[1], "buy", c[2], "agoverflow", c[3]));
                }
                return ok(list);
            }
            case "/ifuture/getfuturedetail": {
                String[] s = stocks.get(stockid);
                return s == null ? fail("没有该品种")
                        : ok(map("id", stockid, "name", s[0], "b", s[1], "s", s[2], "margin", s[3]));
            }
            case "/ifuture/getaccounting": {
                List<Object> list = new ArrayList<>();
                for (String[] r : records) {
                    if (r[0].equals(account) && (stockid.isEmpty() || r[2].equals(stockid))) {
                        list.add(map("id", r[1], "stock", r[2], "bullbear", r[3], "price", r[4], "count", r[5]));
                    }
                }
                return ok(list);
            }
            case "/ifuture/deleteaccounting":
                for (Iterator<String[]> it = records.iterator(); it.hasNext(); ) {
                    String[] r = it.next();
                    if (r[0].equals(account) && r[1].equals(q.get("itemid"))) {
                        it.remove();
                        return done("删除成功");
                    }
                }
                return fail("没有该记录");
            case "/ifuture/getquota": {
                Object[] quota = quotas.get(account + "|" + stockid);
                List<Object> list = new ArrayList<>();
                if (quota != null && LocalDateTime.now().isAfter(
                        ((LocalDateTime) quota[3]).plusHours(Long.parseLong((String) quota[2])))) {
                    quotas.remove(account + "|" + stockid);
                } else if (quota != null) {
                    list.add(map("max", quota[0], "min", quota[1], "expirehour", quota[2]));
                }
                return ok(list);
            }
            case "/ifuture/setquota":
                if (account.isEmpty() || !stocks.containsKey(stockid)
                        || !q.getOrDefault("expirehour", "").matches("24|48|72")) {
                    return fail("预警设置失败");
                }
                quotas.put(account + "|" + stockid, new Object[] {q.getOrDefault("max", ""),
                        q.getOrDefault("min", ""), q.get("expirehour"), LocalDateTime.now()});
                return done("预警设置成功");
            case "/ifuture/deletequota":
                return quotas.remove(account + "|" + stockid) != null ? done("清除成功") : fail("没有预警");
            case "/ifuture/gettrend": {
                TreeMap<LocalDateTime, Double> series = ticks.getOrDefault(stockid, new TreeMap<>());
                List<Object> list = new ArrayList<>();
                if (!series.isEmpty()) {
                    LocalDateTime day = series.lastKey().toLocalDate().atStartOfDay();
                    series.tailMap(day).forEach((t, p) -> list.add(map("time", TIME.format(t), "price", p)));
                }
                return ok(list);
            }
            case "/ifuture/getkline":
                return ok(bars(ticks.getOrDefault(stockid, new TreeMap<>()), q.getOrDefault("cycle", "day")));
            case "/api/data/showliveonly":
                return map("LiveOnly", liveOnly);
            case "/api/data/getappsetting": {
                Map<String, Object> data = new LinkedHashMap<>();
                settings.forEach((k, v) -> data.put(k, url(v)));
                data.put("ShowLiveOnly", liveOnly);
                return api(true, "", data);
            }
            case "/api/data/getad":
                return api(true, "", map("Cover", base + "/static/" + ad[0], "ActionUrl", url(ad[1])));
            case "/api/data/getnoticelist": {
                List<Object> list = new ArrayList<>();
                for (String[] n : notices) {
                    list.add(map("Title", n[0], "ActionUrl", url(n[1]), "ActionUrlNative", url(n[2])));
                }
                return api(true, "", list);
            }
            case "/api/data/checkupdate":
                return map("hasNew", newer(update[0], q.getOrDefault("version", "0")),
                        "link", base + "/static/" + update[2], "remark", update[1]);
            case "/api/user/sendregcode": {
                String mobile = q.getOrDefault("mobile", "");
                if (!mobile.matches("1\\d{10}")) {
                    return api(false, "手机号格式不正确", null);
                }
                if (users.containsKey(mobile)) {
                    return api(false, "该手机号已注册", null);
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(mobile, code);
                System.out.println("[SMS] code for " + mobile + ": " + code);
                return api(true, "验证码已发送", null);
            }
            case "/api/user/register": {
                Map<String, String> body = flatJson(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
                String mobile = body.getOrDefault("mobile", "");
                String code = codes.get(mobile);
                if (code == null || !code.equals(body.get("code"))) {
                    return api(false, "验证码错误", null);
                }
                if (body.getOrDefault("password", "").isEmpty()) {
                    return api(false, "请输入密码", null);
                }
                codes.remove(mobile);
                users.put(mobile, body.get("password"));
                return api(true, "注册成功", null);
            }
            case "/api/user/login": {
                String mobile = q.getOrDefault("mobile", "");
                String password = users.get(mobile);
                Map<String, String> form = query(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
                if (password == null || !password.equals(form.get("password"))) {
                    return api(false, "手机号或密码错误", null);
                }
                return api(true, "登录成功", map("Mobile", mobile, "Token", Long.toHexString(random.nextLong())));
            }
            default:
                return null;
        }
    }

    /** A value starting with "/" is a page of this server. */
    private String url(String value) {
        return value.startsWith("/") ? base + value : value;
    }

    /** Groups a price series into open, high, low, close bars of the cycle. */
    static List<Object> bars(TreeMap<LocalDateTime, Double> series, String cycle) {
        Map<LocalDateTime, double[]> bars = new LinkedHashMap<>();
        series.forEach((t, p) -> {
            LocalDateTime start;
            switch (cycle) {
                case "day": start = t.toLocalDate().atStartOfDay(); break;
                case "week": start = t.toLocalDate().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atStartOfDay(); break;
                case "month": start = t.toLocalDate().withDayOfMonth(1).atStartOfDay(); break;
                default:
                    int minutes = Integer.parseInt(cycle);
                    int ofDay = t.getHour() * 60 + t.getMinute();
                    start = t.toLocalDate().atStartOfDay().plusMinutes(ofDay / minutes * minutes);
            }
            double[] bar = bars.get(start);
            if (bar == null) {
                bars.put(start, new double[] {p, p, p, p});
            } else {
                bar[1] = Math.max(bar[1], p);
                bar[2] = Math.min(bar[2], p);
                bar[3] = p;
            }
        });
        List<Object> list = new ArrayList<>();
        bars.forEach((t, b) -> list.add(map("time", TIME.format(t), "open", b[0], "high", b[1], "low", b[2], "close", b[3])));
        return list;
    }

    private static boolean newer(String latest, String current) {
        String[] a = latest.split("\\."), b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static Map<String, Object> ok(Object data) {
        return map("status", "0", "data", data);
    }

    private static Map<String, Object> done(String message) {
        return map("status", "0", "message", message);
    }

    private static Map<String, Object> fail(String message) {
        return map("status", "1", "message", message);
    }

    private static Map<String, Object> api(boolean success, String message, Object data) {
        return map("Success", success, "Message", message, "Data", data);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static String json(Object o) {
        if (o == null) {
            return "null";
        } else if (o instanceof Map) {
            StringBuilder sb = new StringBuilder("{");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                sb.append(sb.length() > 1 ? "," : "").append(json(e.getKey())).append(':').append(json(e.getValue()));
            }
            return sb.append('}').toString();
        } else if (o instanceof List) {
            StringBuilder sb = new StringBuilder("[");
            for (Object item : (List<?>) o) {
                sb.append(sb.length() > 1 ? "," : "").append(json(item));
            }
            return sb.append(']').toString();
        } else if (o instanceof Number || o instanceof Boolean) {
            return String.valueOf(o);
        }
        return '"' + o.toString().replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static Map<String, String> flatJson(String body) {
        Map<String, String> m = new LinkedHashMap<>();
        Matcher matcher = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
        while (matcher.find()) {
            m.put(matcher.group(1), matcher.group(2));
        }
        return m;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(Paths.get(args.length > 1 ? args[1] : "stubs/data.txt"));
        System.out.println("StubServer at " + server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }
}

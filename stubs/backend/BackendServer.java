/*
 * Stand-in for the app's backend server. Every host the app's code names (app.*, api.*, rs.*, m.*, ...)
 * stands for this one server: with the JVM property qipaxiu.server set to baseUrl(), the OkGo and upload
 * stand-ins send every request here, keeping path and query. The data live in memory (Store), seeded at
 * start from the class-path resource /backend/seed.json; placeholder media come from /backend/media/.
 * Every answer is computed from the store: status 1 = success, 0 = failure with msg. Requests that carry
 * no user id act for the user of the session cookie set at login.
 *
 * Paths chosen here (no line of the app names them):
 *   POST /account/login            phone + password (or phone + code from /common/sendcode or
 *                                  /account/getcode, which also signs a new phone up); sets the session
 *   GET  /usercenter/message?p=N   notifications of the session user (MessageBean)
 *   POST /upload (also POST /)     Qiniu form upload: token, key, file; the file is then served at
 *                                  the qiniu_siteurl of /index/init (= /media/) + key
 *   GET  /media/<name>             media; "<base>.jpg|.jpeg|.gjpg|.gif|.bmp" fall back to the file <base>
 *   GET  /<kind>/<id>.html         share pages: posts by secret id, /baike/<listdir>.html, else the app page
 *
 * Run alone: java -cp <classes>:stubs:<fastjson jar> backend.BackendServer 8765
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;

import static backend.Store.b;
import static backend.Store.obj;

public class BackendServer {
    private static final String COOKIE = "QPXSESSID";
    private static final String[] MEDIA_EXT = {".jpg", ".jpeg", ".gjpg", ".gif", ".bmp", ".png"};
    private static final String[] STORED_EXT = {"", ".png", ".gif", ".mp4", ".jpg"};

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store db;
    private final Map<String, byte[]> resources = new HashMap<>();

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("class-path resource /backend/seed.json not found");
            db = new Store(JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The last code sent to this phone by /common/sendcode or /account/getcode, or null. */
    public String codeFor(String phone) {
        synchronized (db) {
            return db.codes.get(phone);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[backend] listening on " + s.baseUrl());
    }

    /** One parsed request. */
    static final class Req {
        String method, path, base, sid, setCookie;
        int uid;
        final Map<String, List<String>> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        /** The parameter's last value ("p=&p=2" gives "2"), "" when missing. */
        String s(String k) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() ? "" : v.get(v.size() - 1).trim();
        }

        int i(String k) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int page() {
            return Math.max(1, i("p"));
        }

        void add(String k, String v) {
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = parse(ex);
            String p = r.path;
            if (p.startsWith("/media/")) {
                media(ex, p.substring(7));
            } else if ("POST".equals(r.method) && ("/upload".equals(p) || "/".equals(p))) {
                JSONObject out;
                synchronized (db) {
                    out = upload(r);
                }
                ex.getResponseHeaders().add("X-Reqid", UUID.randomUUID().toString());
                send(ex, out.containsKey("error") ? 401 : 200, "application/json",
                        out.toJSONString().getBytes(StandardCharsets.UTF_8));
            } else if (p.startsWith("/sp/") || p.endsWith(".html")) {
                String html;
                synchronized (db) {
                    html = html(r);
                }
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? page("404", "<p>页面不存在</p>") : html).getBytes(StandardCharsets.UTF_8));
            } else {
                JSONObject out;
                synchronized (db) {
                    r.uid = db.sessions.getOrDefault(r.sid, 0);
                    out = api(r);
                }
                if (r.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", r.setCookie);
                send(ex, out == null ? 404 : 200, "application/json; charset=utf-8",
                        JSON.toJSONString(out == null ? db.fail("接口不存在: " + p) : out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    JSON.toJSONString(db.fail("服务器错误: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = host == null || host.isEmpty() ? baseUrl() : "http://" + host;
        form(r, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && m.find()) multipart(r, body, m.group(1));
        else if (body.length > 0) form(r, new String(body, StandardCharsets.UTF_8));
        for (String c : ex.getRequestHeaders().getOrDefault("Cookie", Collections.emptyList())) {
            for (String part : c.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && COOKIE.equals(kv[0])) r.sid = kv[1];
            }
        }
        return r;
    }

    private static void form(Req r, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            r.add(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | IOException e) {
            return s;
        }
    }

    private static void multipart(Req r, byte[] body, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile(";\\s*name=\"([^\"]*)\"");
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            int headEnd = indexOf(body, blank, start);
            int next = headEnd < 0 ? -1 : indexOf(body, sep, headEnd + 4);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher m = name.matcher(head);
            if (m.find()) {
                if (head.contains("filename=")) r.files.put(m.group(1), data);
                else r.add(m.group(1), new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    // ---------------------------------------------------------------- media and uploads

    private void media(HttpExchange ex, String name) throws IOException {
        byte[] data = null;
        if (!name.contains("..")) {
            List<String> tries = new ArrayList<>();
            tries.add(name);
            String base = name;
            for (String e : MEDIA_EXT) {
                if (name.endsWith(e)) base = name.substring(0, name.length() - e.length());
            }
            for (String e : STORED_EXT) tries.add(base + e);
            for (String t : tries) {
                if ((data = stored(t)) != null) break;
            }
        }
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        Matcher m = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (m.find() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            int from = m.group(1).isEmpty() ? Math.max(0, data.length - Integer.parseInt(m.group(2))) : Integer.parseInt(m.group(1));
            int to = m.group(1).isEmpty() || m.group(2).isEmpty() ? data.length - 1 : Math.min(data.length - 1, Integer.parseInt(m.group(2)));
            if (from <= to) {
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
                send(ex, 206, mime(data, name), Arrays.copyOfRange(data, from, to + 1));
                return;
            }
        }
        send(ex, 200, mime(data, name), data);
    }

    /** An uploaded file by key, or a placeholder shipped under /backend/media/ (names with an extension). */
    private byte[] stored(String key) throws IOException {
        synchronized (db) {
            if (db.files.containsKey(key)) return db.files.get(key);
        }
        if (!key.substring(key.lastIndexOf('/') + 1).contains(".")) return null;
        synchronized (resources) {
            if (!resources.containsKey(key)) {
                try (InputStream in = BackendServer.class.getResourceAsStream("/backend/media/" + key)) {
                    resources.put(key, in == null ? null : in.readAllBytes());
                }
            }
            return resources.get(key);
        }
    }

    private static String mime(byte[] d, String name) {
        if (d.length > 4 && d[0] == (byte) 0x89 && d[1] == 'P') return "image/png";
        if (d.length > 4 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') return "image/gif";
        if (d.length > 2 && d[0] == (byte) 0xFF && d[1] == (byte) 0xD8) return "image/jpeg";
        if (d.length > 8 && d[4] == 'f' && d[5] == 't' && d[6] == 'y' && d[7] == 'p') return "video/mp4";
        if (d.length > 2 && d[0] == 'B' && d[1] == 'M') return "image/bmp";
        return name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
    }

    /** Qiniu form upload: checks the token made by /common/qntoken and keeps the file under its key. */
    private JSONObject upload(Req r) {
        byte[] file = r.files.get("file");
        String[] parts = r.s("token").split(":");
        JSONObject policy = null;
        try {
            if (parts.length == 3) policy = JSON.parseObject(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8));
        } catch (RuntimeException ignored) {
            // not a token of ours
        }
        // Only the third, policy part of the token is decoded and only its deadline is checked.
        // The signature in the middle part is never verified, unlike Qiniu, which rejects a token
        // whose HMAC-SHA1 signature does not match the account's secret key.
        if (policy == null || policy.getLongValue("deadline") < System.currentTimeMillis() / 1000) {
            return obj("error", "invalid token");
        }
        if (file == null || file.length == 0) return obj("error", "file is empty");
        CRC32 crc = new CRC32();
        crc.update(file);
        String key = r.s("key").isEmpty() ? Long.toHexString(crc.getValue()) : r.s("key");
        db.files.put(key, file);
        System.out.println("[backend] stored upload " + key + " (" + file.length + " bytes)");
        // The hash returned is the file's CRC32 in hex, unlike Qiniu, whose hash is its own
        // SHA-1-based etag of the content.
        return obj("hash", Long.toHexString(crc.getValue()), "key", key);
    }

    // ---------------------------------------------------------------- HTML pages

    private String html(Req r) {
        String p = r.path;
        if (p.equals("/sp/about")) return page("关于我们", db.pages.getString("about"));
        if (p.equals("/sp/rule")) {
            StringBuilder sb = new StringBuilder(db.pages.getString("rule")).append("<table border=1><tr><th>行为</th><th>积分</th><th>经验</th></tr>");
            for (Object[] a : Store.ACTS) sb.append("<tr><td>").append(a[1]).append("</td><td>+").append(a[2]).append("</td><td>+").append(a[3]).append("</td></tr>");
            return page("规则", sb.append("</table><p>等级 = 1 + 经验 / ").append(Store.EXP_PER_LEVEL).append("</p>").toString());
        }
        if (!p.endsWith(".html")) return null;
        String id = p.substring(p.lastIndexOf('/') + 1, p.length() - 5);
        if (p.startsWith("/baike/")) {
            JSONObject b = db.find("baike", "listdir", id);
            return b == null ? null : page(b.getString("name"), "<h2>" + esc(b.getString("name")) + "</h2>" + b.getString("info"));
        }
        JSONObject post = db.find("posts", "secret_id", id);
        if (post == null || post.getIntValue("status") != 1) {
            return page(db.setting.getString("site_name"), "<h2>" + esc(db.setting.getString("site_description")) + "</h2><p>" + db.published().count() + " 篇帖子，"
                    + db.t("users").size() + " 位葩友</p>");
        }
        JSONObject j = db.post(r, post);
        StringBuilder sb = new StringBuilder("<h2>").append(esc(j.getString("title"))).append("</h2><p>")
                .append(esc(j.getJSONObject("user").getString("nickname"))).append(" · ").append(j.getString("create_time")).append("</p>");
        for (Object c : j.getJSONArray("content")) {
            switch (j.getIntValue("type")) {
                case 1: sb.append("<p>").append(esc(String.valueOf(c))).append("</p>"); break;
                case 2: sb.append("<img src=\"").append(c).append(".jpg\">"); break;
                case 3: sb.append("<img src=\"").append(c).append(".gif\">"); break;
                case 4: sb.append("<video controls src=\"").append(c).append("\" poster=\"").append(j.getString("image")).append(".bmp\"></video>"); break;
                default: sb.append(c);
            }
        }
        JSONObject info = j.getJSONObject("jokeinfo");
        return page(j.getString("title"), sb.append("<p>赞 ").append(info.get("good_num")).append(" · 评论 ").append(info.get("review_num")).append("</p>").toString());
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- JSON API

    private static boolean needsLogin(String p) {
        return p.startsWith("/usercenter") && !p.equals("/usercenterajax/logout") || p.startsWith("/jokeajax/")
                || p.startsWith("/topicajax/") || p.equals("/joke/good") || p.equals("/joke/bad") || p.equals("/joke/goodreview");
    }

    /** Answers one API request; null for an unknown path. Runs under the store's lock. */
    private JSONObject api(Req r) {
        String p = r.path;
        if (needsLogin(p) && db.user(r.uid) == null) return db.fail("请先登录");
        JSONObject me = db.user(r.uid);
        int uid = r.uid;
        switch (p) {
            // ---- feeds
            case "/index/init": {
                JSONObject u = db.user(r.i("user_id") > 0 ? r.i("user_id") : uid);
                JSONObject setting = new JSONObject(true);
                setting.putAll(db.setting);
                setting.put("site_url", r.base);
                setting.put("qiniu_siteurl", r.base + "/media/");
                return obj("status", 1, "user", u == null ? null : db.me(r, u), "setting", setting);
            }
            case "/index/index": {
                int type = r.i("type");
                return db.feed(r, db.published().filter(x -> type == 0 || x.getIntValue("type") == type), Store.NEWEST);
            }
            case "/index/refresh": {
                int type = r.i("type"), cate = r.i("cate_id");
                List<JSONObject> all = db.published().filter(x -> (type == 0 || x.getIntValue("type") == type)
                        && (cate == 0 || x.getIntValue("cate_id") == cate)).collect(Collectors.toList());
                Collections.shuffle(all, db.random);
                if (all.isEmpty()) return db.fail("暂无更新信息");
                return db.ok().fluentPut("list", all.subList(0, Math.min(5, all.size())).stream().map(x -> db.post(r, x)).collect(Collectors.toList()));
            }
            case "/index/tv": {
                int cate = r.i("cate_id");
                return db.feed(r, db.published().filter(x -> x.getIntValue("type") == 4 && (cate == 0 || x.getIntValue("cate_id") == cate)), Store.NEWEST)
                        .fluentPut("joke_cate", db.rows("cates").map(c -> obj("cate_id", c.getIntValue("cate_id"), "name", c.getString("name"))).collect(Collectors.toList()));
            }
            case "/index/through": {
                List<LocalDate> days = db.published().map(x -> Store.day(x.getLongValue("time"))).distinct().collect(Collectors.toList());
                if (days.isEmpty()) return db.fail("没有数据");
                LocalDate d = days.get(db.random.nextInt(days.size()));
                List<JSONObject> list = db.published().filter(x -> Store.day(x.getLongValue("time")).equals(d)).sorted(Store.NEWEST)
                        .limit(Store.PAGE).map(x -> db.post(r, x)).collect(Collectors.toList());
                return db.ok().fluentPut("day", d.getYear() + "年" + d.getMonthValue() + "月" + d.getDayOfMonth() + "日").fluentPut("list", list);
            }
            case "/rank/joke":
            case "/rank/video": {
                boolean video = p.endsWith("video");
                return db.feed(r, db.published().filter(x -> (x.getIntValue("type") == 4) == video),
                        Comparator.comparingInt((JSONObject x) -> -x.getIntValue("good_num")).thenComparing(Store.NEWEST));
            }
            case "/rank/user":
                return db.users(r, db.t("users").stream().sorted(Comparator.comparingLong((JSONObject u) -> -db.count("follows", "to", u.getIntValue("id")))));
            case "/search/joke": {
                String k = r.s("keywords");
                return db.feed(r, db.published().filter(x -> (x.getString("title") + x.getString("abst") + x.get("content")).contains(k)), Store.NEWEST);
            }
            case "/search/user": {
                String k = r.s("keywords");
                return db.users(r, db.t("users").stream().filter(u -> u.getString("nickname").contains(k)));
            }
            case "/search/topic": {
                String k = r.s("keywords");
                return db.topics(r, db.t("topics").stream().filter(t -> (t.getString("name") + t.getString("info")).contains(k)));
            }
            case "/dynamic/joke": {
                List<JSONObject> users = db.t("users").stream().filter(u -> u.getIntValue("id") != uid)
                        .sorted(Comparator.comparingLong((JSONObject u) -> -db.count("follows", "to", u.getIntValue("id")))).limit(9)
                        .map(u -> db.user(r, u)).collect(Collectors.toList());
                return db.feed(r, db.published().filter(x -> db.follows(uid, x.getIntValue("user_id"))), Store.NEWEST).fluentPut("users", users);
            }
            // ---- topics
            case "/dynamic/topic": {
                List<JSONObject> hot = db.t("topics").stream().sorted(Comparator.comparingLong((JSONObject t) -> -db.count("subs", "topic_id", t.getIntValue("id"))))
                        .limit(6).map(t -> db.topic(r, t)).collect(Collectors.toList());
                List<JSONObject> mine = db.rows("subs").filter(s -> s.getIntValue("user_id") == uid).sorted(Store.NEWEST).map(s -> {
                    JSONObject t = db.byId("topics", s.getIntValue("topic_id"));
                    return db.topic(r, t).fluentPut("count", db.published().filter(x -> x.getIntValue("topic_id") == t.getIntValue("id")
                            && x.getLongValue("time") > s.getLongValue("time")).count());
                }).collect(Collectors.toList());
                return db.ok().fluentPut("topics", hot).fluentPut("list", Store.page(mine, r.page()));
            }
            case "/topic/index":
                return db.topics(r, db.t("topics").stream());
            case "/topic/jokes": {
                JSONObject t = db.byId("topics", r.i("topic_id"));
                if (t == null) return db.fail("话题不存在");
                r.params.remove("p");
                return db.feed(r, db.published().filter(x -> x.getIntValue("topic_id") == t.getIntValue("id")), Store.NEWEST)
                        .fluentPut("topic", db.topic(r, t)).fluentPut("users", obj("count", db.count("subs", "topic_id", t.getIntValue("id")),
                                "list", db.users(r, db.subscribers(t)).get("list")));
            }
            case "/topic/getjokes":
                return db.feed(r, db.published().filter(x -> x.getIntValue("topic_id") == r.i("topic_id")), Store.NEWEST);
            case "/topic/getfollows": {
                JSONObject t = db.byId("topics", r.i("topic_id"));
                return t == null ? db.fail("话题不存在") : db.users(r, db.subscribers(t));
            }
            case "/topicajax/sub":
            case "/topicajax/cancelsub": {
                JSONObject t = db.byId("topics", r.i("topic_id"));
                if (t == null) return db.fail("话题不存在");
                List<JSONObject> mine = db.rows("subs").filter(s -> s.getIntValue("user_id") == uid && s.getIntValue("topic_id") == t.getIntValue("id"))
                        .collect(Collectors.toList());
                if (p.endsWith("/sub")) {
                    if (!mine.isEmpty()) return db.fail("已经订阅过了");
                    db.t("subs").add(obj("user_id", uid, "topic_id", t.getIntValue("id"), "time", System.currentTimeMillis()));
                    return db.ok("订阅成功");
                }
                if (mine.isEmpty()) return db.fail("还没有订阅");
                db.t("subs").removeAll(mine);
                return db.ok("已取消订阅");
            }
            // ---- a post and its comments
            case "/joke/index": {
                JSONObject x = db.byId("posts", r.i("joke_id"));
                if (x == null || x.getIntValue("status") != 1 && x.getIntValue("user_id") != uid) return db.fail("帖子不存在");
                if (uid > 0) {
                    db.unmark("history", uid, x.getIntValue("id"));
                    db.mark("history", uid, x.getIntValue("id"));
                }
                int god = db.setting.getIntValue("god_reply_num");
                List<JSONObject> hot = db.topComments(x).filter(c -> c.getIntValue("good_num") >= god)
                        .sorted(Comparator.comparingInt(c -> -c.getIntValue("good_num"))).limit(3).map(c -> db.comment(r, c, true)).collect(Collectors.toList());
                return db.ok().fluentPut("joke_info", db.post(r, x)).fluentPut("hot_reviews", hot)
                        .fluentPut("list", Store.page(db.topComments(x).sorted(Store.NEWEST).collect(Collectors.toList()), 1)
                                .stream().map(c -> db.comment(r, c, true)).collect(Collectors.toList()));
            }
            case "/joke/getreviews": {
                JSONObject x = db.byId("posts", r.i("joke_id"));
                if (x == null) return db.fail("帖子不存在");
                return db.ok().fluentPut("list", Store.page(db.topComments(x).sorted(Store.NEWEST).collect(Collectors.toList()), r.page())
                        .stream().map(c -> db.comment(r, c, true)).collect(Collectors.toList()));
            }
            case "/joke/getatreviews": {
                JSONObject c = db.byId("comments", r.i("review_id"));
                if (c == null) return db.fail("评论不存在");
                return db.ok().fluentPut("list", Store.page(db.replies(c.getIntValue("review_id")), r.page())
                        .stream().map(x -> db.comment(r, x, false)).collect(Collectors.toList()));
            }
            case "/jokeajax/review": return db.review(r, me);
            case "/joke/goodreview": {
                JSONObject c = db.byId("comments", r.i("review_id"));
                if (c == null) return db.fail("评论不存在");
                if (db.has("goodreview", uid, c.getIntValue("id"))) return db.fail("已经赞过了");
                db.mark("goodreview", uid, c.getIntValue("id"));
                c.put("good_num", c.getIntValue("good_num") + 1);
                db.message(c.getIntValue("user_id"), uid, 5, c.getIntValue("joke_id"), c.getString("info"), "");
                return db.ok("点赞成功");
            }
            case "/joke/good":
            case "/joke/bad": {
                JSONObject x = db.byId("posts", r.i("joke_id"));
                if (x == null) return db.fail("帖子不存在");
                int id = x.getIntValue("id");
                if (db.has("good", uid, id)) return db.fail("已经赞过了");
                if (db.has("bad", uid, id)) return db.fail("已经踩过了");
                boolean good = p.endsWith("good");
                db.mark(good ? "good" : "bad", uid, id);
                x.put(good ? "good_num" : "bad_num", x.getIntValue(good ? "good_num" : "bad_num") + 1);
                if (good) db.reward(uid, "good");
                db.message(x.getIntValue("user_id"), uid, good ? 1 : 2, id, x.getString("title"), db.thumb(r, x));
                return db.ok(good ? "点赞成功" : "踩成功");
            }
            case "/jokeajax/favorite":
            case "/jokeajax/warning": {
                JSONObject x = db.byId("posts", r.i("joke_id"));
                if (x == null) return db.fail("帖子不存在");
                boolean fav = p.endsWith("favorite");
                if (db.has(fav ? "favorite" : "warning", uid, x.getIntValue("id"))) return db.fail(fav ? "已经收藏过了" : "已经举报过了");
                if (!fav && r.s("info").isEmpty()) return db.fail("请选择举报原因");
                db.mark(fav ? "favorite" : "warning", uid, x.getIntValue("id")).put("info", r.s("info"));
                return db.ok(fav ? "收藏成功" : "举报成功");
            }
            case "/usercenterajax/cancelfavorite":
            case "/usercenterajax/delhistory": {
                boolean fav = p.endsWith("cancelfavorite");
                return db.unmark(fav ? "favorite" : "history", uid, r.i("joke_id")) ? db.ok(fav ? "已取消收藏" : "删除成功") : db.fail(fav ? "没有收藏这个帖子" : "没有这条记录");
            }
            case "/usercenterajax/delHistoryAll":
                db.t("marks").removeIf(m -> "history".equals(m.getString("kind")) && m.getIntValue("user_id") == uid);
                return db.ok("已清空");
            // ---- follows
            case "/usercenterajax/follow":
            case "/usercenterajax/cancelfollow": {
                JSONObject u = db.user(r.i("follow_user_id"));
                if (u == null) return db.fail("用户不存在");
                int to = u.getIntValue("id");
                if (p.endsWith("/follow")) {
                    if (to == uid) return db.fail("不能关注自己!");
                    if (db.follows(uid, to)) return db.fail("不能重复关注!");
                    db.t("follows").add(obj("from", uid, "to", to, "time", System.currentTimeMillis()));
                    db.message(to, uid, 6, 0, "关注了你", "");
                    return db.ok("关注成功");
                }
                if (!db.t("follows").removeIf(f -> f.getIntValue("from") == uid && f.getIntValue("to") == to)) return db.fail("取关失败!");
                db.message(to, uid, 7, 0, "取消了关注", "");
                return db.ok("已取消关注");
            }
            // ---- users
            case "/user/index":
            case "/user/favorites":
            case "/user/reviews":
            case "/user/follows":
            case "/user/fans": {
                JSONObject u = db.user(r.i("user_id") > 0 ? r.i("user_id") : uid);
                if (u == null) return db.fail("没有数据");
                int id = u.getIntValue("id");
                switch (p) {
                    case "/user/index":
                        return db.feed(r, db.rows("posts").filter(x -> x.getIntValue("user_id") == id && (x.getIntValue("status") == 1 || id == uid)), Store.NEWEST)
                                .fluentPut("user", db.person(r, u));
                    case "/user/favorites":
                        return db.feed(r, db.marked("favorite", id), (a, c) -> 0);
                    case "/user/follows":
                        return db.users(r, db.rows("follows").filter(f -> f.getIntValue("from") == id).sorted(Store.NEWEST).map(f -> db.user(f.getIntValue("to"))));
                    case "/user/fans":
                        return db.users(r, db.rows("follows").filter(f -> f.getIntValue("to") == id).sorted(Store.NEWEST).map(f -> db.user(f.getIntValue("from"))));
                    default: {
                        List<JSONObject> all = db.rows("comments").filter(c -> c.getIntValue("user_id") == id).sorted(Store.NEWEST).collect(Collectors.toList());
                        return db.ok().fluentPut("user", db.me(r, u)).fluentPut("list", Store.page(all, r.page()).stream().map(c -> {
                            JSONObject x = db.byId("posts", c.getIntValue("joke_id"));
                            return obj("create_time", Store.time(c.getLongValue("time")), "info", c.getString("info"), "joke", x == null ? null
                                    : obj("joke_id", x.getIntValue("id"), "title", x.getString("title"), "image", db.thumb(r, x)));
                        }).collect(Collectors.toList()));
                    }
                }
            }
            // ---- the session user's own lists
            case "/usercenter/jokes":
                return db.feed(r, db.rows("posts").filter(x -> x.getIntValue("user_id") == uid), Store.NEWEST);
            case "/usercenter/historys":
                return db.feed(r, db.marked("history", uid), (a, c) -> 0);
            case "/usercenter/message": {
                List<JSONObject> all = db.rows("messages").filter(m -> m.getIntValue("user_id") == uid).sorted(Store.NEWEST).collect(Collectors.toList());
                return db.ok().fluentPut("list", Store.page(all, r.page()).stream().map(m -> {
                    JSONObject from = db.user(m.getIntValue("from_id"));
                    return obj("type", m.getIntValue("type"), "avatar", from == null ? "" : db.abs(r, from.getString("avatar")),
                            "nickname", from == null ? "小葩" : from.getString("nickname"), "info", m.getString("info"),
                            "image", db.abs(r, m.getString("image")), "joke_id", m.getIntValue("joke_id"), "create_time", Store.time(m.getLongValue("time")));
                }).collect(Collectors.toList()));
            }
            case "/usercenter/scores":
            case "/usercenter/exps": {
                boolean score = p.endsWith("scores");
                List<JSONObject> all = db.rows("records").filter(x -> x.getIntValue("user_id") == uid && x.getIntValue(score ? "score" : "exp") != 0)
                        .sorted(Store.NEWEST).collect(Collectors.toList());
                return db.ok().fluentPut("list", Store.page(all, r.page()).stream().map(x -> score
                        ? obj("score", x.getIntValue("score"), "info", x.getString("info"), "create_time", Store.time(x.getLongValue("time")))
                        : obj("exp", x.getIntValue("exp"), "info", x.getString("info"), "time", Store.time(x.getLongValue("time")).substring(0, 16)))
                        .collect(Collectors.toList()));
            }
            case "/usercenter/task": {
                JSONObject out = db.ok().fluentPut("user", obj("stat", obj("score", me.getIntValue("score"), "exp", me.getIntValue("exp"), "level", Store.level(me))));
                for (String act : new String[]{"publish", "audit", "share", "review", "good", "material"}) {
                    out.put(act, obj("num", db.rows("records").filter(x -> x.getIntValue("user_id") == uid && act.equals(x.getString("act"))
                            && Store.day(x.getLongValue("time")).equals(LocalDate.now())).count()));
                }
                return out;
            }
            // ---- publishing and audit
            case "/common/qntoken": {
                String policy = obj("scope", db.setting.getString("qiniu_sitename"), "deadline", System.currentTimeMillis() / 1000 + 3600).toJSONString();
                return db.ok().fluentPut("uptoken", "stand-in-ak:" + UUID.randomUUID().toString().replace("-", "") + ":"
                        + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8))).fluentPut("domain", r.base + "/media/");
            }
            case "/jokeajax/publish": return db.publish(r);
            case "/usercenter/audit": {
                List<JSONObject> todo = db.rows("posts").filter(x -> x.getIntValue("status") == 0 && x.getIntValue("user_id") != uid
                        && !db.has("audit", uid, x.getIntValue("id"))).sorted(Comparator.comparingInt(x -> x.getIntValue("id"))).limit(Store.PAGE)
                        .map(x -> db.post(r, x)).collect(Collectors.toList());
                return todo.isEmpty() ? db.fail("没有待审核的帖子") : db.ok().fluentPut("list", todo);
            }
            case "/jokeajax/audit": return db.audit(r);
            // ---- account
            case "/account/login": return db.login(r);
            case "/account/openid": return db.openid(r, me);
            case "/usercenterajax/logout":
                db.sessions.remove(r.sid);
                r.setCookie = COOKIE + "=; Path=/; Max-Age=0";
                return db.ok("已退出");
            case "/common/sendcode":
            case "/account/getcode": {
                String phone = r.s("phone");
                if (!phone.matches("1\\d{10}")) return db.fail("手机号格式不正确");
                String code = String.format("%06d", db.random.nextInt(1000000));
                db.codes.put(phone, code);
                System.out.println("[backend] code for " + phone + ": " + code);
                return db.ok("验证码已发送");
            }
            case "/usercenterajax/bandphone":
            case "/account/getpwd": {
                String phone = r.s("phone"), pwd = r.s("password");
                if (!phone.matches("1\\d{10}")) return db.fail("手机号格式不正确");
                if (r.s("code").isEmpty() || !r.s("code").equals(db.codes.get(phone))) return db.fail("验证码错误");
                if (pwd.length() < 6) return db.fail("密码至少6位");
                JSONObject owner = db.find("users", "phone", phone);
                JSONObject u = me;
                if (p.endsWith("getpwd")) {
                    if (owner == null) return db.fail("该手机号未注册");
                    if (!pwd.equals(r.s("confirmpwd"))) return db.fail("两次输入的密码不一致");
                    u = owner;
                } else if (owner != null && owner != me) {
                    return db.fail("该手机号已被绑定");
                }
                u.put("phone", phone);
                u.put("password", pwd);
                db.codes.remove(phone);
                return db.ok(p.endsWith("getpwd") ? "密码已重置" : "绑定成功");
            }
            case "/usercenter/security": {
                JSONObject bound = new JSONObject(true);
                JSONObject openid = me.getJSONObject("openid");
                if (openid != null) bound.putAll(openid);
                return db.ok().fluentPut("openid", Collections.singletonList(bound));
            }
            case "/usercenterajax/relieveopenid": {
                JSONObject openid = me.getJSONObject("openid");
                String id = r.s("open_id");
                if (openid == null || id.isEmpty() || !openid.values().removeIf(v -> id.equals(((JSONObject) v).getString("openid")))) {
                    return db.fail("没有绑定这个账号");
                }
                return db.ok("解绑成功");
            }
            case "/usercenterajax/info": {
                String nick = r.s("nickname"), birthday = r.s("birthday");
                if (nick.isEmpty()) return db.fail("昵称不能为空");
                if (!birthday.isEmpty() && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) return db.fail("生日格式不正确");
                if (db.rows("users").anyMatch(u -> u != me && nick.equals(u.getString("nickname")))) return db.fail("昵称已被使用");
                me.fluentPut("nickname", nick).fluentPut("sex", r.i("sex")).fluentPut("birthday", birthday).put("sign", r.s("sign"));
                return db.ok("修改成功");
            }
            case "/usercenterajax/setavatar": {
                byte[] img = r.files.get("avatar");
                if (img == null || img.length == 0) return db.fail("请选择头像");
                String key = "avatar/" + uid + "/" + System.currentTimeMillis() + ".jpg";
                db.files.put(key, img);
                me.put("avatar", "media/" + key);
                return db.ok("头像已更新").fluentPut("avatar", db.abs(r, me.getString("avatar")));
            }
            case "/common/guestbook": {
                if (r.s("info").isEmpty()) return db.fail("请填写反馈内容");
                if (r.s("info").length() > 120) return db.fail("反馈内容不能超过120字");
                db.t("guestbook").add(obj("user_id", uid, "type", r.s("type"), "info", r.s("info"), "contact", r.s("contact"), "time", System.currentTimeMillis()));
                return db.ok("感谢您的反馈");
            }
            // ---- encyclopedia
            case "/baike/index": {
                List<JSONObject> all = db.rows("baike").sorted(Comparator.comparing((JSONObject x) -> x.getString("listdir")))
                        .map(x -> obj("id", x.getIntValue("id"), "name", x.getString("name"), "listdir", x.getString("listdir"))).collect(Collectors.toList());
                return all.isEmpty() ? db.fail("没有数据") : db.ok().fluentPut("list", all);
            }
            case "/baike/detail": {
                JSONObject x = db.byId("baike", r.i("baike_id"));
                if (x == null) return db.fail("没有数据");
                x.put("clicks", x.getIntValue("clicks") + 1);
                List<JSONObject> more = db.rows("baike").filter(o -> o != x).sorted(Comparator.comparingInt(o -> Math.abs(o.getIntValue("id") - x.getIntValue("id"))))
                        .limit(5).map(o -> obj("id", o.getIntValue("id"), "name", o.getString("name"))).collect(Collectors.toList());
                return db.ok().fluentPut("baike_info", obj("name", x.getString("name"), "create_time", Store.time(x.getLongValue("time")), "clicks", x.getIntValue("clicks"),
                        "info", x.getString("info"), "abst", x.getString("abst"), "listdir", x.getString("listdir"))).fluentPut("commend", more);
            }
            default:
                return null;
        }
    }

    /** For Store: the cookie that a login hands out. */
    static void startSession(Store db, Req r, int uid) {
        db.sessions.remove(r.sid);
        r.sid = UUID.randomUUID().toString().replace("-", "");
        db.sessions.put(r.sid, uid);
        r.uid = uid;
        r.setCookie = COOKIE + "=" + r.sid + "; Path=/; HttpOnly";
    }
}

// Stand-in for the app's API server (not served by any registry): one JDK HttpServer, data in
// memory (Store). It serves the Retrofit API under /v3.0/<name>.php (typed "val") and the older
// Volley API under /v2.8/<name>.php (array-wrapped "val" as net/Response reads it), all as form
// or multipart POSTs, with the envelope {"code","msg","val"} and the PHPSESSID session cookie
// set on dologin.php, apilogin.php and doreg1.php. Files: PUT or POST /ufile/<key> stores the
// body, GET /ufile/<key> (or /<key>) serves it back.
// Start: java -cp ... com.quabera.plato.stub.server.PlatoServer PORT [SOCKET_PORT]
package com.quabera.plato.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The stand-in API server: a dispatcher from endpoint name to a small handler. */
public class PlatoServer {

    /** An answer with a code other than 200. */
    static class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One endpoint: returns the "val" payload or throws ApiError. */
    interface Handler {
        Object handle(Call c);
    }

    /** A session, found by the PHPSESSID cookie. */
    static class Session {
        final String id;
        String userId;
        String regPhone, regPassword, findUser;
        boolean regVerified, findVerified;

        Session(String id) {
            this.id = id;
        }
    }

    /** One request: its endpoint name, parameters, files and session. */
    static class Call {
        final String name;
        final boolean v28;
        final Map<String, String> p;
        final Map<String, byte[]> files;
        final Store store;
        final String base;
        Session session;

        Call(String name, boolean v28, Map<String, String> p, Map<String, byte[]> files, Store store, String base) {
            this.name = name;
            this.v28 = v28;
            this.p = p;
            this.files = files;
            this.store = store;
            this.base = base;
        }

        String s(String k) {
            return p.get(k);
        }

        String s(String k, String def) {
            String v = p.get(k);
            return v == null ? def : v;
        }

        String need(String k) {
            String v = p.get(k);
            if (v == null || v.trim().isEmpty()) throw new ApiError("501", "缺少参数 " + k);
            return v.trim();
        }

        Store.User me() {
            Store.User u = session == null || session.userId == null ? null : store.users.get(session.userId);
            if (u == null) throw new ApiError("599", "登录超时，请重新登录");
            if (store.locked.contains(u.id)) throw new ApiError("530", "该账号已被封");
            return u;
        }

        Store.User user(String id) {
            Store.User u = id == null ? null : store.users.get(id);
            if (u == null) throw new ApiError("501", "用户不存在");
            return u;
        }

        /** Zero-based page from the 1-based "page", or -1 when the caller asks for everything. */
        int page() {
            return s("page") == null || s("page").isEmpty() ? -1 : (int) Math.max(0, Store.num(s("page"), 1) - 1);
        }

        /** One page of 20 (or a whole list when no page is asked for). */
        <T> List<T> slice(List<T> all) {
            int page = page();
            if (page < 0) return all;
            int from = Math.min(all.size(), page * Store.PAGE);
            return new java.util.ArrayList<>(all.subList(from, Math.min(all.size(), from + Store.PAGE)));
        }
    }

    /** A "val" that goes out as it is, also on /v2.8/ (where objects are otherwise wrapped). */
    static final class Raw {
        final Object val;

        Raw(Object val) {
            this.val = val;
        }
    }

    /** v2.8 names whose "val" the old screens read as an object, not as [object]. */
    private static final Set<String> OBJECT_VAL = new HashSet<>(Arrays.asList(
            "checkversion", "editphoto", "getrecommenlist", "addbanfricir", "getcitylist"));
    /** Names whose answer carries the session cookie. */
    private static final Set<String> COOKIE = new HashSet<>(Arrays.asList("dologin", "apilogin", "doreg1"));

    final Store store = new Store();
    final Map<String, Handler> handlers = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** The session that last asked for a reset code, for clients that hold no cookie yet. */
    Session lastFind;
    private final Random random = new Random();
    private HttpServer http;
    private ExecutorService executor;
    private MeetSocketServer socket;

    PlatoServer() {
        AccountApi.register(this);
        UserApi.register(this);
        MomentApi.register(this);
        ChatApi.register(this);
    }

    void on(String name, Handler h) {
        handlers.put(name, h);
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port). */
    public static PlatoServer start(int port) throws IOException {
        PlatoServer s = new PlatoServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.executor = Executors.newFixedThreadPool(8);
        s.http.setExecutor(s.executor);
        s.http.start();
        log("listening on http://127.0.0.1:" + s.getPort() + "/");
        return s;
    }

    /** Starts the meet socket server on 127.0.0.1:port, checking users against this server. */
    public MeetSocketServer startMeetSocket(int port) throws IOException {
        socket = MeetSocketServer.start(port, store);
        return socket;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The URL to give "plato.server", e.g. http://127.0.0.1:8080/. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        if (socket != null) socket.stopServer();
        http.stop(0);
        executor.shutdownNow();
    }

    // ---- read access for tests and the log ----

    /** The last verification code issued to a phone number (registration or password reset). */
    public String getVerificationCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    /** The id of the user registered under a phone number or account name, or null. */
    public String getUserId(String username) {
        synchronized (store) {
            Store.User u = store.byName(username);
            return u == null ? null : u.id;
        }
    }

    /** Records kept by kind: "feedback", "complaint", "appeal", "welcome", "order", "location". */
    public List<JSONObject> getRecords(String kind) {
        synchronized (store) {
            return new java.util.ArrayList<>(store.records(kind));
        }
    }

    /** Ends the sessions of a user as the server's session timeout does; their next call answers 599. */
    public void expireSessions(String userId) {
        synchronized (store) {
            for (Session ses : sessions.values()) {
                if (userId.equals(ses.userId)) ses.userId = null;
            }
        }
    }

    /** Locks an account as the operators do: its sign-in and calls answer 530 from then on. */
    public void lockUser(String userId) {
        synchronized (store) {
            store.locked.add(userId);
        }
    }

    /** Registers a user directly (for tests and demos); returns the user id. */
    public String addUser(String username, String password, String nickname, String sex) {
        synchronized (store) {
            Store.User u = store.newUser(username, password);
            u.f.put("nickname", nickname);
            u.f.put("sex", sex);
            return u.id;
        }
    }

    /** Adds a member to a group (group membership itself lives in the chat SDK). */
    public void addGroupMember(String groupId, String userId) {
        synchronized (store) {
            Store.Group g = store.groups.get(groupId);
            if (g == null) {
                g = new Store.Group();
                g.id = groupId;
                g.owner = userId;
                store.groups.put(groupId, g);
            }
            g.members.add(userId);
        }
    }

    public Store getStore() {
        return store;
    }

    static void log(String msg) {
        System.out.println("[plato-server] " + msg);
    }

    String newCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        store.codes.put(phone, code);
        log("verification code for " + phone + ": " + code);
        return code;
    }

    Session newSession() {
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""));
        sessions.put(s.id, s);
        return s;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            int v = path.indexOf("/v3.0/") >= 0 ? path.indexOf("/v3.0/") : path.indexOf("/v2.8/");
            if (v >= 0 && path.endsWith(".php")) {
                api(ex, path.substring(v + 1, v + 5).equals("v2.8"), path, body);
            } else if (path.startsWith("/ufile/") || !"GET".equals(method)) {
                file(ex, method, path.startsWith("/ufile/") ? path.substring(7) : path.substring(1), body);
            } else {
                byte[] blob;
                synchronized (store) {
                    blob = store.blobs.get(path.substring(1));
                }
                send(ex, blob == null ? 404 : 200, blob == null ? new byte[0] : blob, "application/octet-stream", null);
            }
        } catch (RuntimeException e) {
            log("error: " + e);
            send(ex, 500, new byte[0], "text/plain", null);
        }
    }

    private void file(HttpExchange ex, String method, String key, byte[] body) throws IOException {
        key = URLDecoder.decode(key, "UTF-8");
        if ("GET".equals(method)) {
            byte[] blob;
            synchronized (store) {
                blob = store.blobs.get(key);
            }
            send(ex, blob == null ? 404 : 200, blob == null ? new byte[0] : blob, "application/octet-stream", null);
            return;
        }
        if (key.isEmpty()) {
            send(ex, 400, new byte[0], "text/plain", null);
            return;
        }
        synchronized (store) {
            store.blobs.put(key, body);
        }
        log("stored file " + key + " (" + body.length + " bytes)");
        JSONObject o = new JSONObject(true);
        o.put("key", key);
        o.put("size", body.length);
        o.put("url", baseUrl(ex) + "ufile/" + key);
        send(ex, 200, o.toJSONString().getBytes(StandardCharsets.UTF_8), "application/json", null);
    }

    private String baseUrl(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null ? "127.0.0.1:" + getPort() : host) + "/";
    }

    private void api(HttpExchange ex, boolean v28, String path, byte[] body) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 4);
        Map<String, String> params = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(query, params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            multipart(body, type, params, files);
        } else {
            form(new String(body, StandardCharsets.UTF_8), params);
        }
        Call c = new Call(name, v28, params, files, store, baseUrl(ex));
        JSONObject out = new JSONObject(true);
        String cookie = null;
        synchronized (store) {
            c.session = sessions.get(cookieSession(ex.getRequestHeaders().getFirst("Cookie")));
            if (COOKIE.contains(name) && c.session == null) c.session = newSession();
            if (COOKIE.contains(name)) cookie = "PHPSESSID=" + c.session.id + "; path=/";
            Handler h = handlers.get(name);
            try {
                if (h == null) throw new ApiError("404", "未知接口 " + name);
                Object val = h.handle(c);
                if (val == null) val = new JSONObject();
                if (val instanceof Raw) {
                    val = ((Raw) val).val;
                } else if (v28 && !(val instanceof List) && !OBJECT_VAL.contains(name)) {
                    JSONArray a = new JSONArray();
                    a.add(val);
                    val = a;
                }
                out.put("code", "200");
                out.put("msg", "OK");
                out.put("val", val);
            } catch (ApiError e) {
                out.put("code", e.code);
                out.put("msg", e.getMessage());
                out.put("val", v28 ? new JSONArray() : new JSONObject());
            }
        }
        out.put("valnum", "");
        out.put("clientmirror", "");
        log((v28 ? "v2.8 " : "v3.0 ") + name + " -> " + out.getString("code"));
        send(ex, 200, JSON.toJSONString(out).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8", cookie);
    }

    /** The PHPSESSID value; the app replays the whole Set-Cookie text, so only its pairs count. */
    static String cookieSession(String header) {
        if (header == null) return null;
        for (String part : header.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals("PHPSESSID")) return kv[1];
        }
        return null;
    }

    static void form(String text, Map<String, String> params) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            try {
                params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (java.io.UnsupportedEncodingException | IllegalArgumentException ignored) {
            }
        }
    }

    /** Reads multipart/form-data: text parts become parameters, parts with a filename files. */
    static void multipart(byte[] body, String type, Map<String, String> params, Map<String, byte[]> files) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (name != null) {
                if (filename != null) {
                    files.put(name, data);
                    params.put(name + ".filename", filename);
                } else {
                    params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type, String cookie) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (cookie != null) ex.getResponseHeaders().add("Set-Cookie", cookie);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    /** Stores an uploaded part under a new key and returns the URL it is served at. */
    String keepFile(Call c, String field, String defaultExt) {
        byte[] data = c.files.get(field);
        if (data == null) return null;
        String fname = c.s(field + ".filename", "");
        String ext = fname.contains(".") ? fname.substring(fname.lastIndexOf('.')) : defaultExt;
        String key = "f" + store.id() + ext;
        store.blobs.put(key, data);
        return c.base + "ufile/" + key;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int socketPort = args.length > 1 ? Integer.parseInt(args[1]) : 8282;
        PlatoServer s = start(port);
        s.startMeetSocket(socketPort);
        log("meet socket on ws://127.0.0.1:" + socketPort);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}

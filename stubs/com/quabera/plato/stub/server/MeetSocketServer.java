// Stand-in for the app's meet socket server (ws://...:8282, not served by any registry): pairs two
// seekers. Client -> server: {"type":"match",userid,password,latitude,longitude,needsex,userlist,
// topic}, {"type":"agree"}, {"type":"disagree"} and the ping answer "copy". Server -> client:
// online {usernum} on connect, wait, userinfo (the partner's profile and topic), start
// {channel_name, dynamic_key} once both agree, cancel when the partner leaves, and ping.
package com.quabera.plato.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** The meet socket: a pool of seekers, matched by sex filter and ignore lists. */
public class MeetSocketServer extends WebSocketServer {

    /** One connected client and its match state. */
    private static class Seeker {
        String userId, needSex = "2", topic = "", sex = "";
        Set<String> ignore = new HashSet<>();
        boolean waiting, agreed;
        WebSocket partner;
        JSONObject profile = new JSONObject();
    }

    private final Store store;
    private final Map<WebSocket, Seeker> seekers = new HashMap<>();
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor();

    private MeetSocketServer(InetSocketAddress address, Store store) {
        super(address);
        this.store = store;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port); store checks users, or null to trust ids. */
    public static MeetSocketServer start(int port, Store store) throws IOException {
        InetAddress lo = InetAddress.getLoopbackAddress();
        MeetSocketServer s = new MeetSocketServer(new InetSocketAddress(lo, port), store);
        s.start();
        // Waits until a client can connect; a probe that binds the port itself could take it
        // from the server's own bind.
        for (int i = 0; i < 100 && !listening(lo, s.getPort()); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        s.pinger.scheduleAtFixedRate(s::ping, 20, 20, TimeUnit.SECONDS);
        return s;
    }

    public static void main(String[] args) throws Exception {
        MeetSocketServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8282, null);
        PlatoServer.log("meet socket on ws://127.0.0.1:" + s.getPort());
    }

    private static boolean listening(InetAddress lo, int port) {
        if (port <= 0) return false;
        try (Socket probe = new Socket(lo, port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public void stopServer() {
        pinger.shutdownNow();
        try {
            // stop() holds this server's monitor while it joins the selector thread, so the
            // callbacks lock the seekers map instead (else onClose of an open client waits forever).
            stop(1000);
        } catch (IOException | InterruptedException e) {
            PlatoServer.log("meet socket stop: " + e);
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        synchronized (seekers) {
            seekers.put(conn, new Seeker());
            send(conn, msg("online", "usernum", String.valueOf(seekers.size())));
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        synchronized (seekers) {
            Seeker me = seekers.remove(conn);
            if (me != null) unpair(me, true);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        PlatoServer.log("meet socket error: " + ex);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        synchronized (seekers) {
            Seeker me = seekers.get(conn);
            if (me == null || "copy".equals(message)) return;
            JSONObject m;
            try {
                m = JSON.parseObject(message);
            } catch (RuntimeException e) {
                return;
            }
            String type = m == null ? null : m.getString("type");
            if ("match".equals(type)) {
                match(conn, me, m);
            } else if ("agree".equals(type) && me.partner != null) {
                me.agreed = true;
                Seeker other = seekers.get(me.partner);
                if (other != null && other.agreed) {
                    JSONObject start = msg("start", "channel_name", "meet_" + me.userId + "_" + other.userId);
                    start.put("dynamic_key", UUID.randomUUID().toString().replace("-", ""));
                    send(conn, start);
                    send(me.partner, start);
                    other.partner = null;
                    me.partner = null;
                    other.agreed = me.agreed = false;
                } else {
                    send(conn, msg("wait", "msg", "等待对方确认"));
                }
            } else if ("disagree".equals(type)) {
                unpair(me, true);
                me.waiting = false;
            }
        }
    }

    private void match(WebSocket conn, Seeker me, JSONObject m) {
        String userId = m.getString("userid");
        Store.User u = null;
        if (store != null) {
            synchronized (store) {
                u = userId == null ? null : store.users.get(userId);
                if (u == null || !u.password.equals(m.getString("password"))) {
                    conn.close(1008, "认证失败");
                    return;
                }
                me.profile = store.userJson(u, null, true);
                me.sex = u.f.getString("sex");
            }
        } else {
            me.profile = new JSONObject();
            me.profile.put("userid", userId);
        }
        unpair(me, true);
        me.userId = userId;
        me.needSex = m.getString("needsex") == null ? "2" : m.getString("needsex");
        me.topic = m.getString("topic") == null ? "" : m.getString("topic");
        me.ignore = new HashSet<>();
        String list = m.getString("userlist");
        if (list != null && !list.isEmpty()) me.ignore.addAll(Arrays.asList(list.split(",")));
        me.waiting = true;
        for (Map.Entry<WebSocket, Seeker> e : seekers.entrySet()) {
            Seeker other = e.getValue();
            if (other == me || !other.waiting || other.userId == null || other.userId.equals(me.userId)) continue;
            if (me.ignore.contains(other.userId) || other.ignore.contains(me.userId)) continue;
            if (!wants(me.needSex, other.sex) || !wants(other.needSex, me.sex)) continue;
            me.waiting = other.waiting = false;
            me.partner = e.getKey();
            other.partner = conn;
            send(conn, userInfo(other));
            send(e.getKey(), userInfo(me));
            return;
        }
        send(conn, msg("wait", "msg", "正在寻找"));
    }

    /** needsex "1" asks for women (sex "0"), "0" for men (sex "1"), anything else for all. */
    private static boolean wants(String needSex, String sex) {
        return "1".equals(needSex) ? "0".equals(sex) : !"0".equals(needSex) || "1".equals(sex);
    }

    private void unpair(Seeker me, boolean tellPartner) {
        if (me.partner == null) return;
        Seeker other = seekers.get(me.partner);
        if (other != null) {
            other.partner = null;
            other.agreed = false;
            if (tellPartner) send(me.partner, msg("cancel", "msg", "对方已离开"));
        }
        me.partner = null;
        me.agreed = false;
    }

    private static JSONObject userInfo(Seeker s) {
        JSONObject o = new JSONObject(true);
        o.putAll(s.profile);
        o.remove("soulmate");
        o.put("usertype", s.profile.getString("type"));
        o.put("type", "userinfo");
        o.put("topic", s.topic);
        return o;
    }

    private static JSONObject msg(String type, String key, String value) {
        JSONObject o = new JSONObject(true);
        o.put("type", type);
        o.put(key, value);
        return o;
    }

    private static void send(WebSocket conn, JSONObject o) {
        if (conn != null && conn.isOpen()) conn.send(o.toJSONString());
    }

    private void ping() {
        synchronized (seekers) {
            for (WebSocket conn : seekers.keySet()) send(conn, msg("ping", "time", String.valueOf(System.currentTimeMillis())));
        }
    }
}

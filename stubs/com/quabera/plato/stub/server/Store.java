// Stand-in for the app's API server (not served by any registry): the in-memory data of the
// stand-in server (users, relations, moments, events, rooms, groups, cards, reminders, files)
// and the JSON shapes the app's data/net/response/json classes and net/Response readers parse.
package com.quabera.plato.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/** All server data; callers hold the lock of this object while they read or change it. */
public class Store {

    /** A moment gets "ishot" once likes plus comments reach this. */
    static final int HOT = 5;
    static final int PAGE = 20;

    final AtomicLong seq = new AtomicLong(1000);
    private long lastStamp;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Moment> moments = new LinkedHashMap<>();
    final Map<String, Event> events = new LinkedHashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final Map<String, JSONObject> cards = new LinkedHashMap<>();
    final Map<String, JSONObject> recharge = new LinkedHashMap<>();
    final Map<String, byte[]> blobs = new HashMap<>();
    /** Kept records by kind: feedback, complaint, appeal, welcome, order, file. */
    final Map<String, List<JSONObject>> records = new HashMap<>();
    /** Verification codes issued, by phone number. */
    final Map<String, String> codes = new HashMap<>();
    /** Ids of the accounts the operators locked; the server answers them with 530. */
    final Set<String> locked = new HashSet<>();
    String latestVersion;
    String latestVersionLink;

    static class User {
        String id, username, password;
        final JSONObject f = new JSONObject();      // profile fields under their wire names
        final JSONObject setting = new JSONObject();
        final Set<String> follows = new LinkedHashSet<>();
        final Set<String> soulmates = new LinkedHashSet<>();  // users I picked as soulmate
        final Map<String, Contact> contacts = new LinkedHashMap<>();
        final Map<String, Set<String>> bans = new HashMap<>(); // bantype -> user ids
        final Map<String, Set<String>> favorites = new HashMap<>(); // targettype -> ids
        final List<String> recentRooms = new ArrayList<>();
        final List<JSONObject> tags = new ArrayList<>();
        final List<JSONObject> reminds = new ArrayList<>();
        final Set<String> eventFollows = new LinkedHashSet<>();
        final List<String> visitors = new ArrayList<>();
        String lastClock, lastLogin;
        int loginnum, currency;

        Set<String> bans(String type) {
            Set<String> s = bans.get(type);
            if (s == null) bans.put(type, s = new LinkedHashSet<>());
            return s;
        }

        Set<String> favorites(String type) {
            Set<String> s = favorites.get(type);
            if (s == null) favorites.put(type, s = new LinkedHashSet<>());
            return s;
        }
    }

    /** One side of a pair of users: what the owner of the map knows about the other. */
    static class Contact {
        String remark = "", special = "0", date, sender = "0", soulmateDate, word = "";
        boolean friend;
        int degree, photoDegree;
        final List<JSONObject> memorials = new ArrayList<>();
    }

    static class Moment {
        String id, author, content = "", fullcontent = "", inputdate, timestamp, shareid = "", event;
        int hits, shares;
        final Set<String> likes = new LinkedHashSet<>();
        final List<JSONObject> comments = new ArrayList<>();
        final List<String> files = new ArrayList<>();
    }

    static class Event {
        String id, name, type = "1", brief, pic = "", start, end;
        int hits;
        final Set<String> followers = new LinkedHashSet<>();
    }

    static class Room {
        String id, name, category, description, owner = "";
        int max = 500;
        final Set<String> members = new LinkedHashSet<>();
    }

    static class Group {
        String id, name = "", description = "", owner;
        int max = 200;
        final Set<String> members = new LinkedHashSet<>();
        /** Taken over from the chat service, so it goes when the chat service no longer has it. */
        boolean chat;
    }

    Store() {
        String[] names = {"情感洞穴", "同好", "星座配对", "二次元小窝", "老乡荟", "味道", "诗和远方",
                "我就是我", "影视发烧友", "潮流控"};
        String[] ids = {"3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
        for (int i = 0; i < ids.length; i++) {
            addRoom(ids[i], names[i], names[i] + "聊天室", 200);
        }
        addEvent("晒晒我的周末", "分享你的周末时光");
        addEvent("我的家乡", "说说你家乡的味道");
        addRecharge("plato_60", "60 金币", 60, 6);
        addRecharge("plato_300", "300 金币", 300, 30);
        addRecharge("plato_1280", "1280 金币", 1280, 128);
    }

    // ---- catalogue (operator content; tests may add more) ----

    public synchronized String addRoom(String category, String name, String description, int max) {
        Room r = new Room();
        r.id = "room" + seq.incrementAndGet();
        r.name = name;
        r.category = category;
        r.description = description;
        r.max = max;
        rooms.put(r.id, r);
        return r.id;
    }

    public synchronized String addEvent(String name, String brief) {
        Event e = new Event();
        e.id = String.valueOf(seq.incrementAndGet());
        e.name = name;
        e.brief = brief;
        e.start = date(System.currentTimeMillis() - 86400000L);
        e.end = date(System.currentTimeMillis() + 30L * 86400000L);
        events.put(e.id, e);
        return e.id;
    }

    public synchronized void addRecharge(String productId, String comment, int currency, int money) {
        JSONObject o = new JSONObject(true);
        o.put("productid", productId);
        o.put("comment", comment);
        o.put("currency", currency);
        o.put("money", money);
        recharge.put(productId, o);
    }

    // ---- helpers ----

    String id() {
        return String.valueOf(seq.incrementAndGet());
    }

    /** Strictly increasing millisecond stamps, so "older than" paging never skips a row. */
    synchronized String stamp() {
        long now = Math.max(System.currentTimeMillis(), lastStamp + 1);
        lastStamp = now;
        return String.valueOf(now);
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String now() {
        return date(System.currentTimeMillis());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static long num(String s, long def) {
        try {
            return s == null || s.isEmpty() ? def : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    List<JSONObject> records(String kind) {
        List<JSONObject> l = records.get(kind);
        if (l == null) records.put(kind, l = new ArrayList<>());
        return l;
    }

    User byName(String username) {
        for (User u : users.values()) {
            if (username != null && username.equals(u.username)) return u;
        }
        return null;
    }

    Contact contact(User owner, String other) {
        Contact c = owner.contacts.get(other);
        if (c == null) {
            owner.contacts.put(other, c = new Contact());
            c.date = now();
        }
        return c;
    }

    User newUser(String username, String password) {
        User u = new User();
        u.id = String.valueOf(10000 + seq.incrementAndGet());
        u.username = username;
        u.password = password;
        u.f.put("type", "1");
        u.f.put("apiType", "1");
        u.f.put("sex", "1");
        u.f.put("regdate", now());
        for (String k : new String[]{"nickname", "photo", "bigphoto", "birthday", "brife", "hobby",
                "province", "city", "school"}) {
            u.f.put(k, "");
        }
        for (String k : new String[]{"interrupttime", "issound", "isvibrate", "newuser"}) {
            u.setting.put(k, "interrupttime".equals(k) ? "0" : "1");
        }
        u.setting.put("starttime", "23:00");
        u.setting.put("endtime", "08:00");
        u.setting.put("helloword", "");
        u.setting.put("banword", "");
        users.put(u.id, u);
        return u;
    }

    /** True when the viewer may not see what the owner shows (moments, profile lists). */
    boolean hidden(User owner, String viewer) {
        User v = users.get(viewer);
        return owner.bans("1").contains(viewer) || owner.bans("3").contains(viewer)
                || (v != null && (v.bans("1").contains(owner.id) || v.bans("2").contains(owner.id)));
    }

    int fans(User u) {
        int n = 0;
        for (User o : users.values()) if (o.follows.contains(u.id)) n++;
        return n;
    }

    int praises(User u) {
        int n = 0;
        for (Moment m : moments.values()) if (m.author.equals(u.id)) n += m.likes.size();
        return n;
    }

    boolean mutualSoulmate(User a, String b) {
        User o = users.get(b);
        return o != null && a.soulmates.contains(b) && o.soulmates.contains(a.id);
    }

    void remind(String toUser, User from, String targetType, String targetId, String word) {
        User to = users.get(toUser);
        if (to == null || to.id.equals(from.id)) return;
        JSONObject r = new JSONObject(true);
        r.put("key", id());
        r.put("isnew", "1");
        r.put("inputdate", now());
        r.put("timestamp", stamp());
        r.put("word", word);
        r.put("targettype", targetType);
        r.put("targetid", targetId);
        r.put("from", from.id);
        to.reminds.add(0, r);
    }

    void memorial(User a, User b, String title) {
        for (User[] p : new User[][]{{a, b}, {b, a}}) {
            JSONObject m = new JSONObject(true);
            m.put("title", title);
            m.put("time", now());
            contact(p[0], p[1].id).memorials.add(m);
        }
    }

    // ---- JSON shapes ----

    static String age(String birthday) {
        if (birthday == null || birthday.length() < 4) return "";
        try {
            Calendar b = Calendar.getInstance();
            b.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(birthday));
            Calendar n = Calendar.getInstance();
            int age = n.get(Calendar.YEAR) - b.get(Calendar.YEAR);
            if (n.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) age--;
            return String.valueOf(Math.max(age, 0));
        } catch (Exception e) {
            return "";
        }
    }

    static String constellation(String birthday) {
        if (birthday == null || birthday.length() < 10) return "";
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座",
                "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] edge = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        try {
            int month = Integer.parseInt(birthday.substring(5, 7));
            int day = Integer.parseInt(birthday.substring(8, 10));
            return names[day < edge[month - 1] ? month - 1 : month];
        } catch (RuntimeException e) {
            return "";
        }
    }

    JSONObject simpleUser(User u) {
        JSONObject o = new JSONObject(true);
        o.put("userid", u.id);
        o.put("nickname", u.f.getString("nickname"));
        o.put("sex", u.f.getString("sex"));
        o.put("photo", u.f.getString("photo"));
        return o;
    }

    /** UserJson of u as the viewer sees it; soulmates nest one level only. */
    JSONObject userJson(User u, String viewer, boolean nested) {
        JSONObject o = new JSONObject(true);
        o.put("userid", u.id);
        o.putAll(u.f);
        String dreamlist = u.f.getString("dreamlist");
        if (dreamlist != null) o.put("dreams", dreamlist.replaceAll("^\\||\\|$", "").split("\\|"));
        String birthday = u.f.getString("birthday");
        o.put("age", age(birthday));
        o.put("constellation", constellation(birthday));
        o.put("praisenum", String.valueOf(praises(u)));
        o.put("follownum", String.valueOf(u.follows.size()));
        o.put("fannum", String.valueOf(fans(u)));
        o.put("currency", String.valueOf(u.currency));
        o.put("level", String.valueOf(1 + u.loginnum / 7));
        o.put("logindate", u.lastLogin == null ? "" : u.lastLogin);
        String usertag = "", eventtag = "";
        for (JSONObject t : u.tags) {
            if ("1".equals(t.getString("isuse"))) {
                if ("2".equals(t.getString("tagtype"))) eventtag = t.getString("tagname");
                else usertag = t.getString("tagname");
            }
        }
        o.put("usertag", usertag);
        o.put("eventtag", eventtag);
        User v = viewer == null ? null : users.get(viewer);
        String soulmateId = "";
        for (String s : u.soulmates) if (mutualSoulmate(u, s)) soulmateId = s;
        o.put("soulmateid", soulmateId);
        o.put("issoulmate", v != null && mutualSoulmate(v, u.id) ? "1" : "0");
        if (v != null && !v.id.equals(u.id)) o.put("contact", contactJson(v, u));
        if (!nested) {
            JSONArray mates = new JSONArray();
            for (String s : u.soulmates) if (mutualSoulmate(u, s)) mates.add(userJson(users.get(s), viewer, true));
            o.put("soulmate", mates);
        }
        return o;
    }

    JSONObject contactJson(User me, User other) {
        Contact c = me.contacts.get(other.id);
        JSONObject o = new JSONObject(true);
        o.put("userid", other.id);
        o.put("friendname", c == null ? "" : c.remark);
        o.put("chatimg", "");
        o.put("photodegree", String.valueOf(c == null ? 0 : c.photoDegree));
        o.put("degree999", String.valueOf(c == null ? 0 : c.degree));
        o.put("isfriend", c != null && c.friend ? "1" : "0");
        o.put("isban", me.bans("1").contains(other.id) ? "1" : "0");
        o.put("issender", c == null ? "0" : c.sender);
        o.put("isspecial", c == null ? "0" : c.special);
        o.put("isfollow", me.follows.contains(other.id) ? "1" : "0");
        o.put("isbanfircir", other.bans("3").contains(me.id) ? "1" : "0");
        o.put("isbanmyfircir", me.bans("3").contains(other.id) ? "1" : "0");
        o.put("isbanhisfircir", me.bans("2").contains(other.id) ? "1" : "0");
        String date = c == null ? "" : c.date;
        o.put("contactdate", date);
        long days = 0;
        try {
            if (!date.isEmpty()) {
                days = (System.currentTimeMillis()
                        - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime()) / 86400000L;
            }
        } catch (Exception ignored) {
        }
        o.put("contactday", String.valueOf(days + (date.isEmpty() ? 0 : 1)));
        return o;
    }

    JSONObject commentJson(JSONObject c) {
        JSONObject o = new JSONObject(true);
        o.putAll(c);
        User u = users.get(c.getString("userid"));
        o.put("nickname", u == null ? "" : u.f.getString("nickname"));
        o.put("sex", u == null ? "" : u.f.getString("sex"));
        return o;
    }

    /** MomentJson; a forward carries its original under "share" (one level). */
    JSONObject momentJson(Moment m, String viewer, boolean nested) {
        JSONObject o = new JSONObject(true);
        User a = users.get(m.author);
        o.put("fricirid", m.id);
        o.put("user", a == null ? new JSONObject() : userJson(a, viewer, true));
        o.put("content", m.content);
        o.put("fullcontent", m.fullcontent);
        o.put("sharenum", String.valueOf(m.shares));
        o.put("bbsnum", String.valueOf(m.comments.size()));
        o.put("praisenum", String.valueOf(m.likes.size()));
        o.put("hitnum", String.valueOf(m.hits));
        o.put("ishot", m.likes.size() + m.comments.size() >= HOT ? "1" : "0");
        o.put("ispraise", m.likes.contains(viewer) ? "1" : "0");
        User v = users.get(viewer);
        o.put("isfavorite", v != null && v.favorites("1").contains(m.id) ? "1" : "0");
        o.put("inputdate", m.inputdate);
        o.put("timestamp", m.timestamp);
        o.put("shareid", m.shareid);
        if (!nested && !m.shareid.isEmpty() && moments.containsKey(m.shareid)) {
            o.put("share", momentJson(moments.get(m.shareid), viewer, true));
        }
        JSONArray praises = new JSONArray();
        for (String id : m.likes) {
            User u = users.get(id);
            if (u != null) praises.add(simpleUser(u));
        }
        o.put("praiselist", praises);
        JSONArray bbs = new JSONArray();
        for (JSONObject c : m.comments) bbs.add(commentJson(c));
        o.put("bbslist", bbs);
        if (!m.files.isEmpty()) o.put("files", new JSONArray(new ArrayList<Object>(m.files)));
        return o;
    }

    JSONObject eventJson(Event e, String viewer) {
        JSONObject o = new JSONObject(true);
        int count = 0, praise = 0;
        for (Moment m : moments.values()) {
            if (e.name.equals(m.event)) {
                count++;
                praise += m.likes.size();
            }
        }
        String now = now();
        o.put("eventid", e.id);
        o.put("eventname", e.name);
        o.put("eventtype", e.type);
        o.put("bannerpic", e.pic);
        o.put("bigpic", e.pic);
        o.put("smallpic", e.pic);
        o.put("eventbrief", e.brief);
        o.put("starttime", e.start);
        o.put("endtime", e.end);
        o.put("hitnum", String.valueOf(e.hits));
        o.put("praisenum", String.valueOf(praise));
        o.put("fricirnum", String.valueOf(count));
        o.put("iseffective", now.compareTo(e.start) >= 0 && now.compareTo(e.end) <= 0 ? "1" : "0");
        o.put("isfollow", e.followers.contains(viewer) ? "1" : "0");
        return o;
    }

    JSONObject roomJson(Room r, User viewer) {
        JSONObject o = new JSONObject(true);
        o.put("roomid", r.id);
        o.put("roomname", r.name);
        o.put("categoryid", r.category);
        o.put("description", r.description);
        o.put("maxusers", String.valueOf(r.max));
        o.put("affiliations_count", String.valueOf(r.members.size()));
        o.put("isfull", r.members.size() >= r.max ? "1" : "0");
        o.put("isfavorite", viewer != null && viewer.favorites("2").contains(r.id) ? "1" : "0");
        o.put("owner", r.owner);
        return o;
    }

    JSONObject cardJson(JSONObject card) {
        JSONObject o = new JSONObject(true);
        o.putAll(card);
        for (String k : new String[]{"1", "2"}) {
            User u = users.get(card.getString("userId_" + k));
            o.put("nickname_" + k, u == null ? "" : u.f.getString("nickname"));
        }
        return o;
    }
}

// Stand-in for the app's API server (not served by any registry): accounts, sessions,
// registration with verification codes, passwords, start-up calls, settings, daily sign-in,
// currency, recharge items (payment stays unpaid), feedback and appeals.
package com.quabera.plato.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/** Handlers for sign-in, registration, settings and start-up endpoints. */
final class AccountApi {

    /** Parameters every request carries; they are not settings. */
    private static final Set<String> BASE = new HashSet<>(Arrays.asList(
            "clientplatform", "clientversion", "r", "token", "channel", "clientmirror"));

    private AccountApi() {
    }

    static void register(PlatoServer s) {
        Store st = s.store;

        s.on("dologin", c -> {
            Store.User u = st.byName(c.need("username"));
            if (u == null) throw new PlatoServer.ApiError("501", "该账号不存在");
            if (!u.password.equals(c.s("password"))) throw new PlatoServer.ApiError("501", "密码错误");
            if (st.locked.contains(u.id)) throw new PlatoServer.ApiError("530", "该账号已被封");
            c.session.userId = u.id;
            u.lastLogin = Store.now();
            location(c, u);
            return loginInfo(st, u);
        });

        s.on("apilogin", c -> {
            String username = "api" + c.need("apitype") + "_" + c.need("apiid");
            Store.User u = st.byName(username);
            JSONObject o = new JSONObject(true);
            o.put("action", u == null ? "reg" : "login");
            if (u == null) {
                u = st.newUser(username, Long.toHexString(Double.doubleToLongBits(Math.random())));
                u.f.put("apiType", c.s("apitype"));
            }
            o.put("username", u.username);
            o.put("password", u.password);
            return o;
        });

        s.on("sendcode", c -> {
            s.newCode(c.need("username"));
            return new JSONObject();
        });

        s.on("doreg1", c -> {
            String phone = c.need("username");
            String password = c.need("password");
            if (st.byName(phone) != null) throw new PlatoServer.ApiError("501", "该手机号已注册");
            if (c.v28) {
                // The old screens send the code they got from sendcode.php with the account.
                if (!c.need("checkcode").equals(st.codes.get(phone))) {
                    throw new PlatoServer.ApiError("501", "验证码错误");
                }
                c.session.userId = st.newUser(phone, password).id;
                return new JSONObject();
            }
            c.session.regPhone = phone;
            c.session.regPassword = password;
            c.session.regVerified = false;
            s.newCode(phone);
            return new JSONObject();
        });

        s.on("callcode", c -> {
            String phone = c.s("username");
            if (phone == null && c.session != null) phone = c.session.regPhone;
            if (phone == null) throw new PlatoServer.ApiError("501", "缺少参数 username");
            s.newCode(phone);
            return new JSONObject();
        });

        s.on("checkcode", c -> {
            PlatoServer.Session ses = c.session;
            if (ses == null || ses.regPhone == null) throw new PlatoServer.ApiError("501", "请先提交手机号");
            if (!c.need("checkcode").equals(st.codes.get(ses.regPhone))) {
                throw new PlatoServer.ApiError("501", "验证码错误");
            }
            ses.regVerified = true;
            return new JSONObject();
        });

        s.on("doreg2", c -> {
            Store.User u;
            PlatoServer.Session ses = c.session;
            if (ses != null && ses.userId != null && st.users.containsKey(ses.userId)) {
                u = st.users.get(ses.userId);
            } else {
                if (ses == null || ses.regPhone == null || !ses.regVerified) {
                    throw new PlatoServer.ApiError("501", "请先验证手机号");
                }
                if (st.byName(ses.regPhone) != null) throw new PlatoServer.ApiError("501", "该手机号已注册");
                u = st.newUser(ses.regPhone, ses.regPassword);
                ses.userId = u.id;
                ses.regPhone = null;
                u.lastLogin = Store.now();
            }
            u.f.put("nickname", c.need("nickname"));
            for (String k : new String[]{"sex", "birthday", "industry"}) {
                if (c.s(k) != null) u.f.put(k, c.s(k));
            }
            if (c.s("photo") != null) {
                u.f.put("photo", c.s("photo"));
                u.f.put("bigphoto", c.s("photo"));
            }
            location(c, u);
            return loginInfo(st, u);
        });

        s.on("doreg3", c -> {
            Store.User u = c.me();
            String url = s.keepFile(c, "file", ".jpg");
            if (url == null) throw new PlatoServer.ApiError("501", "缺少文件");
            u.f.put("photo", url);
            u.f.put("bigphoto", url);
            return photo(u);
        });

        s.on("doreg4", c -> {
            Store.User u = c.me();
            if (c.s("dreamlist") != null) u.f.put("dreamlist", c.s("dreamlist"));
            location(c, u);
            return loginInfo(st, u);
        });

        s.on("findpassword", c -> {
            String phone = c.need("username");
            if (st.byName(phone) == null) throw new PlatoServer.ApiError("501", "该账号不存在");
            if (c.session == null) c.session = s.newSession();
            s.lastFind = c.session;
            c.session.findUser = phone;
            c.session.findVerified = false;
            s.newCode(phone);
            return new JSONObject();
        });

        s.on("checkfindcode", c -> {
            PlatoServer.Session ses = c.session != null && c.session.findUser != null ? c.session : s.lastFind;
            if (ses == null || ses.findUser == null) throw new PlatoServer.ApiError("501", "请先提交手机号");
            if (!c.need("checkcode").equals(st.codes.get(ses.findUser))) {
                throw new PlatoServer.ApiError("501", "验证码错误");
            }
            ses.findVerified = true;
            return new JSONObject();
        });

        s.on("resetpassword", c -> {
            String password = c.need("password");
            Store.User u;
            if (c.s("username") != null) {
                // Old screens send account, code and new password in one call.
                u = st.byName(c.s("username"));
                if (u == null) throw new PlatoServer.ApiError("501", "该账号不存在");
                if (!c.need("checkcode").equals(st.codes.get(u.username))) {
                    throw new PlatoServer.ApiError("501", "验证码错误");
                }
            } else {
                PlatoServer.Session ses = c.session != null && c.session.findUser != null ? c.session : s.lastFind;
                if (ses == null || !ses.findVerified) throw new PlatoServer.ApiError("501", "请先验证手机号");
                u = st.byName(ses.findUser);
                ses.findUser = null;
                ses.findVerified = false;
            }
            u.password = password;
            st.codes.remove(u.username);
            return new JSONObject();
        });

        s.on("editpassword", c -> {
            Store.User u = c.me();
            if (!u.password.equals(c.s("oldPassword"))) throw new PlatoServer.ApiError("501", "原密码错误");
            u.password = c.need("newPassword");
            return new JSONObject();
        });

        s.on("addappeal", c -> record(st, c, "appeal", "email", "content"));
        s.on("addfeedback", c -> record(st, c, "feedback", "content", "type", "deviceinfo"));
        s.on("welcome", c -> record(st, c, "welcome", "deviceid", "channel", "latitude", "longitude"));

        s.on("editlocation", c -> {
            Store.User u = c.me();
            location(c, u);
            return record(st, c, "location", "latitude", "longitude");
        });

        s.on("checkversion", c -> {
            JSONObject o = new JSONObject(true);
            boolean newer = st.latestVersion != null && compare(st.latestVersion, c.s("clientversion", "")) > 0;
            o.put("newVersion", newer ? "1" : "0");
            o.put("newVersionLink", newer && st.latestVersionLink != null ? st.latestVersionLink : "");
            Store.User u = c.session == null || c.session.userId == null ? null : st.users.get(c.session.userId);
            int reminds = 0, fans = 0, recommend = 0;
            if (u != null) {
                for (JSONObject r : u.reminds) {
                    if ("1".equals(r.getString("isnew"))) {
                        reminds++;
                        if ("1".equals(r.getString("targettype"))) fans++;
                    }
                }
                recommend = MomentApi.recommendUsers(st, u).size();
            }
            o.put("remindnum", String.valueOf(reminds));
            o.put("recommendnum", String.valueOf(recommend));
            o.put("newFan", String.valueOf(fans));
            o.put("newAccess", "0");
            o.put("newatfricrir", "0");
            o.put("newfollowfricrir", "0");
            int online = 0;
            for (PlatoServer.Session ses : s.sessions.values()) if (ses.userId != null) online++;
            o.put("onlinenum", String.valueOf(online));
            o.put("loginnum", u == null ? "0" : String.valueOf(u.loginnum));
            o.put("issignin", u != null && Store.today().equals(u.lastClock) ? "1" : "0");
            o.put("isfriciraward", "0");
            o.put("isnoonaward", "0");
            JSONArray events = new JSONArray();
            for (Store.Event e : st.events.values()) {
                JSONObject ej = st.eventJson(e, u == null ? null : u.id);
                if ("1".equals(ej.getString("iseffective"))) events.add(ej);
            }
            o.put("eventlist", events);
            return o;
        });

        s.on("getsetting", c -> {
            Store.User u = c.me();
            JSONObject setting = new JSONObject(true);
            setting.put("userid", u.id);
            setting.putAll(u.setting);
            if (c.v28) return setting;
            JSONObject o = new JSONObject(true);
            o.put("setting", setting);
            o.put("rechargetype", new JSONArray(new java.util.ArrayList<Object>(st.recharge.values())));
            return o;
        });

        s.on("editsetting", c -> {
            Store.User u = c.me();
            for (String k : c.p.keySet()) {
                if (!BASE.contains(k)) u.setting.put(k, c.p.get(k));
            }
            return new JSONObject();
        });

        s.on("getclockinfo", c -> clockInfo(c.me()));
        s.on("addclock", c -> {
            JSONObject o = clock(c.me());
            // The v3.0 client (SettingDataRepository.signIn) reads this answer's loginnum as a number.
            if (!c.v28) o.put("loginnum", Integer.valueOf(o.getString("loginnum")));
            return o;
        });

        s.on("addmood", c -> {
            Store.User u = c.me();
            if (c.s("mood") != null) u.f.put("mood", c.s("mood"));
            if ("1".equals(c.s("issignin")) && !Store.today().equals(u.lastClock)) return clock(u);
            JSONObject o = clockInfo(u);
            o.put("currency", String.valueOf(u.currency));
            o.put("addcurrency", "0");
            return o;
        });

        s.on("addaward", c -> {
            Store.User u = c.me();
            String key = "award" + c.s("curtype", "0");
            int add = Store.today().equals(u.f.getString(key)) ? 0 : 5;
            u.f.put(key, Store.today());
            u.currency += add;
            JSONObject o = new JSONObject(true);
            o.put("currency", String.valueOf(u.currency));
            o.put("addcurrency", String.valueOf(add));
            return o;
        });

        s.on("costcur", c -> {
            Store.User u = c.me();
            int cost = 10;
            if (u.currency < cost) throw new PlatoServer.ApiError("501", "金币不足");
            u.currency -= cost;
            // Type 7 changes the dreams: the content is the new list, "|id|id|id|".
            if ("7".equals(c.s("type")) && c.s("content") != null) u.f.put("dreamlist", c.s("content"));
            JSONObject o = st.userJson(u, u.id, true);
            o.put("currency", String.valueOf(u.currency));
            if (c.s("frienduid") != null && st.users.containsKey(c.s("frienduid"))) {
                Store.User f = st.users.get(c.s("frienduid"));
                ChatApi.addDegree(st, u, f, 10);
                o.put("degree", String.valueOf(st.contact(u, f.id).degree));
            } else {
                o.put("degree", "0");
            }
            o.put("degreeStatus", "1");
            return o;
        });

        s.on("getalipaysign", c -> {
            Store.User u = c.me();
            JSONObject item = st.recharge.get(c.need("productid"));
            // The app sends its order info (subject, total_fee, out_trade_no) under "productid".
            java.util.regex.Matcher fee = java.util.regex.Pattern.compile("total_fee=\"(\\d+)\"").matcher(c.need("productid"));
            for (JSONObject r : st.recharge.values()) {
                if (item == null && fee.find(0) && fee.group(1).equals(r.getString("money"))) item = r;
            }
            if (item == null) throw new PlatoServer.ApiError("501", "商品不存在");
            JSONObject order = new JSONObject(true);
            order.put("orderid", "o" + st.id());
            order.put("userid", u.id);
            order.put("productid", item.getString("productid"));
            order.put("money", item.getIntValue("money"));
            order.put("status", "unpaid");
            order.put("inputdate", Store.now());
            st.records("order").add(order);
            JSONObject o = new JSONObject(true);
            o.put("sign", "out_trade_no=\"" + order.getString("orderid") + "\"&subject=\""
                    + item.getString("comment") + "\"&total_fee=\"" + item.getIntValue("money") + "\"");
            o.put("orderid", order.getString("orderid"));
            return o;
        });

        s.on("getpaylog", c -> {
            Store.User u = c.me();
            JSONArray a = new JSONArray();
            for (JSONObject o : st.records("order")) if (u.id.equals(o.getString("userid"))) a.add(o);
            return a;
        });

        s.on("getcitylist", c -> {
            Set<String> cities = new TreeSet<>();
            for (Store.User u : st.users.values()) {
                String city = u.f.getString("city");
                if (city != null && !city.isEmpty()) cities.add(city);
            }
            JSONObject o = new JSONObject(true);
            o.put("citylist", new JSONArray(new java.util.ArrayList<Object>(cities)));
            return o;
        });
    }

    static JSONObject loginInfo(Store st, Store.User u) {
        JSONObject setting = new JSONObject(true);
        setting.put("userid", u.id);
        setting.putAll(u.setting);
        JSONObject o = new JSONObject(true);
        o.put("user", st.userJson(u, u.id, false));
        o.put("setting", setting);
        return o;
    }

    static JSONObject photo(Store.User u) {
        JSONObject o = new JSONObject(true);
        o.put("photo", u.f.getString("photo"));
        o.put("bigphoto", u.f.getString("bigphoto"));
        return o;
    }

    private static void location(PlatoServer.Call c, Store.User u) {
        if (c.s("latitude") != null) u.f.put("latitude", c.s("latitude"));
        if (c.s("longitude") != null) u.f.put("longitude", c.s("longitude"));
    }

    private static JSONObject record(Store st, PlatoServer.Call c, String kind, String... keys) {
        JSONObject r = new JSONObject(true);
        if (c.session != null && c.session.userId != null) r.put("userid", c.session.userId);
        if (!"welcome".equals(kind) && !"location".equals(kind)) c.need(keys[0]);
        for (String k : keys) r.put(k, c.s(k));
        r.put("inputdate", Store.now());
        st.records(kind).add(r);
        return new JSONObject();
    }

    private static JSONObject clockInfo(Store.User u) {
        JSONObject o = new JSONObject(true);
        boolean today = Store.today().equals(u.lastClock);
        o.put("isclock", today ? "1" : "0");
        o.put("clockword", today ? "已连续签到 " + u.loginnum + " 天" : "今天还没有签到");
        o.put("loginnum", String.valueOf(u.loginnum));
        o.put("clockdate", u.lastClock == null ? "" : u.lastClock);
        return o;
    }

    private static JSONObject clock(Store.User u) {
        String today = Store.today();
        if (today.equals(u.lastClock)) throw new PlatoServer.ApiError("501", "今天已经签到过了");
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        u.loginnum = yesterday.equals(u.lastClock) ? u.loginnum + 1 : 1;
        u.lastClock = today;
        int add = u.loginnum;
        u.currency += add;
        JSONObject o = clockInfo(u);
        o.put("currency", String.valueOf(u.currency));
        o.put("addcurrency", String.valueOf(add));
        return o;
    }

    /** Compares dotted versions number by number. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Store.num(x[i], 0) : 0, q = i < y.length ? Store.num(y[i], 0) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }
}

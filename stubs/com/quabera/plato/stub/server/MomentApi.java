// Stand-in for the app's API server (not served by any registry): moments with comments, likes,
// forwards and favourites, the timeline and recommend feed, remind messages built from others'
// actions, moment events and their follows, rich-moment URL checks, the music list and file
// signatures/uploads.
package com.quabera.plato.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Handlers for moment, timeline, reminder, event and rich-moment endpoints. */
final class MomentApi {

    private static final Pattern URL = Pattern.compile("https?://[^\\s\"'<>]+");

    private MomentApi() {
    }

    static void register(PlatoServer s) {
        Store st = s.store;

        s.on("addfricir", c -> publish(st, c, c.s("fileurl")));
        s.on("uploadfile", c -> publish(st, c, s.keepFile(c, "file", "")));

        s.on("getfricirlist", c -> {
            Store.User me = c.me();
            String type = c.s("type", "7");
            List<Store.Moment> list = new ArrayList<>();
            Store.User owner = c.s("userid", "").isEmpty() ? me : c.user(c.s("userid"));
            String key = c.s("keyword", "");
            for (Store.Moment m : st.moments.values()) {
                Store.User a = st.users.get(m.author);
                if (a == null || st.hidden(a, me.id)) continue;
                boolean take;
                switch (type) {
                    case "1": take = m.author.equals(owner.id); break;
                    case "2": take = m.author.equals(me.id) || me.follows.contains(m.author); break;
                    case "3": take = m.likes.size() + m.comments.size() >= Store.HOT; break;
                    case "4": take = !me.f.getString("city").isEmpty() && me.f.getString("city").equals(a.f.getString("city")); break;
                    case "5": take = key.equals(m.event) || (!key.isEmpty() && (m.content + m.fullcontent).contains(key)); break;
                    case "6": take = owner.favorites("1").contains(m.id); break;
                    default: take = true;
                }
                if (take && Store.num(m.id, 0) < Store.num(c.s("lastid"), Long.MAX_VALUE)) list.add(m);
            }
            Collections.reverse(list);
            if (c.page() < 0 && list.size() > Store.PAGE) list = list.subList(0, Store.PAGE);
            JSONArray a = new JSONArray();
            for (Store.Moment m : c.slice(list)) a.add(c.v28 ? oldMoment(st, m, me.id) : st.momentJson(m, me.id, false));
            return a;
        });

        s.on("getfricirinfo", c -> {
            Store.User me = c.me();
            Store.Moment m = moment(st, c.need("fricirid"));
            if (st.hidden(st.users.get(m.author), me.id)) throw new PlatoServer.ApiError("501", "无权查看该动态");
            m.hits++;
            return c.v28 ? oldMoment(st, m, me.id) : st.momentJson(m, me.id, false);
        });

        s.on("delfricir", c -> {
            Store.Moment m = moment(st, c.need("fricirid"));
            if (!m.author.equals(c.me().id)) throw new PlatoServer.ApiError("501", "只能删除自己的动态");
            st.moments.remove(m.id);
            for (Store.User u : st.users.values()) u.favorites("1").remove(m.id);
            return new JSONObject();
        });

        s.on("addfricirpraise", c -> {
            Store.User me = c.me();
            Store.Moment m = moment(st, c.need("fricirid"));
            if ("-1".equals(c.s("ispraise"))) {
                m.likes.remove(me.id);
            } else if (m.likes.add(me.id)) {
                st.remind(m.author, me, "2", m.id, "赞了你的动态");
            }
            JSONObject o = new JSONObject(true);
            o.put("praisenum", String.valueOf(m.likes.size()));
            return o;
        });

        s.on("addfricirbbs", c -> {
            Store.User me = c.me();
            Store.Moment m = moment(st, c.need("fricirid"));
            String content = c.need("content");
            JSONObject bbs = new JSONObject(true);
            bbs.put("bbsid", st.id());
            bbs.put("userid", me.id);
            bbs.put("iseffective", "1");
            bbs.put("inputdate", Store.now());
            bbs.put("content", content);
            bbs.put("replyid", c.s("replyid", ""));
            m.comments.add(bbs);
            st.remind(m.author, me, "2", m.id, "评论了你的动态：" + content);
            String reply = c.s("replyid", "");
            if (!reply.isEmpty() && !reply.equals(m.author)) st.remind(reply, me, "2", m.id, "回复了你：" + content);
            if ("1".equals(c.s("isshare"))) forward(st, me, m, content);
            return st.commentJson(bbs);
        });

        s.on("delfricirbbs", c -> {
            Store.User me = c.me();
            String id = c.need("bbsid");
            for (Store.Moment m : st.moments.values()) {
                for (JSONObject bbs : m.comments) {
                    if (id.equals(bbs.getString("bbsid"))) {
                        if (!me.id.equals(bbs.getString("userid")) && !me.id.equals(m.author)) {
                            throw new PlatoServer.ApiError("501", "无权删除该评论");
                        }
                        m.comments.remove(bbs);
                        return new JSONObject();
                    }
                }
            }
            throw new PlatoServer.ApiError("501", "评论不存在");
        });

        s.on("addfricirshare", c -> {
            Store.User me = c.me();
            JSONObject o = new JSONObject(true);
            o.put("fricirid", forward(st, me, moment(st, c.need("fricirid")), c.s("content", "")).id);
            return o;
        });

        s.on("addfavorite", c -> {
            Store.User me = c.me();
            String type = c.need("targettype");
            String id = c.need("targetid");
            if ("1".equals(type)) moment(st, id);
            if ("2".equals(type) && !st.rooms.containsKey(id)) throw new PlatoServer.ApiError("501", "聊天室不存在");
            me.favorites(type).add(id);
            return new JSONObject();
        });
        s.on("delfavorite", c -> {
            c.me().favorites(c.need("targettype")).remove(c.need("targetid"));
            return new JSONObject();
        });

        s.on("getfricirmes", c -> {
            Store.User me = c.me();
            long last = Store.num(c.s("lastid"), Long.MAX_VALUE);
            JSONArray a = new JSONArray();
            for (JSONObject r : me.reminds) {
                if (Store.num(r.getString("key"), 0) >= last || a.size() >= Store.PAGE) continue;
                JSONObject o = new JSONObject(true);
                o.putAll(r);
                o.remove("from");
                Store.User from = st.users.get(r.getString("from"));
                o.put("user", from == null ? new JSONObject() : st.userJson(from, me.id, true));
                a.add(o);
                r.put("isnew", "0");
            }
            return a;
        });
        s.on("delfricirmes", c -> {
            Store.User me = c.me();
            String key = c.need("key");
            for (JSONObject r : me.reminds) {
                if (key.equals(r.getString("key"))) {
                    me.reminds.remove(r);
                    return new JSONObject();
                }
            }
            throw new PlatoServer.ApiError("501", "消息不存在");
        });

        s.on("getrecommenlist", c -> {
            Store.User me = c.me();
            if (c.v28) return oldRecommend(st, me);
            String mask = c.s("type", "111") + "000";
            JSONObject o = new JSONObject(true);
            JSONArray users = new JSONArray(), moments = new JSONArray(), events = new JSONArray();
            if (mask.charAt(0) == '1') {
                for (Store.User u : recommendUsers(st, me)) {
                    JSONObject r = new JSONObject(true);
                    r.put("reason", reason(st, me, u));
                    r.put("user", st.userJson(u, me.id, true));
                    users.add(r);
                }
            }
            if (mask.charAt(1) == '1') {
                long last = Store.num(c.s("lastid"), Long.MAX_VALUE);
                List<Store.Moment> list = new ArrayList<>(st.moments.values());
                Collections.reverse(list);
                for (Store.Moment m : list) {
                    Store.User a = st.users.get(m.author);
                    if (a == null || st.hidden(a, me.id) || Store.num(m.timestamp, 0) >= last) continue;
                    if (moments.size() >= Store.PAGE) break;
                    JSONObject r = new JSONObject(true);
                    r.put("timestamp", m.timestamp);
                    r.put("reason", m.author.equals(me.id) ? "我的动态" : me.follows.contains(m.author) ? "你关注的人"
                            : m.likes.size() + m.comments.size() >= Store.HOT ? "热门动态" : "最新动态");
                    r.put("fricir", st.momentJson(m, me.id, false));
                    moments.add(r);
                }
            }
            if (mask.charAt(2) == '1') {
                for (Store.Event e : st.events.values()) {
                    JSONObject ej = st.eventJson(e, me.id);
                    if ("1".equals(ej.getString("iseffective"))) events.add(ej);
                }
            }
            o.put("userlist", users);
            o.put("fricirlist", moments);
            o.put("eventlist", events);
            return o;
        });

        s.on("geteventinfo", c -> {
            String name = c.need("eventname");
            for (Store.Event e : st.events.values()) {
                if (e.name.equals(name)) {
                    e.hits++;
                    JSONObject ej = st.eventJson(e, c.session == null ? null : c.session.userId);
                    return c.v28 ? new JSONArray(Collections.<Object>singletonList(ej)) : ej;
                }
            }
            throw new PlatoServer.ApiError("501", "活动不存在");
        });
        s.on("geteventlist", c -> {
            JSONArray a = new JSONArray();
            for (Store.Event e : c.slice(new ArrayList<>(st.events.values()))) a.add(st.eventJson(e, c.me().id));
            return a;
        });
        s.on("addeventfollow", c -> {
            Store.User me = c.me();
            Store.Event e = event(st, c.need("eventid"));
            if (e.followers.add(me.id)) {
                JSONObject tag = new JSONObject(true);
                tag.put("tagtype", "2");
                tag.put("tagid", "e" + e.id);
                tag.put("tagname", e.name);
                tag.put("isuse", "0");
                tag.put("eventid", e.id);
                me.tags.add(tag);
            }
            return new JSONObject();
        });
        s.on("deleventfollow", c -> {
            Store.User me = c.me();
            Store.Event e = event(st, c.need("eventid"));
            e.followers.remove(me.id);
            me.tags.removeIf(t -> e.id.equals(t.getString("eventid")));
            return new JSONObject();
        });
        s.on("geteventfollowlist", c -> {
            Store.User me = c.me();
            String owner = c.s("userid", "").isEmpty() ? me.id : c.s("userid");
            List<Store.Event> list = new ArrayList<>();
            for (Store.Event e : st.events.values()) if (e.followers.contains(owner)) list.add(e);
            JSONArray a = new JSONArray();
            for (Store.Event e : c.slice(list)) a.add(st.eventJson(e, me.id));
            return a;
        });

        s.on("checkurl", c -> {
            Matcher m = URL.matcher(c.s("url", ""));
            if (!m.find()) throw new PlatoServer.ApiError("501", "没有可识别的链接");
            String url = m.group();
            String ext = ext(url);
            JSONObject o = new JSONObject(true);
            String type = ext.matches("jpg|jpeg|png|gif|webp|bmp") ? "2" : ext.matches("mp4|3gp|mov|m3u8") ? "3"
                    : ext.matches("mp3|m4a|aac|amr|wav|ogg") ? "4" : "1";
            o.put("type", type);
            String host = url.replaceFirst("https?://", "");
            o.put("title", host.contains("/") ? host.substring(0, host.indexOf('/')) : host);
            o.put("url", url);
            o.put("content", c.s("url").replace(url, "").trim());
            o.put("imageUrl", "2".equals(type) ? url : "");
            o.put("imageWidth", "0");
            o.put("imageHeight", "0");
            o.put("mediaUrl", "3".equals(type) || "4".equals(type) ? url : "");
            return o;
        });

        s.on("getmusiclist", c -> {
            JSONArray list = new JSONArray();
            List<String> keys = new ArrayList<>(st.blobs.keySet());
            Collections.sort(keys);
            for (String key : keys) {
                if (!ext(key).matches("mp3|m4a|aac|amr|wav|ogg")) continue;
                JSONObject o = new JSONObject(true);
                o.put("name", key.contains("/") ? key.substring(key.lastIndexOf('/') + 1) : key);
                o.put("url", c.base + "ufile/" + key);
                o.put("duration", "0");
                o.put("type", "online");
                list.add(o);
            }
            if (!c.v28) return list;
            JSONArray voices = new JSONArray();
            for (Object item : list) {
                JSONObject v = new JSONObject(true);
                v.put("voicename", ((JSONObject) item).getString("name"));
                v.put("voicefile", ((JSONObject) item).getString("url"));
                v.put("voicephoto", "");
                voices.add(v);
            }
            JSONObject group = new JSONObject(true);
            group.put("musicname", "在线音乐");
            group.put("musicphoto", "");
            group.put("voicelist", voices);
            return new JSONArray(Collections.<Object>singletonList(group));
        });

        s.on("getufilesign", c -> {
            // Registration uploads the avatar before doreg2.php, with a verified but not yet signed-in session.
            if (c.session == null || !c.session.regVerified) c.me();
            JSONArray infos;
            try {
                infos = JSON.parseArray(c.need("fileinfo"));
            } catch (RuntimeException e) {
                throw new PlatoServer.ApiError("501", "fileinfo 格式错误");
            }
            JSONArray a = new JSONArray();
            for (int i = 0; i < infos.size(); i++) {
                JSONObject info = infos.getJSONObject(i);
                String ext = info.getString("extension");
                String key = "u" + st.id() + (ext == null || ext.isEmpty() ? "" : "." + ext);
                JSONObject o = new JSONObject(true);
                o.put("fileId", info.getString("fileId"));
                o.put("key", key);
                o.put("sign", "UCloud plato:" + Integer.toHexString((key + info.getString("md5")).hashCode()));
                a.add(o);
            }
            return a;
        });

        s.on("addfile", c -> {
            c.me();
            String url = s.keepFile(c, "file", "");
            if (url == null) throw new PlatoServer.ApiError("501", "缺少文件");
            JSONObject o = new JSONObject(true);
            o.put("fileId", url.substring(url.lastIndexOf('/') + 1));
            o.put("url", url);
            o.put("bigfile", url);
            o.put("date", Store.now());
            return o;
        });
        s.on("delfile", c -> {
            c.me();
            if (st.blobs.remove(c.need("fileid")) == null) throw new PlatoServer.ApiError("501", "文件不存在");
            return new JSONObject();
        });
    }

    private static String ext(String url) {
        String path = url.split("[?#]")[0];
        int dot = path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    static Store.Moment moment(Store st, String id) {
        Store.Moment m = st.moments.get(id);
        if (m == null) throw new PlatoServer.ApiError("501", "动态不存在或已删除");
        return m;
    }

    private static Store.Event event(Store st, String id) {
        Store.Event e = st.events.get(id);
        if (e == null) throw new PlatoServer.ApiError("501", "活动不存在");
        return e;
    }

    private static Store.Moment create(Store st, Store.User me, String content, String fullcontent) {
        Store.Moment m = new Store.Moment();
        m.id = st.id();
        m.author = me.id;
        m.content = content == null ? "" : content;
        m.fullcontent = fullcontent == null ? "" : fullcontent;
        m.inputdate = Store.now();
        m.timestamp = st.stamp();
        for (Store.Event e : st.events.values()) {
            if ((m.content + m.fullcontent).contains("#" + e.name + "#")) m.event = e.name;
        }
        st.moments.put(m.id, m);
        return m;
    }

    private static JSONObject publish(Store st, PlatoServer.Call c, String file) {
        Store.User me = c.me();
        String content = c.s("content", ""), full = c.s("fullcontent", "");
        if (content.trim().isEmpty() && full.trim().isEmpty() && (file == null || file.isEmpty())) {
            throw new PlatoServer.ApiError("501", "内容不能为空");
        }
        Store.Moment m = create(st, me, content, full);
        if (file != null && !file.isEmpty()) m.files.add(file);
        JSONObject o = new JSONObject(true);
        o.put("fricirid", m.id);
        return o;
    }

    private static Store.Moment forward(Store st, Store.User me, Store.Moment m, String content) {
        Store.Moment root = m.shareid.isEmpty() ? m : moment(st, m.shareid);
        Store.Moment f = create(st, me, content, "");
        f.shareid = root.id;
        root.shares++;
        st.remind(root.author, me, "2", root.id, "转发了你的动态");
        return f;
    }

    /** Users not yet followed and not hidden, same city first, newest first. */
    static List<Store.User> recommendUsers(Store st, Store.User me) {
        List<Store.User> same = new ArrayList<>(), other = new ArrayList<>();
        String city = me.f.getString("city");
        for (Store.User u : st.users.values()) {
            if (u == me || me.follows.contains(u.id) || st.hidden(u, me.id)) continue;
            (!city.isEmpty() && city.equals(u.f.getString("city")) ? same : other).add(0, u);
        }
        same.addAll(other);
        return same.size() > Store.PAGE ? same.subList(0, Store.PAGE) : same;
    }

    private static String reason(Store st, Store.User me, Store.User u) {
        String city = me.f.getString("city");
        if (!city.isEmpty() && city.equals(u.f.getString("city"))) return "同城的人";
        if (u.follows.contains(me.id)) return "关注了你";
        return "新用户";
    }

    /** The old FricirList shape (usernew/fricirnew/...) with the flat DynamicList fields too. */
    private static JSONObject oldMoment(Store st, Store.Moment m, String viewer) {
        JSONObject j = st.momentJson(m, viewer, false);
        JSONObject o = new JSONObject(true);
        o.putAll(j);
        o.putAll(j.getJSONObject("user"));
        o.put("id", Integer.parseInt(m.id));
        o.put("usernew", j.getJSONObject("user"));
        JSONObject fricir = new JSONObject(true);
        for (String k : new String[]{"fricirid", "content", "isfavorite", "hitnum", "praisenum", "sharenum",
                "bbsnum", "shareid", "ishot", "inputdate", "ispraise", "fullcontent"}) {
            fricir.put(k, j.getString(k));
        }
        fricir.put("fileurl", m.files.isEmpty() ? "" : m.files.get(0));
        o.put("fricirnew", fricir);
        JSONArray files = new JSONArray();
        for (String f : m.files) {
            JSONObject fo = new JSONObject(true);
            fo.put("fileurl", f);
            fo.put("filetype", ext(f));
            files.add(fo);
        }
        o.put("filelistnew", files);
        if (j.containsKey("share")) {
            JSONObject share = new JSONObject(true);
            share.put("usernew", j.getJSONObject("share").getJSONObject("user"));
            share.put("fricirnew", j.getJSONObject("share"));
            share.put("filelistnew", new JSONArray());
            o.put("sharenew", share);
        }
        o.put("usernewbbs", j.getJSONArray("bbslist"));
        o.put("usernewpraise", j.getJSONArray("praiselist"));
        o.put("bbsusers", j.getJSONArray("bbslist"));
        o.put("praiseusers", j.getJSONArray("praiselist"));
        return o;
    }

    /** The old CommendList: nearby/recommended, same-tag and followed users with a latest moment. */
    private static JSONObject oldRecommend(Store st, Store.User me) {
        JSONObject o = new JSONObject(true);
        o.put("nearbean", beans(st, me, recommendUsers(st, me)));
        List<Store.User> tagged = new ArrayList<>();
        String tag = st.userJson(me, me.id, true).getString("usertag");
        for (Store.User u : st.users.values()) {
            if (u != me && !tag.isEmpty() && tag.equals(st.userJson(u, me.id, true).getString("usertag"))) tagged.add(u);
        }
        o.put("tagbean", beans(st, me, tagged));
        o.put("followbean", beans(st, me, UserApi.ids(st, me.follows)));
        return o;
    }

    private static JSONArray beans(Store st, Store.User me, List<Store.User> users) {
        JSONArray a = new JSONArray();
        for (Store.User u : users) {
            JSONObject b = new JSONObject(true);
            b.put("id", Integer.parseInt(u.id));
            b.put("usernew", st.userJson(u, me.id, true));
            for (Store.Moment m : st.moments.values()) {
                if (m.author.equals(u.id)) b.put("fricirnew", st.momentJson(m, me.id, true));
            }
            a.add(b);
        }
        return a;
    }
}

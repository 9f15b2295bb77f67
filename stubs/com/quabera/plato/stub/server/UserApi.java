// Stand-in for the app's API server (not served by any registry): profiles and tags, follows,
// fans, soulmates, contacts and remarks, blacklists and hidden-moment lists, user lists,
// visitors, nearby users and reports.
package com.quabera.plato.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Handlers for user and relation endpoints. */
final class UserApi {

    private UserApi() {
    }

    /** edituserinfo "type" codes and the profile field each one writes. */
    private static String field(String type) {
        switch (type) {
            case "1": return "nickname";
            case "2": return "sex";
            case "3": return "brife";
            case "4": return "hobby";
            case "5": return "province";
            case "6": return "city";
            case "13": return "birthday";
            case "17": return "school";
            default: return "info" + type;
        }
    }

    static void register(PlatoServer s) {
        Store st = s.store;

        s.on("getuserinfo", c -> {
            String viewer = c.session == null ? null : c.session.userId;
            String id = c.s("userid", "").isEmpty() ? c.me().id : c.s("userid");
            Store.User u = c.user(id);
            if (viewer != null && !viewer.equals(u.id)) {
                u.visitors.remove(viewer);
                u.visitors.add(0, viewer);
            }
            if (c.v28 && "2".equals(c.s("intent"))) {
                JSONObject o = new JSONObject(true);
                o.put("signin", String.valueOf(u.loginnum));
                o.put("singinstatus", Store.today().equals(u.lastClock) ? "1" : "0");
                return new PlatoServer.Raw(o);
            }
            JSONObject o = st.userJson(u, viewer, false);
            if (c.v28) o.put("user", st.userJson(u, viewer, false));
            return o;
        });

        s.on("edituserinfo", c -> {
            Store.User u = c.me();
            String field = field(c.need("type"));
            String value = c.s("content", "");
            if ("nickname".equals(field) && value.trim().isEmpty()) {
                throw new PlatoServer.ApiError("501", "昵称不能为空");
            }
            u.f.put(field, value);
            return st.userJson(u, u.id, true);
        });

        s.on("editphoto", c -> {
            Store.User u = c.me();
            String url = c.files.containsKey("file") ? s.keepFile(c, "file", ".jpg") : c.need("file");
            u.f.put("photo", url);
            u.f.put("bigphoto", url);
            return AccountApi.photo(u);
        });

        s.on("getusertaglist", c -> new JSONArray(new ArrayList<Object>(c.me().tags)));

        s.on("editusertaginfo", c -> {
            Store.User u = c.me();
            String tagId = c.s("tagid");
            JSONObject tag = null;
            for (JSONObject t : u.tags) {
                if (tagId != null ? tagId.equals(t.getString("tagid")) : "1".equals(t.getString("tagtype"))) tag = t;
            }
            if ("1".equals(c.need("type"))) {
                if (tag == null) {
                    tag = new JSONObject(true);
                    tag.put("tagtype", "1");
                    tag.put("tagid", st.id());
                    tag.put("eventid", "");
                    u.tags.add(tag);
                }
                tag.put("tagname", c.need("tagname"));
            } else if (tag == null) {
                throw new PlatoServer.ApiError("501", "标签不存在");
            }
            for (JSONObject t : u.tags) t.put("isuse", t == tag ? "1" : "0");
            return c.v28 ? new JSONArray(new ArrayList<Object>(u.tags)) : new JSONObject();
        });

        s.on("addfollow", c -> {
            Store.User me = c.me();
            Store.User friend = c.user(c.need("friendid"));
            follow(st, me, friend);
            // UserRelationshipDataRepository.addFollow reads the new relation from the answer.
            JSONObject o = counts(st, me);
            o.put("isfollow", "1");
            o.put("isfriend", friend.follows.contains(me.id) ? "1" : "0");
            return o;
        });
        s.on("addmorefollow", c -> {
            Store.User me = c.me();
            for (String id : c.need("friendlist").split(",")) {
                if (st.users.containsKey(id.trim())) follow(st, me, st.users.get(id.trim()));
            }
            return counts(st, me);
        });
        s.on("delfollow", c -> {
            Store.User me = c.me();
            if (me.follows.remove(c.need("friendid")) && me.contacts.containsKey(c.need("friendid"))) {
                me.contacts.get(c.need("friendid")).friend = false;
                Store.User o = st.users.get(c.need("friendid"));
                if (o != null && o.contacts.containsKey(me.id)) o.contacts.get(me.id).friend = false;
            }
            return counts(st, me);
        });

        s.on("addsoulmate", c -> {
            Store.User me = c.me();
            Store.User o = c.user(c.need("friendid"));
            if (o == me) throw new PlatoServer.ApiError("501", "不能选择自己");
            if (me.soulmates.add(o.id)) {
                if (st.mutualSoulmate(me, o.id)) {
                    st.memorial(me, o, "成为灵魂伴侣");
                    st.remind(o.id, me, "1", me.id, "和你成为了灵魂伴侣");
                } else {
                    st.remind(o.id, me, "1", me.id, "想和你成为灵魂伴侣");
                }
            }
            return soulmateCounts(st, me);
        });
        s.on("delsoulmate", c -> {
            Store.User me = c.me();
            for (String id : c.s("friendid") == null ? new ArrayList<>(me.soulmates) : java.util.Collections.singletonList(c.s("friendid"))) {
                // releasing ends the pair for both, so the released user's pick does not turn into a new request
                if (st.mutualSoulmate(me, id)) st.users.get(id).soulmates.remove(me.id);
                me.soulmates.remove(id);
            }
            return soulmateCounts(st, me);
        });

        s.on("addcontact", c -> {
            Store.User me = c.me();
            Store.User o = c.user(c.need("friendid"));
            if (o == me) throw new PlatoServer.ApiError("501", "不能添加自己");
            if (o.bans("1").contains(me.id)) throw new PlatoServer.ApiError("501", "对方已将你拉黑");
            Store.Contact mine = st.contact(me, o.id);
            JSONObject r = new JSONObject(true);
            r.put("message", mine.friend ? "你们已经是好友了" : "添加好友成功");
            if (!mine.friend) {
                Store.Contact theirs = st.contact(o, me.id);
                mine.friend = theirs.friend = true;
                mine.sender = "1";
                st.memorial(me, o, "成为好友");
                st.remind(o.id, me, "1", me.id, "添加你为好友");
            }
            r.put("nickname", o.f.getString("nickname"));
            return r;
        });
        PlatoServer.Handler unfriend = c -> {
            Store.User me = c.me();
            Store.User o = c.user(c.s("friendid") != null ? c.s("friendid") : c.need("frienduserid"));
            st.contact(me, o.id).friend = false;
            st.contact(o, me.id).friend = false;
            return new JSONObject();
        };
        s.on("delfriend", unfriend);
        s.on("delcontact", unfriend);

        s.on("editcontact", c -> {
            Store.User me = c.me();
            Store.User o = c.user(c.need("friendid"));
            Store.Contact ct = st.contact(me, o.id);
            String type = c.s("type", c.s("friendname") != null ? "1" : "2");
            if ("1".equals(type)) ct.remark = c.s("friendname", "");
            else ct.special = "1".equals(c.s("isspecial")) ? "1" : "0";
            JSONObject r = new JSONObject(true);
            r.put("nickname", ct.remark.isEmpty() ? o.f.getString("nickname") : ct.remark);
            return r;
        });

        s.on("addban", c -> {
            Store.User me = c.me();
            Store.User o = c.user(c.need("friendid"));
            String type = c.s("bantype", "1");
            me.bans(type).add(o.id);
            if ("1".equals(type)) {
                me.follows.remove(o.id);
                o.follows.remove(me.id);
            }
            return counts(st, me);
        });
        s.on("delban", c -> {
            Store.User me = c.me();
            me.bans(c.s("bantype", "1")).remove(c.need("friendid"));
            return counts(st, me);
        });

        s.on("getbanlist", c -> banList(st, c.me(), "1"));
        s.on("getbanfricirlist", c -> {
            JSONArray a = banList(st, c.me(), "2");
            a.addAll(banList(st, c.me(), "3"));
            return a;
        });
        s.on("addbanfricir", c -> {
            Store.User me = c.me();
            Store.User o = c.user(c.need("banuserid"));
            String type = "3".equals(c.s("type")) ? "3" : "2";
            me.bans(type).add(o.id);
            JSONObject r = new JSONObject(true);
            r.put("insertid", type + "_" + o.id);
            return r;
        });
        s.on("delbanfricir", c -> {
            String[] id = c.need("banfricirid").split("_", 2);
            if (id.length == 2) c.me().bans(id[0]).remove(id[1]);
            return new JSONObject();
        });

        s.on("getuserlist", c -> {
            Store.User me = c.me();
            List<Store.User> list = userList(c, st, me);
            JSONArray a = new JSONArray();
            for (Store.User u : c.slice(list)) a.add(st.userJson(u, me.id, true));
            if (!c.v28) return a;
            JSONObject o = new JSONObject(true);
            o.put("userlist", a);
            return o;
        });
        s.on("getcontactlist", c -> users(st, c, c.me(), friends(st, c.me())));
        s.on("getfollowlist", c -> users(st, c, c.me(), ids(st, c.user(c.s("userid", c.me().id)).follows)));
        s.on("searchuserlist", c -> users(st, c, c.me(), search(st, c.me(), c.s("keyword", c.s("nickname", "")))));
        s.on("getaccesslist", c -> {
            Store.User me = c.me();
            return users(st, c, me, ids(st, c.user(c.s("userid", me.id)).visitors));
        });
        s.on("samecitylist", c -> users(st, c, c.me(), sameCity(st, c.me())));
        s.on("filteruserlist", c -> users(st, c, c.me(), sameCity(st, c.me())));

        s.on("getnearlist", c -> {
            Store.User me = c.me();
            JSONArray a = new JSONArray();
            for (Store.User u : c.slice(MomentApi.recommendUsers(st, me))) {
                JSONObject o = new JSONObject(true);
                o.put("id", Integer.parseInt(u.id));
                o.put("usernew", st.userJson(u, me.id, true));
                Store.Moment latest = null;
                for (Store.Moment m : st.moments.values()) if (m.author.equals(u.id)) latest = m;
                if (latest != null) o.put("fricirnew", st.momentJson(latest, me.id, true));
                a.add(o);
            }
            return a;
        });

        s.on("addcomplaint", c -> {
            JSONObject r = new JSONObject(true);
            r.put("userid", c.me().id);
            r.put("targetid", c.s("targetid", c.s("complaintuserid")));
            if (r.getString("targetid") == null) throw new PlatoServer.ApiError("501", "缺少参数 targetid");
            for (String k : new String[]{"maintype", "type", "content", "roomid"}) r.put(k, c.s(k));
            r.put("inputdate", Store.now());
            st.records("complaint").add(r);
            return new JSONObject();
        });
    }

    private static void follow(Store st, Store.User me, Store.User o) {
        if (o == me) throw new PlatoServer.ApiError("501", "不能关注自己");
        if (o.bans("1").contains(me.id)) throw new PlatoServer.ApiError("501", "对方已将你拉黑");
        if (me.follows.add(o.id)) st.remind(o.id, me, "1", me.id, "关注了你");
        // the app calls mutual followers friends ("互相关注为好友"): contacts, friend lists and calls follow it
        if (o.follows.contains(me.id)) st.contact(me, o.id).friend = st.contact(o, me.id).friend = true;
    }

    private static JSONObject counts(Store st, Store.User me) {
        JSONObject o = new JSONObject(true);
        o.put("follownum", String.valueOf(me.follows.size()));
        o.put("fannum", String.valueOf(st.fans(me)));
        return o;
    }

    /** counts plus "soulmateid": the ids of my mutual soulmates, which UserRelationshipDataRepository reads from add/delsoulmate. */
    private static JSONObject soulmateCounts(Store st, Store.User me) {
        List<String> mates = new ArrayList<>();
        for (String id : me.soulmates) if (st.mutualSoulmate(me, id)) mates.add(id);
        JSONObject o = counts(st, me);
        o.put("soulmateid", String.join(",", mates));
        return o;
    }

    private static JSONArray banList(Store st, Store.User me, String type) {
        JSONArray a = new JSONArray();
        for (String id : me.bans(type)) {
            Store.User u = st.users.get(id);
            if (u == null) continue;
            JSONObject o = st.userJson(u, me.id, true);
            o.put("banid", type + "_" + id);
            o.put("banfricirid", type + "_" + id);
            o.put("type", type);
            o.put("facepic", u.f.getString("photo"));
            a.add(o);
        }
        return a;
    }

    private static JSONArray users(Store st, PlatoServer.Call c, Store.User me, List<Store.User> list) {
        JSONArray a = new JSONArray();
        for (Store.User u : c.slice(list)) a.add(st.userJson(u, me.id, true));
        return a;
    }

    static List<Store.User> ids(Store st, Collection<String> ids) {
        List<Store.User> l = new ArrayList<>();
        for (String id : ids) {
            Store.User u = st.users.get(id.trim());
            if (u != null && !l.contains(u)) l.add(u);
        }
        return l;
    }

    private static List<Store.User> friends(Store st, Store.User me) {
        List<Store.User> l = new ArrayList<>();
        for (java.util.Map.Entry<String, Store.Contact> e : me.contacts.entrySet()) {
            if (e.getValue().friend && st.users.containsKey(e.getKey())) l.add(st.users.get(e.getKey()));
        }
        return l;
    }

    private static List<Store.User> search(Store st, Store.User me, String key) {
        List<Store.User> l = new ArrayList<>();
        if (key.trim().isEmpty()) return l;
        for (Store.User u : st.users.values()) {
            if (u == me || u.bans("1").contains(me.id)) continue;
            if (u.id.equals(key) || key.equals(u.username) || u.f.getString("nickname").contains(key)) l.add(u);
        }
        return l;
    }

    private static List<Store.User> sameCity(Store st, Store.User me) {
        List<Store.User> l = new ArrayList<>();
        String city = me.f.getString("city");
        for (Store.User u : st.users.values()) {
            if (u != me && !city.isEmpty() && city.equals(u.f.getString("city")) && !st.hidden(u, me.id)) l.add(u);
        }
        return l;
    }

    /** getuserlist by type: 1 friends, 2 soulmate candidates, 3 soulmate requests, 4 follows,
     * 5 fans, 6 blacklist, 7 blocked moments, 8 hidden from, 9 group, 10 search, 11 room,
     * 12 the given comma-separated ids. */
    private static List<Store.User> userList(PlatoServer.Call c, Store st, Store.User me) {
        String owner = c.s("userid", "").isEmpty() ? me.id : c.s("userid");
        String type = c.need("type");
        List<Store.User> l = new ArrayList<>();
        switch (type) {
            case "1":
            case "2":
                return friends(st, "1".equals(type) ? c.user(owner) : me);
            case "3":
                for (Store.User u : st.users.values()) {
                    if (u.soulmates.contains(me.id) && !me.soulmates.contains(u.id)) l.add(u);
                }
                return l;
            case "4":
                return ids(st, c.user(owner).follows);
            case "5":
                for (Store.User u : st.users.values()) if (u.follows.contains(owner)) l.add(u);
                return l;
            case "6":
            case "7":
            case "8":
                return ids(st, me.bans(String.valueOf(Integer.parseInt(type) - 5)));
            case "9":
                ChatApi.syncGroups(st);
                Store.Group g = st.groups.get(c.need("groupid"));
                return g == null ? l : ids(st, g.members);
            case "10":
                return search(st, me, c.s("nickname", ""));
            case "11":
                Store.Room r = st.rooms.get(c.need("roomid"));
                return r == null ? l : ids(st, r.members);
            case "12":
                return ids(st, java.util.Arrays.asList(owner.split(",")));
            default:
                throw new PlatoServer.ApiError("501", "未知的列表类型 " + type);
        }
    }
}

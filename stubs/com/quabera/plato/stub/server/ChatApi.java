// Stand-in for the app's API server (not served by any registry): chat rooms by category with
// membership counts and favourites, groups, intimacy degree, chat info, sincere cards and
// memorial days between two users.
package com.quabera.plato.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMStandInServer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Handlers for chat room, group and two-user chat endpoints. */
final class ChatApi {

    /** The questions a sincere card asks, in turn. */
    private static final String[] QUESTIONS = {
            "你最想和我一起去哪里？", "第一次聊天时你对我的印象是什么？", "你觉得我们之间最像的一点是什么？",
            "如果明天只能做一件事，你想做什么？", "你最近一次为一件小事开心是什么时候？"};
    /** Degree marks that become memorial days when a pair first reaches them. */
    private static final int[] MARKS = {100, 500, 999};

    private ChatApi() {
    }

    static void addDegree(Store st, Store.User a, Store.User b, int n) {
        Store.Contact ca = st.contact(a, b.id), cb = st.contact(b, a.id);
        int before = ca.degree;
        ca.degree = Math.min(999, ca.degree + n);
        cb.degree = Math.min(999, cb.degree + n);
        ca.photoDegree = cb.photoDegree = ca.degree / 10;
        for (int mark : MARKS) {
            if (before < mark && ca.degree >= mark) st.memorial(a, b, "亲密度达到 " + mark);
        }
    }

    static void register(PlatoServer s) {
        Store st = s.store;

        PlatoServer.Handler degree = c -> {
            Store.User me = c.me();
            Store.User f = c.user(c.need("friendid"));
            if (f == me) throw new PlatoServer.ApiError("501", "不能和自己聊天");
            addDegree(st, me, f, (int) Math.max(1, Math.min(10, Store.num(c.s("type"), 1))));
            if (c.s("userword") != null) st.contact(me, f.id).word = c.s("userword");
            if (c.s("friendword") != null) st.contact(f, me.id).word = c.s("friendword");
            JSONObject o = new JSONObject(true);
            o.put("degree", String.valueOf(st.contact(me, f.id).degree));
            o.put("photodegree", String.valueOf(st.contact(me, f.id).photoDegree));
            return o;
        };
        s.on("adddegree", degree);
        s.on("addgroup", degree);

        s.on("getchatinfo", c -> {
            Store.User me = c.me();
            Store.User f = c.user(c.need("friendid"));
            Store.Contact ct = me.contacts.get(f.id);
            JSONObject o = new JSONObject(true);
            o.put("message", ct == null ? "" : ct.word);
            o.put("user", st.userJson(f, me.id, false));
            return o;
        });

        s.on("getmemorylist", c -> {
            Store.User me = c.me();
            Store.Contact ct = me.contacts.get(c.user(c.need("friendid")).id);
            return ct == null ? new JSONArray() : new JSONArray(new ArrayList<Object>(ct.memorials));
        });

        s.on("addheartcard", c -> {
            Store.User me = c.me();
            Store.User f = c.user(c.need("friendid"));
            if (f == me) throw new PlatoServer.ApiError("501", "不能给自己发卡片");
            int n = cards(st, me.id, f.id).size();
            if (n == 0) st.memorial(me, f, "第一张真心卡");
            JSONObject card = new JSONObject(true);
            card.put("cardid", st.id());
            card.put("level", String.valueOf(1 + st.contact(me, f.id).degree / 100));
            card.put("question", QUESTIONS[n % QUESTIONS.length]);
            card.put("pic", "");
            card.put("shareUrl", c.base + "card/" + card.getString("cardid"));
            card.put("inputDate", Store.now());
            card.put("userId_1", me.id);
            card.put("answer_1", "");
            card.put("userId_2", f.id);
            card.put("answer_2", "");
            card.put("shareWord", "");
            st.cards.put(card.getString("cardid"), card);
            st.remind(f.id, me, "1", me.id, "给你发了一张真心卡");
            return st.cardJson(card);
        });

        s.on("getcardlist", c -> {
            Store.User me = c.me();
            JSONArray a = new JSONArray();
            for (JSONObject card : cards(st, me.id, c.user(c.need("friendid")).id)) a.add(st.cardJson(card));
            return a;
        });
        s.on("getcardinfo", c -> st.cardJson(card(st, c.me(), c.need("cardid"))));
        s.on("editcardinfo", c -> {
            Store.User me = c.me();
            JSONObject card = card(st, me, c.need("cardid"));
            String answer = c.need("answer");
            card.put(me.id.equals(card.getString("userId_1")) ? "answer_1" : "answer_2", answer);
            if (!card.getString("answer_1").isEmpty() && !card.getString("answer_2").isEmpty()) {
                card.put("shareWord", card.getString("question") + " " + card.getString("answer_1")
                        + " / " + card.getString("answer_2"));
            }
            return st.cardJson(card);
        });

        s.on("getchatroomlist", c -> {
            Store.User me = c.me();
            String cat = c.v28 ? c.s("categoryid", "") : c.s("page", "");
            List<Store.Room> list = new ArrayList<>();
            if ("1".equals(cat)) {
                for (String id : me.favorites("2")) if (st.rooms.containsKey(id)) list.add(st.rooms.get(id));
            } else if ("2".equals(cat)) {
                for (String id : me.recentRooms) if (st.rooms.containsKey(id)) list.add(st.rooms.get(id));
            } else {
                for (Store.Room r : st.rooms.values()) {
                    if (!cat.isEmpty() && !cat.equals(r.category)) continue;
                    if (c.v28 && c.s("roomid") != null && !c.s("roomid").equals(r.id)) continue;
                    if (c.v28 && c.s("roomname") != null && !r.name.contains(c.s("roomname"))) continue;
                    if (c.v28 && c.s("userid") != null && !c.s("userid").equals(r.owner)) continue;
                    list.add(r);
                }
            }
            JSONArray a = new JSONArray();
            for (Store.Room r : c.v28 ? c.slice(list) : list) a.add(st.roomJson(r, me));
            return a;
        });

        s.on("joinchatroom", c -> {
            Store.User me = c.me();
            Store.Room r = room(st, c.need("roomid"));
            if (!r.members.contains(me.id) && r.members.size() >= r.max) {
                throw new PlatoServer.ApiError("501", "聊天室已满");
            }
            r.members.add(me.id);
            me.recentRooms.remove(r.id);
            me.recentRooms.add(0, r.id);
            JSONObject o = new JSONObject(true);
            o.put("affiliations_count", r.members.size());
            return o;
        });
        s.on("quitchatroom", c -> {
            room(st, c.need("roomid")).members.remove(c.me().id);
            return new JSONObject();
        });
        s.on("addchatroom", c -> {
            Store.User me = c.me();
            String id = st.addRoom(c.s("categoryid", "10"), c.need("roomname"), c.s("mood", ""), 200);
            st.rooms.get(id).owner = me.id;
            JSONObject o = new JSONObject(true);
            o.put("roomid", id);
            return o;
        });
        s.on("editchatroom", c -> {
            Store.Room r = owned(st, c);
            if (c.s("roomname") != null) r.name = c.s("roomname");
            if (c.s("description") != null) r.description = c.s("description");
            if (c.s("mood") != null) r.description = c.s("mood");
            return new JSONObject();
        });
        s.on("delchatroom", c -> {
            st.rooms.remove(owned(st, c).id);
            return new JSONObject();
        });
        s.on("getchatroommemberlist", c -> {
            Store.User me = c.me();
            JSONArray a = new JSONArray();
            for (Store.User u : c.slice(UserApi.ids(st, room(st, c.need("roomid")).members))) {
                a.add(st.userJson(u, me.id, true));
            }
            return a;
        });

        s.on("editgroupinfo", c -> {
            Store.User me = c.me();
            String id = c.need("groupid");
            syncGroups(st);
            Store.Group g = st.groups.get(id);
            if (g == null) {
                g = new Store.Group();
                g.id = id;
                g.owner = me.id;
                g.members.add(me.id);
                st.groups.put(id, g);
            } else if (!g.owner.equals(me.id)) {
                throw new PlatoServer.ApiError("501", "只有群主可以修改群资料");
            }
            if (c.s("groupname") != null) g.name = c.s("groupname");
            if (c.s("description") != null) g.description = c.s("description");
            if (c.s("maxusers") != null) g.max = (int) Store.num(c.s("maxusers"), g.max);
            EMStandInServer.modifyGroup(id, c.s("groupname"), c.s("description"),
                    c.s("maxusers") != null ? g.max : 0);
            return new JSONObject();
        });

        s.on("getgrouplist", c -> {
            String owner = c.s("userid", "").isEmpty() ? c.me().id : c.s("userid");
            syncGroups(st);
            JSONArray a = new JSONArray();
            for (Store.Group g : st.groups.values()) {
                if (!g.members.contains(owner)) continue;
                JSONObject o = new JSONObject(true);
                o.put("groupid", g.id);
                o.put("name", g.name);
                o.put("groupname", g.name);
                o.put("description", g.description);
                o.put("owner", g.owner);
                o.put("maxusers", String.valueOf(g.max));
                o.put("affiliations_count", g.members.size());
                a.add(o);
            }
            return a;
        });
        s.on("getgroupuserlist", c -> {
            Store.User me = c.me();
            syncGroups(st);
            Store.Group g = st.groups.get(c.need("groupid"));
            JSONArray a = new JSONArray();
            if (g != null) for (Store.User u : UserApi.ids(st, g.members)) a.add(st.userJson(u, me.id, true));
            return a;
        });
    }

    /**
     * Brings the groups in step with the chat service, where groups are made, joined, left and
     * dissolved (the app's server reads them over the EaseMob REST API): its groups, owners, names,
     * descriptions, limits and members are taken over, and groups it no longer has are dropped.
     */
    static void syncGroups(Store st) {
        Set<String> live = new HashSet<>();
        for (EMGroup chat : EMStandInServer.allGroups()) {
            live.add(chat.getGroupId());
            Store.Group g = st.groups.get(chat.getGroupId());
            if (g == null) {
                g = new Store.Group();
                g.id = chat.getGroupId();
                st.groups.put(g.id, g);
            }
            g.chat = true;
            g.owner = chat.getOwner();
            g.name = chat.getGroupName() == null ? "" : chat.getGroupName();
            g.description = chat.getDescription() == null ? "" : chat.getDescription();
            g.max = chat.getMaxUsers() > 0 ? chat.getMaxUsers() : g.max;
            g.members.clear();
            g.members.addAll(chat.getMembers());
        }
        st.groups.values().removeIf(g -> g.chat && !live.contains(g.id));
    }

    private static List<JSONObject> cards(Store st, String a, String b) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject card : st.cards.values()) {
            String u1 = card.getString("userId_1"), u2 = card.getString("userId_2");
            if ((u1.equals(a) && u2.equals(b)) || (u1.equals(b) && u2.equals(a))) l.add(card);
        }
        return l;
    }

    private static JSONObject card(Store st, Store.User me, String id) {
        JSONObject card = st.cards.get(id);
        if (card == null) throw new PlatoServer.ApiError("501", "卡片不存在");
        if (!me.id.equals(card.getString("userId_1")) && !me.id.equals(card.getString("userId_2"))) {
            throw new PlatoServer.ApiError("501", "无权查看该卡片");
        }
        return card;
    }

    private static Store.Room room(Store st, String id) {
        Store.Room r = st.rooms.get(id);
        if (r == null) throw new PlatoServer.ApiError("501", "聊天室不存在");
        return r;
    }

    private static Store.Room owned(Store st, PlatoServer.Call c) {
        Store.Room r = room(st, c.need("roomid"));
        if (!r.owner.equals(c.me().id)) throw new PlatoServer.ApiError("501", "只有房主可以操作");
        return r;
    }
}

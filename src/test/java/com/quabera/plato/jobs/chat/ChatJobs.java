package com.quabera.plato.jobs.chat;

import com.easemob.chat.EMMessage;
import com.easemob.chat.EMStandInServer;
import com.easemob.chat.TextMessageBody;
import com.quabera.plato.AppDriver;
import com.quabera.plato.util.StringUtils;

/** Shared steps of the chat job tests: two users, login from the launcher, messages from the second user. */
final class ChatJobs {

    static final String ANN_PHONE = "13800000001";
    static final String BOB_PHONE = "13800000002";

    final AppDriver app;
    final String annId;
    final String bobId;

    ChatJobs() throws Exception {
        EMStandInServer.reset();
        app = new AppDriver();
        annId = app.server.addUser(ANN_PHONE, StringUtils.md5("secret1"), "Ann", "1");
        bobId = app.server.addUser(BOB_PHONE, StringUtils.md5("secret2"), "Bob", "2");
    }

    /** Ann logs in from the launcher; returns once the main screen is up. */
    void loginAnn() throws Exception {
        app.launch();
        app.page("viewPager", 3);
        app.click("btn_enter");
        app.click("btn_login");
        app.type("et_username", ANN_PHONE);
        app.type("et_password", "secret1");
        app.click("btn_login");
    }

    /** Bob's text arrives at Ann through the chat stand-in. */
    EMMessage bobSays(String text) throws Exception {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setChatType(EMMessage.ChatType.Chat);
        message.setFrom(bobId);
        message.addBody(new TextMessageBody(text));
        EMMessage delivered = EMStandInServer.deliverToCurrentUser(message);
        app.settle();
        return delivered;
    }

    /** Lets the main looper run its frames so that refreshed lists lay out their rows. */
    void frames() throws Exception {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        app.settle();
    }

    /** Opens the Chats tab and returns its conversation list. */
    android.widget.ListView chatsTab() throws Exception {
        app.click("btn_menu_plato");
        frames();
        return (android.widget.ListView) app.find("lv_chat");
    }

    /** The texts of the messages a chat screen's list holds. */
    static java.util.List<String> messageTexts(android.widget.ListView list) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof EMMessage && ((EMMessage) item).getBody() instanceof TextMessageBody) {
                texts.add(((TextMessageBody) ((EMMessage) item).getBody()).getMessage());
            }
        }
        return texts;
    }

    /** Calls one of the server's own endpoints as the user with this phone (e.g. Bob following Ann). */
    com.alibaba.fastjson.JSONObject call(String phone, String password, String name, String... kv) throws Exception {
        String cookie = post(null, "dologin", "username", phone, "password", StringUtils.md5(password))
                .getHeaderField("Set-Cookie");
        com.alibaba.fastjson.JSONObject out = read(post(cookie, name, kv));
        org.junit.Assert.assertEquals(out.toJSONString(), "200", out.getString("code"));
        return out;
    }

    private java.net.HttpURLConnection post(String cookie, String name, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(java.net.URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                new java.net.URL(app.server.getBaseUrl() + "v3.0/" + name + ".php").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return c;
    }

    private static com.alibaba.fastjson.JSONObject read(java.net.HttpURLConnection c) throws Exception {
        try (java.io.InputStream in = c.getInputStream()) {
            return com.alibaba.fastjson.JSON.parseObject(new String(org.apache.commons.io.IOUtils.toByteArray(in),
                    java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    /** The view showing exactly this text, or null. */
    static android.view.View withText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    void waitFor(String text) throws Exception {
        for (int i = 0; i < 10 && !app.texts().contains(text); i++) {
            app.settle();
        }
    }
}

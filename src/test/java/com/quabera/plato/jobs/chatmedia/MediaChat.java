package com.quabera.plato.jobs.chatmedia;

import android.widget.ListView;

import com.easemob.chat.EMMessage;
import com.easemob.chat.EMStandInServer;
import com.easemob.chat.MessageBody;
import com.quabera.plato.AppDriver;
import com.quabera.plato.util.StringUtils;

/** Shared steps of the chat media job tests: Ann logs in from the launcher, Bob writes to her. */
final class MediaChat {

    static final String ANN_PHONE = "13800000011";
    static final String BOB_PHONE = "13800000012";

    final AppDriver app;
    final String annId;
    final String bobId;

    MediaChat() throws Exception {
        EMStandInServer.reset();
        app = new AppDriver();
        annId = app.server.addUser(ANN_PHONE, StringUtils.md5("secret1"), "Ann", "1");
        bobId = app.server.addUser(BOB_PHONE, StringUtils.md5("secret2"), "Bob", "2");
    }

    void loginAnn() throws Exception {
        app.launch();
        app.page("viewPager", 3);
        app.click("btn_enter");
        app.click("btn_login");
        app.type("et_username", ANN_PHONE);
        app.type("et_password", "secret1");
        app.click("btn_login");
        for (int i = 0; i < 20 && !"MainActivity".equals(app.top().getClass().getSimpleName()); i++) {
            app.settle();
        }
    }

    /** A message from this user arrives at Ann through the chat stand-in. */
    EMMessage arrives(String from, EMMessage.Type type, MessageBody body) throws Exception {
        EMMessage message = EMMessage.createReceiveMessage(type);
        message.setChatType(EMMessage.ChatType.Chat);
        message.setFrom(from);
        message.addBody(body);
        EMMessage delivered = null;
        for (int i = 0; delivered == null; i++) {
            try {
                delivered = EMStandInServer.deliverToCurrentUser(message);
            } catch (IllegalStateException notYetSignedIn) {
                if (i == 20) {
                    throw notYetSignedIn;
                }
                app.settle(); // the chat sign-in runs after the app's own login
            }
        }
        app.settle();
        return delivered;
    }

    void frames() throws Exception {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        app.settle();
    }

    ListView chatsTab() throws Exception {
        app.click("btn_menu_plato");
        frames();
        return (ListView) app.find("lv_chat");
    }

    /** From the Chats tab into the chat with the conversation in this row. */
    void openChat(int row) throws Exception {
        ListView conversations = chatsTab();
        conversations.performItemClick(conversations.getChildAt(row), row, row);
        app.settle();
    }

    /** Calls one of the server's own endpoints as the user with this phone. */
    com.alibaba.fastjson.JSONObject call(String phone, String password, String name, String... kv) throws Exception {
        String cookie = post(null, "dologin", "username", phone, "password", StringUtils.md5(password))
                .getHeaderField("Set-Cookie");
        java.net.HttpURLConnection c = post(cookie, name, kv);
        try (java.io.InputStream in = c.getInputStream()) {
            com.alibaba.fastjson.JSONObject out = com.alibaba.fastjson.JSON.parseObject(new String(
                    org.apache.commons.io.IOUtils.toByteArray(in), java.nio.charset.StandardCharsets.UTF_8));
            org.junit.Assert.assertEquals(out.toJSONString(), "200", out.getString("code"));
            return out;
        }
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
}

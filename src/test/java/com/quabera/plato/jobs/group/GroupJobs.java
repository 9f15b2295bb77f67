package com.quabera.plato.jobs.group;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMStandInServer;
import com.quabera.plato.AppDriver;
import com.quabera.plato.util.StringUtils;

import org.robolectric.Shadows;

import java.time.Duration;

/**
 * Shared steps of the group job tests: Ann and Bob, Ann's login from the launcher, the other user
 * acting on his own phone through the chat SDK, and the way from the Chats tab to the group list.
 */
final class GroupJobs {

    static final String ANN_PHONE = "13800000001";
    static final String BOB_PHONE = "13800000002";
    static final String BOB_CHAT_PASSWORD = "bob-chat-pw";

    final AppDriver app;
    final String annId;
    final String bobId;

    GroupJobs() throws Exception {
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
        for (int i = 0; i < 10 && !"MainActivity".equals(topName()); i++) {
            app.settle();
        }
    }

    /** Signs in to the chat service as this user (the other side acts through the SDK as on its own phone). */
    static void actAs(String userId, String password) {
        EMChatManager.getInstance().login(userId, password, new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
                throw new AssertionError(message);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    void actAsBob() {
        actAs(bobId, BOB_CHAT_PASSWORD);
    }

    void actAsAnn() {
        actAs(annId, StringUtils.md5("secret1"));
    }

    /** Signs the current chat user out (his phone goes offline). */
    static void signOut() {
        EMChatManager.getInstance().logout(new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /** A group text from this member arrives at the signed-in user. */
    void groupMessage(String groupId, String from, String text) throws Exception {
        com.easemob.chat.EMMessage message = com.easemob.chat.EMMessage.createReceiveMessage(
                com.easemob.chat.EMMessage.Type.TXT);
        message.setChatType(com.easemob.chat.EMMessage.ChatType.GroupChat);
        message.setFrom(from);
        message.setTo(groupId);
        message.addBody(new com.easemob.chat.TextMessageBody(text));
        EMStandInServer.deliverToCurrentUser(message);
        app.settle();
    }

    /** The texts of the rows a list shows. */
    static java.util.List<String> rowTexts(ListView list) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    private static void collect(View view, java.util.List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Opens the group's detail screen from its chat screen (title bar's right button). */
    void openDetail() throws Exception {
        ((com.quabera.plato.view.widget.PlatoTitleBar) app.find("view_title")).getBtnRight().performClick();
        app.settle();
        frames();
    }

    /** Taps the button with this text on the latest dialog. */
    void confirm(String button) throws Exception {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        withText(dialog.getWindow().getDecorView(), button).performClick();
        app.settle();
    }

    /** The current chat user makes a group as the app does (description "pic,type"), with a limit of 50. */
    static String makeGroup(String name, String... members) throws Exception {
        EMGroup group = EMGroupManager.getInstance().createPrivateGroup(name, "0,0", members, true, 50);
        return group.getGroupId();
    }

    /** Lets the main looper run its frames so that refreshed lists lay out their rows. */
    void frames() throws Exception {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        app.settle();
    }

    /** Opens the Chats tab and returns its conversation list. */
    ListView chatsTab() throws Exception {
        app.click("btn_menu_plato");
        frames();
        return (ListView) app.find("lv_chat");
    }

    /** Chats tab, address book, then its first row: the group list. */
    void openGroupList() throws Exception {
        chatsTab();
        app.click("tv_friend");
        frames();
        ListView book = (ListView) app.find("lv_address_book");
        book.performItemClick(book.getChildAt(0), 0, 0);
        app.settle();
        frames();
    }

    /** Taps the list row that shows this text; returns false if no row shows it. */
    boolean tapRow(ListView list, String text) throws Exception {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(list.getChildAt(i), position, position);
                app.settle();
                return true;
            }
        }
        return false;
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

    String topName() {
        return app.top().getClass().getSimpleName();
    }

    static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** The view showing exactly this text, or null. */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Settles until the top screen shows this text (bounded). */
    void waitFor(String text) throws Exception {
        for (int i = 0; i < 10 && !app.texts().contains(text); i++) {
            app.settle();
        }
    }
}

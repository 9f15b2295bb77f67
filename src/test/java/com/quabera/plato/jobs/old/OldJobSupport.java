package com.quabera.plato.jobs.old;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.quabera.plato.AppDriver;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.model.Dream;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.MainActivity;
import com.quabera.plato.view.activity.personal.UserDetailsActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Shared steps of the old-screen job tests: login from the launcher and calls to the server as a user. */
final class OldJobSupport {

    private OldJobSupport() {
    }

    /** Logs in from the launcher as a person would, ending on MainActivity. */
    static void loginFromLauncher(AppDriver app, String phone, String password) throws Exception {
        app.launch();
        app.page("viewPager", 3);
        app.click("btn_enter");
        app.click("btn_login");
        app.type("et_username", phone);
        app.type("et_password", password);
        app.click("btn_login");
        // Signing in also signs in to chat in the background; a cold first run may need a moment more.
        for (int i = 0; i < 10 && !(app.top() instanceof MainActivity); i++) {
            app.settle();
        }
        assertEquals("com.quabera.plato.view.activity.MainActivity", app.top().getClass().getName());
    }

    /** Logs in over the server's own endpoint (a second session) and returns its cookie. */
    static String login(AppDriver app, String phone, String password) throws Exception {
        HttpURLConnection c = post(app, null, "dologin", "username", phone, "password", StringUtils.md5(password));
        String cookie = c.getHeaderField("Set-Cookie");
        assertEquals("200", read(c).getString("code"));
        return cookie;
    }

    static JSONObject call(AppDriver app, String cookie, String name, String... kv) throws Exception {
        JSONObject out = read(post(app, cookie, name, kv));
        assertEquals(out.toJSONString(), "200", out.getString("code"));
        return out;
    }

    /**
     * Opens the old profile details of the signed-in user as the edit button of the old profile
     * page (personal.UserHomeActivity) does; no current screen opens that page.
     */
    static void openOwnDetails(AppDriver app, String userId) throws Exception {
        // AppDriver never destroys screens, so ORMLite's shared helper (and the user rows the old
        // screens stored in it) outlives a test; server ids restart with each test, so an earlier
        // test's row for this id is dropped first.
        OpenHelperManager.getHelper(app.top(), DatabaseHelper.class).getUserNewDao().delete(new UserNew(userId));
        OpenHelperManager.releaseHelper();
        app.open(new Intent(app.top(), UserDetailsActivity.class).putExtra(Extra.IS_EDITABLE, true)
                .putExtra(Extra.USER_ID, userId));
        assertEquals(UserDetailsActivity.class, app.top().getClass());
    }

    /** Taps the dream row of the details and confirms the price. */
    static void openDreamPicker(AppDriver app) throws Exception {
        // The picker plays each dream's sound; the host's media player needs to know the clips.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        app.click("rlyt_love_conception");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        app.settle();
    }

    /** Turns the picker's pager to the page of the given dream. */
    @SuppressWarnings("unchecked")
    static void turnToDream(AppDriver app, int dreamId) throws Exception {
        Field field = app.top().getClass().getDeclaredField("mDreams");
        field.setAccessible(true);
        List<Dream> dreams = (List<Dream>) field.get(app.top());
        for (int i = 0; i < dreams.size(); i++) {
            if (dreams.get(i).getId() == dreamId) {
                ((ViewPager) app.find("vp_dreams")).setCurrentItem(i, false);
                app.settle();
                return;
            }
        }
        throw new AssertionError("no dream " + dreamId);
    }

    static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static HttpURLConnection post(AppDriver app, String cookie, String name, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.getBaseUrl() + "v3.0/" + name + ".php").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }

    private static JSONObject read(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getInputStream()) {
            java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            return JSON.parseObject(new String(buf.toByteArray(), StandardCharsets.UTF_8));
        }
    }
}

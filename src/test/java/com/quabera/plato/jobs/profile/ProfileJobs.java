package com.quabera.plato.jobs.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.AppDriver;
import com.quabera.plato.util.StringUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

/** Shared steps of the profile job tests: two users, logging in from the launcher, the server's own endpoints. */
final class ProfileJobs {

    static final String ANN = "13800000001";
    static final String BOB = "13800000002";

    final AppDriver app;
    final String annId;
    final String bobId;

    ProfileJobs() throws Exception {
        app = new AppDriver();
        annId = app.server.addUser(ANN, StringUtils.md5("secret1"), "Ann", "1");
        bobId = app.server.addUser(BOB, StringUtils.md5("secret2"), "Bob", "2");
    }

    /** Logs Ann in from the launcher; the main screen is on top afterwards. */
    void loginAnn() throws Exception {
        app.launch();
        app.page("viewPager", 3);
        app.click("btn_enter");
        app.click("btn_login");
        app.type("et_username", ANN);
        app.type("et_password", "secret1");
        app.click("btn_login");
        for (int i = 0; i < 10 && !"MainActivity".equals(app.top().getClass().getSimpleName()); i++) {
            app.settle();
        }
    }

    /** Presses the title bar's right button of the top screen. */
    void titleRight() throws Exception {
        ((com.quabera.plato.view.widget.PlatoTitleBar) app.find("view_title")).getBtnRight().performClick();
        app.settle();
    }

    /** Presses back on the top screen. */
    void back() throws Exception {
        app.top().onBackPressed();
        app.settle();
    }

    /** Clicks the view with this text in the dialog shown last. */
    void clickDialogText(String text) throws Exception {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View view = withText(d.getWindow().getDecorView(), text);
        if (view == null) {
            throw new IllegalArgumentException("no text " + text + " in " + dialogTexts());
        }
        view.performClick();
        app.settle();
    }

    /** The texts of the dialog shown last, or an empty list. */
    static java.util.List<String> dialogTexts() {
        java.util.List<String> texts = new java.util.ArrayList<>();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            collect(d.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, java.util.List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Settles until the top screen shows the text (at most ten rounds). */
    boolean waitFor(String text) throws Exception {
        for (int i = 0; i < 10 && !app.texts().contains(text); i++) {
            app.settle();
        }
        return app.texts().contains(text);
    }

    /** Clicks the first shown view whose text is the given one. */
    void clickText(String text) throws Exception {
        View view = withText(app.top().getWindow().getDecorView(), text);
        if (view == null) {
            throw new IllegalArgumentException("no text " + text + " in " + app.texts());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        app.settle();
    }

    private View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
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

    /** Logs in over the server's own endpoint and returns the session cookie. */
    String session(String phone, String password) throws Exception {
        HttpURLConnection c = post(null, "dologin", "username", phone, "password", StringUtils.md5(password));
        String cookie = c.getHeaderField("Set-Cookie");
        assertEquals("200", read(c).getString("code"));
        return cookie;
    }

    JSONObject call(String cookie, String name, String... kv) throws Exception {
        JSONObject out = read(post(cookie, name, kv));
        assertEquals(out.toJSONString(), "200", out.getString("code"));
        return out;
    }

    private HttpURLConnection post(String cookie, String name, String... kv) throws Exception {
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

    private JSONObject read(HttpURLConnection c) throws Exception {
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

package com.quabera.plato.jobs.momentshare;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.easemob.chat.EMStandInServer;
import com.quabera.plato.AppDriver;
import com.quabera.plato.util.StringUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

/** Shared steps of the moment share job tests: Ann (signed in from the launcher), Bob and Cat, a moment of Ann's. */
final class MomentShareJobs {

    static final String ANN = "13800000001";
    static final String BOB = "13800000002";
    static final String CAT = "13800000003";

    final AppDriver app;
    final String annId;
    final String bobId;
    final String catId;

    MomentShareJobs() throws Exception {
        EMStandInServer.reset();
        app = new AppDriver();
        annId = app.server.addUser(ANN, StringUtils.md5("secret1"), "Ann", "2");
        bobId = app.server.addUser(BOB, StringUtils.md5("secret2"), "Bob", "1");
        catId = app.server.addUser(CAT, StringUtils.md5("secret3"), "Cat", "2");
    }

    /** Publishes a text moment as the user with this phone over the server's own endpoint; returns its id. */
    String publish(String phone, String password, String text) throws Exception {
        return call(phone, password, "addfricir", "content", text,
                "fullcontent", "{\"main\":{\"type\":\"5\",\"content\":\"" + text + "\"}}")
                .getJSONObject("val").getString("fricirid");
    }

    /** Ann signs in from the launcher, finds the moment on her timeline and opens its detail. */
    void openDetailAsAnn(String text) throws Exception {
        app.launch();
        app.page("viewPager", 3);
        app.click("btn_enter");
        app.click("btn_login");
        app.type("et_username", ANN);
        app.type("et_password", "secret1");
        app.click("btn_login");
        for (int i = 0; i < 10 && row(app.top().getWindow().getDecorView(), text) == null; i++) {
            app.settle();
        }
        View row = row(app.top().getWindow().getDecorView(), text);
        if (row == null) {
            throw new AssertionError("no row shows " + text + ": " + app.texts());
        }
        row.performClick();
        app.settle();
        assertEquals("MomentDetailActivity", app.top().getClass().getSimpleName());
    }

    /** Calls one of the server's own endpoints as the user with this phone. */
    JSONObject call(String phone, String password, String name, String... kv) throws Exception {
        String cookie = post(null, "dologin", "username", phone, "password", StringUtils.md5(password))
                .getHeaderField("Set-Cookie");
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

    private static JSONObject read(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(org.apache.commons.io.IOUtils.toByteArray(in), StandardCharsets.UTF_8));
        }
    }

    /** The list row (direct child of a RecyclerView) that shows the text, or null. */
    static View row(View view, String text) {
        if (view instanceof android.support.v7.widget.RecyclerView) {
            ViewGroup list = (ViewGroup) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (withText(list.getChildAt(i), text) != null) {
                    return list.getChildAt(i);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text view showing exactly this text, or null. */
    static View withText(View view, String text) {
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
}

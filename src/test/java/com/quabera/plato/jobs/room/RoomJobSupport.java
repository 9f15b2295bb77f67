package com.quabera.plato.jobs.room;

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

/** Shared steps of the room and meet job tests: login from the launcher and calls as another user. */
final class RoomJobSupport {

    private RoomJobSupport() {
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
        assertEquals("com.quabera.plato.view.activity.MainActivity", app.top().getClass().getName());
    }

    /** Logs in over the server's own endpoint and returns the session cookie. */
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

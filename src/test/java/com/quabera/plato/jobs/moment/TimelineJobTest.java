package com.quabera.plato.jobs.moment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.AppDriver;
import com.quabera.plato.util.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: the Timeline tab shows the moments of users the person follows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TimelineJobTest {

    @Test
    public void timelineShowsFollowedUsersMoment() throws Exception {
        AppDriver app = new AppDriver();
        try {
            app.server.addUser("13800000001", StringUtils.md5("secret1"), "Ann", "1");
            String bobId = app.server.addUser("13800000002", StringUtils.md5("secret2"), "Bob", "1");
            String bob = login(app, "13800000002", "secret2");
            // The v3.0 client reads the structured "fullcontent" (main part, type 5 = text).
            call(app, bob, "addfricir", "content", "Sunny walk by the river",
                    "fullcontent", "{\"main\":{\"type\":\"5\",\"content\":\"Sunny walk by the river\"}}");
            String ann = login(app, "13800000001", "secret1");
            call(app, ann, "addfollow", "friendid", bobId);

            app.launch();
            app.page("viewPager", 3);
            app.click("btn_enter");
            app.click("btn_login");
            app.type("et_username", "13800000001");
            app.type("et_password", "secret1");
            app.click("btn_login");
            for (int i = 0; i < 10 && !app.texts().contains("Sunny walk by the river"); i++) {
                app.settle();
            }

            assertEquals("com.quabera.plato.view.activity.MainActivity", app.top().getClass().getName());
            List<String> texts = app.texts();
            assertTrue(String.valueOf(texts), texts.contains("Sunny walk by the river"));
        } finally {
            app.stop();
        }
    }

    /** Logs in over the server's own endpoint and returns the session cookie. */
    private String login(AppDriver app, String phone, String password) throws Exception {
        HttpURLConnection c = post(app, null, "dologin", "username", phone, "password", StringUtils.md5(password));
        String cookie = c.getHeaderField("Set-Cookie");
        assertEquals("200", read(c).getString("code"));
        return cookie;
    }

    private JSONObject call(AppDriver app, String cookie, String name, String... kv) throws Exception {
        JSONObject out = read(post(app, cookie, name, kv));
        assertEquals(out.toJSONString(), "200", out.getString("code"));
        return out;
    }

    private HttpURLConnection post(AppDriver app, String cookie, String name, String... kv) throws Exception {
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

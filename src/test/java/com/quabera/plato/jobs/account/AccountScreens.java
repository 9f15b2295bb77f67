package com.quabera.plato.jobs.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.AppDriver;
import com.quabera.plato.util.StringUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

/** Small steps the account jobs share: menus, dialogs, results and the way in from the launcher. */
final class AccountScreens {

    private AccountScreens() {
    }

    /** From the launcher past the guide to the splash screen (first run). */
    static void toSplash(AppDriver app) throws Exception {
        app.launch();
        app.page("viewPager", 3);
        app.click("btn_enter");
    }

    /** Logs in from the splash screen. */
    static Activity login(AppDriver app, String phone, String password) throws Exception {
        app.click("btn_login");
        app.type("et_username", phone);
        app.type("et_password", password);
        return app.click("btn_login");
    }

    /** Taps the entry with this text in the bottom menu the screen shows. */
    static void menu(AppDriver app, String text) throws Exception {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View button = withText(popup.getContentView(), text);
        if (button == null) {
            throw new IllegalArgumentException("no menu entry " + text);
        }
        button.performClick();
        app.settle();
    }

    /** Taps the view with this id in the latest dialog. */
    static void dialogClick(AppDriver app, String idName) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        int id = dialog.getContext().getResources().getIdentifier(idName, "id", app.top().getPackageName());
        dialog.findViewById(id).performClick();
        app.settle();
    }

    /** Taps the view with this text in the latest dialog. */
    static void dialogText(AppDriver app, String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = withText(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new IllegalArgumentException("no " + text + " in the dialog");
        }
        view.performClick();
        app.settle();
    }

    /** Answers the activity the top screen started for a result, as the other app would. */
    static Intent answer(AppDriver app, int resultCode, Intent data) throws Exception {
        Activity top = app.top();
        Intent request = shadowOf(top).getNextStartedActivityForResult().intent;
        shadowOf(top).receiveResult(request, resultCode, data);
        app.settle();
        return request;
    }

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

    /** Signs in on the server's own endpoint, as another device would, and returns the session cookie. */
    static String session(AppDriver app, String phone, String password) throws Exception {
        HttpURLConnection c = post(app, null, "dologin", "username", phone, "password", StringUtils.md5(password));
        String cookie = c.getHeaderField("Set-Cookie");
        read(c.getInputStream());
        return cookie;
    }

    /** Calls a server endpoint with a session and returns the answer's envelope. */
    static JSONObject call(AppDriver app, String cookie, String name, String... kv) throws Exception {
        return JSON.parseObject(new String(read(post(app, cookie, name, kv).getInputStream()), StandardCharsets.UTF_8));
    }

    /** The bytes a URL serves. */
    static byte[] fetch(String url) throws Exception {
        return read(new URL(url).openStream());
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

    private static byte[] read(InputStream stream) throws Exception {
        try (InputStream in = stream) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            return buf.toByteArray();
        }
    }
}

package com.quabera.plato.jobs.moment;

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

/** Shared steps for the moment job tests: sign-in from the launcher, server calls as another user, row lookup. */
final class MomentJobs {

    private MomentJobs() {
    }

    /** Signs in from the launcher as a person would; ends on MainActivity's timeline. */
    static void loginFromLauncher(AppDriver app, String phone, String password) throws Exception {
        app.launch();
        app.page("viewPager", 3);
        app.click("btn_enter");
        app.click("btn_login");
        app.type("et_username", phone);
        app.type("et_password", password);
        app.click("btn_login");
    }

    /** Settles until the top screen shows the text (bounded). */
    static boolean waitForText(AppDriver app, String text) throws Exception {
        for (int i = 0; i < 10; i++) {
            if (app.texts().contains(text)) {
                return true;
            }
            app.settle();
        }
        return app.texts().contains(text);
    }

    /** Publishes a text moment over the server's own endpoint and returns its id. */
    static String publish(AppDriver app, String cookie, String text) throws Exception {
        return call(app, cookie, "addfricir", "content", text,
                "fullcontent", "{\"main\":{\"type\":\"5\",\"content\":\"" + text + "\"}}")
                .getJSONObject("val").getString("fricirid");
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

    /** The list row (direct child of a RecyclerView) on the top screen that shows the text. */
    static View row(AppDriver app, String text) {
        View row = row(app.top().getWindow().getDecorView(), text);
        if (row == null) {
            throw new IllegalArgumentException("no row shows " + text + ": " + app.texts());
        }
        return row;
    }

    private static View row(View view, String text) {
        if (view instanceof android.support.v7.widget.RecyclerView) {
            ViewGroup list = (ViewGroup) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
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

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A view with this id inside the given view. */
    static View in(View parent, String idName) {
        int id = parent.getResources().getIdentifier(idName, "id", parent.getContext().getPackageName());
        View view = parent.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName);
        }
        return view;
    }

    /** Clicks the shown text view with this text on the top screen (title-bar buttons have no ids). */
    static void clickText(AppDriver app, String text) throws Exception {
        View view = textView(app.top().getWindow().getDecorView(), text);
        if (view == null) {
            throw new IllegalArgumentException("no text " + text + ": " + app.texts());
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        app.settle();
    }

    private static View textView(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Pulls the list down as a person would: runs the swipe layout's refresh listener. */
    static void pullToRefresh(AppDriver app, String idName) throws Exception {
        java.lang.reflect.Field listener = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        android.support.v4.widget.SwipeRefreshLayout swipe = (android.support.v4.widget.SwipeRefreshLayout) app.find(idName);
        swipe.setRefreshing(true);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        app.settle();
    }

    /** The moment as the server holds it, read by the given session. */
    static JSONObject moment(AppDriver app, String cookie, String id) throws Exception {
        return call(app, cookie, "getfricirinfo", "fricirid", id).getJSONObject("val");
    }

    /** The texts of every row the list holds, bound as the list would bind them when scrolled to. */
    static java.util.List<String> listTexts(AppDriver app, String idName) {
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) app.find(idName);
        android.support.v7.widget.RecyclerView.Adapter adapter = list.getAdapter();
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            android.support.v7.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            collect(holder.itemView, texts);
        }
        return texts;
    }

    private static void collect(View view, java.util.List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

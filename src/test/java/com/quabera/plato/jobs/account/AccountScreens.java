package com.quabera.plato.jobs.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.AppDriver;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.util.StringUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

/** Small steps the account jobs share: menus, dialogs, results and unchecked server calls; the steps all job tests share are {@link JobSteps}. */
final class AccountScreens {

    /**
     * Only static steps, so it is never instantiated.
     */
    private AccountScreens() {
    }

    /** Taps the entry with this text in the bottom menu the screen shows. */
    static void menu(AppDriver app, String text) throws Exception {
        // Uses the application's latest popup, so the menu must have been opened just before.
        // Otherwise an older popup is searched.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View button = JobSteps.withText(popup.getContentView(), text);
        // A missing entry fails with its text in the message instead of a NullPointerException.
        if (button == null) {
            throw new IllegalArgumentException("no menu entry " + text);
        }
        button.performClick();
        app.settle();
    }

    /** Taps the view with this id in the latest dialog. */
    static void dialogClick(AppDriver app, String idName) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Resolves the id name in the top activity's package. An unknown name gives id 0,
        // findViewById returns null, and the click throws.
        int id = dialog.getContext().getResources().getIdentifier(idName, "id", app.top().getPackageName());
        dialog.findViewById(id).performClick();
        app.settle();
    }

    /** Taps the view with this text in the latest dialog. */
    static void dialogText(AppDriver app, String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = JobSteps.withText(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new IllegalArgumentException("no " + text + " in the dialog");
        }
        view.performClick();
        app.settle();
    }

    /** Answers the activity the top screen started for a result, as the other app would. */
    static Intent answer(AppDriver app, int resultCode, Intent data) throws Exception {
        Activity top = app.top();
        // Taking the next started-for-result intent consumes it. A second answer for the same
        // request would see a later start, or none.
        Intent request = shadowOf(top).getNextStartedActivityForResult().intent;
        shadowOf(top).receiveResult(request, resultCode, data);
        app.settle();
        return request;
    }

    /** Signs in on the server's own endpoint, as another device would, and returns the session cookie. */
    static String session(AppDriver app, String phone, String password) throws Exception {
        // The password is sent as its md5, matching what addUser stores. The null cookie means no
        // session yet.
        HttpURLConnection c = JobSteps.post(app, null, "dologin", "username", phone, "password", StringUtils.md5(password));
        String cookie = c.getHeaderField("Set-Cookie");
        // The body is read to the end so the request completes. Only the cookie header is
        // returned.
        JobSteps.bytes(c.getInputStream());
        return cookie;
    }

    /** Calls a server endpoint with a session and returns the answer's envelope. */
    static JSONObject call(AppDriver app, String cookie, String name, String... kv) throws Exception {
        // The body is decoded as UTF-8 before parsing as JSON.
        return JSON.parseObject(new String(JobSteps.bytes(JobSteps.post(app, cookie, name, kv).getInputStream()), StandardCharsets.UTF_8));
    }

    /** The bytes a URL serves. */
    static byte[] fetch(String url) throws Exception {
        return JobSteps.bytes(new URL(url).openStream());
    }
}

/*
 * Static helpers that the job tests build on, all acting on one AppDriver. The login flows click
 * through the launcher screens by id. Direct HTTP calls to the server's v3.0 form endpoints return
 * parsed JSON and assert code 200. Tree walks find or click views by exact text among those a user
 * sees. Hooks record the screens created and answer gallery picks. Every helper that acts on the
 * UI ends with settle, or waits in rounds of settle, so the next step sees the resulting screen on
 * top.
 */
package com.quabera.plato.jobs;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.quabera.plato.AppDriver;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.widget.PlatoTitleBar;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Steps the job tests of every folder share: logging in from the launcher, calls to the stand-in
 * server's own endpoints (as the signed-in user or another one), finding and clicking texts, the
 * title bar, dialogs, the Chats tab, the screens created and pictures to pick.
 */
public final class JobSteps {

    /**
     * Only static helpers; never instantiated.
     */
    private JobSteps() {
    }

    // ---- logging in from the launcher

    /** From the launcher past the guide to the splash screen (first run). */
    public static void toSplash(AppDriver app) throws Exception {
        app.launch();
        // The enter button is looked up only after turning to page 3, because find skips views on
        // pages the pager keeps out of sight.
        app.page("viewPager", 3);
        app.click("btn_enter");
    }

    /** Logs in from the splash screen; returns the screen on top afterwards. */
    public static Activity loginFromSplash(AppDriver app, String phone, String password) throws Exception {
        // The same id is clicked twice: first the splash screen's button opens the login screen,
        // then the login screen's button submits the typed fields.
        app.click("btn_login");
        app.type("et_username", phone);
        app.type("et_password", password);
        return app.click("btn_login");
    }

    /** Logs in from the launcher as a person would (guide, splash, login screen); returns the screen on top. */
    public static Activity loginFromLauncher(AppDriver app, String phone, String password) throws Exception {
        toSplash(app);
        return loginFromSplash(app, phone, password);
    }

    /**
     * Logs in from the launcher, settles at most {@code rounds} times until MainActivity is on top
     * (signing in also signs in to chat in the background), and asserts that it is.
     */
    public static void loginToMain(AppDriver app, String phone, String password, int rounds) throws Exception {
        loginFromLauncher(app, phone, password);
        // Login finishes in the background, so this settles up to rounds times. The assertion then
        // reports the actual top class if MainActivity never came.
        waitForTop(app, "MainActivity", rounds);
        assertEquals("com.quabera.plato.view.activity.MainActivity", app.top().getClass().getName());
    }

    /** The simple class name of the top screen. */
    public static String topName(AppDriver app) {
        return app.top().getClass().getSimpleName();
    }

    /** Settles until the top screen is the one with this simple class name (at most {@code rounds} times). */
    public static void waitForTop(AppDriver app, String name, int rounds) throws Exception {
        // Stops early once the name matches. When the rounds run out it returns silently and
        // leaves the check to the caller.
        for (int i = 0; i < rounds && !name.equals(topName(app)); i++) {
            app.settle();
        }
    }

    /** Settles until the top screen shows the text (at most ten rounds); whether it does. */
    public static boolean waitForText(AppDriver app, String text) throws Exception {
        // Each round is a full settle, so ten rounds allow for several screens' worth of
        // background work.
        for (int i = 0; i < 10 && !app.texts().contains(text); i++) {
            app.settle();
        }
        return app.texts().contains(text);
    }

    // ---- the stand-in server's own endpoints

    /** Posts a form to one of the server's v3.0 endpoints, with the session cookie if one is given. */
    public static HttpURLConnection post(AppDriver app, String cookie, String name, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        // kv holds keys and values alternately. Keys are written raw and values URL-encoded, so
        // ("a", "x y", "b", "1") gives a=x+y&b=1. An odd-length kv throws at kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        // The URL is the base URL, then v3.0/, the name and .php; for example, dologin becomes
        // v3.0/dologin.php.
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.getBaseUrl() + "v3.0/" + name + ".php").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Without a cookie the request goes out anonymously, as for a login.
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        // Writing the body sends the request. The caller reads the status, headers or body from
        // the returned connection afterwards.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }

    /** All the bytes of a stream, which is closed afterwards. */
    public static byte[] bytes(InputStream stream) throws Exception {
        try (InputStream in = stream) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            // Copies in 4 KB chunks until read reports the end of the stream.
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            return buf.toByteArray();
        }
    }

    /** The JSON answer of a server call. */
    public static JSONObject read(HttpURLConnection c) throws Exception {
        // Decodes the body as UTF-8. getInputStream throws for HTTP status 400 and above, so an
        // error answer fails here rather than returning JSON.
        return JSON.parseObject(new String(bytes(c.getInputStream()), StandardCharsets.UTF_8));
    }

    /** Logs in over the server's own endpoint, asserts the answer's code is 200 and returns the session cookie. */
    public static String session(AppDriver app, String phone, String password) throws Exception {
        // The password is hashed with StringUtils.md5 before sending, so tests pass the plain
        // password.
        HttpURLConnection c = post(app, null, "dologin", "username", phone, "password", StringUtils.md5(password));
        // The header is read before the body is consumed; the assertion on the body's code
        // follows.
        String cookie = c.getHeaderField("Set-Cookie");
        assertEquals("200", read(c).getString("code"));
        return cookie;
    }

    /** Logs in over the server's own endpoint and returns the session cookie, without reading the answer. */
    public static String cookie(AppDriver app, String phone, String password) throws Exception {
        // Unlike session, a failed login goes unnoticed here. The cookie may be null, and the next
        // call then goes out without one.
        return post(app, null, "dologin", "username", phone, "password", StringUtils.md5(password))
                .getHeaderField("Set-Cookie");
    }

    /** Calls a server endpoint with a session; asserts the answer's code is 200 and returns the answer. */
    public static JSONObject call(AppDriver app, String cookie, String name, String... kv) throws Exception {
        JSONObject out = read(post(app, cookie, name, kv));
        // The whole answer is the failure message, so a failing assertion shows what the server
        // said.
        assertEquals(out.toJSONString(), "200", out.getString("code"));
        return out;
    }

    /** Calls a server endpoint as the user with this phone, as from his own phone (e.g. Bob following Ann). */
    public static JSONObject callAs(AppDriver app, String phone, String password, String name, String... kv)
            throws Exception {
        // Logs in afresh on every call, so each one costs an extra request, and the app's own
        // session is left alone.
        return call(app, cookie(app, phone, password), name, kv);
    }

    /** Publishes a text moment with a session and returns its id (the v3.0 client reads "fullcontent", type 5 = text). */
    public static String publish(AppDriver app, String cookie, String text) throws Exception {
        // The text is sent twice, plain and inside fullcontent. The new id is read from
        // val.fricirid of the answer.
        return call(app, cookie, "addfricir", "content", text,
                "fullcontent", "{\"main\":{\"type\":\"5\",\"content\":\"" + text + "\"}}")
                .getJSONObject("val").getString("fricirid");
    }

    /** Signs in to the chat service as this user (the other side acts through the SDK as on its own phone). */
    public static void actAs(String userId, String password) {
        // Nothing here waits for the result. Success is ignored, and an error is thrown from
        // onError as an AssertionError.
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

    // ---- screens, texts and dialogs

    /** Presses the title bar's right button of the top screen. */
    public static void titleRight(AppDriver app) throws Exception {
        titleRightButton(app).performClick();
        app.settle();
    }

    /** The title bar's right button of the top screen once a frame has passed, which a user must see. */
    public static View titleRightButton(AppDriver app) throws Exception {
        // Lets frames run first so the title bar is laid out; before that, seen would find a zero
        // size.
        frames(app);
        View right = ((PlatoTitleBar) app.find("view_title")).getBtnRight();
        // find checks only the bar itself. The button needs its own check, because the bar can be
        // seen while its right button is hidden.
        if (!AppDriver.seen(right)) {
            throw new IllegalArgumentException("no title bar right button seen on " + topName(app));
        }
        return right;
    }

    /** Presses back on the top screen. */
    public static void back(AppDriver app) throws Exception {
        // Calls onBackPressed directly, so the screen's own override decides what happens. settle
        // then drops a finishing screen from the stack.
        app.top().onBackPressed();
        app.settle();
    }

    /** Lets the main looper run its frames so that refreshed lists lay out their rows. */
    public static void frames(AppDriver app) throws Exception {
        // idleFor moves the looper's clock 200 ms ahead, so delayed posts and frame callbacks run,
        // which plain idling leaves pending.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        app.settle();
    }

    /** Opens the Chats tab and returns its conversation list. */
    public static ListView chatsTab(AppDriver app) throws Exception {
        app.click("btn_menu_plato");
        // The list is looked up only after frames, so it has been laid out and counts as seen.
        frames(app);
        return (ListView) app.find("lv_chat");
    }

    /** The text view below this view showing exactly this text that a user sees, or null. */
    public static View withText(View view, String text) {
        // An exact, case-sensitive match, searched depth-first so the first match in layout order
        // wins. Unlike visibleWithText, hidden parents are not pruned, though seen still rejects
        // anything not shown.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText())) && AppDriver.seen(view)) {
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

    /** The text view below this (visible) view showing exactly this text that a user sees, or null. */
    public static View visibleWithText(View view, String text) {
        // Prunes any non-visible subtree before testing its views, so a hidden part is never
        // walked.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText())) && AppDriver.seen(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = visibleWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks every text view below this view that shows exactly this text and is seen (menus and dialogs without ids). */
    public static void clickEvery(View view, String text) {
        // Stops below a clicked view but goes on to its siblings, so every separate match is
        // clicked. There is no settle here; the caller runs it.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText())) && AppDriver.seen(view)) {
            view.performClick();
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickEvery(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** The list row (direct child of a RecyclerView) below this view that shows the text, or null. */
    public static View rowShowing(View view, String text) {
        // A RecyclerView's direct children are its rows, and the row itself is returned rather
        // than the text view inside it.
        if (view instanceof android.support.v7.widget.RecyclerView) {
            ViewGroup list = (ViewGroup) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (withText(list.getChildAt(i), text) != null) {
                    return list.getChildAt(i);
                }
            }
        }
        // Also recurses into a RecyclerView whose rows did not match, so lists nested inside rows
        // are searched as well.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowShowing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the visible view with this text in the dialog shown last. */
    public static void clickDialogText(AppDriver app, String text) throws Exception {
        // Searches only the dialog shown last. The error lists the texts that dialog does show,
        // which tells a wrong label from a missing dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        View view = visibleWithText(d.getWindow().getDecorView(), text);
        if (view == null) {
            throw new IllegalArgumentException("no text " + text + " in " + dialogTexts());
        }
        view.performClick();
        app.settle();
    }

    /** The visible texts of the dialog shown last, or an empty list. */
    public static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        Dialog d = ShadowDialog.getLatestDialog();
        // A closed dialog, or none at all, gives an empty list instead of stale texts.
        if (d != null && d.isShowing()) {
            collectVisible(d.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collectVisible(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped and, unlike AppDriver.texts, hints are not reported.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && AppDriver.seen(view)) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectVisible(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    // ---- screens created and pictures

    /** From now on notes the class of every screen created, in order, in this list. */
    public static void recordCreated(final List<Class<?>> created) {
        // The callback stays registered for the rest of the application's life, so the list keeps
        // growing in creation order. It includes screens that finish at once.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        created.add(activity.getClass());
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                    }
                });
    }

    /** A 64x48 picture of one colour, as a PNG file of this name in the app's cache (one to pick from the gallery). */
    public static File picture(String name, int color) throws Exception {
        // Written into the app's cache folder; a second picture with the same name overwrites the
        // first.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return image;
    }

    /** Answers the gallery pick this screen started with a new {@link #picture}, as the gallery would. */
    public static void answerPick(AppDriver app, ShadowActivity screen, ShadowActivity.IntentForResult pick,
            String name, int color) throws Exception {
        File image = picture(name, color);
        // Delivers RESULT_OK and a file Uri as the data for the request intent, as a result from
        // the gallery would arrive in onActivityResult.
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        app.settle();
    }

    /** Presses done on the crop screen on top and settles until it closes (at most ten rounds); returns that screen. */
    public static Activity cropDone(AppDriver app) throws Exception {
        // Captured before the click, because settle may drop the screen from the stack, after
        // which top names another screen.
        Activity crop = app.top();
        app.click("btn_done");
        // Cropping may finish only after background work, so this settles up to ten more rounds
        // until the crop screen is finishing. The caller can check isFinishing on the returned
        // screen.
        for (int i = 0; i < 10 && !crop.isFinishing(); i++) {
            app.settle();
        }
        return crop;
    }
}

package com.quabera.plato.jobs.moment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONArray;
import com.quabera.plato.AppDriver;
import com.quabera.plato.util.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupWindow;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import static com.quabera.plato.jobs.JobSteps.*;
import static com.quabera.plato.jobs.moment.MomentJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: a rich moment from the publish button: photo, a text point and server music, then preview and publish. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RichMomentJobTest {

    private static final String PKG = "com.quabera.plato.view.activity.moment.richmoment.";

    @Test
    public void composePreviewPublishAndDisplay() throws Exception {
        AppDriver app = new AppDriver();
        try {
            String annId = app.server.addUser("13800000001", StringUtils.md5("secret1"), "Ann", "1");
            putFile(app, "music/river.mp3", new byte[]{'I', 'D', '3', 0, 0});
            loginFromLauncher(app, "13800000001", "secret1");

            // The publish button opens the album; a picked photo goes to compose under "file_path"
            // (the host has no camera or media store, so the photo is handed over as the album does).
            app.click("btn_menu_release");
            assertEquals("com.quabera.plato.view.activity.moment.publish.PublishAlbumActivity", app.top().getClass().getName());
            File photo = new File(app.top().getCacheDir(), "river.jpg");
            writeJpeg(photo);
            app.top().finish();
            app.open(new Intent(app.top(), com.quabera.plato.view.activity.moment.richmoment.RMComposeActivity.class)
                    .putExtra("file_path", photo.getAbsolutePath()));
            assertEquals(PKG + "RMComposeActivity", app.top().getClass().getName());
            assertTrue(app.texts().toString(), app.texts().contains("1/25"));

            // A long press on the picture places a point; the menu's text option adds a text there.
            View branch = app.find("view_branch");
            java.lang.reflect.Field press = branch.getClass().getDeclaredField("mOnLongPressInsideImageListener");
            press.setAccessible(true);
            Object listener = press.get(branch);
            press.getType().getMethod("onLongPressAt", float.class, float.class).invoke(listener, 0.5f, 0.5f);
            app.settle();
            PopupWindow menu = shadowOf((android.app.Application) app.top().getApplicationContext()).getLatestPopupWindow();
            View option = textIn(menu.getContentView(), "文字");
            while (!option.hasOnClickListeners()) {
                option = (View) option.getParent();
            }
            option.performClick();
            app.settle();
            Dialog input = ShadowDialog.getLatestDialog();
            ((android.widget.EditText) in(input.getWindow().getDecorView(), "et_input")).setText("Morning mist");
            in(input.getWindow().getDecorView(), "btn_confirm").performClick();
            app.settle();
            assertTrue(app.texts().toString(), app.texts().contains("2/25"));

            // Music from the server's list.
            Activity compose = app.top();
            app.click("btn_music");
            assertEquals(PKG + "RMEditMusicActivity", app.top().getClass().getName());
            assertTrue(app.texts().toString(), waitForText(app, "river.mp3"));
            Activity music = app.top();
            clickText(app, "river.mp3");
            Intent picked = shadowOf(music).getResultIntent();
            assertEquals(Activity.RESULT_OK, shadowOf(music).getResultCode());
            shadowOf(compose).receiveResult(music.getIntent(), Activity.RESULT_OK, picked);
            app.settle();
            assertEquals(PKG + "RMComposeActivity", app.top().getClass().getName());
            assertTrue(app.texts().toString(), app.texts().contains("river.mp3"));

            clickText(app, "预览");
            assertEquals(PKG + "RMPreviewActivity", app.top().getClass().getName());
            clickText(app, "确定");
            assertEquals("com.quabera.plato.view.activity.moment.publish.PublishMomentActivity", app.top().getClass().getName());
            app.type("et_content", "Rich river");
            clickText(app, "发表");
            String ann = session(app, "13800000001", "secret1");
            JSONArray mine = null;
            for (int i = 0; i < 8 && (mine == null || mine.isEmpty()); i++) {
                app.settle();
                mine = call(app, ann, "getfricirlist", "type", "1", "userid", annId).getJSONArray("val");
            }
            assertEquals(1, mine.size());
            String full = mine.getJSONObject(0).getString("fullcontent");
            assertTrue(full, full.contains("Morning mist") && full.contains("river.mp3"));
        } finally {
            app.stop();
        }
    }

    private static View textIn(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(String.valueOf(((android.widget.TextView) view).getText()))) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = textIn(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void writeJpeg(File file) throws Exception {
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, (x * 255 / 400) << 16 | (y * 255 / 300) << 8 | 80);
            }
        }
        javax.imageio.ImageIO.write(image, "jpg", file);
    }

    /** Puts a file on the server's file store, as an upload would. */
    private static void putFile(AppDriver app, String key, byte[] data) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.getBaseUrl() + "ufile/" + key).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(data);
        }
        assertEquals(200, c.getResponseCode());
    }
}

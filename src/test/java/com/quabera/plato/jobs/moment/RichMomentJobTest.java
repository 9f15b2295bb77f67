/*
 * Drives the fullest publish path under native graphics, so decoding and drawing yield real
 * pixels. A static gallery provider feeds the album screen, and the picked picture reaches
 * RMComposeActivity, where a long press, a popup and a dialog add a text point.
 * RMEditMusicActivity's choice is handed back as an activity result, then preview and
 * PublishMomentActivity send the moment. The stored fullcontent JSON is read from the server, and
 * the timeline row's image view is drawn into a bitmap until its centre pixel matches the
 * picture's colour.
 */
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
import com.quabera.plato.jobs.group.GalleryProvider;
import com.quabera.plato.util.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupWindow;

import java.io.File;

import static com.quabera.plato.jobs.JobSteps.*;
import static com.quabera.plato.jobs.moment.MomentJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job: a rich moment from the publish button: a gallery picture picked by a user who is nobody's
 * soulmate (so it passes the face check), a text point and server music, then preview and publish;
 * the timeline shows the picture loaded back from the server.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RichMomentJobTest {

    /**
     * Package prefix of the rich-moment activities; the asserts append simple class names to it.
     */
    private static final String PKG = "com.quabera.plato.view.activity.moment.richmoment.";

    @Test
    public void composePreviewPublishAndDisplay() throws Exception {
        AppDriver app = new AppDriver();
        try {
            String annId = app.server.addUser("13800000001", StringUtils.md5("secret1"), "Ann", "1");
            // Places a tiny river.mp3 on the fake server so the music screen has one entry to
            // list.
            putFile(app, "music/river.mp3", new byte[]{'I', 'D', '3', 0, 0});
            loginFromLauncher(app, "13800000001", "secret1");

            // The phone's gallery holds one picture. Ann is nobody's soulmate, so a picked picture
            // passes the face check (a background decode and the platform's face detector) on its
            // way from the album to compose, under a progress dialog that closes again.
            File photo = picture("river.png", RIVER);
            // PHOTOS is static, so it is cleared first to drop pictures left by other tests.
            // Registering the provider under MediaStore.AUTHORITY makes the album's media queries
            // reach it.
            GalleryProvider.PHOTOS.clear();
            GalleryProvider.PHOTOS.add(photo);
            Robolectric.setupContentProvider(GalleryProvider.class, MediaStore.AUTHORITY);
            app.click("btn_menu_release");
            Activity album = app.top();
            assertEquals("com.quabera.plato.view.activity.moment.publish.PublishAlbumActivity", album.getClass().getName());
            frames(app);
            // The face-check flag is read by reflection from the album's superclass, where the
            // method is declared; setAccessible lets it be invoked from here.
            java.lang.reflect.Method faces = album.getClass().getSuperclass().getDeclaredMethod("isCanSendPhotoWithFaces");
            faces.setAccessible(true);
            assertEquals(false, faces.invoke(album));
            RecyclerView photos = (RecyclerView) app.find("rv_select_photo");
            // The gallery holds one picture yet the adapter reports two items, so the picture is
            // tapped at position 1.
            assertEquals(2, photos.getAdapter().getItemCount());
            in(photos.findViewHolderForAdapterPosition(1).itemView, "iv_photo").performClick();
            // Waits up to 10 rounds for the compose screen, since the face check must finish
            // before the album hands over.
            waitForTop(app, "RMComposeActivity", 10);
            Dialog progress = ShadowDialog.getLatestDialog();
            // The progress dialog may be gone entirely or merely hidden; either passes.
            assertTrue(progress == null || !progress.isShowing());
            assertTrue(album.isFinishing());
            assertEquals(PKG + "RMComposeActivity", app.top().getClass().getName());
            // The counter reads 1/25 before the text point and 2/25 after it, so its first number
            // grows by one per added item.
            assertTrue(app.texts().toString(), app.texts().contains("1/25"));

            // A long press on the picture places a point; the menu's text option adds a text there.
            View branch = app.find("view_branch");
            // No touch gesture is simulated. The view's listener field is read by reflection, and
            // onLongPressAt(0.5f, 0.5f) is looked up on the field's declared type and invoked
            // directly, so the lookup does not depend on the listener's concrete class.
            java.lang.reflect.Field press = branch.getClass().getDeclaredField("mOnLongPressInsideImageListener");
            press.setAccessible(true);
            Object listener = press.get(branch);
            press.getType().getMethod("onLongPressAt", float.class, float.class).invoke(listener, 0.5f, 0.5f);
            app.settle();
            // The popup comes from the application's shadow, which records the latest PopupWindow
            // shown.
            PopupWindow menu = shadowOf((android.app.Application) app.top().getApplicationContext()).getLatestPopupWindow();
            View option = textIn(menu.getContentView(), "文字");
            // The 文字 label itself has no click listener, so parents are walked up until one that
            // has a listener is found.
            while (!option.hasOnClickListeners()) {
                option = (View) option.getParent();
            }
            option.performClick();
            app.settle();
            // The text input dialog is the most recent dialog, so it is fetched right after the
            // click settles.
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
            // The music screen's result is not delivered by itself. Its result code and Intent are
            // read from its shadow and passed to the compose activity's shadow with receiveResult,
            // using music.getIntent() as the request, which calls compose's onActivityResult.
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
            // Same polling as in the text-only publish, but up to 8 tries, each settling first.
            for (int i = 0; i < 8 && (mine == null || mine.isEmpty()); i++) {
                app.settle();
                mine = call(app, ann, "getfricirlist", "type", "1", "userid", annId).getJSONArray("val");
            }
            assertEquals(1, mine.size());
            String full = mine.getJSONObject(0).getString("fullcontent");
            assertTrue(full, full.contains("Morning mist") && full.contains("river.mp3"));

            // The picture went up to the server, and the timeline's row loads it back from there.
            String url = com.alibaba.fastjson.JSON.parseObject(full).getJSONObject("main").getString("fileurl");
            assertTrue(url, url.startsWith(app.server.getBaseUrl()));
            pullToRefresh(app, "view_swipe");
            assertTrue(app.texts().toString(), waitForText(app, "Rich river"));
            // The row's picture view (under the media's overlays) shows the picked picture's colour.
            android.widget.ImageView photoView = (android.widget.ImageView)
                    ((android.view.ViewGroup) in(row(app, "Rich river"), "view_moment_media")).getChildAt(0);
            int centre = 0;
            // centre starts at 0, and red 0 against RIVER's 40 differs by 40, which is not under
            // 12, so at least one draw always happens. The view is then redrawn up to 10 times
            // until the loaded image shows.
            for (int i = 0; i < 10 && !near(RIVER, centre); i++) {
                frames(app);
                android.graphics.Bitmap seen = android.graphics.Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(),
                        android.graphics.Bitmap.Config.ARGB_8888);
                photoView.draw(new android.graphics.Canvas(seen));
                centre = seen.getPixel(seen.getWidth() / 2, seen.getHeight() / 2);
            }
            assertTrue(Integer.toHexString(centre), near(RIVER, centre));
        } finally {
            app.stop();
        }
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string
     * exactly, or null when no view in the tree matches. A null text becomes "null" through
     * String.valueOf, so it matches only that string.
     */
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

    /**
     * The solid colour of the gallery picture, against which the timeline pixel is compared.
     */
    private static final int RIVER = android.graphics.Color.rgb(40, 120, 200);

    /** Whether two colours differ by little in each channel (JPEG keeps a plain colour nearly as it is). */
    private static boolean near(int a, int b) {
        // Each channel must differ by less than 12: against RIVER (40,120,200), a pixel of
        // (51,120,200) passes while (52,120,200) fails.
        return Math.abs(android.graphics.Color.red(a) - android.graphics.Color.red(b)) < 12
                && Math.abs(android.graphics.Color.green(a) - android.graphics.Color.green(b)) < 12
                && Math.abs(android.graphics.Color.blue(a) - android.graphics.Color.blue(b)) < 12;
    }
}

/*
 * Fills the server through Bob's session with 22 plain moments and then a photo, a link and a
 * sound moment, and serves their files. Ann then logs in and works through the timeline in a fixed
 * order. The photo opens the viewer, the link opens the in-app browser, and the sound plays to its
 * end. Each part returns to MainActivity before the next. The last part scrolls until the oldest
 * moments are paged in. The second test checks that a wide photo keeps its shape. shownRow and
 * textIn find rows, field reads private state by reflection, webView finds the browser view, and
 * jpeg makes the test photo.
 */
package com.quabera.plato.jobs.moment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.quabera.plato.AppDriver;
import com.quabera.plato.util.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.List;

import static com.quabera.plato.jobs.JobSteps.*;
import static com.quabera.plato.jobs.moment.MomentJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: the timeline pages older moments in, a row's photo and link open, and its sound plays. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TimelineMediaJobTest {

    @Test
    public void openPhotoLinkPlaySoundThenLoadMore() throws Exception {
        AppDriver app = new AppDriver();
        try {
            app.server.addUser("13800000001", StringUtils.md5("secret1"), "Ann", "1");
            app.server.addUser("13800000002", StringUtils.md5("secret2"), "Bob", "1");
            // The session of Bob is used for all the moments he publishes below.
            String bob = session(app, "13800000002", "secret2");
            // More moments than one page of the feed: the first ones only come with load more.
            for (int i = 1; i <= 22; i++) {
                publish(app, bob, "Walk number " + i);
            }
            String base = app.server.getBaseUrl();
            putFile(app, "photos/river.jpg", jpeg());
            // The sound file's bytes don't drive playback, because the shadow player follows the
            // MediaInfo registered for this URL further down.
            putFile(app, "music/river.mp3", new byte[]{'I', 'D', '3', 0, 0});
                        // The photo moment's fileurl points at the file served under "ufile/", and
                        // its picwidth and picheight match the 400 by 300 image jpeg makes.
                        call(app, bob, "addfricir", "content", "River at dawn", "fullcontent",
                    "{\"main\":{\"type\":\"2\",\"content\":\"River at dawn\",\"fileurl\":\"" + base
                            + "ufile/photos/river.jpg\",\"picwidth\":\"400\",\"picheight\":\"300\"}}");
            call(app, bob, "addfricir", "content", "Read about the river", "fullcontent",
                    "{\"main\":{\"type\":\"5\",\"content\":\"Read about the river\",\"linktitle\":\"River news\","
                            + "\"linkurl\":\"" + base + "news/river.html\"}}");
            // An audio moment carries its file in both fileurl and mediaurl, as the app publishes it.
            String song = base + "ufile/music/river.mp3";
            call(app, bob, "addfricir", "content", "River song", "fullcontent",
                    "{\"main\":{\"type\":\"1\",\"content\":\"River song\",\"fileurl\":\"" + song
                            + "\",\"mediaurl\":\"" + song + "\"}}");

            loginFromLauncher(app, "13800000001", "secret1");
            // The sound moment was published last, so it comes first on the timeline.
            assertTrue(app.texts().toString(), waitForText(app, "River song"));

            // Photo: the row's media opens the full-screen viewer on the moment's picture.
            in(shownRow(app, "River at dawn"), "view_moment_media").performClick();
            app.settle();
            assertEquals("com.quabera.plato.view.activity.common.DisplayImageActivity", app.top().getClass().getName());
            // The viewer must be given exactly the fileurl the moment was published with.
            assertEquals(base + "ufile/photos/river.jpg", app.top().getIntent().getStringExtra("image_path"));
            app.click("view_container");
            assertEquals("com.quabera.plato.view.activity.MainActivity", app.top().getClass().getName());

            // Link: the link title opens the in-app browser on the link.
            shownRow(app, "Read about the river");
            // shownRow is called only to scroll the link's row on screen, and its result is not
            // needed.
            clickText(app, "River news");
            assertEquals("com.quabera.plato.view.activity.common.OpenUrlActivity", app.top().getClass().getName());
            // The browser's WebView is found by searching the activity's decor view. If none were
            // found, the cast would yield null and shadowOf would fail.
            WebView web = (WebView) webView(app.top().getWindow().getDecorView());
            assertEquals(base + "news/river.html", shadowOf(web).getLastLoadedUrl());
            // The browser is closed by finishing it directly, and the settle brings MainActivity
            // back on top.
            app.top().finish();
            app.settle();
            assertEquals("com.quabera.plato.view.activity.MainActivity", app.top().getClass().getName());

            // Sound: the row's media plays the moment's sound through AudioService's player
            // (the host's media engine is told of a minute-long sound at that URL; the host clock runs it to its end).
            ShadowMediaPlayer.MediaInfo sound = new ShadowMediaPlayer.MediaInfo(60000, 0);
            sound.scheduleEventAtOffset(60000, (player, shadow) -> { });
            // The media info is keyed on the same DataSource the app's player will be given for
            // the URL, so the player finds the minute-long sound.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), sound);
            in(shownRow(app, "River song"), "view_moment_media").performClick();
            app.settle();
            android.app.Fragment timeline = app.top().getFragmentManager().findFragmentByTag("TimelineFragment");
            // The player is reached by reflection through mAudioPresenter, mAudioService,
            // mAudioPlayer and mMediaPlayer. Renaming any of those fields, or moving one into a
            // superclass, breaks this lookup.
            Object service = field(field(timeline, "mAudioPresenter"), "mAudioService");
            android.media.MediaPlayer player = (android.media.MediaPlayer) field(field(service, "mAudioPlayer"), "mMediaPlayer");
            assertEquals(DataSource.toDataSource(song), shadowOf(player).getDataSource());
            // PLAYBACK_COMPLETED shows that settling advanced the clock past the 60000 ms
            // duration.
            assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(player).getState());

            // Load more: scrolling to the end brings the older moments in, after the newer ones.
            RecyclerView list = (RecyclerView) app.find("rv_moment_list");
            List<String> before = listTexts(app, "rv_moment_list");
            // Before any scrolling, walk 6 is on the first page and walk 2 is not.
            assertTrue(before.toString(), before.contains("Walk number 6") && !before.contains("Walk number 2"));
            // Up to 10 rounds run, each scrolling 8 times by 3000 pixels (24000 in all) and then
            // settling so the next page can load. The rounds stop as soon as walk 1 shows.
            for (int i = 0; i < 10 && !listTexts(app, "rv_moment_list").contains("Walk number 1"); i++) {
                for (int j = 0; j < 8; j++) {
                    list.scrollBy(0, 3000);
                }
                app.settle();
            }
            List<String> rows = listTexts(app, "rv_moment_list");
            assertTrue(rows.toString(), rows.contains("Walk number 1") && rows.contains("Walk number 2"));
            // Walk 6 before walk 1 shows that the older page was added after the newer rows.
            assertTrue(rows.toString(), rows.indexOf("Walk number 6") < rows.indexOf("Walk number 1"));
        } finally {
            app.stop();
        }
    }

    @Test
    public void widePhotoKeepsItsShape() throws Exception {
        AppDriver app = new AppDriver();
        try {
            app.server.addUser("13800000001", StringUtils.md5("secret1"), "Ann", "1");
            app.server.addUser("13800000002", StringUtils.md5("secret2"), "Bob", "1");
            String bob = session(app, "13800000002", "secret2");
            // A landscape photo twice as wide as high, wider than the screen.
            ByteArrayOutputStream photo = new ByteArrayOutputStream();
            // The photo is 1600 by 800 pixels, and the same numbers are published as picwidth and
            // picheight.
            javax.imageio.ImageIO.write(new BufferedImage(1600, 800, BufferedImage.TYPE_INT_RGB), "jpg", photo);
            putFile(app, "photos/bay.jpg", photo.toByteArray());
            call(app, bob, "addfricir", "content", "Bay at noon", "fullcontent",
                    "{\"main\":{\"type\":\"2\",\"content\":\"Bay at noon\",\"fileurl\":\"" + app.server.getBaseUrl()
                            + "ufile/photos/bay.jpg\",\"picwidth\":\"1600\",\"picheight\":\"800\"}}");

            loginFromLauncher(app, "13800000001", "secret1");
            assertTrue(app.texts().toString(), waitForText(app, "Bay at noon"));

            // The row's photo fills its width and keeps the photo's 2:1 shape.
            View shown = ((android.view.ViewGroup) in(shownRow(app, "Bay at noon"), "view_moment_media")).getChildAt(0);
            // The width is halved with integer division, so a width of 720 needs a height of
            // exactly 360.
            assertTrue(shown.getWidth() + "x" + shown.getHeight(), shown.getWidth() > 0 && shown.getHeight() == shown.getWidth() / 2);
        } finally {
            app.stop();
        }
    }

    /** Scrolls the timeline so that the row showing the text is on screen, and returns it. */
    private static View shownRow(AppDriver app, String text) throws Exception {
        // Every adapter position up to the match is bound into a new, throwaway view holder, so
        // rows off screen can be searched. The matching position is scrolled to the top with
        // offset 0, the app is settled, and the row is then taken from the laid-out list. An
        // IllegalArgumentException is thrown when no position shows the text.
        RecyclerView list = (RecyclerView) app.find("rv_moment_list");
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (textIn(holder.itemView, text)) {
                ((android.support.v7.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                app.settle();
                return row(app, text);
            }
        }
        throw new IllegalArgumentException("no row shows " + text);
    }

    private static boolean textIn(View view, String text) {
        // Only an exact, whole-text match counts. String.valueOf turns a null text into "null"
        // instead of failing.
        if (view instanceof android.widget.TextView && text.equals(String.valueOf(((android.widget.TextView) view).getText()))) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (textIn(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField sees only fields declared on the object's own class, not inherited
        // ones. setAccessible allows private fields to be read.
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static View webView(View view) {
        // The walk is depth-first, and the first WebView found is returned. It returns null when
        // there is none.
        if (view instanceof WebView) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = webView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static byte[] jpeg() throws Exception {
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 300; y++) {
                // Red follows x, green follows y, and blue stays 80. At x 200 and y 150, red is
                // 200·255/400 = 127 and green is 150·255/300 = 127.
                image.setRGB(x, y, (x * 255 / 400) << 16 | (y * 255 / 300) << 8 | 80);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }
}

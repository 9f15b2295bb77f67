package com.quabera.plato.jobs.old;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quabera.plato.AppDriver;
import com.quabera.plato.R;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.SplashActivity;
import com.quabera.plato.view.activity.moment.publish.PublishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A session that ran out on the server sends the user to the old splash screen (HttpHelper, code 599). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OldSplashJobTest {

    @Test
    public void expiredSessionOnSavingDreamsOpensSplash() throws Exception {
        AppDriver app = new AppDriver();
        try {
            String annId = app.server.addUser("13800000001", StringUtils.md5("secret1"), "Ann", "2");
            String ann = JobSteps.session(app, "13800000001", "secret1");
            // Dreams are stored first because without dreams confirming the price opens no picker.
            JobSteps.call(app, ann, "doreg4", "dreamlist", "|4|5|6|");

            JobSteps.loginToMain(app, "13800000001", "secret1", 10);
            OldJobSupport.openOwnDetails(app, annId);
            OldJobSupport.openDreamPicker(app);
            assertEquals("RegisterDreamSelectActivity", app.top().getClass().getSimpleName());

            // The session runs out on the server; saving the dreams goes through HttpHelper and answers 599.
            app.server.expireSessions(annId);
            // Read before the click; the new login replaces it, and the last assertion compares
            // the two.
            String oldSession = PreferencesUtils.getHttpSession(app.top());
            app.click("btn_start_plato");

            assertEquals(SplashActivity.class, app.top().getClass());
            assertTrue(app.top().getIntent().getBooleanExtra(SplashActivity.EXTRA_IS_SESSION_OUT, false));
            // It shows the splash picture full screen.
            ViewGroup content = (ViewGroup) app.top().findViewById(android.R.id.content);
            // The splash picture is the first child of the content view.
            ImageView splash = (ImageView) content.getChildAt(0);
            assertEquals(ImageView.ScaleType.FIT_XY, splash.getScaleType());
            assertEquals(R.drawable.bg_splash, shadowOf(splash.getDrawable()).getCreatedFromResId());

            // Half a second later it signs in again with the stored account and opens the old home.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            app.settle();
            assertEquals(PublishActivity.class, app.top().getClass());
            assertTrue(app.top().getIntent().getBooleanExtra("extra_along", false));
            // The new login's session replaced the one that ran out.
            assertNotEquals(oldSession, PreferencesUtils.getHttpSession(app.top()));
        } finally {
            app.stop();
        }
    }
}

/*
 * Seeds two users and has Bob comment on and like Ann's moment through direct server calls before
 * Ann logs in, so the reminders already exist when the app starts. The test checks that the bullet
 * on the notification icon is visible. It then checks that tapping the icon opens
 * RemindMessageActivity, listing one line per reminder worded from Bob's name and his comment.
 */
package com.quabera.plato.jobs.moment;

import android.view.View;

import com.quabera.plato.AppDriver;
import com.quabera.plato.util.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.quabera.plato.jobs.JobSteps.*;
import static com.quabera.plato.jobs.moment.MomentJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: others' comments and likes on my moments show as remind messages, flagged on the timeline. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RemindMessageJobTest {

    @Test
    public void othersCommentAndLikeAreListedAndFlagged() throws Exception {
        AppDriver app = new AppDriver();
        try {
            app.server.addUser("13800000001", StringUtils.md5("secret1"), "Ann", "1");
            app.server.addUser("13800000002", StringUtils.md5("secret2"), "Bob", "1");
            // publish returns the moment's id, which both of Bob's calls need as fricirid.
            String id = publish(app, session(app, "13800000001", "secret1"), "Morning tea");
            String bob = session(app, "13800000002", "secret2");
            call(app, bob, "addfricirbbs", "fricirid", id, "content", "Looks tasty");
            call(app, bob, "addfricirpraise", "fricirid", id);

            loginFromLauncher(app, "13800000001", "secret1");
            assertTrue(app.texts().toString(), waitForText(app, "Morning tea"));
            // Waiting for Ann's own moment first makes sure the timeline has loaded before the
            // bullet's visibility is read.
            assertEquals(View.VISIBLE, app.find("iv_notification_bullet").getVisibility());

            app.click("iv_notification");
            assertEquals("com.quabera.plato.view.activity.moment.RemindMessageActivity", app.top().getClass().getName());
            assertTrue(app.texts().toString(), waitForText(app, "Bob 评论了你的动态：Looks tasty"));
            assertTrue(app.texts().contains("Bob 赞了你的动态"));
        } finally {
            app.stop();
        }
    }
}

/*
 * Builds the follow relation entirely through server calls before any UI. Bob posts a text moment,
 * Ann follows Bob by id, and only then does Ann log in through the launcher. The test passes when
 * MainActivity is on top and its visible texts include Bob's moment.
 */
package com.quabera.plato.jobs.moment;

import com.quabera.plato.AppDriver;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.util.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
            String bob = JobSteps.session(app, "13800000002", "secret2");
            // The v3.0 client reads the structured "fullcontent" (main part, type 5 = text).
            JobSteps.call(app, bob, "addfricir", "content", "Sunny walk by the river",
                    "fullcontent", "{\"main\":{\"type\":\"5\",\"content\":\"Sunny walk by the river\"}}");
            String ann = JobSteps.session(app, "13800000001", "secret1");
            // addfollow takes Bob's user id from addUser, not his session string.
            JobSteps.call(app, ann, "addfollow", "friendid", bobId);

            JobSteps.loginFromLauncher(app, "13800000001", "secret1");
            // waitForText's result is not asserted here; the texts check below is what fails if
            // the moment never shows.
            JobSteps.waitForText(app, "Sunny walk by the river");

            assertEquals("com.quabera.plato.view.activity.MainActivity", app.top().getClass().getName());
            List<String> texts = app.texts();
            assertTrue(String.valueOf(texts), texts.contains("Sunny walk by the river"));
        } finally {
            app.stop();
        }
    }
}

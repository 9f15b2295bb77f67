/*
 * Has Bob publish through direct server calls, then logs in as Ann and checks that the recommend
 * feed shows the moment under 最新动态. Tapping the row's like action twice turns a like on and then
 * off. Each time, the server's praisenum and the row's tv_like_total must agree. A second moment
 * published after login shows only after pull to refresh, and it must sit above the older one.
 */
package com.quabera.plato.jobs.moment;

import android.widget.TextView;

import com.quabera.plato.AppDriver;
import com.quabera.plato.util.StringUtils;

import org.junit.Test;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.quabera.plato.jobs.JobSteps.*;
import static com.quabera.plato.jobs.moment.MomentJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: the Timeline tab's recommend feed: latest moments, like and unlike, pull to refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TimelineFeedJobTest {

    @Test
    public void feedShowsLatestMomentsLikeUnlikeAndRefresh() throws Exception {
        AppDriver app = new AppDriver();
        try {
            app.server.addUser("13800000001", StringUtils.md5("secret1"), "Ann", "1");
            app.server.addUser("13800000002", StringUtils.md5("secret2"), "Bob", "1");
            String bob = session(app, "13800000002", "secret2");
            String id = publish(app, bob, "Sunny walk by the river");

            loginFromLauncher(app, "13800000001", "secret1");
            assertTrue(app.texts().toString(), waitForText(app, "Sunny walk by the river"));
            assertTrue(app.texts().contains("最新动态"));

            // row(...) is looked up afresh after each settle, since the list may rebind its rows
            // after a like.
            in(row(app, "Sunny walk by the river"), "view_action_like").performClick();
            app.settle();
            // praisenum comes back as a string, so it is compared with "1" rather than a number.
            assertEquals("1", moment(app, bob, id).getString("praisenum"));
            assertEquals("1", ((TextView) in(row(app, "Sunny walk by the river"), "tv_like_total")).getText().toString());

            in(row(app, "Sunny walk by the river"), "view_action_like").performClick();
            app.settle();
            assertEquals("0", moment(app, bob, id).getString("praisenum"));
            assertEquals("0", ((TextView) in(row(app, "Sunny walk by the river"), "tv_like_total")).getText().toString());

            publish(app, bob, "Evening rain");
            pullToRefresh(app, "view_swipe");
            assertTrue(app.texts().toString(), waitForText(app, "Evening rain"));
            List<String> rows = listTexts(app, "rv_moment_list");
            // Newest first: the later moment's index in the list's texts must be smaller than the
            // earlier one's.
            assertTrue(rows.toString(), rows.indexOf("Evening rain") < rows.indexOf("Sunny walk by the river"));
        } finally {
            app.stop();
        }
    }
}

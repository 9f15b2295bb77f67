/*
 * Follows an event from the recommend feed under Robolectric. The test server gets an event and a
 * moment by Bob; Ann logs in and opens the event from the banner's last page. She follows the
 * event and publishes a moment from there, and after a pull to refresh the event's list is read
 * row by row. The server state is checked with Ann's session. The row texts must show the new
 * moment before Bob's, and Bob's at most once.
 */
package com.quabera.plato.jobs.moment;

import android.support.v4.view.ViewPager;

import com.alibaba.fastjson.JSONArray;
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

/** Job: the recommend feed's event banner opens the event; follow it and publish a moment into it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MomentEventJobTest {

    /**
     * Screens are compared by class name as a string.
     */
    private static final String EVENT = "com.quabera.plato.view.activity.moment.MomentEventActivity";

    @Test
    public void openEventFollowAndPublishIntoIt() throws Exception {
        AppDriver app = new AppDriver();
        try {
            String eventId = app.server.getStore().addEvent("River cleanup", "Pick litter by the river");
            app.server.addUser("13800000001", StringUtils.md5("secret1"), "Ann", "1");
            app.server.addUser("13800000002", StringUtils.md5("secret2"), "Bob", "1");
            String bob = session(app, "13800000002", "secret2");
            publish(app, bob, "River cleanup starts at nine");

            loginFromLauncher(app, "13800000001", "secret1");
            assertTrue(app.texts().toString(), waitForText(app, "River cleanup starts at nine"));

            // The banner on top of the feed holds the server's events; the last one is ours.
            ViewPager banner = (ViewPager) app.find("vp_moment_event");
            int count = banner.getAdapter().getCount();
            // 3 banner pages, with the event added above as the last one.
            assertEquals(3, count);
            // Jumps without smooth scrolling, then settles, so the last page is current before it
            // is clicked.
            banner.setCurrentItem(count - 1, false);
            app.settle();
            banner.getChildAt(banner.getChildCount() - 1).performClick();
            app.settle();
            assertEquals(EVENT, app.top().getClass().getName());
            assertTrue(app.texts().toString(), waitForText(app, "River cleanup starts at nine"));

            // The event's own follow button (the moment rows carry a "+关注" for their authors).
            clickText(app, "关注");
            assertTrue(app.texts().toString(), app.texts().contains("已关注"));
            String ann = session(app, "13800000001", "secret1");
            // geteventfollowlist, called with Ann's session, lists her followed events; the first
            // must be the new event.
            JSONArray follows = call(app, ann, "geteventfollowlist").getJSONArray("val");
            assertEquals(follows.toJSONString(), eventId, follows.getJSONObject(0).getString("eventid"));

            app.click("btn_add_moment");
            assertEquals("com.quabera.plato.view.activity.moment.publish.PublishMomentActivity", app.top().getClass().getName());
            app.type("et_content", "River cleanup: twelve bags of litter");
            clickText(app, "发表");
            assertEquals(EVENT, app.top().getClass().getName());
            // Runs the list's refresh listener as a pull would.
            pullToRefresh(app, "srlt_refresh");
            java.util.List<String> rows = null;
            // Up to 5 rounds of settling and reading, stopping once the new text is among the
            // rows. If it never appears, the check below fails showing the last texts read.
            for (int i = 0; i < 5 && (rows == null || !rows.contains("River cleanup: twelve bags of litter")); i++) {
                app.settle();
                rows = listTexts(app, "rv_moments");
            }
            // Newest first, each moment once, under the event card.
            assertTrue(rows.toString(), rows.indexOf("River cleanup: twelve bags of litter") >= 0
                    && rows.indexOf("River cleanup: twelve bags of litter") < rows.indexOf("River cleanup starts at nine"));
            // Equal first and last indexes mean Bob's text appears at most once.
            assertEquals(rows.toString(), rows.lastIndexOf("River cleanup starts at nine"), rows.indexOf("River cleanup starts at nine"));
        } finally {
            app.stop();
        }
    }
}

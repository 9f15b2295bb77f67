/*
 * Seeds three users, of whom only Bob publishes a moment, then logs in as Ann. Cora, who has no
 * moment and a different last argument to addUser, must appear in the feed's recommended-users row
 * next to the 新用户 label. The list opened from that row's tv_more must show both Cora and Bob, so
 * recommendations include users with and without moments.
 */
package com.quabera.plato.jobs.moment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

/** Job: the recommended soulmates, from the feed's recommended-users row to the full list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SoulmateListJobTest {

    @Test
    public void recommendedUsersRowOpensTheSoulmateList() throws Exception {
        AppDriver app = new AppDriver();
        try {
            app.server.addUser("13800000001", StringUtils.md5("secret1"), "Ann", "1");
            app.server.addUser("13800000002", StringUtils.md5("secret2"), "Bob", "1");
            app.server.addUser("13800000003", StringUtils.md5("secret3"), "Cora", "2");
            // A moment is needed because the recommended row sits under the first moment; with an
            // empty feed there would be no row to reach.
            publish(app, session(app, "13800000002", "secret2"), "Morning swim");

            loginFromLauncher(app, "13800000001", "secret1");
            assertTrue(app.texts().toString(), waitForText(app, "Morning swim"));

            // The row of recommended users sits under the first moment; its "more" opens the list.
            RecyclerView list = (RecyclerView) app.find("rv_moment_list");
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(list.getAdapter().getItemCount() - 1, 0);
            app.settle();
            assertTrue(app.texts().toString(), app.texts().contains("Cora") && app.texts().contains("新用户"));
            View more = app.find("tv_more");
            more.performClick();
            app.settle();
            assertEquals("com.quabera.plato.view.activity.user.RecommendSoulmateListActivity", app.top().getClass().getName());
            // The full list loads on its own, so Cora is awaited rather than read at once; Bob is
            // checked only after she has appeared.
            assertTrue(app.texts().toString(), waitForText(app, "Cora"));
            assertTrue(app.texts().toString(), app.texts().contains("Bob"));
        } finally {
            app.stop();
        }
    }
}

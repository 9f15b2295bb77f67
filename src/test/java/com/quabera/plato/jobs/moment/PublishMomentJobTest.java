/*
 * Drives one user through publishing a text moment from the launcher login onward. The release
 * button opens the album screen, 跳过 leads to the compose screen, an empty 发表 is refused, and a
 * typed 发表 returns to MainActivity. The stored moment is then checked by querying the server's
 * moment list for Ann directly. After that, the test visits the uploading-tasks screen and does a
 * pull to refresh that must show the text. Each step needs the previous screen on top, so the
 * order of clicks matters.
 */
package com.quabera.plato.jobs.moment;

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

/** Job: publish a text moment from MainActivity's publish button; it reaches the server and the timeline. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PublishMomentJobTest {

    @Test
    public void publishTextMomentEmptyRefused() throws Exception {
        AppDriver app = new AppDriver();
        try {
            // addUser returns the new user's id, kept because the later list query filters by
            // userid.
            String annId = app.server.addUser("13800000001", StringUtils.md5("secret1"), "Ann", "1");
            loginFromLauncher(app, "13800000001", "secret1");

            app.click("btn_menu_release");
            assertEquals("com.quabera.plato.view.activity.moment.publish.PublishAlbumActivity", app.top().getClass().getName());
            clickText(app, "跳过");
            assertEquals("com.quabera.plato.view.activity.moment.publish.PublishMomentActivity", app.top().getClass().getName());

            // Nothing to publish is refused.
            clickText(app, "发表");
            // Refusal is checked two ways: by the toast, and by the compose activity still being
            // on top afterwards.
            assertEquals("请填写内容", app.latestToast());
            assertEquals("com.quabera.plato.view.activity.moment.publish.PublishMomentActivity", app.top().getClass().getName());

            app.type("et_content", "Fresh bread today");
            clickText(app, "发表");
            assertEquals("com.quabera.plato.view.activity.MainActivity", app.top().getClass().getName());
            String ann = session(app, "13800000001", "secret1");
            JSONArray mine = null;
            // Publishing can finish after the screen has closed, so the query is retried up to 5
            // times, settling before each try. It stops once the list is non-empty; after 5 empty
            // replies the size check below fails with 0.
            for (int i = 0; i < 5 && (mine == null || mine.isEmpty()); i++) {
                app.settle();
                mine = call(app, ann, "getfricirlist", "type", "1", "userid", annId).getJSONArray("val");
            }
            assertEquals(1, mine.size());
            assertTrue(mine.getJSONObject(0).getString("fullcontent").contains("Fresh bread today"));

            // The uploading-tasks screen is opened directly with an Intent rather than through the
            // UI. It is then finished and settled so MainActivity is back on top before the
            // refresh.
            app.open(new android.content.Intent(app.top(),
                    com.quabera.plato.view.activity.moment.MomentUploadingTasksActivity.class));
            assertTrue(app.texts().toString(), app.texts().contains("正在发布"));
            app.top().finish();
            app.settle();

            pullToRefresh(app, "view_swipe");
            assertTrue(app.texts().toString(), waitForText(app, "Fresh bread today"));
        } finally {
            app.stop();
        }
    }
}

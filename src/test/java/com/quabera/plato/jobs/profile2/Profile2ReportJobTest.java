/*
 * Checks that Ann can report Bob from his home's more-settings screen, and that a report is
 * refused until it has a picture. Bob first follows Ann so that he shows in her fans list, which
 * leads to his home. The picture comes through the album pick and the crop screen, and each result
 * is handed back to the report screen by hand. Finally the single complaint record on the server
 * is checked for target, author and content.
 */
package com.quabera.plato.jobs.profile2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: report another user from his home's more settings: a rule and a screenshot are needed; the server keeps the report. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Profile2ReportJobTest {

    @Test
    public void reportAUserWithAScreenshot() throws Exception {
        Profile2Jobs j = new Profile2Jobs();
        try {
            String bob = JobSteps.session(j.app, Profile2Jobs.BOB, "secret2");
            // Bob following Ann puts him in Ann's fans list, the only way this test reaches his
            // home.
            JobSteps.call(j.app, bob, "addfollow", "friendid", j.annId);
            j.loginAnn();
            j.app.click("iv_user_avatar");
            j.app.click("view_fans");
            // Bob is Ann's only fan, so the row clicked here is his.
            j.app.click("rlyt_container");
            assertEquals("UserHomeActivity", JobSteps.topName(j.app));
            JobSteps.titleRight(j.app);
            assertEquals("MoreSettingsActivity", JobSteps.topName(j.app));
            j.app.click("rlyt_report");
            JobSteps.waitForTop(j.app, "ReportActivity", 10);
            Activity report = j.app.top();
            assertEquals("ReportActivity", JobSteps.topName(j.app));

            // Choosing a rule is enough for the submit text to show, yet the server must still
            // receive nothing without a picture.
            j.app.click("rbtn_advertisement");
            assertTrue(String.valueOf(j.app.texts()), j.app.texts().contains("提交"));
            JobSteps.titleRight(j.app);
            assertEquals("请添加图片", j.app.latestToast());
            assertEquals(0, j.app.server.getRecords("complaint").size());

            j.app.click("iv_add_image");
            // The picture menu is kept in the report screen's private field mViewMenu, so it is
            // read by reflection and its album entry clicked.
            java.lang.reflect.Field menu = report.getClass().getDeclaredField("mViewMenu");
            menu.setAccessible(true);
            JobSteps.clickEvery(((PopupWindow) menu.get(report)).getContentView(), "相册");
            j.app.settle();
            ShadowActivity shadow = shadowOf(report);
            // The first activity started for a result is the album pick, checked by its
            // ACTION_PICK action.
            ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            JobSteps.answerPick(j.app, shadow, pick, "evidence.png", Color.RED);
            assertEquals("CropImageActivity", JobSteps.topName(j.app));
            ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
            Activity cropScreen = JobSteps.cropDone(j.app);
            // The crop screen's result code and data are handed back to the report screen, which
            // then counts one picture.
            shadow.receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
            assertTrue(String.valueOf(j.app.texts()), JobSteps.waitForText(j.app, "1张图片"));

            JobSteps.titleRight(j.app);
            List<JSONObject> complaints = j.app.server.getRecords("complaint");
            // Submitting stores the complaint only after some delay, so the records are read again
            // up to ten times, settling in between.
            for (int i = 0; i < 10 && complaints.isEmpty(); i++) {
                j.app.settle();
                complaints = j.app.server.getRecords("complaint");
            }
            assertEquals(String.valueOf(complaints), 1, complaints.size());
            JSONObject c = complaints.get(0);
            // The complaint targets Bob, is written by Ann, and carries some non-empty content.
            assertEquals(j.bobId, c.getString("targetid"));
            assertEquals(j.annId, c.getString("userid"));
            assertTrue(c.toJSONString(), c.getString("content") != null && !c.getString("content").isEmpty());
            // After the report is kept, the report screen closes back to more settings with the
            // success toast.
            JobSteps.waitForTop(j.app, "MoreSettingsActivity", 10);
            assertEquals("举报成功！", j.app.latestToast());
            assertEquals("MoreSettingsActivity", JobSteps.topName(j.app));
        } finally {
            j.app.stop();
        }
    }
}

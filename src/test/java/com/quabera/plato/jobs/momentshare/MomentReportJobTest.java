/*
 * Steps through the report screen's rules in order, checking the fake server's complaint records
 * each time. With no reason chosen, the title bar's right button shows no 提交 and stores nothing.
 * With a reason but no picture, a toast refuses. After a gallery pick and a crop, submit stores
 * exactly one record. The pick and crop are answered by hand: for-result intents are taken from
 * the report activity's shadow, and the crop's result is fed back with receiveResult.
 */
package com.quabera.plato.jobs.momentshare;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.view.widget.PlatoTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: report someone's moment from its detail with a reason and a screenshot; the server keeps the report. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MomentReportJobTest {

    @Test
    public void reportNeedsAReasonAndAScreenshot() throws Exception {
        MomentShareJobs j = new MomentShareJobs();
        try {
            String id = j.publish(MomentShareJobs.BOB, "secret2", "Buy cheap watches here");
            JobSteps.callAs(j.app, MomentShareJobs.ANN, "secret1", "addfollow", "friendid", j.bobId);

            j.openDetailAsAnn("Buy cheap watches here");
            j.app.click("iv_option_menu");
            clickText(latestPopup().getContentView(), "举报");
            j.app.settle();
            Activity report = j.app.top();
            assertEquals("ReportActivity", report.getClass().getSimpleName());

            // No reason chosen: no submit button, a tap there sends nothing.
            View submit = ((PlatoTitleBar) j.app.find("view_title")).getBtnRight();
            assertFalse(j.app.texts().toString(), j.app.texts().contains("提交"));
            submit.performClick();
            j.app.settle();
            // An empty complaint list means no report reached the server.
            assertTrue(j.app.server.getRecords("complaint").isEmpty());
            assertFalse(report.isFinishing());

            // A reason but no screenshot: refused, nothing stored.
            j.app.click("rbtn_advertisement");
            assertTrue(j.app.texts().toString(), j.app.texts().contains("提交"));
            submit.performClick();
            j.app.settle();
            assertEquals("请添加图片", j.app.latestToast());
            assertTrue(j.app.server.getRecords("complaint").isEmpty());

            // Pick a screenshot from the gallery and crop it, as the screen asks.
            j.app.click("iv_add_image");
            clickText(latestPopup().getContentView(), "相册");
            j.app.settle();
            ShadowActivity shadow = shadowOf(report);
            // The first queued for-result start must be the gallery pick. answerPick replies to it
            // with a red shot.png, after which CropImageActivity is on top.
            ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            JobSteps.answerPick(j.app, shadow, pick, "shot.png", Color.RED);
            Activity crop = j.app.top();
            assertEquals("CropImageActivity", crop.getClass().getSimpleName());
            // The crop's request is taken from the queue before cropDone. Its result code and data
            // are then handed back to the report activity, so it receives the cropped picture.
            ShadowActivity.IntentForResult cropped = shadow.getNextStartedActivityForResult();
            JobSteps.cropDone(j.app);
            shadow.receiveResult(cropped.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
            JobSteps.waitForText(j.app, "1张图片");
            assertTrue(j.app.texts().toString(), j.app.texts().contains("1张图片"));

            submit.performClick();
            // Uploading and submitting take several rounds, so settle repeats up to 10 times until
            // a complaint record appears.
            for (int i = 0; i < 10 && j.app.server.getRecords("complaint").isEmpty(); i++) {
                j.app.settle();
            }
            List<JSONObject> reports = j.app.server.getRecords("complaint");
            assertEquals(1, reports.size());
            JSONObject stored = reports.get(0);
            // The record ties the reporter, Ann's id, to the reported moment. Its content must end
            // in .png, the extension of the picked picture.
            assertEquals(j.annId, stored.getString("userid"));
            assertEquals(id, stored.getString("targetid"));
            assertEquals("2", stored.getString("maintype"));
            assertEquals("6", stored.getString("type"));
            assertTrue(stored.toJSONString(), stored.getString("content").endsWith(".png"));
            // One more settle lets the success reply show its toast and finish the screen.
            j.app.settle();
            assertEquals("举报成功！", j.app.latestToast());
            assertTrue(report.isFinishing());
        } finally {
            j.app.stop();
        }
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Throws AssertionError when no view carries the text. The walk up stops at the root once the
     * parent is no longer a View, then clicks whatever view it reached.
     */
    private static void clickText(View root, String text) {
        View view = JobSteps.withText(root, text);
        if (view == null) {
            throw new AssertionError("no " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}

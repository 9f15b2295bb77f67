package com.quabera.plato.jobs.profile2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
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
            String bob = j.session(Profile2Jobs.BOB, "secret2");
            j.call(bob, "addfollow", "friendid", j.annId);
            j.loginAnn();
            j.app.click("iv_user_avatar");
            j.app.click("view_fans");
            j.app.click("rlyt_container");
            assertEquals("UserHomeActivity", j.top());
            j.titleRight();
            assertEquals("MoreSettingsActivity", j.top());
            j.app.click("rlyt_report");
            j.waitTop("ReportActivity");
            Activity report = j.app.top();
            assertEquals("ReportActivity", j.top());

            j.app.click("rbtn_advertisement");
            assertTrue(String.valueOf(j.app.texts()), j.app.texts().contains("提交"));
            j.titleRight();
            assertEquals("请添加图片", j.app.latestToast());
            assertEquals(0, j.app.server.getRecords("complaint").size());

            j.app.click("iv_add_image");
            java.lang.reflect.Field menu = report.getClass().getDeclaredField("mViewMenu");
            menu.setAccessible(true);
            click(((PopupWindow) menu.get(report)).getContentView(), "相册");
            j.app.settle();
            ShadowActivity shadow = shadowOf(report);
            ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "evidence.png");
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            try (FileOutputStream out = new FileOutputStream(image)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
            j.app.settle();
            assertEquals("CropImageActivity", j.top());
            ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
            Activity cropScreen = j.app.top();
            j.app.click("btn_done");
            for (int i = 0; i < 10 && !cropScreen.isFinishing(); i++) {
                j.app.settle();
            }
            shadow.receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
            assertTrue(String.valueOf(j.app.texts()), j.waitFor("1张图片"));

            j.titleRight();
            List<JSONObject> complaints = j.app.server.getRecords("complaint");
            for (int i = 0; i < 10 && complaints.isEmpty(); i++) {
                j.app.settle();
                complaints = j.app.server.getRecords("complaint");
            }
            assertEquals(String.valueOf(complaints), 1, complaints.size());
            JSONObject c = complaints.get(0);
            assertEquals(j.bobId, c.getString("targetid"));
            assertEquals(j.annId, c.getString("userid"));
            assertTrue(c.toJSONString(), c.getString("content") != null && !c.getString("content").isEmpty());
            j.waitTop("MoreSettingsActivity");
            assertEquals("举报成功！", j.app.latestToast());
            assertEquals("MoreSettingsActivity", j.top());
        } finally {
            j.app.stop();
        }
    }

    private static void click(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            view.performClick();
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}

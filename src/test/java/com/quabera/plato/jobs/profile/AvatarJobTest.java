/*
 * Drives Ann's avatar change end to end and checks the outcome on the server instead of the
 * screen. It reads her photo field first, opens the avatar editor from her home, picks an image,
 * answers the pick and crop requests by hand, then polls the server until the photo differs from
 * the starting value.
 */
package com.quabera.plato.jobs.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.PopupWindow;

import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job: change the own avatar: pick an image, crop it, upload it through UCloud; the server's photo changes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AvatarJobTest {

    @Test
    public void pickCropAndUploadANewAvatar() throws Exception {
        ProfileJobs j = new ProfileJobs();
        try {
            String ann = JobSteps.session(j.app, ProfileJobs.ANN, "secret1");
            String before = JobSteps.call(j.app, ann, "getuserinfo").getJSONObject("val").getString("photo");
            j.loginAnn();
            j.app.click("iv_user_avatar");
            j.app.click("view_my_avatar");
            Activity avatar = j.app.top();
            assertEquals("EditUserAvatarActivity", avatar.getClass().getSimpleName());

            JobSteps.titleRight(j.app);
            // The bottom menu is a private PopupWindow field, read by reflection to reach the
            // popup's content view, where the menu entries live.
            java.lang.reflect.Field menu = avatar.getClass().getDeclaredField("mBottomMenu");
            menu.setAccessible(true);
            JobSteps.clickEvery(((PopupWindow) menu.get(avatar)).getContentView(), "从手机相册选择");
            j.app.settle();
            ShadowActivity shadow = shadowOf(avatar);
            ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

            JobSteps.answerPick(j.app, shadow, pick, "picked.png", Color.BLUE);
            assertEquals("CropImageActivity", j.app.top().getClass().getSimpleName());
            // Answering the pick makes the editor start the crop screen, so the crop request is
            // the next intent taken off the same shadow.
            ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();

            Activity cropScreen = JobSteps.cropDone(j.app);
            assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
            shadow.receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
            String after = before;
            // Up to ten settles, stopping once the photo differs. If the upload never reaches the
            // server, `after` keeps the baseline and the next assertion fails.
            for (int i = 0; i < 10 && java.util.Objects.equals(before, after); i++) {
                j.app.settle();
                after = JobSteps.call(j.app, ann, "getuserinfo").getJSONObject("val").getString("photo");
            }
            assertNotEquals(before, after);
        } finally {
            j.app.stop();
        }
    }
}

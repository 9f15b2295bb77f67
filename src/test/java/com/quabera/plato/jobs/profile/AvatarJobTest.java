package com.quabera.plato.jobs.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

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
            String ann = j.session(ProfileJobs.ANN, "secret1");
            String before = j.call(ann, "getuserinfo").getJSONObject("val").getString("photo");
            j.loginAnn();
            j.app.click("iv_user_avatar");
            j.app.click("view_my_avatar");
            Activity avatar = j.app.top();
            assertEquals("EditUserAvatarActivity", avatar.getClass().getSimpleName());

            j.titleRight();
            java.lang.reflect.Field menu = avatar.getClass().getDeclaredField("mBottomMenu");
            menu.setAccessible(true);
            click(((PopupWindow) menu.get(avatar)).getContentView(), "从手机相册选择");
            j.app.settle();
            ShadowActivity shadow = shadowOf(avatar);
            ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

            File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            try (FileOutputStream out = new FileOutputStream(image)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
            j.app.settle();
            assertEquals("CropImageActivity", j.app.top().getClass().getSimpleName());
            ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();

            Activity cropScreen = j.app.top();
            j.app.click("btn_done");
            for (int i = 0; i < 10 && !cropScreen.isFinishing(); i++) {
                j.app.settle();
            }
            assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
            shadow.receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
            String after = before;
            for (int i = 0; i < 10 && java.util.Objects.equals(before, after); i++) {
                j.app.settle();
                after = j.call(ann, "getuserinfo").getJSONObject("val").getString("photo");
            }
            assertNotEquals(before, after);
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

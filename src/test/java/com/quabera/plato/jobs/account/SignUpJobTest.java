/*
 * Walks a new user through sign-up under Robolectric with native graphics, since a real bitmap is
 * written, picked and cropped. The first test checks the refusals for bad phone, password and
 * code, fills nickname, gender and birthday, picks and crops an avatar, then follows a recommended
 * user and checks the result on the server through a separate session. The other two tests cover a
 * cancelled second pick and a pick result that arrives after the base-info screen was recreated.
 * Activity results are delivered by hand through AccountScreens.answer or
 * shadowOf(...).receiveResult, because the picker and crop screens never answer on their own here.
 */
package com.quabera.plato.jobs.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.AppDriver;
import com.quabera.plato.R;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.view.activity.MainActivity;
import com.quabera.plato.view.activity.authorization.CharacterLabelActivity;
import com.quabera.plato.view.activity.authorization.RegisterAccountNormalActivity;
import com.quabera.plato.view.activity.authorization.RegisterBaseInfoActivity;
import com.quabera.plato.view.activity.authorization.RegisterVeriCodeActivity;
import com.quabera.plato.view.activity.authorization.UserAgreementActivity;
import com.quabera.plato.view.activity.user.RecommendFollowListActivity;
import com.soundcloud.android.crop.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing up from the splash screen: phone number and password, the user agreement, the code the
 * server sent, nickname, gender, birthday and an avatar picked and cropped, the character label,
 * the recommended users to follow, and on to MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignUpJobTest {

    /**
     * Not registered beforehand, so sign-up creates this user and no code exists for it until the
     * form passes.
     */
    private static final String PHONE = "13900000002";

    /**
     * Built per test in setUp and stopped in tearDown.
     */
    private AppDriver mApp;

    @Before
    public void setUp() throws Exception {
        mApp = new AppDriver();
    }

    @After
    public void tearDown() {
        mApp.stop();
    }

    @Test
    public void signUpRefusesBadInputThenReachesMainWithAvatarAndFollows() throws Exception {
        // Registered beforehand so the recommend-follow screen has a user to list and follow; the
        // test later looks for this name there and in the follow list.
        mApp.server.addUser("13800000003", com.quabera.plato.util.StringUtils.md5("secret3"), "Cara", "0");
        JobSteps.toSplash(mApp);
        assertEquals(RegisterAccountNormalActivity.class, mApp.click("btn_register").getClass());

        mApp.type("et_phone_number", "12345");
        mApp.type("et_password", "abcdef1");
        mApp.click("btn_next_step");
        // A five-digit phone number is refused before any code is requested.
        assertEquals("手机号格式不正确", mApp.latestToast());
        mApp.type("et_phone_number", PHONE);
        mApp.type("et_password", "abc");
        mApp.click("btn_next_step");
        assertEquals("密码长度为6-16位", mApp.latestToast());
        assertEquals(RegisterAccountNormalActivity.class, mApp.top().getClass());
        // With a three-character password the screen stays put and the server has issued no code,
        // so validation runs before the code request.
        assertNull(mApp.server.getVerificationCode(PHONE));

        assertEquals(UserAgreementActivity.class, mApp.click("tv_user_agreement").getClass());
        mApp.top().onBackPressed();
        // Settles after going back so the registration form is on top again before typing.
        mApp.settle();
        // The phone field keeps its earlier valid value; only the password is retyped.
        mApp.type("et_password", "abcdef1");
        assertEquals(RegisterVeriCodeActivity.class, mApp.click("btn_next_step").getClass());
        String code = mApp.server.getVerificationCode(PHONE);
        assertNotNull(code);

        // Chooses a code certain to be wrong: "1111" when the real code is "0000", otherwise
        // "0000".
        mApp.type("et_verification_code", "0000".equals(code) ? "1111" : "0000");
        mApp.click("btn_next_step");
        assertEquals("验证码错误", mApp.latestToast());
        assertEquals(RegisterVeriCodeActivity.class, mApp.top().getClass());
        mApp.type("et_verification_code", code);
        assertEquals(RegisterBaseInfoActivity.class, mApp.click("btn_next_step").getClass());

        fillBaseInfo();
        mApp.settle();
        // The chosen gender text shows on the form, so the menu choice reached the screen.
        assertTrue(mApp.texts().contains("男"));

        mApp.click("iv_head");
        AccountScreens.menu(mApp, "从手机相册选择");
        // Answers the gallery pick with a file URI as the gallery would; the app then opens the
        // crop screen.
        AccountScreens.answer(mApp, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        Activity crop = mApp.top();
        assertEquals(CropImageActivity.class, crop.getClass());
        mApp.click("btn_done");
        // Cropping may take several settles to finish; loops at most five times and stops once the
        // crop screen is finishing.
        for (int i = 0; i < 5 && !crop.isFinishing(); i++) {
            mApp.settle();
        }
        // Passes the crop screen's own result code and intent to the base-info screen, matched to
        // its pending crop request.
        AccountScreens.answer(mApp, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertEquals(View.VISIBLE, mApp.find("iv_avatar").getVisibility());

        assertEquals(CharacterLabelActivity.class, mApp.click("btn_next_step").getClass());
        assertTrue(mApp.texts().contains("开 始 匹 配"));
        assertEquals(RecommendFollowListActivity.class, mApp.click("btn_next_step").getClass());
        assertTrue(mApp.texts().contains("Cara"));
        assertEquals(MainActivity.class, mApp.click("btn_follow").getClass());

        // Logs in as the new user through the server endpoint, apart from the app, to read what
        // sign-up stored.
        String bob = AccountScreens.session(mApp, PHONE, "abcdef1");
        JSONObject me = AccountScreens.call(mApp, bob, "getuserinfo").getJSONObject("val");
        assertEquals("Bob", me.getString("nickname"));
        // Picking the gender entry above is stored as sex "1".
        assertEquals("1", me.getString("sex"));
        // The avatar went up through the file stand-in under the key the photo URL ends with.
        String photo = me.getString("photo");
        // Takes the part of the photo URL after the last slash as the file key, so a photo ending
        // in "/k1" is fetched from the base URL plus "ufile/k1".
        byte[] stored = AccountScreens.fetch(mApp.server.getBaseUrl() + "ufile/" + photo.substring(photo.lastIndexOf('/') + 1));
        assertTrue(stored.length > 0);
        // Tapping follow on the recommend screen really created a follow of the pre-registered
        // user.
        assertTrue(AccountScreens.call(mApp, bob, "getfollowlist").getJSONArray("val").toJSONString().contains("Cara"));
    }

    @Test
    public void aCancelledPickKeepsTheCroppedAvatar() throws Exception {
        JobSteps.toSplash(mApp);
        mApp.click("btn_register");
        mApp.type("et_phone_number", PHONE);
        mApp.type("et_password", "abcdef1");
        mApp.click("btn_next_step");
        // Here the real code is typed at once, skipping the refusal checks of the first test.
        mApp.type("et_verification_code", mApp.server.getVerificationCode(PHONE));
        mApp.click("btn_next_step");
        fillBaseInfo();
        mApp.click("iv_head");
        AccountScreens.menu(mApp, "从手机相册选择");
        AccountScreens.answer(mApp, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        Activity crop = JobSteps.cropDone(mApp);
        AccountScreens.answer(mApp, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        mApp.click("iv_avatar");
        AccountScreens.menu(mApp, "从手机相册选择");
        // A cancelled pick with no data; the Next step below must still succeed, so the avatar
        // cropped earlier is kept.
        AccountScreens.answer(mApp, Activity.RESULT_CANCELED, null);
        assertEquals(CharacterLabelActivity.class, mApp.click("btn_next_step").getClass());
    }

    @Test
    public void aPickAnsweredAfterTheScreenWasRecreatedIsCroppedIntoTheTempFile() throws Exception {
        // Builds the base-info screen directly with the extras the code step would pass, taking it
        // through setup to a resumed state.
        ActivityController<RegisterBaseInfoActivity> screen = Robolectric.buildActivity(RegisterBaseInfoActivity.class,
                new Intent().putExtra("username", PHONE).putExtra("password", "abcdef1")).setup();
        screen.get().findViewById(R.id.iv_head).performClick();
        mApp.settle();
        AccountScreens.menu(mApp, "从手机相册选择");
        // Keeps the pick request before recreation, so its result can be handed to the new
        // instance.
        Intent pick = shadowOf(screen.get()).getNextStartedActivityForResult().intent;

        // The rebuilt instance receives the result, so the crop request must not depend on state
        // that only the old instance held.
        screen.recreate();
        shadowOf(screen.get()).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(JobSteps.picture("picked.png", Color.BLUE))));
        // The crop request from the new instance must still name an output file.
        assertNotNull(shadowOf(screen.get()).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    }

    /** Fills the base-info form: nickname Bob, gender 男, and the birthday the picker offers. */
    private void fillBaseInfo() throws Exception {
        // Types the nickname and picks the gender from the bottom menu.
        mApp.type("et_nickname", "Bob");
        mApp.click("tv_gender");
        AccountScreens.menu(mApp, "男");
        // Opens the birthday picker and closes it with its close button, then reopens it and
        // accepts the offered date with the positive button, so both closing and accepting are
        // exercised.
        mApp.click("tv_birthday");
        AccountScreens.dialogClick(mApp, "btn_close");
        mApp.click("tv_birthday");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** A picture in the phone's gallery. */
    private File picture() throws Exception {
        // Writes into the top screen's cache directory, so it needs an activity on top.
        File picked = new File(mApp.top().getCacheDir(), "picked.png");
        // A 200 by 160 bitmap of one solid colour, saved as PNG, gives the crop screen a real
        // image to decode.
        Bitmap bitmap = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 140, 200));
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picked;
    }
}

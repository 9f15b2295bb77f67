/*
 * Exercises the account screens end to end under Robolectric, driving the real activities through
 * an AppDriver whose server object holds users, sessions, verification codes and records. Each
 * test gets a fresh driver and one registered user, and hands mCreated to JobSteps.recordCreated
 * so that later steps can check which activity classes were created and in what order. Tests clear
 * mCreated just before the phase they check, so screens from an earlier login do not count.
 * Server-side state such as expired sessions, a locked account or stored appeals is set or read
 * directly on the driver's server around the UI steps.
 */
package com.quabera.plato.jobs.account;

import android.content.pm.PackageInfo;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.AppDriver;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.MainActivity;
import com.quabera.plato.view.activity.authorization.AppealActivity;
import com.quabera.plato.view.activity.authorization.ChangePasswordActivity;
import com.quabera.plato.view.activity.authorization.LoginActivity;
import com.quabera.plato.view.activity.authorization.LogoutActivity;
import com.quabera.plato.view.activity.authorization.RetrievePasswordActivity;
import com.quabera.plato.view.activity.authorization.RetrievePasswordVeriCodeActivity;
import com.quabera.plato.view.activity.authorization.autologin.AutoLoginActivity;
import com.quabera.plato.view.activity.launch.SplashActivity;
import com.quabera.plato.view.activity.launch.WelcomeActivity;
import com.quabera.plato.view.activity.user.settings.EditPasswordActivity;
import com.quabera.plato.view.activity.user.settings.UserSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs from the launcher: a saved login goes straight on, third-party sign-in is
 * refused, a forgotten password is reset, an expired session and a locked account, and changing
 * the password and logging out from the settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobTest {

    /**
     * Phone number of the only account the class registers; it is typed as the username and also
     * used to look up the verification code the server issued.
     */
    private static final String ANN = "13800000001";

    /**
     * Rebuilt in setUp and stopped in tearDown, so no driver outlives its test.
     */
    private AppDriver mApp;
    /**
     * Server-side user id returned by addUser; expireSessions and lockUser take this id rather
     * than the phone number.
     */
    private String mAnnId;
    /**
     * Activity classes collected through JobSteps.recordCreated; assertions compare it against an
     * exact ordered list, so it must be cleared right before the run being checked.
     */
    private final List<Class<?>> mCreated = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        mApp = new AppDriver();
        // The server stores the md5 of the password while the UI steps type the plain "secret1",
        // so the two must stay in step.
        mAnnId = mApp.server.addUser(ANN, StringUtils.md5("secret1"), "Ann", "0");
        JobSteps.recordCreated(mCreated);
    }

    @After
    public void tearDown() {
        mApp.stop();
    }

    @Test
    public void laterRunWithSavedLoginGoesThroughAutoLoginToMain() throws Exception {
        JobSteps.toSplash(mApp);
        JobSteps.loginFromSplash(mApp, ANN, "secret1");
        // Drops the screens created by the first run and login, so the next assertion sees only
        // the relaunch.
        mCreated.clear();

        assertEquals(MainActivity.class, mApp.launch().getClass());
        // A saved login must go Welcome, AutoLogin, Main in exactly this order, with no Splash or
        // Login in between.
        assertEquals(Arrays.asList(WelcomeActivity.class, AutoLoginActivity.class, MainActivity.class), mCreated);
    }

    @Test
    public void qqWeChatAndWeiboSignInAreRefusedAndStayOnLogin() throws Exception {
        JobSteps.toSplash(mApp);
        mApp.click("btn_login");
        mApp.click("iv_login_qq");
        // With no package installed, the first button only raises a not-installed toast.
        assertEquals("你未安装QQ！", mApp.latestToast());

        // Only these two packages are installed, yet the loop below expects all three buttons to
        // fail the same way and stay on LoginActivity.
        install("com.tencent.mobileqq");
        install("com.tencent.mm");
        for (String button : new String[]{"iv_login_qq", "iv_login_wx", "iv_login_wb"}) {
            // Clears earlier toasts so latestToast can only match the toast raised by this button.
            org.robolectric.shadows.ShadowToast.reset();
            assertEquals(LoginActivity.class, mApp.click(button).getClass());
            // The button id is the failure message, so a broken assertion names the button.
            assertEquals(button, "Sign-in failed with an error", mApp.latestToast());
        }
    }

    @Test
    public void retrievedPasswordLogsIn() throws Exception {
        JobSteps.toSplash(mApp);
        mApp.click("btn_login");
        assertEquals(RetrievePasswordActivity.class, mApp.click("tv_forgot_password").getClass());
        mApp.type("et_username", ANN);
        assertEquals(RetrievePasswordVeriCodeActivity.class, mApp.click("btn_next_step").getClass());
        String code = mApp.server.getVerificationCode(ANN);
        // Picks a code certain to differ from the real one: "1111" if the server's code is "0000",
        // otherwise "0000".
        mApp.type("et_verification_code", "0000".equals(code) ? "1111" : "0000");
        mApp.click("btn_next_step");
        assertEquals("验证码错误", mApp.latestToast());
        mApp.type("et_verification_code", code);
        assertEquals(ChangePasswordActivity.class, mApp.click("btn_next_step").getClass());
        mApp.type("et_new_password", "newpass2");
        mApp.click("btn_complete");
        assertEquals("密码修改成功", mApp.latestToast());

        // After the reset flow there is no saved login, so a relaunch lands on Splash and the old
        // password is then refused.
        assertEquals(SplashActivity.class, mApp.launch().getClass());
        JobSteps.loginFromSplash(mApp, ANN, "secret1");
        assertEquals("密码错误", mApp.latestToast());
        mApp.type("et_password", "newpass2");
        assertEquals(MainActivity.class, mApp.click("btn_login").getClass());
    }

    @Test
    public void expiredSessionLogsOutToSplash() throws Exception {
        JobSteps.toSplash(mApp);
        JobSteps.loginFromSplash(mApp, ANN, "secret1");
        // Invalidates Ann's session on the server after the login was saved, so the next launch
        // holds a session the server rejects.
        mApp.server.expireSessions(mAnnId);
        mCreated.clear();

        mApp.launch();
        // Settles at most five times, stopping as soon as Splash is on top; the bound keeps the
        // loop finite and lets the asserts below report a failure.
        for (int i = 0; i < 5 && mApp.top().getClass() != SplashActivity.class; i++) {
            mApp.settle();
        }
        assertTrue(String.valueOf(mCreated), mCreated.contains(LogoutActivity.class));
        assertEquals(SplashActivity.class, mApp.top().getClass());
        mCreated.clear();
        mApp.launch();
        // A further launch going Welcome then Splash shows the saved login was dropped by the
        // logout.
        assertEquals(Arrays.asList(WelcomeActivity.class, SplashActivity.class), mCreated);
    }

    @Test
    public void lockedAccountOpensAppealThatReachesTheServer() throws Exception {
        // Locked before logging in, so the very first attempt meets the lock and is sent to the
        // appeal screen.
        mApp.server.lockUser(mAnnId);
        JobSteps.toSplash(mApp);
        assertEquals(AppealActivity.class, JobSteps.loginFromSplash(mApp, ANN, "secret1").getClass());
        assertEquals("该账号已被封", mApp.latestToast());

        mApp.type("et_email", "ann@example.com");
        mApp.type("et_content", "I broke no rule");
        JobSteps.titleRight(mApp);
        List<JSONObject> appeals = mApp.server.getRecords("appeal");
        // Exactly one appeal must reach the server, carrying both typed fields unchanged.
        assertEquals(1, appeals.size());
        assertEquals("ann@example.com", appeals.get(0).getString("email"));
        assertEquals("I broke no rule", appeals.get(0).getString("content"));
    }

    @Test
    public void changedPasswordFromSettingsThenLogOutToSplash() throws Exception {
        JobSteps.toSplash(mApp);
        JobSteps.loginFromSplash(mApp, ANN, "secret1");
        mApp.click("iv_user_avatar");
        JobSteps.titleRight(mApp);
        assertEquals(UserSettingsActivity.class, mApp.top().getClass());
        assertEquals(EditPasswordActivity.class, mApp.click("rlyt_edit_password").getClass());
        // A wrong old password with a valid new one must be refused with a toast and leave the
        // password unchanged.
        mApp.type("et_old_pwd", "wrong11");
        mApp.type("et_new_pwd", "secret9");
        JobSteps.titleRight(mApp);
        assertEquals("原密码错误", mApp.latestToast());
        // Only the old password is retyped; the new-password field still holds "secret9" from
        // before.
        mApp.type("et_old_pwd", "secret1");
        JobSteps.titleRight(mApp);
        assertEquals(UserSettingsActivity.class, mApp.top().getClass());

        mApp.click("tv_logout");
        // Confirms the logout dialog by the text of its button.
        AccountScreens.dialogText(mApp, "确定");
        assertEquals(SplashActivity.class, mApp.top().getClass());
        assertEquals(SplashActivity.class, mApp.launch().getClass());
        JobSteps.loginFromSplash(mApp, ANN, "secret1");
        // After logging out, the old password is refused and only "secret9" logs in, proving the
        // change reached the server.
        assertEquals("密码错误", mApp.latestToast());
        mApp.type("et_password", "secret9");
        assertEquals(MainActivity.class, mApp.click("btn_login").getClass());
    }

    /**
     * Registers a bare PackageInfo carrying only the package name in Robolectric's shadow package
     * manager, so the app sees that package as installed.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}

/*
 * Covers the settings screen reached from Ann's own home in one pass. It checks the recharge list
 * and its payment screen, the feedback send, the greeting, picture mode, notification and privacy
 * screens, then the cache and version toasts. It also checks that settings opens with the cache
 * folder deleted, and that the daily sign-in dialog shown at login adds exactly the diamonds its
 * toast names. Every test builds its own ProfileJobs fixture and stops the app in finally.
 */
package com.quabera.plato.jobs.profile;

import android.widget.TextView;

import com.quabera.plato.PlatoConstant;
import com.quabera.plato.jobs.JobSteps;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs: the settings screen (recharge list, greeting, feedback, picture mode, notifications, privacy, cache, version) and the daily sign-in dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsJobTest {

    @Test
    public void settingsScreensFromTheOwnHome() throws Exception {
        ProfileJobs j = new ProfileJobs();
        try {
            j.loginAnn();
            j.app.click("iv_user_avatar");
            JobSteps.titleRight(j.app);
            assertEquals("UserSettingsActivity", j.app.top().getClass().getSimpleName());

            j.app.click("rlyt_recharge");
            List<String> items = j.app.texts();
            // The list must hold both the 60钻石 item and its ¥6 price.
            assertTrue(String.valueOf(items), items.contains("60钻石") && items.contains("¥6"));
            j.app.click("btn_recharge");
            assertEquals("AlipayActivity", j.app.top().getClass().getSimpleName());
            JobSteps.back(j.app);
            // Two backs: from the payment screen to the recharge list, and from there to settings.
            JobSteps.back(j.app);

            j.app.click("rlyt_feedback");
            JobSteps.titleRight(j.app);
            // An empty feedback is refused with a toast, and the server must hold no feedback
            // record.
            assertEquals("请输入您的意见和建议", j.app.latestToast());
            assertEquals(0, j.app.server.getRecords("feedback").size());
            j.app.type("et_feedback", "Please add a dark mode");
            JobSteps.titleRight(j.app);
            assertEquals(1, j.app.server.getRecords("feedback").size());
            assertTrue(j.app.server.getRecords("feedback").get(0).toJSONString().contains("dark mode"));
            // After a successful send the feedback screen may or may not close itself, so back is
            // pressed only when settings is not already on top.
            if (!"UserSettingsActivity".equals(j.app.top().getClass().getSimpleName())) {
                JobSteps.back(j.app);
            }

            j.app.click("rlyt_welcome");
            assertEquals("EditGreetingActivity", j.app.top().getClass().getSimpleName());
            JobSteps.back(j.app);
            j.app.click("rlyt_pip");
            assertTrue(String.valueOf(j.app.texts()), j.app.texts().contains("Wifi down"));
            JobSteps.back(j.app);
            j.app.click("rlyt_notification");
            assertEquals("MsgNotificationActivity", j.app.top().getClass().getSimpleName());
            JobSteps.back(j.app);
            j.app.click("rlyt_privacy");
            assertEquals("PrivacyActivity", j.app.top().getClass().getSimpleName());
            JobSteps.back(j.app);

            j.app.click("rlyt_clear_cache");
            assertEquals("已清除缓存", j.app.latestToast());
            j.app.click("rlyt_check_version");
            assertEquals("已经是最新版本", j.app.latestToast());
        } finally {
            j.app.stop();
        }
    }

    @Test
    public void settingsOpenWithoutTheCacheFolder() throws Exception {
        ProfileJobs j = new ProfileJobs();
        try {
            j.loginAnn();
            // The cache root is deleted after login, so settings must compute its size from a
            // missing folder and show "0K" instead of failing.
            FileUtils.deleteDirectory(new File(PlatoConstant.CACHE_ROOT_DIR));
            j.app.click("iv_user_avatar");
            JobSteps.titleRight(j.app);
            assertEquals("UserSettingsActivity", j.app.top().getClass().getSimpleName());
            assertEquals("0K", ((TextView) j.app.find("tv_cache_size")).getText().toString());
        } finally {
            j.app.stop();
        }
    }

    @Test
    public void dailySignInDialogShowsTheReward() throws Exception {
        ProfileJobs j = new ProfileJobs();
        try {
            j.loginAnn();
            // The sign-in dialog is expected right after login, with no click in between.
            List<String> dialog = JobSteps.dialogTexts();
            assertTrue(String.valueOf(dialog), dialog.contains("每日签到") && dialog.contains("签到"));
            int before = diamonds(j);
            JobSteps.clickDialogText(j.app, "签到");
            String toast = j.app.latestToast();
            // String.valueOf turns a missing toast into "null", which fails matches with the toast
            // as message instead of throwing. The group holds the reward: a reward of 5 requires
            // currency to go from, say, 100 to 105.
            Matcher m = Pattern.compile("签到成功，获得(\\d+)钻石").matcher(String.valueOf(toast));
            assertTrue(toast, m.matches());
            int after = diamonds(j);
            assertTrue("no diamonds added: " + before + " -> " + after, after > before);
            assertEquals(toast, after - before, Integer.parseInt(m.group(1)));
        } finally {
            j.app.stop();
        }
    }

    /** Ann's diamonds as the stand-in server holds them (her own profile, read over a second session). */
    private static int diamonds(ProfileJobs j) throws Exception {
        // currency arrives as a string; a non-numeric value throws NumberFormatException, which
        // fails the test.
        return Integer.parseInt(JobSteps.callAs(j.app, ProfileJobs.ANN, "secret1", "getuserinfo")
                .getJSONObject("val").getString("currency"));
    }
}

/*
 * Walks Ann from her own settings to the notification screen and then to the do-not-disturb
 * screen. After each change it reads the setting object back from the server over Ann's session,
 * so every switch and time is checked where it is stored and not only on screen. pickTime sets a
 * time in the latest TimePickerDialog and confirms it. A final restart of the notification screen
 * checks that its summary label shows the saved range.
 */
package com.quabera.plato.jobs.profile;

import android.app.TimePickerDialog;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Job: message notification switches and the do-not-disturb times, saved on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MsgNotificationJobTest {

    @Test
    public void notificationSwitchesAndDoNotDisturbTimesAreSaved() throws Exception {
        ProfileJobs j = new ProfileJobs();
        try {
            j.loginAnn();
            // session returns Ann's session token, which the direct getsetting calls below use.
            String ann = JobSteps.session(j.app, ProfileJobs.ANN, "secret1");
            j.app.click("iv_user_avatar");
            JobSteps.titleRight(j.app);
            j.app.click("rlyt_notification");
            assertEquals("MsgNotificationActivity", j.app.top().getClass().getSimpleName());
            // String.valueOf makes the value comparable whether the server stores issound as a
            // number, a string or not at all (giving "null").
            String sound = String.valueOf(JobSteps.call(j.app, ann, "getsetting").getJSONObject("val").getJSONObject("setting").get("issound"));
            j.app.click("view_enable_sound");
            JSONObject setting = JobSteps.call(j.app, ann, "getsetting").getJSONObject("val").getJSONObject("setting");
            // Only a change is required, so the toggle passes from either starting state.
            assertNotEquals(setting.toJSONString(), sound, String.valueOf(setting.get("issound")));

            j.app.click("rlyt_msg_do_not_disturb");
            assertEquals("MsgDoNotDisturbActivity", j.app.top().getClass().getSimpleName());
            j.app.click("view_msg_do_not_disturb");
            // The time rows must be visible once do-not-disturb has been switched on.
            assertTrue(j.app.find("llyt_time").isShown());
            pickTime(j, "rlyt_start_time", 22, 30);
            pickTime(j, "rlyt_end_time", 7, 15);
            // "07:15" also proves the hour is padded to two digits.
            assertTrue(String.valueOf(j.app.texts()), j.app.texts().contains("22:30") && j.app.texts().contains("07:15"));
            setting = JobSteps.call(j.app, ann, "getsetting").getJSONObject("val").getJSONObject("setting");
            assertEquals(setting.toJSONString(), "1", setting.getString("interrupttime"));
            assertEquals("22:30", setting.getString("starttime"));
            assertEquals("07:15", setting.getString("endtime"));

            JobSteps.back(j.app);
            assertEquals("MsgNotificationActivity", j.app.top().getClass().getSimpleName());
            // The host restarts the screen shown again; its label, set since onCreate, is refreshed
            // then and laid out again.
            new android.app.Instrumentation().callActivityOnRestart(j.app.top());
            j.app.settle();
            assertTrue(String.valueOf(j.app.texts()), j.app.texts().contains("22:30 - 07:15"));
        } finally {
            j.app.stop();
        }
    }

    /**
     * The row click is expected to open a TimePickerDialog as the latest dialog; any other dialog
     * makes the cast fail. updateTime and then the positive button stand for the user picking and
     * confirming.
     */
    private static void pickTime(ProfileJobs j, String row, int hour, int minute) throws Exception {
        j.app.click(row);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        j.app.settle();
    }
}

/*
 * Drives the app as the user Ann to edit her own profile and greeting, and checks each change both
 * on screen and through direct server calls. The profile test goes from the avatar to the details
 * screen, then saves the brief, the school, the birthday and a tag in turn, returning to the
 * screen below after each save. The greeting test edits the greeting from the settings screen and
 * reopens the editor to see the saved text. Each test builds its own Profile2Jobs and stops its
 * app in finally, so no state carries over between tests.
 */
package com.quabera.plato.jobs.profile2;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs: edit the own details (brief, school, birthday), the own tag and the greeting; each is saved on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Profile2EditJobTest {

    @Test
    public void editBriefSchoolBirthdayAndTag() throws Exception {
        // A fresh Profile2Jobs gives this test its own app and server; the finally block must stop
        // it even when an assertion fails.
        Profile2Jobs j = new Profile2Jobs();
        try {
            j.loginAnn();
            j.app.click("iv_user_avatar");
            j.app.click("view_user_info");
            assertEquals("UserDetailsActivity", JobSteps.topName(j.app));
            // The returned session is passed to each later JobSteps.call, so server state can be
            // read apart from what the screens show.
            String ann = JobSteps.session(j.app, Profile2Jobs.ANN, "secret1");

            j.app.click("rlyt_brief");
            assertEquals("EditUserInfoActivity", JobSteps.topName(j.app));
            // Emptying the field and pressing save must only raise the toast and keep the editor
            // open, since the next line types into the same field.
            j.app.type("et_content", "");
            JobSteps.titleRight(j.app);
            assertEquals("不能为空", j.app.latestToast());
            j.app.type("et_content", "Loves long walks");
            // titleRightReturning hands the closed editor's result back to the details screen, so
            // the new brief can show there.
            j.titleRightReturning();
            assertEquals("UserDetailsActivity", JobSteps.topName(j.app));
            assertTrue(String.valueOf(j.app.texts()), j.app.texts().contains("Loves long walks"));

            j.app.click("rlyt_school");
            j.app.type("et_content", "Riverside High");
            j.titleRightReturning();
            assertEquals("UserDetailsActivity", JobSteps.topName(j.app));
            assertTrue(String.valueOf(j.app.texts()), j.app.texts().contains("Riverside High"));

            j.app.click("rlyt_age");
            // The birthday row opens a date dialog rather than a screen, so the newest dialog is
            // taken and driven directly.
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months count from zero, so (1995, 4, 17) is 17 May 1995, which the server
            // keeps as "1995-05-17".
            picker.getDatePicker().updateDate(1995, 4, 17);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            JSONObject me = JobSteps.call(j.app, ann, "getuserinfo").getJSONObject("val");
            // The birthday save is not in place at once, so the user info is read again up to ten
            // times, settling the app between reads, until the date appears.
            for (int i = 0; i < 10 && !"1995-05-17".equals(me.getString("birthday")); i++) {
                j.app.settle();
                me = JobSteps.call(j.app, ann, "getuserinfo").getJSONObject("val");
            }
            // The server field is named "brife"; the brief and school saved earlier must still be
            // there after the birthday save.
            assertEquals("Loves long walks", me.getString("brife"));
            assertEquals("Riverside High", me.getString("school"));
            assertEquals("1995-05-17", me.getString("birthday"));

            j.app.click("rlyt_tag");
            assertEquals("ChangeUserTagActivity", JobSteps.topName(j.app));
            j.app.click("btn_edit_tag");
            assertEquals("EditeUserTagActivity", JobSteps.topName(j.app));
            // "Night owl club member" is 21 characters, above the limit of 10 that the toast
            // names, so saving is refused.
            j.app.type("et_edit_user_tag", "Night owl club member");
            JobSteps.titleRight(j.app);
            assertEquals("最多输入10个字符，一个汉字算2个字符", j.app.latestToast());
            // "Night owl" is 9 characters and passes the limit.
            j.app.type("et_edit_user_tag", "Night owl");
            j.titleRightReturning();
            assertEquals("ChangeUserTagActivity", JobSteps.topName(j.app));
            String tags = JobSteps.call(j.app, ann, "getusertaglist").toJSONString();
            // The serialized tag list must hold both the new tag name and an in-use flag of "1".
            assertTrue(tags, tags.contains("\"tagname\":\"Night owl\"") && tags.contains("\"isuse\":\"1\""));
        } finally {
            j.app.stop();
        }
    }

    @Test
    public void editTheGreeting() throws Exception {
        Profile2Jobs j = new Profile2Jobs();
        try {
            j.loginAnn();
            j.app.click("iv_user_avatar");
            // On Ann's own home the title bar's right button leads to the settings screen.
            JobSteps.titleRight(j.app);
            assertEquals("UserSettingsActivity", JobSteps.topName(j.app));
            j.app.click("rlyt_welcome");
            assertEquals("EditGreetingActivity", JobSteps.topName(j.app));
            j.app.type("et_greeting", "Hi, nice to meet you!");
            JobSteps.titleRight(j.app);
            // The editor does not close at once on save, so the test waits for the settings screen
            // before checking it.
            JobSteps.waitForTop(j.app, "UserSettingsActivity", 10);
            assertEquals("UserSettingsActivity", JobSteps.topName(j.app));
            String ann = JobSteps.session(j.app, Profile2Jobs.ANN, "secret1");
            String setting = JobSteps.call(j.app, ann, "getsetting").toJSONString();
            // The greeting is kept under the server key "helloword".
            assertTrue(setting, setting.contains("\"helloword\":\"Hi, nice to meet you!\""));

            j.app.click("rlyt_welcome");
            // Reopening the editor must show the saved greeting already filled in.
            assertEquals("Hi, nice to meet you!", ((android.widget.EditText) j.app.find("et_greeting")).getText().toString());
        } finally {
            j.app.stop();
        }
    }
}

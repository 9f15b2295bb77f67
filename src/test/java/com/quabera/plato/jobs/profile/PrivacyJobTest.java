package com.quabera.plato.jobs.profile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job: block a user from his home's more settings, then see and empty the privacy lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PrivacyJobTest {

    @Test
    public void blockFromMoreSettingsThenRemoveFromThePrivacyLists() throws Exception {
        ProfileJobs j = new ProfileJobs();
        try {
            String bob = j.session(ProfileJobs.BOB, "secret2");
            j.call(bob, "addfollow", "friendid", j.annId);
            j.loginAnn();
            j.app.click("iv_user_avatar");
            j.app.click("view_fans");
            j.app.click("rlyt_container");
            j.titleRight();
            assertEquals("MoreSettingsActivity", j.app.top().getClass().getSimpleName());
            j.app.click("view_blacklist");
            j.app.click("view_block_his_moments");
            j.app.click("view_hide_my_moments");
            String ann = j.session(ProfileJobs.ANN, "secret1");
            assertTrue(j.call(ann, "getbanlist").toJSONString().contains(j.bobId));
            String moments = j.call(ann, "getbanfricirlist").toJSONString();
            assertTrue(moments, moments.contains("2_" + j.bobId) && moments.contains("3_" + j.bobId));

            j.back();
            j.back();
            j.back();
            assertEquals("UserHomeActivity", j.app.top().getClass().getSimpleName());
            j.titleRight();
            j.app.click("rlyt_privacy");

            String[][] lists = {{"rlyt_black_list", "getbanlist", ""},
                    {"rlyt_block_his_moments", "getbanfricirlist", "2_"},
                    {"rlyt_hide_my_moments", "getbanfricirlist", "3_"}};
            for (String[] list : lists) {
                j.app.click(list[0]);
                assertTrue(list[0] + " " + j.app.texts(), j.waitFor("Bob"));
                j.app.find("rlyt_container").performLongClick();
                j.clickDialogText("确定");
                assertFalse(list[0] + " " + j.app.texts(), j.app.texts().contains("Bob"));
                String left = j.call(ann, list[1]).toJSONString();
                assertFalse(left, left.contains("\"" + list[2] + j.bobId + "\""));
                j.back();
            }
            assertEquals("PrivacyActivity", j.app.top().getClass().getSimpleName());
        } finally {
            j.app.stop();
        }
    }
}

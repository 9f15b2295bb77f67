/*
 * Blocks Bob three ways from his home's more settings and checks the server's ban lists, then
 * removes each entry again from Ann's privacy screen. Bob follows Ann first, so he is in her fans
 * list, which is the way to his home.
 */
package com.quabera.plato.jobs.profile;

import com.quabera.plato.jobs.JobSteps;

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
            String bob = JobSteps.session(j.app, ProfileJobs.BOB, "secret2");
            JobSteps.call(j.app, bob, "addfollow", "friendid", j.annId);
            j.loginAnn();
            j.app.click("iv_user_avatar");
            j.app.click("view_fans");
            j.app.click("rlyt_container");
            JobSteps.titleRight(j.app);
            assertEquals("MoreSettingsActivity", j.app.top().getClass().getSimpleName());
            j.app.click("view_blacklist");
            // The two moment toggles both land in the same moment ban list, told apart by a prefix
            // (2_ and 3_, as the table below maps them).
            j.app.click("view_block_his_moments");
            j.app.click("view_hide_my_moments");
            String ann = JobSteps.session(j.app, ProfileJobs.ANN, "secret1");
            assertTrue(JobSteps.call(j.app, ann, "getbanlist").toJSONString().contains(j.bobId));
            String moments = JobSteps.call(j.app, ann, "getbanfricirlist").toJSONString();
            assertTrue(moments, moments.contains("2_" + j.bobId) && moments.contains("3_" + j.bobId));

            // Three backs leave more settings, Bob's home and the fans list, landing on Ann's own
            // home.
            JobSteps.back(j.app);
            JobSteps.back(j.app);
            JobSteps.back(j.app);
            assertEquals("UserHomeActivity", j.app.top().getClass().getSimpleName());
            JobSteps.titleRight(j.app);
            j.app.click("rlyt_privacy");

            // Each row holds the privacy entry's id, the server list that keeps that ban, and the
            // prefix of its entry. The black list's empty prefix means its entries are Bob's bare
            // id.
            String[][] lists = {{"rlyt_black_list", "getbanlist", ""},
                    {"rlyt_block_his_moments", "getbanfricirlist", "2_"},
                    {"rlyt_hide_my_moments", "getbanfricirlist", "3_"}};
            for (String[] list : lists) {
                j.app.click(list[0]);
                assertTrue(list[0] + " " + j.app.texts(), JobSteps.waitForText(j.app, "Bob"));
                j.app.find("rlyt_container").performLongClick();
                j.app.settle();
                JobSteps.clickDialogText(j.app, "确定");
                assertFalse(list[0] + " " + j.app.texts(), j.app.texts().contains("Bob"));
                String left = JobSteps.call(j.app, ann, list[1]).toJSONString();
                // Matches the whole quoted entry, for example the quoted "2_" plus Bob's id. That
                // way a removed moment ban is not hidden by the other prefix still holding his id.
                assertFalse(left, left.contains("\"" + list[2] + j.bobId + "\""));
                JobSteps.back(j.app);
            }
            assertEquals("PrivacyActivity", j.app.top().getClass().getSimpleName());
        } finally {
            j.app.stop();
        }
    }
}

/*
 * Makes Ann and Bob soulmates through server calls, then has Ann release Bob from her soulmate
 * list and checks the result on both sides. Setup needs both addsoulmate calls before Ann's view
 * shows the pair as soulmates. After the confirm dialog, the server must show the link gone for
 * each user and Bob must be absent from Ann's type-3 user list.
 */
package com.quabera.plato.jobs.profile2;

import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job: release ("解除") an existing soulmate from the own home's soulmate list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Profile2SoulmateJobTest {

    @Test
    public void releaseASoulmate() throws Exception {
        Profile2Jobs j = new Profile2Jobs();
        try {
            String bob = JobSteps.session(j.app, Profile2Jobs.BOB, "secret2");
            String ann = JobSteps.session(j.app, Profile2Jobs.ANN, "secret1");
            // The bond is set up from both sides; the next check shows Ann then sees Bob as a
            // soulmate.
            JobSteps.call(j.app, bob, "addsoulmate", "friendid", j.annId);
            JobSteps.call(j.app, ann, "addsoulmate", "friendid", j.bobId);
            assertTrue(JobSteps.call(j.app, ann, "getuserinfo", "userid", j.bobId).toJSONString().contains("\"issoulmate\":\"1\""));

            j.loginAnn();
            j.app.click("iv_user_avatar");
            j.app.click("view_user_info");
            j.app.click("rlyt_soulmate");
            assertEquals("SoulmateListActivity", JobSteps.topName(j.app));
            assertTrue(String.valueOf(j.app.texts()), JobSteps.waitForText(j.app, "Bob") && j.app.texts().contains("解除"));

            // The action button opens a confirm dialog, and the release only happens once it is
            // confirmed.
            j.app.click("llyt_action");
            JobSteps.clickDialogText(j.app, "确定");
            JobSteps.waitForText(j.app, "已解除");
            String info = JobSteps.call(j.app, ann, "getuserinfo", "userid", j.bobId).toJSONString();
            assertTrue(info, info.contains("\"issoulmate\":\"0\""));
            String bobsView = JobSteps.call(j.app, bob, "getuserinfo", "userid", j.annId).toJSONString();
            assertTrue(bobsView, bobsView.contains("\"issoulmate\":\"0\""));
            String requests = JobSteps.call(j.app, ann, "getuserlist", "type", "3").toJSONString();
            // Bob's id, in quotes, must not appear in Ann's type-3 user list after the release.
            assertFalse(requests, requests.contains("\"" + j.bobId + "\""));
            assertTrue(String.valueOf(j.app.texts()), j.app.texts().contains("已解除"));
            // texts() is matched by whole entries, so "已解除" does not count as "解除" and the release
            // button must be gone.
            assertFalse(String.valueOf(j.app.texts()), j.app.texts().contains("解除"));
        } finally {
            j.app.stop();
        }
    }
}

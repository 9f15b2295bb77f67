package com.quabera.plato.jobs.profile;

import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: accept another user's soulmate request in the soulmate list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SoulmateJobTest {

    @Test
    public void acceptASoulmateRequest() throws Exception {
        ProfileJobs j = new ProfileJobs();
        try {
            String bob = JobSteps.session(j.app, ProfileJobs.BOB, "secret2");
            // Bob asks before Ann signs in, so the request is in her soulmate list when it opens.
            JobSteps.call(j.app, bob, "addsoulmate", "friendid", j.annId);
            j.loginAnn();
            j.app.click("iv_user_avatar");
            j.app.click("view_user_info");
            j.app.click("rlyt_soulmate");
            assertEquals("SoulmateListActivity", j.app.top().getClass().getSimpleName());
            assertTrue(String.valueOf(j.app.texts()), JobSteps.waitForText(j.app, "Bob") && j.app.texts().contains("添加"));

            j.app.click("llyt_action");
            // Accepting only takes effect once the dialog is confirmed.
            JobSteps.clickDialogText(j.app, "确定");
            // A new session is opened after the accept to read Bob's info as Ann sees it.
            String ann = JobSteps.session(j.app, ProfileJobs.ANN, "secret1");
            String info = JobSteps.call(j.app, ann, "getuserinfo", "userid", j.bobId).toJSONString();
            assertTrue(info, info.contains("\"issoulmate\":\"1\""));
            assertTrue(String.valueOf(j.app.texts()), j.app.texts().contains("已添加"));
        } finally {
            j.app.stop();
        }
    }
}

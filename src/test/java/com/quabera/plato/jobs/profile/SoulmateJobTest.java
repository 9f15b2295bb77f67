package com.quabera.plato.jobs.profile;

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
            String bob = j.session(ProfileJobs.BOB, "secret2");
            j.call(bob, "addsoulmate", "friendid", j.annId);
            j.loginAnn();
            j.app.click("iv_user_avatar");
            j.app.click("view_user_info");
            j.app.click("rlyt_soulmate");
            assertEquals("SoulmateListActivity", j.app.top().getClass().getSimpleName());
            assertTrue(String.valueOf(j.app.texts()), j.waitFor("Bob") && j.app.texts().contains("添加"));

            j.app.click("llyt_action");
            j.clickDialogText("确定");
            String ann = j.session(ProfileJobs.ANN, "secret1");
            String info = j.call(ann, "getuserinfo", "userid", j.bobId).toJSONString();
            assertTrue(info, info.contains("\"issoulmate\":\"1\""));
            assertTrue(String.valueOf(j.app.texts()), j.app.texts().contains("已添加"));
        } finally {
            j.app.stop();
        }
    }
}

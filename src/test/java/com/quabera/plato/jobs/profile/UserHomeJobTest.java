/*
 * Two tests of the user home screen. The first opens Ann's own home and checks it has no follow
 * button. It edits her nickname, where an empty one is refused with a toast and the editor stays,
 * then visits the tag, avatar, follow and fans screens. The second reaches Bob's home through
 * Ann's fans list. It follows him, sets a remark, opens the report screen and unfollows, reading
 * Bob's info from Ann's side on the server after each change.
 */
package com.quabera.plato.jobs.profile;

import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs: the own user home (details, nickname, tags, avatar, follow lists) and another user's home (follow, remark, report, unfollow). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserHomeJobTest {

    @Test
    public void ownHomeEditsNicknameAndOpensTagsAvatarAndLists() throws Exception {
        ProfileJobs j = new ProfileJobs();
        try {
            String bob = JobSteps.session(j.app, ProfileJobs.BOB, "secret2");
            // Bob following Ann puts him in her fans list, which the last step of this test
            // checks.
            JobSteps.call(j.app, bob, "addfollow", "friendid", j.annId);
            // The home shows the tag (the way to change it) only once there is one: Ann wears a topic's tag.
            String annSession = JobSteps.session(j.app, ProfileJobs.ANN, "secret1");
            String eventId = j.app.server.getStore().addEvent("Hiking", "Walks in the hills");
            JobSteps.call(j.app, annSession, "addeventfollow", "eventid", eventId);
            JobSteps.call(j.app, annSession, "editusertaginfo", "type", "2", "tagid", "e" + eventId);
            j.loginAnn();
            j.app.click("iv_user_avatar");
            assertEquals("UserHomeActivity", j.app.top().getClass().getSimpleName());
            List<String> home = j.app.texts();
            assertTrue(String.valueOf(home), home.contains("Ann") && home.contains("粉丝"));
            assertFalse("own page has no follow button", home.contains("Follow"));

            j.app.click("view_user_info");
            j.app.click("rlyt_nickname");
            assertEquals("EditUserInfoActivity", j.app.top().getClass().getSimpleName());
            // An empty nickname is submitted first; the editor must stay open with a toast before
            // a real name is typed.
            j.app.type("et_content", "");
            JobSteps.titleRight(j.app);
            assertEquals("不能为空", j.app.latestToast());
            assertEquals("EditUserInfoActivity", j.app.top().getClass().getSimpleName());
            j.app.type("et_content", "Annie");
            JobSteps.titleRight(j.app);
            assertEquals("UserDetailsActivity", j.app.top().getClass().getSimpleName());
            // A separate server session reads the saved nickname, independent of what the screen
            // shows.
            String ann = JobSteps.session(j.app, ProfileJobs.ANN, "secret1");
            assertEquals("Annie", JobSteps.call(j.app, ann, "getuserinfo").getJSONObject("val").getString("nickname"));
            // Back leaves the details for the home, whose rows open the tag, avatar and list
            // screens; each later back returns there.
            JobSteps.back(j.app);

            j.app.click("view_tag");
            assertEquals("ChangeUserTagActivity", j.app.top().getClass().getSimpleName());
            JobSteps.back(j.app);
            j.app.click("view_my_avatar");
            assertEquals("EditUserAvatarActivity", j.app.top().getClass().getSimpleName());
            JobSteps.back(j.app);
            j.app.click("view_follow");
            assertEquals("FollowListActivity", j.app.top().getClass().getSimpleName());
            JobSteps.back(j.app);
            j.app.click("view_fans");
            assertTrue(String.valueOf(j.app.texts()), j.app.texts().contains("Bob"));
        } finally {
            j.app.stop();
        }
    }

    @Test
    public void anotherUsersHomeFollowRemarkReportUnfollow() throws Exception {
        ProfileJobs j = new ProfileJobs();
        try {
            String bob = JobSteps.session(j.app, ProfileJobs.BOB, "secret2");
            JobSteps.call(j.app, bob, "addfollow", "friendid", j.annId);
            j.loginAnn();
            j.app.click("iv_user_avatar");
            j.app.click("view_fans");
            // Bob is Ann's only fan, so clicking the first row container opens his home.
            j.app.click("rlyt_container");
            assertEquals("UserHomeActivity", j.app.top().getClass().getSimpleName());
            assertTrue(String.valueOf(j.app.texts()), j.app.texts().contains("Bob"));

            j.app.click("btn_follow");
            String ann = JobSteps.session(j.app, ProfileJobs.ANN, "secret1");
            // isfollow is matched as the quoted string "1" in the JSON, and as "0" after
            // unfollowing.
            assertTrue(JobSteps.call(j.app, ann, "getuserinfo", "userid", j.bobId).toJSONString().contains("\"isfollow\":\"1\""));
            assertFalse(j.app.texts().contains("Follow"));

            JobSteps.titleRight(j.app);
            assertEquals("MoreSettingsActivity", j.app.top().getClass().getSimpleName());
            j.app.click("rlyt_change_comment");
            j.app.type("et_remark", "Bobby");
            JobSteps.titleRight(j.app);
            assertEquals("MoreSettingsActivity", j.app.top().getClass().getSimpleName());
            // The remark is stored on the server and appears in Bob's info as Ann reads it.
            assertTrue(JobSteps.call(j.app, ann, "getuserinfo", "userid", j.bobId).toJSONString().contains("Bobby"));

            j.app.click("rlyt_report");
            assertEquals("ReportActivity", j.app.top().getClass().getSimpleName());
            JobSteps.back(j.app);

            // Unfollowing asks for confirmation, so the dialog's confirm text is clicked before
            // the server is checked.
            j.app.click("btn_unfollow");
            JobSteps.clickDialogText(j.app, "确定");
            assertTrue(JobSteps.call(j.app, ann, "getuserinfo", "userid", j.bobId).toJSONString().contains("\"isfollow\":\"0\""));
        } finally {
            j.app.stop();
        }
    }
}

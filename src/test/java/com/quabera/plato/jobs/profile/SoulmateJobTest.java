/*
 * Two tests of Ann's soulmate list, reached through her home and user info. The first has Bob ask
 * to be her soulmate and accepts the request from the list. It then reads Bob's info from Ann's
 * side to see the soulmate flag set. The second fills all three sections, a soulmate, a pending
 * request and a friend, and checks that a pull-to-refresh still shows each of them.
 */
package com.quabera.plato.jobs.profile;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.util.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;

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
            JobSteps.call(j.app, bob, "addsoulmate", "friendid", j.annId);
            j.loginAnn();
            j.app.click("iv_user_avatar");
            j.app.click("view_user_info");
            j.app.click("rlyt_soulmate");
            assertEquals("SoulmateListActivity", j.app.top().getClass().getSimpleName());
            // waitForText settles until Bob appears; the row must also show its pending action
            // label before it is tapped.
            assertTrue(String.valueOf(j.app.texts()), JobSteps.waitForText(j.app, "Bob") && j.app.texts().contains("添加"));

            j.app.click("llyt_action");
            JobSteps.clickDialogText(j.app, "确定");
            String ann = JobSteps.session(j.app, ProfileJobs.ANN, "secret1");
            // Passing userid asks for Bob's info as Ann sees it. The flag is matched as a quoted
            // "1" because the server answers it as a string.
            String info = JobSteps.call(j.app, ann, "getuserinfo", "userid", j.bobId).toJSONString();
            assertTrue(info, info.contains("\"issoulmate\":\"1\""));
            assertTrue(String.valueOf(j.app.texts()), j.app.texts().contains("已添加"));
        } finally {
            j.app.stop();
        }
    }

    @Test
    public void pullToRefreshKeepsAllThreeLists() throws Exception {
        ProfileJobs j = new ProfileJobs();
        try {
            // Bob is Ann's soulmate, Cora asks to be one, and Dan is a friend Ann can pick.
            j.app.server.addUser("13800000003", StringUtils.md5("secret3"), "Cora", "2");
            String danId = j.app.server.addUser("13800000004", StringUtils.md5("secret4"), "Dan", "1");
            String ann = JobSteps.session(j.app, ProfileJobs.ANN, "secret1");
            JobSteps.call(j.app, ann, "addsoulmate", "friendid", j.bobId);
            JobSteps.callAs(j.app, ProfileJobs.BOB, "secret2", "addsoulmate", "friendid", j.annId);
            JobSteps.callAs(j.app, "13800000003", "secret3", "addsoulmate", "friendid", j.annId);
            JobSteps.call(j.app, ann, "addfollow", "friendid", danId);
            JobSteps.callAs(j.app, "13800000004", "secret4", "addfollow", "friendid", j.annId);
            j.loginAnn();
            j.app.click("iv_user_avatar");
            j.app.click("view_user_info");
            j.app.click("rlyt_soulmate");
            // Waiting for Dan and then checking Bob and Cora confirms that every section had
            // loaded before the refresh.
            assertTrue(String.valueOf(j.app.texts()), JobSteps.waitForText(j.app, "Dan"));
            assertTrue(String.valueOf(j.app.texts()), j.app.texts().containsAll(Arrays.asList("Bob", "Cora")));

            // Pulled down as a person would: the swipe layout shows its spinner and runs its listener.
            SwipeRefreshLayout swipe = (SwipeRefreshLayout) j.app.find("srlt_refresh");
            // SwipeRefreshLayout keeps its listener in a private field. Reading it lets the test
            // call onRefresh directly, as a finished drag would, with no touch events.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
            // The screen clears the spinner once its reload is done, so up to ten settles run
            // until isRefreshing turns false.
            for (int i = 0; i < 10 && swipe.isRefreshing(); i++) {
                j.app.settle();
            }
            assertTrue(String.valueOf(j.app.texts()), j.app.texts().containsAll(Arrays.asList("Bob", "Cora", "Dan")));
        } finally {
            j.app.stop();
        }
    }
}

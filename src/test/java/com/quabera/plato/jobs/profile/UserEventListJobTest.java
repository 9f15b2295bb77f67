/*
 * Has Ann follow a topic through the server, then opens her follow list and taps the entry that
 * leads to her followed topics, expecting that screen to list the topic.
 */
package com.quabera.plato.jobs.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: the topics the user follows, opened from the own follow list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserEventListJobTest {

    @Test
    public void followedTopicsShowFromTheFollowList() throws Exception {
        ProfileJobs j = new ProfileJobs();
        try {
            String eventId = j.app.server.getStore().addEvent("Hiking", "Walks in the hills");
            JobSteps.call(j.app, JobSteps.session(j.app, ProfileJobs.ANN, "secret1"), "addeventfollow", "eventid", eventId);
            j.loginAnn();
            j.app.click("iv_user_avatar");
            j.app.click("view_follow");
            assertEquals("FollowListActivity", j.app.top().getClass().getSimpleName());
            RecyclerView list = (RecyclerView) j.app.find("rv_user_list");
            // User rows carry a container view with this id and the topic entry does not; the loop
            // uses that to tell them apart.
            int id = j.app.top().getResources().getIdentifier("rlyt_container", "id", j.app.top().getPackageName());
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // The first clickable row without the container is taken. If none matches, nothing
                // is clicked and the activity assertion after the loop fails.
                if (row.findViewById(id) == null && row.hasOnClickListeners()) {
                    row.performClick();
                    break;
                }
            }
            j.app.settle();
            assertEquals("UserMomentEventListActivity", j.app.top().getClass().getSimpleName());
            assertTrue(String.valueOf(j.app.texts()), JobSteps.waitForText(j.app, "Hiking"));
        } finally {
            j.app.stop();
        }
    }
}

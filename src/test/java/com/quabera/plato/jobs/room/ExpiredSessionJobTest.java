/*
 * Checks that an expired session, met while joining a room, sends the app through the logout
 * screen to the splash. Ann logs in and opens the category page's fifth row using
 * ChatRoomJobTest's helpers. Her sessions are expired only then, so the room list still loads and
 * the join request is the one that fails. The created-activity record proves the logout screen was
 * passed through, even though the splash ends on top.
 */
package com.quabera.plato.jobs.room;

import android.app.Activity;

import com.quabera.plato.AppDriver;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.authorization.LogoutActivity;
import com.quabera.plato.view.activity.launch.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Joining a room in the Rooms tab after the session expired logs out to the splash. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExpiredSessionJobTest {

    @Test
    public void joiningRoomWithExpiredSessionLogsOutToSplash() throws Exception {
        AppDriver app = new AppDriver();
        try {
            String annId = app.server.addUser("13800000001", StringUtils.md5("secret1"), "Ann", "1");
            app.server.getStore().addRoom("4", "Hiking club", "Weekend hikes", 200);
            JobSteps.loginToMain(app, "13800000001", "secret1", 0);
            Activity main = app.click("btn_menu_chat_room");
            app.click("rlyt_category_chatroom");
            ChatRoomJobTest.pickCategory(app, main, 4);

            // Expiring after the category is picked makes the join, not an earlier request, meet
            // the dead session.
            app.server.expireSessions(annId);
            final List<Class<?>> created = new ArrayList<>();
            // Each activity created from here on is recorded, so a logout screen that closes
            // quickly is still seen.
            JobSteps.recordCreated(created);
            // The join answers 599 to a subscriber holding the application context.
            ChatRoomJobTest.openRoom(app, "Hiking club");
            // The logout goes through more than one screen, so the app is settled up to five times
            // until the splash is on top.
            for (int i = 0; i < 5 && app.top().getClass() != SplashActivity.class; i++) {
                app.settle();
            }
            assertTrue(String.valueOf(created), created.contains(LogoutActivity.class));
            assertEquals(SplashActivity.class, app.top().getClass());
        } finally {
            app.stop();
        }
    }
}

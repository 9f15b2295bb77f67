/*
 * Checks two ways into Bob's home screen for Ann: through user search from the Chats menu, and
 * through the avatar in her chat with Bob. The title bar's right button opens a popup whose search
 * item leads to the search screen, where typing Bob lists matching users. Tapping Bob's row must
 * open his home with his id as the user_id extra. Two backs return to the main screen, and then
 * the first conversation is opened to tap the avatar.
 */
package com.quabera.plato.jobs.chat;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.view.widget.PlatoSearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job: search users from the Chats menu and open a user's home, also from a chat's avatar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchUserJobTest {

    @Test
    public void searchUserOpensHomeAndChatAvatarOpensHome() throws Exception {
        ChatJobs j = new ChatJobs();
        try {
            j.loginAnn();
            j.bobSays("Find me");
            JobSteps.chatsTab(j.app);
            Activity main = j.app.top();
            JobSteps.titleRightButton(j.app).performClick();
            // The menu is a popup window, not an activity, so it is reached through the
            // application shadow's latest popup.
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            menu.getContentView().findViewById(main.getResources()
                    .getIdentifier("iv_search", "id", main.getPackageName())).performClick();
            j.app.settle();
            assertEquals("SearchUserActivity", j.app.top().getClass().getSimpleName());
            ((PlatoSearchView) j.app.find("view_search")).setText("Bob");
            j.app.settle();
            JobSteps.frames(j.app);
            RecyclerView results = (RecyclerView) j.app.find("rv_user_list");
            View bob = null;
            // The loop keeps the last result row that shows Bob and takes its clickable container,
            // and the assertion's message lists every text on screen.
            for (int i = 0; i < results.getChildCount(); i++) {
                if (JobSteps.withText(results.getChildAt(i), "Bob") != null) {
                    bob = results.getChildAt(i).findViewById(main.getResources()
                            .getIdentifier("rlyt_container", "id", main.getPackageName()));
                }
            }
            assertNotNull(j.app.texts().toString(), bob);
            bob.performClick();
            j.app.settle();
            assertEquals("UserHomeActivity", j.app.top().getClass().getSimpleName());
            assertEquals(j.bobId, j.app.top().getIntent().getStringExtra("user_id"));
            // The first back leaves Bob's home and the second leaves search, so the Chats tab is
            // shown again.
            j.app.top().onBackPressed();
            j.app.settle();
            j.app.top().onBackPressed();
            j.app.settle();

            ListView conversations = JobSteps.chatsTab(j.app);
            conversations.performItemClick(conversations.getChildAt(0), 0, 0);
            j.app.settle();
            assertEquals("ChatActivity", j.app.top().getClass().getSimpleName());
            // The avatar in this chat must also open Bob's home with his id.
            j.app.click("view_avatar1");
            assertEquals("UserHomeActivity", j.app.top().getClass().getSimpleName());
            assertEquals(j.bobId, j.app.top().getIntent().getStringExtra("user_id"));
        } finally {
            j.app.stop();
        }
    }
}

/*
 * Ann follows Bob and a third user, Catherine, and both follow her back, so both appear in her
 * address book. The search screen must show no rows for an unknown text, and must find Bob whether
 * "Bo" or "bo" is typed, without Catherine. It then opens his home page and a chat. The message
 * sent there is read back from Bob's side of the chat service.
 */
package com.quabera.plato.jobs.group;

import android.widget.ListView;

import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: the address book's search finds a friend by nickname and opens his home, then a chat with him. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchFriendJobTest {

    @Test
    public void searchFriendByNicknameOpensHomeThenChat() throws Exception {
        GroupJobs j = new GroupJobs();
        try {
            // Catherine's nickname does not contain "bo", so she is the friend the search must
            // leave out.
            String cat = j.app.server.addUser("13800000003", com.quabera.plato.util.StringUtils.md5("secret3"), "Catherine", "2");
            for (String friend : new String[] {j.bobId, cat}) {
                JobSteps.callAs(j.app, GroupJobs.ANN_PHONE, "secret1", "addfollow", "friendid", friend);
            }
            JobSteps.callAs(j.app, GroupJobs.BOB_PHONE, "secret2", "addfollow", "friendid", j.annId);
            JobSteps.callAs(j.app, "13800000003", "secret3", "addfollow", "friendid", j.annId);
            j.loginAnn();
            JobSteps.chatsTab(j.app);
            j.app.click("tv_friend");
            JobSteps.frames(j.app);
            j.app.click("view_search");
            assertEquals("SearchActivity", JobSteps.topName(j.app));
            JobSteps.frames(j.app);

            j.app.type("view_search", "nobody");
            JobSteps.frames(j.app);
            // An unknown text must leave the result list empty.
            assertEquals(0, ((ListView) j.app.find("lv_address_book")).getAdapter().getCount());

            // a nickname typed in mixed case is found too
            j.app.type("view_search", "Bo");
            JobSteps.frames(j.app);
            assertTrue(j.app.texts().toString(), j.app.texts().contains("Bob"));

            j.app.type("view_search", "bo");
            JobSteps.frames(j.app);
            ListView found = (ListView) j.app.find("lv_address_book");
            assertTrue(j.app.texts().toString(), j.app.texts().contains("Bob"));
            assertTrue(j.app.texts().toString(), !j.app.texts().contains("Catherine"));
            assertTrue(j.tapRow(found, "Bob"));
            assertEquals("UserHomeActivity", JobSteps.topName(j.app));
            // The home page must have been opened with Bob's id as its user_id extra.
            assertEquals(j.bobId, j.app.top().getIntent().getStringExtra("user_id"));
            JobSteps.waitForText(j.app, "Bob");

            j.app.click("btn_chat");
            assertEquals("ChatActivity", JobSteps.topName(j.app));
            j.app.type("et_chat_message", "Found you");
            j.app.settle();
            j.app.click("btn_send");
            // The message list is read while Bob is the chat user, under Ann's id as the
            // conversation key. Ann is restored before the assertion so that stopping the app
            // happens in her session.
            j.actAsBob();
            java.util.List<com.easemob.chat.EMMessage> got =
                    com.easemob.chat.EMChatManager.getInstance().getConversation(j.annId).getAllMessages();
            j.actAsAnn();
            assertEquals("Found you", ((com.easemob.chat.TextMessageBody) got.get(got.size() - 1).getBody()).getMessage());
        } finally {
            j.app.stop();
        }
    }
}

/*
 * Checks that the address book, reached from the Chats tab, lists a mutual follower and leads to
 * the group list and to search. ChatJobs supplies the driver and two users, and the test makes
 * them follow each other over the server before Ann logs in.
 */
package com.quabera.plato.jobs.chat;

import android.widget.ListView;

import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** Job: the Chats tab's address book leads to the group list and to the friend search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddressBookJobTest {

    @Test
    public void addressBookOpensGroupListAndSearch() throws Exception {
        ChatJobs j = new ChatJobs();
        try {
            // Follows in both directions, so Bob counts as Ann's friend.
            JobSteps.callAs(j.app, ChatJobs.ANN_PHONE, "secret1", "addfollow", "friendid", j.bobId);
            JobSteps.callAs(j.app, ChatJobs.BOB_PHONE, "secret2", "addfollow", "friendid", j.annId);
            j.loginAnn();
            JobSteps.chatsTab(j.app);
            j.app.click("tv_friend");
            JobSteps.frames(j.app);
            assertEquals("AddressBookActivity", j.app.top().getClass().getSimpleName());
            ListView book = (ListView) j.app.find("lv_address_book");
            // mutual followers are friends
            boolean bobListed = false;
            // Scans every adapter row for a Friend whose user id is Bob's, since the list may hold
            // rows of other kinds.
            for (int i = 0; i < book.getAdapter().getCount(); i++) {
                Object item = book.getAdapter().getItem(i);
                bobListed |= item instanceof com.quabera.plato.model.chat.Friend
                        && j.bobId.equals(((com.quabera.plato.model.chat.Friend) item).getUserId());
            }
            org.junit.Assert.assertTrue(bobListed);
            // the first row is the group chats entry
            assertEquals(0, book.getAdapter().getItemViewType(0));
            // Clicking row 0 opens the group chat list.
            book.performItemClick(book.getChildAt(0), 0, 0);
            j.app.settle();
            assertEquals("GroupChatListActivity", j.app.top().getClass().getSimpleName());
            j.app.top().onBackPressed();
            j.app.settle();
            j.app.click("view_search");
            assertEquals("SearchActivity", j.app.top().getClass().getSimpleName());
        } finally {
            // Stops the driver in finally so a failed assertion still shuts it down.
            j.app.stop();
        }
    }
}

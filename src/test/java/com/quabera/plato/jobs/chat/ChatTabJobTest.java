/*
 * Logs Ann in, has Bob send one message, and checks that the Chats tab shows his conversation with
 * its text and an unread count of 1. It then deletes the conversation through the row's long-press
 * menu. Afterwards the list, the chat service's conversations and the tab indicator must all be
 * empty.
 */
package com.quabera.plato.jobs.chat;

import android.app.AlertDialog;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job: the Chats tab lists conversations with their last message and unread count, and deletes one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatTabJobTest {

    @Test
    public void chatsTabShowsUnreadConversationAndDeletesIt() throws Exception {
        ChatJobs j = new ChatJobs();
        try {
            j.loginAnn();
            j.bobSays("Hello Ann, dinner at seven?");
            ListView list = JobSteps.chatsTab(j.app);

            List<String> texts = j.app.texts();
            assertEquals(1, list.getAdapter().getCount());
            assertTrue(String.valueOf(texts), texts.contains("Bob"));
            assertTrue(String.valueOf(texts), texts.contains("Hello Ann, dinner at seven?"));
            // the row's unread count and the tab's indicator, then the tab titles
            int tab = texts.indexOf("Chats");
            assertEquals(String.valueOf(texts), "1", texts.get(tab + 1));
            assertEquals(1, EMChatManager.getInstance().getUnreadMsgsCount());

            // The long-click listener is called directly on the first row, which is the only one.
            list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
            AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
            // Checking the text of the second menu entry (index 1) first makes sure the click at
            // position 1 below hits the delete entry.
            assertEquals("删除该聊天", menu.getListView().getAdapter().getItem(1));
            menu.getListView().performItemClick(null, 1, 1);
            JobSteps.frames(j.app);

            // The same ListView is checked again, so its adapter must have been emptied in place.
            assertEquals(0, list.getAdapter().getCount());
            assertFalse(EMChatManager.getInstance().getAllConversations().containsKey(j.bobId));
            texts = j.app.texts();
            assertFalse(String.valueOf(texts), texts.contains("Hello Ann, dinner at seven?"));
            // The entry after the tab title must no longer be the unread count of 1.
            assertFalse(String.valueOf(texts), "1".equals(texts.get(texts.indexOf("Chats") + 1)));
        } finally {
            j.app.stop();
        }
    }
}

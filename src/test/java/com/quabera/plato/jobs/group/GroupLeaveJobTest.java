/*
 * Two Robolectric checks that a group leaves Ann's Chats tab and her group list. In the first she
 * exits the group herself from the detail screen; in the second the owner Bob removes her while
 * she looks at the Chats tab. In both, Bob makes the group with Ann and sends a message, so the
 * group has a chat row before it goes. actAsBob and actAsAnn switch whose session the chat SDK
 * calls use, so the server-side checks are made as Bob and the test then switches back to Ann.
 */
package com.quabera.plato.jobs.group;

import android.widget.ListView;

import com.easemob.chat.EMGroupManager;
import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job: leaving a group, and being removed by its owner, take it off the group list and the Chats tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupLeaveJobTest {

    @Test
    public void leaveGroupDropsItFromGroupListAndChats() throws Exception {
        GroupJobs j = new GroupJobs();
        try {
            j.actAsBob();
            String group = GroupJobs.makeGroup("Book Club", j.annId);
            GroupJobs.signOut();
            j.loginAnn();
            j.groupMessage(group, j.bobId, "Welcome to the club");
            ListView chats = JobSteps.chatsTab(j.app);
            // Exactly one row, the group's, before she leaves.
            assertEquals(1, chats.getAdapter().getCount());
            assertTrue(GroupJobs.rowTexts(chats).toString(), GroupJobs.rowTexts(chats).contains("Book Club"));

            assertTrue(j.tapRow(chats, "Book Club"));
            assertEquals("GroupChatActivity", JobSteps.topName(j.app));
            j.openDetail();
            assertEquals("GroupChatDetailActivity", JobSteps.topName(j.app));
            JobSteps.waitForText(j.app, "退出群");
            // a member who does not own the group may not change its name, picture or size
            assertFalse(j.app.find("rlyt_set_group_size").isClickable());
            assertFalse(j.app.find("rlyt_set_group_name").isClickable());
            // Exiting asks for confirmation; after it, the app is back on MainActivity and Ann's
            // local copy of the group is gone.
            j.app.click("btn_exit_group");
            j.confirm("确定");
            j.app.settle();
            assertEquals("MainActivity", JobSteps.topName(j.app));
            assertNull(EMGroupManager.getInstance().getGroup(group));

            // The Chats tab is looked up again after the return, not reused from before.
            chats = JobSteps.chatsTab(j.app);
            assertEquals(GroupJobs.rowTexts(chats).toString(), 0, chats.getAdapter().getCount());
            j.openGroupList();
            assertEquals("GroupChatListActivity", JobSteps.topName(j.app));
            // Both counts are checked, so the group must be absent whether it would show with one
            // member or two.
            assertFalse(j.app.texts().toString(), j.app.texts().contains("Book Club(1)"));
            assertFalse(j.app.texts().toString(), j.app.texts().contains("Book Club(2)"));

            // on Bob's phone the group goes on without Ann
            j.actAsBob();
            // Asked from the server as Bob, the group now has Bob as its only member.
            assertEquals(java.util.Collections.singletonList(j.bobId),
                    EMGroupManager.getInstance().getGroupFromServer(group).getMembers());
            j.actAsAnn();
        } finally {
            j.app.stop();
        }
    }

    @Test
    public void removedByOwnerDropsGroupFromGroupListAndChats() throws Exception {
        GroupJobs j = new GroupJobs();
        try {
            j.actAsBob();
            String group = GroupJobs.makeGroup("Book Club", j.annId);
            GroupJobs.signOut();
            j.loginAnn();
            j.groupMessage(group, j.bobId, "Welcome to the club");
            j.openGroupList();
            assertTrue(j.app.texts().toString(), j.app.texts().contains("Book Club(2)"));
            // Two back presses leave the group list and return to the main screen, whose Chats tab
            // is read next.
            j.app.top().onBackPressed();
            j.app.settle();
            j.app.top().onBackPressed();
            j.app.settle();
            ListView chats = JobSteps.chatsTab(j.app);
            assertEquals(1, chats.getAdapter().getCount());
            assertTrue(GroupJobs.rowTexts(chats).toString(), GroupJobs.rowTexts(chats).contains("Book Club"));

            // Bob, the owner, removes Ann on his phone while she looks at her Chats tab
            j.actAsBob();
            // The removal runs on Bob's side through the group manager, not through Ann's screens.
            EMGroupManager.getInstance().removeUserFromGroup(group, j.annId);
            j.actAsAnn();
            // Frames let Ann's app react to the removal. The chats list found before is checked in
            // place, so its adapter itself must have dropped the row.
            JobSteps.frames(j.app);
            assertEquals("MainActivity", JobSteps.topName(j.app));
            assertEquals(GroupJobs.rowTexts(chats).toString(), 0, chats.getAdapter().getCount());
            assertNull(EMGroupManager.getInstance().getGroup(group));

            j.openGroupList();
            assertEquals("GroupChatListActivity", JobSteps.topName(j.app));
            assertFalse(j.app.texts().toString(), j.app.texts().contains("Book Club(2)"));
            assertFalse(j.app.texts().toString(), j.app.texts().contains("Book Club(1)"));
        } finally {
            j.app.stop();
        }
    }
}

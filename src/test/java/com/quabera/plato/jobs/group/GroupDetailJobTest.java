/*
 * Checks under Robolectric that Ann, the group owner, can raise the group's member limit, and that
 * a member's cell opens that member's home. Ann makes the group with Bob, logs in, and opens it
 * from the group list and then its detail screen. The size pick goes through a confirmation
 * dialog, and its result is handed back to the detail screen by hand. The new limit is then read
 * from the detail text, from the group manager, and from the last group message.
 */
package com.quabera.plato.jobs.group;

import android.app.Activity;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: the owner raises his group's member limit on the size screen; a member's cell opens his home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupDetailJobTest {

    @Test
    public void ownerRaisesGroupSize() throws Exception {
        GroupJobs j = new GroupJobs();
        try {
            // Ann made "Tea Club" with Bob earlier (limit 50)
            j.actAsAnn();
            String group = GroupJobs.makeGroup("Tea Club", j.bobId);
            GroupJobs.signOut();
            j.loginAnn();
            j.openGroupList();
            // The row shows the name followed by the member count: 2, for Ann and Bob.
            assertTrue(j.tapRow((android.widget.ListView) j.app.find("lv_group_chat"), "Tea Club(2)"));
            assertEquals("GroupChatActivity", JobSteps.topName(j.app));
            j.openDetail();
            assertEquals("GroupChatDetailActivity", JobSteps.topName(j.app));
            Activity detail = j.app.top();
            // Waits for the limit to show before reading texts, so a detail screen that fills in
            // late does not fail the check.
            JobSteps.waitForText(j.app, "50人");
            assertTrue(j.app.texts().toString(), j.app.texts().contains("50人"));

            j.app.click("rlyt_set_group_size");
            assertEquals("GroupSizeActivity", JobSteps.topName(j.app));
            Activity size = j.app.top();
            List<String> texts = j.app.texts();
            assertTrue(texts.toString(), texts.contains("当前上限：50人"));
            assertTrue(texts.toString(), texts.contains("100人") && texts.contains("2000人"));
            // Picks 200; the screen's own texts run from 100 up to 2000.
            JobSteps.withText(size.getWindow().getDecorView(), "200人").performClick();
            // the confirmation shows at the next frames
            JobSteps.frames(j.app);
            j.confirm("确定");
            j.app.settle();
            assertTrue(size.isFinishing());
            // The size screen's result is delivered to the detail screen by hand.
            shadowOf(detail).receiveResult(size.getIntent(), shadowOf(size).getResultCode(),
                    shadowOf(size).getResultIntent());
            j.app.settle();
            JobSteps.waitForText(j.app, "200人");
            assertEquals("GroupChatDetailActivity", JobSteps.topName(j.app));
            assertTrue(j.app.texts().toString(), j.app.texts().contains("200人"));
            // The limit is also read from the group manager, so the change is checked beyond the
            // text on screen.
            assertEquals(200, EMGroupManager.getInstance().getGroup(group).getMaxUsers());
            // the members hear of it in the group
            List<EMMessage> said = EMChatManager.getInstance().getConversation(group).getAllMessages();
            // The newest message in the group's conversation is the notice of the new limit,
            // naming Ann and 200.
            assertEquals("Ann将群上限增加到200人",
                    ((TextMessageBody) said.get(said.size() - 1).getBody()).getMessage());

            // a member's cell opens his home
            android.widget.GridView members = (android.widget.GridView) j.app.find("gv_members");
            // -1 means no cell was found. The instanceof check skips adapter items that are not
            // users.
            int bob = -1;
            for (int i = 0; i < members.getAdapter().getCount(); i++) {
                Object item = members.getAdapter().getItem(i);
                if (item instanceof com.quabera.plato.model.user.UserModel
                        && j.bobId.equals(((com.quabera.plato.model.user.UserModel) item).getUserId())) {
                    bob = i;
                }
            }
            assertTrue(bob >= 0);
            // Position and id are both Bob's index.
            members.performItemClick(null, bob, bob);
            j.app.settle();
            assertEquals("UserHomeActivity", JobSteps.topName(j.app));
            // The user_id extra shows that the home opened is Bob's.
            assertEquals(j.bobId, j.app.top().getIntent().getStringExtra("user_id"));
        } finally {
            j.app.stop();
        }
    }
}

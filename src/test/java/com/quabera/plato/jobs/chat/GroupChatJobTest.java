/*
 * Runs the whole group chat job from Ann's side: organize a group with Bob, exchange messages,
 * rename it, view its members and dissolve it. Setup goes through the server first: mutual follows
 * and a liked moment. The UI is then driven step by step, with every result from a child screen
 * handed back by hand to the screen that started it. Group state is checked both in the chat
 * library's group manager and on screen, so the server is told the members explicitly after the
 * group exists.
 */
package com.quabera.plato.jobs.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMStandInServer;
import com.easemob.chat.TextMessageBody;
import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: organize a group from friends, chat in it, rename it, see its members and leave it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupChatJobTest {

    @Test
    public void organizeGroupChatRenameMembersAndLeave() throws Exception {
        ChatJobs j = new ChatJobs();
        try {
            JobSteps.callAs(j.app, ChatJobs.ANN_PHONE, "secret1", "addfollow", "friendid", j.bobId);
            JobSteps.callAs(j.app, ChatJobs.BOB_PHONE, "secret2", "addfollow", "friendid", j.annId);
            // a group needs a liked moment: Bob likes Ann's post
            String momentId = JobSteps.callAs(j.app, ChatJobs.ANN_PHONE, "secret1", "addfricir", "content", "Tea time",
                    "fullcontent", "{\"main\":{\"type\":\"5\",\"content\":\"Tea time\"}}")
                    .getJSONObject("val").getString("fricirid");
            // Bob likes Ann's moment, whose id comes from the val.fricirid of the post answer.
            JobSteps.callAs(j.app, ChatJobs.BOB_PHONE, "secret2", "addfricirpraise", "fricirid", momentId, "ispraise", "1");
            j.loginAnn();
            JobSteps.chatsTab(j.app);
            // Kept because the organize screen's result must later be delivered to this activity.
            Activity main = j.app.top();
            JobSteps.titleRightButton(j.app).performClick();
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // The menu entry's id is resolved by name against the app's package, using the main
            // activity's resources.
            menu.getContentView().findViewById(id(main, "iv_organize_group")).performClick();
            j.app.settle();
            // The latest toast is the failure message, so a refusal shows why the screen did not
            // open.
            assertEquals(j.app.latestToast(), "OrganizeGroupChatActivity", j.app.top().getClass().getSimpleName());
            Activity organize = j.app.top();
            JobSteps.frames(j.app);
            ListView friends = (ListView) j.app.find("lv_address_book");
            // Stays -1 unless a Friend row with Bob's id is found; the assertion below prints the
            // screen texts if not.
            int bobRow = -1;
            for (int i = 0; i < friends.getAdapter().getCount(); i++) {
                Object item = friends.getAdapter().getItem(i);
                if (item instanceof com.quabera.plato.model.chat.Friend
                        && j.bobId.equals(((com.quabera.plato.model.chat.Friend) item).getUserId())) {
                    bobRow = i;
                }
            }
            assertTrue(j.app.texts().toString(), bobRow >= 0);
            // Selects Bob's row by position only; no row view is passed.
            friends.performItemClick(null, bobRow, bobRow);
            JobSteps.titleRightButton(j.app).performClick();
            assertTrue(organize.isFinishing());
            // Hands the organize screen's result back to main by its own intent; the two settles
            // let main open the new group chat.
            shadowOf(main).receiveResult(organize.getIntent(), shadowOf(organize).getResultCode(),
                    shadowOf(organize).getResultIntent());
            j.app.settle();
            j.app.settle();
            assertEquals(j.app.latestToast(), "GroupChatActivity", j.app.top().getClass().getSimpleName());
            // The group id comes from the chat screen's extra and is checked against the chat
            // library's member list.
            String groupId = j.app.top().getIntent().getStringExtra("extra_group_id");
            assertTrue(EMGroupManager.getInstance().getGroup(groupId).getMembers().contains(j.bobId));
            // the app's server learns the members from the chat service (its REST sync)
            j.app.server.addGroupMember(groupId, j.annId);
            j.app.server.addGroupMember(groupId, j.bobId);

            // send and receive in the group
            j.app.type("et_chat_message", "Hello group");
            // Settles so the typed text is in place before send is tapped.
            j.app.settle();
            j.app.click("btn_send");
            // Builds Bob's incoming message addressed to the group id, so it lands in this group's
            // chat rather than a one-to-one chat.
            EMMessage fromBob = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            fromBob.setChatType(EMMessage.ChatType.GroupChat);
            fromBob.setFrom(j.bobId);
            fromBob.setTo(groupId);
            fromBob.addBody(new TextMessageBody("Hi all"));
            EMStandInServer.deliverToCurrentUser(fromBob);
            JobSteps.frames(j.app);
            j.app.find("lv_chat");
            List<String> shown = j.app.texts();
            assertTrue(String.valueOf(shown), shown.contains("Hello group"));
            assertTrue(String.valueOf(shown), shown.contains("Hi all"));

            // rename through the detail screen
            JobSteps.titleRightButton(j.app).performClick();
            j.app.settle();
            assertEquals("GroupChatDetailActivity", j.app.top().getClass().getSimpleName());
            // Detail and rename screens are kept so the rename result can be routed back to
            // detail.
            Activity detail = j.app.top();
            j.app.click("rlyt_set_group_name");
            assertEquals("ChangeGroupNameActivity", j.app.top().getClass().getSimpleName());
            Activity rename = j.app.top();
            // An empty name must be refused with the length-rule toast.
            j.app.type("et_name", "");
            JobSteps.titleRightButton(j.app).performClick();
            assertEquals("群名需满足不为空且少于24个字符（一个汉字算两个字符）", j.app.latestToast());
            j.app.type("et_name", "Tea Club");
            JobSteps.titleRightButton(j.app).performClick();
            // Delivers the rename screen's result to detail; the new name must then be both in the
            // chat library and on screen.
            shadowOf(detail).receiveResult(rename.getIntent(), shadowOf(rename).getResultCode(),
                    shadowOf(rename).getResultIntent());
            j.app.settle();
            assertEquals("Tea Club", EMGroupManager.getInstance().getGroup(groupId).getGroupName());
            assertTrue(j.app.texts().toString(), j.app.texts().contains("Tea Club"));

            // members
            j.app.click("rlyt_show_all_members");
            assertEquals("GroupChatMembersActivity", j.app.top().getClass().getSimpleName());
            JobSteps.frames(j.app);
            // Exactly two rows: Ann and Bob, the members added on the server above.
            assertEquals(2, ((ListView) j.app.find("lv_members")).getAdapter().getCount());
            assertTrue(j.app.texts().toString(), j.app.texts().contains("Bob"));
            j.app.top().onBackPressed();
            j.app.settle();

            // leave (the owner dissolves the group): it goes from the group list
            j.app.click("btn_exit_group");
            android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // Confirms the dissolve dialog by the text of its button; two settles let the app
            // return to main.
            JobSteps.withText(confirm.getWindow().getDecorView(), "确定").performClick();
            j.app.settle();
            j.app.settle();
            assertEquals("MainActivity", j.app.top().getClass().getSimpleName());
            // Dissolving removes the group from the chat library, so the lookup gives null.
            assertEquals(null, EMGroupManager.getInstance().getGroup(groupId));
            JobSteps.chatsTab(j.app);
            j.app.click("tv_friend");
            JobSteps.frames(j.app);
            ListView book = (ListView) j.app.find("lv_address_book");
            // Row 0 of the address book opens the group list, which must no longer show the
            // renamed group.
            book.performItemClick(book.getChildAt(0), 0, 0);
            j.app.settle();
            JobSteps.frames(j.app);
            assertEquals("GroupChatListActivity", j.app.top().getClass().getSimpleName());
            assertTrue(j.app.texts().toString(), !j.app.texts().contains("Tea Club"));
        } finally {
            j.app.stop();
        }
    }

    /**
     * Resolves a view id by name within the activity's package; Android gives 0 when no such name
     * exists.
     */
    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}

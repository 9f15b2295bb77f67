/*
 * Drives the moment share screen through a Robolectric app in two tests. The first checks that a
 * moment Ann published can be forwarded to her own timeline, to her friend Bob and to a group, and
 * that Bob's chat service then holds the moment message. The second checks that chat rows reused
 * by scrolling keep the reminder view hidden. Each test builds a fresh MomentShareJobs fixture and
 * stops its app in finally. Screens are advanced with frames. Picker screens hand their results
 * back through returnResult, because Robolectric does not deliver an activity result to the caller
 * by itself.
 */
package com.quabera.plato.jobs.momentshare;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.util.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job: forward a moment from its detail (MomentForwardActivity, the share-to-chat screen) to the
 * own timeline, to a friend and to a group: the friend and the group's members receive the moment
 * message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MomentForwardJobTest {

    @Test
    public void forwardToAFriendAndToAGroup() throws Exception {
        MomentShareJobs j = new MomentShareJobs();
        try {
            // Ann and Bob follow each other through direct server calls, made before any screen
            // opens, so the friend list reached later can show a row for Bob.
            JobSteps.callAs(j.app, MomentShareJobs.ANN, "secret1", "addfollow", "friendid", j.bobId);
            JobSteps.callAs(j.app, MomentShareJobs.BOB, "secret2", "addfollow", "friendid", j.annId);
            // The returned moment id is used twice later: to read sharenum back from the server,
            // and to match the moment_id attribute of the chat messages.
            String id = j.publish(MomentShareJobs.ANN, "secret1", "Sunset over the bay");

            j.openDetailAsAnn("Sunset over the bay");
            // a group of Ann, Bob and Cat on the chat service and the app's server
            EMGroup group = EMGroupManager.getInstance().createPrivateGroup("Bay friends", "",
                    new String[]{j.bobId, j.catId}, true, 200);
            // Members are added on the server under the chat service's group id, so both sides
            // name the same group; the group list later must show exactly this one row.
            for (String member : new String[]{j.annId, j.bobId, j.catId}) {
                j.app.server.addGroupMember(group.getGroupId(), member);
            }

            j.app.click("iv_forward");
            // This reference to the share screen is kept because the friend list's result is
            // delivered to it by hand twice below.
            Activity forward = j.app.top();
            assertEquals("MomentForwardActivity", forward.getClass().getSimpleName());
            frames(j);

            // to her own timeline
            j.app.click("rlyt_my_plato");
            assertEquals("转发成功", j.app.latestToast());
            // After this single timeline forward, sharenum must read back as the string "1"; the
            // friend and group forwards that follow are not covered by this count.
            assertEquals("1", JobSteps.callAs(j.app, MomentShareJobs.ANN, "secret1", "getfricirinfo", "fricirid", id)
                    .getJSONObject("val").getString("sharenum"));

            // to a friend: the friend list returns the picked friend
            ShadowToast.reset();
            j.app.click("rlyt_my_friends");
            Activity friends = j.app.top();
            assertEquals("FriendListActivity", friends.getClass().getSimpleName());
            frames(j);
            View bob = JobSteps.rowShowing(friends.getWindow().getDecorView(), "Bob");
            // The id is looked up by resource name at run time, and the click goes to the row's
            // rlyt_container child, which is the view that picks the friend.
            bob.findViewById(friends.getResources().getIdentifier("rlyt_container", "id", friends.getPackageName()))
                    .performClick();
            returnResult(j, forward, friends);
            assertEquals("转发成功", j.app.latestToast());

            // to a group: the friend list's group entry, then the group
            ShadowToast.reset();
            j.app.click("rlyt_my_friends");
            friends = j.app.top();
            frames(j);
            RecyclerView list = (RecyclerView) j.app.find("rv_user_list");
            // Adapter position 0 of the friend list is the group entry, and clicking it opens
            // GroupChatListActivity.
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            j.app.settle();
            Activity groups = j.app.top();
            assertEquals("GroupChatListActivity", groups.getClass().getSimpleName());
            frames(j);
            ListView rows = (ListView) j.app.find("lv_group_chat");
            assertEquals(1, rows.getAdapter().getCount());
            // Position 0 with id 0 picks the only group.
            rows.performItemClick(rows.getChildAt(0), 0, 0);
            // Results unwind innermost first. The friend list must finish once it has the group's
            // result, which returnResult asserts, and only then can its own result reach the share
            // screen.
            returnResult(j, friends, groups);
            returnResult(j, forward, friends);
            assertEquals("转发成功", j.app.latestToast());

            // Bob signs in to the chat service: both messages wait for him
            EMChatManager.getInstance().login(j.bobId, "bob-chat", new EMCallBack() {
                @Override public void onSuccess() { }
                // A failed chat login throws here, which fails the test before the conversations
                // are read.
                @Override public void onError(int code, String error) { throw new AssertionError(error); }
                @Override public void onProgress(int progress, String status) { }
            });
            // Bob's chat with Ann is keyed by Ann's id and the group chat by the group id; in
            // each, only the last message is checked.
            assertMoment(EMChatManager.getInstance().getConversation(j.annId).getAllMessages(), id, j.annId);
            assertMoment(EMChatManager.getInstance().getConversation(group.getGroupId()).getAllMessages(), id, j.annId);
        } finally {
            j.app.stop();
        }
    }

    @Test
    public void onlyTheFirstChatRowShowsTheReminderAfterScrolling() throws Exception {
        MomentShareJobs j = new MomentShareJobs();
        try {
            j.publish(MomentShareJobs.ANN, "secret1", "Sunset over the bay");
            j.openDetailAsAnn("Sunset over the bay");
            // Ann has chatted with more people than the forward list shows at once
            for (int i = 10; i < 30; i++) {
                String peer = j.app.server.addUser("139000000" + i, StringUtils.md5("secret"), "Peer" + i, "1");
                EMMessage hello = EMMessage.createSendMessage(EMMessage.Type.TXT);
                hello.addBody(new TextMessageBody("hello"));
                hello.setReceipt(peer);
                EMChatManager.getInstance().getConversation(peer).addMessage(hello);
            }

            j.app.click("iv_forward");
            frames(j);
            RecyclerView list = (RecyclerView) j.app.find("rv_user_list");
            int reminder = list.getResources().getIdentifier("tv_reminder", "id", list.getContext().getPackageName());
            // Ten scrolls of 300 px, each followed by frames, push rows off screen so they are
            // rebound to later positions.
            for (int step = 0; step < 10; step++) {
                list.scrollBy(0, 300);
                frames(j);
            }
            // The count is 21: the twenty peer conversations plus one more row, which in the first
            // test is the group entry at position 0.
            assertEquals(21, list.getAdapter().getItemCount());
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Positions 0 and 1 are skipped: the entry row and the first chat row may show the
                // reminder, and every later visible row must have it GONE.
                if (list.getChildAdapterPosition(row) > 1) {
                    assertEquals(View.GONE, row.findViewById(reminder).getVisibility());
                }
            }
        } finally {
            j.app.stop();
        }
    }

    private static void assertMoment(List<EMMessage> messages, String momentId, String from) throws Exception {
        // An empty conversation makes get throw IndexOutOfBoundsException, which also fails the
        // test.
        EMMessage last = messages.get(messages.size() - 1);
        assertEquals(from, last.getFrom());
        assertEquals("[分享动态]", ((TextMessageBody) last.getBody()).getMessage());
        // All attributes are compared as strings, so type must be stored as the string "12".
        assertEquals("12", last.getStringAttribute("type"));
        assertEquals(momentId, last.getStringAttribute("moment_id"));
        assertEquals("Sunset over the bay", last.getStringAttribute("moment_content"));
        assertEquals("Ann", last.getStringAttribute("nickname"));
    }

    /** The picking screen has finished; its result goes back to the screen that started it. */
    private static void returnResult(MomentShareJobs j, Activity caller, Activity picker) throws Exception {
        // Settling first lets the picker run its finish and setResult before its state is read.
        j.app.settle();
        assertEquals(true, picker.isFinishing());
        ShadowActivity shadow = shadowOf(picker);
        // receiveResult uses the picker's start intent to find the request code the caller used,
        // then passes the picker's result code and data to the caller's onActivityResult.
        shadowOf(caller).receiveResult(picker.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        // Settling again lets the caller finish what it does with the result, such as the forward
        // and its toast, before the test asserts.
        j.app.settle();
    }

    private static void frames(MomentShareJobs j) throws Exception {
        // Advances the paused main looper's clock by 200 ms so delayed posts, such as RecyclerView
        // layout passes, run before settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        j.app.settle();
    }
}

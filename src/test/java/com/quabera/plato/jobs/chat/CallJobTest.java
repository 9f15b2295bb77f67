/*
 * Drives Ann through a voice call and a video call with Bob in the chat screen, then checks the
 * call screen and the record the call leaves in the conversation. Bob's answer or rejection is
 * issued on the in-process chat service while he is its signed-in user. JobSteps.actAs switches to
 * Bob for that call and back to Ann before the app is settled again. Each test builds its own
 * ChatJobs, reaches the chat through openChatWithBob, and stops the app in its finally block. The
 * second test signs the chat user out before dialling and expects the call screen to close again.
 */
package com.quabera.plato.jobs.chat;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.GridView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.jobs.group.GroupJobs;
import com.quabera.plato.util.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: voice and video calls started from a chat; Bob answers or rejects through the chat service, Ann hangs up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CallJobTest {

    @Test
    public void voiceCallAnsweredAndHungUpVideoCallRejected() throws Exception {
        ChatJobs j = new ChatJobs();
        try {
            openChatWithBob(j);

            // voice call: the add button opens the function board, item 3 ("语音通话")
            j.app.click("btn_add");
            GridView functions = (GridView) j.app.find("gv_apps");
            // Positions are zero-based, so position 2 is the third item of the function board; the
            // same number is passed as the item id.
            functions.performItemClick(null, 2, 2);
            j.app.settle();
            // The latest toast is the failure message, so an error toast shown instead of the call
            // screen explains a failed run.
            assertEquals(j.app.latestToast(), "VoiceCallActivity", j.app.top().getClass().getSimpleName());
            assertTrue(j.app.texts().toString(), j.app.texts().contains("正在等待对方接受邀请..."));

            // answerCall acts for whichever user is signed in to the chat service, so Bob must be
            // current here. Switching back to Ann before settle leaves the rest of the test in her
            // session.
            JobSteps.actAs(j.bobId, "bob-chat-pw");
            EMChatManager.getInstance().answerCall();
            JobSteps.actAs(j.annId, StringUtils.md5("secret1"));
            j.app.settle();
            // The hands-free button and the running timer becoming visible are what show that the
            // call was connected, not just offered.
            assertEquals(View.VISIBLE, j.app.find("btn_hand_free").getVisibility());
            assertEquals(View.VISIBLE, j.app.find("chronometer").getVisibility());

            j.app.click("btn_hang_up");
            JobSteps.frames(j.app);
            assertEquals("ChatActivity", j.app.top().getClass().getSimpleName());
            // The record is read from the chat service, so hanging up must have stored a text
            // message in the conversation with Bob.
            String record = lastText(j);
            assertTrue(record, record.contains("[语音通话]"));

            // video call: Bob rejects
            j.app.click("btn_add");
            functions = (GridView) j.app.find("gv_apps");
            // Position 3 is the fourth item, which opens the video call screen.
            functions.performItemClick(null, 3, 3);
            j.app.settle();
            assertEquals("VideoCallActivity", j.app.top().getClass().getSimpleName());
            SurfaceView big = (SurfaceView) j.app.find("view_big_video");
            // Robolectric's fake surface holder never creates a surface on its own. Each
            // registered callback gets surfaceCreated and then surfaceChanged with a 360 by 640
            // size, in the order Android uses, so that the video screen can go on.
            for (SurfaceHolder.Callback callback : Shadows.shadowOf(big).getFakeSurfaceHolder().getCallbacks()) {
                callback.surfaceCreated(big.getHolder());
                callback.surfaceChanged(big.getHolder(), 0, 360, 640);
            }
            j.app.settle();
            JobSteps.actAs(j.bobId, "bob-chat-pw");
            EMChatManager.getInstance().rejectCall();
            JobSteps.actAs(j.annId, StringUtils.md5("secret1"));
            JobSteps.frames(j.app);
            assertEquals("ChatActivity", j.app.top().getClass().getSimpleName());
            record = lastText(j);
            assertTrue(record, record.contains("[视频通话]"));
        } finally {
            j.app.stop();
        }
    }

    /** Ann and Bob follow each other, Bob writes, and Ann opens his chat from the Chats tab. */
    private static void openChatWithBob(ChatJobs j) throws Exception {
        // Each user follows the other through the server API, logged in with their own phone
        // number and plain password.
        JobSteps.callAs(j.app, ChatJobs.ANN_PHONE, "secret1", "addfollow", "friendid", j.bobId);
        JobSteps.callAs(j.app, ChatJobs.BOB_PHONE, "secret2", "addfollow", "friendid", j.annId);
        j.loginAnn();
        // Bob is online on his own device (same in-process chat service)
        JobSteps.actAs(j.bobId, "bob-chat-pw");
        // Ann must be the chat user again before the app runs on, so Bob's message is handled from
        // her side.
        JobSteps.actAs(j.annId, StringUtils.md5("secret1"));
        j.bobSays("Call me");
        android.widget.ListView conversations = JobSteps.chatsTab(j.app);
        // Bob's conversation is the only one, so row 0 is the one opened.
        conversations.performItemClick(conversations.getChildAt(0), 0, 0);
        j.app.settle();
        assertEquals("ChatActivity", j.app.top().getClass().getSimpleName());
    }

    @Test
    public void voiceCallWhileChatServiceIsDownClosesCallScreen() throws Exception {
        ChatJobs j = new ChatJobs();
        try {
            openChatWithBob(j);
            // the chat service drops Ann, so the voice call cannot be placed
            GroupJobs.signOut();
            j.app.click("btn_add");
            ((GridView) j.app.find("gv_apps")).performItemClick(null, 2, 2);
            JobSteps.frames(j.app);
            assertEquals("ChatActivity", j.app.top().getClass().getSimpleName());
        } finally {
            j.app.stop();
        }
    }

    private static String lastText(ChatJobs j) {
        // Ann's conversation is looked up by Bob's id. An empty conversation makes the index -1
        // and throws, and a last message that isn't text fails the cast.
        List<EMMessage> all = EMChatManager.getInstance().getConversation(j.bobId).getAllMessages();
        return ((TextMessageBody) all.get(all.size() - 1).getBody()).getMessage();
    }
}

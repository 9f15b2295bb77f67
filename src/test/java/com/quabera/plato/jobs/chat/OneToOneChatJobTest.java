/*
 * Checks one-to-one text chat as Ann, using Bob's first text to give her a conversation to open
 * from the Chats tab. Her typed text must become a successful message to Bob, and both her text
 * and Bob's reply must appear among the screen's texts. Input made only of blanks hides the send
 * button and adds no message. The title bar's right button leads to chat details, from which the
 * memorial-day and card-package screens open.
 */
package com.quabera.plato.jobs.chat;

import android.view.View;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.quabera.plato.AppDriver;
import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job: a one-to-one chat sends and receives text, keeps blank text back, and opens its detail screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OneToOneChatJobTest {

    @Test
    public void chatSendsAndReceivesTextAndOpensDetail() throws Exception {
        ChatJobs j = new ChatJobs();
        try {
            j.loginAnn();
            j.bobSays("Hello Ann");
            ListView conversations = JobSteps.chatsTab(j.app);
            conversations.performItemClick(conversations.getChildAt(0), 0, 0);
            j.app.settle();
            assertEquals("ChatActivity", j.app.top().getClass().getSimpleName());

            j.app.type("et_chat_message", "Hi Bob, see you at seven");
            j.app.settle();
            // The send button shows only while the input has text.
            assertEquals(View.VISIBLE, j.app.find("btn_send").getVisibility());
            j.app.click("btn_send");
            // The newest entry in Ann's conversation with Bob must be the text just sent,
            // addressed to Bob and marked successful.
            List<EMMessage> sent = EMChatManager.getInstance().getConversation(j.bobId).getAllMessages();
            EMMessage last = sent.get(sent.size() - 1);
            assertEquals(j.bobId, last.getTo());
            assertEquals(EMMessage.Status.SUCCESS, last.status);

            j.bobSays("Great, see you");
            JobSteps.frames(j.app);
            j.app.find("lv_chat");
            List<String> shown = j.app.texts();
            assertTrue(String.valueOf(shown), shown.contains("Hi Bob, see you at seven"));
            assertTrue(String.valueOf(shown), shown.contains("Great, see you"));

            // blank text: the send button goes away, nothing is sent
            j.app.type("et_chat_message", "   ");
            JobSteps.frames(j.app);
            View send = j.app.top().findViewById(j.app.top().getResources()
                    .getIdentifier("btn_send", "id", j.app.top().getPackageName()));
            assertFalse(AppDriver.seen(send));
            // Three messages are Bob's hello, Ann's text and Bob's reply, so the blank input added
            // none.
            assertEquals(3, EMChatManager.getInstance().getConversation(j.bobId).getAllMessages().size());

            JobSteps.titleRightButton(j.app).performClick();
            j.app.settle();
            assertEquals("ChatDetailActivity", j.app.top().getClass().getSimpleName());
            j.app.click("rlyt_commemoration_day");
            assertEquals("MemorialDayNewActivity", j.app.top().getClass().getSimpleName());
            // Going back from the memorial screen returns to chat details before the card package
            // is opened.
            j.app.top().onBackPressed();
            j.app.settle();
            j.app.click("rlyt_card_package");
            assertEquals("CardPackageActivity", j.app.top().getClass().getSimpleName());
        } finally {
            j.app.stop();
        }
    }
}

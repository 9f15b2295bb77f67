package com.quabera.plato.jobs.chatmedia;

import android.view.View;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.melink.bqmmsdk.bean.Emoji;
import com.melink.bqmmsdk.sdk.BQMMStandInStore;
import com.quabera.plato.jobs.JobSteps;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job: the chat's emoji panel lists the emoji store's packages; a tapped big face is sent to the
 * peer at once and shows in its row, a tapped small emoji goes into the input and is sent with
 * the text; a face from the peer shows in its row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EmojiMessageJobTest {

    @Test
    public void pickAndSendEmojiAndReceiveFace() throws Exception {
        // The emoji store is static. Resetting it leaves only the two packages published here, and
        // the finally block resets it again.
        BQMMStandInStore.reset();
        // The "bunny" package, flagged true, holds the big faces that are sent at once. The
        // "small" package, flagged false, holds emoji that go into the input.
        BQMMStandInStore.publish("bunny", true, new Emoji("bunny_hug", "抱抱"), new Emoji("bunny_wave", "挥手"));
        BQMMStandInStore.publish("small", false, new Emoji("smile", "微笑"));
        MediaChat j = new MediaChat();
        try {
            j.loginAnn();
            j.arrives(j.bobId, EMMessage.Type.TXT, new TextMessageBody("Hello Ann"));
            j.openChat(0);
            assertEquals("ChatActivity", j.app.top().getClass().getSimpleName());

            j.app.click("btn_select_emoji");
            View panel = j.app.find("view_emoticon_keyboard");
            assertEquals(View.VISIBLE, panel.getVisibility());
            // The panel labels a face by its name in brackets.
            View hug = JobSteps.withText(panel, "[抱抱]");
            assertNotNull(j.app.texts().toString(), hug);
            hug.performClick();
            JobSteps.frames(j.app);

            List<EMMessage> messages = EMChatManager.getInstance().getConversation(j.bobId).getAllMessages();
            // Two messages: Bob's greeting and the face. Nothing had to be typed for the face to
            // go.
            assertEquals(2, messages.size());
            EMMessage face = messages.get(1);
            assertEquals(j.bobId, face.getTo());
            assertEquals(EMMessage.Status.SUCCESS, face.status);
            // These attributes mark a face message. The received face below carries the same
            // values.
            assertEquals("8", face.getStringAttribute("type", null));
            assertEquals("facetype", face.getStringAttribute("txt_msgType", null));
            // msg_data is an array of arrays whose first inner array starts with the emoji code,
            // e.g. [["bunny_wave","2"]].
            assertEquals("bunny_hug", face.getJSONArrayAttribute("msg_data").getJSONArray(0).getString(0));
            // The chat row shows the code in brackets, not the name.
            assertTrue(j.app.texts().toString(), shownInChat(j, "[bunny_hug]"));

            // a small emoji goes into the input and leaves with the text (the panel stays open below the input)
            j.app.type("et_chat_message", "Good night ");
            ((android.widget.EditText) j.app.find("et_chat_message")).setSelection("Good night ".length()); // typing leaves the cursor at the end
            // The small emoji is written into the text at the cursor as its bracketed name, which
            // yields "Good night [微笑]".
            JobSteps.withText(j.app.find("view_emoticon_keyboard"), "[微笑]").performClick();
            JobSteps.frames(j.app); // the send button shows once there is text
            j.app.click("btn_send");
            JobSteps.frames(j.app);
            messages = EMChatManager.getInstance().getConversation(j.bobId).getAllMessages();
            assertEquals(3, messages.size());
            assertEquals("Good night [微笑]", ((TextMessageBody) messages.get(2).getBody()).getMessage());
            assertEquals(EMMessage.Status.SUCCESS, messages.get(2).status);

            // Bob's face arrives and shows in its row
            EMMessage wave = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            wave.setChatType(EMMessage.ChatType.Chat);
            wave.setFrom(j.bobId);
            wave.addBody(new TextMessageBody("[挥手]"));
            wave.setAttribute("type", "8");
            wave.setAttribute("txt_msgType", "facetype");
            wave.setAttribute("msg_data", new JSONArray("[[\"bunny_wave\",\"2\"]]"));
            com.easemob.chat.EMStandInServer.deliverToCurrentUser(wave);
            JobSteps.frames(j.app);
            assertTrue(j.app.texts().toString(), shownInChat(j, "[bunny_wave]"));
        } finally {
            // Reset first, so later tests never see these packages even if stopping the app fails.
            BQMMStandInStore.reset();
            j.app.stop();
        }
    }

    /** Scrolls the chat to its last row and looks for the text there. */
    private static boolean shownInChat(MediaChat j, String text) throws Exception {
        ListView chat = (ListView) j.app.find("lv_chat");
        // A ListView has child views only for visible rows. Scrolling to the newest row makes it
        // searchable.
        chat.setSelection(chat.getAdapter().getCount() - 1);
        JobSteps.frames(j.app);
        return JobSteps.withText(chat, text) != null;
    }
}

package com.quabera.plato.jobs.chatmedia;

import android.graphics.Bitmap;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMStandInServer;
import com.easemob.chat.TextMessageBody;
import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job: the chat shows the pair's intimacy degree as the server holds it; replying to the peer
 * raises it on the server; a level-up message opens the upgrade screen, which climbs to the new level.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class IntimacyJobTest {

    @Test
    public void chatShowsServerDegreeReplyRaisesItAndLevelUpOpensUpgrade() throws Exception {
        MediaChat j = new MediaChat();
        try {
            // Bob's chatting has already brought the pair to 20 on the server
            JobSteps.callAs(j.app, MediaChat.BOB_PHONE, "secret2", "adddegree", "friendid", j.annId, "type", "10");
            JobSteps.callAs(j.app, MediaChat.BOB_PHONE, "secret2", "adddegree", "friendid", j.annId, "type", "10");
            j.loginAnn();
            j.arrives(j.bobId, EMMessage.Type.TXT, new TextMessageBody("Are you there?"));
            j.openChat(0);
            assertEquals("ChatActivity", j.app.top().getClass().getSimpleName());
            assertTrue(j.app.texts().toString(), j.app.texts().contains("20"));

            j.app.type("et_chat_message", "Yes, here I am");
            JobSteps.frames(j.app); // the send button shows once there is text
            j.app.click("btn_send");
            JobSteps.frames(j.app);
            // One reply from Ann takes the server's degree from 20 to 23.
            assertEquals("23", degree(j));

            // the level-up message: level 3 with the peer's photo
            File photo = new File(j.app.top().getCacheDir(), "bob-big.png");
            Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            EMMessage levelUp = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            levelUp.setChatType(EMMessage.ChatType.Chat);
            levelUp.setFrom(j.bobId);
            levelUp.addBody(new TextMessageBody("你们的亲密度升级了"));
            // Type "6" marks a level-up message. Its extra is a JSON string with the new level "3"
            // and the photo URL.
            levelUp.setAttribute("type", "6");
            levelUp.setAttribute("extra", "{\"type\":\"3\",\"bigphoto\":\"file://" + photo.getAbsolutePath() + "\"}");
            EMStandInServer.deliverToCurrentUser(levelUp);
            j.app.settle();
            assertEquals("IntimacyUpgradeActivity", j.app.top().getClass().getSimpleName());
            // Gives the upgrade screen up to ten more rounds to reach "20%". If it never does, the
            // assertion below fails.
            for (int i = 0; i < 10 && !j.app.texts().contains("20%"); i++) {
                j.app.settle();
            }
            assertTrue(j.app.texts().toString(), j.app.texts().contains("20%"));
            // Advances the main looper by seven seconds of clock, after which the screen must have
            // climbed to "30%".
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            assertTrue(j.app.texts().toString(), j.app.texts().contains("30%"));
        } finally {
            j.app.stop();
        }
    }

    /** The pair's degree as the server holds it for Ann. */
    private static String degree(MediaChat j) throws Exception {
        JSONObject info = JobSteps.callAs(j.app, MediaChat.ANN_PHONE, "secret1", "getchatinfo", "friendid", j.bobId);
        // The degree is read as a string from val.user.contact.degree999.
        return info.getJSONObject("val").getJSONObject("user").getJSONObject("contact").getString("degree999");
    }
}

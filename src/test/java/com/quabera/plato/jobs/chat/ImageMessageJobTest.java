package com.quabera.plato.jobs.chat;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;

import com.easemob.chat.EMMessage;
import com.easemob.chat.EMStandInServer;
import com.easemob.chat.ImageMessageBody;
import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job: an image message from Bob shows in the chat and a tap opens it large. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ImageMessageJobTest {

    @Test
    public void imageMessageOpensBigImage() throws Exception {
        ChatJobs j = new ChatJobs();
        try {
            j.loginAnn();
            j.bobSays("A photo for you");
            File photo = File.createTempFile("sunset", ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            EMMessage image = EMMessage.createReceiveMessage(EMMessage.Type.IMAGE);
            image.setChatType(EMMessage.ChatType.Chat);
            image.setFrom(j.bobId);
            image.addBody(new ImageMessageBody(photo));
            EMStandInServer.deliverToCurrentUser(image);
            j.app.settle();

            ListView conversations = JobSteps.chatsTab(j.app);
            conversations.performItemClick(conversations.getChildAt(0), 0, 0);
            j.app.settle();
            JobSteps.frames(j.app);
            assertEquals("ChatActivity", j.app.top().getClass().getSimpleName());
            ListView chat = (ListView) j.app.find("lv_chat");
            int fileId = j.app.top().getResources().getIdentifier("view_file", "id", j.app.top().getPackageName());
            View picture = null;
            for (int i = 0; i < chat.getChildCount(); i++) {
                View file = chat.getChildAt(i).findViewById(fileId);
                if (file != null && ((View) file.getParent()).hasOnClickListeners()) {
                    picture = (View) file.getParent();
                }
            }
            assertNotNull(picture);
            picture.performClick();
            j.app.settle();
            assertEquals("ShowBigImageActivity", j.app.top().getClass().getSimpleName());
        } finally {
            j.app.stop();
        }
    }
}

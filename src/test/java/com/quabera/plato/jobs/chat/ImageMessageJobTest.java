package com.quabera.plato.jobs.chat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMStandInServer;
import com.easemob.chat.ImageMessageBody;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.jobs.group.GalleryProvider;
import com.quabera.plato.util.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job: an image message from Bob shows in the chat and a tap opens it large; Ann, no soulmate (so
 * the face check runs first), picks a picture from her album and it reaches Bob.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ImageMessageJobTest {

    @Test
    public void imageMessageOpensBigImageAndAlbumPictureReachesPeer() throws Exception {
        ChatJobs j = new ChatJobs();
        try {
            // pictures go between friends only
            JobSteps.callAs(j.app, ChatJobs.ANN_PHONE, "secret1", "addfollow", "friendid", j.bobId);
            // The follow is made in both directions, each call signed in as its own user with that
            // user's phone and plain password.
            JobSteps.callAs(j.app, ChatJobs.BOB_PHONE, "secret2", "addfollow", "friendid", j.annId);
            // PHOTOS is a static list, so it is cleared first to keep an earlier test's pictures
            // out; with one entry, the album's first cell is beach.png.
            GalleryProvider.PHOTOS.clear();
            GalleryProvider.PHOTOS.add(JobSteps.picture("beach.png", Color.rgb(40, 120, 200)));
            // Registering under the MediaStore authority sends the album screen's media queries to
            // this provider.
            Robolectric.setupContentProvider(GalleryProvider.class, MediaStore.AUTHORITY);
            j.loginAnn();
            j.bobSays("A photo for you");
            File photo = File.createTempFile("sunset", ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // A blank 40 by 30 ARGB bitmap written as PNG at quality 100 gives the image body
                // a real, decodable file.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            EMMessage image = EMMessage.createReceiveMessage(EMMessage.Type.IMAGE);
            image.setChatType(EMMessage.ChatType.Chat);
            image.setFrom(j.bobId);
            image.addBody(new ImageMessageBody(photo));
            // The message is delivered to the signed-in client as if it came from the server, and
            // settle lets the app handle it.
            EMStandInServer.deliverToCurrentUser(image);
            j.app.settle();

            ListView conversations = JobSteps.chatsTab(j.app);
            // Clicking the first child at position 0 with id 0 opens the top conversation.
            conversations.performItemClick(conversations.getChildAt(0), 0, 0);
            j.app.settle();
            JobSteps.frames(j.app);
            assertEquals("ChatActivity", j.app.top().getClass().getSimpleName());
            ListView chat = (ListView) j.app.find("lv_chat");
            // The test knows layout ids only by name, so they are resolved through the top
            // activity's resources.
            int fileId = j.app.top().getResources().getIdentifier("view_file", "id", j.app.top().getPackageName());
            View picture = null;
            // Only rows that are laid out are scanned, and the loop keeps the last row whose
            // view_file parent has a click listener, which is the image bubble.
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
            JobSteps.back(j.app);

            // 相册: pick the picture, send it from the preview
            Activity chatScreen = j.app.top();
            // The chat screen is kept because album and preview results are later handed to it by
            // hand.
            assertEquals("ChatActivity", chatScreen.getClass().getSimpleName());
            j.app.click("btn_add");
            ((GridView) j.app.find("gv_apps")).performItemClick(null, 1, 1);
            j.app.settle();
            // If the album did not open, the failure message shows the latest toast.
            assertEquals(j.app.latestToast(), "AlbumActivity", JobSteps.topName(j.app));
            Activity album = j.app.top();
            JobSteps.frames(j.app);
            RecyclerView photos = (RecyclerView) j.app.find("rv_select_photo");
            // Tapping iv_photo in the first cell selects the only gallery picture.
            photos.getChildAt(0).findViewById(album.getResources()
                    .getIdentifier("iv_photo", "id", album.getPackageName())).performClick();
            // The album's result code and data are passed to the chat screen through its shadow,
            // with the album's own intent as the request, and the chat then opens the preview.
            shadowOf(chatScreen).receiveResult(album.getIntent(), shadowOf(album).getResultCode(),
                    shadowOf(album).getResultIntent());
            j.app.settle();
            assertEquals("ShowBigImageActivity", JobSteps.topName(j.app));
            Activity preview = j.app.top();
            // The preview's right title action sets its result, which reaches the chat the same
            // way so that the chat sends the picture.
            JobSteps.titleRight(j.app);
            shadowOf(chatScreen).receiveResult(preview.getIntent(), shadowOf(preview).getResultCode(),
                    shadowOf(preview).getResultIntent());
            j.app.settle();

            // Bob's phone holds the picture
            JobSteps.actAs(j.bobId, "bob-chat-pw");
            List<EMMessage> got = EMChatManager.getInstance().getConversation(j.annId).getAllMessages();
            // Ann is made current again right after the read and before any assertion can throw.
            JobSteps.actAs(j.annId, StringUtils.md5("secret1"));
            EMMessage last = got.get(got.size() - 1);
            assertEquals(EMMessage.Type.IMAGE, last.getType());
            assertEquals(j.annId, last.getFrom());
        } finally {
            // Stopping runs whether the job passes or fails.
            j.app.stop();
        }
    }
}

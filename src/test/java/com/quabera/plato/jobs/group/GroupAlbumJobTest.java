/*
 * Drives the group album flow end to end under Robolectric. Two PNG files are written and served
 * through GalleryProvider, and Bob makes a group with Ann. Ann opens the group from the Chats tab,
 * picks the first album picture and confirms it on the preview. The test checks the image message
 * on Bob's side and at the end of Ann's chat list. Each finishing screen's result is handed back
 * to the chat screen by hand with receiveResult.
 */
package com.quabera.plato.jobs.group;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: in a group chat, pick a picture from the phone's album and send it to the group. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupAlbumJobTest {

    @Test
    public void albumShowsPhonePicturesAndSendsOneToGroup() throws Exception {
        GroupJobs j = new GroupJobs();
        try {
            // PHOTOS is static, so it is emptied first; files left by another test would push the
            // album count checked below above 2.
            GalleryProvider.PHOTOS.clear();
            for (String name : new String[] {"beach", "garden"}) {
                File photo = File.createTempFile(name, ".png");
                try (FileOutputStream out = new FileOutputStream(photo)) {
                    // Writes real 40x30 PNG data, so each file holds an image rather than zero
                    // bytes.
                    Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                GalleryProvider.PHOTOS.add(photo);
            }
            // Registered after PHOTOS is filled and before the album opens, so the album's query
            // finds both files.
            Robolectric.setupContentProvider(GalleryProvider.class, MediaStore.AUTHORITY);
            // Bob makes the group with Ann as member and signs out, so Ann's login that follows
            // runs with her own session.
            j.actAsBob();
            String group = GroupJobs.makeGroup("Photo Club", j.annId);
            GroupJobs.signOut();
            j.loginAnn();
            // A message from Bob gives the group a conversation, so it has a row on Ann's Chats
            // tab for tapRow to find.
            j.groupMessage(group, j.bobId, "Show us your holiday");
            assertTrue(j.tapRow(JobSteps.chatsTab(j.app), "Photo Club"));
            assertEquals("GroupChatActivity", JobSteps.topName(j.app));
            Activity chat = j.app.top();

            // the add button opens the function board: second item is the album
            j.app.click("btn_add");
            ((GridView) j.app.find("gv_apps")).performItemClick(null, 1, 1);
            j.app.settle();
            assertEquals("AlbumActivity", JobSteps.topName(j.app));
            Activity album = j.app.top();
            JobSteps.frames(j.app);
            RecyclerView photos = (RecyclerView) j.app.find("rv_select_photo");
            // Two items, one per file added above.
            assertEquals(2, photos.getAdapter().getItemCount());
            // Tapping a picture finishes the album at once, with the picked picture in its result.
            photos.getChildAt(0).findViewById(GroupJobs.id(album, "iv_photo")).performClick();
            assertTrue(album.isFinishing());
            // The album's result is delivered to the chat screen by hand, and the chat then opens
            // the preview.
            shadowOf(chat).receiveResult(album.getIntent(), shadowOf(album).getResultCode(),
                    shadowOf(album).getResultIntent());
            j.app.settle();
            assertEquals("ShowBigImageActivity", JobSteps.topName(j.app));
            Activity preview = j.app.top();
            // The title bar's right button confirms the picture and finishes the preview.
            JobSteps.titleRightButton(j.app).performClick();
            assertTrue(preview.isFinishing());
            // The preview's result goes back to the chat the same way, and that is what sends the
            // image.
            shadowOf(chat).receiveResult(preview.getIntent(), shadowOf(preview).getResultCode(),
                    shadowOf(preview).getResultIntent());
            j.app.settle();
            JobSteps.frames(j.app);

            // Bob's phone holds the picture in the group conversation
            j.actAsBob();
            // Read while acting as Bob, so the conversation is his copy; the test switches back to
            // Ann before touching her screens.
            List<EMMessage> got = EMChatManager.getInstance().getConversation(group).getAllMessages();
            j.actAsAnn();
            // The newest message is the last one in the list.
            EMMessage last = got.get(got.size() - 1);
            assertEquals(EMMessage.Type.IMAGE, last.getType());
            assertEquals(j.annId, last.getFrom());
            assertTrue(((ImageMessageBody) last.getBody()).getLocalUrl() != null);
            ListView messages = (ListView) j.app.find("lv_chat");
            // Ann's own list ends with the same image message.
            assertEquals(EMMessage.Type.IMAGE,
                    ((EMMessage) messages.getAdapter().getItem(messages.getAdapter().getCount() - 1)).getType());
        } finally {
            // Stopped in finally, so the app is torn down even when an assertion fails.
            j.app.stop();
        }
    }
}

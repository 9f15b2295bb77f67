/*
 * Checks that tapping the Chats menu button again, while its list is already shown, scrolls the
 * conversation list back to its first row. Ann logs in and fourteen new users each send her one
 * text, so the list holds fourteen conversations. After selecting row 10 the first visible row
 * must be past 0, and after the tap it must be 0 with the main screen still on top.
 */
package com.quabera.plato.jobs.chatmedia;

import android.widget.ListView;

import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.util.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: a second tap on the Chats tab scrolls the conversation list back to the top. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatTabTopJobTest {

    @Test
    public void secondTapOnChatsScrollsListToTop() throws Exception {
        MediaChat j = new MediaChat();
        try {
            j.loginAnn();
            for (int i = 0; i < 14; i++) {
                // The phone is a fixed prefix plus the index padded to four digits, so i = 3 gives
                // 13900000003 and each friend has a different number.
                String phone = "1390000" + String.format("%04d", i);
                String id = j.app.server.addUser(phone, StringUtils.md5("pw" + i), "Friend" + i, "2");
                j.arrives(id, EMMessage.Type.TXT, new TextMessageBody("Hi Ann, this is friend " + i));
            }
            ListView list = JobSteps.chatsTab(j.app);
            assertEquals(14, list.getAdapter().getCount());

            // Selecting row 10 of 14 and drawing frames lays the list out scrolled down, so the
            // next assertion shows there is something to scroll back.
            list.setSelection(10);
            JobSteps.frames(j.app);
            assertTrue("scrolled down: " + list.getFirstVisiblePosition(), list.getFirstVisiblePosition() > 0);

            j.app.click("btn_menu_plato");
            JobSteps.frames(j.app);
            assertEquals(0, list.getFirstVisiblePosition());
            assertEquals("MainActivity", j.app.top().getClass().getSimpleName());
        } finally {
            j.app.stop();
        }
    }
}

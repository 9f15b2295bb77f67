/*
 * Checks that a memorial day appears only after the server records a milestone, here the first
 * sincere card Ann sends from the chat's function panel. Ann logs in, opens her chat with Bob and
 * first finds the memorial list empty through chat details. She then returns to the chat and sends
 * the card from the function grid. Reopening the memorial screen must then show one day, labelled
 * with that milestone's text.
 */
package com.quabera.plato.jobs.chatmedia;

import android.widget.GridView;
import android.widget.ListView;

import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job: memorial days. The screen has no add action; a day is added by the server when the pair
 * reaches a milestone, here the first sincere card Ann sends from the chat's function panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MemorialDayJobTest {

    @Test
    public void firstSincereCardShowsAsMemorialDay() throws Exception {
        MediaChat j = new MediaChat();
        try {
            j.loginAnn();
            j.arrives(j.bobId, EMMessage.Type.TXT, new TextMessageBody("Hello Ann"));
            j.openChat(0);
            assertEquals("ChatActivity", j.app.top().getClass().getSimpleName());

            // before: the memorial list is empty
            openMemorialDays(j);
            assertEquals(0, memorials(j));
            // Two backs leave the memorial screen and then chat details, returning to the chat.
            j.app.top().onBackPressed();
            j.app.settle();
            j.app.top().onBackPressed();
            j.app.settle();
            assertEquals("ChatActivity", j.app.top().getClass().getSimpleName());

            j.app.click("btn_add");
            GridView functions = (GridView) j.app.find("gv_apps");
            // The grid gets a null view, and position and id 4 select the sincere card.
            functions.performItemClick(null, 4, 4); // 真心交换卡
            JobSteps.frames(j.app);

            // The screen is opened again so that its list is loaded after the card was sent.
            openMemorialDays(j);
            assertEquals(1, memorials(j));
            List<String> texts = j.app.texts();
            assertTrue(String.valueOf(texts), texts.contains("第一张真心卡"));
        } finally {
            j.app.stop();
        }
    }

    /**
     * Each step is asserted, so a wrong screen fails here rather than at the later list lookup.
     */
    private static void openMemorialDays(MediaChat j) throws Exception {
        JobSteps.titleRightButton(j.app).performClick();
        j.app.settle();
        assertEquals("ChatDetailActivity", j.app.top().getClass().getSimpleName());
        j.app.click("rlyt_commemoration_day");
        assertEquals("MemorialDayNewActivity", j.app.top().getClass().getSimpleName());
        JobSteps.frames(j.app);
    }

    private static int memorials(MediaChat j) {
        ListView list = (ListView) j.app.find("lv_memorial");
        // A list with no adapter counts as empty, giving 0 rather than a null pointer failure.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }
}

/*
 * Checks under Robolectric that the search screen opened from the group list filters groups by
 * name. Bob makes two groups with Ann, and Ann logs in. A term that matches no name empties the
 * list, while "book" matches Book Club alone. Tapping that row opens its chat, with the group's id
 * in the intent.
 */
package com.quabera.plato.jobs.group;

import android.widget.ListView;

import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job: from the address book to the group list, then find a group by name and open its chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupSearchJobTest {

    @Test
    public void groupListSearchFindsGroupByNameAndOpensIt() throws Exception {
        GroupJobs j = new GroupJobs();
        try {
            // Bob made two groups with Ann on his phone
            j.actAsBob();
            String bookClub = GroupJobs.makeGroup("Book Club", j.annId);
            GroupJobs.makeGroup("Chess Night", j.annId);
            j.loginAnn();

            j.openGroupList();
            assertEquals("GroupChatListActivity", JobSteps.topName(j.app));
            assertTrue(j.app.texts().toString(), j.app.texts().contains("Book Club(2)"));
            assertTrue(j.app.texts().toString(), j.app.texts().contains("Chess Night(2)"));

            j.app.click("view_search");
            assertEquals("SearchGroupActivity", JobSteps.topName(j.app));
            // "zzz" matches neither name, so the list must hold 0 rows.
            j.app.type("view_search", "zzz");
            JobSteps.frames(j.app);
            assertEquals(0, ((ListView) j.app.find("lv_address_book")).getAdapter().getCount());

            // Lowercase "book" still finds "Book Club", so the match ignores case; "Chess Night"
            // drops out.
            j.app.type("view_search", "book");
            JobSteps.frames(j.app);
            ListView found = (ListView) j.app.find("lv_address_book");
            assertEquals(1, found.getAdapter().getCount());
            assertTrue(j.app.texts().toString(), j.app.texts().contains("Book Club(2)"));
            assertFalse(j.app.texts().toString(), j.app.texts().contains("Chess Night(2)"));

            assertTrue(j.tapRow(found, "Book Club(2)"));
            // The latest toast is the failure message, so a chat that did not open shows why.
            assertEquals(j.app.latestToast(), "GroupChatActivity", JobSteps.topName(j.app));
            // The chat's intent carries the id makeGroup returned for Book Club.
            assertEquals(bookClub, j.app.top().getIntent().getStringExtra("extra_group_id"));
        } finally {
            j.app.stop();
        }
    }
}

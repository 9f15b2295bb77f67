/*
 * Checks the owner's picture menu in the group detail. The group is made through the chat SDK with
 * the description "0,0", which holds the picture number first. Picking grid item 3 and confirming
 * must turn it into "3,0" in the chat service, in the app server's group list, and in the picture
 * the detail shows. Confirming without picking must leave "0,0" as it was. Both tests reach the
 * detail through openTeaClubDetail and stop the app in finally.
 */
package com.quabera.plato.jobs.group;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.easemob.chat.EMGroupManager;
import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: the owner picks a new picture for his group in the group detail's picture menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupIconJobTest {

    @Test
    public void ownerPicksGroupPicture() throws Exception {
        GroupJobs j = new GroupJobs();
        try {
            String group = openTeaClubDetail(j);
            assertEquals("GroupChatDetailActivity", JobSteps.topName(j.app));
            Activity detail = j.app.top();

            j.app.click("rlyt_set_group_pic");
            // The popup is not in the activity's view tree, so it is taken from the application's
            // shadow as the most recent popup shown.
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertNotNull(menu);
            assertTrue(menu.isShowing());
            // The ids are looked up by name and searched in the popup's own content view.
            GridView icons = (GridView) menu.getContentView().findViewById(GroupJobs.id(detail, "gv_group_icon"));
            // The menu offers 13 pictures.
            assertEquals(13, icons.getAdapter().getCount());
            // Position 3 is expected to end up as picture 3 in the description, with the type part
            // kept at 0.
            icons.performItemClick(null, 3, 3);
            menu.getContentView().findViewById(GroupJobs.id(detail, "btn_confirm")).performClick();
            j.app.settle();
            // The update may finish only after later settles, so the app is settled up to 10 more
            // times until the local group carries "3,0". If it never does, the loop simply ends
            // and the assertions below fail.
            for (int i = 0; i < 10 && !"3,0".equals(EMGroupManager.getInstance().getGroup(group).getDescription()); i++) {
                j.app.settle();
            }
            assertTrue(!menu.isShowing());

            // the chat service and the app's server carry the new picture
            assertEquals("3,0", EMGroupManager.getInstance().getGroupFromServer(group).getDescription());
            // The group list is fetched through the server API as Ann. description stays null when
            // no entry has this group id, which fails the assertion below.
            JSONArray groups = JobSteps.callAs(j.app, GroupJobs.ANN_PHONE, "secret1", "getgrouplist").getJSONArray("val");
            String description = null;
            for (int i = 0; i < groups.size(); i++) {
                JSONObject g = groups.getJSONObject(i);
                if (group.equals(g.getString("groupid"))) {
                    description = g.getString("description");
                }
            }
            assertEquals("3,0", description);

            // and the detail shows it
            assertEquals("GroupChatDetailActivity", JobSteps.topName(j.app));
            ImageView pic = (ImageView) j.app.find("view_group_pic");
            int head3 = detail.getResources().getIdentifier("news_group_head_3", "drawable", detail.getPackageName());
            // The image must have been created from the resource found by the name
            // news_group_head_3.
            assertEquals(head3, shadowOf(pic.getDrawable()).getCreatedFromResId());
        } finally {
            j.app.stop();
        }
    }

    @Test
    public void ownerConfirmsWithoutPicking() throws Exception {
        GroupJobs j = new GroupJobs();
        try {
            String group = openTeaClubDetail(j);
            Activity detail = j.app.top();

            // the menu is opened and confirmed with no picture tapped: the current picture stays
            j.app.click("rlyt_set_group_pic");
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // No picture was tapped before confirming.
            menu.getContentView().findViewById(GroupJobs.id(detail, "btn_confirm")).performClick();
            j.app.settle();
            assertTrue(!menu.isShowing());
            assertEquals("GroupChatDetailActivity", JobSteps.topName(j.app));
            // "0,0" is the description makeGroup gave the group.
            assertEquals("0,0", EMGroupManager.getInstance().getGroupFromServer(group).getDescription());
        } finally {
            j.app.stop();
        }
    }

    /** Ann made "Tea Club" with Bob earlier (picture 0, type 0) and opens its detail. */
    private static String openTeaClubDetail(GroupJobs j) throws Exception {
        // The group is made through the SDK as Ann and she is then signed out, so the launcher
        // login below signs her in anew.
        j.actAsAnn();
        String group = GroupJobs.makeGroup("Tea Club", j.bobId);
        GroupJobs.signOut();
        j.loginAnn();
        j.openGroupList();
        // The row shows the name followed by the member count: Ann and Bob make 2.
        assertTrue(j.tapRow((android.widget.ListView) j.app.find("lv_group_chat"), "Tea Club(2)"));
        j.openDetail();
        // 50 is the member limit makeGroup sets, so waiting for it waits until the detail has
        // loaded the group.
        JobSteps.waitForText(j.app, "50人");
        return group;
    }
}

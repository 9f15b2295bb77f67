/*
 * Exercises a moment's detail screen under Robolectric. Bob publishes a moment through server
 * calls, and Ann logs in from the launcher and opens it from her feed. She tries an empty comment,
 * adds one, deletes it through the long-press menu, and marks the moment favourite. Each step is
 * checked both on screen and against the server's copy of the moment, read with a session cookie.
 */
package com.quabera.plato.jobs.moment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.quabera.plato.AppDriver;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.moment.MyFavoriteMomentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.quabera.plato.jobs.JobSteps.*;
import static com.quabera.plato.jobs.moment.MomentJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: a moment's detail screen: comments (empty not sent, add, delete own) and favourite. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MomentDetailJobTest {

    @Test
    public void commentDeleteOwnCommentAndFavourite() throws Exception {
        AppDriver app = new AppDriver();
        try {
            app.server.addUser("13800000001", StringUtils.md5("secret1"), "Ann", "1");
            app.server.addUser("13800000002", StringUtils.md5("secret2"), "Bob", "1");
            // session returns Bob's cookie; publish posts the moment with it and returns the
            // moment's id.
            String bob = session(app, "13800000002", "secret2");
            String id = publish(app, bob, "Sunny walk by the river");

            loginFromLauncher(app, "13800000001", "secret1");
            assertTrue(app.texts().toString(), waitForText(app, "Sunny walk by the river"));
            row(app, "Sunny walk by the river").performClick();
            app.settle();
            assertEquals("com.quabera.plato.view.activity.moment.MomentDetailActivity", app.top().getClass().getName());

            // An empty comment is not sent.
            app.type("et_remark_name", "");
            app.click("btn_add_comment");
            // bbsnum is the server's comment count, read as a string; "0" means the empty comment
            // was not sent.
            assertEquals("0", moment(app, bob, id).getString("bbsnum"));

            app.type("et_remark_name", "Lovely view");
            app.click("btn_add_comment");
            assertEquals("Lovely view", moment(app, bob, id).getJSONArray("bbslist").getJSONObject(0).getString("content"));
            RecyclerView comments = (RecyclerView) app.find("rv_comment");
            assertEquals(1, comments.getAdapter().getItemCount());

            // Long press on one's own comment offers removal.
            RecyclerView.ViewHolder holder = comments.getAdapter().createViewHolder(comments,
                    comments.getAdapter().getItemViewType(0));
            comments.getAdapter().bindViewHolder(holder, 0);
            holder.itemView.performLongClick();
            app.settle();
            // The removal menu is the latest dialog shown, and its first item is the delete entry.
            Dialog menu = ShadowDialog.getLatestDialog();
            ListView items = ((AlertDialog) menu).getListView();
            assertEquals("删除", items.getAdapter().getItem(0));
            items.performItemClick(null, 0, 0);
            app.settle();
            // Deleting brings the count back to 0 on both the server and the adapter.
            assertEquals("0", moment(app, bob, id).getString("bbsnum"));
            assertEquals(0, comments.getAdapter().getItemCount());

            app.click("iv_favorite");
            // Ann's own session reads the moment, so isfavorite reflects her mark.
            String ann = session(app, "13800000001", "secret1");
            assertEquals("1", moment(app, ann, id).getString("isfavorite"));

            // Opens the favourites screen directly by intent; the moment must be listed there.
            app.open(new Intent(app.top(), MyFavoriteMomentsActivity.class));
            assertTrue(app.texts().toString(), waitForText(app, "Sunny walk by the river"));
        } finally {
            app.stop();
        }
    }
}

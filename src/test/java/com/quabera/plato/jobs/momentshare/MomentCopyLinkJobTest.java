/*
 * Uses the shared MomentShareJobs fixture: Bob publishes, Ann follows him and opens the moment's
 * detail as herself. The 复制链接 entry is found inside the latest popup and clicked through its
 * nearest ancestor with a listener. The system clipboard is then read through the application. Its
 * first item must be the share page address ending in the moment id, and a toast must confirm the
 * copy.
 */
package com.quabera.plato.jobs.momentshare;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job: copy a moment's link from its detail's option menu; the clipboard holds the moment's share link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MomentCopyLinkJobTest {

    @Test
    public void copyLinkFromTheDetailMenu() throws Exception {
        MomentShareJobs j = new MomentShareJobs();
        try {
            // publish returns the new moment's id, which forms the end of the expected link.
            String id = j.publish(MomentShareJobs.BOB, "secret2", "Harbour lights");
            JobSteps.callAs(j.app, MomentShareJobs.ANN, "secret1", "addfollow", "friendid", j.bobId);

            j.openDetailAsAnn("Harbour lights");
            j.app.click("iv_option_menu");
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            View copy = JobSteps.withText(menu.getContentView(), "复制链接");
            // Checked before the parent walk, so a missing entry fails with this message rather
            // than a null pointer.
            assertNotNull("no 复制链接", copy);
            while (!copy.hasOnClickListeners()) {
                copy = (View) copy.getParent();
            }
            copy.performClick();
            j.app.settle();

            ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("https://api.app-share.example/share/fricir_share/index.php?fricirid=" + id,
                    clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("Link copied", j.app.latestToast());
        } finally {
            j.app.stop();
        }
    }
}

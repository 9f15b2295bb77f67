/*
 * Creates Bob's moment by a direct addfricir call whose main part carries a fileurl on the fake
 * server and a picture size. Ann follows Bob, opens the detail and picks the 新浪微博 entry from the
 * option menu. UMSocialService.sentShares() is counted before and after, and the newest share is
 * inspected. Its platform must be SINA and its text the moment plus its share link. Its title is
 * fixed, and its thumbnail URL is built from the image address. A success toast ends the flow.
 */
package com.quabera.plato.jobs.momentshare;

import android.view.View;
import android.widget.PopupWindow;

import com.quabera.plato.jobs.JobSteps;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.BaseShareContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: share a moment from its detail's option menu; the share SDK gets the title, link and image the app builds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MomentShareJobTest {

    @Test
    public void shareToWeiboFromTheDetailMenu() throws Exception {
        MomentShareJobs j = new MomentShareJobs();
        try {
            String image = j.app.server.getBaseUrl() + "ufile/sea.jpg";
            // addfricir's reply carries the new id under val.fricirid.
            String id = JobSteps.callAs(j.app, MomentShareJobs.BOB, "secret2", "addfricir", "content", "Sea view",
                    "fullcontent", "{\"main\":{\"type\":\"2\",\"content\":\"Sea view\",\"fileurl\":\"" + image
                            + "\",\"picwidth\":\"640\",\"picheight\":\"480\"}}")
                    .getJSONObject("val").getString("fricirid");
            JobSteps.callAs(j.app, MomentShareJobs.ANN, "secret1", "addfollow", "friendid", j.bobId);
            // The shares list may already hold entries from earlier tests, so only growth from
            // this baseline is checked.
            int before = UMSocialService.sentShares().size();

            j.openDetailAsAnn("Sea view");
            j.app.click("iv_option_menu");
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(menu.isShowing());
            View weibo = JobSteps.withText(menu.getContentView(), "新浪微博");
            while (!weibo.hasOnClickListeners()) {
                weibo = (View) weibo.getParent();
            }
            weibo.performClick();
            j.app.settle();

            List<UMSocialService.SentShare> shares = UMSocialService.sentShares();
            assertEquals(before + 1, shares.size());
            UMSocialService.SentShare share = shares.get(shares.size() - 1);
            assertEquals(SHARE_MEDIA.SINA, share.platform);
            String link = "https://api.app-share.example/share/fricir_share/index.php?fricirid=" + id;
            // The shared text is the moment's content, one space, then the link.
            assertEquals("Sea view " + link, share.text);
            BaseShareContent content = (BaseShareContent) share.media;
            assertEquals("A moment on Plato", content.getTitle());
            // The share image is the image address with a thumbnail query of width 100 appended,
            // not the plain fileurl.
            assertEquals(image + "?iopcmd=thumbnail&type=4&width=100", content.getShareImage().getUrl());
            assertEquals("分享成功", j.app.latestToast());
        } finally {
            j.app.stop();
        }
    }
}

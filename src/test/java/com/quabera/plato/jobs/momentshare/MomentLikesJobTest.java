package com.quabera.plato.jobs.momentshare;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** Job: others like a moment; its detail lists who liked it, and a name there leads to that user's home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MomentLikesJobTest {

    @Test
    public void detailListsTheUsersWhoLikedAndOpensTheirHome() throws Exception {
        MomentShareJobs j = new MomentShareJobs();
        try {
            String id = j.publish(MomentShareJobs.ANN, "secret1", "Picnic at the lake");
            // Bob likes first, then Cat, both through the API before Ann opens the detail. The
            // likes list keeps this order.
            JobSteps.callAs(j.app, MomentShareJobs.BOB, "secret2", "addfricirpraise", "fricirid", id, "ispraise", "1");
            JobSteps.callAs(j.app, MomentShareJobs.CAT, "secret3", "addfricirpraise", "fricirid", id, "ispraise", "1");

            j.openDetailAsAnn("Picnic at the lake");
            TextView total = (TextView) j.app.find("tv_like_total");
            TextView likes = (TextView) j.app.find("tv_like_detail");
            assertEquals("2", total.getText().toString());
            // The names are joined with a full-width comma.
            assertEquals("Bob，Cat", likes.getText().toString());

            // Ann likes it too: the list grows by her name.
            j.app.click("iv_like");
            assertEquals("3", total.getText().toString());
            // Ann's own like is appended after the earlier names.
            assertEquals("Bob，Cat，Ann", likes.getText().toString());

            // A name in the list opens that user's home.
            Spanned spanned = (Spanned) likes.getText();
            // Characters 0 to 3 span "Bob", the first name, so this span opens Bob's home.
            ClickableSpan bob = spanned.getSpans(0, 3, ClickableSpan.class)[0];
            bob.onClick(likes);
            j.app.settle();
            assertEquals("UserHomeActivity", j.app.top().getClass().getSimpleName());
            assertEquals(j.bobId, j.app.top().getIntent().getStringExtra("user_id"));
        } finally {
            j.app.stop();
        }
    }
}

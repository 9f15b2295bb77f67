package com.quabera.plato.jobs.momentshare;

import android.view.View;

import com.easemob.chat.EMStandInServer;
import com.quabera.plato.AppDriver;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.util.StringUtils;

import static org.junit.Assert.assertEquals;

/**
 * The moment share job tests' users (Ann, signed in from the launcher, Bob and Cat) and a moment of
 * theirs; the steps all job tests share are {@link JobSteps}.
 */
final class MomentShareJobs {

    static final String ANN = "13800000001";
    static final String BOB = "13800000002";
    static final String CAT = "13800000003";

    final AppDriver app;
    final String annId;
    final String bobId;
    final String catId;

    MomentShareJobs() throws Exception {
        // The chat server is reset before the driver is built, so each test starts against a
        // freshly reset chat server.
        EMStandInServer.reset();
        app = new AppDriver();
        // The server stores the md5 of each password; the plain text here ("secret1" for Ann) is
        // what sign-in and publish must pass.
        annId = app.server.addUser(ANN, StringUtils.md5("secret1"), "Ann", "2");
        bobId = app.server.addUser(BOB, StringUtils.md5("secret2"), "Bob", "1");
        catId = app.server.addUser(CAT, StringUtils.md5("secret3"), "Cat", "2");
    }

    /** Publishes a text moment as the user with this phone over the server's own endpoint; returns its id. */
    String publish(String phone, String password, String text) throws Exception {
        return JobSteps.publish(app, JobSteps.cookie(app, phone, password), text);
    }

    /** Ann signs in from the launcher, finds the moment on her timeline and opens its detail. */
    void openDetailAsAnn(String text) throws Exception {
        JobSteps.loginFromLauncher(app, ANN, "secret1");
        // The timeline can fill in after sign-in, so this settles up to ten times and stops as
        // soon as a row shows the text.
        for (int i = 0; i < 10 && JobSteps.rowShowing(app.top().getWindow().getDecorView(), text) == null; i++) {
            app.settle();
        }
        // The row is looked up again because the loop only tells whether it appeared.
        View row = JobSteps.rowShowing(app.top().getWindow().getDecorView(), text);
        if (row == null) {
            throw new AssertionError("no row shows " + text + ": " + app.texts());
        }
        row.performClick();
        app.settle();
        assertEquals("MomentDetailActivity", app.top().getClass().getSimpleName());
    }
}

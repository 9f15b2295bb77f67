package com.quabera.plato.jobs.profile2;

import com.quabera.plato.AppDriver;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.util.StringUtils;

/** The profile2 job tests' two users, Ann's login from the launcher and results of closing screens; the other steps are {@link JobSteps}. */
final class Profile2Jobs {

    static final String ANN = "13800000001";
    static final String BOB = "13800000002";

    final AppDriver app;
    final String annId;
    final String bobId;

    Profile2Jobs() throws Exception {
        app = new AppDriver();
        annId = app.server.addUser(ANN, StringUtils.md5("secret1"), "Ann", "1");
        bobId = app.server.addUser(BOB, StringUtils.md5("secret2"), "Bob", "2");
    }

    /** Logs Ann in from the launcher; the main screen is on top afterwards. */
    void loginAnn() throws Exception {
        JobSteps.loginFromLauncher(app, ANN, "secret1");
        JobSteps.waitForTop(app, "MainActivity", 10);
    }

    /**
     * Presses the title bar's right button; when that closes the screen, its result is handed to
     * the screen below as the host would.
     */
    void titleRightReturning() throws Exception {
        android.app.Activity child = app.top();
        JobSteps.titleRight(app);
        for (int i = 0; i < 10 && !child.isFinishing(); i++) {
            app.settle();
        }
        if (child.isFinishing() && app.top() != child) {
            org.robolectric.Shadows.shadowOf(app.top()).receiveResult(child.getIntent(),
                    org.robolectric.Shadows.shadowOf(child).getResultCode(),
                    org.robolectric.Shadows.shadowOf(child).getResultIntent());
            app.settle();
        }
    }
}

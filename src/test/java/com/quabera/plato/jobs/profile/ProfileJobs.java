package com.quabera.plato.jobs.profile;

import com.quabera.plato.AppDriver;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.util.StringUtils;

/** The profile job tests' two users and Ann's login from the launcher (profile2's too); the other steps are {@link JobSteps}. */
public class ProfileJobs {

    public static final String ANN = "13800000001";
    public static final String BOB = "13800000002";

    public final AppDriver app;
    public final String annId;
    public final String bobId;

    public ProfileJobs() throws Exception {
        app = new AppDriver();
        // The server stores md5 passwords; callers sign in with the plain "secret1" and "secret2".
        annId = app.server.addUser(ANN, StringUtils.md5("secret1"), "Ann", "1");
        bobId = app.server.addUser(BOB, StringUtils.md5("secret2"), "Bob", "2");
    }

    /** Logs Ann in from the launcher; the main screen is on top afterwards. */
    public void loginAnn() throws Exception {
        JobSteps.loginFromLauncher(app, ANN, "secret1");
        // The test fails unless the main screen comes on top within 10 tries.
        JobSteps.waitForTop(app, "MainActivity", 10);
    }
}

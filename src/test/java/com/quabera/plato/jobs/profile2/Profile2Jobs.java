package com.quabera.plato.jobs.profile2;

import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.jobs.profile.ProfileJobs;

/** The profile2 job tests' users and login ({@link ProfileJobs}) and results of closing screens; the other steps are {@link JobSteps}. */
final class Profile2Jobs extends ProfileJobs {

    Profile2Jobs() throws Exception {
    }

    /**
     * Presses the title bar's right button; when that closes the screen, its result is handed to
     * the screen below as the host would.
     */
    void titleRightReturning() throws Exception {
        // Taken before the click, because afterwards the top may already be the screen below.
        android.app.Activity child = app.top();
        JobSteps.titleRight(app);
        // Closing may take a few rounds; give up after 10 settles.
        for (int i = 0; i < 10 && !child.isFinishing(); i++) {
            app.settle();
        }
        // Robolectric does not pass a finished screen's result to the one below, so it is
        // delivered here. Nothing is delivered when the press left the screen open.
        if (child.isFinishing() && app.top() != child) {
            org.robolectric.Shadows.shadowOf(app.top()).receiveResult(child.getIntent(),
                    org.robolectric.Shadows.shadowOf(child).getResultCode(),
                    org.robolectric.Shadows.shadowOf(child).getResultIntent());
            app.settle();
        }
    }
}

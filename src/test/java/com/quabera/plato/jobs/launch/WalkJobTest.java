/*
 * Seeds one user on the server, then moves through the app only by tap, page, type and back,
 * checking after each move that AppDriver.faults finds nothing on the top window. tap itself
 * throws when a touch would land on another control, so reach and layout are checked along one
 * path. The sign-in dialog is checked through its own window, and the server is stopped in
 * finally.
 */
package com.quabera.plato.jobs.launch;

import android.app.Dialog;
import android.view.View;

import com.quabera.plato.AppDriver;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.util.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/**
 * The walk from the start by touch on a 360x740dp phone: the guide, the splash, register, login,
 * the daily sign-in dialog, each tab and the screens one touch further. Each touch must land on its
 * control, and no screen on the way may hold a control or text that is 0 px, shows nothing, is off
 * the screen or is covered.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class WalkJobTest {

    @Test
    public void everyScreenOnTheWayInShowsItsControls() throws Exception {
        AppDriver app = new AppDriver();
        try {
            // The user must exist on the server before login; its password is stored as its md5,
            // as Start's user step does.
            app.server.addUser("13800000001", StringUtils.md5("secret1"), "Ann", "1");
            app.launch();
            for (int page = 0; page < 4; page++) {
                // Each of the four guide pages is brought up with page rather than a swipe and
                // checked in turn.
                app.page("viewPager", page);
                check(app, "guide page " + page);
            }
            app.tap("btn_enter");
            check(app, "splash");
            app.tap("btn_register");
            check(app, "register");
            // Leaving register with back puts the splash on top again, so its login button can be
            // tapped.
            app.top().onBackPressed();
            app.settle();
            app.tap("btn_login");
            check(app, "login");
            app.type("et_username", "13800000001");
            app.type("et_password", "secret1");
            app.tap("btn_login");
            // Login goes through the server, so the test waits for MainActivity to reach the top
            // before looking for the dialog.
            JobSteps.waitForTop(app, "MainActivity", 5);
            // The latest dialog once MainActivity is on top is taken as the sign-in dialog; it is
            // checked, then tapped away by the visible control with the given text.
            Dialog signIn = ShadowDialog.getLatestDialog();
            assertEquals("sign-in dialog", Collections.emptyList(), AppDriver.faults(signIn.getWindow().getDecorView()));
            app.tap(JobSteps.visibleWithText(signIn.getWindow().getDecorView(), "签到"));
            // Each tab is tapped and its page checked in order, so each check sees the page that
            // tab brought up.
            for (String tab : new String[] {"btn_menu_timeline", "btn_menu_plato", "btn_menu_chat_room", "btn_menu_meet"}) {
                app.tap(tab);
                check(app, tab);
            }
            // btn_menu_release opens its screen by itself, so it is passed as both tab and
            // control, and into taps it only once.
            into(app, "btn_menu_release", "btn_menu_release");
            into(app, "btn_menu_plato", "tv_friend");
            into(app, "btn_menu_timeline", "iv_user_avatar");
            into(app, "btn_menu_timeline", "iv_notification");
        } finally {
            app.stop();
        }
    }

    /** Touches the tab, then the control on it (unless the tab itself opens the screen), checks the screen it opens and goes back. */
    private static void into(AppDriver app, String tab, String control) throws Exception {
        if (!tab.equals(control)) {
            app.tap(tab);
        }
        app.tap(control);
        check(app, control);
        // Back and settle return to MainActivity, so the next into starts from the tab bar.
        app.top().onBackPressed();
        app.settle();
    }

    private static void check(AppDriver app, String where) {
        View root = app.top().getWindow().getDecorView();
        assertEquals(where + " on " + app.top().getClass().getSimpleName(), Collections.emptyList(), AppDriver.faults(root));
    }
}

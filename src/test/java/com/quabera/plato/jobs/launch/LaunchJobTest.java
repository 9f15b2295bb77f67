/*
 * Drives launch and login through AppDriver under Robolectric, with a fresh driver for each test
 * that is stopped afterwards. The first test pages the guide to its end, enters the splash, and
 * launches again to see the splash come first. The second registers Ann on the test server, tries
 * a wrong password, then the right one.
 */
package com.quabera.plato.jobs.launch;

import com.quabera.plato.AppDriver;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.MainActivity;
import com.quabera.plato.view.activity.authorization.LoginActivity;
import com.quabera.plato.view.activity.launch.SplashActivity;
import com.quabera.plato.view.activity.launch.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The launch and login jobs from the launcher: the guide on a version's first run, then the
 * splash with register and login; a later run goes straight on; logging in reaches MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchJobTest {

    private AppDriver mApp;

    @Before
    public void setUp() throws Exception {
        mApp = new AppDriver();
    }

    @After
    public void tearDown() {
        mApp.stop();
    }

    @Test
    public void firstRunShowsGuideThenSplashAndLaterRunsSkipIt() throws Exception {
        assertEquals(WelcomeActivity.class, mApp.launch().getClass());
        // The enter button is on page 3 of the guide.
        mApp.page("viewPager", 3);
        mApp.click("btn_enter");
        assertEquals(SplashActivity.class, mApp.top().getClass());
        assertTrue(mApp.texts().contains("Login"));

        // A second launch within the same test starts at the splash, because the guide has been
        // seen.
        assertEquals(SplashActivity.class, mApp.launch().getClass());
    }

    @Test
    public void loginReachesMainWithItsTabsAndAWrongPasswordShowsTheServersMessage() throws Exception {
        // The user is stored with the MD5 of the password as StringUtils computes it, so secret1
        // matches and wrong1 does not.
        mApp.server.addUser("13800000001", StringUtils.md5("secret1"), "Ann", "1");
        mApp.launch();
        mApp.page("viewPager", 3);
        mApp.click("btn_enter");
        mApp.click("btn_login");
        mApp.type("et_username", "13800000001");
        mApp.type("et_password", "wrong1");
        mApp.click("btn_login");
        assertEquals(LoginActivity.class, mApp.top().getClass());
        // The screen stays on login, and the toast shows the server's message text.
        assertEquals("密码错误", mApp.latestToast());

        mApp.type("et_password", "secret1");
        mApp.click("btn_login");
        assertEquals(MainActivity.class, mApp.top().getClass());
        // All four main tabs must show after login.
        assertTrue(mApp.texts().containsAll(java.util.Arrays.asList("Moments", "Chats", "Rooms", "Meet")));
    }
}

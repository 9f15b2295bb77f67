package com.quabera.plato.jobs.old;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.quabera.plato.AppDriver;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.model.Dream;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.view.activity.personal.UserDetailsActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Steps of the old-screen job tests: the old profile details and dream picker; the steps all job tests share are {@link JobSteps}. */
final class OldJobSupport {

    /**
     * Not instantiated; the class only holds static steps.
     */
    private OldJobSupport() {
    }

    /**
     * Opens the old profile details of the signed-in user as the edit button of the old profile
     * page (personal.UserHomeActivity) does; no current screen opens that page.
     */
    static void openOwnDetails(AppDriver app, String userId) throws Exception {
        // AppDriver never destroys screens, so ORMLite's shared helper (and the user rows the old
        // screens stored in it) outlives a test; server ids restart with each test, so an earlier
        // test's row for this id is dropped first.
        OpenHelperManager.getHelper(app.top(), DatabaseHelper.class).getUserNewDao().delete(new UserNew(userId));
        // Each getHelper is paired with releaseHelper, so ORMLite's use count for the shared
        // helper is back where it was.
        OpenHelperManager.releaseHelper();
        // These are the extras the old edit button passes: editable, and the user's id.
        app.open(new Intent(app.top(), UserDetailsActivity.class).putExtra(Extra.IS_EDITABLE, true)
                .putExtra(Extra.USER_ID, userId));
        assertEquals(UserDetailsActivity.class, app.top().getClass());
    }

    /** Taps the dream row of the details and confirms the price. */
    static void openDreamPicker(AppDriver app) throws Exception {
        // The picker plays each dream's sound; the host's media player needs to know the clips.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        app.click("rlyt_love_conception");
        // Confirms the price in the dialog the dream row opened.
        JobSteps.clickEvery(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        app.settle();
    }

    /** Turns the picker's pager to the page of the given dream. */
    @SuppressWarnings("unchecked")
    static void turnToDream(AppDriver app, int dreamId) throws Exception {
        // Reads the picker's dream list by reflection. Renaming the field makes this throw
        // NoSuchFieldException.
        Field field = app.top().getClass().getDeclaredField("mDreams");
        field.setAccessible(true);
        List<Dream> dreams = (List<Dream>) field.get(app.top());
        for (int i = 0; i < dreams.size(); i++) {
            if (dreams.get(i).getId() == dreamId) {
                ((ViewPager) app.find("vp_dreams")).setCurrentItem(i, false);
                app.settle();
                return;
            }
        }
        // The dream id is not among the picker's dreams.
        throw new AssertionError("no dream " + dreamId);
    }
}

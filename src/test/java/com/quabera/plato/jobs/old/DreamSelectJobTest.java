package com.quabera.plato.jobs.old;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.AppDriver;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.model.Dream;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.util.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The old dream picker, reached from the old profile details: change the three dreams for coins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DreamSelectJobTest {

    @Test
    public void changeDreamsFromDetailsNeedsCoins() throws Exception {
        AppDriver app = new AppDriver();
        try {
            String annId = app.server.addUser("13800000001", StringUtils.md5("secret1"), "Ann", "2");
            String ann = JobSteps.session(app, "13800000001", "secret1");
            // Ann's dreams 1, 2 and 3 are stored over the server before she signs in, so the
            // details and the picker show them.
            JobSteps.call(app, ann, "doreg4", "dreamlist", "|1|2|3|");

            JobSteps.loginToMain(app, "13800000001", "secret1", 10);
            OldJobSupport.openOwnDetails(app, annId);
            Activity details = app.top();
            // The expected labels come from the app's own Dream names, so the test holds no dream
            // text of its own.
            assertTrue(String.valueOf(app.texts()), app.texts().containsAll(Arrays.asList("编辑资料",
                    dream(details, 1), dream(details, 2), dream(details, 3))));

            // The dream row asks to confirm the price, then opens the picker with the three dreams.
            OldJobSupport.openDreamPicker(app);
            assertEquals("RegisterDreamSelectActivity", app.top().getClass().getSimpleName());
            assertEquals(View.VISIBLE, app.find("btn_start_plato").getVisibility());

            // Swap the first dream for "12": drop it, turn to 12, add it.
            app.click("btn_dream_small_left_delete");
            // Dropping a dream shows the add button; adding one back brings the save button back.
            assertEquals(View.VISIBLE, app.find("btn_add_dream").getVisibility());
            OldJobSupport.turnToDream(app, 12);
            app.click("btn_add_dream");
            assertEquals(View.VISIBLE, app.find("btn_start_plato").getVisibility());

            // Ann has no coins yet: the server refuses and the picker stays.
            app.click("btn_start_plato");
            assertEquals("金币不足", app.latestToast());
            assertEquals("RegisterDreamSelectActivity", app.top().getClass().getSimpleName());
            // After the refusal the server still holds the old dreams.
            assertEquals("[\"1\",\"2\",\"3\"]", user(app, ann).getJSONArray("dreams").toJSONString());

            // After signing in for the day (1 coin on the first day) and taking two awards (5 each) she has
            // 11 coins; saving costs 10.
            JobSteps.call(app, ann, "addclock");
            JobSteps.call(app, ann, "addaward", "curtype", "1");
            JobSteps.call(app, ann, "addaward", "curtype", "2");
            app.click("btn_start_plato");
            assertEquals("UserDetailsActivity", app.top().getClass().getSimpleName());
            JSONObject saved = user(app, ann);
            // The first dream goes and the new one is appended: [1,2,3] becomes [2,3,12].
            assertEquals("[\"2\",\"3\",\"12\"]", saved.getJSONArray("dreams").toJSONString());
            // 11 coins minus the 10 for saving leaves 1.
            assertEquals("1", saved.getString("currency"));
            // The app keeps the new dreams on its current user.
            assertEquals(Arrays.asList("2", "3", "12"),
                    Arrays.asList(EntityContext.getInstance().getCurrentUser(details).getDreams()));
        } finally {
            // The driver is stopped in finally, so a failed assertion still stops it.
            app.stop();
        }
    }

    @Test
    public void noDreamsNoPicker() throws Exception {
        AppDriver app = new AppDriver();
        try {
            String bobId = app.server.addUser("13800000002", StringUtils.md5("secret2"), "Bob", "1");
            JobSteps.loginToMain(app, "13800000002", "secret2", 10);
            OldJobSupport.openOwnDetails(app, bobId);
            // Bob never chose dreams: confirming the price opens nothing.
            OldJobSupport.openDreamPicker(app);
            // Without dreams the details screen stays on top.
            assertEquals("UserDetailsActivity", app.top().getClass().getSimpleName());
        } finally {
            app.stop();
        }
    }

    private static String dream(Activity activity, int id) {
        return Dream.create(activity, id).getName();
    }

    private static JSONObject user(AppDriver app, String cookie) throws Exception {
        // The "val" object of getuserinfo holds the user's fields, such as dreams and currency.
        return JobSteps.call(app, cookie, "getuserinfo").getJSONObject("val");
    }
}

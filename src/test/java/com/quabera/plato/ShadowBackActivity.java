package com.quabera.plato;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Back as on a device: it first pops the activity's fragment back stack (the meet screens rely on
 * it) and otherwise finishes the activity, where Robolectric's ShadowActivity only finishes.
 * Registered for every run in robolectric.properties, so that back behaves the same in every test.
 */
@Implements(android.app.Activity.class)
public class ShadowBackActivity extends ShadowActivity {

    @Implementation
    @Override
    protected void onBackPressed() {
        // Pops synchronously and returns false only when the framework fragment back stack is
        // empty; only then does the activity finish.
        if (!realActivity.getFragmentManager().popBackStackImmediate()) {
            finish();
        }
    }
}

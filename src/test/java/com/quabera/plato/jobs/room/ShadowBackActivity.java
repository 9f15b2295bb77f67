package com.quabera.plato.jobs.room;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Robolectric's ShadowActivity turns back into a plain finish(); on a device back first pops the
 * activity's fragment back stack (the meet screens rely on it), so the framework's own code runs.
 */
@Implements(Activity.class)
public class ShadowBackActivity extends ShadowActivity {

    @Implementation
    @Override
    protected void onBackPressed() {
        reflector(ActivityReflector.class, realActivity).onBackPressed();
    }

    @ForType(Activity.class)
    interface ActivityReflector {
        @Direct
        void onBackPressed();
    }
}

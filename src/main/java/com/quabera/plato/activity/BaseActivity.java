package com.quabera.plato.activity;

import android.os.Bundle;
import android.util.Log;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.umeng.analytics.MobclickAgent;

/**
 * Base of the oldest screens: the older view.activity.BaseActivity plus the shared image options
 * and analytics events those screens use.
 */
public abstract class BaseActivity extends com.quabera.plato.view.activity.BaseActivity {

    protected DisplayImageOptions mDisplayOpt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same options serve every image on the screen: kept in memory and on disk, with EXIF
        // orientation applied when decoding.
        mDisplayOpt = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
    }

    /**
     * Records an analytics event; the label is the event's readable name.
     */
    public void setEvent(String eventId, String label) {
        // Only the event id goes to analytics. The label appears in the debug log alone.
        Log.d(TAG, "event " + eventId + " (" + label + ")");
        MobclickAgent.onEvent(mContext, eventId);
    }
}

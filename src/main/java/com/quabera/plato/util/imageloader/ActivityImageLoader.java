/*
 * Ties BaseImageLoader's Glide loads to one Activity, which supplies both the request manager and
 * the context used for blur transforms.
 */
package com.quabera.plato.util.imageloader;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * activity级别的image loader
 */
@Deprecated
public class ActivityImageLoader extends BaseImageLoader {

    private Activity activity;

    public ActivityImageLoader(Activity activity) {
        this.activity = activity;
    }

    @Nullable
    @Override
    protected RequestManager getRequestManager() {
        // isDestroyed() exists only from API 17, so the version test short-circuits first. A null
        // result tells BaseImageLoader to skip the load.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed() ? null :
                Glide.with(activity);
    }

    @Override
    protected Context getContext() {
        return activity;
    }
}

/*
 * Ties BaseImageLoader's Glide loads to a framework Fragment, so requests follow that fragment's
 * lifecycle. The request manager is never null here.
 */
package com.quabera.plato.util.imageloader;

import android.app.Fragment;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * fragment级别的image loader
 */
@Deprecated
public class FragmentImageLoader extends BaseImageLoader {

    private Fragment fragment;

    public FragmentImageLoader(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected RequestManager getRequestManager() {
        return Glide.with(fragment);
    }

    @Override
    protected Context getContext() {
        // getActivity() is null while the fragment is detached, and this context reaches
        // BlurTransformation.
        return fragment.getActivity();
    }
}

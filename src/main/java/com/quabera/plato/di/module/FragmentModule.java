/*
 * Binds objects tied to one Fragment: an image loader built from it and the Activity it is
 * attached to.
 */
package com.quabera.plato.di.module;

import android.app.Activity;
import android.app.Fragment;

import com.quabera.plato.di.scope.FragmentScope;
import com.quabera.plato.util.imageloader.FragmentImageLoader;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;

import dagger.Provides;

@FragmentScope
@dagger.Module
public class FragmentModule {

    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    IPlatoImageLoader provideImageLoader() {
        return new FragmentImageLoader(fragment);
    }

    @Provides
    Activity provideActivity() {
        // This binding is unscoped and read live; getActivity() returns null when the fragment is
        // not attached.
        return fragment.getActivity();
    }

}

/*
 * Serves one page per fragment of the list given at construction, keeping that list by reference.
 */
package com.quabera.plato.view.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, one page each.
 */
public class MyFragmentPageAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public MyFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list reports zero pages; getItem has no such check and relies on the count to
        // keep positions inside the list.
        return mFragments == null ? 0 : mFragments.size();
    }
}

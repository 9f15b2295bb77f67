package com.quabera.plato.view.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter of views for IndicatorView whose pages can be replaced.
 */
public class IndicatorViewPagerAdapter extends ViewPagerAdapter {

    public IndicatorViewPagerAdapter(List<View> views) {
        super(views);
    }

    public void setDataSetChanged(List<View> views) {
        // A null list becomes an empty one, so the pager shows no pages instead of failing on it.
        mViews = views == null ? new ArrayList<>() : views;
        notifyDataSetChanged();
    }
}

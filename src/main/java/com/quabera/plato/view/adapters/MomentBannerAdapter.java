/*
 * Pages through banner images for a list of MomentEventModel, one full-size ImageView per event.
 * setEvents builds those views with the injected Activity, so injection must happen before it is
 * called. instantiateItem then loads the event's banner image into the view at the same index with
 * Glide, wires its click to the listener and adds it to the pager. The page count follows the view
 * list.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quabera.plato.model.moment.MomentEventModel;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MomentBannerAdapter extends PagerAdapter {
    @Inject
    IPlatoImageLoader       mImageLoader;
    @Inject
    Activity                mActivity;
    /**
     * Kept in step with mEvents by index; rebuilt from scratch on every setEvents.
     */
    private List<ImageView> mListViews = new ArrayList<>();
    private List<MomentEventModel> mEvents = new ArrayList<>();
    private OnEventClickListener    mListener;

    @Inject
    public MomentBannerAdapter() {
    }

    public void setEvents(List<MomentEventModel> events) {
        mEvents = events;
        mListViews.clear();

        for (MomentEventModel event: events) {
            ImageView iv = new ImageView(mActivity);
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                          ViewGroup.LayoutParams.MATCH_PARENT));
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            mListViews.add(iv);
        }
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the passed object, so it does not rely on mListViews matching the pager's
        // positions.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Reuses the view made in setEvents instead of creating one for each call.
        ImageView view = mListViews.get(position);

        Glide.with(container.getContext()).load(mEvents.get(position).getBannerImage()).crossFade().into(view);
        // The captured position makes a tap report the event at that index in the current list.
        view.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onEventClick(mEvents.get(position));
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return mListViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its ImageView, so identity comparison is enough.
        return view == object;
    }

    public boolean hasEvents() {
        // A null list and an empty list both count as having no events.
        return (mEvents != null) && (mEvents.size() > 0);
    }

    public void setOnEventClickListener(OnEventClickListener listener) {
        mListener = listener;
    }

    interface OnEventClickListener {
        void onEventClick(MomentEventModel eventModel);
    }
}

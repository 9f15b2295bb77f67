/*
 * Builds one full-size ImageView per ad when the pager asks for a page, loads its banner picture
 * through Universal Image Loader's singleton, and removes the view when the pager destroys the
 * page. A tap reports the page position to the optional listener. Because getItemPosition always
 * answers POSITION_NONE, notifyDataSetChanged rebuilds every page.
 */
package com.quabera.plato.view.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quabera.plato.model.Adbean;

import java.util.ArrayList;

/**
 * Banner pages of the nearby screen: one image per ad, reporting the tapped page's index.
 */
public class BannerLoopAdapter extends PagerAdapter {

    private Context mContext;
    private ArrayList<Adbean> mList;
    private BannerLoopAdapterOnclickListener mListener;

    public BannerLoopAdapter(Context context, ArrayList<Adbean> list,
            BannerLoopAdapterOnclickListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.getInstance().displayImage(mList.get(position).getBannerpic(), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The captured position stays correct because pages are rebuilt rather than
                    // moved after a data change.
                    mListener.imageViewsClick(position);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Treats every page as gone on each data change, so the pager recreates them from the
        // current list.
        return POSITION_NONE;
    }

    public interface BannerLoopAdapterOnclickListener {
        void imageViewsClick(int num);
    }
}

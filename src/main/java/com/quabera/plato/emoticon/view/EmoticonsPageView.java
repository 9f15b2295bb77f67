/*
 * setEmoticonSetList flattens the sets into one list of pages, installs a new adapter, resets the
 * remembered page and reports the page count. The pager's own listener then sends each selection
 * first to the indicator listener and then to the IView listener. Listeners set after
 * setEmoticonSetList miss that count report.
 */
package com.quabera.plato.emoticon.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.quabera.plato.emoticon.entity.Emoticon;
import com.quabera.plato.emoticon.entity.EmoticonSet;
import com.quabera.plato.emoticon.view.I.IView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of emoticons: every set is cut into grids of rows x columns, shown one grid a page. A tap
 * on an emoticon goes to the IView listener; the page count and page changes go to the indicator
 * listener.
 */
public class EmoticonsPageView extends ViewPager {

    /**
     * All pages of all sets, in set order. Adapter positions are indexes into this list.
     */
    private final List<Page> mPages = new ArrayList<>();
    private OnEmoticonsPageViewListener mIndicatorListener;
    private IView mIViewListener;
    /**
     * The previously selected page, passed as the old position in playBy.
     */
    private int mOldPosition;

    public EmoticonsPageView(Context context) {
        this(context, null);
    }

    public EmoticonsPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered once in the constructor. mOldPosition is updated only after both listeners
        // have been told, so playBy still gets the previous page.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicatorListener != null) {
                    mIndicatorListener.playBy(mOldPosition, position);
                }
                if (mIViewListener != null) {
                    mIViewListener.onPageChangeTo(position);
                }
                mOldPosition = position;
            }
        });
    }

    public void setEmoticonSetList(List<EmoticonSet> sets) {
        mPages.clear();
        for (EmoticonSet set : sets) {
            List<Emoticon> emoticons = set.getEmoticonList() == null
                    ? new ArrayList<Emoticon>() : set.getEmoticonList();
            // The page size: with 3 x 7 and 45 emoticons, pages start at 0, 21 and 42 and hold 21,
            // 21 and 3. The floor of 1 keeps the loop step positive when rows or columns are 0.
            int perPage = Math.max(1, set.getRowCount() * set.getColumnCount());
            for (int start = 0; start < emoticons.size(); start += perPage) {
                // subList gives a view into the set's list, not a copy.
                mPages.add(new Page(set, emoticons.subList(start, Math.min(emoticons.size(), start + perPage))));
            }
        }
        setAdapter(new PagesAdapter());
        // Reset so that the first page change after new data reports page 0 as the old position.
        mOldPosition = 0;
        if (mIndicatorListener != null) {
            mIndicatorListener.emoticonsPageViewInitFinish(mPages.size());
        }
    }

    /**
     * Shows the first page of the set at the given index (the sets in the order they were given).
     */
    public void setPageSelect(int position) {
        // Counts a new set index each time the page's set object changes. For sets A (3 pages) and
        // B (2 pages), position 1 reaches B at i = 3 and shows page 3. A set with no emoticons has
        // no pages, so it takes no index here. A position past the last set does nothing.
        int setIndex = -1;
        EmoticonSet last = null;
        for (int i = 0; i < mPages.size(); i++) {
            if (mPages.get(i).set != last) {
                last = mPages.get(i).set;
                setIndex++;
                if (setIndex == position) {
                    setCurrentItem(i);
                    return;
                }
            }
        }
    }

    public void setOnIndicatorListener(OnEmoticonsPageViewListener listener) {
        mIndicatorListener = listener;
    }

    public void setIViewListener(IView listener) {
        mIViewListener = listener;
    }

    /**
     * Receives the page count and the page changes, for an indicator.
     */
    public interface OnEmoticonsPageViewListener {
        void emoticonsPageViewInitFinish(int count);

        void emoticonsPageViewCountChanged(int count);

        void playTo(int position);

        void playBy(int oldPosition, int newPosition);
    }

    /**
     * One grid's worth of a set's emoticons. The set supplies that grid's columns, spacing and
     * padding.
     */
    private static class Page {
        final EmoticonSet set;
        final List<Emoticon> emoticons;

        Page(EmoticonSet set, List<Emoticon> emoticons) {
            this.set = set;
            this.emoticons = emoticons;
        }
    }

    /**
     * Creates a fresh GridView each time a page is instantiated and removes it on destroy. The
     * grid itself is the page's key object, which is why isViewFromObject compares by identity.
     */
    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final Page page = mPages.get(position);
            GridView grid = new GridView(getContext());
            grid.setNumColumns(page.set.getColumnCount());
            grid.setVerticalSpacing(page.set.getVerticalSpacing());
            grid.setHorizontalSpacing(page.set.getHorizontalSpacing());
            grid.setAdapter(new EmoticonsAdapter(page));
            // The clicked index is a position in this page's grid, and that is the same index into
            // page.emoticons, because EmoticonsAdapter serves that list.
            grid.setOnItemClickListener((parent, view, index, id) -> {
                if (mIViewListener != null) {
                    mIViewListener.onItemClick(page.emoticons.get(index));
                }
            });
            container.addView(grid);
            return grid;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    private class EmoticonsAdapter extends BaseAdapter {
        private final Page mPage;

        EmoticonsAdapter(Page page) {
            mPage = page;
        }

        @Override
        public int getCount() {
            return mPage.emoticons.size();
        }

        @Override
        public Emoticon getItem(int position) {
            return mPage.emoticons.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions within the page, so they are not stable across pages.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled ImageView when the grid offers one and otherwise creates one.
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView
                    : new ImageView(getContext());
            int padding = mPage.set.getItemPadding();
            view.setPadding(padding, padding, padding, padding);
            view.setAdjustViewBounds(true);
            Emoticon emoticon = getItem(position);
            view.setImageResource(emoticon.getResId());
            // Fires on every bind, so it can repeat for the same emoticon as the grid scrolls or
            // redraws.
            if (mIViewListener != null) {
                mIViewListener.onItemDisplay(emoticon);
            }
            return view;
        }
    }
}

/*
 * Serves as the base of paged lists. Data rows and at most one trailing progress row are kept
 * together in a single list of Item wrappers, and subclasses create and bind the data rows. When
 * the adapter is attached, a scroll listener asks for more data once the user scrolls down near
 * the end. It then appends the progress row and marks loading until loadMoreItems or
 * loadMoreFinish removes the row and clears the flag. Load-more is enabled only after a full page
 * of 20 items arrives.
 */
package com.quabera.plato.view.adapters;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quabera.plato.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class SimpleLoadMoreAdapter<T>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_LOAD_MORE_PROGRESS = R.id.type_load_progress;
    protected static final int VIEW_TYPE_ITEM = R.id.type_item;

    /**
     * Size of a full page. A batch of this size or more implies that more data may follow.
     */
    private static final int PAGE_SIZE = 20;

    protected List<Item> mItems = new ArrayList<>();

    private boolean mIsLoading;

    /**
     * The number of rows from the end at which the next load is triggered.
     */
    private int mVisibleThreshold = 3;

    private OnLoadMoreListener mOnLoadMoreListener;

    private boolean mEnableLoadMore = false;
    /**
     * Time of the last load-more request in milliseconds. It starts at 0, so the first interval
     * check always passes.
     */
    private long mLastLoadMore = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unrecognised view type leaves the holder null.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                holder = createViewHolder(parent, inflater);
                break;
            case VIEW_TYPE_LOAD_MORE_PROGRESS:
                itemView = inflater.inflate(R.layout.view_more_progress, parent, false);
                holder = new ProgressViewHolder(itemView);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Progress rows carry no data and are not bound.
        int type = mItems.get(position).viewType;
        if (type == VIEW_TYPE_ITEM) {
            T item = mItems.get(position).data;
            bindViewHolder(holder, item, position);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).viewType;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The layout manager must be a LinearLayoutManager, since any other type throws
        // ClassCastException here. It is captured once, at attach time.
        final LinearLayoutManager layoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (mEnableLoadMore) {
                    int totalItemCount = layoutManager.getItemCount();
                    int lastVisibleItem;
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    // The check fires only on downward scrolls. For example, with 20 rows and row
                    // 17 the last visible one, 20 <= 17 + 3 holds, so a load starts.
                    if (dy > 0 && !mIsLoading &&
                            totalItemCount <= (lastVisibleItem + mVisibleThreshold) &&
                            checkLoadMoreInterval()) {
                        mLastLoadMore = new Date().getTime();

                        // show progress
                        addLoadMoreView();
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener.onLoadMore();
                        }
                        mIsLoading = true;
                    }
                }
            }
        });
    }

    protected T getItem(int position) {
        return mItems.get(position).data;
    }

    /**
     * Items are appended rather than replaced, and load-more is enabled when the total reaches 20,
     * so 25 items enable it and 19 do not.
     */
    public void setItems(List<T> list) {
        for (T obj : list) {
            Item item = new Item();
            item.viewType = VIEW_TYPE_ITEM;
            item.data = obj;
            mItems.add(item);
        }

        super.notifyDataSetChanged();

        mEnableLoadMore = mItems.size() >= PAGE_SIZE;
    }

    public void loadMoreItems(List<T> list) {
        // The progress row is removed first so that the new items follow the last data row and the
        // inserted range starts at the right index.
        removeLoadMoreView();

        for (T obj : list) {
            Item item = new Item();
            item.viewType = VIEW_TYPE_ITEM;
            item.data = obj;
            mItems.add(item);
        }
        // The range starts after the old rows: with 20 existing rows and 5 new ones, it inserts at
        // index 20 with a count of 5.
        super.notifyItemRangeInserted(mItems.size() - list.size(), list.size());

        // Only the size of this batch counts, so a batch of 12 turns off further loading whatever
        // the total is.
        mEnableLoadMore = list.size() >= PAGE_SIZE;
        mIsLoading = false;
    }

    /**
     * Used when a load ends without new items, for example on failure or an empty result.
     */
    public void loadMoreFinish() {
        removeLoadMoreView();
        mIsLoading = false;
    }

    public void refreshItems(List<T> list) {
        mItems.clear();
        setItems(list);
    }

    /**
     * Skips a trailing progress row and returns null when there is no data row.
     */
    public T getLastItem() {
        for (int i = mItems.size() - 1; i >= 0; i--) {
            if (mItems.get(i).viewType == VIEW_TYPE_ITEM) {
                return mItems.get(i).data;
            }
        }
        return null;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    private void addLoadMoreView() {
        Item item = new Item();
        item.viewType = VIEW_TYPE_LOAD_MORE_PROGRESS;
        mItems.add(item);
        // The progress row is always appended at the end, which is where removeLoadMoreView looks
        // for it.
        super.notifyItemInserted(mItems.size() - 1);
    }

    private void removeLoadMoreView() {
        // An empty mItems has no progress row to remove.
        if (!mItems.isEmpty()
                && mItems.get(mItems.size() - 1).viewType == VIEW_TYPE_LOAD_MORE_PROGRESS) {
            mItems.remove(mItems.size() - 1);
            // After the removal the size equals the index the row occupied, so this notifies the
            // correct position.
            notifyItemRemoved(mItems.size());
        }
    }

    // at most one load-more request per second
    private boolean checkLoadMoreInterval() {
        return new Date().getTime() - mLastLoadMore >= 1000;
    }

    abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater);

    abstract void bindViewHolder(RecyclerView.ViewHolder holder, T object, int position);

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * One list entry. For a progress row, data stays null and viewType tells the two kinds apart.
     */
    class Item {
        int viewType;
        T data;
    }
}

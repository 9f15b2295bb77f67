/*
 * Backs a RecyclerView whose rows all live in one list of Item records, each holding a view type
 * and a data object. Subclasses create and bind their own rows, while this class owns the progress
 * row shown at the end. Once attached, a scroll listener waits for a downward scroll near the end,
 * then appends a progress row, calls the registered listener and marks loading as in progress. The
 * caller must then call loadMoreFinish to drop that row and clear the flag before another load can
 * start. Loading stays off until enableLoadMore(true), and two starts are at least one second
 * apart.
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

/**
 * Adapter with more data loading.
 *  当滑动到列表底部时会自动请求新数据,数据请求完毕后调用loadMoreFinish方法
 */
public abstract class LoadMoreBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected static final int PAGE_SIZE = 20;


    /**
     * A resource id serves as the progress row's view type, so subclass Items must use other
     * values or onCreateViewHolder will build a progress row for them.
     */
    private static final int VIEW_TYPE_LOAD_MORE_PROGRESS = R.id.type_load_progress;
    protected List<Item> mItems = new ArrayList<>();
    protected boolean mLoadingMore;
    /**
     * Rows of slack before the end: with 3 and 20 items, loading starts once the last visible
     * position reaches 17, since 20 <= 17 + 3.
     */
    protected int mVisibleThreshold = 3;

    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean             mEnableLoadMore = false;
    /**
     * Epoch milliseconds of the last load start; 0 lets the first interval check pass.
     */
    private long                mLastLoadMoreTime = 0;
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder res;

        // The progress type gets a fixed layout; every other type is built by the subclass.
        if (VIEW_TYPE_LOAD_MORE_PROGRESS == viewType) {
            View itemView = layoutInflater.inflate(R.layout.view_more_progress, parent, false);
            res = new ProgressViewHolder(itemView);
        } else {
            res = createHolder(parent, viewType);
        }
        return res;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every position goes to bindHolder, including the progress row, so subclasses must handle
        // a holder they did not create.
        bindHolder(holder, position);
    }

    abstract RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType);

    abstract void bindHolder(RecyclerView.ViewHolder holder, int position);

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
        // The cast needs a LinearLayoutManager to be set on the RecyclerView before the adapter is
        // attached; the captured manager is then used on every scroll.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!mEnableLoadMore) { return; }
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // dy > 0 ignores upward scrolls, and mLoadingMore blocks a second start until
                // loadMoreFinish clears it.
                if (dy > 0
                        && !mLoadingMore
                        && totalItemCount <= (lastVisibleItem + mVisibleThreshold)
                        && checkLoadMoreInterval()) {
                    mLastLoadMoreTime = new Date().getTime();

                    // The progress row is appended before the listener runs, so it is the last
                    // item while loading.
                    addLoadMoreView();
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    mLoadingMore = true;
                }
            }
        });
    }

    public void enableLoadMore(boolean canLoadMore) {
        mEnableLoadMore = canLoadMore;
    }

    public void loadMoreFinish() {
        removeLoadMoreView();
        mLoadingMore = false;
    }

    private boolean checkLoadMoreInterval() {
        // Example: after a start at 10,000 ms, a scroll at 10,600 ms gives 600, which is under
        // 1000, so it is ignored.
        return new Date().getTime() - mLastLoadMoreTime >= (1 * 1000);
    }

    protected void addLoadMoreView() {
        Item item = new Item();
        item.viewType = VIEW_TYPE_LOAD_MORE_PROGRESS;
        mItems.add(item);
        notifyItemInserted(mItems.size() - 1);
    }

    /**
     * An empty list has no row to remove; the row is removed only if it is still the last item,
     * so new data must be appended after it is removed.
     */
    protected void removeLoadMoreView() {
        if (mItems.isEmpty()) { return; }
        Item item = mItems.get(mItems.size() - 1);
        if (item.viewType == VIEW_TYPE_LOAD_MORE_PROGRESS) {
            mItems.remove(mItems.size() - 1);
            // After the removal the size equals the removed row's index, which is the position to
            // report.
            notifyItemRemoved(mItems.size());
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    /**
     * One row: the view type chooses the holder, and data is left for subclasses to read.
     */
    class Item {
        int     viewType;
        Object  data;
    }

    private class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }
}

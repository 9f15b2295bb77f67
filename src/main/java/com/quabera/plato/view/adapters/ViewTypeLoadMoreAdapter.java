package com.quabera.plato.view.adapters;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quabera.plato.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows each carry their own view type; it appends a progress row and
 * asks for more when the list is scrolled near its end, and shows an empty view for an empty list.
 */
public abstract class ViewTypeLoadMoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int VIEW_TYPE_LOAD_MORE_PROGRESS = R.id.type_load_progress;
    protected static final int VIEW_TYPE_EMPTY = R.id.type_empty;

    /**
     * A load starts once the last visible position is within this many rows of the end.
     */
    private static final int VISIBLE_THRESHOLD = 3;

    protected List<Item> mItems = new ArrayList<>();

    private OnLoadMoreListener mOnLoadMoreListener;
    private EmptyViewAdapter mEmptyViewAdapter;
    private boolean mLoadingMore;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface EmptyViewAdapter {
        View setEmptyView();
    }

    /**
     * One row: its view type and the data it shows (null for progress and empty rows).
     */
    public class Item {
        public int viewType;
        public T data;

        public Item() {
        }

        public Item(T data, int viewType) {
            this.data = data;
            this.viewType = viewType;
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    public void setEmptyViewAdapter(EmptyViewAdapter emptyViewAdapter) {
        mEmptyViewAdapter = emptyViewAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == VIEW_TYPE_LOAD_MORE_PROGRESS) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_more_progress, parent, false);
        } else if (viewType == VIEW_TYPE_EMPTY && mEmptyViewAdapter != null) {
            itemView = mEmptyViewAdapter.setEmptyView();
        } else {
            itemView = new View(parent.getContext());
        }
        return new SimpleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Progress and empty rows have nothing to bind; subclasses bind their own types.
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).viewType;
    }

    public T getItem(int position) {
        if (position < 0 || position >= mItems.size()) {
            return null;
        }
        return mItems.get(position).data;
    }

    /**
     * Replaces all rows with the given data shown as viewType; an empty list shows the empty view
     * if one is set.
     */
    public void refreshItems(List<T> data, int viewType) {
        mItems.clear();
        mLoadingMore = false;
        if (data != null) {
            for (T t : data) {
                mItems.add(new Item(t, viewType));
            }
        }
        if (mItems.isEmpty() && mEmptyViewAdapter != null) {
            mItems.add(new Item(null, VIEW_TYPE_EMPTY));
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the given data shown as viewType after the current rows.
     */
    public void addItems(List<T> data, int viewType) {
        removeSpecialRows();
        if (data != null) {
            for (T t : data) {
                mItems.add(new Item(t, viewType));
            }
        }
        if (mItems.isEmpty() && mEmptyViewAdapter != null) {
            mItems.add(new Item(null, VIEW_TYPE_EMPTY));
        }
        notifyDataSetChanged();
    }

    /**
     * Ends a load started by scrolling and appends the page it brought.
     */
    public void loadMoreItems(List<T> data, int viewType) {
        loadMoreFinish();
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = mItems.size();
        for (T t : data) {
            mItems.add(new Item(t, viewType));
        }
        notifyItemRangeInserted(start, data.size());
    }

    /**
     * Removes the progress row, so the next scroll to the end can ask for more again.
     */
    public void loadMoreFinish() {
        if (!mItems.isEmpty()
                && mItems.get(mItems.size() - 1).viewType == VIEW_TYPE_LOAD_MORE_PROGRESS) {
            mItems.remove(mItems.size() - 1);
            notifyItemRemoved(mItems.size());
        }
        mLoadingMore = false;
    }

    private void removeSpecialRows() {
        for (int i = mItems.size() - 1; i >= 0; i--) {
            int type = mItems.get(i).viewType;
            if (type == VIEW_TYPE_LOAD_MORE_PROGRESS || type == VIEW_TYPE_EMPTY) {
                mItems.remove(i);
            }
        }
        mLoadingMore = false;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                if (mOnLoadMoreListener == null || mLoadingMore || dy <= 0 || mItems.isEmpty()) {
                    return;
                }
                if (mItems.get(mItems.size() - 1).viewType == VIEW_TYPE_EMPTY) {
                    return;
                }
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (totalItemCount <= lastVisibleItem + VISIBLE_THRESHOLD) {
                    mLoadingMore = true;
                    // Posted, because the adapter must not change during a scroll callback.
                    view.post(() -> {
                        mItems.add(new Item(null, VIEW_TYPE_LOAD_MORE_PROGRESS));
                        notifyItemInserted(mItems.size() - 1);
                        mOnLoadMoreListener.onLoadMore();
                    });
                }
            }
        });
    }

    private static class SimpleViewHolder extends RecyclerView.ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * A ListView whose "load more" row sits at the top as a header. A load is requested when the user
 * scrolls back to the very top and the list comes to rest, or when the user taps that row. The
 * list is its own scroll listener, and it moves a small state machine between auto-load done,
 * manual load and loading; the listener's onLoadMore fires only on a move into loading. The caller
 * ends each load with onLoadMoreComplete, or with onLoadToEnd when there is nothing more. Loading
 * stays off until setCanLoadMore(true).
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quabera.plato.R;

public class RevertCustomListView extends ListView implements
        AbsListView.OnScrollListener {

    /**
     * 标记当前状态为 正在加载
     */
    private static final int STATE_LOADING = 1;
    /**
     * 标记当前状态为 手动加载
     */
    private static final int STATE_MANUAL_LOAD = 2;
    /**
     * 标记当前状态为 加载完成
     */
    private static final int STATE_AUTO_LOAD_DONE = 3;
    /**
     * 标记当前的状态
     */
    private int mLoadState;


    private LayoutInflater mInflater;
    /**
     * Holds the current load-more view. addHeadView and addFooterView each replace it, along with
     * the progress bar and tip text fields, with a newly inflated copy.
     */
    private View mEndRootView;
    private TextView mEndLoadTipsTextView;
    private ProgressBar mEndLoadProgressBar;

    /**
     * 表示是否可以加载更多
     */
    private boolean mCanLoadMore = false;
    /**
     * 是否支持自动加载
     */
    private boolean mIsAutoLoadMore = true;

    /**
     * 当前在最后一行的列显示的编号
     */
    private int mLastItemIndex;
    /**
     * 当前ListView的数据项数量
     */
    private int mCount;
    /**
     * 当前ListView是否是多屏显示时
     */
    private boolean mEnoughCount;
    /**
     * 加载更多的回调函数
     */
    private OnLoadMoreListener mLoadMoreListener;

    public RevertCustomListView(Context pContext) {
        super(pContext);
        init(pContext);
    }

    public RevertCustomListView(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
        init(pContext);
    }

    public RevertCustomListView(Context pContext, AttributeSet pAttrs, int pDefStyle) {
        super(pContext, pAttrs, pDefStyle);
        init(pContext);
    }

    /**
     * 表示是否可以加载更多
     */
    public boolean isCanLoadMore() {
        return mCanLoadMore;
    }

    /**
     * Turning loading on adds a newly built load-more view only when the list has no header views
     * at all, for example after an earlier setCanLoadMore(false) removed the one made in init.
     * Turning it off removes the current view from the headers.
     */
    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
        if (mCanLoadMore && getHeaderViewsCount() == 0) {
            addFooterView();
        }

        if (!mCanLoadMore && mEndRootView != null) {
            super.removeHeaderView(mEndRootView);
        }
    }

    /**
     * 是否支持自动加载
     */
    public boolean isAutoLoadMore() {
        return mIsAutoLoadMore;
    }

    /**
     * 设置是否支持自动加载数据
     */
    public void setAutoLoadMore(boolean pIsAutoLoadMore) {
        // Only stores the flag; mLoadState keeps its old value until the next stop at the top or
        // the next onLoadMoreComplete.
        mIsAutoLoadMore = pIsAutoLoadMore;
    }

    /**
     * 初始化数据与底部的显示
     */
    private void init(Context pContext) {
        setCacheColorHint(pContext.getResources().getColor(
                R.color.transparent));
        mInflater = LayoutInflater.from(pContext);
        // The header is added here in the constructor, before any adapter can be set. The list
        // then listens to its own scrolling, so another setOnScrollListener call would replace
        // this listener and stop automatic loading.
        addHeadView();
        setOnScrollListener(this);
    }

    /**
     * 添加顶部的加载更多视图
     */
    private void addHeadView() {
        mEndRootView = mInflater.inflate(R.layout.listfooter_more, null);
        mEndRootView.setVisibility(View.VISIBLE);
        mEndLoadProgressBar = (ProgressBar) mEndRootView
                .findViewById(R.id.pull_to_refresh_progress);
        mEndLoadTipsTextView = (TextView) mEndRootView
                .findViewById(R.id.load_more);
        // A tap starts a load only when loading is enabled and none is already running, so
        // repeated taps do not fire the listener twice.
        mEndRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCanLoadMore && mLoadState != STATE_LOADING) {
                    mLoadState = STATE_LOADING;
                    onLoadMore();
                }
            }
        });
        super.addHeaderView(mEndRootView);

        // At construction mIsAutoLoadMore still holds its initial true, so when called from init
        // the state always starts as STATE_AUTO_LOAD_DONE.
        if (mIsAutoLoadMore) {
            mLoadState = STATE_AUTO_LOAD_DONE;
        } else {
            mLoadState = STATE_MANUAL_LOAD;
        }
    }

    /**
     * Repeats the steps of addHeadView: inflates a new load-more view, wires the same tap handling
     * and registers it with addHeaderView, so this copy also sits at the top of the list.
     */
    private void addFooterView() {
        mEndRootView = mInflater.inflate(R.layout.listfooter_more, null);
        mEndRootView.setVisibility(View.VISIBLE);
        mEndLoadProgressBar = (ProgressBar) mEndRootView
                .findViewById(R.id.pull_to_refresh_progress);
        mEndLoadTipsTextView = (TextView) mEndRootView
                .findViewById(R.id.load_more);
        mEndRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCanLoadMore && mLoadState != STATE_LOADING) {
                    mLoadState = STATE_LOADING;
                    onLoadMore();
                }
            }
        });
        super.addHeaderView(mEndRootView);

        if (mIsAutoLoadMore) {
            mLoadState = STATE_AUTO_LOAD_DONE;
        } else {
            mLoadState = STATE_MANUAL_LOAD;
        }
    }

    @Override
    public void onScroll(AbsListView pView, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Example: first visible 0, 10 visible and 12 total give mLastItemIndex 8, mCount 10 and
        // mEnoughCount true, meaning the rows do not all fit on one screen.
        mLastItemIndex = firstVisibleItem + visibleItemCount - 2;// 在减去一个底部和一个顶部
        mCount = totalItemCount - 2;
        if (totalItemCount > visibleItemCount) {
            mEnoughCount = true;//不要减去2
        } else {
            mEnoughCount = false;
        }
    }

    /**
     * 底部显示的方式，设置相应的显示。
     *
     * @param view
     * @param scrollState
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mCanLoadMore) {
            // The load-more view is header position 0, so this runs when that view is in reach and
            // scrolling has come to rest; passes through the top during a fling are ignored.
            if (view.getFirstVisiblePosition() == 0
                    && scrollState == OnScrollListener.SCROLL_STATE_IDLE) {// 滚到顶部并停止滚动
                if (mLoadState != STATE_LOADING) { // 正在加载就不取更新了
                    if (mIsAutoLoadMore) { //设置是自动加载
                        mLoadState = STATE_LOADING;
                        onLoadMore();
                        changeEndViewByState();
                    } else { //不是自动加载
                        mLoadState = STATE_MANUAL_LOAD;
                        changeEndViewByState();
                    }
                }
            }
        } else {
            //在不让刷新的情况下
            if (mEndRootView != null
                    && mEndRootView.getVisibility() == View.VISIBLE) {
                // When loading is disabled, the view is hidden on the first scroll stop that finds
                // it visible; the visibility check keeps this from running again.
                mEndRootView.setVisibility(View.GONE);
                removeFooterView(mEndRootView);
            }
        }
    }

    /**
     * 根据状态重新改变该显示
     */
    private void changeEndViewByState() {
        // 是否可以加载更多
        if (mCanLoadMore) {
            // Each state sets the tip text and the spinner (shown only while loading), and makes
            // the view visible again, undoing a GONE set by onLoadToEnd or by the disabled branch
            // of onScrollStateChanged. Nothing changes while loading is disabled.
            switch (mLoadState) {
                //如果是正在加载的动画的时候
                case STATE_LOADING://在开始加载
                    mEndLoadTipsTextView
                            .setText(R.string.p2refresh_doing_end_refresh);
                    mEndLoadTipsTextView.setVisibility(View.VISIBLE);
                    mEndLoadProgressBar.setVisibility(View.VISIBLE);
                    mEndRootView.setVisibility(View.VISIBLE);
                    break;
                //加载后的状态
                case STATE_MANUAL_LOAD:
                    mEndLoadTipsTextView
                            .setText(R.string.p2refresh_end_click_load_more);
                    mEndLoadTipsTextView.setVisibility(View.VISIBLE);
                    mEndLoadProgressBar.setVisibility(View.GONE);
                    mEndRootView.setVisibility(View.VISIBLE);
                    break;
                case STATE_AUTO_LOAD_DONE:
                    mEndLoadTipsTextView
                            .setText(R.string.p2refresh_end_load_more);
                    mEndLoadTipsTextView.setVisibility(View.VISIBLE);
                    mEndLoadProgressBar.setVisibility(View.GONE);
                    mEndRootView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * 点击加载时触发
     */
    private void onLoadMore() {
        // The spinner and loading text are shown only when a listener is set, just before it is
        // called.
        if (mLoadMoreListener != null) {
            mEndLoadTipsTextView
                    .setText(R.string.p2refresh_doing_end_refresh);
            mEndLoadTipsTextView.setVisibility(View.VISIBLE);
            mEndLoadProgressBar.setVisibility(View.VISIBLE);
            mLoadMoreListener.onLoadMore();
        }
    }

    /**
     * 加载完毕 调用这个方法
     */
    public void onLoadMoreComplete() {
        // Leaves the loading state for the resting state that matches the auto-load flag, then
        // refreshes the view; until this runs, later scroll stops and taps are ignored.
        if (mIsAutoLoadMore) {
            mLoadState = STATE_AUTO_LOAD_DONE;
        } else {
            mLoadState = STATE_MANUAL_LOAD;
        }
        changeEndViewByState();
    }

    /**
     * 加载成功的没有数据的方法，所以就隐藏
     */
    public void onLoadToEnd() {
        // Hides the load-more view once nothing more can be loaded; changeEndViewByState shows it
        // again if a later load completes while loading is still enabled.
        mEndRootView.setVisibility(View.GONE);
        removeFooterView(mEndRootView);
    }

    /**
     * 加载更多的监听事件
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * 下拉刷新的监听事件。
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * 设置支持加载更多时的监听事件
     */
    public void setOnLoadListener(OnLoadMoreListener pLoadMoreListener) {
        // Receives the request at the start of each load; each request is ended by calling
        // onLoadMoreComplete or onLoadToEnd.
        mLoadMoreListener = pLoadMoreListener;
    }
}

/*
 * Extends ListView with a load-more row that is attached as a header, so loading is triggered from
 * the top of the list. The list is its own scroll listener: when scrolling stops with the first
 * position visible, it either calls the OnLoadMoreListener (auto mode) or shows a tap-to-load
 * prompt (manual mode), and tapping the row also starts a load. mLoadState blocks new loads while
 * one is running, until the caller reports onLoadMoreComplete. Nothing loads unless
 * setCanLoadMore(true) has been called.
 */
package com.quabera.plato.view;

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
	 * States of the load-more row: a load in progress, waiting for a tap, or idle in auto mode
	 * after a load.
	 */
	private static final int STATE_LOADING = 1;
	private static final int STATE_MANUAL_LOAD = 2;
	private static final int STATE_AUTO_LOAD_DONE = 3;
	private View mEndRootView;
	private boolean mCanLoadMore = false;
	private boolean mIsAutoLoadMore = true;
	private LayoutInflater mInflater;
	private int mCount;
	private int mLoadState;
	private int mLastItemIndex;
	private boolean mEnoughCount;
	private TextView mEndLoadTipsTextView;
	private ProgressBar mEndLoadProgressBar;
	private OnLoadMoreListener mLoadMoreListener;

	public boolean isCanLoadMore() {
		return mCanLoadMore;
	}

	public void setCanLoadMore(boolean canLoadMore) {
		this.mCanLoadMore = canLoadMore;
		// init always adds a header, so a new row is inflated here only once no header remains,
		// for example after setCanLoadMore(false) removed it.
		if (mCanLoadMore && getHeaderViewsCount() == 0) {
			addFooterView();
		}
		if (!mCanLoadMore && mEndRootView != null) {
			super.removeHeaderView(mEndRootView);
		}
	}

	public boolean isAutoLoadMore() {
		return mIsAutoLoadMore;
	}

	public void setAutoLoadMore(boolean isAutoLoadMore) {
		this.mIsAutoLoadMore = isAutoLoadMore;
	}

	public RevertCustomListView(Context pContext) {
		super(pContext);
		init(pContext);
	}

	public RevertCustomListView(Context pContext, AttributeSet pAttrs) {
		super(pContext, pAttrs);
		init(pContext);
	}

	public RevertCustomListView(Context pContext, AttributeSet pAttrs,
			int pDefStyle) {
		super(pContext, pAttrs, pDefStyle);
		init(pContext);
	}

	private void init(Context pContext) {
		setCacheColorHint(pContext.getResources().getColor(R.color.transparent));
		mInflater = LayoutInflater.from(pContext);
		// Field initialisers have run by now, so mIsAutoLoadMore is still true and the starting
		// state is always STATE_AUTO_LOAD_DONE.
		addHeadView();
		setOnScrollListener(this);
	}

	private void addHeadView() {
		mEndRootView = mInflater.inflate(R.layout.listfooter_more, null);
		mEndRootView.setVisibility(View.VISIBLE);
		mEndLoadProgressBar = (ProgressBar) mEndRootView
				.findViewById(R.id.pull_to_refresh_progress);
		mEndLoadTipsTextView = (TextView) mEndRootView
				.findViewById(R.id.load_more);
		mEndRootView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Taps are ignored while a load is running, so repeated taps start only one load.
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
	
	private void addFooterView() {
		// Inflates a fresh row and adds it through addHeaderView as well, replacing the views that
		// mEndRootView, the tips text and the progress bar point to.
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
		// Example: first item 0, 5 visible and 12 in total give mLastItemIndex 3, mCount 10 and
		// mEnoughCount true.
		mLastItemIndex = firstVisibleItem + visibleItemCount - 2;
		mCount = totalItemCount - 2;
		if (totalItemCount > visibleItemCount) {
			mEnoughCount = true;
		} else {
			mEnoughCount = false;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if(mCanLoadMore){
			// Position 0 is the load-more row, so a load starts only when the user has scrolled
			// all the way up and the list has settled.
			if (view.getFirstVisiblePosition() == 0 && scrollState == OnScrollListener.SCROLL_STATE_IDLE
					&& mLoadState != STATE_LOADING) {
				if (mIsAutoLoadMore) {
					mLoadState = STATE_LOADING;
					onLoadMore();
					changeEndViewByState();
				} else {
					mLoadState = STATE_MANUAL_LOAD;
					changeEndViewByState();
				}
			}
			
		} else {
			// With loading disabled, the row is hidden and removed through removeFooterView the
			// first time the scroll state changes.
			if(mEndRootView != null && mEndRootView.getVisibility() == View.VISIBLE){
				mEndRootView.setVisibility(View.GONE);
				this.removeFooterView(mEndRootView);
			}
		}
	}

	private void changeEndViewByState() {
		if (mCanLoadMore) {
			switch (mLoadState) {
			case STATE_LOADING:
				mEndLoadTipsTextView
						.setText(R.string.p2refresh_doing_end_refresh);
				mEndLoadTipsTextView.setVisibility(View.VISIBLE);
				mEndLoadProgressBar.setVisibility(View.VISIBLE);
				mEndRootView.setVisibility(View.VISIBLE);
				break;
			case STATE_MANUAL_LOAD:
				mEndLoadTipsTextView
						.setText(R.string.p2refresh_end_click_load_more);
				mEndLoadTipsTextView.setVisibility(View.VISIBLE);
				mEndLoadProgressBar.setVisibility(View.GONE);
				mEndRootView.setVisibility(View.VISIBLE);
				break;
			case STATE_AUTO_LOAD_DONE:
				mEndLoadTipsTextView.setText(R.string.p2refresh_end_load_more);
				mEndLoadTipsTextView.setVisibility(View.VISIBLE);
				mEndLoadProgressBar.setVisibility(View.GONE);
				mEndRootView.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
		}
	}

	private void onLoadMore() {
		// Without a listener nothing is shown or called, yet mLoadState is already STATE_LOADING,
		// so no further load starts until onLoadMoreComplete.
		if (mLoadMoreListener != null) {
			mEndLoadTipsTextView
					.setText(R.string.p2refresh_doing_end_refresh);
			mEndLoadTipsTextView.setVisibility(View.VISIBLE);
			mEndLoadProgressBar.setVisibility(View.VISIBLE);
			mLoadMoreListener.onLoadMore();
		}
	}

	/**
	 * The listener's owner must call this when a load ends; it returns the row to the idle state
	 * for the current mode and redraws it.
	 */
	public void onLoadMoreComplete() {
		if (mIsAutoLoadMore) {
			mLoadState = STATE_AUTO_LOAD_DONE;
		} else {
			mLoadState = STATE_MANUAL_LOAD;
		}
		changeEndViewByState();
	}

	public void onLoadToEnd() {
		mEndRootView.setVisibility(View.GONE);
		this.removeFooterView(mEndRootView);
	}

	public void setOnLoadListener(OnLoadMoreListener pOnLoadMoreListener) {
		mLoadMoreListener = pOnLoadMoreListener;
	}

	public interface OnRefreshListener {
		public void onRefresh();
	}

	public interface OnLoadMoreListener {
		public void onLoadMore();
	}
}

/*
 * A ListView with a load-more footer that also implements Pullable. Touch release and scroll
 * changes call checkLoad. checkLoad fires OnLoadListener.onLoad once the last item is visible, no
 * finger is down and no load is running, then switches to LOADING to show the footer's animation
 * and text. The caller must call finishLoading to return to INIT before another load can fire.
 * canPullDown reports whether the list sits at its top.
 */
package com.quabera.plato.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quabera.plato.R;

public class PullableListView extends ListView implements Pullable {
	/**
	 * Only these two states are used. changeState treats any other value like INIT.
	 */
	public static final int INIT = 0;

	public static final int LOADING = 1;
	private OnLoadListener mOnLoadListener;
	private View view;
	// 当前的状态
	private int state = INIT;
	private AnimationDrawable mLoadAnim;

	/**
	 * False while a finger is down. It is also cleared when the list is empty and only set back on
	 * the next ACTION_UP.
	 */
	private boolean canLoad = true;
	private ImageView mLoadingView;
	private TextView mStateTextView;

	public PullableListView(Context context) {
		super(context);
		init(context);
	}

	public PullableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PullableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		view = LayoutInflater.from(context).inflate(R.layout.load_more, null);
		mLoadingView = (ImageView) view.findViewById(R.id.loading_icon);
		// The animation resource is set as the background and read back as an AnimationDrawable,
		// so that resource must be an animation-list.
		mLoadingView.setBackgroundResource(R.anim.loading_anim);
		mLoadAnim = (AnimationDrawable) mLoadingView.getBackground();
		mStateTextView = (TextView) view.findViewById(R.id.loadstate_tv);

		// 将foot区域的内容显示出来
		addFooterView(view, null, false);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Loads are blocked during a drag. Release re-allows them and checks at once, so
			// lifting the finger at the bottom triggers a load.
			canLoad = false;
			break;
		case MotionEvent.ACTION_UP:
			canLoad = true;
			checkLoad();
			break;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * 监听滚动
	 */
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// 不是第一次赋值
		if (l != 0 || t != 0 || oldl != 0 || oldt != 0) {
			checkLoad();
		}
	}

	private void checkLoad() {

		if (reachBottom() && mOnLoadListener != null && state != LOADING && canLoad) {
			Log.e("", "checkLoad  滑到底部了");
			mOnLoadListener.onLoad(this);
			// onLoad runs before the state becomes LOADING. If the listener calls finishLoading
			// synchronously, the state is then overwritten with LOADING and stays there.
			changeState(LOADING);
		}

	};

	/**
	 * 改变状态
	 */
	private void changeState(int to) {
		state = to;
		switch (state) {
		case INIT:
			mLoadAnim.stop();
			Log.e("mLoadAnim", "  mLoadAnim.stop()  ");
			view.setVisibility(View.INVISIBLE);
			mLoadingView.setVisibility(View.INVISIBLE);
			mStateTextView.setVisibility(View.INVISIBLE);
			break;
		case LOADING:
			view.setVisibility(View.VISIBLE);
			mLoadAnim.start();
			mLoadingView.setVisibility(View.VISIBLE);
			mStateTextView.setVisibility(View.VISIBLE);
			mStateTextView.setText(R.string.loading);
			break;
		default:
			mLoadAnim.stop();
			view.setVisibility(View.INVISIBLE);
			mLoadingView.setVisibility(View.INVISIBLE);
			mStateTextView.setVisibility(View.INVISIBLE);
			break;
		}
	}

	/**
	 * 完成加载数据刷新
	 */
	public void finishLoading() {
		changeState(INIT);
	}

	@Override
	public boolean canPullDown() {
		boolean result = false;
		try {
			if (getCount() == 0) {
				// An empty list clears canLoad and returns false. If the first child is missing,
				// the thrown exception is caught and also yields false.
				canLoad = false;
			} else if (getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= 0) {
				// 滑到ListView的顶部了
				result = true;
			} else
				result = false;
		} catch (Exception e) {
			result = false;
		}
		return result;
	}

	public void setOnLoadListener(OnLoadListener listener) {
		mOnLoadListener = listener;
	}

	public boolean reachBottom() {
		boolean result = false;
		if (getCount() == 0) {
			canLoad = false;
		} else if (getLastVisiblePosition() == (getCount() - 1)) {
			// 滑到底部了
			Log.e("", "reachBottom  滑到底部了");
			// The last visible child is found relative to the first visible position. For example,
			// with first=10, last=14 and 15 items, child 4 is checked, and the method returns true
			// only if its bottom is beyond 40 pixels.
			if (getChildAt(getLastVisiblePosition() - getFirstVisiblePosition()) != null && getChildAt(getLastVisiblePosition() - getFirstVisiblePosition()).getBottom() > 40) {
				return true;
			}
		} else {
			result = false;
		}
		return result;
	}

	public interface OnLoadListener {
		// 加载更多
		void onLoad(PullableListView pullableListView);
	}

}

/*
 * Screen that searches users by text and lists the results, and either opens a tapped user's home
 * screen or returns the tapped user to the caller. Each non-empty edit of the search view resets
 * paging and the stored list and asks the presenter for page one. The presenter answers through
 * setViewByUserList, which appends the results and redraws the list. Fields are bound by
 * ButterKnife and the adapter and presenter are injected by Dagger in onCreate, before initViews
 * uses them.
 */
package com.quabera.plato.view.activity.chat.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.chat.SearchUserPresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.activity.user.UserHomeActivity;
import com.quabera.plato.view.adapters.UserListAdapter;
import com.quabera.plato.view.adapters.ViewTypeLoadMoreAdapter;
import com.quabera.plato.view.iview.chat.ISearchUserView;
import com.quabera.plato.view.widget.PlatoSearchView;
import com.quabera.plato.view.widget.VerticalListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchUserActivity extends BaseActivity implements
		ISearchUserView{

	@Inject UserListAdapter mAdapter;
	@Inject SearchUserPresenter mPresenter;
	
	@BindView(R.id.view_search) PlatoSearchView mViewSearch;
	@BindView(R.id.iv_delete)	ImageView mIvDelete;
	@BindView(R.id.tv_cancel)	TextView mTvCancel;
	@BindView(R.id.rv_user_list) RecyclerView mRvUserList;
	@BindView(R.id.srlt_refresh) SwipeRefreshLayout mSrltRefresh;
	
	/**
	 * Page number sent with each query; reset to 1 whenever the search text changes.
	 */
	private int mPage = 1;
	private String mSearchText;
	/**
	 * Accumulated results handed to the adapter; replaced with a new list, not cleared, on each
	 * new search.
	 */
	private List<UserModel> mUsers = new ArrayList<>();
	
	/**
	 * Read from the "select_mode" intent extra. When true, a tap returns the user to the caller
	 * instead of opening their home screen.
	 */
	private boolean mIsSelectMode;
	
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_user);
		ButterKnife.bind(this);
		// Binding and injection must both come before setView and initViews, which dereference the
		// views, mPresenter and mAdapter.
		getActivityComponent().inject(this);
		
		mIsSelectMode = getIntent().getBooleanExtra("select_mode", false);
		
		mPresenter.setView(this);
		initViews();
	}
	
	private void initViews(){
		mSrltRefresh.setColorSchemeResources(R.color.btn_next_text);
		mSrltRefresh.setOnRefreshListener(setOnRefreshListener());
		RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
		mAdapter.setOnLoadMoreListener(setOnLoadMoreListener());
		mAdapter.setOnUserListItemClickListener(new UserListAdapter.OnUserListItemClickListener() {
			@Override
			public void onClick(UserModel item) {
				if(mIsSelectMode) {
					Intent intent = new Intent();
					intent.putExtra("user", item);
					// The chosen user travels back under the "user" extra, and the activity then
					// closes.
					setResult(6,intent);
					finish();
				}else {
					Intent intent = new Intent(mContext, UserHomeActivity.class);
					intent.putExtra("user_id", item.getUserId());
					startActivity(intent);
				}
				
			}

			@Override
			public boolean onLongClick(UserModel item) {
				return false;
			}
		});
		mRvUserList.addItemDecoration(new VerticalListItemDecoration
				(this, R.drawable.plato_divider));
		mRvUserList.setLayoutManager(manager);
		mRvUserList.setAdapter(mAdapter);
		mIvDelete.setVisibility(View.GONE);
		mIvDelete.setOnClickListener(v -> {
			// Clearing the text fires afterTextChanged with an empty value, which only hides this
			// button.
			mViewSearch.setText("");
		});
		mTvCancel.setOnClickListener(v -> {
			finish();
		});
		mViewSearch.addTextChangedListener(new MyTextWatcher());
	}
	
	@Override
	public Context context() {
		return this;
	}

	@Override
	public void searchError() {
		
	}

	@Override
	public void setViewByUserList(List<UserModel> userModels) {
		// Results are appended, and the whole accumulated list, not just the new batch, is passed
		// to the adapter. After a text change mUsers is a fresh empty list, so the first response
		// shows only that search's results.
		mUsers.addAll(userModels);
		mAdapter.refreshItems(mUsers, R.id.type_search_user);
		mSrltRefresh.setRefreshing(false);
		mRvUserList.scrollToPosition(0);
	}
	
	class MyTextWatcher implements TextWatcher{

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		
		}

		@Override
		public void afterTextChanged(Editable s) {
			if(!TextUtils.isEmpty(s.toString())) {
				mIvDelete.setVisibility(View.VISIBLE);
				// The presenter's destroy is called before the new query is issued. mUsers gets a
				// new empty list, so the next setViewByUserList does not add to the previous
				// search's results.
				mPresenter.destroy();
				mPage = 1;
				mUsers = new ArrayList<>();
				mSearchText = s.toString();
				mPresenter.handleGerUserList(mSearchText,mPage);
			}else {
				// Empty text hides the delete button but keeps the last results shown and issues
				// no query.
				mIvDelete.setVisibility(View.GONE);
			}
			
		}
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mPresenter.destroy();
	}
	
	protected SwipeRefreshLayout.OnRefreshListener setOnRefreshListener(){
		return mSearchText!= null?()-> {
			mPresenter.handleGerUserList(mSearchText,mPage);
		}:()->{
			mSrltRefresh.setRefreshing(false);
		};
	}

	protected ViewTypeLoadMoreAdapter.OnLoadMoreListener setOnLoadMoreListener() {
		return null;
	}
}

/*
 * Loads a user's fan list page by page into a list view. setIntent reads the target user from the
 * "user" extra. create loads page 1, loadMore moves to the next page and appends it, and refresh
 * resets to page 1 and replaces the data. All three share one use case, which is given the user
 * id, page and load type just before each run. setView and setIntent must both be called before
 * create, since every load reads the view and the user.
 */
package com.quabera.plato.presenter.user;

import android.content.Intent;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.interactor.user.GetFanListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.IFanListView;

import java.util.List;

import javax.inject.Inject;

public class FanListPresenter {
	
	@Inject
	UserModelMapper mUserModelMapper;
	@Inject
	GetFanListUseCase mGetFanListUseCase;
	
	private IFanListView mView;
	
	private UserModel mUser;
	
	/**
	 * create and refresh reset this to 1, and loadMore increments it before fetching; after create
	 * and two loadMore calls, page 3 is requested.
	 */
	private int mPage;

	@Inject
	public FanListPresenter() {
	}

	public void setView(IFanListView view) {
		mView = view;
	}

	public void setIntent(Intent intent) {
		mUser = intent.getParcelableExtra("user");
	}

	public void create() {
		mPage = 1;
		handleGetFollowListLoad();
	}

	public void loadMore() {
		mPage++;
		handleGetFollowListLoadMore();
	}

	public void refresh() {
		mPage = 1;
		handleGetFollowListRefresh();
	}

	public boolean isSelf() {
		return mUser.isSelf();
	}

	private void handleGetFollowListLoad() {
		mGetFanListUseCase.setInput(mUser.getUserId(), mPage, LoadType.LOAD);
		mGetFanListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
			@Override
			public void onNext(List<User> data) {
				mView.setData(mUserModelMapper.transform(data));
			}
		});
	}

	private void handleGetFollowListLoadMore() {
		mGetFanListUseCase.setInput(mUser.getUserId(), mPage, LoadType.LOAD_MORE);
		mGetFanListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
			@Override
			public void onNext(List<User> data) {
				mView.loadMoreData(mUserModelMapper.transform(data));
			}
		});
	}

	private void handleGetFollowListRefresh() {
		mGetFanListUseCase.setInput(mUser.getUserId(), mPage, LoadType.REFRESH);
		mGetFanListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
			@Override
			public void onNext(List<User> data) {
				mView.setData(mUserModelMapper.transform(data));
			}

			// Both onError and onCompleted end the refresh indicator, so it stops whether the
			// refresh fails or finishes.
			@Override
			protected void onError() {
				mView.setRefreshDone();
			}

			@Override
			public void onCompleted() {
				mView.setRefreshDone();
			}
		});
	}

	public void destroy() {
		mGetFanListUseCase.unSubscribe();
	}
}

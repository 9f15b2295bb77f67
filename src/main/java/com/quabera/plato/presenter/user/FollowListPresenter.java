/*
 * Drives a paged list of the users that one user follows. The user is read from the intent's
 * "user" parcelable, and create, loadMore and refresh each set the page and run the shared
 * follow-list use case with a matching LoadType. Results are mapped to UserModel and pushed to the
 * view: they replace the list for first load and refresh, and are appended for load more. setView
 * and setIntent must run before any load, since every request reads mView and mUser.
 */
package com.quabera.plato.presenter.user;

import android.content.Intent;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.interactor.user.GetFollowListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.IFollowListView;

import java.util.List;

import javax.inject.Inject;

public class FollowListPresenter {

	@Inject
	GetFollowListUseCase	   mGetFollowListUseCase;
	@Inject
	UserModelMapper	           mUserModelMapper;

	private IFollowListView	   mView;
	/**
	 * Set only by setIntent; isSelf, every load and handleUserMomentEventsClick dereference it.
	 */
	private UserModel	       mUser;
	private int	               mPage;

	@Inject
	public FollowListPresenter() {
		super();
	}

	public void setView(IFollowListView view) {
		mView = view;
	}

	public void setIntent(Intent intent) {
		mUser = (UserModel) intent.getParcelableExtra("user");
	}

	public void create() {
		// 加载第一页数据
		mPage = 1;
		handleGetFollowListLoad();
	}

	public void loadMore() {
		// 加载更多
		mPage++;
		handleGetFollowListLoadMore();
	}

	public void refresh() {
		// 刷新
		mPage = 1;
		handleGetFollowListRefresh();
	}

	public boolean isSelf() {
		return mUser.isSelf();
	}

	private void handleGetFollowListLoad() {
		mGetFollowListUseCase.setInput(mUser.getUserId(), mPage, LoadType.LOAD);
		mGetFollowListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
			@Override
			public void onNext(List<User> data) {
				mView.setData(mUserModelMapper.transform(data));
			}
		});
	}

	private void handleGetFollowListLoadMore() {
		mGetFollowListUseCase.setInput(mUser.getUserId(), mPage, LoadType.LOAD_MORE);
		mGetFollowListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
			@Override
			public void onNext(List<User> data) {
				mView.loadMoreData(mUserModelMapper.transform(data));
			}
		});
	}

	private void handleGetFollowListRefresh() {
		mGetFollowListUseCase.setInput(mUser.getUserId(), mPage, LoadType.REFRESH);
		mGetFollowListUseCase.execute(new DefaultSubscriber<List<User>>(mView
		    .context()) {
			@Override
			public void onNext(List<User> data) {
				mView.setData(mUserModelMapper.transform(data));
			}

			// Both error and completion end the refresh indicator, so it is cleared whichever way
			// the request ends.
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
		mGetFollowListUseCase.unSubscribe();
	}

	public void handleUserMomentEventsClick() {
		mView.navigateToUserMomentEvents(mUser.getUserId());
	}
}

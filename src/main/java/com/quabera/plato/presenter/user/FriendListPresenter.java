/*
 * Loads the friend list and the current user's id for a friend list view. create starts two
 * independent requests. The friend-list request uses LoadType.LOAD, and its mapped result replaces
 * the view's data. The current-user request caches the mapped user's id for getUserId. refresh
 * reruns the friend list with LoadType.REFRESH. setView must run first, because every request
 * reads mView.context().
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetFriendListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.IFriendListView;

import java.util.List;

import javax.inject.Inject;

public class FriendListPresenter {

	@Inject
	GetFriendListUseCase	   mGetFriendListUseCase;
	@Inject
	GetCurrentUserUseCase	   mGetCurrentUserUseCase;
	@Inject
	UserModelMapper	           mUserModelMapper;

	private IFriendListView	   mView;
	/**
	 * Stays null until the current-user request delivers, so getUserId may return null right after
	 * create.
	 */
	private String	           mUserId;

	@Inject
	public FriendListPresenter() {
		super();
	}

	public void setView(IFriendListView view) {
		mView = view;
	}

	public void create() {
		handleGetFriendListLoad();
		handleGetCurrentUser();
	}

	public void refresh() {
		handleGetFriendListRefresh();
	}

	private void handleGetFriendListLoad() {
		mGetFriendListUseCase.setInput(LoadType.LOAD);
		mGetFriendListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
			@Override
			public void onNext(List<User> data) {
				mView.setData(mUserModelMapper.transform(data));
			}
		});
	}

	private void handleGetFriendListRefresh() {
		mGetFriendListUseCase.setInput(LoadType.REFRESH);
		mGetFriendListUseCase.execute(new DefaultSubscriber<List<User>>(mView
		    .context()) {
			@Override
			public void onNext(List<User> data) {
				mView.setData(mUserModelMapper.transform(data));
			}

			// Error and completion both end the refresh indicator, so it stops however the refresh
			// ends.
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

	public String getUserId() {
		return mUserId;
	}

	private void handleGetCurrentUser() {
		mGetCurrentUserUseCase.execute(new DefaultSubscriber<User>(mView.context(), false) {
			@Override
			public void onNext(User data) {
				mUserId = mUserModelMapper.transform(data).getUserId();
			}
		});
	}

	public void destroy() {
		mGetFriendListUseCase.unSubscribe();
	}

}

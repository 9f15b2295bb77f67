/*
 * Manages a list of users fetched by GetHideMyMomentsListUseCase. create loads the list, and
 * refresh reloads it and tells the view when the reload ends. handleDeleteFormHideMyMomentsList
 * clears one user's flag and drops that user from the cached list. mUsers is shared between the
 * load callbacks and the delete callback. setView must precede any other call, and destroy
 * unsubscribes both use cases.
 */
package com.quabera.plato.presenter.user.setting;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.interactor.user.EditIsHideMyMomentsUseCase;
import com.quabera.plato.domain.interactor.user.GetHideMyMomentsListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.setting.IHideMyMomentsListView;

import java.util.List;

import javax.inject.Inject;

public class HideMyMomentsListPresenter {
	@Inject
	GetHideMyMomentsListUseCase mGetHideMyMomentsListUseCase;
	@Inject
	EditIsHideMyMomentsUseCase mEditIsHideMyMomentsUseCase;
	@Inject
	UserModelMapper mUserModelMapper;
	
	private IHideMyMomentsListView mView;
	/**
	 * Replaced as a whole by each load or refresh result; a delete removes from whichever list was
	 * set last.
	 */
	private List<UserModel> mUsers;

	@Inject
	public HideMyMomentsListPresenter() {

	}

	public void setView(IHideMyMomentsListView view) {
		mView = view;
	}

	public void create() {
		handleGetHideMyMomentsListLoad();
	}

	public void refresh() {
		handleGetHideMyMomentsListRefresh();
	}
	
	private void handleGetHideMyMomentsListLoad() {
		// The plain load overrides only onNext, so unlike refresh it never tells the view that
		// loading has ended.
		mGetHideMyMomentsListUseCase.setInput(LoadType.LOAD);
		mGetHideMyMomentsListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {

			@Override
			public void onNext(List<User> data) {
				mUsers = mUserModelMapper.transform(data);
				mView.setData(mUsers);
			}
		});
	}

	private void handleGetHideMyMomentsListRefresh() {
		mGetHideMyMomentsListUseCase.setInput(LoadType.REFRESH);
		mGetHideMyMomentsListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {

			@Override
			public void onNext(List<User> data) {
				mUsers = mUserModelMapper.transform(data);
				mView.setData(mUsers);
			}

			// Error and completion both end the refresh indicator, so it stops whether or not data
			// arrived.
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
	public void handleDeleteFormHideMyMomentsList(final UserModel user) {
		// The second input, false, asks the use case to switch the flag off for this user id.
		mEditIsHideMyMomentsUseCase.setInput(user.getUserId(),false);
		mEditIsHideMyMomentsUseCase.execute(new DefaultSubscriber<Object>(mView.context()) {

			@Override
			public void onNext(Object data) {
				// List.remove relies on UserModel.equals, so the argument must be, or equal, an
				// element of mUsers for the list to change.
				mUsers.remove(user);
				mView.setData(mUsers);
			}
			@Override
			protected void onError() {
				mView.showToast("删除失败");
			}
		});
	}
	
	public void destroy(){
		mGetHideMyMomentsListUseCase.unSubscribe();
		mEditIsHideMyMomentsUseCase.unSubscribe();
	}
}

/*
 * Runs the settings actions for one other user: unfollowing, and toggling the special, blacklist,
 * block-his-moments and hide-my-moments flags. Each action shows the progress indicator, gives its
 * own use case the user id and requested value, and executes it. On success the returned User is
 * mapped to a UserModel, handed back as a result and, for the flag actions, redrawn; on error the
 * progress indicator is hidden, and for the flag actions the matching switch is set back. setView
 * must be called first, since every action uses mView.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.user.DeleteFollowUseCase;
import com.quabera.plato.domain.interactor.user.EditIsBlackListUseCase;
import com.quabera.plato.domain.interactor.user.EditIsBlockHisMomentsListUseCase;
import com.quabera.plato.domain.interactor.user.EditIsHideMyMomentsUseCase;
import com.quabera.plato.domain.interactor.user.EditIsSpecialUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.IMoreSettingsView;

import javax.inject.Inject;

public class MoreSettingsPresenter {

	@Inject
	DeleteFollowUseCase	              mDeleteFollowUseCase;
	@Inject
	EditIsSpecialUseCase	          mEditIsSpecialUseCase;
	@Inject
	EditIsBlackListUseCase	          mEditIsBlackListUseCase;
	@Inject
	EditIsBlockHisMomentsListUseCase  mEditIsBlockHisMomentsListUseCase;
	@Inject
	EditIsHideMyMomentsUseCase	      mEditIsHideMyMomentsUseCase;
	@Inject
	UserModelMapper	                  mUserModelMapper;

	private IMoreSettingsView	      mView;

	@Inject
	public MoreSettingsPresenter() {
		super();
	}

	public void setView(IMoreSettingsView view) {
		mView = view;
	}

	public void handleDeleteFollow(String friendId) {

		// Progress is shown before the request and hidden in both onNext and onError, so it clears
		// on either outcome.
		mView.showProgress(true);
		mDeleteFollowUseCase.setInput(friendId);
		mDeleteFollowUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
			@Override
			public void onNext(User data) {
				// 隐藏对话框
				mView.showProgress(false);
				// 用户delete了follow对象, 返回结果
				UserModel user = mUserModelMapper.transform(data);
				// Unfollowing ends the screen: the updated user is handed back as the result and
				// the activity is finished, while an error only hides progress and keeps the
				// screen open.
				mView.setResult(user);
				// 关闭当前activity
				mView.finishActivity();
			}

			@Override
			protected void onError() {
				mView.showProgress(false);
			}
		});
	}

	/**
	 * The flag is final because the anonymous subscriber reads it in onError.
	 */
	public void handleEditIsSpecialUseCase(String userId, final boolean isSpecial) {

		mView.showProgress(true);
		mEditIsSpecialUseCase.setInput(userId, isSpecial);
		mEditIsSpecialUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
			@Override
			public void onNext(User data) {
				// 隐藏对话框
				mView.showProgress(false);
				// 修改成功,把当前修改值设置给当前页面标识
				UserModel user = mUserModelMapper.transform(data);
				mView.setResult(user);
				mView.displayUser(user);
			}

			@Override
			protected void onError() {
				mView.showProgress(false);
				// On failure the switch is set to the opposite of the requested value, so a failed
				// request to turn special on leaves the switch off.
				mView.setSpecialSwitch(!isSpecial);
			}
		});
	}

	public void handleEditIsBlackList(String userId, final boolean isBlackList) {

		mView.showProgress(true);
		mEditIsBlackListUseCase.setInput(userId, isBlackList);
		mEditIsBlackListUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
			@Override
			public void onNext(User data) {
				// 隐藏对话框
				mView.showProgress(false);
				// 修改成功,把当前修改值设置给当前页面标识
				UserModel user = mUserModelMapper.transform(data);
				mView.setResult(user);
				mView.displayUser(user);
			}

			@Override
			protected void onError() {
				mView.showProgress(false);
				// 加入到屏蔽列表失败： 将状态修改为上一次状态
				mView.setBlackListSwitch(!isBlackList);
			}
		});
	}

	public void handleAddToBlockHisMoments(String userId, final boolean isBlockHisMoment) {

		mView.showProgress(true);
		mEditIsBlockHisMomentsListUseCase.setInput(userId, isBlockHisMoment);
		mEditIsBlockHisMomentsListUseCase.execute(new DefaultSubscriber<User>(mView
				.context()) {
			@Override
			public void onNext(User data) {
				// 隐藏对话框
				mView.showProgress(false);
				// 修改成功,把当前修改值设置给当前页面标识
				UserModel user = mUserModelMapper.transform(data);
				// Unlike the other flag actions, this one reports through setBlockHisMomentsResult
				// rather than setResult.
				mView.setBlockHisMomentsResult(user);
				mView.displayUser(user);
			}

			@Override
			protected void onError() {
				mView.showProgress(false);
				// 屏蔽TA的动态列表屏蔽失败： 将状态修改为上一次状态
				mView.setBlockHisMomentsSwitch(!isBlockHisMoment);
			}
		});
	}

	public void handleAddToHideMyMomentsList(String userId, final boolean isHideMyMoments) {

		mView.showProgress(true);
		mEditIsHideMyMomentsUseCase.setInput(userId, isHideMyMoments);
		mEditIsHideMyMomentsUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
			@Override
			public void onNext(User data) {
				// 隐藏对话框
				mView.showProgress(false);
				// 修改成功,把当前修改值设置给当前页面标识
				UserModel user = mUserModelMapper.transform(data);
				mView.setResult(user);
				mView.displayUser(user);
			}

			@Override
			protected void onError() {
				mView.showProgress(false);
				// 加入到屏蔽列表失败： 将状态修改为上一次状态
				mView.setHideMyMomentsSwitch(!isHideMyMoments);
			}
		});
	}

	/**
	 * Unsubscribes each of the five use cases this presenter can execute.
	 */
	public void destroy() {
		mDeleteFollowUseCase.unSubscribe();
		mEditIsSpecialUseCase.unSubscribe();
		mEditIsBlackListUseCase.unSubscribe();
		mEditIsBlockHisMomentsListUseCase.unSubscribe();
		mEditIsHideMyMomentsUseCase.unSubscribe();
	}
}

/*
 * Drives an edit-profile screen where each handle method edits one text field. It shows a progress
 * indicator, gives the value to that field's own use case and runs it with a subscriber. On
 * success the returned User is mapped to a view model, passed back through setResult and the
 * screen is finished. On failure progress is hidden and a failure toast is shown, and the screen
 * stays open. setView must be called before any handle method, and destroy unsubscribes all four
 * use cases.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.user.EditUserBriefUseCase;
import com.quabera.plato.domain.interactor.user.EditUserHobbyUseCase;
import com.quabera.plato.domain.interactor.user.EditUserNicknameUseCase;
import com.quabera.plato.domain.interactor.user.EditUserSchoolUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.IEditUserInfoView;

import javax.inject.Inject;

public class EditUserInfoPresenter {

	@Inject
	EditUserNicknameUseCase mEditUserNicknameUseCase;
	@Inject
	EditUserBriefUseCase mEditUserBriefUseCase;
	@Inject
	EditUserHobbyUseCase mEditUserHobbyUseCase;
	@Inject
	EditUserSchoolUseCase mEditUserSchoolUseCase;
	@Inject
	UserModelMapper mUserModelMapper;

	/**
	 * Stays null until setView is called; every handle method and its callbacks dereference it.
	 */
	private IEditUserInfoView mView;

	@Inject
	public EditUserInfoPresenter() {
	}

	public void setView(IEditUserInfoView view) {
		mView = view;
	}

	public void handleEditUserNickname(String nickname) {
		mView.showProgress(true);
		// The input is stored on the use case just before execute, so this run uses this nickname.
		mEditUserNicknameUseCase.setInput(nickname);
		mEditUserNicknameUseCase.execute(new DefaultSubscriber<User>(mView
				.context()) {
			@Override
			public void onNext(User data) {
				mView.showProgress(false);
				mView.setResult(mUserModelMapper.transform(data));
				mView.finishActivity();
			}

			@Override
			protected void onError() {
				mView.showProgress(false);
				mView.showToast("修改失败");
			}
		});
	}

	public void handleEditUserBrief(String brief) {
		mView.showProgress(true);
		mEditUserBriefUseCase.setInput(brief);
		mEditUserBriefUseCase.execute(new DefaultSubscriber<User>(mView
				.context()) {
			@Override
			public void onNext(User data) {
				mView.showProgress(false);
				mView.setResult(mUserModelMapper.transform(data));
				mView.finishActivity();
			}

			@Override
			protected void onError() {
				mView.showProgress(false);
				mView.showToast("修改失败");
			}
		});
	}

	public void handleEditUserHobby(String hobby) {
		mView.showProgress(true);
		mEditUserHobbyUseCase.setInput(hobby);
		mEditUserHobbyUseCase.execute(new DefaultSubscriber<User>(mView
				.context()) {
			@Override
			public void onNext(User data) {
				mView.showProgress(false);
				mView.setResult(mUserModelMapper.transform(data));
				mView.finishActivity();
			}

			@Override
			protected void onError() {
				mView.showProgress(false);
				mView.showToast("修改失败");
			}
		});
	}

	public void handleEditUserSchool(String school) {
		mView.showProgress(true);
		mEditUserSchoolUseCase.setInput(school);
		mEditUserSchoolUseCase.execute(new DefaultSubscriber<User>(mView
				.context()) {
			@Override
			public void onNext(User data) {
				mView.showProgress(false);
				mView.setResult(mUserModelMapper.transform(data));
				mView.finishActivity();
			}

			@Override
			protected void onError() {
				mView.showProgress(false);
				mView.showToast("修改失败");
			}
		});
	}

	/**
	 * Unsubscribes each of the four use cases, whether or not it was ever executed.
	 */
	public void destroy() {
		mEditUserNicknameUseCase.unSubscribe();
		mEditUserBriefUseCase.unSubscribe();
		mEditUserHobbyUseCase.unSubscribe();
		mEditUserSchoolUseCase.unSubscribe();
	}
}

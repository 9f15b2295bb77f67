/*
 * Lets a screen change the user's tag. handleEditUserTag shows progress, passes the tag name to
 * the edit use case and runs it. On success the mapped User goes back through setResult. Both
 * outcomes end by finishing the screen; on error a failure toast is shown first. setView must be
 * called before handleEditUserTag.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.user.EditUserTagUseCase;
import com.quabera.plato.domain.interactor.user.UseUserTagUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.IEditUserTagView;

import javax.inject.Inject;

public class EditUserTagPresenter {

	@Inject
	EditUserTagUseCase mEditUserTagUseCase;

	@Inject
	UseUserTagUseCase mUseUserTagUseCase;

	@Inject
	UserModelMapper mUserModelMapper;

	private IEditUserTagView mView;

	@Inject
	public EditUserTagPresenter() {
	}

	public void setView(IEditUserTagView view) {
		mView = view;
	}

	public void handleEditUserTag(String tagName) {
		mView.showProgress(true);
		mEditUserTagUseCase.setInput(tagName);
		mEditUserTagUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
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
				mView.finishActivity();
			}
		});
	}

	public void destroy() {
		mEditUserTagUseCase.unSubscribe();
		mUseUserTagUseCase.unSubscribe();
	}
}

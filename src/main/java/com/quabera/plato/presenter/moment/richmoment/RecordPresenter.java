/*
 * Fetches the current user and shows it in the view, and destroy cancels that request. setView
 * must be called before create, because the view's context is read when the request is built.
 */
package com.quabera.plato.presenter.moment.richmoment;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.moment.richmoment.IRocordView;

import javax.inject.Inject;

public class RecordPresenter {

	private IRocordView mView;
	@Inject GetCurrentUserUseCase mGetCurrentUserUseCase;
	@Inject UserModelMapper mUserModelMapper;

	@Inject
	public RecordPresenter() {
	};

	public void setView(IRocordView view) {
		mView = view;
	}

	public void create() {
		mGetCurrentUserUseCase.execute(new DefaultSubscriber<User>(mView.context(), true) {
			@Override
			public void onNext(User data) {
				// The domain user is mapped to the view's model before display.
				mView.displayUser(mUserModelMapper.transform(data));
			}
		});
	}

	public void destroy() {
		mGetCurrentUserUseCase.unSubscribe();
	}

}

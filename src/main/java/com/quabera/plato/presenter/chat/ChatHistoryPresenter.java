/*
 * Deprecated presenter that loads the current user once, maps it to a UserModel, stores it in me
 * and hands it to the view; setView must be called before handleGetCurrentUserId.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetEMUserListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.chat.IChatHistoryView;

import javax.inject.Inject;

@Deprecated
public class ChatHistoryPresenter {
	@Inject
	GetCurrentUserUseCase mGetCurrentUserUseCase;
	@Inject
	UserModelMapper mUserModelMapper;
	@Inject
	GetEMUserListUseCase mGetEMUserListUseCase;
	
	private IChatHistoryView mView;
	private UserModel me;
	
	@Inject
	public ChatHistoryPresenter(){}
	
	public void setView(IChatHistoryView view){
		mView = view;
	}
	
	public void handleGetCurrentUserId(){
		// Unlike the newer presenter, it never calls setInput, so the use case runs with whatever
		// input it already holds.
		mGetCurrentUserUseCase.execute(new DefaultSubscriber<User>(mView.context()) {

			@Override
			public void onNext(User user) {
				me = mUserModelMapper.transform(user);
				mView.setViewsByMe(me);
			}
			
		});
	}
}

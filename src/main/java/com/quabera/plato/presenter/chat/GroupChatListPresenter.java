/*
 * Loads a user's group chat list and the current user, mapping domain objects to view models
 * before passing them to the attached IGroupChatListView. Both handlers create their subscriber
 * with mView.context(), so setView must run before them. destroy() unsubscribes both use cases.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.bo.GroupChat;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.chat.GetGroupListUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.model.chat.ChatGroupModel;
import com.quabera.plato.model.mapper.GroupChatListModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.chat.IGroupChatListView;

import java.util.List;

import javax.inject.Inject;

/**
 * 群聊页面presenter
 */
public class GroupChatListPresenter {

	@Inject
	GetGroupListUseCase mGetGroupListUseCase;
	@Inject
	GroupChatListModelMapper mGroupChatListModelMapper;
	@Inject
	GetCurrentUserUseCase mGetCurrentUserUseCase;
	@Inject
	UserModelMapper mUserModelMapper;

	private IGroupChatListView mView;

	/**
	 * Mapped current user, set only when handleGetCurrentUser receives data, and null until then.
	 */
	private UserModel me;

	@Inject
	public GroupChatListPresenter() {

	}

	public void setView(IGroupChatListView view) {
		this.mView = view;
	}

	public void handleGetGroupList(String mUserId, String mType) {
		// User id and type are stored on the use case first, and execute runs with that stored
		// input.
		mGetGroupListUseCase.setInput(mUserId, mType);
		mGetGroupListUseCase.execute(new DefaultSubscriber<List<GroupChat>>(
				mView.context()) {

			@Override
			public void onNext(List<GroupChat> data) {
				// The mapper converts the whole list at once, and the view receives it in one
				// call.
				List<ChatGroupModel> groups = mGroupChatListModelMapper
						.transform(data);
				mView.setViewByGroupChatList(groups);
			}
		});
	}

	public void handleGetCurrentUser() {
		mGetCurrentUserUseCase
				.execute(new DefaultSubscriber<User>(mView.context()) {

					@Override
					public void onNext(User data) {
						me = mUserModelMapper.transform(data);
						mView.setViewsByMe(me);
					}
				});
	}

	public void destroy() {
		mGetGroupListUseCase.unSubscribe();
		mGetCurrentUserUseCase.unSubscribe();
	}

	public void refreshGroupList() {
	}

}

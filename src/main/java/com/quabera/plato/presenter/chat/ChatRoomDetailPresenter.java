/*
 * Drives a chat room detail screen. Each handler gives a use case its input and runs it with a
 * DefaultSubscriber built from the view's context. On onNext the handler pushes the result, or a
 * success callback, to the attached view. setView must be called before any handler, because every
 * handler reads mView.context() while building its subscriber. User data passes through
 * UserModelMapper before it reaches the view, and destroy unsubscribes all five use cases.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.interactor.chat.AddFavoriteUseCase;
import com.quabera.plato.domain.interactor.chat.DelFavoriteUseCase;
import com.quabera.plato.domain.interactor.chat.QuitChatRoomUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetRoomUserListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.chat.IChatRoomDetailView;

import java.util.List;

import javax.inject.Inject;

public class ChatRoomDetailPresenter {
	@Inject
	GetRoomUserListUseCase mGetRoomUserListUseCase;
	@Inject
	UserModelMapper mUserModelMapper;
	@Inject
	DelFavoriteUseCase mDelFavoriteUseCase;
	@Inject
	AddFavoriteUseCase mAddFavoriteUseCase;
	@Inject
	QuitChatRoomUseCase mQuitChatRoomUseCase;
	@Inject
	GetCurrentUserUseCase mGetCurrentUserUseCase;

	private IChatRoomDetailView mView;
	/**
	 * Mapped form of the last user delivered to handleGetCurrentUser; it stays null until that
	 * call's onNext runs.
	 */
	private UserModel userModel;

	@Inject
	public ChatRoomDetailPresenter() {
	}

	public void setView(IChatRoomDetailView view) {
		mView = view;
	}

	/** 获取聊天室用户 */
	public void handleQueryMembers(String mChatRoomId) {
		// setInput must come before execute so that the query runs for this room id with
		// LoadType.LOAD.
		mGetRoomUserListUseCase.setInput(mChatRoomId,LoadType.LOAD);
		mGetRoomUserListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
					@Override
					public void onNext(List<User> data) {
						mView.setViewByUserList(mUserModelMapper.transform(data));
					}
				});
	}

	/** 取消收藏 */
	public void handleDelFavorite(String roomId) {
		mDelFavoriteUseCase.setInput(roomId);
		// Raw DefaultSubscriber: the result object is ignored, and only the arrival of onNext is
		// reported to the view; the add and quit handlers below work the same way.
		mDelFavoriteUseCase.execute(new DefaultSubscriber(mView.context()) {
			@Override
			public void onNext(Object data) {
				mView.cancelBookMarkSuccess();
			}
		});
	}

	/** 添加收藏 */
	public void handleAddFavorite(String mChatRoomId) {
		mAddFavoriteUseCase.setInput(mChatRoomId);
		mAddFavoriteUseCase.execute(new DefaultSubscriber(mView.context()) {
			@Override
			public void onNext(Object data) {
				mView.AddBookMarkSuccess();
			}
		});
	}

	/** 离开聊天室 */
	public void handleLeaveRoom(String mChatRoomId) {
		mQuitChatRoomUseCase.setInput(mChatRoomId);
		mQuitChatRoomUseCase.execute(new DefaultSubscriber(mView.context()) {
			@Override
			public void onNext(Object data) {
				mView.leaveRoomSuccess();
			}
		});
	}

	public void handleGetCurrentUser() {
		// No setInput call here: the current-user lookup runs without any room input.
		mGetCurrentUserUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
			@Override
			public void onNext(User data) {
				userModel = mUserModelMapper.transform(data);
				mView.setViewByUser(userModel);
			}
		});
	}

	public void destroy() {
		mGetRoomUserListUseCase.unSubscribe();
		mDelFavoriteUseCase.unSubscribe();
		mAddFavoriteUseCase.unSubscribe();
		mQuitChatRoomUseCase.unSubscribe();
		mGetCurrentUserUseCase.unSubscribe();
	}
}

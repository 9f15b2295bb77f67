/*
 * Drives a group chat detail screen: it loads the current user and the group's members through use
 * cases, maps domain users to UserModel and pushes the results to the attached view. Every handler
 * builds its subscriber with mView.context(), so setView must be called first. destroy()
 * unsubscribes all three use cases. Outgoing group messages are tagged with the sender's profile
 * and sent through the chat SDK.
 */
package com.quabera.plato.presenter.chat;

import android.text.TextUtils;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.interactor.chat.EditGroupInfoUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetGroupUserListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.util.TranslateForHXUtils;
import com.quabera.plato.view.iview.chat.IGroupChatDetailView;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMMessage;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GroupChatDetailPresenter {
	@Inject
	GetCurrentUserUseCase mGetCurrentUserUseCase;
	@Inject
	UserModelMapper mUserModelMapper;
	@Inject
	GetGroupUserListUseCase mGetGroupUserListUseCase;
	@Inject
	EditGroupInfoUseCase mEditGroupInfoUseCase;

	IGroupChatDetailView mView;
	private UserModel userModel;

	@Inject
	public GroupChatDetailPresenter() {

	}

	public void setView(IGroupChatDetailView view) {
		this.mView = view;
	}

	// 获取服务器当前用户
	public void handleGetCurrentUser() {
		mGetCurrentUserUseCase
				.execute(new DefaultSubscriber<User>(mView.context()) {

					@Override
					public void onNext(User data) {
						// The mapped user is kept in userModel and is only written here, on each
						// successful load.
						userModel = mUserModelMapper.transform(data);
						mView.setViewByUser(userModel);
					}

				});
	}

	public void handleQueryMembers(String groupId) {
		// The group id is stored on the use case before execute, which runs with that stored
		// input.
		mGetGroupUserListUseCase.setInput(groupId, LoadType.LOAD);
		mGetGroupUserListUseCase
				.execute(new DefaultSubscriber<List<User>>(mView.context()) {

					@Override
					public void onNext(List<User> data) {
						// Maps each User in order and collects the results into one list, so the
						// view gets a single call. An empty member list yields an empty list.
						Observable.from(data)
								.map(user -> mUserModelMapper.transform(user))
								.toList()
								.subscribe(
										(List<UserModel> userModels) -> mView
												.setViewByUserList(userModels));
					}
				});

	}

	private void EditGroupInfo(String groupId, String desc,
			final String broadcast, String groupName) {
		// Group name and description go to the use case. broadcast is only handed to the view once
		// the edit succeeds.
		mEditGroupInfoUseCase.setInput(groupId, groupName, desc, null);
		mEditGroupInfoUseCase.execute(new DefaultSubscriber<Object>(mView
				.context()) {

			@Override
			public void onNext(Object data) {
				mView.editGroupInfoSuccess(broadcast);
			}
		});
	}

	public void destroy() {
		mGetCurrentUserUseCase.unSubscribe();
		mGetGroupUserListUseCase.unSubscribe();
		mEditGroupInfoUseCase.unSubscribe();
	}

	public void handleChangeGroupDesc(final String desc,
			final String broadcast, EMGroup mGroup) {
		// TextUtils.isEmpty treats null and an empty string alike, so a blank description makes no
		// server call and the view gets no callback.
		if (!TextUtils.isEmpty(desc)) {
			EditGroupInfo(mGroup.getGroupId(), desc, broadcast,
					mGroup.getGroupName());
		}
	}

	public void sendGroupMessage(EMMessage message, EMGroup mGroup,
			UserModel me, EMConversation mConversation) {
		message.setChatType(EMMessage.ChatType.GroupChat);
		message.setReceipt(mGroup.getGroupId());
		message.setAttribute("userid", me.getUserId());
		message.setAttribute("nickname", me.getNickname());
		message.setAttribute("photo", me.getAvatar());
		message.setAttribute("sex", TranslateForHXUtils.transform(me.getGender()));
		message.setAttribute("issoulmate", me.getIsSoulmate() ? "1" : "0");
		message.setAttribute("type", "5");

		// The message is added to the local conversation before sending. The send callbacks are
		// empty, so the view is not told whether delivery succeeded.
		mConversation.addMessage(message);
		EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
			@Override
			public void onSuccess() {
			}

			@Override
			public void onProgress(int progress, String status) {
			}

			@Override
			public void onError(int code, String message) {
			}
		});
	}
}

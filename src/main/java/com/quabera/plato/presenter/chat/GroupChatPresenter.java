package com.quabera.plato.presenter.chat;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.iview.chat.IGroupChatView;

import java.util.Hashtable;

import javax.inject.Inject;

/**
 * Presenter of a group chat: loads the current user for the message extensions, listens to the
 * chat SDK for messages of the group and keeps the unread badge of the other conversations.
 */
public class GroupChatPresenter implements EMEventListener {

    @Inject
    GetCurrentUserUseCase mGetCurrentUserUseCase;

    @Inject
    UserModelMapper mUserModelMapper;

    private IGroupChatView mView;

    /**
     * The EaseMob id of the group whose chat is shown.
     */
    private String mGroupId;

    @Inject
    public GroupChatPresenter() {
    }

    public void setView(IGroupChatView view) {
        mView = view;
    }

    /**
     * Keeps the group id and lets the view load the group's conversation.
     */
    public void setData(String groupId) {
        // This must be set before events arrive, because onEvent compares each group message's
        // recipient with it. setView must also come first, since loadData goes to the view.
        mGroupId = groupId;
        mView.loadData();
    }

    /**
     * Loads the signed-in user, whose id, nickname and avatar go into every sent message.
     */
    public void handleGetCurrentUser() {
        // mView.context() is read here, so setView must have been called first.
        mGetCurrentUserUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User data) {
                mView.setDataByMe(mUserModelMapper.transform(data));
            }
        });
    }

    /**
     * Registers for new messages, acks and command messages of the chat SDK; called on every
     * resume, and undone in onDestroy.
     */
    public void initHX() {
        EMChatManager.getInstance().registerEventListener(this,
                new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewMessage,
                        EMNotifierEvent.Event.EventDeliveryAck,
                        EMNotifierEvent.Event.EventReadAck,
                        EMNotifierEvent.Event.EventNewCMDMessage});
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        // SDK events arrive off the main thread, so adapter changes are posted with runOnUiThread.
        // refreshUIWithNewMessage is called directly here.
        switch (event.getEvent()) {
            case EventNewMessage:
                EMMessage message = (EMMessage) event.getData();
                // A message of this group is shown at once; others only change the badge.
                if (message.getChatType() == EMMessage.ChatType.GroupChat
                        && message.getTo().equals(mGroupId)) {
                    mView.activity().runOnUiThread(() -> mView.refreshToLast());
                }
                mView.refreshUIWithNewMessage();
                break;
            case EventDeliveryAck:
            case EventReadAck:
                mView.activity().runOnUiThread(() -> mView.refreshAdapterInView());
                mView.refreshUIWithNewMessage();
                break;
            case EventNewCMDMessage:
                EMMessage cmdMessage = (EMMessage) event.getData();
                // A command message refreshes the list only when it revokes a stored message.
                if (ChatUtils.receiveRevokeMessage(mView.context(), cmdMessage)) {
                    mView.activity().runOnUiThread(() -> mView.refreshAdapterInView());
                }
                mView.refreshUIWithNewMessage();
                break;
            default:
                break;
        }
    }

    /**
     * Counts the unread messages of the other conversations, leaving out muted users, chat rooms
     * and this group, and shows them on the badge (at most 999).
     */
    public void updateUnreadMessage() {
        int unreadChatSum = 0;
        Hashtable<String, EMConversation> conversations = EMChatManager.getInstance()
                .getAllConversations();
        for (EMConversation conversation : conversations.values()) {
            String userName = conversation.getUserName();
            // This group's own unread count is left out, because its messages are already on
            // screen.
            if (PreferencesUtils.getChatDoNotDisturb(mView.context()).contains(userName)
                    || EMConversation.EMConversationType.ChatRoom.equals(conversation.getType())
                    || userName.equals(mGroupId)) {
                continue;
            }
            unreadChatSum += conversation.getUnreadMsgCount();
        }

        // For example, a total of 1200 is shown as 999.
        if (unreadChatSum > 999) {
            unreadChatSum = 999;
        }
        mView.setUnReadNum(unreadChatSum);
    }

    public void onDestroy() {
        // Unregistering stops the SDK from calling into a view that is gone. Unsubscribing stops a
        // pending user load from reaching it.
        EMChatManager.getInstance().unregisterEventListener(this);
        mGetCurrentUserUseCase.unSubscribe();
    }
}

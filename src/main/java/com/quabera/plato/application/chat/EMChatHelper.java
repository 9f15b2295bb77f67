package com.quabera.plato.application.chat;

import android.content.Context;
import android.util.Log;

import com.easemob.EMCallBack;
import com.easemob.EMGroupChangeListener;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.quabera.plato.R;
import com.quabera.plato.application.UserContext;
import com.quabera.plato.domain.bo.chat.ChatType;
import com.quabera.plato.domain.bo.chat.IChatHistory;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.model.chat.GroupModel;
import com.quabera.plato.util.huanxin.PlatoHXSDKHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's side of the EaseMob chat SDK: starts it, signs the user in with the id and password
 * kept in his user context, counts his unread messages, lists his conversations as chat histories
 * and passes group dissolutions and removals on to the app's listeners.
 */
public class EMChatHelper implements IChatHelper {

    private static final String TAG = "EMChatHelper";

    private final Context mContext;
    private final IUserContext mUserContext;
    private final PlatoHXSDKHelper mSdkHelper;
    /**
     * Keyed by the app's listener, so unregister can hand the SDK back the exact wrapper it was
     * given. Registering the same listener again replaces its entry.
     */
    private final Map<GroupEventListener, EMGroupChangeListener> mGroupListeners = new HashMap<>();

    public EMChatHelper(Context context, IUserContext userContext) {
        mContext = context;
        mUserContext = userContext;
        mSdkHelper = new PlatoHXSDKHelper(userContext);
    }

    @Override
    public void initialize() {
        mSdkHelper.onInit(mContext);
    }

    @Override
    public void loginChatServer() {
        String userid = mUserContext.getUserid();
        // The user context must be a UserContext here; any other IUserContext fails this cast with
        // a ClassCastException.
        String password = ((UserContext) mUserContext).getPassword();
        // The login call returns at once and the outcome arrives in the callback. On failure
        // nothing is loaded and the error is only logged.
        EMChatManager.getInstance().login(userid, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                // A fresh sign-in starts with nothing loaded: bring in the local groups and
                // conversations so the counts and histories below see them.
                EMGroupManager.getInstance().loadAllGroups();
                EMChatManager.getInstance().loadAllConversations();
            }

            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Login chat server failed: " + code + ", " + message);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    @Override
    public int getUnreadMessageTotal() {
        int total = 0;
        // With no conversations loaded, the total is 0.
        for (EMConversation conversation : EMChatManager.getInstance().getAllConversations().values()) {
            // Chat-room traffic is not the user's own mail, so it is left out of the badge.
            if (conversation.getType() != EMConversation.EMConversationType.ChatRoom) {
                total += conversation.getUnreadMsgCount();
            }
        }
        return total;
    }

    @Override
    public List<IChatHistory> loadChatHistories() {
        List<EMConversation> conversations = new ArrayList<>();
        for (EMConversation conversation : EMChatManager.getInstance().getAllConversations().values()) {
            // Chat rooms and empty conversations are dropped. The sort below reads each
            // conversation's last message, so only conversations holding at least one message are
            // let in.
            if (conversation.getType() != EMConversation.EMConversationType.ChatRoom
                    && conversation.getAllMessages().size() > 0) {
                conversations.add(conversation);
            }
        }
        // Newest conversation first.
        Collections.sort(conversations, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation lhs, EMConversation rhs) {
                long left = lhs.getLastMessage().getMsgTime();
                long right = rhs.getLastMessage().getMsgTime();
                // Compares instead of subtracting, so a large time gap cannot overflow an int. For
                // example, times 2000 and 1000 give -1, putting 2000 first. Ties keep their
                // earlier order, as Collections.sort is stable.
                return left == right ? 0 : (left > right ? -1 : 1);
            }
        });

        List<IChatHistory> histories = new ArrayList<>();
        for (EMConversation conversation : conversations) {
            // Serves as the history id and, for a group chat, as the group id looked up below.
            String id = conversation.getUserName();
            if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                ChatHistory history = new ChatHistory(id, ChatType.GroupChat);
                // The group may be unknown locally; the name then falls back to the group id.
                EMGroup group = EMGroupManager.getInstance().getGroup(id);
                GroupModel groupModel = new GroupModel();
                groupModel.setName(group != null ? group.getGroupName() : id);
                // Every group gets the same head image.
                groupModel.setImageRes(R.drawable.news_group_head_0);
                history.setExtra(groupModel);
                histories.add(history);
            } else {
                // The user model is attached by the caller once the server has answered.
                histories.add(new ChatHistory(id, ChatType.Chat));
            }
        }
        return histories;
    }

    @Override
    public void registerLeaveGroupListener(final GroupEventListener listener) {
        EMGroupChangeListener groupChangeListener = new EMGroupChangeListener() {
            @Override
            public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {
            }

            @Override
            public void onApplicationReceived(String groupId, String groupName, String applyer, String reason) {
            }

            @Override
            public void onApplicationAccept(String groupId, String groupName, String accepter) {
            }

            @Override
            public void onApplicationDeclined(String groupId, String groupName, String decliner, String reason) {
            }

            @Override
            public void onInvitationAccpted(String groupId, String inviter, String reason) {
            }

            @Override
            public void onInvitationDeclined(String groupId, String invitee, String reason) {
            }

            // Only removal and dissolution reach the app listener; the other group events are
            // ignored.
            @Override
            public void onUserRemoved(String groupId, String groupName) {
                listener.onUserRemoved(groupId, groupName);
            }

            @Override
            public void onGroupDestroy(String groupId, String groupName) {
                listener.onGroupDestroy(groupId, groupName);
            }
        };
        mGroupListeners.put(listener, groupChangeListener);
        EMGroupManager.getInstance().addGroupChangeListener(groupChangeListener);
    }

    @Override
    public void unregisterLeaveGroupListener(GroupEventListener listener) {
        // The mapping is removed first. A listener never registered, or already removed, does
        // nothing.
        EMGroupChangeListener groupChangeListener = mGroupListeners.remove(listener);
        if (groupChangeListener != null) {
            EMGroupManager.getInstance().removeGroupChangeListener(groupChangeListener);
        }
    }

    /**
     * One conversation as the chat-history list shows it.
     */
    private static class ChatHistory implements IChatHistory {

        private final String mId;
        private final ChatType mChatType;
        /**
         * Stays null for one-to-one chats until a caller sets it; group histories carry a
         * GroupModel.
         */
        private Object mExtra;

        ChatHistory(String id, ChatType chatType) {
            mId = id;
            mChatType = chatType;
        }

        @Override
        public String getId() {
            return mId;
        }

        @Override
        public ChatType getChatType() {
            return mChatType;
        }

        @Override
        public Object getExtra() {
            return mExtra;
        }

        @Override
        public void setExtra(Object extra) {
            mExtra = extra;
        }
    }
}

/*
 * Drives a chat-room screen on the Easemob SDK by taking view callbacks, running use cases and
 * feeding results back through IChatRoomView. The room id and name come from the launching intent
 * into static fields. initHXChat then either reopens the stored room's conversation or queries and
 * joins it, and the listener registered by initHXOptions tracks membership. Outgoing messages
 * carry the current user's profile, so handleGetCurrentUser (started by setView) must deliver
 * before anything is sent. A shared Handler runs two countdowns that lock input after entering a
 * room and after sending three messages too fast, with flags persisted in preferences.
 */
package com.quabera.plato.presenter.chat;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.ReportContent;
import com.quabera.plato.domain.bo.RoomInfo;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.chat.JoinChatRoomUseCase;
import com.quabera.plato.domain.interactor.chat.QuitChatRoomUseCase;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetUserUseCase;
import com.quabera.plato.model.chat.RoomInfoModel;
import com.quabera.plato.model.mapper.RoomInfoModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.presenter.Presenter;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.TranslateForHXUtils;
import com.quabera.plato.util.huanxin.PlatoHXSDKHelper;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.chat.ChatRoomDetailActivity;
import com.quabera.plato.view.activity.user.ReportActivity;
import com.quabera.plato.view.iview.chat.IChatRoomView;
import com.easemob.EMCallBack;
import com.easemob.EMChatRoomChangeListener;
import com.easemob.EMNotifierEvent;
import com.easemob.EMValueCallBack;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatRoom;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.util.EMLog;
import com.umeng.analytics.MobclickAgent;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

public class ChatRoomPresenter implements Presenter {

    /**
     * Static, so every instance and the room listener share it; getRoomId must run before
     * initHXChat or queryBan, which dereference it.
     */
    public static String mRoomId;

    public static String mRoomName;

    /**
     * Set true one second after postDelayed is called and not reset anywhere in this class.
     */
    public static boolean mCanShowJoinMessage = false;
    /**
     * Non-null only between a successful join query and the next member-joined event, which it
     * tells onMemberJoined to skip.
     */
    private String first;
    @Inject
    AddFollowUseCase mAddFollowUseCase;
    private EMConversation mConversation;

    @Inject
    GetUserUseCase mGetUserUseCase;
    @Inject
    IReporter mReporter;

    @Inject
    GetCurrentUserUseCase mGetCurrentUserUseCase;

    @Inject
    JoinChatRoomUseCase mJoinChatRoomUseCase;

    @Inject
    QuitChatRoomUseCase mQuitChatRoomUseCase;

    @Inject
    RoomInfoModelMapper mRoomInfoModelMapper;

    @Inject
    UserModelMapper mUserModelMapper;

    IChatRoomView mView;

    private UserModel me;

    /**
     * Member count from the last join query, written straight into the stored room count.
     */
    private int memberCount;

    /**
     * Profile of the last user looked up through handleQueryUser, as opposed to me, the signed-in
     * user.
     */
    private UserModel user;

    /**
     * Counts sends that reach canNotCombo; its value modulo 3 picks which of three stored
     * timestamp slots is written next.
     */
    private int combo = 0;

    /**
     * Time in milliseconds between the oldest and newest of the last three recorded sends; it
     * keeps its old value when a branch skips recomputing it.
     */
    private long comboTime = 0;
    /**
     * Seconds left on the entry countdown, decremented before each display, so a start of 5 shows
     * 4, 3, 2, 1, 0.
     */
    private int time = 5;
    /**
     * Seconds left on the send-too-fast countdown driven by handler message 2.
     */
    private int banTime = 10;

    @Inject
    public ChatRoomPresenter() {
    }

    /**
     * Reacts to SDK room events, keeping the stored member count in step and closing the screen
     * when the room or this user is gone.
     */
    private EMChatRoomChangeListener mEMChatRoomChangeListener = new EMChatRoomChangeListener() {

        @Override
        public void onChatRoomDestroyed(String roomId, String roomName) {
            // Events for other rooms are ignored; only the room shown here closes the activity.
            if (roomId.equals(mRoomId)) {
                Toast.makeText(mView.activity(), "聊天室被管理员暴力执法强制拆除！", Toast.LENGTH_LONG).show();
                mView.activity().finish();
            }
        }

        @Override
        public void onMemberJoined(String roomId, String participant) {
            // The stored count was just loaded from the server, so the first join event after it
            // is consumed without adding one; every later join adds one.
            if (first == null) {
                PreferencesUtils.saveChatRoomCount(mView.activity(),
                        PreferencesUtils.getChatRoomCount(mView.activity()) + 1);
                mView.setTitleText(mRoomId, mRoomName);
            } else {
                first = null;
            }
        }


        @Override
        public void onMemberExited(String roomId, String roomName,
                                   String participant) {
            PreferencesUtils.saveChatRoomCount(mView.activity(),
                    PreferencesUtils.getChatRoomCount(mView.activity()) - 1);
            mView.setTitleText(mRoomId, mRoomName);
            // Members are matched by user id. me is only set once handleGetCurrentUser has
            // delivered, so an exit event before that is not matched.
            if (me != null && participant.equals(me.getUserId())) {
                // Leaving also clears the stored room, so a later initHXChat for this room runs
                // the join query again.
                leaveChatRoom(mRoomId);
                Toast.makeText(mView.activity(), "你已被管理员移出聊天室", Toast.LENGTH_LONG).show();
                mView.activity().finish();
            }

        }

        @Override
        public void onMemberKicked(String roomId, String roomName,
                                   String participant) {
            // A kick lowers the count the same way as a voluntary exit, and closes the screen only
            // when the kicked participant is this user.
            PreferencesUtils.saveChatRoomCount(mView.activity(),
                    PreferencesUtils.getChatRoomCount(mView.activity()) - 1);
            mView.setTitleText(mRoomId, mRoomName);
            if (me != null && participant.equals(me.getUserId())) {
                mView.activity().finish();
                Toast.makeText(mView.activity(), "你已被管理员移出聊天室", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Attaching the view also starts loading the current user, which fills me for every later
     * send.
     */
    public void setView(@NonNull IChatRoomView view) {
        mView = view;
        handleGetCurrentUser();
    }

    public void getRoomId() {
        mRoomId = mView.activity().getIntent().getStringExtra("chatroom_id");
    }

    public void getRoomName() {
        mRoomName = mView.activity().getIntent().getStringExtra("chatroom_name");
    }

    public void turnToDetail() {
        Intent chatRoomDetail = new Intent(mView.activity(), ChatRoomDetailActivity.class);
        chatRoomDetail.putExtra("chatroom_id", mRoomId).putExtra("chatroom_name", mRoomName);
        // Request code 105 is how the result from the detail screen is told apart.
        mView.activity().startActivityForResult(chatRoomDetail, 105);

    }

    /**
     * A room already saved in preferences counts as joined and only reopens its conversation; any
     * other id runs the server query and join.
     */
    public void initHXChat() {
        if (mRoomId.equals(PreferencesUtils.getChatRoomId(mView.context()))) {
            initConversation(false);
        } else {
            queryChatRoom();
        }
    }

    /**
     * Must be paired with removeRegister, since both the view and the room listener stay
     * registered with the SDK singleton.
     */
    public void initHXOptions() {
        // 注册消息事件监听
        EMChatManager.getInstance().registerEventListener(mView,
                new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewMessage,
                        EMNotifierEvent.Event.EventDeliveryAck,
                        EMNotifierEvent.Event.EventReadAck, EMNotifierEvent.Event.EventNewCMDMessage});

        EMChatManager.getInstance().addChatRoomChangeListener(mEMChatRoomChangeListener);
    }


    /**
     * leave chatroom
     */
    private void leaveChatRoom(String roomId) {
        // The quit request is not awaited: its result is ignored and the stored room is cleared at
        // once.
        mQuitChatRoomUseCase.setInput(roomId);
        mQuitChatRoomUseCase.execute(new DefaultSubscriber(mView.context()) {
            @Override
            public void onNext(Object o) {
            }
        });
        PreferencesUtils.saveChatRoomId(mView.activity(), null);
        PreferencesUtils.saveChatRoomName(mView.activity(), null);
    }


    public void postDelayed() {
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                mCanShowJoinMessage = true;
            }
        }, 1000);
    }

    public void getUserData(String userId) {
        // The view refresh is called right after starting the query, not from its callback, so it
        // does not wait for the user data.
        handleQueryUser(userId);
        mView.freshAfterGetUserData();
    }

    public void handleAdd_Follow(UserModel userModel) {
        // An empty user id skips the request, the analytics report and the progress reset.
        if (!TextUtils.isEmpty(userModel.getUserId())) {
            mReporter.report("event_chatroom_user_follow");
            mAddFollowUseCase.setInput(userModel.getUserId());
            mAddFollowUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
                @Override
                public void onNext(User user) {
                    mView.showProgress(false);
                    mView.showToast("关注成功");
                    MobclickAgent.onEvent(mView.context(), "event_user_follow");
                }

                @Override
                protected void onError() {
                    mView.showProgress(false);
                    mView.showToast("关注失败");
                }
            });
        }
    }

    private void handleQueryUser(String userId) {
        // The second argument is passed as true to the user lookup; on success the menu is shown
        // for that user, on failure only the input view returns.
        mGetUserUseCase.setInput(userId, true);
        mGetUserUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User data) {
                user = mUserModelMapper.transform(data);
                mView.showMenu(user);
            }

            @Override
            protected void onError() {
                mView.showInputView();
            }
        });
    }

    public void report(UserModel userModel) {
        Intent intent = new Intent(mView.context(), ReportActivity.class);
        intent.putExtra("report_id", userModel.getUserId());
        // The report screen gets the reported user, the chat-room report type and the room id.
        intent.putExtra("type", ReportContent.Type.ChatRoom);
        intent.putExtra("chatroom_id", mRoomId);
        mView.activity().startActivity(intent);
    }

    public void newMessage(EMNotifierEvent event) {
        EMMessage message = (EMMessage) event.getData();
        // Only single and room chats are checked, and the list refreshes only when the message is
        // addressed to the room shown here.
        if (message.getChatType() == EMMessage.ChatType.Chat
                || message.getChatType() == EMMessage.ChatType.ChatRoom) {
            String chatroomId = message.getTo();
            if (chatroomId.equals(mRoomId)) {
                mView.refreshMessageAdapter();
            }
        }
    }

    public void sendMessage(EMMessage message) {
        // Without a conversation from initConversation nothing is sent; me must also be loaded, as
        // its fields are copied into the message.
        if (mConversation != null) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
            message.setReceipt(mRoomId);
            message.setAttribute("userid", me.getUserId());
            message.setAttribute("nickname", me.getNickname());
            message.setAttribute("photo", me.getAvatar());
            message.setAttribute("sex", TranslateForHXUtils.transform(me.getGender()));
            message.setAttribute("issoulmate",
                    me.getIsSoulmate() ? "1" : "0");
            // A type already set by the caller is kept; otherwise the message goes out as type 1.
            if (TextUtils.isEmpty(message.getStringAttribute("type", null))) {
                message.setAttribute("type", "1");
            }

            // The message is added locally before sending, so it appears even if sending fails;
            // the error path only reports and refreshes.
            mConversation.addMessage(message);
            EMChatManager.getInstance().sendMessage(message, new EMCallBack() {

                @Override
                public void onSuccess() {
                    mView.adapterRefresh();
                    // Only successful sends count toward the send-rate check here.
                    canNotCombo();
                }

                @Override
                public void onError(int code, String error) {
                    mView.sendErrorMessage(error);
                    mView.adapterRefresh();
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
        }
    }

    /**
     * Keeps the send times of the last three messages in three rotating preference slots and bans
     * input when those three span under five seconds. After send 4, slot 1 holds send 4 and slot 2
     * holds send 2; sends at 0, 1000 and 3000 ms give comboTime 3000, which starts the ban.
     */
    private void canNotCombo() {
        // save the time you send the message
        combo++;
        if (combo % 3 == 1) {
            PreferencesUtils.saveMessageCombo1(mView.context(), System.currentTimeMillis());
            // Every branch requires slot 2 to be nonzero. With fresh preferences the first send
            // skips the calculation, and the second finds slot 3 at zero, which gives a very large
            // gap that does not ban.
            if (PreferencesUtils.getMessageCombo2(mView.context()) != 0) {
                comboTime = PreferencesUtils.getMessageCombo1(mView.context())
                        - PreferencesUtils.getMessageCombo2(mView.context());
            }
        } else if (combo % 3 == 2) {
            PreferencesUtils.saveMessageCombo2(mView.context(), System.currentTimeMillis());
            if (PreferencesUtils.getMessageCombo2(mView.context()) != 0) {
                comboTime = PreferencesUtils.getMessageCombo2(mView.context())
                        - PreferencesUtils.getMessageCombo3(mView.context());
            }
        } else if (combo % 3 == 0) {
            PreferencesUtils.saveMessageCombo3(mView.context(), System.currentTimeMillis());
            if (PreferencesUtils.getMessageCombo2(mView.context()) != 0) {
                comboTime = PreferencesUtils.getMessageCombo3(mView.context())
                        - PreferencesUtils.getMessageCombo1(mView.context());
            }
        }
        // The lower bound excludes zero and negative gaps, which happen when a slot holds an older
        // or equal time than the one compared with it.
        if (comboTime < 5 * 1000 && comboTime > 0) {
            PreferencesUtils.saveChatRoomNeedCountdown(mView.context(), true);
            // Both flags are set so queryBan can resume the ban countdown if the screen is
            // rebuilt. Message 2 starts the countdown at once on the handler.
            mView.activity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mView.setSilenceView();
                    PreferencesUtils.saveChatRoomNeedBanCountdown(mView.context(), true);
                    Message message = handler.obtainMessage(2);
                    handler.sendMessageDelayed(message, 0);
                }
            });
        }
    }

    public void judgeUser(String userId) {
        // Tapping your own entry opens nothing; me must already be loaded.
        if (!userId.equals(me.getUserId())) {
            getUserData(userId);
        }
    }


    public void deleteMessage(final EMMessage message) {
        mConversation.removeMessage(message.getMsgId());
        mView.refreshMessageAdapter();
    }

    /**
     * Drops one character at a time until the measured width fits the dimension limit, then adds
     * an ellipsis if anything was cut. An online count of "-1" returns the name alone; otherwise
     * the chat_room_title format combines name and count.
     */
    public String buildTitleString(TextView textView, String roomName, String onlineMembers) {
        boolean isTrim = false;
        int maxWidth = mView.context().getResources().getDimensionPixelOffset(R.dimen.chat_room_title_max_width);
        while (getWidthInTextView(textView, roomName) > maxWidth) {
            isTrim = true;
            roomName = roomName.substring(0, roomName.length() - 1);
        }
        if (isTrim) {
            roomName += "...";
        }
        if (!"-1".equals(onlineMembers)) {
            roomName = String.format(mView.context().getString(R.string.chat_room_title), roomName, onlineMembers);
        }
        return roomName;
    }

    private int getWidthInTextView(TextView textView, String str) {
        Rect bounds = new Rect();
        // Measures with the TextView's own paint, so the width follows its current font and size.
        Paint testPaint = textView.getPaint();
        // 字符串的宽度
        testPaint.getTextBounds(str, 0, str.length(), bounds);
        // getTextBounds gives the tight box around the drawn glyphs, so an empty string measures
        // zero and is never trimmed.
        return bounds.width();
    }

    public void removeRegister() {
        EMChatManager.getInstance().unregisterEventListener(mView);
        EMChatManager.getInstance().removeChatRoomChangeListener(mEMChatRoomChangeListener);
    }

    /**
     * Case 2 is shown by a stored room equal to this one whose entry countdown is still pending,
     * or by a different stored room; it restarts the 1-second countdown. Case 1 is the ban flag
     * set by canNotCombo, which resumes the ban countdown at once.
     */
    public void queryBan() {
        //you can not input message in two cases
        //1. you send someone message too quickly
        //2. you enter the chatroom too quickly
        if (!PreferencesUtils.getChatRoomNeedBanCountdown(mView.context())) {
            if (mRoomId.equals(PreferencesUtils.getChatRoomId(mView.context())) && !PreferencesUtils.getChatRoomNeedCountdown(mView.context())) {
                mView.hideWaitTime();
                mView.showInputView();
            } else {
                mView.banTouch();
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message, 1000);
                mView.showInputView();
            }
        } else {
            mView.banTouch();
            Message message = handler.obtainMessage(2);
            handler.sendMessageDelayed(message, 0);
            mView.showInputView();
        }
    }

    public void addActivity() {
        // The cast assumes the SDK helper singleton is a PlatoHXSDKHelper; addActivity and
        // removeActivity push and pop this screen on it.
        PlatoHXSDKHelper sdkHelper = ((PlatoHXSDKHelper) PlatoHXSDKHelper.getInstance());
        sdkHelper.pushActivity(mView.activity());
    }

    public void removeActivity() {
        PlatoHXSDKHelper sdkHelper = ((PlatoHXSDKHelper) PlatoHXSDKHelper.getInstance());
        sdkHelper.popActivity(mView.activity());
    }

    /**
     * query chatroom info
     */
    private void queryChatRoom() {
        // The room is stored before the request so the join counts as in progress; both failure
        // paths clear it again.
        PreferencesUtils.saveChatRoomId(mView.activity(), mRoomId);
        PreferencesUtils.saveChatRoomName(mView.activity(), mRoomName);
        MobclickAgent.onEvent(mView.activity(), "event_chatroom_join");
        mJoinChatRoomUseCase.setInput(mRoomId);
        mJoinChatRoomUseCase.execute(new DefaultSubscriber<RoomInfo>(mView.context()) {
            @Override
            public void onNext(RoomInfo data) {
                RoomInfoModel roomInfo = mRoomInfoModelMapper.transform(data);
                // The server's member count replaces the stored count, and first is set so the
                // join event this client causes is not counted twice.
                memberCount = roomInfo.getAffiliations_count();
                PreferencesUtils.saveChatRoomCount(mView.activity(), memberCount);
                first = "true";
                mView.setTitleText(mRoomId, mRoomName);
                joinChatRoom();
            }

            @Override
            protected void onError() {
                PreferencesUtils.saveChatRoomId(mView.activity().getApplicationContext(), null);
                PreferencesUtils.saveChatRoomName(mView.activity().getApplicationContext(), null);
                mView.activity().finish();
            }
        });
    }

    /**
     * join chatroom, send join message. If join failed, finish activity
     */
    private void joinChatRoom() {
        // Runs only after the server-side join use case succeeds; an SDK failure clears the stored
        // room and closes the screen.
        EMChatManager.getInstance().joinChatRoom(mRoomId, new EMValueCallBack<EMChatRoom>() {

            @Override
            public void onSuccess(EMChatRoom emChatRoom) {
                Log.d(mView.getClass().getSimpleName(), "加入聊天室成功");
                // The success work touches views and the Handler, so it is posted to the UI
                // thread.
                mView.activity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // open conversation records
                        initConversation(true);
                        sendJoinMessage(mRoomId);
                    }
                });

            }

            @Override
            public void onError(int code, String error) {
                EMLog.d(mView.getClass().getSimpleName(), "join room failure : " + error);
                PreferencesUtils.saveChatRoomId(mView.activity(), null);
                PreferencesUtils.saveChatRoomName(mView.activity(), null);
                mView.activity().finish();
            }
        });
    }

    public void sendFaceText(String content, JSONArray msgData, String type) {
        // The room id is read again from the launching intent here, shadowing the static field.
        String mRoomId = mView.activity().getIntent().getStringExtra("chatroom_id");
        // Empty content or a missing conversation sends nothing.
        if (content.length() > 0 && mConversation != null) {
            EMMessage message = EMMessage
                    .createSendMessage(EMMessage.Type.TXT);
            TextMessageBody txtBody = new TextMessageBody(content);
            message.setChatType(EMMessage.ChatType.ChatRoom);
            message.setReceipt(mRoomId);
            // Set user id, nickname, avatar, gender
            message.setAttribute("userid", me.getUserId());
            message.setAttribute("nickname",
                    me.getNickname());
            message.setAttribute("photo",
                    me.getAvatar());
            message.setAttribute("sex",
                    TranslateForHXUtils.transform(me.getGender()));
            message.setAttribute("issoulmate",
                    me.getIsSoulmate() ? "1" : "0");

            // Set message type
            if (TextUtils.isEmpty(message.getStringAttribute("type", null))) {
                // Falls back to type 8 when no type is set, where sendMessage falls back to 1.
                message.setAttribute("type", "8");
            }

            // add emotion
            message.addBody(txtBody);
            // Only facetype and emojitype attach the extra payload; any other type is sent as
            // plain text.
            if (type.equals("facetype")) {
                message.setAttribute("txt_msgType", "facetype");
                message.setAttribute("msg_data", msgData);
            } else if (type.equals("emojitype")) {
                message.setAttribute("txt_msgType", "emojitype");
                message.setAttribute("msg_data", msgData);
            }
            message.setReceipt(mRoomId);
            mConversation.addMessage(message);
            // Unlike sendMessage, the rate check runs before sending, so failed sends also count.
            canNotCombo();
            EMChatManager.getInstance().sendMessage(message, new EMCallBack() {

                @Override
                public void onSuccess() {
                    Log.d("TAG", "Message send success");
                    mView.adapterRefresh();
                }

                @Override
                public void onError(int code, String error) {
                    Log.d("TAG", "Message send error. " + error);
                    mView.adapterRefresh();
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
        }
    }

    /**
     * send join message
     */
    final void sendJoinMessage(String roomId) {
        // A command message announcing the join, typed 17 and carrying the sender's nickname,
        // gender and id; its body reads nickname plus "entered the chat room".
        final EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);

        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setReceipt(roomId);
        message.setAttribute("type", "17");
        message.setAttribute("nickname",
                me.getNickname());
        message.setAttribute("sex",
                TranslateForHXUtils.transform(me.getGender()));
        message.setAttribute("userid",
                me.getUserId());

        CmdMessageBody cmdBody = new CmdMessageBody(me.getNickname()
                + "进入聊天室");
        message.addBody(cmdBody);
        EMChatManager.getInstance().sendMessage(message, new EMCallBack() {

            @Override
            public void onSuccess() {
                Log.d("TAG", "Send join message success! ");
            }

            @Override
            public void onError(int code, String error) {
                Log.e("TAG", "Send join message failed! " + error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    public void handleGetCurrentUser() {
        // Runs without input; once it delivers, me is set, which sending, joining and the self
        // checks depend on.
        mGetCurrentUserUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User data) {
                me = mUserModelMapper.transform(data);
                mView.setViewByMe(me);
            }
        });
    }

    /**
     * Held in a field so removeAllCallback can cancel the delayed refresh posted after a fresh
     * join.
     */
    private Runnable mDelayRefreshAdapter = new Runnable() {
        @Override
        public void run() {
            mView.refreshAdapterSelect();
        }
    };

    public void removeAllCallback() {
        handler.removeCallbacks(mDelayRefreshAdapter);
    }

    /**
     * initialize the conversation
     */
    final void initConversation(boolean isJoin) {
        // create conversation records, chatting type is chatroom type
        mConversation = EMChatManager.getInstance().getConversationByType(mRoomId,
                EMConversation.EMConversationType.ChatRoom);
        // A missing conversation clears the stored room so the next entry runs the full join
        // again.
        if (mConversation == null) {
            Toast.makeText(mView.activity(), "初始化聊天失败", Toast.LENGTH_LONG).show();
            PreferencesUtils.saveChatRoomId(mView.activity(), null);
            PreferencesUtils.saveChatRoomName(mView.activity(), null);
            mView.activity().finish();
            return;
        } else {
            if (isJoin) {
                // After a fresh join the refresh waits 300 ms; reopening a stored room refreshes
                // at once.
                handler.postDelayed(mDelayRefreshAdapter, 300);
            } else {
                mView.refreshAdapterSelect();
            }
        }

        loadMessage();

    }

    /**
     * Asks the view for one page of older history when memory holds fewer than the stored total
     * and under a page. With 5 of 50 messages loaded it asks for 20 before the first message's id;
     * with none loaded the id is null.
     */
    private void loadMessage() {
        final int PAGE_SIZE = 20;
        List<EMMessage> msgs = mConversation.getAllMessages();
        int count = (msgs != null) ? msgs.size() : 0;
        if (count < mConversation.getAllMsgCount() && count < PAGE_SIZE) {
            String msgId = null;
            if (msgs != null && msgs.size() > 0) {
                msgId = msgs.get(0).getMsgId();
            }
            mView.loadMoreMessage(msgId, PAGE_SIZE);
        }
    }

    /**
     * Releases the subscriptions of all five use cases; Handler messages and SDK listeners are
     * cleared by removeAllCallback and removeRegister.
     */
    public void destroy() {
        mGetCurrentUserUseCase.unSubscribe();
        mQuitChatRoomUseCase.unSubscribe();
        mAddFollowUseCase.unSubscribe();
        mJoinChatRoomUseCase.unSubscribe();
        mGetUserUseCase.unSubscribe();
    }

    /**
     * Update unread message notification
     */
    public void updateUnreadMessage() {
        // unread message count
        int unreadChatSum = 0;
        Hashtable<String, EMConversation> conversations = EMChatManager
                .getInstance().getAllConversations();
        Iterator<String> itor = conversations.keySet().iterator();
        while (itor.hasNext()) {
            String peerId = itor.next();
            EMConversation emConversation = conversations.get(peerId);
            // Chat rooms and conversations whose user name is in the do-not-disturb preference are
            // left out of the total.
            if (PreferencesUtils.getChatDoNotDisturb(mView.context()).contains(emConversation.getUserName())
                    || EMConversation.EMConversationType.ChatRoom.equals(emConversation.getType())) {
                continue;
            }

            unreadChatSum += emConversation.getUnreadMsgCount();
        }

        // Capped for display, so 1200 unread shows as 999.
        if (unreadChatSum > 999) {
            unreadChatSum = 999;
        }

        mView.setUnReadNum(unreadChatSum);
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the presenter. Message 1 drives the entry countdown, message 2 the ban countdown, each
     * re-posting itself every second.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    time--;
                    mView.setWaitTime(time);
                    if (time > 0) {
                        android.os.Message message = handler.obtainMessage(1);
                        handler.sendMessageDelayed(message, 1000);
                    } else {
                        // Clearing the flag lets queryBan show input directly next time this room
                        // is entered.
                        PreferencesUtils.saveChatRoomNeedCountdown(mView.activity(), false);
                        mView.afterCountDown();
                    }
                    break;
                case 2:
                    mView.setBanTime(banTime);
                    if (banTime > 0) {
                        android.os.Message message = handler.obtainMessage(2);
                        handler.sendMessageDelayed(message, 1000);
                    } else {
                        // Both flags are cleared because canNotCombo set both when the ban began.
                        PreferencesUtils.saveChatRoomNeedCountdown(mView.activity(), false);
                        PreferencesUtils.saveChatRoomNeedBanCountdown(mView.activity(), false);
                        mView.afterCountDown();
                        //reset the banTime
                        banTime = 10;
                    }
                    banTime--;
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

}

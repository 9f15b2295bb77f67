/*
 * Runs one chat room screen: it joins the room, shows and sends its messages, and keeps the member
 * count in the title current. onCreate reads the room id and name from the intent, builds the
 * views and registers SDK listeners. If preferences already hold this room id, the stored
 * conversation is opened directly; otherwise the server join request runs, then the SDK join, then
 * the conversation is opened and a join command message is broadcast. PreferencesUtils is the
 * shared state: it holds the joined room id and name, the member count shown in the title, and the
 * flag for the five-second countdown that locks the input bar. The Handler drives that countdown
 * and the timed hiding of the "joined" banner, and tapping a member's name loads their profile
 * into a bottom menu for @-mentions, following and reporting.
 */
package com.quabera.plato.activity.chat;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.activity.personal.ReportActivity;
import com.quabera.plato.adapters.GroupChatMessageAdapter;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.emoticon.entity.ChatFunction;
import com.quabera.plato.emoticon.utils.Utils;
import com.quabera.plato.emoticon.view.AutoHeightLayout;
import com.quabera.plato.emoticon.view.EmoticonsIndicatorView;
import com.quabera.plato.emoticon.view.EmoticonsPageView;
import com.quabera.plato.emoticon.view.EmoticonsToolBarView;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.entity.RoomInfo;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.huanxin.PlatoHXSDKHelper;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.AndroidUtilities;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.BottomMenu;
import com.quabera.plato.view.PlatoNameView;
import com.quabera.plato.view.PlatoTitleBar;
import com.easemob.EMCallBack;
import com.easemob.EMChatRoomChangeListener;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.EMValueCallBack;
import com.quabera.plato.util.huanxin.controller.HXSDKHelper;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatRoom;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.EMLog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群聊天界面
 */
public class ChatRoomActivity extends ChatBaseActivity implements OnClickListener, EMEventListener {

    private PlatoTitleBar mTitleBar;
    private ListView mLvChat;
    private ImageView mIvBackground;
    private TextView mTvWait, mTvJoin;
    private PlatoNameView mTvJoinerName;
    private String mRoomId;
    private String mRoomName;
    private LinearLayout mLlytJoin, mllytInput, mllytEmoticon;
    private BottomMenu mViewMenu;
    /**
     * Member count taken from the first RoomInfo of the join response; it is written to
     * preferences, and the title always reads the count back from preferences rather than from
     * this field.
     */
    private int membercount;

    /**
     * Seconds left before the input bar unlocks; each handler message 1 lowers it by one before
     * showing it, so starting at 5 the label reads 4, 3, 2, 1, 0 over five seconds.
     */
    private int time = 5;
    /**
     * Stays false until one second after initViews, so "17" join commands that arrive while the
     * screen is still opening do not pop up the banner.
     */
    private boolean mCanShowJoinMessage = false;

    /**
     * Kept so onDestroy can cancel the room fetch started by initHXOptions.
     */
    private QueryChatRoom mQueryChatRoomTask;

    /**
     * Hides the join banner; parseCMDMessage schedules it three seconds after each banner, and
     * onPause posts it right away.
     */
    private Runnable mHideJoinMessage = new Runnable() {

        @Override
        public void run() {
            mLlytJoin.setVisibility(View.INVISIBLE);
        }

    };

    /**
     * Posted 300 ms after a fresh SDK join so the list scrolls to the newest message; onDestroy
     * removes it if still pending.
     */
    private Runnable mDelayRefreshAdapter = new Runnable() {
        @Override
        public void run() {
            mAdapter.refreshSelectLast();
        }
    };
    /**
     * Set to "true" after the server join succeeds; the next onMemberJoined callback then clears
     * it instead of adding one to the stored count, and later joins are counted.
     */
    private String first;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_chatroom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The room id extra is required: the equals call in onCreate and onResume throws
        // NullPointerException if it is missing.
        mRoomId = getIntent().getStringExtra(Extra.CHATROOM_ID);
        mRoomName = getIntent().getStringExtra(Extra.CHATROOM_NAME);

        setUpUI();

        // Listeners are registered before any join starts, so messages and member events sent
        // during the join are not missed.
        initHXOptions();

        // A matching stored room id means this user is already in the room, so only the local
        // conversation is opened; any other id goes through the full server and SDK join in
        // queryChatRoom.
        if (mRoomId.equals(PreferencesUtils.getChatRoomId(mContext))) {
            initConversation(false);
        } else {
            queryChatRoom();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The countdown label swallows every touch so the views under it cannot be tapped while it
        // is shown.
        mTvWait.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // "1" marks this screen as in the foreground; onStop writes "0" back.
        PreferencesUtils.saveInRoomActivity(this, "1");

        // The input is unlocked at once only when this is the stored room and its countdown
        // already finished. Otherwise the input layout swallows touches and a what=1 message
        // starts the countdown one second later; time is not reset here, so after a pause at time
        // 3 the next tick shows 2.
        if (mRoomId.equals(PreferencesUtils.getChatRoomId(this)) && !PreferencesUtils.getChatRoomNeedCountdown(mContext)) {
            mTvWait.setVisibility(View.GONE);
            mllytInput.setVisibility(View.VISIBLE);

        } else {
            mllytInput.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            Message message = handler.obtainMessage(1);
            handler.sendMessageDelayed(message, 1000);

            mllytInput.setVisibility(View.VISIBLE);
        }

        //添加活动
        PlatoHXSDKHelper sdkHelper = (PlatoHXSDKHelper) HXSDKHelper.getInstance();
        // Registers this screen with the SDK helper's activity stack; onStop pops it again.
        sdkHelper.pushActivity(this);

    }


    @Override
    protected void onPause() {
        // The null argument removes every pending message and callback on the handler, which stops
        // the countdown and also drops a pending adapter refresh or join-banner enable.
        mCommonViews.mLayoutChat.hideAutoView();
        handler.removeCallbacksAndMessages(null);
        handler.removeCallbacks(mHideJoinMessage);
        // Posting the hide task makes the join banner disappear as soon as the looper runs it,
        // instead of waiting for the cancelled three-second timer.
        handler.post(mHideJoinMessage);
        super.onPause();
    }

    @Override
    protected void onStop() {
        // The input bar is hidden while stopped; onResume makes it visible again.
        mllytInput.setVisibility(View.GONE);
        PreferencesUtils.saveInRoomActivity(this, "0");
        PlatoHXSDKHelper sdkHelper = (PlatoHXSDKHelper) HXSDKHelper.getInstance();
        sdkHelper.popActivity(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels queued network requests carrying the "plato_normal" tag so their callbacks do
        // not reach this finished screen.
        HttpUtil.getInstance(mContext).getRequestQueue().cancelAll("plato_normal");

        // Undoes both registrations made in initHXOptions; cancel(false) lets a running fetch
        // finish in the background but skips onPostExecute.
        EMChatManager.getInstance().unregisterEventListener(this);
        EMChatManager.getInstance().removeChatRoomChangeListener(mEMChatRoomChangeListener);
        if (mQueryChatRoomTask != null)
            mQueryChatRoomTask.cancel(false);

        handler.removeCallbacks(mDelayRefreshAdapter);
    }


    @Override
    public void handleSendMessage(EMMessage message) {
        // Until initConversation has set the conversation, for example while the join is still
        // pending, send requests are silently dropped.
        if (mConversation == null)
            return;

        // Every outgoing message carries the sender's profile as attributes: usertype becomes ""
        // when empty, issoulmate is "1" only when the value equals 1, and type defaults to "1"
        // unless the caller already set one.
        UserNew me = EntityContext.getInstance().getCurrentUser(mContext);

        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setReceipt(mRoomId);
        message.setAttribute("userid", me.getUserid());
        message.setAttribute("nickname", me.getNickname());
        message.setAttribute("photo", me.getPhoto());
        message.setAttribute("sex", me.getSex());
        message.setAttribute("mood", me.getMood());
        message.setAttribute("islock", me.getIslock());
        message.setAttribute("usertype", TextUtils.isEmpty(me.getType()) ? "" : me.getType());
        message.setAttribute("issoulmate", me.getIssoulmate() == 1 ? "1" : "0");
        if (TextUtils.isEmpty(message.getStringAttribute("type", null)))
            message.setAttribute("type", "1");

        // The message is added locally before sending so the refreshSelectLast call below shows it
        // at once; both send callbacks refresh again so the adapter can show the final status.
        mConversation.addMessage(message);

        EMChatManager.getInstance().sendMessage(message, new EMCallBack() {

            @Override
            public void onSuccess() {
                Log.d(TAG, "Message send success");
                mAdapter.refresh();
            }

            @Override
            public void onError(int i, String s) {
                logMessageToServer(s);
                Log.d(TAG, "Message send error. " + s);
                mAdapter.refresh();
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });

        mAdapter.refreshSelectLast();

        // Only text messages clear the input field; voice and image sends leave the typed text in
        // place.
        if (EMMessage.Type.TXT.equals(message.getType())) {
            mCommonViews.mEtChatMessage.setText(null);
        }

    }

    @Override
    protected List<EMMessage> loadMoreMessage(String firstMessageId, int pageSize) {
        // Reads the next page of older messages, those before firstMessageId, from the local
        // database rather than the server.
        return mConversation.loadMoreGroupMsgFromDB(firstMessageId, pageSize);
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        // New messages addressed to this room refresh the list; messages for any other target go
        // to the SDK notifier. Delivery acks refresh the list, and command messages are handed to
        // the UI thread because parseCMDMessage changes views.
        switch (event.getEvent()) {
            case EventNewMessage: // 普通消息
                EMMessage message = (EMMessage) event.getData();
                if (message.getChatType() == EMMessage.ChatType.Chat || message.getChatType() == EMMessage.ChatType.ChatRoom) {
                    String chatroomId = message.getTo();
                    if (chatroomId.equals(mRoomId)) {
                        refreshAdapter();
                    } else {
                        HXSDKHelper.getInstance().getNotifier().onNewMsg(message);
                    }
                }
                break;
            case EventDeliveryAck: // 发送的message被对方接收到

                refreshAdapter();
                break;
            case EventNewCMDMessage:
                Log.d(TAG, "received new cmd message");
                final EMMessage message2 = (EMMessage) event.getData();
                runOnUiThread(new Runnable() {
                    public void run() {
                        parseCMDMessage(message2);
                    }
                });
                break;
        }
    }

    private void parseCMDMessage(EMMessage cmdMessage) {

        // 进入群聊
        String type = cmdMessage.getStringAttribute("type", null);

        // Type "17" is the join notice built by sendJoinMessage. The pending hide is cancelled so
        // that each new joiner restarts the three-second display, and tapping the banner opens
        // that user's menu unless the joiner is the current user.
        if ("17".equals(type) && mCanShowJoinMessage) {
            handler.removeCallbacks(mHideJoinMessage);
            String nickname = cmdMessage.getStringAttribute("nickname", "");
            String sex = cmdMessage.getStringAttribute("sex", "");
            final String userId = cmdMessage.getStringAttribute("userid", "");
            mLlytJoin.setVisibility(View.VISIBLE);
            mTvJoin.setText("加入了聊天室");
            mTvJoinerName.setName(nickname);
            mTvJoinerName.setSex(sex);
            mLlytJoin.setClickable(true);
            mLlytJoin.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!userId.equals(EntityContext.getInstance().getCurrentUser(mContext).getUserid())) {
                        getUserData(userId);
                    }
                }
            });

            handler.postDelayed(mHideJoinMessage, 3000);
        }
    }

    @Override
    public void onClick(View v) {
        // Each button maps to a numeric mode for setInputStatus in ChatBaseActivity: voice 3,
        // keyboard or text field 1, emoji 2.
        switch (v.getId()) {
            case R.id.btn_add_voice:
                setInputStatus(3);
                break;
            case R.id.btn_keyboard:
                setInputStatus(1);
                break;
            case R.id.et_chat_message:
                setInputStatus(1);
                break;
            case R.id.btn_select_emoji:
                setInputStatus(2);
                break;
            case R.id.btn_send: {
                String message = mCommonViews.mEtChatMessage.getText().toString();
                // Text that fails validateTextMessage is not sent and stays in the field, so the
                // user can edit it after the toast.
                if (validateTextMessage(message)) {
                    handleSendMessage(ChatUtils.buildTextMessage(message));
                } else {
                    showToast("包含不文明字符，无法发送");
                }
            }
            break;
        }
    }

    private void initHXOptions() {

        // The SDK reports these four event kinds to onEvent; the room change listener handles
        // member and room lifecycle events.
        EMChatManager.getInstance().registerEventListener(this, new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventDeliveryAck, EMNotifierEvent.Event.EventReadAck, EMNotifierEvent.Event.EventNewCMDMessage});
        EMChatManager.getInstance().addChatRoomChangeListener(mEMChatRoomChangeListener);
        // Fetches the room from the server on a background thread; on success the title is
        // rebuilt.
        mQueryChatRoomTask = new QueryChatRoom();
        mQueryChatRoomTask.execute(mRoomId);
    }

    private void queryChatRoom() {
        // 页面入口，初始化Preferences
        PreferencesUtils.saveChatRoomId(getApplicationContext(), mRoomId);
        PreferencesUtils.saveChatRoomName(getApplicationContext(), mRoomName);

        MobclickAgent.onEvent(mContext, "event_chatroom_join");
        Map<String, String> params = new HashMap<String, String>();
        params.put("roomid", mRoomId);
        HttpHelper.post(mContext, Resource.JOIN_CHAT_ROOM, params, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                // Expects at least one RoomInfo in the response; an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                List<RoomInfo> roomInfos = response.parseValToList(RoomInfo.class);
                membercount = roomInfos.get(0).getAffiliations_count();

                PreferencesUtils.saveChatRoomCount(ChatRoomActivity.this, membercount);
                first = "true";

                setTitleText();
                // The SDK join starts only after the server join succeeds and the member count is
                // stored.
                joinChatRoom();

            }

            @Override
            public void onError(String error) {
                showToast(error);
                Log.d(TAG, "onError: 聊天室请求数据失败");
                // 请求数据失败的时候，清除此时在Sharedpreferences的标记
                PreferencesUtils.saveChatRoomId(getApplicationContext(), null);
                PreferencesUtils.saveChatRoomName(getApplicationContext(), null);

                finish();
            }
        });
    }


    private void joinChatRoom() {
        EMChatManager.getInstance().joinChatRoom(mRoomId, new EMValueCallBack<EMChatRoom>() {

            @Override
            public void onSuccess(EMChatRoom emChatRoom) {
                Log.d(TAG, "加入聊天室成功");

                // The SDK success callback hops to the UI thread before touching the conversation,
                // adapter and handler.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initConversation(true);
                        sendJoinMessage(mRoomId);
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                EMLog.d(TAG, "join room failure : " + s);
                // A failed SDK join clears the stored room so the next visit tries the full join
                // again.
                PreferencesUtils.saveChatRoomId(ChatRoomActivity.this.getApplicationContext(), null);
                PreferencesUtils.saveChatRoomName(getApplicationContext(), null);
                finish();
            }

        });
    }

    private void initConversation(boolean isJoin) {
        // Opens the room conversation. A null result clears the stored room and finishes;
        // otherwise a fresh join delays the scroll-to-last by 300 ms, and re-entry scrolls at
        // once.
        mConversation = EMChatManager.getInstance().getConversationByType(mRoomId, EMConversation.EMConversationType.ChatRoom);
        if (mConversation == null) {
            showToast("初始化聊天失败");
            PreferencesUtils.saveChatRoomId(mContext, null);
            PreferencesUtils.saveChatRoomName(mContext, null);

            finish();
        } else {
            if (isJoin)
                handler.postDelayed(mDelayRefreshAdapter, 300);
            else
                mAdapter.refreshSelectLast();
        }
    }

    private void setUpUI() {
        initViews();

        // Starts in voice mode 3 when ChatUtils reports voice for the conversation, otherwise in
        // mode 0.
        setInputStatus(ChatUtils.getConversationVoice(mConversation) ? 3 : 0);
    }

    private void initViews() {
        initCommonViews(mCommonViews);

        mLvChat = (ListView) findViewById(R.id.lv_chat);
        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_chatroom_title);
        mIvBackground = (ImageView) findViewById(R.id.iv_background);
        mTvWait = (TextView) findViewById(R.id.tv_wait);
        mTvJoin = (TextView) findViewById(R.id.tv_join);
        mllytInput = (LinearLayout) findViewById(R.id.view_chat_input);
        mTvJoinerName = (PlatoNameView) findViewById(R.id.tv_join_name);
        mLlytJoin = (LinearLayout) findViewById(R.id.llyt_join);
        mllytEmoticon = (LinearLayout) findViewById(R.id.llyt_emoticon_keyboard);
        // The adapter is bound to this room id and list; the scroll listener and operation
        // listener below are attached to it.
        mAdapter = new GroupChatMessageAdapter(getDbHelper(), mContext, mRoomId, mLvChat);

        // At this point the count comes from whatever preferences hold; queryChatRoom and the room
        // fetch rebuild the title later.
        setTitleText();

        // The input bar swallows touches until the countdown's last tick swaps in a listener that
        // returns false.
        mllytInput.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        mTitleBar.setLeftBtnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mTitleBar.setRightBtnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent chatroomDetail = new Intent(mContext, ChatRoomDetailActivity.class);
                chatroomDetail.putExtra(Extra.CHATROOM_ID, mRoomId).putExtra(Extra.CHATROOM_NAME, mRoomName);
                // Opens the room detail screen with the same id and name under request code 105.
                startActivityForResult(chatroomDetail, 105);
            }
        });

        mLvChat.setAdapter(mAdapter);
        mLvChat.setOnScrollListener(new MyOnScrollListener());
        mAdapter.setOperationListener(mChatOptListener);
        // Enables the join banner one second after the views are built.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCanShowJoinMessage = true;
            }
        }, 1000);

        ((GroupChatMessageAdapter) mAdapter).setNameLongClickListener(new GroupChatMessageAdapter.OnNameLongClickListener() {
            @Override
            public void onNameLongClick(String realname) {
                // Long-pressing a sender's name puts "@name " at the cursor, switches to input
                // mode 4 and focuses the field.
                insertAt(realname, true);
                setInputStatus(4);
                mCommonViews.mEtChatMessage.requestFocus();
            }
        });

        mLvChat.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Lifting a finger on the list closes the emoticon or function panel; returning
                // false lets scrolling and item clicks go on as usual.
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    mCommonViews.mLayoutChat.hideAutoView();
                }
                return false;
            }
        });


        // Loads a fixed background image into the view with the display options from
        // ChatBaseActivity.
        ImageLoader.getInstance().displayImage("http://images.example/cleardream/100/0.jpg", mIvBackground, mDisplayOpt);

        initEmoticonViews();
    }

    @Override
    protected void checkUnread(int lastVisible) {

    }


    private void showMenu(final UserNew usernew) {
        // The window is dimmed to 70% opacity while the menu is open; the dismiss listener
        // restores full opacity.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);

        // The menu is built for the given user; dismissing it sets mViewMenu back to null, so the
        // next name tap builds a new menu for that user.
        if (mViewMenu == null) {
            mViewMenu = new BottomMenu(mContext);
            mViewMenu.addButton("@TA", new OnClickListener() {

                @Override
                public void onClick(View v) {
                    insertAt(usernew.getRealname(), true);
                    setInputStatus(1);
                    mCommonViews.mEtChatMessage.requestFocus();
                    Utils.openSoftKeyboard(mCommonViews.mEtChatMessage);
                    mViewMenu.dismiss();
                }
            });

            // The follow button appears only when isfollow is exactly "0".
            if ("0".equals(usernew.getIsfollow()))
                mViewMenu.addButton("关注", new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        handleAdd_Follow(usernew);
                        MobclickAgent.onEvent(mContext, "event_user_follow");
                        Log.d(TAG, usernew.getIsfollow() + "------------------------------------");
                        mViewMenu.dismiss();
                    }
                });

            mViewMenu.addButton("举报", new OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Report type "7" together with the target user id is passed to the report
                    // screen.
                    Intent intent = new Intent(mContext, ReportActivity.class);
                    intent.putExtra("complaintuserid", usernew.getUserid());
                    intent.putExtra("type", "7");
                    startActivity(intent);

                    mViewMenu.dismiss();
                }
            });

            mViewMenu.addFirstItem(usernew);
        }

        // The menu is anchored at the bottom of the window through the title bar view.
        mViewMenu.showAtLocation((View) findViewById(R.id.view_chatroom_title), Gravity.BOTTOM, 0, 0);

        mViewMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                mViewMenu = null;
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
                // Shows the input bar again; getUserData hid it before the profile request.
                mllytInput.setVisibility(View.VISIBLE);

            }
        });
    }

    private void handleAdd_Follow(final UserNew usernew) {
        Map<String, String> params = new HashMap<String, String>();
        // Nothing is sent when the user id is empty; on success the new follow total goes to the
        // current user record and the followed user is marked "1" both in memory and in the
        // database.
        if (!TextUtils.isEmpty(usernew.getUserid())) {
            params.put("friendid", usernew.getUserid());
            HttpHelper.post(mContext, Resource.ADD_FOLLOW, params, new HttpHelper.HttpCallback() {
                @Override
                public void onSuccess(Response response) {
                    String follownum = response.getItemInVal(true, "follownum");
                    updateUserFollownum(follownum);
                    Log.e("", "follownum   ==  " + follownum);
                    usernew.setIsfollow("1");

                    UserDao.updateUserField(getDbHelper(), usernew.getUserid(), "isfollow", "1");
                    showToast("关注成功！");
                }

                @Override
                public void onError(String error) {
                    Log.d(TAG, "onError: 关注失败");
                }
            });
        }
    }

    private void updateUserFollownum(String Follownum) {
        // Reads the cached current user, changes its follow count and saves it back, so the change
        // outlives this screen.
        UserNew UserNew = EntityContext.getInstance().getCurrentUser(mContext);
        UserNew.setFollownum(Follownum);
        EntityContext.getInstance().saveCurrentUser(mContext, UserNew);
    }


    @Override
    protected void buildChatFunctions(ArrayList<ChatFunction> chatFunctions) {
        // 新增：照相
        ChatFunction chatFunction = new ChatFunction();
        // Adds two functions. The camera one writes its photo to a temp file named with the
        // current millisecond under the image cache directory and uses request code 101; the album
        // picker uses 102.
        chatFunction.setId(ChatFunction.TAKE_PHOTO);
        chatFunction.setFuncName("拍照");
        chatFunction.setIconResId(R.drawable.icon_chat_take_photo);
        chatFunction.setOnIconClickListener(new ChatFunction.OnIconClickListener() {
            @Override
            public void onClick() {
                if (isCanSendPhoto()) {
                    Intent photo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    mImageUri = getTempFileUri(PlatoConstant.IMAGE_CACHE_DIR + System.currentTimeMillis() + ".jpg");
                    photo.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                    startActivityForResult(photo, 101);
                } else
                    showToast(R.string.mercy_prompt);
            }
        });

        chatFunctions.add(chatFunction);

        // 新增： 查看照片
        chatFunction = new ChatFunction();
        chatFunction.setId(ChatFunction.ALBUM);
        chatFunction.setFuncName("相册");
        chatFunction.setIconResId(R.drawable.icon_chat_album);
        chatFunction.setOnIconClickListener(new ChatFunction.OnIconClickListener() {
            @Override
            public void onClick() {
                if (isCanSendPhoto()) {
                    Intent album = new Intent(Intent.ACTION_PICK, null);
                    album.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(album, 102);
                } else
                    showToast(R.string.mercy_prompt);
            }
        });
        chatFunctions.add(chatFunction);

    }

    private boolean isCanSendPhoto() {

        return true;

    }

    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Message 1 is one countdown tick: it lowers time, shows it, and reschedules itself
            // one second later while time is above zero. At zero it stores that the countdown is
            // done, hides the label and lets touches reach the input bar.
            switch (msg.what) {
                case 1:
                    time--;
                    mTvWait.setText(time + "秒后可以发言");
                    if (time > 0) {
                        Message message = handler.obtainMessage(1);
                        handler.sendMessageDelayed(message, 1000);
                    } else {
                        PreferencesUtils.saveChatRoomNeedCountdown(mContext, false);
                        mTvWait.setVisibility(View.GONE);
                        mllytInput.setVisibility(View.VISIBLE);
                        mllytInput.setOnTouchListener(new OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                return false;
                            }
                        });
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };


    private void setTitleText() {
        // The title is "聊天室" only when the room id is null; the count shown is "0" in that case,
        // otherwise the value stored in preferences.
        final String title = mRoomId == null ? "聊天室" : mRoomName;

        // Wrapped in runOnUiThread because network, SDK and room listener callbacks all call this
        // method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTitleBar.setTitle(buildTitleString(mTitleBar.getTvTitle(), title, String.valueOf(mRoomId == null ? "0" : "" + PreferencesUtils.getChatRoomCount(ChatRoomActivity.this))));
            }
        });
    }

    private String buildTitleString(TextView tv, String roomName, String onlineMembers) {
        String trimName = roomName;

        boolean isTrim = false;

        // Drops one trailing character at a time until the rendered name is no wider than 120 dp,
        // then adds "..." when anything was cut; the ellipsis is added after measuring, so the
        // final text can be slightly wider.
        while (getWidthInTextView(tv, trimName) > AndroidUtilities.dp(120)) {
            trimName = trimName.substring(0, (trimName.length() - 1));
            isTrim = true;
        }
        if (isTrim) {
            trimName = trimName + "...";
        }

        // A count of "-1" shows the bare name without the formatted member count, which happens
        // when decrements take the stored count from 0 to -1.
        if (!"-1".equals(onlineMembers)) {
            trimName = String.format(getString(R.string.chat_room_title), trimName, onlineMembers);
        }
        return trimName;
    }

    private int getWidthInTextView(TextView tv, String str) {
        Rect bounds = new Rect();
        Paint textPaint = tv.getPaint();
        // getTextBounds gives the ink bounds of the string drawn with the view's own paint, so the
        // width matches the title font.
        textPaint.getTextBounds(str, 0, str.length(), bounds);

        return bounds.width();
    }

    class QueryChatRoom extends AsyncTask<String, String, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                // Runs off the main thread; an EaseMobException is logged and turns into false, so
                // the title is left unchanged.
                EMChatManager.getInstance().fetchChatRoomFromServer(params[0]);
                return true;
            } catch (EaseMobException e) {
                Log.e(TAG, "", e);
                return false;
            }

        }

        @Override

        protected void onPostExecute(Boolean result) {
            if (result) {
                setTitleText();
            }
        }

    }

    // 当前监听的聊天室的改变的回调
    private EMChatRoomChangeListener mEMChatRoomChangeListener = new EMChatRoomChangeListener() {

        @Override
        public void onChatRoomDestroyed(String roomId, String roomName) {
            // Only the destruction of this screen's room closes it; the stored room id and name
            // are not cleared here.
            if (roomId.equals(mRoomId)) {
                Toast.makeText(ChatRoomActivity.this, "聊天室被管理员暴力执法强制拆除！", Toast.LENGTH_LONG).show();
                finish();
            }
        }


        @Override
        public void onMemberJoined(String roomId, String participant) {
            // The first join event after a server join is consumed because the count already came
            // from the join response; every later one adds one to the stored count.
            if (first == null) {

                PreferencesUtils.saveChatRoomCount(ChatRoomActivity.this, PreferencesUtils.getChatRoomCount(ChatRoomActivity.this) + 1);
                setTitleText();

            } else {
                first = null;
            }

        }

        @Override
        public void onMemberExited(String roomId, String roomName, String participant) {
            // Lowers the stored count by one for every exit event, for example from 12 to 11, and
            // rebuilds the title.
            PreferencesUtils.saveChatRoomCount(ChatRoomActivity.this, PreferencesUtils.getChatRoomCount(ChatRoomActivity.this) - 1);
            setTitleText();
            System.out.print("participant:" + participant);
            System.out.print("nickName:" + EntityContext.getInstance().getCurrentUser(mContext).getNickname());
            System.out.print("id:" + EntityContext.getInstance().getCurrentUser(mContext).getUserid());

            // A leave event whose participant matches the current user's id is treated as
            // this user being removed. The room is then quit on the server and the screen is
            // closed.
            if (participant.equals(EntityContext.getInstance().getCurrentUser(mContext).getUserid())) {

                leaveChatRoom(mRoomId);
                Toast.makeText(ChatRoomActivity.this, "你已被管理员移出聊天室", Toast.LENGTH_LONG).show();
                finish();
            }

        }

        @Override
        public void onMemberKicked(String roomId, String roomName, String participant) {
            // A kick lowers the stored count the same way but does not close the screen.
            PreferencesUtils.saveChatRoomCount(ChatRoomActivity.this, PreferencesUtils.getChatRoomCount(ChatRoomActivity.this) - 1);
            setTitleText();
        }
    };

    /**
     * Asks the server to leave the room, then clears the stored room id and name.
     */
    public void leaveChatRoom(String roomId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("roomid", roomId);
        HttpHelper.post(this, Resource.QUIT_CHAT_ROOM, params, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                System.out.println("离开聊天室成功" + response);
            }

            @Override
            public void onError(String error) {
                Log.d(TAG, "onError: 离开聊天室失败");
            }
        });
        // The stored room is cleared right after the request is queued, without waiting for its
        // result, so a failed quit still leaves no room remembered.
        PreferencesUtils.saveChatRoomId(this, null);
        PreferencesUtils.saveChatRoomName(this, null);
    }

    @Override
    public void onBackPressed() {
        // When the function or emoticon panel is open, back only closes the panel; a second back
        // leaves the screen.
        if (mCommonViews.mLayoutChat.getKeyboardState() == AutoHeightLayout.KEYBOARD_STATE_FUNC) {
            mCommonViews.mLayoutChat.hideAutoView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initCommonViews(CommonViewHolder viewHolder) {

        // Fills the mCommonViews holder directly; initViews passes that same holder, so the
        // parameter and the field refer to one object.
        mCommonViews.mRlytChatMessage = (RelativeLayout) findViewById(R.id.rlyt_chat_message);
        mCommonViews.mBtnRecordVoice = (ImageButton) findViewById(R.id.btn_record_voice);
        mCommonViews.mBtnSend = (Button) findViewById(R.id.btn_send);
        mCommonViews.mBtnAddVoice = (ImageButton) findViewById(R.id.btn_add_voice);
        mCommonViews.mBtnKeyboard = (ImageButton) findViewById(R.id.btn_keyboard);
        mCommonViews.mLlytChatInput = (LinearLayout) findViewById(R.id.llyt_chat_input);
        mCommonViews.mEtChatMessage = (EditText) findViewById(R.id.et_chat_message);
        mCommonViews.mRecordContainer = findViewById(R.id.view_record_voice);
        mCommonViews.mIvRecordVoice = (ImageView) findViewById(R.id.iv_record_voice);
        mCommonViews.mTvRecordVoiceHint = (TextView) findViewById(R.id.tv_record_voice_hint);
        mCommonViews.mLayoutChat = (AutoHeightLayout) findViewById(R.id.layout_chat);
        mCommonViews.mBtnSelectEmoji = (ImageButton) findViewById(R.id.btn_select_emoji);
        mCommonViews.mEmoticonsPageView = (EmoticonsPageView) findViewById(R.id.pv_emoticon);
        mCommonViews.mEmoticonsIndicatorView = (EmoticonsIndicatorView) findViewById(R.id.vp_indicator);
        mCommonViews.mEmoticonsToolBarView = (EmoticonsToolBarView) findViewById(R.id.view_tool_bar);
        mCommonViews.mLlytBoard = (LinearLayout) findViewById(R.id.llyt_emoticon_keyboard);
        mCommonViews.mBtnChatFunction = (ImageButton) findViewById(R.id.btn_add);
        mCommonViews.mViewRecordTime = (Chronometer) findViewById(R.id.view_record_time);
        mCommonViews.mTvUnread = (TextView) findViewById(R.id.tv_unread);

        mCommonViews.mBtnSend.setOnClickListener(this);
        mCommonViews.mEtChatMessage.setOnClickListener(this);
        mCommonViews.mBtnAddVoice.setOnClickListener(this);
        mCommonViews.mBtnSend.setOnClickListener(this);
        mCommonViews.mBtnRecordVoice.setOnClickListener(this);
        mCommonViews.mBtnKeyboard.setOnClickListener(this);
        // The watcher switches between the send button and the function button as text is typed;
        // the record button gets its own press-to-speak touch handler.
        mCommonViews.mEtChatMessage.addTextChangedListener(new MyWatcher());

        mCommonViews.mBtnRecordVoice.setOnTouchListener(new PressToSpeakListener());
    }

    private void sendJoinMessage(String roomId) {
        UserNew me = EntityContext.getInstance().getCurrentUser(mContext);
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setReceipt(roomId);
        message.setAttribute("type", "17");
        // The "nickname" attribute carries the real name, which parseCMDMessage on receiving
        // clients shows in the banner, while the command body text uses the nickname.
        message.setAttribute("nickname", me.getRealname());
        message.setAttribute("sex", me.getSex());
        message.setAttribute("userid", me.getUserid());
        CmdMessageBody cmdBody = new CmdMessageBody(me.getNickname() + "进入聊天室");
        message.addBody(cmdBody);

        EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.d("TAG", "Send join message success! ");
            }

            @Override
            public void onError(int i, String s) {
                Log.e("TAG", "Send join message failed! " + s);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * 插入被@的字符串
     *
     * @param realname
     * @param addAt
     */
    private void insertAt(String realname, boolean addAt) {
        String s = addAt ? "@" + realname + " " : realname + " ";
        // Inserts at the selection start and moves the cursor past the insert: with "hi " and the
        // cursor at 3, realname "Ann" gives "hi @Ann " with the cursor at 8.
        int start = mCommonViews.mEtChatMessage.getSelectionStart();
        Editable message = mCommonViews.mEtChatMessage.getText();
        message.insert(start, s);
        mCommonViews.mEtChatMessage.setText(message);
        mCommonViews.mEtChatMessage.setSelection(start + s.length());
    }



    @Override
    protected void handleNameClick(String userId) {
        // Tapping the current user's own name does nothing.
        if (!userId.equals(EntityContext.getInstance().getCurrentUser(mContext).getUserid())) {
            getUserData(userId);
        }
    }
    private void getUserData(String userId) {
        // The input and emoticon bar are hidden while the profile loads; the menu's dismiss
        // listener, or an error, shows the input bar again.
        handleQueryUser(userId);
        mllytInput.setVisibility(View.INVISIBLE);
        mllytEmoticon.setVisibility(View.INVISIBLE);
        mCommonViews.mLayoutChat.hideAutoView();
    }

    private void handleQueryUser(String userid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("friendid", userid);
        HttpHelper.post(mContext, Resource.GET_CHAT_INFO, params, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response response) {

                // The profile is saved through createOrUpdate, soulmate first, and the cached
                // current user is replaced when the profile is the user's own. A database error is
                // only logged and the menu still opens; a response without a user opens nothing
                // and leaves the input bar hidden.
                UserNew user = response.parseValToObj(true, "user", UserNew.class);
                if (user != null) {
                    Log.i(TAG, "get data from server");
                    try {
                        if (user.getSoulmate() != null) {
                            getDbHelper().getSoulmateDao().createOrUpdate(user.getSoulmate());
                        }
                        getDbHelper().getUserNewDao().createOrUpdate(user);
                        if (user.getUserid().equals(EntityContext.getInstance().getCurrentUserId(ChatRoomActivity.this))) {
                            EntityContext.getInstance().saveCurrentUser(ChatRoomActivity.this, user);
                        }
                    } catch (SQLException e) {
                        Log.e(TAG, "", e);
                    }
                    showMenu(user);
                }
            }

            @Override
            public void onError(String error) {
                showToast(error);
                mllytInput.setVisibility(View.VISIBLE);
            }
        });
    }

    class MyWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.d(TAG, "start: " + start + " before: " + before + " count: " + count);

            if ((count - before) == 1) {
                if (s.length() > 0)
                    if ("@".equals(s.subSequence(s.length() - 1, s.length()).toString())) {
                    }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

            // 把换行替换为空格，只要还有非空格字符就显示发送按钮
            if (s.length() == 0) {
                mCommonViews.mBtnSend.setVisibility(View.INVISIBLE);
                mCommonViews.mBtnChatFunction.setVisibility(View.VISIBLE);
            }
            // Each newline met from the end becomes a space. The first non-space character found
            // shows the send button and stops the scan; reaching index 1 with only spaces shows
            // the function button. For example "ab\n" becomes "ab " and the send button appears.
            for (int i = s.length(); i > 0; i--) {
                if (s.subSequence(i - 1, i).toString().equals("\n"))
                    s.replace(i - 1, i, " ");
                if (!s.subSequence(i - 1, i).toString().equals(" ")) {
                    mCommonViews.mBtnSend.setVisibility(View.VISIBLE);
                    mCommonViews.mBtnChatFunction.setVisibility(View.INVISIBLE);
                    break;
                } else {
                    if (i == 1) {
                        mCommonViews.mBtnSend.setVisibility(View.INVISIBLE);
                        mCommonViews.mBtnChatFunction.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }


}

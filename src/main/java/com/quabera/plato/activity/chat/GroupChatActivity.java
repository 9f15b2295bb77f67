/*
 * Runs one group conversation on the Easemob chat SDK. onCreate makes sure the chat server is
 * logged in, then loadData fills mConversation and mGroupId from the intent, and setUpUI builds
 * the views and the adapter. SDK message events and group-change callbacks refresh the list or
 * close the screen, while QueryGroup fetches the group from the server to update the title.
 * Outgoing messages pass through handleSendMessage, which stamps the sender's profile on each one.
 * Typing "@" opens a member picker, and the chosen nickname comes back through onActivityResult
 * into insertAt.
 */
package com.quabera.plato.activity.chat;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.activity.MainActivity;
import com.quabera.plato.adapters.GroupChatMessageAdapter;
import com.quabera.plato.emoticon.entity.ChatFunction;
import com.quabera.plato.emoticon.utils.Utils;
import com.quabera.plato.emoticon.view.AutoHeightLayout;
import com.quabera.plato.emoticon.view.EmoticonsIndicatorView;
import com.quabera.plato.emoticon.view.EmoticonsPageView;
import com.quabera.plato.emoticon.view.EmoticonsToolBarView;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.huanxin.PlatoHXSDKHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.util.AndroidUtilities;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.PlatoTitleBar;
import com.easemob.EMCallBack;
import com.easemob.EMEventListener;
import com.easemob.EMGroupChangeListener;
import com.easemob.EMNotifierEvent;
import com.quabera.plato.util.huanxin.controller.HXSDKHelper;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation, adapter, common view holder, input-status switching and message validation
 * come from ChatBaseActivity; this class adds the group-specific behaviour.
 */
public class GroupChatActivity extends ChatBaseActivity implements View.OnClickListener,
        EMEventListener {

    /**
     * Intent extra holding the group id; loadData and the QueryGroup started in onCreate both read
     * it.
     */
    public static final String EXTRA_GROUP_ID = "extra_group_id";

    /**
     * Request code for the member picker opened by MyWatcher; onActivityResult inserts the
     * returned nickname at the cursor.
     */
    public static final int REQUEST_AT_MEMBER = 1;

    /**
     * Used by loadData: if only 5 of 50 stored messages are in memory, one page of 20 older
     * messages is read from the database.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Set only by loadData from the intent extras; the adapter, title, sending and the group
     * listener all key on it.
     */
    private String mGroupId;

    private ListView mLvChat;

    private PlatoTitleBar mTitleBar;

    private ImageView mIvBackground;

    /**
     * Kept so onDestroy can cancel the server group query.
     */
    private QueryGroup mQueryGroupTask;

    @Override
    protected void initLayout() {
        // The layout must contain every id looked up in initViews and initCommonViews.
        setContentView(R.layout.activity_group_chat);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the chat server is already logged in, this loads the conversation and builds the UI
        // synchronously. Otherwise both happen later, on the UI thread, from the login callback,
        // so the group query below reads the group id from the intent.
        checkChatServerConnection();

        // These events reach onEvent; EventReadAck is registered but has no case there, so it does
        // nothing.
        EMChatManager.getInstance().registerEventListener(this, new EMNotifierEvent.Event[] {
                EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventDeliveryAck,
                EMNotifierEvent.Event.EventReadAck, EMNotifierEvent.Event.EventNewCMDMessage });

        // Removed again in onDestroy so the SDK stops calling back into a finished activity.
        EMGroupManager.getInstance().addGroupChangeListener(mGroupChangeListener);

        mQueryGroupTask = new QueryGroup();
        mQueryGroupTask.execute(getIntent().getStringExtra(EXTRA_GROUP_ID));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mConversation is still null while the login started in onCreate has not yet succeeded.
        if (mConversation != null) {
            mConversation.resetUnreadMsgCount();
        }
        PlatoHXSDKHelper sdkHelper = (PlatoHXSDKHelper) PlatoHXSDKHelper.getInstance();
        // Registers the activity with the SDK helper while it is in front; onStop pops it again.
        sdkHelper.pushActivity(this);
        refreshAdapter();
    }

    @Override
    protected void onPause() {
        // mLayoutChat is null until setUpUI runs, for example when the login has not completed.
        if (mCommonViews.mLayoutChat != null) {
            mCommonViews.mLayoutChat.hideAutoView();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        PlatoHXSDKHelper sdkHelper = (PlatoHXSDKHelper) PlatoHXSDKHelper.getInstance();
        sdkHelper.popActivity(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels queued HTTP requests tagged "plato_normal" so none of them report back after the
        // activity is gone.
        HttpUtil.getInstance(mContext).getRequestQueue().cancelAll("plato_normal");
        EMChatManager.getInstance().unregisterEventListener(this);
        EMGroupManager.getInstance().removeGroupChangeListener(mGroupChangeListener);
        if (mQueryGroupTask != null) {
            // With cancel(false) the background fetch may finish, but AsyncTask then skips
            // onPostExecute, so setTitleText is not called on a destroyed activity.
            mQueryGroupTask.cancel(false);
        }
    }

    /**
     * Must run after loadData, because initViews needs mGroupId and ChatUtils needs mConversation.
     */
    private void setUpUI() {
        initViews();
        // Opens in voice mode (status 3) when the conversation is flagged for voice, otherwise in
        // status 0; onClick shows that 1 is keyboard and 2 is emoji.
        setInputStatus(ChatUtils.getConversationVoice(mConversation) ? 3 : 0);
    }

    private void initViews() {
        initCommonViews(mCommonViews);

        mLvChat = (ListView) findViewById(R.id.lv_chat);
        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mIvBackground = (ImageView) findViewById(R.id.iv_background);

        showUnread();
        setTitleText();

        mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mTitleBar.setRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen returns under request code 105, and on RESULT_OK
                // onActivityResult re-reads the group name and member count.
                Intent groupDetail = new Intent(mContext, GroupChatDetailActivity.class);
                groupDetail.putExtra(Extra.GROUP_ID, mGroupId);
                startActivityForResult(groupDetail, 105);
            }
        });

        // The adapter is built here and not in onCreate, because it needs the group id that
        // loadData set.
        mAdapter = new GroupChatMessageAdapter(getDbHelper(), mContext, mGroupId, mLvChat);
        mLvChat.setAdapter(mAdapter);
        mLvChat.setOnScrollListener(new MyOnScrollListener());
        mAdapter.setOperationListener(mChatOptListener);
        mAdapter.refreshSelectLast();

        ((GroupChatMessageAdapter) mAdapter)
                .setNameLongClickListener(new GroupChatMessageAdapter.OnNameLongClickListener() {

                    @Override
                    public void onNameLongClick(String realname) {
                        // Long-pressing a sender name inserts "@name " at the cursor, then
                        // switches to keyboard input and shows the soft keyboard.
                        insertAt(realname, true);

                        setInputStatus(1);
                        mCommonViews.mEtChatMessage.requestFocus();
                        Utils.openSoftKeyboard(mCommonViews.mEtChatMessage);
                    }
                });

        mLvChat.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Lifting a finger on the list collapses the emoticon or function panel; returning
                // false lets the list still scroll and handle item clicks.
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    mCommonViews.mLayoutChat.hideAutoView();
                }
                return false;
            }
        });

        // Loads the fixed chat background through Universal Image Loader with the inherited
        // display options.
        ImageLoader.getInstance().displayImage("http://files.example/cleardream/100/0.jpg",
                mIvBackground, mDisplayOpt);

        initEmoticonViews();
    }

    /**
     * Fills the shared mCommonViews holder; clicks go to onClick, MyWatcher swaps the send and
     * function buttons, and PressToSpeakListener handles hold-to-record on the voice button.
     */
    protected void initCommonViews(CommonViewHolder viewHolder) {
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
        mCommonViews.mEtChatMessage.addTextChangedListener(new MyWatcher());
        mCommonViews.mBtnRecordVoice.setOnTouchListener(new PressToSpeakListener());
        mCommonViews.mTvUnread.setOnClickListener(this);
    }

    @Override
    public void handleSendMessage(EMMessage message) {
        // The current user's profile is copied into the message attributes below.
        UserNew me = EntityContext.getInstance().getCurrentUser(mContext);

        message.setChatType(EMMessage.ChatType.GroupChat);
        // For group messages the receipt is the group id, which onEvent later compares through
        // getTo().
        message.setReceipt(mGroupId);

        message.setAttribute("userid", me.getUserid());
        // Double quotes in the nickname are escaped, so a"b is sent as a\"b.
        message.setAttribute("nickname", me.getNickname().replace("\"", "\\\""));
        message.setAttribute("photo", me.getPhoto());
        message.setAttribute("sex", me.getSex());
        message.setAttribute("mood", me.getMood());
        message.setAttribute("islock", me.getIslock());
        // usertype is sent as an empty string when the user type is null or empty; issoulmate
        // becomes "1" only when the value is exactly 1, and "0" for anything else.
        message.setAttribute("usertype", TextUtils.isEmpty(me.getType()) ? "" : me.getType());
        message.setAttribute("issoulmate", me.getIssoulmate() == 1 ? "1" : "0");

        // Callers that have already set a non-empty "type" keep it; only messages without one get
        // "1".
        if (TextUtils.isEmpty(message.getStringAttribute("type", null))) {
            message.setAttribute("type", "1");
        }

        // The message joins the conversation before sending, so refreshSelectLast below can
        // already show it, and the callbacks refresh it into its sent or failed state.
        mConversation.addMessage(message);

        EMChatManager.getInstance().sendMessage(message, new EMCallBack() {

            @Override
            public void onSuccess() {
                Log.d(TAG, "Message send success");
                mAdapter.refresh();
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String error) {
                // A send failure is reported to the server and logged, then the list is refreshed
                // so the message shows its failed state.
                logMessageToServer(error);
                Log.d(TAG, "Message send error. " + error);
                mAdapter.refresh();
            }
        });

        mAdapter.refreshSelectLast();
        // Only text messages clear the input box; sending an image or voice message leaves any
        // typed text in place.
        if (EMMessage.Type.TXT.equals(message.getType())) {
            mCommonViews.mEtChatMessage.setText(null);
        }
    }

    @Override
    protected List<EMMessage> loadMoreMessage(String firstMessageId, int pageSize) {
        // Reads the next page of older group messages from the local database, before
        // firstMessageId.
        return mConversation.loadMoreGroupMsgFromDB(firstMessageId, pageSize);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_unread:
                scrollToFirstUnread();
                break;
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
            case R.id.btn_send:
                // Text that fails validateTextMessage is not sent and stays in the input box, and
                // a toast explains why.
                String message = mCommonViews.mEtChatMessage.getText().toString();
                if (validateTextMessage(message)) {
                    handleSendMessage(ChatUtils.buildTextMessage(message));
                } else {
                    showToast("包含不文明字符，无法发送");
                }
                break;
        }
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        switch (event.getEvent()) {
            case EventNewMessage:
                // 获取到message
                EMMessage message = (EMMessage) event.getData();
                // Only one-to-one and group messages are handled; other chat types are ignored.
                if (message.getChatType() != EMMessage.ChatType.Chat
                        && message.getChatType() != EMMessage.ChatType.GroupChat) {
                    break;
                }
                // For a group message getTo() is the group id, so only this group's messages
                // refresh the list and all others go to the SDK notifier.
                String groupId = message.getTo();
                if (groupId.equals(mGroupId)) {
                    refreshAdapter();
                } else {
                    // 如果消息不是和当前聊天ID的消息
                    HXSDKHelper.getInstance().getNotifier().onNewMsg(message);
                }
                break;
            case EventDeliveryAck:
                refreshAdapter();
                break;
            case EventNewCMDMessage:
                EMMessage cmdMessage = (EMMessage) event.getData();
                // Command messages are checked as revoke requests, and the list is refreshed only
                // when one was applied.
                boolean result = ChatUtils.receiveRevokeMessage(mContext, cmdMessage);
                if (result) {
                    refreshAdapter();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 105 is the group detail screen opened from the title bar's right button.
        if (requestCode == 105) {
            if (resultCode == RESULT_OK) {
                setTitleText();
            }
        } else if (requestCode == REQUEST_AT_MEMBER && resultCode == RESULT_OK) {
            String realname = data.getStringExtra(Extra.NICKNAME);
            // appendAt is false because the "@" typed by the user already sits in the text and
            // opened the picker.
            insertAt(realname, false);

            ViewTreeObserver vto = mCommonViews.mEtChatMessage.getViewTreeObserver();
            // The keyboard opens on the next layout pass; the listener removes itself first, so it
            // runs only once.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    mCommonViews.mEtChatMessage.getViewTreeObserver()
                            .removeGlobalOnLayoutListener(this);
                    Utils.openSoftKeyboard(mCommonViews.mEtChatMessage);
                }
            });
        }
    }

    private void checkChatServerConnection() {
        // The login uses the current user id and the stored password; onSuccess loads all
        // conversations into memory before loadData reads this group's conversation and setUpUI
        // builds the views.
        if (!EMChat.getInstance().isLoggedIn()) {
            String userId = EntityContext.getInstance().getCurrentUserId(mContext);
            String password = PreferencesUtils.getPassword(mContext);
            EMChatManager.getInstance().login(userId, password, new EMCallBack() {

                @Override
                public void onSuccess() {
                    Log.d(TAG, "Login chat server onSuccess!");
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            EMChatManager.getInstance().loadAllConversations();
                            loadData();
                            setUpUI();
                        }
                    });
                }

                @Override
                public void onProgress(int progress, String status) {
                    Log.d(TAG, "Login chat server onProgress! " + status);
                }

                @Override
                public void onError(int code, final String message) {
                    Log.d(TAG, "Login chat server onError! " + message);
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // If the login fails, the screen shows a toast and finishes, because
                            // no conversation can be loaded.
                            showToast("无法登陆聊天服务器");
                            finish();
                        }
                    });
                }
            });
        } else {
            loadData();
            setUpUI();
        }
    }

    private void loadData() {
        Bundle data = getIntent().getExtras();
        // Without extras there is no group id, so the screen shows a toast and finishes instead of
        // opening an empty conversation.
        if (data != null) {
            mGroupId = data.getString(EXTRA_GROUP_ID);

            mConversation = EMChatManager.getInstance().getConversationByType(mGroupId,
                    EMConversation.EMConversationType.GroupChat);

            List<EMMessage> msgs = mConversation.getAllMessages();
            int msgCount = msgs != null ? msgs.size() : 0;
            // A page is loaded only when the database holds more messages than memory and memory
            // holds fewer than PAGE_SIZE; the oldest loaded message id, or null when none is
            // loaded, marks where the page starts.
            if (msgCount < mConversation.getAllMsgCount() && msgCount < PAGE_SIZE) {
                String msgId = null;
                if (msgs != null && msgs.size() > 0) {
                    msgId = msgs.get(0).getMsgId();
                }
                loadMoreMessage(msgId, PAGE_SIZE);
            }

        } else {
            showToast("加载数据出错！");
            finish();
        }
    }

    @Override
    protected void buildChatFunctions(ArrayList<ChatFunction> chatFunctions) {
        ChatFunction takePhoto = new ChatFunction();
        takePhoto.setId(ChatFunction.TAKE_PHOTO);
        takePhoto.setFuncName("拍照");
        takePhoto.setIconResId(R.drawable.icon_chat_take_photo);
        takePhoto.setOnIconClickListener(new ChatFunction.OnIconClickListener() {

            @Override
            public void onClick() {
                if (isCanSendPhoto()) {
                    Intent itemIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera writes to a temp file named by the current time in milliseconds
                    // under the image cache directory; mImageUri holds that target for the result
                    // of request 101.
                    mImageUri = getTempFileUri(PlatoConstant.IMAGE_CACHE_DIR
                            + System.currentTimeMillis() + ".jpg");
                    itemIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                    startActivityForResult(itemIntent, 101);
                } else {
                    showToast(R.string.mercy_prompt);
                }
            }
        });
        chatFunctions.add(takePhoto);

        ChatFunction album = new ChatFunction();
        album.setId(ChatFunction.ALBUM);
        album.setFuncName("相册");
        album.setIconResId(R.drawable.icon_chat_album);
        album.setOnIconClickListener(new ChatFunction.OnIconClickListener() {

            @Override
            public void onClick() {
                if (isCanSendPhoto()) {
                    // Opens the gallery filtered to images; the pick comes back under request code
                    // 102.
                    Intent itemIntent = new Intent(Intent.ACTION_PICK, null);
                    itemIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "image/*");
                    startActivityForResult(itemIntent, 102);
                } else {
                    showToast(R.string.mercy_prompt);
                }
            }
        });
        chatFunctions.add(album);
    }

    private boolean isCanSendPhoto() {
        return true;
    }

    private void setTitleText() {
        // Before QueryGroup has stored the group locally, getGroup can return null, and the title
        // then shows the default name and "0".
        EMGroup group = EMGroupManager.getInstance().getGroup(mGroupId);
        String groupName = group == null ? "群聊" : group.getGroupName();
        mTitleBar.setTitle(buildTitleString(mTitleBar.getTvTitle(), groupName, String
                .valueOf(group == null ? "0" : group.getAffiliationsCount())));
    }

    /**
     * Drops one trailing character at a time until the measured width is at most 120dp, then adds
     * "..." (its own width is not counted). A name measuring 150dp shrinks until it fits, then
     * gets the ellipsis. An onlineMembers value of "-1" returns the name without the member-count
     * format.
     */
    private String buildTitleString(TextView tv, String roomName, String onlineMembers) {
        String trimName = roomName;
        boolean isTrim = false;
        while (getWidthInTextView(tv, trimName) > AndroidUtilities.dp(120)) {
            trimName = trimName.substring(0, trimName.length() - 1);
            isTrim = true;
        }
        trimName = isTrim ? trimName + "..." : trimName;

        if (!"-1".equals(onlineMembers)) {
            trimName = String.format(getString(R.string.chat_room_title), trimName, onlineMembers);
        }
        return trimName;
    }

    /**
     * Measures in pixels with the TextView's own paint, so the result can be compared with
     * AndroidUtilities.dp(120).
     */
    private int getWidthInTextView(TextView tv, String text) {
        Rect bounds = new Rect();
        Paint textPaint = tv.getPaint();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open function or emoticon panel; only a second press leaves the
        // screen.
        if (mCommonViews.mLayoutChat.getKeyboardState() == AutoHeightLayout.KEYBOARD_STATE_FUNC) {
            mCommonViews.mLayoutChat.hideAutoView();
        } else {
            super.onBackPressed();
        }
    }

    private void insertAt(String realname, boolean appendAt) {
        String insertStr;
        if (appendAt) {
            insertStr = "@" + realname + " ";
        } else {
            insertStr = realname + " ";
        }

        int start = mCommonViews.mEtChatMessage.getSelectionStart();
        Editable message = mCommonViews.mEtChatMessage.getText();
        message.insert(start, insertStr);
        // Neither the insert nor this setText ends the text with one newly typed "@", so MyWatcher
        // does not reopen the member picker.
        mCommonViews.mEtChatMessage.setText(message);
        mCommonViews.mEtChatMessage.setSelection(start + insertStr.length());
    }

    /**
     * Only removal from this group and its destruction are acted on; the invitation and
     * application callbacks are empty.
     */
    private EMGroupChangeListener mGroupChangeListener = new EMGroupChangeListener() {

        @Override
        public void onInvitationReceived(String groupId, String groupName, String inviter,
                String reason) {
        }

        @Override
        public void onApplicationReceived(String groupId, String groupName, String applyer,
                String reason) {
        }

        @Override
        public void onApplicationAccept(String groupId, String groupName, String accepter) {
        }

        @Override
        public void onApplicationDeclined(String groupId, String groupName, String decliner,
                String reason) {
        }

        @Override
        public void onInvitationAccpted(String groupId, String inviter, String reason) {
        }

        @Override
        public void onInvitationDeclined(String groupId, String invitee, String reason) {
        }

        @Override
        public void onUserRemoved(String groupId, String groupName) {
            if (mGroupId.equals(groupId)) {

                // The UI work goes through runOnUiThread; the static OPEN_FRAG is set before
                // MainActivity starts so that screen can read it.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        showToast("您已被群主移出群");
                        Intent main = new Intent(mContext, MainActivity.class);
                        MainActivity.OPEN_FRAG = 1;
                        startActivity(main);
                        finish();
                    }
                });
            }
        }

        @Override
        public void onGroupDestroy(String groupId, String groupName) {
            // Same handling as removal: a toast, return to MainActivity with OPEN_FRAG 1, and
            // finish.
            if (mGroupId.equals(groupId)) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        showToast("群已经解散");
                        Intent main = new Intent(mContext, MainActivity.class);
                        MainActivity.OPEN_FRAG = 1;
                        startActivity(main);
                        finish();
                    }
                });
            }
        }
    };

    /**
     * Fetches the group from the server and stores it locally, so getGroup in setTitleText then
     * finds it.
     */
    class QueryGroup extends AsyncTask<String, String, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            Boolean result = false;
            try {
                EMGroup mGroup = EMGroupManager.getInstance().getGroupFromServer(params[0]);
                if (mGroup != null) {
                    EMGroupManager.getInstance().createOrUpdateLocalGroup(mGroup);
                }
                // The result is true even when the server returned no group; only an
                // EaseMobException makes it false.
                result = true;
            } catch (EaseMobException e) {
                Log.e(TAG, "", e);
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // mTitleBar is null until setUpUI runs, which happens later when the login is still
            // pending.
            if (result && mTitleBar != null) {
                setTitleText();
            }
        }
    }

    class MyWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.d(TAG, "start: " + start + " before: " + before + " count: " + count);
            // Typing one character gives before 0 and count 1, so the increment is 1; pastes and
            // deletions give other values.
            int increment = count - before;
            // The picker opens only when the whole text ends with "@", not when "@" is typed in
            // the middle of existing text.
            if (increment == 1 && s.length() > 0
                    && "@".equals(s.subSequence(s.length() - 1, s.length()).toString())) {

                Intent showMembers = new Intent(mContext, GroupChatMembersActivity.class);
                showMembers.putExtra(Extra.GROUP_MEMBER_LIST_MODE, 3);
                showMembers.putExtra(Extra.GROUP_ID, mGroupId);
                startActivityForResult(showMembers, REQUEST_AT_MEMBER);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Non-empty text shows the send button in place of the function button; clearing the
            // text swaps them back.
            if (!TextUtils.isEmpty(s)) {
                mCommonViews.mBtnSend.setVisibility(View.VISIBLE);
                mCommonViews.mBtnChatFunction.setVisibility(View.INVISIBLE);
            } else {
                mCommonViews.mBtnSend.setVisibility(View.INVISIBLE);
                mCommonViews.mBtnChatFunction.setVisibility(View.VISIBLE);
            }
        }
    }
}

/*
 * Drives a chat room screen: it builds the message list, the text, voice and emoticon input bar
 * and a join banner, then hands messaging work to an injected ChatRoomPresenter and reacts to the
 * presenter through the IChatRoomView callbacks. onCreate injects, binds and attaches the
 * presenter, asks it for room id and name, sets up the emoticon SDK, then builds the views that
 * read the presenter's static room fields. onResume sets up chat listeners, marks the user as in
 * the room with "1" and checks for a ban; onStop writes "0" and takes the screen off the
 * presenter's queue. Chat SDK events arrive through onEvent, and view work from them is pushed
 * onto the UI thread. The presenter's handler is shared by this screen's banner timer and the
 * presenter's own posts.
 */
package com.quabera.plato.view.activity.chat;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.emoticon.entity.ChatFunction;
import com.quabera.plato.emoticon.utils.Utils;
import com.quabera.plato.emoticon.view.AutoHeightLayout;
import com.quabera.plato.emoticon.view.EmoticonsIndicatorView;
import com.quabera.plato.emoticon.view.EmoticonsPageView;
import com.quabera.plato.emoticon.view.EmoticonsToolBarView;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.chat.ChatRoomPresenter;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.ToastUtils;
import com.quabera.plato.util.TranslateForHXUtils;
import com.quabera.plato.view.adapters.GroupChatMessageAdapter;
import com.quabera.plato.view.helper.MomentViewHelper;
import com.quabera.plato.view.iview.chat.IChatRoomView;
import com.quabera.plato.view.widget.BottomMenu;
import com.quabera.plato.view.widget.NicknameWidget;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMMessage;
import com.melink.bqmmsdk.bean.Emoji;
import com.melink.bqmmsdk.sdk.BQMM;
import com.melink.bqmmsdk.sdk.BQMMMessageHelper;
import com.melink.bqmmsdk.sdk.IBqmmSendMessageListener;
import com.melink.bqmmsdk.ui.keyboard.BQMMKeyboard;
import com.melink.bqmmsdk.widget.BQMMEditView;
import com.melink.bqmmsdk.widget.BQMMSendButton;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

/**
 * Acts as the click listener for the input buttons, the chat SDK event listener and the view that
 * the presenter drives.
 */
public class ChatRoomActivity extends ChatBaseActivity implements View.OnClickListener, EMEventListener, IChatRoomView {

    /**
     * Set by getActivityComponent().inject in onCreate, so it is null before that call.
     */
    @Inject
    ChatRoomPresenter mPresenter;
    @Inject
    MomentViewHelper momentViewHelper;

    private ListView mLvChat;

    private PlatoTitleBar mTitleBar;
    private TextView mTvWait;
    private TextView mTvJoin;
    private NicknameWidget mTvJoinerName;
    private LinearLayout mLlytJoin;
    private LinearLayout mllytEmoticon;
    private BottomMenu mViewMenu;
    private BQMM bqmmsdk;
    private LinearLayout mllytInput;

    /**
     * Hides the join banner; it runs on the presenter's handler, and every caller removes it
     * before posting again so only the newest timer fires.
     */
    private Runnable mHideJoinMessage = new Runnable() {
        @Override
        public void run() {
            mLlytJoin.setVisibility(View.INVISIBLE);
        }
    };

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_chatroom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before anything else so mPresenter and momentViewHelper are set before
        // setUpUI builds the adapter with them.
        super.getActivityComponent().inject(this);

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The presenter gets this view before any other presenter call in this method.
        mPresenter.setView(this);

        // setUpUI reads the static ChatRoomPresenter.mRoomId and mRoomName for the adapter and
        // title, so these calls come before it.
        mPresenter.getRoomId();
        mPresenter.getRoomName();

        // initBQMM runs before setUpUI, and initCommonViews later looks up the same edit view and
        // send button again and attaches this screen's listeners to them.
        initBQMM();

        setUpUI();

        ToastUtils.showToast(this, "禁止色情,广告和刷屏行为,经发现或举报,会被踢出聊天室，严重者直接封号处理!");
    }

    @Override
    protected void onResume() {
        super.onResume();
        //添加聊天页面监听

        mPresenter.initHXOptions();
        // Runs on every resume, so the chat setup is redone each time the screen returns to the
        // foreground.
        mPresenter.initHXChat();

        //聊天室禁止长按的bug
        mTvWait.setOnTouchListener((v, event) -> true);

        //标记当前在聊天室页面
        PreferencesUtils.saveInRoomActivity(this, "1");
        //判断聊天室是否被禁言
        mPresenter.queryBan();
        // Paired with removeActivity in onStop, so the presenter lists this screen only between
        // resume and stop.
        mPresenter.addActivity();
        //更新消息,让最后一条未读消息显示
        mPresenter.updateUnreadMessage();
    }

    @Override
    protected void onPause() {
        mCommonViews.mLayoutChat.hideAutoView();

        // A null token removes every pending callback and message on the shared handler, including
        // whatever the presenter queued, and the hide runnable is then posted again, so the join
        // banner ends up hidden even though its timer was cleared.
        mPresenter.handler.removeCallbacksAndMessages(null);
        mPresenter.handler.removeCallbacks(mHideJoinMessage);
        mPresenter.handler.post(mHideJoinMessage);
        super.onPause();
    }

    @Override
    protected void onStop() {
        // The input bar is hidden while the screen is stopped; showInputView, afterCountDown or
        // the menu's dismiss listener make it visible again.
        mllytInput.setVisibility(View.GONE);

        //离开聊天页面
        PreferencesUtils.saveInRoomActivity(this, "0");
        //从队列中移除现在的聊天页面
        mPresenter.removeActivity();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Listener removal and presenter teardown happen after the base class has finished its own
        // destroy work.
        super.onDestroy();
        mPresenter.removeRegister();
        mPresenter.removeAllCallback();

        mPresenter.destroy();
    }

    @Override
    public void handleSendMessage(EMMessage message) {
        mPresenter.sendMessage(message);

        //适配器重新设置位置
        mAdapter.refreshSelectLast();
        //清空文本输入框
        if (EMMessage.Type.TXT.equals(message.getType())) {
            mCommonViews.mEtChatMessage.setText(null);
        }
    }

    @Override
    public List<EMMessage> loadMoreMessage(String messageId, int loadSize) {
        return mConversation.loadMoreGroupMsgFromDB(messageId, loadSize);
    }

    /**
     * Left empty, so this screen has no video call action.
     */
    @Override
    protected void VideoCallClick(String avchatid) {

    }

    /**
     * Left empty, so this screen has no voice call action.
     */
    @Override
    protected void VoiceCallClick(String avchatid) {

    }

    @Override
    public void onEvent(EMNotifierEvent event) {

        switch (event.getEvent()) {
            case EventNewMessage: {

                // The presenter sees every new message, but only messages whose type is not
                // ChatRoom, such as a message from a private chat, also trigger the unread count
                // update; a room message stops at newMessage.
                mPresenter.newMessage(event);
                EMMessage message = (EMMessage) event.getData();
                if (message.getChatType() != EMMessage.ChatType.ChatRoom) {

                    refreshUIWithNewMessage();
                }
                break;
            }
            case EventDeliveryAck: {
                // A delivery ack redraws the list and refreshes the unread count.
                refreshAdapter();
                refreshUIWithNewMessage();
                break;
            }
            case EventNewCMDMessage: {
                Log.d(TAG, "received new cmd message");
                EMMessage message = (EMMessage) event.getData();
                // A revoke command changes an existing row, so the list is redrawn before the
                // message is parsed for a join notice.
                if (ChatUtils.receiveRevokeMessage(this, message)) {
                    refreshAdapter();
                }
                runOnUiThread(() -> parseCMDMessage(message));
                refreshUIWithNewMessage();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Shows a join banner for 3000 ms when the command type is "17" and the presenter's static
     * flag allows it. The pending hide is cancelled first, so a second join 2 s after the first
     * restarts the timer and the banner hides at 5 s rather than 3 s. Missing attributes fall back
     * to empty strings.
     */
    private void parseCMDMessage(EMMessage message) {
        // "17" marks a user joining the chat room
        String cmdAction = message.getStringAttribute("type", null);
        if ("17".equals(cmdAction) && ChatRoomPresenter.mCanShowJoinMessage) {
            mPresenter.handler.removeCallbacks(mHideJoinMessage);
            final String nickname = message.getStringAttribute("nickname", "");
            String sex = message.getStringAttribute("sex", "");
            final String userId = message.getStringAttribute("userid", "");

            mLlytJoin.setVisibility(View.VISIBLE);
            mTvJoin.setText("加入了聊天室");
            mTvJoinerName.setText(nickname);
            mTvJoinerName.setGender(TranslateForHXUtils.transform(sex));
            mLlytJoin.setClickable(true);
            mLlytJoin.setOnClickListener(v -> {
                // Tapping the banner for one's own join does nothing; any other id loads that
                // user's data through the presenter.
                if (!userId.equals(me.getUserId())) {
                    mPresenter.getUserData(userId);
                }
            });
            // The delay is in milliseconds, so the banner stays for three seconds unless another
            // join or onPause resets it.
            mPresenter.handler.postDelayed(mHideJoinMessage, 3000);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_voice:
                setInputStatus(3);//语音输入
                break;
            case R.id.btn_send:
                validateTextMessage(mCommonViews.mEtChatMessage
                        .getText().toString());
                break;
            case R.id.btn_keyboard:
                setInputStatus(1);//文本输入
                break;
        }
    }

    /**
     * 初始化用户部分界面
     */
    private void setUpUI() {
        initViews();
        // Opens in voice mode (3) if the conversation was last left in voice mode, otherwise in
        // the default mode 0.
        setInputStatus(ChatUtils.getConversationVoice(mConversation) ? 3 : 0);
    }

    private void initViews() {
        initCommonViews(mCommonViews);
        mLvChat = (ListView) findViewById(R.id.lv_chat);
        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_chatroom_title);
        mTvWait = (TextView) findViewById(R.id.tv_wait);
        mTvJoin = (TextView) findViewById(R.id.tv_join);

        mllytInput = (LinearLayout) findViewById(R.id.view_chat_input);

        mTvJoinerName = (NicknameWidget) findViewById(R.id.tv_join_name);
        mLlytJoin = (LinearLayout) findViewById(R.id.llyt_join);

        mllytEmoticon = (LinearLayout) findViewById(R.id.llyt_emoticon_keyboard);

        // The adapter is keyed on the static room id, so that id has to be set before this line
        // runs.
        mAdapter = new GroupChatMessageAdapter(mContext, ChatRoomPresenter.mRoomId, mLvChat, momentViewHelper);

        setTitleText(ChatRoomPresenter.mRoomId, ChatRoomPresenter.mRoomName);

        mllytInput.setOnTouchListener((v, event) -> //放置Listview的事件全部被消耗，解决拖动聊天室时，背景listview变动问题
                true);
        // The title bar's right button opens the room's detail through the presenter.
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());
        mTitleBar.setRightBtnClickListener(v -> mPresenter.turnToDetail());
        mLvChat.setAdapter(mAdapter);
        mLvChat.setOnScrollListener(new MyOnScrollListener());
        mAdapter.setOperationListener(mChatOptListener);
        mPresenter.postDelayed();
        ((GroupChatMessageAdapter) mAdapter)
                .setNameLongClickListener(realname -> {
                    //输入框中出现被@人的昵称
                    insertAt(realname, true);
                    //键盘状态切换到键盘输入 确保可以输入
                    setInputStatus(4);
                    //用户体验：输入框自动获得焦点，弹出键盘
                    mCommonViews.mEtChatMessage.requestFocus();
                });
        // Any touch on the list puts the input bar back into its default look: keyboard button
        // hidden, voice button shown, voice panel gone and emoji icon reset. The custom keyboard
        // is hidden only when the action equals 1, which is MotionEvent.ACTION_UP. Returning false
        // lets the ListView still scroll and handle taps.
        mLvChat.setOnTouchListener((v, event) -> {
            mCommonViews.mBtnKeyboard.setVisibility(View.GONE);
            mCommonViews.mBtnAddVoice.setVisibility(View.VISIBLE);

            mCommonViews.mLlytAddVoice.setVisibility(View.GONE);

            mCommonViews.mBtnSelectEmoji.setImageResource(R.drawable.icon_chat_add_emoji);
            //隐藏自定义的键盘
            if (1 == event.getAction()) {
                mCommonViews.mLayoutChat.hideAutoView();
            }
            return false;
        });

        // The emoticon views are set up last, after the common views and adapter are in place.
        initEmoticonViews();
    }

    @Override
    protected void checkUnread(int position) {

    }

    @Override
    protected void buildChatFunctions(ArrayList<ChatFunction> chatFunctions) {
        ChatFunction takePhotoFunction = new ChatFunction();
        takePhotoFunction.setId(101);
        takePhotoFunction.setFuncName("拍照");
        takePhotoFunction.setIconResId(R.drawable.icon_chat_take_photo);
        takePhotoFunction.setOnIconClickListener(() -> {
            if (isCanSendPhoto()) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                mImageUri = getTempFileUri(PlatoConstant.IMAGE_CACHE_DIR + System.currentTimeMillis() + ".jpg");
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                startActivityForResult(intent, REQUEST_TAKE_PHOTO);
            } else {
                showToast(R.string.mercy_prompt);
            }
        });
        chatFunctions.add(takePhotoFunction);
        ChatFunction albumFunction = new ChatFunction();
        albumFunction.setId(102);
        albumFunction.setFuncName("相册");
        albumFunction.setIconResId(R.drawable.icon_chat_album);
        albumFunction.setOnIconClickListener(() -> {
            if (isCanSendPhoto()) {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*");
                startActivityForResult(intent, REQUEST_SELECT_PHOTO);
            } else {
                showToast(R.string.mercy_prompt);
            }
        });
        chatFunctions.add(albumFunction);
    }

    private boolean isCanSendPhoto() {
        return true;
    }

    @Override
    protected void deleteMessage(EMMessage message) {
        mPresenter.deleteMessage(message);
    }

    @Override
    public void onBackPressed() {
        if (mCommonViews.mLayoutChat.getKeyboardState() == AutoHeightLayout.KEYBOARD_STATE_FUNC) {
            mCommonViews.mLayoutChat.hideAutoView();
            mCommonViews.mBtnSelectEmoji.setImageResource(R.drawable.icon_chat_add_emoji);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initCommonViews(CommonViewHolder viewHolder) {
        mCommonViews.mRlytChatMessage = (RelativeLayout) findViewById(R.id.rlyt_chat_message);
        mCommonViews.mBtnRecordVoice = (ImageButton) findViewById(R.id.btn_record_voice);
        mCommonViews.mBtnSend = (BQMMSendButton) findViewById(R.id.btn_send);
        //addvoice 即添加选项按钮
        mCommonViews.mBtnAddVoice = (ImageButton) findViewById(R.id.btn_add_voice);
        //mBtnKeyboard 即编辑选项按钮
        mCommonViews.mBtnKeyboard = (ImageButton) findViewById(R.id.btn_keyboard);
        mCommonViews.mLlytChatInput = (LinearLayout) findViewById(R.id.llyt_chat_input);
        mCommonViews.mEtChatMessage = (BQMMEditView) findViewById(R.id.et_chat_message);
        mCommonViews.mLlytAddVoice = (KPSwitchPanelLinearLayout) findViewById(R.id.llyt_add_voice);
        mCommonViews.mTvSpeak = (TextView) findViewById(R.id.tv_speak);
        mCommonViews.mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        // Any text past 70 characters, typed or pasted, is cut off by the length filter.
        mCommonViews.mEtChatMessage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});

        mCommonViews.mLayoutChat = (AutoHeightLayout) findViewById(R.id.layout_chat);
        mCommonViews.mBtnSelectEmoji = (ImageButton) findViewById(R.id.btn_select_emoji);
        mCommonViews.mEmoticonsPageView = (EmoticonsPageView) findViewById(R.id.pv_emoticon);
        mCommonViews.mEmoticonsIndicatorView = (EmoticonsIndicatorView) findViewById(R.id.vp_indicator);
        mCommonViews.mEmoticonsToolBarView = (EmoticonsToolBarView) findViewById(R.id.view_tool_bar);
        mCommonViews.mLlytBoard = (LinearLayout) findViewById(R.id.llyt_emoticon_keyboard);

        mCommonViews.mBtnChatFunction = (ImageButton) findViewById(R.id.btn_add);
        mCommonViews.mBtnChatFunction.setVisibility(View.INVISIBLE);

        mCommonViews.mBtnForbidSend = (Button) findViewById(R.id.btn_forbid_send);
        // The disabled send button shows first because the box starts empty, and MyWatcher swaps
        // it with the real send button as text changes.
        mCommonViews.mBtnForbidSend.setVisibility(View.VISIBLE);

        mCommonViews.mViewRecordTime = (Chronometer) findViewById(R.id.view_record_time);

        mCommonViews.mTvUnread = (TextView) findViewById(R.id.tv_unread);

        // The switch to text mode happens only on ACTION_UP, and returning false lets the edit box
        // still take focus and place the cursor.
        mCommonViews.mEtChatMessage.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {//只有这样不会导致键盘弹起失败
                setInputStatus(1);//文本输入
            }
            return false;
        });

        mCommonViews.mBtnSend.setOnClickListener(this);
        mCommonViews.mEtChatMessage.setOnClickListener(this);
        mCommonViews.mBtnAddVoice.setOnClickListener(this);
        mCommonViews.mBtnSend.setOnClickListener(this);
        mCommonViews.mBtnRecordVoice.setOnClickListener(this);
        mCommonViews.mBtnKeyboard.setOnClickListener(this);

        mCommonViews.mEtChatMessage.addTextChangedListener(new MyWatcher());
        mCommonViews.mBtnRecordVoice.setOnTouchListener(new PressToSpeakListener());
    }

    /**
     * Hands the edit view, emoticon keyboard and send button to the SDK singleton, loads it, and
     * routes its two send callbacks to this screen.
     */
    private void initBQMM() {
        bqmmsdk = BQMM.getInstance();
        mCommonViews.mEtChatMessage = (BQMMEditView) findViewById(R.id.et_chat_message);
        mCommonViews.mBtnSend = (BQMMSendButton) findViewById(R.id.btn_send);
        mCommonViews.mEmLlytBoard = (BQMMKeyboard) findViewById(R.id.view_emoticon_keyboard);
        bqmmsdk.setEditView(mCommonViews.mEtChatMessage);
        bqmmsdk.setKeyboard(mCommonViews.mEmLlytBoard);
        bqmmsdk.setSendButton(mCommonViews.mBtnSend);
        bqmmsdk.load();
        /**
         * 设置表情键盘，表情区域的接口回调
         */
        bqmmsdk.setBqmmSendMsgListener(new IBqmmSendMessageListener() {
            @Override
            public void onSendFace(Emoji emoji) {
                //onSendFace为单表情发送回调方法，Emoji对象为表情键盘的Emoji对象
                JSONArray array = BQMMMessageHelper.getFaceMessageData(emoji);//完整的图文混排json字符串，即可当做普通文本消息发送，也可解析供自己的消息展示界面使用
                String sendMessage = BQMMMessageHelper.getFaceMessageString(emoji);//实际的图文混排展示文本字符串
                // A single face is tagged "facetype", while a mixed emoji message is tagged
                // "emojitype" in onSendMixedMessage.
                mPresenter.sendFaceText(sendMessage, array, "facetype");
                mAdapter.refreshSelectLast();
                // Marks the result as OK for whatever started this screen.
                setResult(RESULT_OK);

            }

            @Override
            public void onSendMixedMessage(List<Object> msgList, boolean isMixedMessage) {
                //onSendMixedMessage为图文混排消息回调方法，属性List<Object> msgList包含了输入框的所有内容信息（包含文本内容和表情对象）
                //注：1.msgList里面的对象可能是String类型对象，也可能是Emoji对象，需用instanceof加以判断 2.isMixedMessage用于判断表情个数和是否有文本内容
                String sendMessage = BQMMMessageHelper.getMixedMessageString(msgList);//实际的图文混排展示文本字符串

                // Mixed messages go to the presenter and the box is cleared here, while plain text
                // goes through handleSendMessage, which clears the box itself because the message
                // type is TXT.
                if (isMixedMessage) {//发送表情（包含单表情和图文混排消息）
                    JSONArray array = BQMMMessageHelper.getMixedMessageData(msgList);//完整的图文混排json字符串，即可当做普通文本消息发送，也可解析供自己的消息展示界面使用
                    mPresenter.sendFaceText(sendMessage, array, "emojitype");

                    mAdapter.refreshSelectLast();
                    mCommonViews.mEtChatMessage.setText("");
                    setResult(RESULT_OK);
                } else {//发送普通文本消息
                    handleSendMessage(ChatUtils.buildTextMessage(sendMessage));
                }
            }
        });
    }

    /**
     * 在输入框中插入@
     */
    private void insertAt(String realname, boolean insertChar) {
        // Inserts "@name " (or "name " without the @) at the cursor and puts the cursor after it.
        // For example, with "hi " and the cursor at 3, inserting "Ann" gives "hi @Ann " and the
        // cursor moves to 3 + 5 = 8.
        String str = insertChar ? ("@" + realname + " ") : (realname + " ");
        int index = mCommonViews.mEtChatMessage.getSelectionStart();
        Editable editable = mCommonViews.mEtChatMessage.getText();
        editable.insert(index, str);

        // setText moves the cursor, so the selection is set again after it.
        mCommonViews.mEtChatMessage.setText(editable);
        mCommonViews.mEtChatMessage.setSelection(index + str.length());
    }

    @Override
    protected void handleNameClick(String userId) {

        // A tapped name is passed to the presenter, which decides what to show for that user.
        mPresenter.judgeUser(userId);
    }

    /**
     * Shows the real send button only while the text holds a non-space character. Scanning from
     * the end, each trailing newline becomes a space until the first other character is found. For
     * "a \n" the newline turns into a space, the space is skipped and "a" shows send. For "  " the
     * scan reaches the first character without a match and shows the disabled button.
     */
    class MyWatcher implements TextWatcher {
        public void afterTextChanged(Editable s) {
            // The empty case is handled here because the loop below does not run for length 0.
            if (!TextUtils.isEmpty(s)) {
                mCommonViews.mBtnSend.setVisibility(View.VISIBLE);
                mCommonViews.mBtnForbidSend.setVisibility(View.INVISIBLE);
            } else {
                mCommonViews.mBtnSend.setVisibility(View.INVISIBLE);
                mCommonViews.mBtnForbidSend.setVisibility(View.VISIBLE);
            }

            for (int len = s.length(); len > 0; len--) {
                if (s.subSequence(len - 1, len).toString().equals("\n"))
                    s.replace(len - 1, len, " ");

                if (!s.subSequence(len - 1, len).toString().equals(" ")) {
                    mCommonViews.mBtnSend.setVisibility(View.VISIBLE);
                    mCommonViews.mBtnForbidSend.setVisibility(View.INVISIBLE);
                    break;
                } else if (len == 1) {
                    mCommonViews.mBtnSend.setVisibility(View.INVISIBLE);
                    mCommonViews.mBtnForbidSend.setVisibility(View.VISIBLE);
                }
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }


    @Override
    public void setTitleText(final String roomId, final String roomName) {
        // With no room id the title is "聊天室" and the count "0"; otherwise the room name is used
        // with the chat room count from preferences. The title is set on the UI thread.
        final String title = roomId == null ? "聊天室" : roomName;
        runOnUiThread(() -> mTitleBar.setTitle(mPresenter.buildTitleString(mTitleBar.getTvTitle(), title,
                String.valueOf(roomId == null ? "0" : "" + PreferencesUtils.getChatRoomCount(ChatRoomActivity.this)))));
    }

    /**
     * 显示@TA、关注、举报菜单
     **/
    @Override
    public void showMenu(final UserModel usernew) {

        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);

        if (mViewMenu == null) {
            mViewMenu = new BottomMenu(mContext);
            //@TA
            mViewMenu.addButton("@TA", v -> {
                //输入框中出现被@人的昵称
                insertAt(usernew.getRealName(), true);
                //键盘状态切换到文本输入
                setInputStatus(1);
                //用户体验：输入框自动获得焦点，弹出键盘
                mCommonViews.mEtChatMessage.requestFocus();
                // Focus alone does not raise the keyboard, so it is opened explicitly.
                Utils.openSoftKeyboard(mCommonViews.mEtChatMessage);

                mViewMenu.dismiss();
            });
            if (!usernew.getRelationshipModel().isFollow()) {
                //添加关注
                mViewMenu.addButton("关注", v -> {
                    mPresenter.handleAdd_Follow(usernew);
                    MobclickAgent.onEvent(mContext, "event_user_follow");
                    mViewMenu.dismiss();
                });
            }
            //举报
            mViewMenu.addButton("举报", v -> {
                mPresenter.report(usernew);
                mViewMenu.dismiss();
            });
            mViewMenu.addFirstItem(usernew);
        }
        mViewMenu.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Gravity.BOTTOM with zero offsets puts the menu at the bottom of the window that holds
        // the title bar.
        mViewMenu.showAtLocation((View) findViewById(R.id.view_chatroom_title), Gravity.BOTTOM, 0, 0);

        //还原透明度
        mViewMenu.setOnDismissListener(() -> {

            mViewMenu = null;

            getWindow().getAttributes().alpha = 1f;
            getWindow().setAttributes(params);

            mllytInput.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void refreshMessageAdapter() {
        refreshAdapter();
    }

    @Override
    public void freshAfterGetUserData() {
        // Hides the input bar, emoticon board and panel, which the menu's dismiss listener later
        // undoes for the input bar.
        mllytInput.setVisibility(View.INVISIBLE);
        mllytEmoticon.setVisibility(View.INVISIBLE);
        mCommonViews.mLayoutChat.hideAutoView();
    }

    @Override
    public void setWaitTime(int seconds) {
        // Shows how many seconds remain before the user may speak.
        mTvWait.setText(seconds + "秒后可以发言");
    }

    @Override
    public void setBanTime(int experience) {
        // Shows how many seconds remain in the rate limit before the next message.
        mTvWait.setText("输入框好累～休息" + experience + "秒再发吧");
    }

    @Override
    public void afterCountDown() {
        // Ends the countdown: the wait text goes and the input bar is shown, with a touch listener
        // that returns false so touches reach its children again.
        mTvWait.setVisibility(View.GONE);
        mllytInput.setVisibility(View.VISIBLE);
        mllytInput.setOnTouchListener((v, event) -> false);
    }

    @Override
    public void showInputView() {
        mllytInput.setVisibility(View.VISIBLE);
    }

    @Override
    public void banTouch() {
        // Returning true consumes every touch on the input bar, blocking input until
        // afterCountDown replaces the listener.
        mllytInput.setOnTouchListener((v, event) -> true);
    }

    @Override
    public void refreshAdapterSelect() {
        mAdapter.refreshSelectLast();
    }

    @Override
    public void setSilenceView() {
        // Swaps the input bar for the wait text and consumes touches on that text.
        mllytInput.setVisibility(View.INVISIBLE);
        mTvWait.setVisibility(View.VISIBLE);
        mCommonViews.mLayoutChat.hideAutoView();
        mTvWait.setOnTouchListener((v, event) -> true);
    }

    @Override
    public void adapterRefresh() {
        mAdapter.refresh();
    }

    @Override
    public void sendErrorMessage(String message) {
        // Error text from the presenter is sent to the server log through the base class.
        logMessageToServer(message);
    }

    @Override
    public void hideWaitTime() {
        mTvWait.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            // Shows the base progress dialog with an empty message when show is true and dismisses
            // it when show is false.
            showProgress("");
        } else {
            dismissProgress();
        }
    }

    @Override
    public void setViewByMe(UserModel me) {
        // Stores the current user for the self-check on the join banner.
        this.me = me;
    }

    @Override
    public Context context() {

        // Returns the application context rather than this activity, while activity() returns the
        // activity itself.
        return getApplicationContext();
    }

    @Override
    public Activity activity() {

        return this;
    }

    @Override
    protected void sendTextMessage(String message) {

        // Rejects the message if any entry of mDirtyWords occurs anywhere in it, so a list holding
        // "xx" blocks "axxb" and shows a toast instead of sending.
        for (String dirtyWord : mDirtyWords) {
            if (message.contains(dirtyWord)) {
                showToast("包含不文明字符，无法发送");
                return;
            }
        }

        handleSendMessage(ChatUtils.buildTextMessage(message));
    }

    @Override
    public void setUnReadNum(int num) {
        mTitleBar.setLeftAssistText(String.valueOf(num));
        if (num == 0) {
            mTitleBar.setLeftAssistText("");
            // 清空并关闭消息栏
            try {
                NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                nm.cancelAll();
            } catch (Exception e) {
                Log.e(TAG, "clean notification failed");
            }
        }
    }

    /**
     * Presenter work that touches views is posted to the UI thread, since onEvent calls this for
     * chat SDK events.
     */
    public void refreshUIWithNewMessage() {
        runOnUiThread(() -> {
            mPresenter.updateUnreadMessage();
        });
    }
}

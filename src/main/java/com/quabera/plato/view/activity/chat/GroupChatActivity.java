/*
 * Runs a group chat screen: it reads the group id from the launching Intent, wires the message
 * list, the text and emoji input bar and the extra-function panel, and sends text, face and emoji
 * messages to that group. Outgoing messages get the current user's profile as attributes, are
 * added to mConversation and then sent, with the adapter refreshed on success or on error.
 * GroupChatPresenter is handed the group id in onCreate and asked for the current user, which is
 * stored through setDataByMe, while loadData opens the conversation and tops up the loaded
 * history. Picks from the member picker, group detail, favorites and address book screens come
 * back through onActivityResult.
 */
package com.quabera.plato.view.activity.chat;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.emoticon.entity.ChatFunction;
import com.quabera.plato.emoticon.utils.Utils;
import com.quabera.plato.emoticon.view.AutoHeightLayout;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.chat.GroupChatPresenter;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.ToastUtils;
import com.quabera.plato.util.TranslateForHXUtils;
import com.quabera.plato.util.huanxin.PlatoHXSDKHelper;
import com.quabera.plato.view.activity.chat.friends.AddressBookActivity;
import com.quabera.plato.view.activity.common.AlbumActivity;
import com.quabera.plato.view.activity.moment.MyFavoriteMomentsActivity;
import com.quabera.plato.view.adapters.GroupChatMessageAdapter;
import com.quabera.plato.view.helper.MomentViewHelper;
import com.quabera.plato.view.iview.chat.IGroupChatView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.melink.bqmmsdk.bean.Emoji;
import com.melink.bqmmsdk.sdk.BQMM;
import com.melink.bqmmsdk.sdk.BQMMMessageHelper;
import com.melink.bqmmsdk.sdk.IBqmmSendMessageListener;
import com.melink.bqmmsdk.ui.keyboard.BQMMKeyboard;
import com.melink.bqmmsdk.widget.BQMMEditView;
import com.melink.bqmmsdk.widget.BQMMSendButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

/**
 * 聊天群组页面
 */

public class GroupChatActivity extends ChatBaseActivity implements View.OnClickListener, IGroupChatView {

    /**
     * 请求@好友</br> {@value #REQUEST_AT_MEMBER}
     */
    public static final int REQUEST_AT_MEMBER = 1;
    /**
     * 该群聊的群组id</br> {@value #EXTRA_GROUP_ID}
     */
    public static final String EXTRA_GROUP_ID = "extra_group_id";
    /**
     * Set by ButterKnife.bind in onCreate and cleared by the binder's unbind; each id must exist
     * in the layout, since the binder uses findRequiredView.
     */
    @BindView(R.id.iv_background)
    ImageView mIvBackground;
    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;
    @BindView(R.id.lv_chat)
    ListView mLvChat;
    /**
     * Supplied by the inject call at the top of onCreate; setView then hands this activity to it
     * as its IGroupChatView.
     */
    @Inject
    GroupChatPresenter mPresenter;
    @Inject
    MomentViewHelper momentViewHelper;
    /**
     * 群组的id
     */
    private String mGroupId;
    /**
     * Shared BQMM instance; initBQMM attaches it to this screen's input field, emoji keyboard and
     * send button.
     */
    private BQMM bqmmsdk;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_group_chat);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate, so both injected fields are already set when this
        // method and initViews use them.
        super.getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Binding looks views up by id, so the activity_group_chat layout set in initLayout must
        // already be in place.
        ButterKnife.bind(this);
        mPresenter.setView(this);

        // 获取Intent中携带的群组id
        Bundle data = getIntent().getExtras();
        // Without extras mGroupId stays null, and the adapter, the presenter and the title lookup
        // all receive null.
        if (null != data) {
            mGroupId = data.getString(EXTRA_GROUP_ID);
        }
        // initViews must come after the id is read, since the adapter and setTitleText both use
        // mGroupId.
        initViews();
        mPresenter.setData(mGroupId);
        mPresenter.handleGetCurrentUser();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.initHX();
        // 更新未读信息条数
        mPresenter.updateUnreadMessage();
        // 注册当前的activity
        PlatoHXSDKHelper sdkHelper = (PlatoHXSDKHelper) PlatoHXSDKHelper.getInstance();
        // Pairs with popActivity in onStop, so the helper holds this activity from onResume until
        // onStop.
        sdkHelper.pushActivity(activity());
        // 刷新Adapter
        refreshAdapterInView();
    }

    @Override
    protected void onPause() {
        // Closes any open emoji or function panel before the activity leaves the foreground.
        mCommonViews.mLayoutChat.hideAutoView();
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
        mPresenter.onDestroy();
    }

    private void initViews() {
        initCommonViews(mCommonViews);
        setTitleText();
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());
        // Opens the group detail screen; a RESULT_OK from it under REQUEST_CHAT_DETAIL makes
        // onActivityResult rebuild the title.
        mTitleBar.setRightBtnClickListener(v -> {
            Intent groupDetail = new Intent(mContext, GroupChatDetailActivity.class);
            groupDetail.putExtra("group_id", mGroupId);
            startActivityForResult(groupDetail, REQUEST_CHAT_DETAIL);
        });
        mAdapter = new GroupChatMessageAdapter(mContext, mGroupId, mLvChat, momentViewHelper);
        mLvChat.setAdapter(mAdapter);
        mLvChat.setOnScrollListener(new ChatBaseActivity.MyOnScrollListener());
        mAdapter.setOperationListener(mChatOptListener);
        mAdapter.refreshSelectLast();

        // 长按昵称@好友
        ((GroupChatMessageAdapter) mAdapter).setNameLongClickListener(realname -> {
            insertAt(realname, true);
            setInputStatus(1);
            mCommonViews.mEtChatMessage.requestFocus();
            Utils.openSoftKeyboard(mCommonViews.mEtChatMessage);
        });

        // Any touch on the list puts the input bar buttons back to their default look, and lifting
        // the finger also collapses the panel; returning false leaves scrolling and item clicks to
        // the list.
        mLvChat.setOnTouchListener((v, event) -> {
            mCommonViews.mBtnKeyboard.setVisibility(View.GONE);
            mCommonViews.mBtnAddVoice.setVisibility(View.VISIBLE);
            mCommonViews.mLlytAddVoice.setVisibility(View.GONE);
            mCommonViews.mBtnSelectEmoji.setImageResource(R.drawable.icon_chat_add_emoji);
            if (MotionEvent.ACTION_UP == event.getAction()) {
                mCommonViews.mLayoutChat.hideAutoView();
            }
            return false;
        });

        initEmoticonViews();
    }

    @Override
    protected void initCommonViews(ChatBaseActivity.CommonViewHolder viewHolder) {
        // initBQMM runs first because it assigns mEtChatMessage and mBtnSend, which the listeners
        // below are attached to.
        initBQMM();
        mCommonViews.mRlytChatMessage = (RelativeLayout) findViewById(R.id.rlyt_chat_message);
        mCommonViews.mBtnRecordVoice = (ImageButton) findViewById(R.id.btn_record_voice);
        mCommonViews.mBtnAddVoice = (ImageButton) findViewById(R.id.btn_add_voice);
        mCommonViews.mBtnKeyboard = (ImageButton) findViewById(R.id.btn_keyboard);
        mCommonViews.mLlytChatInput = (LinearLayout) findViewById(R.id.llyt_chat_input);
        mCommonViews.mLayoutChat = (AutoHeightLayout) findViewById(R.id.layout_chat);
        mCommonViews.mBtnSelectEmoji = (ImageButton) findViewById(R.id.btn_select_emoji);
        mCommonViews.mLlytAddVoice = (KPSwitchPanelLinearLayout) findViewById(R.id.llyt_add_voice);
        mCommonViews.mTvSpeak = (TextView) findViewById(R.id.tv_speak);
        mCommonViews.mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mCommonViews.mLlytBoard = (LinearLayout) findViewById(R.id.llyt_emoticon_keyboard);
        mCommonViews.mBtnChatFunction = (ImageButton) findViewById(R.id.btn_add);
        mCommonViews.mViewRecordTime = (Chronometer) findViewById(R.id.view_record_time);
        mCommonViews.mTvUnread = (TextView) findViewById(R.id.tv_unread);

        // Clicks go to onClick, which tells the views apart by id.
        mCommonViews.mBtnSend.setOnClickListener(this);
        mCommonViews.mEtChatMessage.setOnClickListener(this);
        mCommonViews.mBtnAddVoice.setOnClickListener(this);
        mCommonViews.mBtnSend.setOnClickListener(this);
        mCommonViews.mBtnRecordVoice.setOnClickListener(this);
        mCommonViews.mBtnKeyboard.setOnClickListener(this);
        mCommonViews.mEtChatMessage.addTextChangedListener(new MyWatcher());
        // Lifting a finger on the field sets input status 1; returning false lets the field still
        // place the cursor and take focus.
        mCommonViews.mEtChatMessage.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setInputStatus(1);
            }
            return false;
        });
        mCommonViews.mBtnRecordVoice.setOnTouchListener(new ChatBaseActivity.PressToSpeakListener());
        mCommonViews.mTvUnread.setOnClickListener(this);
    }

    private void initBQMM() {
        bqmmsdk = BQMM.getInstance();

        mCommonViews.mEtChatMessage = (BQMMEditView) findViewById(R.id.et_chat_message);
        mCommonViews.mBtnSend = (BQMMSendButton) findViewById(R.id.btn_send);
        mCommonViews.mEmLlytBoard = (BQMMKeyboard) findViewById(R.id.view_emoticon_keyboard);

        // The SDK is given the edit field, keyboard and send button before load is called.
        bqmmsdk.setEditView(mCommonViews.mEtChatMessage);
        bqmmsdk.setKeyboard(mCommonViews.mEmLlytBoard);
        bqmmsdk.setSendButton(mCommonViews.mBtnSend);
        bqmmsdk.load();

        // The SDK reports face and mixed sends through this listener, each turned into a message
        // string plus, where needed, the JSON codes describing the emoji.
        bqmmsdk.setBqmmSendMsgListener(new IBqmmSendMessageListener() {
            @Override
            public void onSendFace(Emoji face) {
                JSONArray msgCodes = BQMMMessageHelper.getFaceMessageData(face);
                sendFaceText(BQMMMessageHelper.getFaceMessageString(face), msgCodes, "facetype");
            }

            @Override
            public void onSendMixedMessage(List<Object> emojis, boolean isMixedMessage) {
                String msgString = BQMMMessageHelper.getMixedMessageString(emojis);
                // Text mixed with emoji goes out as an "emojitype" face message; plain text goes
                // through handleSendMessage, which also clears the input.
                if (isMixedMessage) {
                    JSONArray msgCodes = BQMMMessageHelper.getMixedMessageData(emojis);
                    sendFaceText(msgString, msgCodes, "emojitype");
                } else {
                    handleSendMessage(ChatUtils.buildTextMessage(msgString));
                }
            }
        });
    }

    /**
     * Builds a group text message whose body is the readable string and whose msg_data attribute
     * carries the emoji codes, stores it in mConversation and sends it. Empty content sends
     * nothing and leaves the result code alone. mConversation must already be set by loadData, and
     * me by setDataByMe.
     */
    public void sendFaceText(String content, JSONArray msgData, String type) {
        if (content.length() > 0) {
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
            TextMessageBody txtBody = new TextMessageBody(content);
            message.setChatType(EMMessage.ChatType.GroupChat);//群聊
            message.setReceipt(mGroupId);
            //添加当前用户信息为消息扩展
            message.setAttribute("userid", me.getUserId());
            // Double quotes in the nickname are escaped, so a nickname A"B is stored as A\"B.
            message.setAttribute("nickname", me.getNickname().replace("\"", "\\\""));
            message.setAttribute("photo", me.getAvatar());
            message.setAttribute("sex", TranslateForHXUtils.transform(me.getGender()));
            message.setAttribute("usertype", TranslateForHXUtils.transform(me.getUserType()));
            message.setAttribute("issoulmate", me.getIsSoulmate() ? "1" : "0");
            // type becomes "8" unless the message already carries one.
            if (TextUtils.isEmpty(message.getStringAttribute("type", null))) {
                message.setAttribute("type", "8");
            }
            message.addBody(txtBody);

            // Only "facetype" and "emojitype" add txt_msgType and msg_data; any other value sends
            // the body as plain text.
            if (type.equals("facetype")) {
                message.setAttribute("txt_msgType", "facetype");
                message.setAttribute("msg_data", msgData);
            } else if (type.equals("emojitype")) {
                message.setAttribute("txt_msgType", "emojitype");
                message.setAttribute("msg_data", msgData);
            }
            message.setReceipt(mGroupId);
            //保存到本地数据库
            mConversation.addMessage(message);

            EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
                @Override
                public void onSuccess() {
                    Log.d("TAG", "Message send success");
                    refreshAdapterForMessage();
                }

                @Override
                public void onError(int code, String error) {
                    // A failed send is reported through logMessage, and the list is refreshed just
                    // as on success.
                    logMessage(error);
                    Log.d("TAG", "Message send error. " + error);
                    refreshAdapterForMessage();
                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
            refreshToLast();
            // A single face leaves the typed text in place; emoji messages clear the input.
            if (!type.equals("facetype")) {
                clearEditText();
            }
            returnOK();
        }
    }

    @Override
    public void handleSendMessage(EMMessage message) {
        message.setChatType(EMMessage.ChatType.GroupChat);//群聊
        message.setReceipt(mGroupId);
        //添加当前用户信息为消息扩展
        message.setAttribute("userid", me.getUserId());
        message.setAttribute("nickname", me.getNickname().replace("\"", "\\\""));
        message.setAttribute("photo", me.getAvatar());
        message.setAttribute("sex", TranslateForHXUtils.transform(me.getGender()));
        message.setAttribute("usertype", TranslateForHXUtils.transform(me.getUserType()));
        message.setAttribute("issoulmate", me.getIsSoulmate() ? "1" : "0");
        // type defaults to "1" only when the caller did not set one, so messages built elsewhere
        // keep their own type.
        if (TextUtils.isEmpty(message.getStringAttribute("type", null))) {
            message.setAttribute("type", "1");
        }
        //保存到本地数据库
        mConversation.addMessage(message);

        EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.d("TAG", "Message send success");
                refreshAdapterForMessage();
            }

            @Override
            public void onError(int code, String error) {
                logMessage(error);
                Log.d("TAG", "Message send error. " + error);
                refreshAdapterForMessage();
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        refreshToLast();
        // Only text messages clear the input field; other message types leave it untouched.
        if (EMMessage.Type.TXT.equals(message.getType())) {
            clearEditText();
        }
    }

    /**
     * Watches the input field: a typed "@" at the end opens the member picker, and after each
     * change the send button is shown only if the text holds something other than spaces.
     */
    class MyWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            Log.d(TAG, "start: " + start + " before: " + before + " count: " + count);
            // count - before == 1 means the change added exactly one character net. The check
            // reads the last character of the whole text, not the caret: typing "@" after "hi"
            // gives "hi@" and opens the picker, while typing it mid-text does not unless the text
            // already ends with "@".
            if (count - before == 1 && charSequence.length() > 0) {
                if ("@".equals(charSequence.subSequence(charSequence.length() - 1, charSequence.length()).toString())) {
                    Intent showMembers = new Intent(mContext, GroupChatMembersActivity.class);
                    showMembers.putExtra("group_member_list_mode", GroupChatMembersActivity.MODE_AT_MEMBER); // 3: @ mode
                    showMembers.putExtra("group_id", mGroupId);
                    // The chosen member's name returns under REQUEST_AT_MEMBER and is inserted
                    // without another "@".
                    startActivityForResult(showMembers, REQUEST_AT_MEMBER);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // First guess from emptiness alone; the loop below corrects it for text made only of
            // spaces.
            if (!TextUtils.isEmpty(editable)) {
                mCommonViews.mBtnSend.setVisibility(View.VISIBLE);
                mCommonViews.mBtnChatFunction.setVisibility(View.INVISIBLE);
            } else {
                mCommonViews.mBtnSend.setVisibility(View.INVISIBLE);
                mCommonViews.mBtnChatFunction.setVisibility(View.VISIBLE);
            }
            // Scans backwards, turning each newline into a space, and stops at the first character
            // that is not a space. For "hi \n" the newline becomes a space, both spaces are passed
            // and "i" shows the send button; for "  " the scan reaches the first character and
            // shows the function button.
            for (int i = editable.length(); i > 0; i--) {
                if (editable.subSequence(i - 1, i).toString().equals("\n")) {
                    // Replacing text inside afterTextChanged makes Android call the watchers again
                    // with the edited text.
                    editable.replace(i - 1, i, " ");
                }
                if (!editable.subSequence(i - 1, i).toString().equals(" ")) {
                    mCommonViews.mBtnSend.setVisibility(View.VISIBLE);
                    mCommonViews.mBtnChatFunction.setVisibility(View.INVISIBLE);
                    break;
                } else if (i == 1) {
                    mCommonViews.mBtnSend.setVisibility(View.INVISIBLE);
                    mCommonViews.mBtnChatFunction.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected List<EMMessage> loadMoreMessage(String msgId, int pagesize) {
        // Reads up to pagesize more group messages, starting from msgId, from the local database.
        return mConversation.loadMoreGroupMsgFromDB(msgId, pagesize);
    }

    @Override
    protected void VideoCallClick(String chatId) {

    }

    @Override
    protected void VoiceCallClick(String chatId) {

    }

    @Override
    public void onClick(View view) {
        // btn_send hands the current text to validateTextMessage rather than sending it directly.
        switch (view.getId()) {
            case R.id.tv_unread:
                scrollToFirstUnread();
                break;
            case R.id.btn_add_voice:
                setInputStatus(3);
                break;
            case R.id.btn_keyboard:
                setInputStatus(1);
                break;
            case R.id.btn_send:
                String message = mCommonViews.mEtChatMessage.getText().toString();
                validateTextMessage(message);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees every result first, including the codes handled below.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_AT_MEMBER:
                if (Activity.RESULT_OK == resultCode) {
                    // The picker returns the name in the "nickname" extra; it is inserted without
                    // "@" because the typed "@" is already in the field.
                    String realname = data.getStringExtra("nickname");
                    insertAt(realname, false);

                    // The keyboard is opened on the next layout pass of the field after returning
                    // from the picker; the listener removes itself so it runs only once.
                    final ViewTreeObserver vto = mCommonViews.mEtChatMessage.getViewTreeObserver();
                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            mCommonViews.mEtChatMessage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            Utils.openSoftKeyboard(mCommonViews.mEtChatMessage);
                        }
                    });
                }
                break;
            case REQUEST_CHAT_DETAIL: // 群聊天详情页面返回
                // Only RESULT_OK re-reads the group and rebuilds the title.
                if (2 != resultCode && RESULT_OK == resultCode) {
                    setTitleText();
                }
                break;
            case REQUEST_SEND_MOMENT:
                if (RESULT_OK == resultCode) {
                    // A favorite moment picked under REQUEST_SEND_MOMENT arrives as the "moment"
                    // extra; a missing one sends nothing.
                    MomentModel momentModel = data.getParcelableExtra("moment");
                    if (momentModel != null) {
                        // ChatUtils sends the share to this group; both outcomes dismiss the
                        // progress dialog and refresh the list, and a failure also shows a toast.
                        ChatUtils.handleSendShareMessage(mGroupId, me, true, momentModel,
                                new ChatUtils.StatusListener() {
                                    @Override
                                    public void success() {
                                        dismissProgress();
                                        // 刷新列表
                                        refreshAdapter();
                                    }

                                    @Override
                                    public void fail() {
                                        dismissProgress();
                                        showToast("转发失败");
                                        refreshAdapter();
                                    }
                                });
                    }
                }
                break;
            case REQUEST_SEND_PERSONALCARD:
                if (RESULT_OK == resultCode) {
                    // A contact picked in the address book arrives as the "friend" extra and is
                    // sent as a card under the current nickname; the list is refreshed either way.
                    UserModel user = data.getParcelableExtra("friend");
                    if (null != user) {
                        ChatUtils.handleSendPersonalCard(user, mGroupId, me.getNickname(), true, new ChatUtils.StatusListener() {
                            @Override
                            public void success() {
                                refreshAdapter();
                            }

                            @Override
                            public void fail() {
                                showToast("发送个人名片失败");
                                refreshAdapter();
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * 构建聊天功能菜单
     *
     * @param chatFunctions 功能列表容器
     */
    @Override
    protected void buildChatFunctions(ArrayList<ChatFunction> chatFunctions) {
        // Four entries are added in this order: take photo, album, favorites and personal card;
        // each result comes back to onActivityResult under its own request code.
        ChatFunction takePhoto = new ChatFunction();
        takePhoto.setId(101);
        takePhoto.setFuncName("拍照");
        takePhoto.setIconResId(R.drawable.icon_chat_take_photo);
        takePhoto.setOnIconClickListener(() -> {
            if (isCanSendPhoto()) {
                Intent photo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The photo goes to a new file in the image cache directory named by the current
                // time in milliseconds, and the same Uri is kept in mImageUri.
                mImageUri = getTempFileUri(PlatoConstant.IMAGE_CACHE_DIR + System.currentTimeMillis() + ".jpg");
                photo.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                startActivityForResult(photo, REQUEST_TAKE_PHOTO);
            } else {
                showToast(R.string.mercy_prompt);
            }
        });
        chatFunctions.add(takePhoto);

        ChatFunction album = new ChatFunction();
        album.setId(102);
        album.setFuncName("相册");
        album.setIconResId(R.drawable.icon_chat_album);
        album.setOnIconClickListener(() -> {
            if (isCanSendPhoto()) {
                Intent intent = new Intent(this, AlbumActivity.class);
                intent.putExtra("mIsAddCamera", false);
                startActivityForResult(intent, REQUEST_SELECT_PHOTO);
            } else {
                showToast(R.string.mercy_prompt);
            }
        });
        chatFunctions.add(album);

        ChatFunction bookMark = new ChatFunction();
        bookMark.setId(106);
        bookMark.setFuncName("收藏");
        bookMark.setIconResId(R.drawable.icon_chat_bookmark);
        bookMark.setOnIconClickListener(() -> {
            Intent intent = new Intent(this, MyFavoriteMomentsActivity.class);
            // The favorites list opens in select mode; the chosen moment comes back under
            // REQUEST_SEND_MOMENT.
            intent.putExtra("from", "ChatActivity").putExtra("is_select_mode", true);
            startActivityForResult(intent, REQUEST_SEND_MOMENT);
        });
        chatFunctions.add(bookMark);

        ChatFunction personalCard = new ChatFunction();
        personalCard.setId(107);
        personalCard.setFuncName("个人名片");
        personalCard.setIconResId(R.drawable.icon_chat_person);
        personalCard.setOnIconClickListener(() -> {
            Intent intent = new Intent(this, AddressBookActivity.class);
            intent.putExtra("is_invite", "0");
            intent.putExtra("from", "ChatActivity");
            // The picked contact returns under REQUEST_SEND_PERSONALCARD.
            startActivityForResult(intent, REQUEST_SEND_PERSONALCARD);
        });
        chatFunctions.add(personalCard);
    }

    /**
     * @return 当前状态是否允许发送照片
     */
    private boolean isCanSendPhoto() {
        return true;
    }

    @Override
    public void setTitleText() {
        // If the group manager does not know the group, the title falls back to "群聊" with a count
        // of "0"; otherwise it uses the group name and its affiliations count.
        EMGroup group = EMGroupManager.getInstance().getGroup(mGroupId);
        String title = null == group ? "群聊" : group.getGroupName();
        mTitleBar.setTitle(buildTitleString(mTitleBar.getTvTitle(), title, String.valueOf(null == group ? "0" : group.getAffiliationsCount())));
    }

    /**
     * 构建标题
     *
     * @param tv          {@link TextView}
     * @param roomName    聊天室名称
     * @param onlineCount 在线人数
     * @return 格式化后的标题
     */
    private String buildTitleString(TextView tv, String roomName, String onlineCount) {
        // Cuts roomName one character at a time until its drawn width fits
        // chat_room_title_max_width, appends "..." if anything was cut and, unless the count is
        // "-1", formats name and count with chat_room_title. A name measuring 260 px against a 240
        // px limit loses characters until it is 240 px or less; the "..." is added after
        // measuring.
        String trimName = roomName;
        boolean isTrim = false;
        int maxWidth = getResources().getDimensionPixelOffset(R.dimen.chat_room_title_max_width);
        while (getWidthInTextView(tv, trimName) > maxWidth) {
            isTrim = true;
            trimName = trimName.substring(0, trimName.length() - 1);
        }
        if (isTrim) {
            trimName = trimName + "...";
        }
        if (!"-1".equals(onlineCount)) {
            trimName = String.format(getString(R.string.chat_room_title), trimName, onlineCount);
        }
        return trimName;
    }

    /**
     * 获取标题的宽度
     *
     * @param tv  {@link TextView}
     * @param str 需要计算宽度的字符串
     * @return 返回文本的宽度
     */
    private int getWidthInTextView(TextView tv, String str) {
        // Measures with the TextView's own Paint, so the width matches the title's font and size;
        // bounds is the tight box around the drawn glyphs.
        Rect bounds = new Rect();
        Paint textPaint = tv.getPaint();
        textPaint.getTextBounds(str, 0, str.length(), bounds);
        return bounds.width();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open function panel and resets the emoji button; only when no
        // function panel is open does it reach the base class.
        if (mCommonViews.mLayoutChat.getKeyboardState() == AutoHeightLayout.KEYBOARD_STATE_FUNC) {
            mCommonViews.mLayoutChat.hideAutoView();
            mCommonViews.mBtnSelectEmoji.setImageResource(R.drawable.icon_chat_add_emoji);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * @param realname the user's name
     * @param isAt     whether to prefix the name with @
     */
    private void insertAt(String realname, boolean isAt) {
        // Inserts the text at the selection start and moves the cursor just past it: with the
        // cursor at 3 and isAt true for "Ann", "@Ann " is inserted and the cursor ends at 8.
        String s;
        if (isAt) {
            s = "@" + realname + " ";
        } else {
            s = realname + " ";
        }
        int start = mCommonViews.mEtChatMessage.getSelectionStart();
        Editable message = mCommonViews.mEtChatMessage.getText();
        message.insert(start, s);
        // The edited Editable is set back on the field before the selection is moved past the
        // insertion.
        mCommonViews.mEtChatMessage.setText(message);
        mCommonViews.mEtChatMessage.setSelection(start + s.length());
    }


    @Override
    public Activity activity() {
        return this;
    }

    /**
     * 刷新UI
     */
    @Override
    public void refreshUIWithNewMessage() {
        // Posted to the UI thread, so callers on other threads can use it.
        runOnUiThread(() -> mPresenter.updateUnreadMessage());
    }

    @Override
    public void refreshAdapterInView() {
        refreshAdapter();
    }

    @Override
    public void showToast(String msg) {
        // Posted to the UI thread, so send callbacks and presenter code may call it from any
        // thread.
        runOnUiThread(() -> ToastUtils.showToast(GroupChatActivity.this, msg));
    }

    @Override
    protected void sendTextMessage(String message) {
        // 只能发送不含有敏感词汇的信息
        for (String dirtyWord : mDirtyWords) {
            if (message.contains(dirtyWord)) {
                showToast("包含不文明字符，无法发送");
                return;
            }
        }
        handleSendMessage(ChatUtils.buildTextMessage(message));
    }

    @Override
    public void setUnReadNum(int unreadChatSum) {
        // The count goes into the title bar's left assist text; zero blanks it and cancels every
        // notification this app has posted, with a failure only logged.
        mTitleBar.setLeftAssistText(String.valueOf(unreadChatSum));
        if (unreadChatSum == 0) {
            mTitleBar.setLeftAssistText("");
            // 清除通知栏
            try {
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationManager.cancelAll();
            } catch (Exception e) {
                Log.e(TAG, "clean notification failed");
            }
        }
    }

    @Override
    public void loadMoreMessageInView(String msgId, int pagesize) {
        loadMoreMessage(msgId, pagesize);
    }

    @Override
    public void clearEditText() {
        mCommonViews.mEtChatMessage.setText(null);
    }

    @Override
    public void returnOK() {
        setResult(RESULT_OK);
    }

    @Override
    public void refreshAdapterForMessage() {
        mAdapter.refresh();
    }

    @Override
    public void logMessage(String error) {
        logMessageToServer(error);
    }

    @Override
    public void refreshToLast() {
        mAdapter.refreshSelectLast();
    }

    @Override
    public void setDataByMe(UserModel me) {
        this.me = me;
    }

    @Override
    public void loadData() {
        // Re-reads the group id, opens its group conversation, sets up the unread view and the
        // input status from the conversation's voice flag, and tops up the in-memory history when
        // it is short.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            // 获取当前群组的id
            mGroupId = data.getString(EXTRA_GROUP_ID);
            // 获取当前会话
            mConversation = EMChatManager.getInstance().getConversationByType(mGroupId, EMConversation.EMConversationType.GroupChat);
            // 初始化未读消息
            showUnread();
            // 设置输入框的类型
            setInputStatus(ChatUtils.getConversationVoice(mConversation) ? 3 : 0);
            // 加载原有的聊天信息
            List<EMMessage> msgs = mConversation.getAllMessages();
            int msgCount = msgs != null ? msgs.size() : 0;
            // 消息数量 < 全部消息总数 && 消息数量 < 20
            if (msgCount < mConversation.getAllMsgCount() && msgCount < 20) {
                String msgId = null;
                if (msgs != null && msgs.size() > 0) {
                    msgId = msgs.get(0).getMsgId();
                }
                loadMoreMessageInView(msgId, 20);
            }
        } else {
            showToast("加载数据出错！");
            // finish() does not stop this method, so it returns here without touching the
            // conversation.
            finish();
            return;
        }
        // The unread count is reset only on the path that opened the conversation; the error path
        // returns before reaching here.
        mConversation.resetUnreadMsgCount();
    }
}

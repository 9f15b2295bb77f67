/*
 * Runs the chat-room screen: a paged message list, a title bar with the room name and member
 * total, a mood-themed input bar, and a banner that briefly shows member-change messages.
 * onCreateView takes the room, the conversation and the shared CommonViewHolder from the hosting
 * ChatRoomActivity, fills that holder with the input widgets it inflates, preloads messages and
 * wires the listeners. Input-state changes, sending, text validation and audio playback are passed
 * back to the host activity. Scrolling the list to the top pulls older pages from the
 * conversation. The static mAtString is a handoff: if it is set when the fragment resumes, its
 * nickname is inserted as an @-mention and then cleared.
 */
package com.quabera.plato.activity.chatroom;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseFragment;
import com.quabera.plato.activity.chat.ChatBaseActivity;
import com.quabera.plato.adapters.BaseMessageAdapter;
import com.quabera.plato.adapters.ChatRoomMessageAdapter;
import com.quabera.plato.entity.ChatRoom;
import com.quabera.plato.entity.User;
import com.quabera.plato.net.AudioLoader;
import com.quabera.plato.util.AndroidUtilities;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.SpanUtils;
import com.quabera.plato.view.ButtonPaoPao;
import com.quabera.plato.view.NameCardPopUp;
import com.quabera.plato.view.PlatoTitleBar;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;

import java.util.List;

public class ChatRoomFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Number of messages asked for in each load from the database, both when the view opens and on
     * each scroll to the top; a load that returns fewer than this ends further paging.
     */
    private static final int PAGE_SIZE = 20;

    private ListView mLvMessage;
    /**
     * Created in onCreateView, so it is null before the view exists, which refresh() checks for.
     */
    public ChatRoomMessageAdapter mMessageAdapter;

    private PlatoTitleBar mTitleBar;

    private EMConversation mConversation;

    private ChatRoom mCurrentRoom;

    private RelativeLayout mRlytMemberChangePrompt;
    private TextView mTvMemberChange;

    /**
     * Together these gate the top-of-list loader: mHasMoreData starts true and becomes false once
     * a page comes back short or empty, after which reaching the top no longer queries the
     * conversation.
     */
    private boolean mIsLoading;
    private boolean mHasMoreData = true;

    /**
     * mRemovePrompt hides the member-change banner; it is posted with a 5000 ms delay and removed
     * before each new banner and on pause, so an older timer cannot hide a newer banner early.
     */
    private Handler mHandler;
    private Runnable mRemovePrompt;

    private RelativeLayout mRlytChatMessageContainer;

    /**
     * Holder owned by the host activity; this fragment stores its inflated input widgets in it, so
     * the activity's shared chat code can drive the same views.
     */
    private ChatBaseActivity.CommonViewHolder mCommonViews;

    /**
     * Static, so it outlives fragment instances; it is read and cleared in onResume.
     */
    public static String mAtString = null;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The handler is bound to the thread that runs onCreateView, so the delayed banner hide
        // runs on the same thread that owns the views.
        mHandler = new Handler();
        mRemovePrompt = new RemovePrompt();

        // These casts require the host to be ChatRoomActivity; any other host throws
        // ClassCastException here.
        mCurrentRoom = ((ChatRoomActivity) getActivity()).getCurrentRoom();
        mConversation = ((ChatRoomActivity) getActivity()).getConversation();
        mCommonViews = ((ChatRoomActivity) getActivity()).getCommonViews();

        View view = inflater.inflate(R.layout.fragment_chat_room, container, false);
        mLvMessage = (ListView) view.findViewById(R.id.lv_message);
        mTitleBar = (PlatoTitleBar) view.findViewById(R.id.view_title);
        mRlytMemberChangePrompt = (RelativeLayout) view.findViewById(R.id.rlyt_member_change_prompt);
        mTvMemberChange = (TextView) view.findViewById(R.id.tv_member_change);
        mRlytChatMessageContainer = (RelativeLayout) view.findViewById(R.id.rlyt_chat_message_container);

        // The holder must be filled before the listeners below are set and before applyThemeAsMood
        // and setInputStatus run, since both read these same fields.
        mCommonViews.mRlytChatMessage = (RelativeLayout) view.findViewById(R.id.rlyt_chat_message);
        mCommonViews.mBtnRecordVoice = (ImageButton) view.findViewById(R.id.btn_record_voice);
        mCommonViews.mBtnSendFile = (ImageButton) view.findViewById(R.id.btn_send_file);
        mCommonViews.mBtnSend = (Button) view.findViewById(R.id.btn_send);
        mCommonViews.mBtnSelectEmoji = (ImageButton) view.findViewById(R.id.btn_select_emoji);
        mCommonViews.mBtnAddVoice = (ImageButton) view.findViewById(R.id.btn_add_voice);
        mCommonViews.mBtnKeyboard = (ImageButton) view.findViewById(R.id.btn_keyboard);
        mCommonViews.mLlytChatInput = (LinearLayout) view.findViewById(R.id.llyt_chat_input);
        mCommonViews.mEtChatMessage = (EditText) view.findViewById(R.id.et_chat_message);
        mCommonViews.mRecordContainer = view.findViewById(R.id.view_record_voice);
        mCommonViews.mIvRecordVoice = (ImageView) view.findViewById(R.id.iv_record_voice);
        mCommonViews.mTvRecordVoiceHint = (TextView) view.findViewById(R.id.tv_record_voice_hint);

        // All of these clicks go to onClick below, which switches on the view id.
        mCommonViews.mBtnSelectEmoji.setOnClickListener(this);
        mCommonViews.mBtnSend.setOnClickListener(this);
        mCommonViews.mEtChatMessage.setOnClickListener(this);
        mCommonViews.mBtnAddVoice.setOnClickListener(this);
        mCommonViews.mBtnSend.setOnClickListener(this);
        mCommonViews.mBtnRecordVoice.setOnClickListener(this);
        mCommonViews.mBtnKeyboard.setOnClickListener(this);

        // Press-and-hold recording is handled by the host's touch listener, not by onClick.
        mCommonViews.mBtnRecordVoice.setOnTouchListener(((ChatRoomActivity) getActivity()).getPressToSpeakListener());

        List<EMMessage> msgs = mConversation.getAllMessages();
        int size = msgs != null ? msgs.size() : 0;
        // Preload a first page from the database if not enough messages are in memory
        if (size < mConversation.getAllMsgCount() && size < PAGE_SIZE) {
            // The oldest message in memory is the anchor for loading older ones; msgId stays null
            // when the list is null or empty. Example: 5 messages in memory and 100 stored gives 5
            // < 100 and 5 < 20, so a page of 20 is requested.
            String msgId = null;
            if (msgs != null && msgs.size() > 0) {
                msgId = msgs.get(0).getMsgId();
            }
            mConversation.loadMoreMsgFromDB(msgId, PAGE_SIZE);
        }
        // The adapter gets the room and the list view along with the context.
        mMessageAdapter = new ChatRoomMessageAdapter(getActivity(), mCurrentRoom, mLvMessage);
        mLvMessage.setAdapter(mMessageAdapter);
        mLvMessage.setOnScrollListener(new MyOnScrollListener());
        mMessageAdapter.setOperationListener(new MyChatOptionListener());
        // Taking focus on the edit box explicitly asks the input method to show the soft keyboard,
        // with no extra show flags.
        mCommonViews.mEtChatMessage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    InputMethodManager keyboard = (InputMethodManager) getActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    keyboard.showSoftInput(mCommonViews.mEtChatMessage, 0);
                }
            }
        });
        mMessageAdapter.refreshSelectLast();
        ((LinearLayout.LayoutParams) mRlytChatMessageContainer.getLayoutParams()).setMargins(0, 0, 0, 0);

        // Order matters: the title text and button listeners are set first, the mood then adds the
        // title-bar buttons and input icons, and status 1 reaches the host as 0.
        initTitleBar();
        applyThemeAsMood(mCurrentRoom.getMood());
        setInputStatus(1);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pending hide is cancelled and the banner hidden at once, so no stale banner or timer
        // is left when the fragment is paused.
        mHandler.removeCallbacks(mRemovePrompt);
        mRlytMemberChangePrompt.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(mCommonViews.mEtChatMessage.getWindowToken(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Consumed once and then cleared, so resuming again does not insert the same mention
        // twice.
        if (!TextUtils.isEmpty(mAtString)) {
            handleAt(mAtString);
            mAtString = null;
        }
    }

    /**
     * Moods "1" to "5" each pick a matching set of drawables for the title bar and input bar; any
     * other value, null included, keeps the layout's default look and adds no title-bar buttons.
     * Comparing with "1".equals(mood) keeps a null mood from throwing.
     */
    private void applyThemeAsMood(String mood) {
        if ("1".equals(mood)) {
            mTitleBar.addLeftButton(R.drawable.icon_back_mood_1);
            mTitleBar.addRightButton(R.drawable.icon_chat_room_mood_1);
            mTitleBar.setDividerImage(R.drawable.icon_divider_mood_1);

            mCommonViews.mBtnAddVoice.setImageResource(R.drawable.icon_voice_mood_1);
            mCommonViews.mBtnSelectEmoji.setImageResource(R.drawable.icon_emoji_mood_1);
            mCommonViews.mBtnKeyboard.setImageResource(R.drawable.icon_keyboard_mood_1);
            mCommonViews.mRlytChatMessage.setBackgroundResource(R.drawable.bg_text_mood_1);
            mCommonViews.mBtnSend.setBackgroundResource(R.drawable.bg_chat_send_1);
            mCommonViews.mLlytChatInput.setBackgroundResource(R.drawable.bg_input_mood_1);
        } else if ("2".equals(mood)) {
            mTitleBar.addLeftButton(R.drawable.icon_back_mood_2);
            mTitleBar.addRightButton(R.drawable.icon_chat_room_mood_2);
            mTitleBar.setDividerImage(R.drawable.icon_divider_mood_2);

            mCommonViews.mBtnAddVoice.setImageResource(R.drawable.icon_voice_mood_2);
            mCommonViews.mBtnSelectEmoji.setImageResource(R.drawable.icon_emoji_mood_2);
            mCommonViews.mBtnKeyboard.setImageResource(R.drawable.icon_keyboard_mood_2);
            mCommonViews.mRlytChatMessage.setBackgroundResource(R.drawable.bg_text_mood_2);
            mCommonViews.mBtnSend.setBackgroundResource(R.drawable.bg_chat_send_2);
            mCommonViews.mLlytChatInput.setBackgroundResource(R.drawable.bg_input_mood_2);
        } else if ("3".equals(mood)) {
            mTitleBar.addLeftButton(R.drawable.icon_back_mood_3);
            mTitleBar.addRightButton(R.drawable.icon_chat_room_mood_3);
            mTitleBar.setDividerImage(R.drawable.icon_divider_mood_3);

            mCommonViews.mBtnAddVoice.setImageResource(R.drawable.icon_voice_mood_3);
            mCommonViews.mBtnSelectEmoji.setImageResource(R.drawable.icon_emoji_mood_3);
            mCommonViews.mBtnKeyboard.setImageResource(R.drawable.icon_keyboard_mood_3);
            mCommonViews.mRlytChatMessage.setBackgroundResource(R.drawable.bg_text_mood_3);
            mCommonViews.mBtnSend.setBackgroundResource(R.drawable.bg_chat_send_3);
            mCommonViews.mLlytChatInput.setBackgroundResource(R.drawable.bg_input_mood_3);
        } else if ("4".equals(mood)) {
            mTitleBar.addLeftButton(R.drawable.icon_back_mood_4);
            mTitleBar.addRightButton(R.drawable.icon_chat_room_mood_4);
            mTitleBar.setDividerImage(R.drawable.icon_divider_mood_4);

            mCommonViews.mBtnAddVoice.setImageResource(R.drawable.icon_voice_mood_4);
            mCommonViews.mBtnSelectEmoji.setImageResource(R.drawable.icon_emoji_mood_4);
            mCommonViews.mBtnKeyboard.setImageResource(R.drawable.icon_keyboard_mood_4);
            mCommonViews.mRlytChatMessage.setBackgroundResource(R.drawable.bg_text_mood_4);
            mCommonViews.mBtnSend.setBackgroundResource(R.drawable.bg_chat_send_4);
            mCommonViews.mLlytChatInput.setBackgroundResource(R.drawable.bg_input_mood_4);
        } else if ("5".equals(mood)) {
            mTitleBar.addLeftButton(R.drawable.icon_back_mood_5);
            mTitleBar.addRightButton(R.drawable.icon_chat_room_mood_5);
            mTitleBar.setDividerImage(R.drawable.icon_divider_mood_5);

            mCommonViews.mBtnAddVoice.setImageResource(R.drawable.icon_voice_mood_5);
            mCommonViews.mBtnSelectEmoji.setImageResource(R.drawable.icon_emoji_mood_5);
            mCommonViews.mBtnKeyboard.setImageResource(R.drawable.icon_keyboard_mood_5);
            mCommonViews.mRlytChatMessage.setBackgroundResource(R.drawable.bg_text_mood_5);
            mCommonViews.mBtnSend.setBackgroundResource(R.drawable.bg_chat_send_5);
            mCommonViews.mLlytChatInput.setBackgroundResource(R.drawable.bg_input_mood_5);
        }
    }

    /**
     * The left button goes back through the activity's back handling, and the right one opens the
     * room editor through ChatRoomActivity.
     */
    public void initTitleBar() {
        mTitleBar.setTitle(buildTitleString(mTitleBar.getTvTitle(), mCurrentRoom.getName(),
                mCurrentRoom.getMemberTotal()));
        mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        mTitleBar.setRightBtnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((ChatRoomActivity) getActivity()).showEditChatRoom();
            }
        });

    }

    /**
     * roomName must not be null. Each pass measures with the title view's own Paint and drops one
     * trailing character. Example: a name measuring 150 against the limit loses characters one by
     * one until it fits, and then "..." is appended; the ellipsis is added after the fit check, so
     * it is not counted in the measured width.
     */
    private String buildTitleString(TextView tv, String roomName, String onlineMembers) {
        boolean isTrim = false;
        // Shorten the room name until it fits into 120dp, then mark it with an ellipsis
        while (getWidthInTextView(tv, roomName) > AndroidUtilities.dp(120)) {
            isTrim = true;
            roomName = roomName.substring(0, roomName.length() - 1);
        }
        if (isTrim) {
            roomName += "...";
        }
        // The format string resource receives the shortened name and the member total, in that
        // order.
        return String.format(getString(R.string.chat_room_title), roomName, onlineMembers);
    }

    /**
     * getTextBounds returns the tight box around the drawn glyphs, so the measured width can
     * differ from the advance width the TextView lays out.
     */
    private int getWidthInTextView(TextView tv, String str) {
        Rect bounds = new Rect();
        Paint textPaint = tv.getPaint();

        textPaint.getTextBounds(str, 0, str.length(), bounds);

        return bounds.width();
    }

    /**
     * Room input states: 2 for the edit box and keyboard button, 3 for emoji, 4 for voice; the
     * host receives each value minus one.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.et_chat_message:
            setInputStatus(2);
            break;
        case R.id.btn_select_emoji:
            setInputStatus(3);
            break;
        case R.id.btn_send:
            // Empty text does nothing. Non-empty text is checked by the host's
            // validateTextMessage; when it fails, nothing is sent and a toast is shown.
            if (!TextUtils.isEmpty(mCommonViews.mEtChatMessage.getText().toString())) {
                String message = mCommonViews.mEtChatMessage.getText().toString();
                if (validateTextMessage(message)) {
                    handleSendMessage(ChatUtils.buildTextMessage(message));
                } else {
                    showToast("包含不文明字符，无法发送");
                }
            }
            break;
        case R.id.btn_add_voice:
            setInputStatus(4);
            break;
        case R.id.btn_keyboard:
            setInputStatus(2);
            break;

        default:
            break;
        }
    }

    private void setInputStatus(int status) {
        // The room counts its input states from 1 (none), the chat base from 0 (INPUT_NONE_CHAT).
        ((ChatBaseActivity) getActivity()).setInputStatus(status - 1);
    }

    private void handleSendMessage(EMMessage message) {
        ((ChatBaseActivity) getActivity()).handleSendMessage(message);
    }

    private boolean validateTextMessage(String message) {
        return ((ChatBaseActivity) getActivity()).validateTextMessage(message);
    }

    /**
     * Only acts when scrolling stops with the first row visible; onScroll does nothing.
     */
    class MyOnScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

            switch (scrollState) {
            // 当不滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // 判断是否滚动到顶部
                if (view.getFirstVisiblePosition() == 0) {
                    // 防止重复加载
                    if (mIsLoading || !mHasMoreData) {
                        return;
                    }
                    // 加载更多功能的代码
                    final List<EMMessage> messages;
                    try {
                        // The anchor is the adapter's first item, the oldest shown message. Any
                        // exception from the load is logged, and the switch exits with both flags
                        // unchanged, so the next stop at the top tries again.
                        messages = mConversation.loadMoreMsgFromDB(mMessageAdapter.getItem(0).getMsgId(), PAGE_SIZE);
                    } catch (Exception e1) {
                        Log.e(TAG, "load more data error", e1);
                        break;
                    }
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        Log.e(TAG, "sleep error", e);
                    }
                    // Example: a load of 20 refreshes the list and keeps paging on; 7 refreshes it
                    // and stops paging; 0 stops paging without a refresh.
                    if (messages.size() != 0) {
                        // 刷新ListView和BaseAdapter
                        mMessageAdapter.notifyDataSetChanged();
                        // Posted so the selection applies after the list has laid out the new
                        // rows; selecting row messages.size() - 1 puts the last of the newly
                        // loaded rows, the one just above the old top, near the top, so the reader
                        // stays near their place.
                        mLvMessage.post(new Runnable() {

                            @Override
                            public void run() {
                                // 设置选中机制
                                mLvMessage.setSelection(messages.size() - 1);
                            }
                        });

                        if (messages.size() != PAGE_SIZE) {
                            mHasMoreData = false;
                        }
                    } else {
                        mHasMoreData = false;
                    }
                    mIsLoading = false;
                }
                break;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }

    /**
     * Does nothing until onCreateView has created the adapter.
     */
    public void refresh() {
        if (mMessageAdapter != null)
            mMessageAdapter.refreshSelectLast();
    }

    /**
     * Adapter callbacks: resend, audio and avatar clicks are handled here; the id-based callbacks
     * are passed on to the host.
     */
    class MyChatOptionListener implements ChatRoomMessageAdapter.OperationListener {

        @Override
        public void onResendClick(EMMessage message) {
            // Text and voice messages are resent through the same send path; other types are
            // ignored.
            if (EMMessage.Type.TXT.equals(message.getType())) {
                handleSendMessage(message);
            } else if (EMMessage.Type.VOICE.equals(message.getType())) {
                handleSendMessage(message);
            }
        }

        @Override
        public void onPhotoClick(String url) {
        }

        @Override
        public void onMessageClick(EMMessage message) {

        }

        @Override
        public void onMessageLongClick(EMMessage message) {

        }

        public void onFlowerClick(int flowerId) {

        }

        public void onCardClick(String cardId) {

        }

        /**
         * Only voice messages play. A local path is used first if it is non-empty and not the
         * literal "null"; otherwise the remote URL is fetched with AudioLoader and the returned
         * path is played. A failed download does nothing, and with neither path a toast is shown.
         */
        @Override
        public void onAudioClick(final ButtonPaoPao viewAudio, EMMessage chatMessage) {
            if (EMMessage.Type.VOICE.equals(chatMessage.getType())) {
                VoiceMessageBody voiceBody = (VoiceMessageBody) chatMessage.getBody();
                if (!TextUtils.isEmpty(voiceBody.getLocalUrl()) && !"null".equals(voiceBody.getLocalUrl())) {
                    playAudio(viewAudio, voiceBody.getLocalUrl());
                } else if (!TextUtils.isEmpty(voiceBody.getRemoteUrl()) && !"null".equals(voiceBody.getRemoteUrl())) {
                    AudioLoader loader = new AudioLoader();
                    loader.getAudio(voiceBody.getRemoteUrl(), new AudioLoader.OnResponseListener() {

                        @Override
                        public void onResponse(String audioPath) {
                            playAudio(viewAudio, audioPath);
                        }

                        @Override
                        public void onError() {
                        }
                    });
                } else {
                    showToast("找不到语音文件");
                }
            }
        }

        @Override
        public void onAvatarClick(final User user, boolean isMe) {
            // The name card is shown centred over the title bar; its @ action focuses the input,
            // appends "@nickname " and closes the card.
            final NameCardPopUp vNameCard = new NameCardPopUp(getActivity(), user);
            vNameCard.setAtListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mCommonViews.mEtChatMessage.requestFocus();
                    mCommonViews.mEtChatMessage.append("@" + user.getNickname() + " ");
                    vNameCard.dismiss();
                }
            });
            vNameCard.showAtLocation(mTitleBar, Gravity.CENTER, 0, 0);
        }

        // The other message callbacks go to the chat screen's own listener.
        @Override
        public void onAvatarClick(String id) {
            hostListener().onAvatarClick(id);
        }

        @Override
        public void onNameClick(String id) {
            hostListener().onNameClick(id);
        }

        @Override
        public void onVoiceCallClick(String userId) {
            hostListener().onVoiceCallClick(userId);
        }

        @Override
        public void onVideoCallClick(String userId) {
            hostListener().onVideoCallClick(userId);
        }

        @Override
        public void onMomentClick(String id) {
            hostListener().onMomentClick(id);
        }

        @Override
        public void onInviteClick(String id, String name) {
            hostListener().onInviteClick(id, name);
        }

        /**
         * Looks up the host's listener on every call instead of caching it, so each click uses
         * whatever the activity returns at that moment.
         */
        private BaseMessageAdapter.OperationListener hostListener() {
            return ((ChatBaseActivity) getActivity()).getChatOptListener();
        }
    }

    public void playAudio(ButtonPaoPao viewAudio, String audioPath) {
        ((ChatRoomActivity) getActivity()).playAudio(viewAudio, audioPath);
    }

    /**
     * Cancels any pending hide, shows the banner with the message text, tints the nickname, makes
     * the banner open a name card, schedules the hide and updates the title with the new member
     * total. The body must be a TextMessageBody or the cast throws. A missing "extra" attribute
     * falls back to the room's stored total.
     */
    public void showMemberChangePrompt(final EMMessage message) {
        mHandler.removeCallbacks(mRemovePrompt);
        mRlytMemberChangePrompt.setVisibility(View.VISIBLE);
        String msg = ((TextMessageBody) message.getBody()).getMessage();
        mTvMemberChange.setText(msg);

        String nickname = message.getStringAttribute("nickname", "神秘人");
        String sex = message.getStringAttribute("sex", "1");
        String memberTotal = message.getStringAttribute("extra", mCurrentRoom.getMemberTotal());

        // A missing sex attribute defaults to "1" and so gets the male colour; only an explicit
        // value other than "1" gets the female colour.
        int nameColor = "1".equals(sex) ? getActivity().getResources().getColor(R.color.male) : getActivity()
                .getResources().getColor(R.color.female);
        // Passes the nickname and its colour to SpanUtils.setTextViewColor for the banner text
        // just set.
        SpanUtils.setTextViewColor(getActivity(), mTvMemberChange, nickname, nameColor);

        mTvMemberChange.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The user is rebuilt from the message's attributes when the banner is tapped, not
                // when it is shown.
                final User user = ChatUtils.getUserFromMessage(message);
                final NameCardPopUp vNameCard = new NameCardPopUp(getActivity(), user);
                vNameCard.setAtListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        handleAt(user.getNickname());
                        vNameCard.dismiss();
                    }
                });
                vNameCard.showAtLocation(mTitleBar, Gravity.CENTER, 0, 0);
            }
        });
        // The banner hides after 5 seconds unless a newer prompt or onPause cancels this post
        // first.
        mHandler.postDelayed(mRemovePrompt, 5000);

        mTitleBar.setTitle(buildTitleString(mTitleBar.getTvTitle(), mCurrentRoom.getName(), memberTotal));
    }

    /**
     * The null checks let this run even when no view has been created yet, and then it does
     * nothing. Focus is requested after the append, so the focus listener set in onCreateView can
     * raise the keyboard if the box did not already have focus.
     */
    public void handleAt(String nickname) {
        if (mCommonViews != null && mCommonViews.mEtChatMessage != null) {
            mCommonViews.mEtChatMessage.append("@" + nickname + " ");
            mCommonViews.mEtChatMessage.requestFocus();
        }
    }

    /**
     * A single shared instance, so removeCallbacks can cancel exactly the pending hide that was
     * posted.
     */
    class RemovePrompt implements Runnable {

        @Override
        public void run() {
            mRlytMemberChangePrompt.setVisibility(View.GONE);
        }

    }
}

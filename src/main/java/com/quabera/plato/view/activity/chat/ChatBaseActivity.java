/*
 * Shared base for chat screens that run on a chat SDK conversation. It wires the input bar (text,
 * emoticon board, function board and hold-to-record voice), the message list callbacks, paging of
 * older messages and the unread banner. It also covers photo capture, pick, preview and send, and
 * message copy, delete and two-minute revoke. Subclasses supply the layout, the views held in
 * CommonViewHolder, sending and paging through the abstract hooks. onCreate fills mCommonViews
 * before the audio presenter starts, and onResume attaches the editor's text listener once. The
 * presenter's IAudioView callbacks mark which message the adapter shows as playing.
 */
package com.quabera.plato.view.activity.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.emoticon.entity.ChatFunction;
import com.quabera.plato.emoticon.utils.Utils;
import com.quabera.plato.emoticon.view.AutoHeightLayout;
import com.quabera.plato.emoticon.view.EmoticonsIndicatorView;
import com.quabera.plato.emoticon.view.EmoticonsPageView;
import com.quabera.plato.emoticon.view.EmoticonsToolBarView;
import com.quabera.plato.emoticon.view.adpater.ChatFunctionAdapter;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.util.BitmapUtils;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.FaceRequestComment;
import com.quabera.plato.util.SoundMeter;
import com.quabera.plato.util.ToastUtils;
import com.quabera.plato.util.audio.PlatoAudio;
import com.quabera.plato.util.net.MediaLoader;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.activity.moment.MomentDetailActivity;
import com.quabera.plato.view.activity.user.UserHomeActivity;
import com.quabera.plato.view.adapters.BaseMessageAdapter;
import com.quabera.plato.view.iview.common.IAudioView;
import com.quabera.plato.view.widget.ButtonPaoPao;
import com.easemob.EMCallBack;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.melink.bqmmsdk.sdk.BQMM;
import com.melink.bqmmsdk.ui.keyboard.BQMMKeyboard;
import com.melink.bqmmsdk.widget.BQMMEditView;
import com.melink.bqmmsdk.widget.BQMMSendButton;
import com.umeng.analytics.MobclickAgent;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements IAudioView so AudioPresenter can report playback state back to the message adapter.
 */
public abstract class ChatBaseActivity extends BaseActivity implements IAudioView {

    /**
     * Intent extra key for the peer's user id; read by subclasses, since nothing here reads it.
     */
    public static final String EXTRA_PEER_USER_ID = "extra_peer_user_id";

    /**
     * Page length for loading older messages. A page shorter than this ends paging, as
     * MyOnScrollListener shows.
     */
    protected static final int PAGE_SIZE = 20;


    /**
     * Modes passed to setInputStatus; each one sets which input-bar buttons and panels are
     * visible.
     */
    public static final int INPUT_NONE_CHAT = 0;
    public static final int INPUT_TEXT = 1;
    public static final int INPUT_EMOJI = 2;
    public static final int INPUT_VOICE = 3;
    public static final int INPUT_AT = 4;

    public static final String EMOJITYPE = "emojitype";
    public static final String FACETYPE = "facetype";

    /**
     * Request codes for startActivityForResult. Only take-photo, select-photo, send-preview,
     * voice-call and video-call appear in this class.
     */
    public static final int REQUEST_TAKE_PHOTO = 101;
    public static final int REQUEST_SELECT_PHOTO = 102;
    public static final int REQUEST_HEART_VIEW = 103;
    public static final int REQUEST_SEND_PREVIEW = 104;
    public static final int REQUEST_CHAT_DETAIL = 105;
    public static final int REQUEST_VOICE_CALL = 106;
    public static final int REQUEST_VIDEO_CALL = 107;
    public static final int REQUEST_SEND_MOMENT = 108;
    public static final int REQUEST_SEND_PERSONALCARD = 109;

    /**
     * Board ids for showBoard. They share values with the request codes but are used only in
     * showBoard and its callers, so they never meet.
     */
    public static final int BOARD_EMOTICON = 101;
    public static final int BOARD_FUNCTION = 102;

    @Inject
    AudioPresenter mAudioPresenter;
    @Inject
    IUserContext mUserContext;

    /**
     * Holder for the shared input-bar views. It is created in onCreate before initLayout, so
     * subclasses can fill it there.
     */
    protected CommonViewHolder mCommonViews;

    protected EMConversation mConversation;

    protected SoundMeter mSoundMeter;

    /**
     * Ban-word list, split lazily from the user context on the first validateTextMessage call.
     */
    protected String[] mDirtyWords;

    /**
     * Last board shown by showBoard. The emoji and function buttons use it to decide between
     * reopening the keyboard and switching boards.
     */
    protected int mCurrentBoard;
    protected boolean mShowingEmoji;

    protected ClipboardManager mClipboard;

    /**
     * Unread count captured by showUnread; checkUnread and scrollToFirstUnread measure positions
     * against it.
     */
    protected int mUnreadNum;

    /**
     * Uri for the camera photo; REQUEST_TAKE_PHOTO reads from it, so it must be set before the
     * camera is launched.
     */
    protected Uri mImageUri;

    protected InputMethodManager mInputManager;

    protected BaseMessageAdapter mAdapter;

    protected boolean mIsLoading;

    /**
     * Starts true. It is cleared once a page of older messages comes back empty or shorter than
     * PAGE_SIZE, which stops further loads.
     */
    protected boolean mHasMoreData = true;

    protected UserModel me;

    /**
     * Guard so initEmEditText, called on every onResume, adds its TextWatcher only once.
     */
    private boolean mEmEditTextInited;

    /**
     * Callbacks from the message adapter; each forwards to navigation or to an overridable handler
     * below.
     */
    protected BaseMessageAdapter.OperationListener mChatOptListener = new BaseMessageAdapter.OperationListener() {
        @Override
        public void onAudioClick(ButtonPaoPao viewAudio, final EMMessage message) {
            // Only voice messages are played; other types are ignored.
            if (EMMessage.Type.VOICE.equals(message.getType())) {
                VoiceMessageBody voiceBody = (VoiceMessageBody) message.getBody();
                // A local file is preferred. The literal text "null" is treated like an empty path
                // as well as a real empty one.
                if (!TextUtils.isEmpty(voiceBody.getLocalUrl()) && !"null".equals(voiceBody.getLocalUrl())) {
                    playAudio(voiceBody.getLocalUrl(), message.getMsgId());
                } else if (!TextUtils.isEmpty(voiceBody.getRemoteUrl()) && !"null".equals(voiceBody.getRemoteUrl())) {
                    // No local file: the remote file is downloaded first and played from the
                    // returned path. Download errors and progress are ignored.
                    MediaLoader.loadAudio(voiceBody.getRemoteUrl(), new MediaLoader.OnResponseListener() {
                        @Override
                        public void onSuccess(String path) {
                            playAudio(path, message.getMsgId());
                        }

                        @Override
                        public void onError() {
                        }

                        @Override
                        public void onProgress(int progress) {
                        }
                    });
                } else {
                    showToast("找不到语音文件");
                }
            }
        }

        @Override
        public void onPhotoClick(String url) {
            Intent intent = new Intent(mContext, ShowBigImageActivity.class);
            intent.putExtra("image_path", url);
            startActivity(intent);
        }

        @Override
        public void onResendClick(EMMessage message) {
            // Text, voice and image messages are resent unchanged through the subclass's
            // handleSendMessage; other types do nothing.
            if (EMMessage.Type.TXT.equals(message.getType())) {
                handleSendMessage(message);
            } else if (EMMessage.Type.VOICE.equals(message.getType())) {
                handleSendMessage(message);
            } else if (EMMessage.Type.IMAGE.equals(message.getType())) {
                handleSendMessage(message);
            }
        }

        @Override
        public void onMessageClick(EMMessage message) {
            handleTextMessageClick(message);
        }

        @Override
        public void onMessageLongClick(EMMessage message) {
            handleMessageLongClick(message);
        }

        @Override
        public void onNameClick(String userId) {
            handleNameClick(userId);
        }

        @Override
        public void onMomentClick(String momentId) {
            Intent intent = new Intent(mContext, MomentDetailActivity.class);
            intent.putExtra("moment_id", momentId);
            startActivity(intent);
        }

        @Override
        public void onVoiceCallClick(String userId) {
            VoiceCallClick(userId);
        }

        @Override
        public void onVideoCallClick(String userId) {
            VideoCallClick(userId);
        }

        @Override
        public void onInviteClick(String roomId, String name) {
            // Both id and name must be present, or the tap is ignored.
            if (roomId != null && name != null) {
                Intent intent = new Intent(ChatBaseActivity.this, ChatRoomActivity.class);
                intent.putExtra("chatroom_id", roomId).putExtra("chatroom_name", name);
                startActivity(intent);
            }
        }

        @Override
        public void onPersonalCardClick(String userId) {
            Intent intent = new Intent(ChatBaseActivity.this, UserHomeActivity.class);
            intent.putExtra("user_id", userId);
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // System services are fetched before initLayout so subclass layout code can use them.
        mInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        mCommonViews = new CommonViewHolder();
        initLayout();

        // The presenter gets its view before create() so later callbacks can reach this activity.
        mAudioPresenter.setView(this);
        mAudioPresenter.create();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initEmEditText returns at once after its first run, so calling it on each resume is
        // harmless.
        initEmEditText();
        mAudioPresenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any recording in progress is cancelled when the screen leaves the foreground.
        if (mSoundMeter != null) {
            mSoundMeter.cancel();
        }
        mAudioPresenter.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSoundMeter != null) {
            mSoundMeter.release();
        }

        // The conversation remembers whether voice input was active: true when the hold-to-record
        // button is visible, so the next visit can restore that mode.
        if (mCommonViews != null && mCommonViews.mBtnRecordVoice != null && mCommonViews.mBtnRecordVoice.getVisibility() == View.VISIBLE) {
            ChatUtils.setConversationVoice(mConversation, true);
        } else {
            ChatUtils.setConversationVoice(mConversation, false);
        }
        mAudioPresenter.destroy();
    }

    /**
     * Subclass builds the content view. It runs after mCommonViews exists and before the audio
     * presenter is set up.
     */
    protected abstract void initLayout();

    protected abstract void initCommonViews(CommonViewHolder views);

    public abstract void handleSendMessage(EMMessage message);

    /**
     * Loads up to initialMessageSize messages older than msgId into the conversation and returns
     * them; the scroll and unread paths use the returned count.
     */
    protected abstract List<EMMessage> loadMoreMessage(String msgId, int initialMessageSize);

    protected abstract void sendTextMessage(String text);

    // 视频通话
    protected abstract void VideoCallClick(String toChatUsername);

    // 语音通话
    protected abstract void VoiceCallClick(String toChatUsername);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                // Camera result: the photo at mImageUri is decoded and inserted into the system
                // gallery, then shown in send-preview mode. The preview is launched even if the
                // stream could not be opened.
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        InputStream image_stream = getContentResolver().openInputStream(mImageUri);
                        Bitmap bitmap = BitmapFactory.decodeStream(image_stream);
                        BitmapUtils.insertImage(getContentResolver(), bitmap, "plato_image", "plato_image");
                        // 将图片插入到系统图库
                    } catch (FileNotFoundException e) {
                        Log.e(TAG, "", e);
                    }

                    Intent preview = new Intent(mContext, ShowBigImageActivity.class);
                    preview.putExtra("extra_mode", ShowBigImageActivity.MODE_SEND_PREVIEW);
                    preview.putExtra("extra_image", mImageUri.getPath());
                    preview.putExtra("image_path", mImageUri.getPath());
                    startActivityForResult(preview, REQUEST_SEND_PREVIEW);
                }
                break;
            case REQUEST_SELECT_PHOTO:
                // Picker result: the path arrives as the "file_path" string extra, and a missing
                // path only shows an invalid-photo toast.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String selectedImageUri = data.getStringExtra("file_path");
                    if (selectedImageUri != null) {
                        Intent preview = new Intent(mContext, ShowBigImageActivity.class);
                        preview.putExtra("extra_mode", ShowBigImageActivity.MODE_SEND_PREVIEW);
                        preview.putExtra("extra_image", selectedImageUri);
                        preview.putExtra("image_path", selectedImageUri);
                        startActivityForResult(preview, REQUEST_SEND_PREVIEW);
                    } else {
                        showToast("无效的照片");
                    }
                }
                break;
            case REQUEST_SEND_PREVIEW:
                // The preview returns the chosen path and whether to send the original-size image.
                if (resultCode == Activity.RESULT_OK) {
                    boolean isSendOrigin = data.getBooleanExtra("is_send_origin", false);
                    String imagePath = data.getStringExtra("extra_image");
                    // Soulmate users send immediately; everyone else goes through face detection
                    // first.
                    if (me.getIsSoulmate()) {// 是灵魂伴侣，直接发送照片
                        handleSendMessage(ChatUtils.buildImageMessage(imagePath, isSendOrigin));
                    } else {
                        checkHasFace(imagePath, isSendOrigin);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the image only when the face request reports success; on error it shows the
     * mercy_prompt toast and nothing is sent.
     */
    private void checkHasFace(final String imagePath, final boolean isSendOrigin) {
        FaceRequestComment faceRequestInfo = new FaceRequestComment(mContext, imagePath);
        faceRequestInfo.setHttpFaceCallbackListener(new FaceRequestComment.HttpFaceCallback() {
            @Override
            public void onSuccess() {
                handleSendMessage(ChatUtils.buildImageMessage(imagePath, isSendOrigin));

            }

            @Override
            public void onError(final String error, Bitmap mImage) {
                showToast(R.string.mercy_prompt);
            }
        });
        faceRequestInfo.getFaceRequest();
    }

    /**
     * Posts the refresh to the UI thread so code running elsewhere, such as the revoke send
     * callback, can call it. A null adapter is skipped.
     */
    protected void refreshAdapter() {
        runOnUiThread(() -> {
            if (mAdapter != null) {
                mAdapter.refresh();
            }
        });
    }

    protected void handleNameClick(String userId) {
        Intent intent = new Intent(mContext, UserHomeActivity.class);
        intent.putExtra("user_id", userId);
        startActivity(intent);
    }

    /**
     * Hook for taps on a message; empty by default.
     */
    protected void handleTextMessageClick(EMMessage message) {

    }


    /**
     * Shows the matching child of the board container and hides all the others, matched by view
     * id. For example, BOARD_FUNCTION shows the view that addChatFunctionView tagged
     * view_chat_function. An unknown board value changes nothing, not even mCurrentBoard.
     */
    protected void showBoard(int board) {
        int id = -1;
        if (board == BOARD_EMOTICON) {
            id = R.id.view_emoticon_keyboard;
            mCurrentBoard = BOARD_EMOTICON;
        } else if (board == BOARD_FUNCTION) {
            id = R.id.view_chat_function;
            mCurrentBoard = BOARD_FUNCTION;
        }

        if (id != -1) {
            for (int i = 0; i < mCommonViews.mLlytBoard.getChildCount(); i++) {
                if (mCommonViews.mLlytBoard.getChildAt(i).getId() == id) {
                    mCommonViews.mLlytBoard.getChildAt(i).setVisibility(View.VISIBLE);
                } else {
                    mCommonViews.mLlytBoard.getChildAt(i).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Only acts when the keyboard is up: it opens the auto-height panel and closes the soft
     * keyboard. With false it does nothing.
     */
    protected void showEmojiPopup(boolean isKeyboardVisible) {
        if (isKeyboardVisible) {
            mCommonViews.mLayoutChat.showAutoView();
            Utils.closeSoftKeyboard(mContext);
        }
    }

    /**
     * Must run after mCommonViews is filled. It sets the emoji and function button behaviour,
     * registers the board container as the panel that replaces the keyboard, and adds the function
     * grid to it.
     */
    public void initEmoticonViews() {
        mCommonViews.mBtnSelectEmoji.setOnClickListener(v -> {
            // If no panel or the keyboard is showing, the emoticon board opens in place of the
            // keyboard. If a panel is already open, a second tap on the emoticon board returns to
            // the keyboard, while a tap from the function board switches to emoticons.
            switch (mCommonViews.mLayoutChat.getKeyboardState()) {
                case AutoHeightLayout.KEYBOARD_STATE_NONE:
                case AutoHeightLayout.KEYBOARD_STATE_BOTH:
                    setInputStatus(INPUT_EMOJI);
                    showBoard(BOARD_EMOTICON);
                    mCommonViews.mLayoutChat.showAutoView();
                    Utils.closeSoftKeyboard(mContext);
                    mCommonViews.mLlytAddVoice.setVisibility(View.GONE);
                    break;
                case AutoHeightLayout.KEYBOARD_STATE_FUNC:
                    setInputStatus(INPUT_NONE_CHAT);
                    if (mCurrentBoard == BOARD_EMOTICON) {
                        // 切换至键盘
                        Utils.openSoftKeyboardNew(mCommonViews.mEtChatMessage);
                    } else {
                        // 切换至表情
                        showBoard(BOARD_EMOTICON);
                    }
                    break;
            }
        });

        // First resets the bar to text mode (voice views hidden, text box shown), then toggles the
        // board the same way the emoji button does.
        mCommonViews.mBtnChatFunction.setOnClickListener(v -> {
            mCommonViews.mBtnSelectEmoji.setImageResource(R.drawable.icon_chat_add_emoji);
            mCommonViews.mLlytAddVoice.setVisibility(View.GONE);
            mCommonViews.mRlytChatMessage.setVisibility(View.VISIBLE);
            mCommonViews.mBtnRecordVoice.setVisibility(View.GONE);
            mCommonViews.mBtnKeyboard.setVisibility(View.GONE);
            mCommonViews.mBtnAddVoice.setVisibility(View.VISIBLE);
            switch (mCommonViews.mLayoutChat.getKeyboardState()) {
                case AutoHeightLayout.KEYBOARD_STATE_NONE:
                case AutoHeightLayout.KEYBOARD_STATE_BOTH:
                    showBoard(BOARD_FUNCTION);
                    mCommonViews.mLayoutChat.showAutoView();
                    Utils.closeSoftKeyboard(mContext);
                    break;
                case AutoHeightLayout.KEYBOARD_STATE_FUNC:
                    if (mCurrentBoard == BOARD_FUNCTION) {
                        // 切换至键盘
                        Utils.openSoftKeyboardNew(mCommonViews.mEtChatMessage);
                    } else {
                        // 切换至功能
                        showBoard(BOARD_FUNCTION);
                    }
                    break;
            }
        });
        // Tells the auto-height layout which view to size and show in place of the soft keyboard.
        mCommonViews.mLayoutChat.setAutoHeightLayoutView(mCommonViews.mLlytBoard);
        addChatFunctionView();
    }

    private void addChatFunctionView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The grid is given view_chat_function as its id so showBoard can find it among the
        // board's children. It starts hidden.
        View view = View.inflate(mContext, R.layout.view_apps, null);
        view.setId(R.id.view_chat_function);
        view.setVisibility(View.GONE);
        view.setBackgroundColor(0xE6F5F0EC);
        GridView gv_apps = (GridView) view.findViewById(R.id.gv_apps);
        ArrayList<ChatFunction> chatFunctions = new ArrayList<>();
        // Subclasses fill the list through buildChatFunctions; with no override the grid is empty.
        buildChatFunctions(chatFunctions);
        ChatFunctionAdapter adapter = new ChatFunctionAdapter(mContext, chatFunctions);
        gv_apps.setAdapter(adapter);
        mCommonViews.mLlytBoard.addView(view, params);
        gv_apps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChatFunction function = (ChatFunction) parent.getAdapter().getItem(position);
                // Items without a click listener do nothing when tapped.
                if (function.getOnIconClickListener() != null) {
                    function.getOnIconClickListener().onClick();
                }
            }
        });
    }

    /**
     * Hook for subclasses to add function-grid entries before the adapter is built.
     */
    protected void buildChatFunctions(ArrayList<ChatFunction> chatFunctions) {
    }

    /**
     * Turning editing off removes both focus flags, so touches no longer focus the text box;
     * turning it on restores them and takes focus.
     */
    private void setEditableState(boolean canEdit) {
        if (canEdit) {
            mCommonViews.mEtChatMessage.setFocusable(true);
            mCommonViews.mEtChatMessage.setFocusableInTouchMode(true);
            mCommonViews.mEtChatMessage.requestFocus();
        } else {
            mCommonViews.mEtChatMessage.setFocusable(false);
            mCommonViews.mEtChatMessage.setFocusableInTouchMode(false);
        }
    }

    /**
     * 显示或隐藏图标，按住说话和文字输入切换
     */
    public void setInputStatus(int status) {
        switch (status) {
            // Text mode hides the emoticon keyboard and voice views and shows the text row; it is
            // the only mode that calls setEditableState.
            case INPUT_TEXT:
                mCommonViews.mEmLlytBoard.hideKeyboard();
                mCommonViews.mEtChatMessage.requestFocus();
                mCommonViews.mRlytChatMessage.setVisibility(View.VISIBLE);
                mCommonViews.mBtnRecordVoice.setVisibility(View.GONE);
                mCommonViews.mLlytAddVoice.setVisibility(View.GONE);
                mCommonViews.mBtnKeyboard.setVisibility(View.GONE);
                mCommonViews.mBtnAddVoice.setVisibility(View.VISIBLE);
                mCommonViews.mBtnSelectEmoji.setImageResource(R.drawable.icon_chat_add_emoji);
                setEditableState(true);
                break;
            // Emoji mode shows the emoticon keyboard and the pressed emoji icon, keeping the text
            // row visible.
            case INPUT_EMOJI:
                mCommonViews.mLlytAddVoice.setVisibility(View.GONE);
                mCommonViews.mEmLlytBoard.showKeyboard();
                mCommonViews.mBtnRecordVoice.setVisibility(View.GONE);
                mCommonViews.mRlytChatMessage.setVisibility(View.VISIBLE);
                mCommonViews.mBtnKeyboard.setVisibility(View.GONE);
                mCommonViews.mBtnAddVoice.setVisibility(View.VISIBLE);
                mCommonViews.mBtnSelectEmoji.setImageResource(R.drawable.icon_expression_press);
                break;
            // Voice mode closes the panel and the emoticon keyboard, and shows the record button
            // plus the button that switches back to the keyboard.
            case INPUT_VOICE:
                mCommonViews.mEmLlytBoard.hideKeyboard();
                mCommonViews.mBtnAddVoice.setVisibility(View.GONE);
                mCommonViews.mLayoutChat.hideAutoView();
                mCommonViews.mBtnRecordVoice.setVisibility(View.VISIBLE);
                mCommonViews.mBtnKeyboard.setVisibility(View.VISIBLE);
                mCommonViews.mLlytAddVoice.setVisibility(View.VISIBLE);
                mCommonViews.mBtnSelectEmoji.setImageResource(R.drawable.icon_chat_add_emoji);
                break;
            // AT and NONE differ only in the send button: AT shows it and NONE hides it.
            case INPUT_AT:
                mCommonViews.mRlytChatMessage.setVisibility(View.VISIBLE);
                mCommonViews.mBtnRecordVoice.setVisibility(View.GONE);
                mCommonViews.mBtnSend.setVisibility(View.VISIBLE);
                mCommonViews.mLlytAddVoice.setVisibility(View.GONE);
                mCommonViews.mEmLlytBoard.hideKeyboard();
                mCommonViews.mBtnKeyboard.setVisibility(View.GONE);
                mCommonViews.mBtnAddVoice.setVisibility(View.VISIBLE);
                mCommonViews.mBtnSelectEmoji.setImageResource(R.drawable.icon_chat_add_emoji);
                break;
            case INPUT_NONE_CHAT:
                mCommonViews.mRlytChatMessage.setVisibility(View.VISIBLE);
                mCommonViews.mBtnRecordVoice.setVisibility(View.GONE);
                mCommonViews.mBtnSend.setVisibility(View.GONE);
                mCommonViews.mLlytAddVoice.setVisibility(View.GONE);
                mCommonViews.mEmLlytBoard.hideKeyboard();
                mCommonViews.mBtnKeyboard.setVisibility(View.GONE);
                mCommonViews.mBtnAddVoice.setVisibility(View.VISIBLE);
                mCommonViews.mBtnSelectEmoji.setImageResource(R.drawable.icon_chat_add_emoji);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog options depend on type and sender. Text offers copy and delete; image and voice
     * offer delete. Revoke is added only for your own messages outside chat rooms. Voice from
     * others, and any other type, end with no dialog.
     */
    protected void handleMessageLongClick(final EMMessage message) {
        String[] items = {};
        if (EMMessage.Type.TXT.equals(message.getType())) {
            // Ownership is checked by comparing the sender with the current user's id.
            if (me.getUserId().equals(message.getFrom()) && !message.getChatType().equals(EMMessage.ChatType.ChatRoom)) {// 自己发送的
                items = new String[]{"复制", "删除", "撤销"};
            } else {
                items = new String[]{"复制", "删除"};
            }
        } else if (EMMessage.Type.IMAGE.equals(message.getType())) {
            if (me.getUserId().equals(message.getFrom()) && !message.getChatType().equals(EMMessage.ChatType.ChatRoom)) {// 自己发送的
                items = new String[]{"删除", "撤销"};
            } else {
                items = new String[]{"删除"};
            }
        } else if (EMMessage.Type.VOICE.equals(message.getType())) {
            if (me.getUserId().equals(message.getFrom()) && !message.getChatType().equals(EMMessage.ChatType.ChatRoom)) {// 自己发送的
                items = new String[]{"删除", "撤销"};
            } else {
                return;
            }
        }
        // Types other than text, image and voice leave the array empty, so no dialog opens.
        if (items.length == 0)
            return;
        final String[] options = items;
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_item, items);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The chosen option is matched by its label text, so these labels must stay the
                // same as those in the arrays above. Copy casts the body to text, which only text
                // messages offer.
                if ("复制".equals(options[which])) {
                    mClipboard.setText(((TextMessageBody) message.getBody()).getMessage());
                } else if ("删除".equals(options[which])) {
                    deleteMessage(message);
                } else if ("撤销".equals(options[which])) {
                    revokeMessage(message);
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
    }

    /**
     * Removes the message from the local conversation only, then refreshes the list.
     */
    protected void deleteMessage(EMMessage message) {
        mConversation.removeMessage(message.getMsgId());
        refreshAdapter();
    }

    /**
     * Only successfully sent messages can be revoked, and only within 120 000 ms of the message
     * time. For example, sent 90 s ago: 90 000 ≤ 120 000, so it proceeds. Sent 150 s ago, or
     * stamped later than the local clock, it shows the too-old toast. Any other status does
     * nothing.
     */
    protected void revokeMessage(final EMMessage message) {
        if (message.status == EMMessage.Status.SUCCESS) {
            final long currTime = System.currentTimeMillis();
            final long msgTime = message.getMsgTime();
            if (!(currTime >= msgTime && (currTime - msgTime <= 120 * 1000))) {
                showToast("发送时间超过两分钟的消息，不能被撤回。");
                return;
            }
            // Revoked text is copied to the clipboard so it can be edited and resent.
            if (EMMessage.Type.TXT.equals(message.getType())) {
                mClipboard.setText(((TextMessageBody) message.getBody()).getMessage());
            }

            final String msgId = message.getMsgId();

            final String nickname = message.getStringAttribute("nickname", "未知用户");

            // The revoke is a command message with action "em_revoke" that carries the original
            // id, the sender nickname (or a default) and type "15", so receivers can find and
            // replace the message.
            EMMessage cmdMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);

            // Group chats need the command marked as group chat, or it would not reach the group;
            // the recipient is the original message's target.
            if (message.getChatType() == EMMessage.ChatType.GroupChat) {
                cmdMessage.setChatType(EMMessage.ChatType.GroupChat);
            }
            cmdMessage.setReceipt(message.getTo());
            CmdMessageBody body = new CmdMessageBody("em_revoke");
            cmdMessage.addBody(body);

            cmdMessage.setAttribute("em_revoke_messageId", msgId);
            cmdMessage.setAttribute("nickname", nickname);
            cmdMessage.setAttribute("type", "15");
            EMChatManager.getInstance().sendMessage(cmdMessage, new EMCallBack() {

                @Override
                public void onSuccess() {
                    // After the command is delivered, the local copy is turned into a text notice
                    // with type "15" and saved through the SDK, then redrawn. If sending fails,
                    // the message is left as it was.
                    final TextMessageBody body = new TextMessageBody("此消息已撤回");
                    message.addBody(body);
                    message.setType(EMMessage.Type.TXT);
                    message.setAttribute("type", "15");
                    EMChatManager.getInstance().updateMessageBody(message);
                    refreshAdapter();

                }

                @Override
                public void onError(int code, String error) {

                }

                @Override
                public void onProgress(int progress, String status) {
                }

            });
        }
    }

    /**
     * The message id lets the adapter mark the playing item. The presenter toggles play or stop,
     * and playback stops when the view pauses.
     */
    public void playAudio(String path, final String id) {
        PlatoAudio audio = new PlatoAudio(id, path, TAG);
        audio.setStopOnViewPause(true);
        mAudioPresenter.playOrStopAudio(audio);
    }

    /**
     * Splits the comma-separated ban words once, so "a,b" gives two entries and an empty setting
     * gives an empty array. The text is then passed to sendTextMessage.
     */
    public void validateTextMessage(String message) {
        if (mDirtyWords == null) {
            mDirtyWords = TextUtils.isEmpty(mUserContext.getBanWord()) ? new String[0] : mUserContext.getBanWord().split(",");
        }
        sendTextMessage(message);
    }
    /**
     * Creates the recorder once and reuses it. Its listener drives the record timer and sends the
     * finished clip.
     */
    private void initSoundMeter() {
        if (mSoundMeter == null) {
            mSoundMeter = new SoundMeter(mContext, PlatoConstant.TEMP_DIR);
            mSoundMeter.setRecordListener(new SoundMeter.RecordListener() {
                @Override
                public void onStart() {
                    // The chronometer starts from now, so elapsed time equals recording time.
                    mCommonViews.mViewRecordTime.setBase(SystemClock.elapsedRealtime());
                    mCommonViews.mViewRecordTime.setOnChronometerTickListener(chronometer -> {
                        long distanceTime;
                        distanceTime = SystemClock.elapsedRealtime() - chronometer.getBase();
                        // Between 170 s and 180 s it shows the seconds left. For example, at 175
                        // 000 ms it shows 180 − 175 = 5. Past 180 000 ms it warns that the clip
                        // cannot be sent.
                        if (distanceTime > 170000 && distanceTime < 180000) {
                            mCommonViews.mViewRecordTime.setTextColor(getResources().getColor(R.color.countdown));
                            ToastUtils.showToast(mContext, "还可以说" + (180 - distanceTime / 1000) + "秒");
                        } else if (distanceTime > 180000) {
                            ToastUtils.showToast(mContext, "超出最大录制时间，无法发送");
                        } else {
                            mCommonViews.mViewRecordTime.setTextColor(getResources().getColor(R.color.countdown));
                        }
                    });
                    mCommonViews.mViewRecordTime.start();
                }

                @Override
                public void onStop() {
                    // Sends the recorded file with its duration converted from milliseconds to
                    // seconds, then returns the bar to voice mode.
                    handleSendMessage(ChatUtils.buildVoiceMessage(mSoundMeter.getFilePath(), mSoundMeter.getVoiceDuration() / 1000));
                    mCommonViews.mViewRecordTime.stop();
                    setInputStatus(INPUT_VOICE);
                }

                @Override
                public void onTooLong() {
                    mCommonViews.mLlytAddVoice.setVisibility(View.GONE);
                    mCommonViews.mBtnKeyboard.setVisibility(View.GONE);
                    mCommonViews.mBtnAddVoice.setVisibility(View.VISIBLE);
                    showToast("超出录音最高时长");
                }

                @Override
                public void onTooShort() {
                    // Resets the timer base so the next recording counts from zero.
                    mCommonViews.mViewRecordTime.setBase(SystemClock.elapsedRealtime());
                    mCommonViews.mViewRecordTime.stop();
                    showToast("录音时间太短");
                }

                @Override
                public void onError(String error) {
                    mCommonViews.mViewRecordTime.stop();
                    if (!TextUtils.isEmpty(error)) {
                       showToast(error);
                    }
                }

                @Override
                public void onAmplitude(double amplitude) {
                    Log.d(TAG, "amplitude " + amplitude);
                }
            });
        }

    }

    protected void handleCheckCanVoiceCall(UserModel mPeer) {
        // Calls are offered only to mutual followers, as reported by the peer's relationship
        // model.
        Boolean ishuxiangguanzhu = mPeer.getRelationshipModel().isFriend();
        if(ishuxiangguanzhu){
            Intent voiceCall = new Intent(mContext, VoiceCallActivity.class);
            voiceCall.putExtra("user_id", mPeer.getUserId());
            voiceCall.putExtra("is_caller", true);
            startActivityForResult(voiceCall,REQUEST_VOICE_CALL);
        }else{
            showToast("互相关注为好友才能发起[语音通话]");
        }
    }

    protected void handleCheckCanVideoCall(UserModel mPeer) {
        // Records an analytics event for every attempt, before the friendship check.
        MobclickAgent.onEvent(mContext, "event_chat_videocall");
        Boolean ishuxiangguanzhu = mPeer.getRelationshipModel().isFriend();
        if(ishuxiangguanzhu){
            Intent videoCall = new Intent(mContext, VideoCallActivity.class);
            videoCall.putExtra("user_id", mPeer.getUserId());
            videoCall.putExtra("is_caller", true);
            startActivityForResult(videoCall,REQUEST_VIDEO_CALL);
        }else{
            showToast("互相关注为好友才能发起[视频通话]");
        }
    }

    /**
     * Runs on every onResume but adds the listener only once. Each text change asks BQMM for a
     * shortcut popup anchored to the send button with offsets 0 and 40.
     */
    protected void initEmEditText( ) {
        if (mEmEditTextInited) {
            return;
        }
        // The flag is set before the listener is added, so repeated resumes never stack watchers.
        mEmEditTextInited = true;
        mCommonViews.mEtChatMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                BQMM.getInstance().startShortcutPopupWindowByoffset( ChatBaseActivity.this.getApplicationContext(),
                        s.toString(),
                        mCommonViews.mBtnSend,
                        0, 40 );
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }
    /**
     * The banner appears only for more than 10 unread messages. For example, 11 shows "11条新消息" and
     * 10 hides it. The count is kept for the methods below.
     */
    protected void showUnread() {

        mUnreadNum = mConversation.getUnreadMsgCount();

        if (mUnreadNum <= 10) {
            mCommonViews.mTvUnread.setVisibility(View.GONE);
        } else {
            mCommonViews.mTvUnread.setVisibility(View.VISIBLE);
            mCommonViews.mTvUnread.setText(mUnreadNum + "条新消息");
        }
    }

    /**
     * Hides the banner once the first visible position is at or above the first unread one. For
     * example, with 50 messages and 15 unread, position 35 gives 50 − 35 = 15 ≥ 15, so it hides.
     */
    protected void checkUnread(int position) {
        int currentNum = mConversation.getAllMessages().size();

        if (currentNum - position >= mUnreadNum) {
            mCommonViews.mTvUnread.setVisibility(View.GONE);
        }

    }

    /**
     * If all unread messages are loaded, it scrolls to the first one. For example, 50 loaded and
     * 15 unread scrolls to index 35. Otherwise it loads the missing older ones (15 unread with 8
     * loaded asks for 7) and scrolls to the top. On a load error it stops without refreshing the
     * banner.
     */
    protected void scrollToFirstUnread() {
        int currentNum = mConversation.getAllMessages().size();
        if (currentNum >= mUnreadNum) {
            mAdapter.directRefreshScroolTo(currentNum - mUnreadNum);
        } else {
            // This path assumes at least one message is loaded, since it pages backward from the
            // oldest one.
            EMMessage firstMsg = mConversation.getAllMessages().get(0);
            try {
                loadMoreMessage(firstMsg.getMsgId(), mUnreadNum - currentNum);
            } catch (Exception e) {
                Log.e(TAG, "load more data error", e);
                return;
            }

            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                Log.e(TAG, "sleep error", e);
            }

            mAdapter.directRefreshScroolTo(0);
        }
        showUnread();
    }

    /**
     * Loads older messages when the list comes to rest at the top; flings and touch scrolls are
     * ignored.
     */
    class MyOnScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:

                    // The banner is re-checked each time scrolling stops, before any paging.
                    checkUnread(view.getFirstVisiblePosition());

                    // Paging starts only at the top, with no load in progress and more data
                    // expected.
                    if (view.getFirstVisiblePosition() == 0 && !mIsLoading && mHasMoreData) {
                        List<EMMessage> messages;
                        try {

                            // Pages backward from the oldest loaded message; a load error leaves
                            // the flags unchanged.
                            EMMessage firstMsg = mConversation.getAllMessages().get(0);
                            messages = loadMoreMessage(firstMsg.getMsgId(), PAGE_SIZE);
                        } catch (Exception e) {
                            Log.e(TAG, "load more data error", e);
                            break;
                        }

                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            Log.e(TAG, "sleep error", e);
                        }

                        // An empty result ends paging. Otherwise the list is repositioned with
                        // size − 1 (19 for a full page of 20), and any page shorter than PAGE_SIZE
                        // ends paging.
                        if (messages == null || messages.size() == 0) {
                            mHasMoreData = false;
                        } else {
                            if (messages.size() > 0) {
                                mAdapter.directRefreshSeekTo(messages.size() - 1);
                            }
                            if (messages.size() != PAGE_SIZE) {
                                mHasMoreData = false;
                            }
                        }
                        mIsLoading = false;
                    }
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

    }

    /**
     * Exposes the activity as the Context for the IAudioView contract.
     */
    public Context context(){
        return this;
    }
    @Override
    public void setupViewForPlayingAudio(PlatoAudio audio) {
        // Marks the playing message so the adapter can draw its audio state; ignored before the
        // adapter exists.
        if(mAdapter != null){
            mAdapter.setPlayingMessageId(audio.getId());
        }
    }

    @Override
    public void setupViewForNoAudioPlaying() {
        // Clearing the id leaves no message drawn as playing. Errors do the same.
        if(mAdapter != null){
            mAdapter.setPlayingMessageId(null);
        }
    }

    @Override
    public void setupViewForAudioError() {
        if(mAdapter != null){
            mAdapter.setPlayingMessageId(null);
        }
    }

    /**
     * Views shared by every chat screen, filled by subclasses through initCommonViews.
     */
    class CommonViewHolder {
        public TextView mTvCancel;
        public TextView mTvSpeak;
        public AutoHeightLayout mLayoutChat;
        public LinearLayout mLlytBoard;
        public KPSwitchPanelLinearLayout mLlytAddVoice;
        public ImageButton mBtnAddVoice;
        public LinearLayout mLlytChatInput;
        public RelativeLayout mRlytChatMessage;
        public BQMMEditView mEtChatMessage;
        public ImageButton mBtnSelectEmoji;
        public ImageButton mBtnChatFunction;
        public BQMMKeyboard mEmLlytBoard;
        public Button mBtnForbidSend;
        public ImageButton mBtnKeyboard;
        public TextView mTvUnread;
        public ImageButton mBtnRecordVoice;
        public BQMMSendButton mBtnSend;
        public TextView mTvFloatVideoCall;

        public EmoticonsPageView mEmoticonsPageView;
        public EmoticonsIndicatorView mEmoticonsIndicatorView;
        public EmoticonsToolBarView mEmoticonsToolBarView;
        public Chronometer mViewRecordTime;
    }

    /**
     * Hold-to-record button. Press starts recording; release sends the clip, unless the finger
     * lifted above the button's top edge, which cancels it.
     */
    public class PressToSpeakListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setPressed(true);
                    // Any playing audio is stopped first so it is not recorded. If the recorder
                    // cannot start, a toast is shown and the button is released.
                    try {
                        mCommonViews.mTvSpeak.setVisibility(View.GONE);
                        mCommonViews.mTvCancel.setVisibility(View.VISIBLE);
                        mAudioPresenter.stopAudio();
                        initSoundMeter();
                        mSoundMeter.start();
                    } catch (Exception e) {
                        showToast("无法初始化录音功能");
                        Log.e(TAG, "Exception", e);
                        v.setPressed(false);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    v.setPressed(false);
                    // A negative y means the touch ended above the button, which is the cancel
                    // gesture.
                    if (event.getY() < 0) {
                        if (mSoundMeter != null) {
                            mSoundMeter.cancel();
                        }
                    } else {
                        // 发送语音消息
                        if (mSoundMeter != null) {
                            // The send itself happens in the recorder listener's onStop.
                            mSoundMeter.delayStop();
                        }
                    }
                    mCommonViews.mTvSpeak.setVisibility(View.VISIBLE);
                    mCommonViews.mTvCancel.setVisibility(View.GONE);
                    // Resets the timer base so the next press starts from zero.
                    mCommonViews.mViewRecordTime.setBase(SystemClock.elapsedRealtime());
                    return true;
                case MotionEvent.ACTION_MOVE:
                    return true;
                default:
                    // Other actions, such as a cancelled gesture, leave voice mode visuals, cancel
                    // recording and return false.
                    mCommonViews.mLlytAddVoice.setVisibility(View.GONE);
                    mCommonViews.mBtnKeyboard.setVisibility(View.GONE);
                    mCommonViews.mBtnAddVoice.setVisibility(View.VISIBLE);
                    // 取消录音
                    if (mSoundMeter != null) {
                        mSoundMeter.cancel();
                    }
                    return false;
            }
        }
    }

}

/*
 * Abstract base for the chat screens that owns the shared input machinery: text entry, an emoticon
 * board and a function board that share one expandable area, hold-to-talk voice recording, voice
 * playback and photo sending, with every outgoing message handed to the subclass's
 * handleSendMessage. onCreate fetches system services, creates the CommonViewHolder and the
 * AudioHelper, and calls initLayout last; from then on nearly every method reaches widgets through
 * mCommonViews, so a subclass must assign those fields before wiring calls such as
 * initEmoticonViews or setInputStatus. Photos travel from the camera or gallery through a preview
 * screen and an optional face check before sending. mChatOptListener routes message-list events
 * back into overridable handlers here, while the scroll listener pages older history into
 * mConversation and the unread banner is measured against mUnreadNum.
 */
package com.quabera.plato.activity.chat;

import com.quabera.plato.view.activity.chat.ShowBigImageActivity;
import com.quabera.plato.view.activity.chat.VideoCallActivity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.view.activity.moment.MercyDetailsActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.adapters.BaseMessageAdapter;
import com.quabera.plato.emoticon.EmoticonHelper;
import com.quabera.plato.emoticon.entity.ChatFunction;
import com.quabera.plato.emoticon.entity.Emoticon;
import com.quabera.plato.emoticon.utils.Utils;
import com.quabera.plato.emoticon.view.AutoHeightLayout;
import com.quabera.plato.emoticon.view.EmoticonsIndicatorView;
import com.quabera.plato.emoticon.view.EmoticonsPageView;
import com.quabera.plato.emoticon.view.EmoticonsToolBarView;
import com.quabera.plato.emoticon.view.I.IView;
import com.quabera.plato.emoticon.view.adpater.ChatFunctionAdapter;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.MediaLoader;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.AudioHelper;
import com.quabera.plato.util.BitmapUtils;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.FaceRequestComment;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.SoundMeter;
import com.quabera.plato.view.BottomMenu;
import com.quabera.plato.view.ButtonPaoPao;
import com.easemob.EMCallBack;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.umeng.analytics.MobclickAgent;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ChatBaseActivity extends BaseActivity {
    public static final String EXTRA_PEER_USER_ID = "extra_peer_user_id";

    /**
     * Number of older messages asked for per history page; a page that comes back shorter than
     * this tells the scroll listener that history is exhausted.
     */
    protected static final int PAGE_SIZE = 20;
    /**
     * Input modes dispatched by setInputStatus; each mode decides which of the text row,
     * hold-to-talk button, keyboard toggle and send button are visible.
     */
    public static final int INPUT_NONE_CHAT = 0;
    public static final int INPUT_TEXT = 1;
    public static final int INPUT_EMOJI = 2;
    public static final int INPUT_VOICE = 3;
    public static final int INPUT_AT = 4;

    /**
     * Request codes for startActivityForResult; the switch in onActivityResult below acts only on
     * TAKE_PHOTO, SELECT_PHOTO and SEND_PREVIEW, and other results fall through untouched.
     */
    public static final int REQUEST_TAKE_PHOTO = 101;
    public static final int REQUEST_SELECT_PHOTO = 102;
    public static final int REQUEST_HEART_VIEW = 103;
    public static final int REQUEST_SEND_PREVIEW = 104;
    public static final int REQUEST_CHAT_DETAIL = 105;
    public static final int REQUEST_VOICE_CALL = 106; // 语音通话
    public static final int REQUEST_VIDEO_CALL = 107; // 视频通话

    /**
     * Board ids used by showBoard and mCurrentBoard; they are only compared with each other in
     * this class, so sharing values with the photo request codes causes no clash here.
     */
    public static final int BOARD_EMOTICON = 101;
    public static final int BOARD_FUNCTION = 102;

    protected ClipboardManager mClipboard;
    protected InputMethodManager mInputManager;
    protected BaseMessageAdapter mAdapter;
    protected AudioHelper mAudioHelper;
    protected SoundMeter mSoundMeter;

    /**
     * Board that showBoard last made visible; the emoticon and function buttons read it to decide
     * whether a second tap returns to the soft keyboard or switches boards.
     */
    protected int mCurrentBoard;
    /**
     * Read by setInputStatus(INPUT_EMOJI), which passes its negation to showEmojiPopup.
     */
    protected boolean mShowingEmoji;

    /**
     * Paging flags for the scroll listener: mHasMoreData becomes false once a page returns empty
     * or short, and mIsLoading is checked before a load and cleared after one.
     */
    protected boolean mHasMoreData = true;
    protected boolean mIsLoading;

    /**
     * Output Uri for a camera capture; whoever launches REQUEST_TAKE_PHOTO must set it, because
     * onActivityResult opens it and passes its path to the preview.
     */
    protected Uri mImageUri;// 拍照

    protected CommonViewHolder mCommonViews;
    protected EMConversation mConversation;
    /**
     * Loaded from preferences on the first validateTextMessage call and then kept for the
     * activity's lifetime.
     */
    protected Set<String> mDirtyWords; // 脏词
    /**
     * Unread count captured by showUnread; checkUnread and scrollToFirstUnread measure list
     * positions against it.
     */
    protected int mUnreadNum; // 未读

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Services are fetched before initLayout so that subclass setup can already rely on them.
        mInputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        mClipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        mCommonViews = new CommonViewHolder();
        mAudioHelper = new AudioHelper(mContext);
        // The tag passed to playAudio is the message id, so onStart marks that message as playing
        // in the adapter and onStop clears the mark; playback errors change nothing.
        mAudioHelper.setAudioPlayListener(new AudioHelper.AudioPlayListener() {
            @Override
            public void onStart(Object tag) {
                mAdapter.setPlayingMessageId((String)tag);
            }

            @Override
            public void onStop(Object tag) {
                mAdapter.setPlayingMessageId(null);
            }

            @Override
            public void onError() {
            }
        });

        // initLayout runs last, after mCommonViews and mAudioHelper exist, so a subclass can fill
        // the holder and attach listeners against them.
        initLayout();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A recording in progress is cancelled rather than sent when the screen leaves the
        // foreground, and the player's resources are released.
        if (mSoundMeter != null) {
            mSoundMeter.cancel();
        }
        mAudioHelper.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSoundMeter != null) {
            mSoundMeter.release();
        }

        // Stores on the conversation, through ChatUtils.setConversationVoice, whether the
        // hold-to-talk button was the visible input at exit; a null holder or button records
        // false.
        if (mCommonViews != null && mCommonViews.mBtnRecordVoice != null && mCommonViews.mBtnRecordVoice.getVisibility() == View.VISIBLE) {
            ChatUtils.setConversationVoice(mConversation, true);
        } else {
            ChatUtils.setConversationVoice(mConversation, false);
        }
    }

    /**
     * Implementations are where mAdapter, mConversation and the mCommonViews fields get assigned;
     * methods here such as the scroll listener, showUnread and deleteMessage use mConversation
     * without checking for null.
     */
    protected abstract void initLayout();

    /**
     * Hook for a subclass to assign the holder's widgets; nothing in this class calls it.
     */
    protected abstract void initCommonViews(CommonViewHolder commonViews);

    /**
     * 处理发送消息
     */
    public abstract void handleSendMessage(EMMessage message);

    /**
     * Must bring up to count messages older than firstMsgId into mConversation and return them;
     * callers use the returned size for paging and scroll position and catch anything it throws.
     */
    protected abstract List<EMMessage> loadMoreMessage(String firstMsgId, int count);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
        case REQUEST_TAKE_PHOTO:
            if (resultCode == RESULT_OK) {
                try {
                    // A missing capture file is only logged; the preview still opens on
                    // mImageUri's path.
                    InputStream image_stream = getContentResolver().openInputStream(mImageUri);
                    Bitmap bitmap = BitmapFactory.decodeStream(image_stream);
                    BitmapUtils.insertImage(getContentResolver(), bitmap, "plato_image", "plato_image");
                } catch (FileNotFoundException e) {
                    Log.e(TAG, "", e);
                }
                Intent intent = new Intent(mContext, ShowBigImageActivity.class);
                // Both photo sources open ShowBigImageActivity with extra_mode 2 and a file path,
                // and its confirmation comes back as REQUEST_SEND_PREVIEW.
                intent.putExtra("extra_mode", 2);
                intent.putExtra("extra_image", mImageUri.getPath());
                startActivityForResult(intent, REQUEST_SEND_PREVIEW);
            }
            break;
        case REQUEST_SELECT_PHOTO:
            if (resultCode == RESULT_OK && data != null) {
                Uri selectedImage = data.getData();
                // The gallery Uri is resolved to a file path through the DATA column; a null
                // cursor or an empty result shows an invalid-photo toast instead of a preview.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursor.getString(columnIndex);
                    cursor.close();

                    Intent intent = new Intent(mContext, ShowBigImageActivity.class);
                    intent.putExtra("extra_mode", 2);
                    intent.putExtra("extra_image", picturePath);
                    startActivityForResult(intent, REQUEST_SEND_PREVIEW);
                } else {
                    showToast("无效的照片");
                }
            }
            break;
        case REQUEST_SEND_PREVIEW:
            if (resultCode == RESULT_OK) {
                // The preview reports whether the original image should be sent, along with the
                // path to send.
                boolean isSendOrigin = data.getBooleanExtra("is_send_origin", false);
                final String imagePath = data.getStringExtra("extra_image");
                // A current user whose issoulmate is 1 sends immediately; anyone else goes through
                // checkHasFace, which sends only when the face request succeeds.
                if (EntityContext.getInstance().getCurrentUser(mContext).getIssoulmate() == 1) {
                    handleSendMessage(ChatUtils.buildImageMessage(imagePath, isSendOrigin));
                } else {
                    checkHasFace(imagePath, isSendOrigin);
                }
            }
            break;
        }
    }

    /**
     * Sends the image message only from the success callback of a FaceRequestComment built for
     * that image; on error a prompt toast is shown and nothing is sent. The callbacks capture
     * imagePath and isSendOrigin, hence the final parameters.
     */
    private void checkHasFace(final String imagePath, final boolean isSendOrigin) {
        FaceRequestComment faceRequestInfo = new FaceRequestComment(mContext, imagePath);
        faceRequestInfo.setHttpFaceCallbackListener(new FaceRequestComment.HttpFaceCallback() {
            @Override
            public void onSuccess() {
                handleSendMessage(ChatUtils.buildImageMessage(imagePath, isSendOrigin));
            }

            @Override
            public void onError(String msg, Bitmap mImage) {
                showToast(R.string.mercy_prompt);
            }
        });
        faceRequestInfo.getFaceRequest();
    }

    /**
     * Posts the refresh through runOnUiThread so callers on any thread, such as the revoke send
     * callback, can use it; while mAdapter is still unset the refresh is skipped.
     */
    protected void refreshAdapter() {
        runOnUiThread(new Runnable() {
            public void run() {
                if (mAdapter != null)
                    mAdapter.refresh();
            }
        });
    }

    /**
     * Opens UserHomeActivity for the given id; avatar taps and name taps from mChatOptListener
     * both end here.
     */
    protected void handleNameClick(String userId) {
        Intent intent = new Intent(mContext, UserHomeActivity.class);
        intent.putExtra(Extra.USER_ID, userId);
        startActivity(intent);
    }

    /**
     * Does nothing here; onMessageClick forwards bubble taps to it, so overriding it is how a
     * subclass reacts to them.
     */
    protected void handleTextMessageClick(EMMessage message) {
    }

    /**
     * The tag comes back in the AudioHelper listener callbacks, which is how onStart learns which
     * message to mark as playing.
     */
    public void playAudio(String audioPath, Object tag) {
        mAudioHelper.play(audioPath, tag);
    }

    /**
     * The listener the chat screens hand to their message adapter, for fragments that show the messages.
     */
    public BaseMessageAdapter.OperationListener getChatOptListener() {
        return mChatOptListener;
    }

    /**
     * Loads older history when the list comes to rest with its first row visible; it acts only on
     * SCROLL_STATE_IDLE, so a fling must end before a page is fetched.
     */
    class MyOnScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // Every idle stop first updates the unread banner from the first visible position,
                // whether or not a page is loaded.
                checkUnread(view.getFirstVisiblePosition());
                if (view.getFirstVisiblePosition() == 0 && !mIsLoading && mHasMoreData) {
                    List<EMMessage> messages = null;
                    try {
                        // 获取更多messges，每次加载PAGE_SIZE条
                        EMMessage firstMsg = mConversation.getAllMessages().get(0);
                        messages = loadMoreMessage(firstMsg.getMsgId(), PAGE_SIZE);
                    } catch (Exception e) {
                        Log.e(TAG, "load more data error", e);
                        return;
                    }

                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        Log.e(TAG, "sleep error", e);
                    }

                    // A null or empty page ends paging. Otherwise the adapter seeks to size - 1,
                    // which is 19 for a full page of 20, the row just in front of the earlier
                    // first message. A short page, say 7 messages, also ends paging.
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
            default:
                break;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

    }

    /**
     * One listener instance for the message adapters; each callback either launches a screen or
     * forwards to an overridable handler, so a subclass changes behaviour by overriding the
     * handlers rather than replacing the listener.
     */
    protected BaseMessageAdapter.OperationListener mChatOptListener = new BaseMessageAdapter.OperationListener() {
        @Override
        public void onAudioClick(final ButtonPaoPao viewAudio, final EMMessage message) {
            // Non-voice messages are ignored. A local file is preferred, and the literal text
            // "null" counts as missing, just like an empty value.
            if (EMMessage.Type.VOICE.equals(message.getType())) {
                final VoiceMessageBody voiceBody = (VoiceMessageBody)message.getBody();
                if (!TextUtils.isEmpty(voiceBody.getLocalUrl()) && !"null".equals(voiceBody.getLocalUrl())) {
                    playAudio(voiceBody.getLocalUrl(), message.getMsgId());
                } else {
                    if (!TextUtils.isEmpty(voiceBody.getRemoteUrl()) && !"null".equals(voiceBody.getRemoteUrl())) {
                        // Without a local file the remote audio is downloaded and played from the
                        // returned path; download errors are dropped silently, and with neither
                        // path a toast reports that the voice file was not found.
                        MediaLoader.loadAudio(voiceBody.getRemoteUrl(), new MediaLoader.OnResponseListener() {
                            @Override
                            public void onError() {
                            }

                            @Override
                            public void onProgress(int progress) {
                            }

                            @Override
                            public void onSuccess(String filePath) {
                                playAudio(filePath, message.getMsgId());
                            }
                        });
                    } else {
                        showToast("找不到语音文件");
                    }
                }

            }
        }

        @Override
        public void onAvatarClick(String userId) {
            handleNameClick(userId);
        }

        @Override
        public void onPhotoClick(String url) {
            Intent intent = new Intent(mContext, ShowBigImageActivity.class);
            intent.putExtra("extra_image", url);
            startActivity(intent);
        }

        @Override
        public void onResendClick(EMMessage message) {
            // Only text, voice and image messages can be resent, all through the same
            // handleSendMessage path; other types are ignored.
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

        public void onNameClick(String userId) {
            handleNameClick(userId);
        }

        @Override
        public void onMomentClick(String momentId) {
            Intent intent = new Intent(mContext, MercyDetailsActivity.class);
            intent.putExtra("mFricirid", momentId);
            startActivity(intent);
        }

        // Shows a one-button bottom menu first; the eligibility check in handleCheckCanVoiceCall
        // runs only after the user taps it, and the menu is dismissed before the request starts.
        public void onVoiceCallClick(final String userId) {
            final BottomMenu menu = new BottomMenu(mContext);
            menu.addButton("语音通话", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menu.dismiss();
                    handleCheckCanVoiceCall(userId);
                }
            });
            menu.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }

        // Same confirm-then-check flow as voice calls, ending in handleCheckCanVideoCall.
        public void onVideoCallClick(final String userId) {
            final BottomMenu menu = new BottomMenu(mContext);
            menu.addButton("视频通话", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menu.dismiss();
                    handleCheckCanVideoCall(userId);
                }
            });
            menu.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }

        @Override
        public void onInviteClick(String chatroomId, String chatroomName) {
            // Both the chat room id and its name are required; an invite missing either does
            // nothing.
            if (chatroomId != null && chatroomName != null) {
                Intent intent = new Intent(ChatBaseActivity.this, ChatRoomActivity.class);
                intent.putExtra(Extra.CHATROOM_ID, chatroomId).putExtra(Extra.CHATROOM_NAME, chatroomName);
                startActivity(intent);
            }
        }
    };

    protected void onEmoticonClick(Emoticon emoticon) {
        // Type 0 works as backspace at the cursor. When the text from the character before the
        // cursor to the end is exactly "]", everything from the last "[" up to the cursor goes as
        // one code: "hi[smile]" with the cursor at 9 gives substring(8) = "]", and delete(2, 9)
        // leaves "hi". With the cursor mid-text, only one character is removed, and at position 0
        // nothing happens.
        if (emoticon.getType() == 0L) {
            final int start = mCommonViews.mEtChatMessage.getSelectionStart();
            StringBuilder content = new StringBuilder(mCommonViews.mEtChatMessage.getText().toString());
            if (start > 0) {
                String strTemp = content.substring(start - 1);
                if ("]".equals(strTemp) && content.lastIndexOf("[") >= 0) {
                    int i = content.lastIndexOf("[");
                    if (i < 0) {
                        i = start - 1;
                    }
                    mCommonViews.mEtChatMessage.getText().delete(i, start);
                } else {
                    mCommonViews.mEtChatMessage.getText().delete(start - 1, start);
                }
            }
        } else if (emoticon.getType() == 1L) {
            // Type 1 inserts the emoticon text at the cursor and moves the cursor past it; a
            // 4-character text inserted at index 3 leaves the cursor at 7.
            int index = mCommonViews.mEtChatMessage.getSelectionStart(); // 获取光标所在位置
            Editable edit = mCommonViews.mEtChatMessage.getText(); // 获取EditText的文字
            edit.insert(index, emoticon.getContent());
            mCommonViews.mEtChatMessage.setText(edit);
            mCommonViews.mEtChatMessage.setSelection(index + emoticon.getContent().length());
        } else if (emoticon.getType() == 2L) {
            // 此处的type，url是自己定义的
            EMMessage message = ChatUtils.buildTextMessage("[" + emoticon.getContent() + "]");
            message.setAttribute("type", "9");// 将type和url传到接收端,接收端进行相应处理
            message.setAttribute("emoji_url", emoticon.getUrl());
            handleSendMessage(message);
        } else if (emoticon.getType() == 3L) {
            // Type 3 is sent at once like type 2 and differs only in the type attribute; emoticons
            // of any other type do nothing.
            EMMessage message = ChatUtils.buildTextMessage("[" + emoticon.getContent() + "]");
            message.setAttribute("type", "8");
            message.setAttribute("emoji_url", emoticon.getUrl());
            handleSendMessage(message);
        }
    }

    /**
     * Makes exactly one child of mLlytBoard visible, the one whose id matches the requested board,
     * and hides every other child. An unknown board value changes nothing, not even mCurrentBoard.
     * The emoticon keyboard and the function view must therefore be direct children of mLlytBoard.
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
     * 显示或隐藏图标按钮页
     */
    protected void showEmojiPopup(boolean show) {
        // Only the show case acts, by expanding the board area and closing the soft keyboard;
        // passing false does nothing, so hiding goes through hideAutoView, as INPUT_VOICE does.
        if (show) {
            mCommonViews.mLayoutChat.showAutoView();
            Utils.closeSoftKeyboard(mContext);
        }
    }

    /**
     * Wires the emoticon button, the function button, the expandable board area and the emoticon
     * pager. It must run after the holder's widgets are assigned and only once, because each call
     * adds another function view to mLlytBoard.
     */
    public void initEmoticonViews() {
        mCommonViews.mBtnSelectEmoji.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // keyboard states: 100/103 board hidden or changing, 102 shown
                switch (mCommonViews.mLayoutChat.getKeyboardState()) {
                // With no board open, or with the keyboard up, the emoticon board is chosen, the
                // area expanded and the keyboard closed. With a board already open, a tap while
                // emoticons show returns to the keyboard; otherwise the open board switches to
                // emoticons.
                case AutoHeightLayout.KEYBOARD_STATE_NONE:
                case AutoHeightLayout.KEYBOARD_STATE_BOTH:
                    showBoard(BOARD_EMOTICON);
                    mCommonViews.mLayoutChat.showAutoView();
                    Utils.closeSoftKeyboard(mContext);
                    break;
                case AutoHeightLayout.KEYBOARD_STATE_FUNC:
                    if (ChatBaseActivity.this.mCurrentBoard == BOARD_EMOTICON) {
                        Utils.openSoftKeyboardNew(mCommonViews.mEtChatMessage);
                    } else {
                        showBoard(BOARD_EMOTICON);
                    }
                    break;
                }
            }
        });

        mCommonViews.mBtnChatFunction.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Before choosing a board it forces the text layout and leaves voice mode, the
                // same views setInputStatus(INPUT_NONE_CHAT) sets, except that the send button is
                // left as it is.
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
                    if (ChatBaseActivity.this.mCurrentBoard == BOARD_FUNCTION) {
                        Utils.openSoftKeyboardNew(mCommonViews.mEtChatMessage);
                    } else {
                        showBoard(BOARD_FUNCTION);
                    }
                    break;
                }
            }
        });

        // Registers mLlytBoard as the area that showAutoView and hideAutoView expand and collapse.
        mCommonViews.mLayoutChat.setAutoHeightLayoutView(mCommonViews.mLlytBoard);

        // Adds the function grid as another child of mLlytBoard so showBoard can switch to it.
        addChatFunctionView();

        // The indicator follows the pager: it is initialised with the page count, resized when the
        // count changes and moved on page transitions.
        mCommonViews.mEmoticonsPageView.setEmoticonSetList(EmoticonHelper.getChatEmoticonSets(mContext));
        mCommonViews.mEmoticonsPageView.setOnIndicatorListener(new EmoticonsPageView.OnEmoticonsPageViewListener() {
            @Override
            public void emoticonsPageViewInitFinish(int count) {
                mCommonViews.mEmoticonsIndicatorView.init(count);
            }

            @Override
            public void emoticonsPageViewCountChanged(int count) {
                mCommonViews.mEmoticonsIndicatorView.setIndicatorCount(count);
            }

            @Override
            public void playTo(int position) {
                mCommonViews.mEmoticonsIndicatorView.playTo(position);
            }

            @Override
            public void playBy(int oldPosition, int newPosition) {
                mCommonViews.mEmoticonsIndicatorView.playBy(oldPosition, newPosition);
            }
        });
        // Taps go to onEmoticonClick, and page changes select the matching toolbar button; the
        // toolbar listener below does the reverse, keeping pager and toolbar in step.
        mCommonViews.mEmoticonsPageView.setIViewListener(new IView() {
            @Override
            public void onItemClick(Emoticon bean) {
                onEmoticonClick(bean);
            }

            @Override
            public void onItemDisplay(Emoticon bean) {

            }

            @Override
            public void onPageChangeTo(int position) {
                mCommonViews.mEmoticonsToolBarView.setToolBtnSelect(position);
            }
        });

        mCommonViews.mEmoticonsToolBarView.setEmoticonSetList(EmoticonHelper.getChatEmoticonSets(mContext));
        mCommonViews.mEmoticonsToolBarView.setOnToolBarItemClickListener(new EmoticonsToolBarView.OnToolBarItemClickListener() {
            @Override
            public void onToolBarItemClick(int position) {
                mCommonViews.mEmoticonsPageView.setPageSelect(position);
            }
        });
    }

    /**
     * Inflates the function grid hidden and with id view_chat_function, which is the id showBoard
     * looks for. Entries come from buildChatFunctions, and a tapped entry runs its icon listener
     * if it has one.
     */
    private void addChatFunctionView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        View view = View.inflate(mContext, R.layout.view_apps, null);

        view.setId(R.id.view_chat_function);
        view.setVisibility(View.GONE);

        GridView gv_apps = (GridView)view.findViewById(R.id.gv_apps);
        ArrayList<ChatFunction> chatFunctions = new ArrayList<ChatFunction>();
        buildChatFunctions(chatFunctions);

        ChatFunctionAdapter adapter = new ChatFunctionAdapter(mContext, chatFunctions);
        gv_apps.setAdapter(adapter);

        mCommonViews.mLlytBoard.addView(view, params);
        gv_apps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChatFunction function = (ChatFunction)parent.getAdapter().getItem(position);
                if (function.getOnIconClickListener() != null) {
                    function.getOnIconClickListener().onClick();
                }
            }
        });
    }

    /**
     * Adds nothing by default, leaving the grid empty; a subclass fills the list here, before the
     * adapter is built.
     */
    protected void buildChatFunctions(ArrayList<ChatFunction> chatFunctions) {
    }

    /**
     * Enabling makes the field focusable and takes focus; disabling removes focusability but
     * leaves the text untouched.
     */
    private void setEditableState(boolean editable) {
        if (editable) {
            mCommonViews.mEtChatMessage.setFocusable(true);
            mCommonViews.mEtChatMessage.setFocusableInTouchMode(true);
            mCommonViews.mEtChatMessage.requestFocus();
        } else {
            mCommonViews.mEtChatMessage.setFocusable(false);
            mCommonViews.mEtChatMessage.setFocusableInTouchMode(false);
        }
    }

    /**
     * INPUT_NONE_CHAT and INPUT_AT show the same views and differ only in the send button, hidden
     * for the first and shown for the second. INPUT_TEXT leaves the send button and board
     * untouched, and values outside the five modes do nothing.
     */
    public void setInputStatus(int mCurrentInput) {
        switch (mCurrentInput) {
        case INPUT_NONE_CHAT:
            mCommonViews.mRlytChatMessage.setVisibility(View.VISIBLE);
            mCommonViews.mBtnRecordVoice.setVisibility(View.GONE);
            mCommonViews.mBtnKeyboard.setVisibility(View.GONE);
            mCommonViews.mBtnAddVoice.setVisibility(View.VISIBLE);
            mCommonViews.mBtnSend.setVisibility(View.GONE);
            showEmojiPopup(false);
            break;
        case INPUT_TEXT:
            mCommonViews.mEtChatMessage.requestFocus();
            mCommonViews.mRlytChatMessage.setVisibility(View.VISIBLE);
            mCommonViews.mBtnRecordVoice.setVisibility(View.GONE);
            mCommonViews.mBtnKeyboard.setVisibility(View.GONE);
            mCommonViews.mBtnAddVoice.setVisibility(View.VISIBLE);
            setEditableState(true);
            break;
        case INPUT_EMOJI:
            showEmojiPopup(!mShowingEmoji);
            break;
        case INPUT_VOICE:
            // Voice mode swaps the text row for the hold-to-talk button, shows the keyboard toggle
            // and collapses any open board.
            mCommonViews.mBtnKeyboard.setVisibility(View.VISIBLE);
            mCommonViews.mBtnAddVoice.setVisibility(View.GONE);
            mCommonViews.mBtnRecordVoice.setVisibility(View.VISIBLE);
            mCommonViews.mRlytChatMessage.setVisibility(View.GONE);
            mCommonViews.mLayoutChat.hideAutoView();
            break;
        case INPUT_AT:
            mCommonViews.mRlytChatMessage.setVisibility(View.VISIBLE);
            mCommonViews.mBtnRecordVoice.setVisibility(View.GONE);
            mCommonViews.mBtnKeyboard.setVisibility(View.GONE);
            mCommonViews.mBtnAddVoice.setVisibility(View.VISIBLE);
            mCommonViews.mBtnSend.setVisibility(View.VISIBLE);
            showEmojiPopup(false);
            break;
        }
    }

    /**
     * Public holder of the shared input widgets. Subclasses assign the fields, and the methods
     * here read them directly without null checks, so every widget a used path touches must be
     * set.
     */
    public class CommonViewHolder {
        public TextView mTvUnread;
        public LinearLayout mLlytBoard;
        public EditText mEtChatMessage;
        public Button mBtnSend;
        public AutoHeightLayout mLayoutChat;
        public ImageButton mBtnSelectEmoji;
        public ImageButton mBtnChatFunction;
        public ImageButton mBtnKeyboard;
        public ImageButton mBtnAddVoice;
        public ImageButton mBtnRecordVoice;
        public ImageButton mBtnSendFile;
        public RelativeLayout mRlytChatMessage;
        public EmoticonsPageView mEmoticonsPageView;
        public EmoticonsToolBarView mEmoticonsToolBarView;
        public EmoticonsIndicatorView mEmoticonsIndicatorView;
        public TextView mTvRecordVoiceHint;
        public View mRecordContainer;
        public ImageView mIvRecordVoice;
        public LinearLayout mLlytChatInput;
        public TextView mTvFloatVideoCall; // 正在通话提示
        public Chronometer mViewRecordTime; // 录音时长
    }

    protected void handleMessageLongClick(final EMMessage message) {
        String[] textOptions;
        // Text messages offer copy and delete, plus revoke when the current user sent them; image
        // and voice messages offer delete, plus revoke for the sender; other types get no dialog.
        if (EMMessage.Type.TXT.equals(message.getType())) {
            if (EntityContext.getInstance().getCurrentUserId(mContext).equals(message.getFrom())) {
                textOptions = new String[]{"复制", "删除", "撤销"};
            } else {
                textOptions = new String[]{"复制", "删除"};
            }
        } else if (EMMessage.Type.IMAGE.equals(message.getType())) {
            if (EntityContext.getInstance().getCurrentUserId(mContext).equals(message.getFrom())) {
                textOptions = new String[]{"删除", "撤销"};
            } else {
                textOptions = new String[]{"删除"};
            }
        } else if (EMMessage.Type.VOICE.equals(message.getType())) {
            if (EntityContext.getInstance().getCurrentUserId(mContext).equals(message.getFrom())) {
                textOptions = new String[]{"删除", "撤销"};
            } else {
                textOptions = new String[]{"删除"};
            }
        } else {
            textOptions = new String[]{};
        }

        if (textOptions.length != 0) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, textOptions);
            final String[] ss = textOptions;
            AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
            builder.setAdapter(adapter, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 复制消息
                    if ("复制".equals(ss[which])) {
                        // Copy is offered only for TXT messages, so this cast always matches.
                        mClipboard.setText(((TextMessageBody)message.getBody()).getMessage());
                    } else if ("删除".equals(ss[which])) {
                        deleteMessage(message);
                    } else if ("撤销".equals(ss[which])) {
                        revokeMessage(message);
                    }
                }

            });
            AlertDialog alertDialog = builder.create();
            // A window feature has to be requested before the dialog shows, which is why this call
            // sits between create and show.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.show();
        }
    }

    protected void deleteMessage(EMMessage message) {
        // Removes the message only from the local conversation by id, then refreshes the list;
        // nothing is sent to the other side.
        mConversation.removeMessage(message.getMsgId());
        refreshAdapter();
    }

    /**
     * 消息撤回
     */
    protected void revokeMessage(final EMMessage message) {
        // Only messages that were sent successfully can be revoked, and only within 1 * 120 * 1000
        // = 120000 ms: one sent 90 s ago passes, one sent 150 s ago gets the toast. A message time
        // later than the device clock also fails. Messages not in SUCCESS status are ignored
        // silently.
        if (message.status == EMMessage.Status.SUCCESS) {
            long currTime = System.currentTimeMillis();
            long msgTime = message.getMsgTime();
            if (currTime >= msgTime && (currTime - msgTime <= 1 * 120 * 1000)) {
                String msgId = message.getMsgId();
                // The sender's nickname travels with the revoke command, with a fallback label
                // when the attribute is absent.
                String nickname = message.getStringAttribute("nickname", "未知用户");
                // 直接发送cmd消息
                EMMessage cmdMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
                // 如果是群聊，设置chattype，默认是单聊
                if (message.getChatType() == EMMessage.ChatType.GroupChat) {
                    cmdMessage.setChatType(EMMessage.ChatType.GroupChat);
                }
                // 设置接收方
                cmdMessage.setReceipt(message.getTo());

                // 设置消息body
                CmdMessageBody body = new CmdMessageBody("em_revoke");
                cmdMessage.addBody(body);
                // 存储被撤回消息的属性，用户展示用
                cmdMessage.setAttribute("em_revoke_messageId", msgId);
                cmdMessage.setAttribute("nickname", nickname);
                cmdMessage.setAttribute("type", "15");
                // The local message is rewritten only after the command is sent: it gains a text
                // body, becomes TXT with the same type attribute as the command, and is saved
                // through updateMessageBody before the list refreshes. A send error leaves it
                // unchanged.
                EMChatManager.getInstance().sendMessage(cmdMessage, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        TextMessageBody body = new TextMessageBody("此消息已撤回");
                        message.addBody(body);
                        message.setType(EMMessage.Type.TXT);
                        message.setAttribute("type", "15");
                        EMChatManager.getInstance().updateMessageBody(message);
                        refreshAdapter();
                    }

                    @Override
                    public void onError(int i, String s) {
                    }

                    @Override
                    public void onProgress(int i, String s) {
                    }
                });
            } else {
                showToast("发送时间超过两分钟的消息，不能被撤回。");
            }
        }
    }

    /**
     * Hold-to-talk touch handler. Pressing starts a recording, dragging above the button's top
     * edge (negative y) switches the hint to release-to-cancel, releasing there cancels, and
     * releasing elsewhere calls delayStop. Any other action, such as ACTION_CANCEL, hides the
     * panel, cancels and returns false.
     */
    public class PressToSpeakListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                try {
                    // A playing voice message is stopped before recording starts. If setup or
                    // start throws, the press is undone, the panel hidden and a toast shown, and
                    // the event is still consumed.
                    mAudioHelper.stop();
                    initSoundMeter();
                    mSoundMeter.start();
                    return true;
                } catch (Exception e) {
                    showToast("无法初始化录音功能");
                    Log.e(TAG, "Exception", e);
                    v.setPressed(false);
                    mCommonViews.mRecordContainer.setVisibility(View.INVISIBLE);
                    return true;
                }
            case MotionEvent.ACTION_MOVE:
                if (event.getY() < 0) {
                    mCommonViews.mTvRecordVoiceHint.setText("松开取消录音");
                    mCommonViews.mTvRecordVoiceHint.setBackgroundResource(R.drawable.bg_record_voice_text_hint);
                } else {
                    mCommonViews.mTvRecordVoiceHint.setText("上滑取消录音");
                    mCommonViews.mTvRecordVoiceHint.setBackgroundColor(Color.TRANSPARENT);
                }
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                if (event.getY() < 0) {
                    if (mSoundMeter != null) {
                        mSoundMeter.cancel();
                    }
                } else {
                    if (mSoundMeter != null) {
                        mSoundMeter.delayStop();
                    }
                }
                return true;
            default:
                mCommonViews.mRecordContainer.setVisibility(View.INVISIBLE);
                if (mSoundMeter != null) {
                    mSoundMeter.cancel();
                }
                return false;
            }
        }
    }

    /**
     * Picks one of eight level images by thresholds checked from the top: 5 is not above 6 but is
     * above 4, so level 4 shows, and 0.5 or less shows level 0.
     */
    protected void updateAmplitude(double value) {
        if (value > 10) {
            mCommonViews.mIvRecordVoice.setImageResource(R.drawable.icon_record_voice_7);
        } else if (value > 8) {
            mCommonViews.mIvRecordVoice.setImageResource(R.drawable.icon_record_voice_6);
        } else if (value > 6) {
            mCommonViews.mIvRecordVoice.setImageResource(R.drawable.icon_record_voice_5);
        } else if (value > 4) {
            mCommonViews.mIvRecordVoice.setImageResource(R.drawable.icon_record_voice_4);
        } else if (value > 2) {
            mCommonViews.mIvRecordVoice.setImageResource(R.drawable.icon_record_voice_3);
        } else if (value > 1) {
            mCommonViews.mIvRecordVoice.setImageResource(R.drawable.icon_record_voice_2);
        } else if (value > 0.5) {
            mCommonViews.mIvRecordVoice.setImageResource(R.drawable.icon_record_voice_1);
        } else {
            mCommonViews.mIvRecordVoice.setImageResource(R.drawable.icon_record_voice_0);
        }
    }

    /**
     * 校验文本消息是否合法
     */
    public boolean validateTextMessage(String message) {
        // Plain substring matching: a message containing any stored word anywhere, even inside a
        // longer word, is rejected, and an empty word set accepts everything.
        if (mDirtyWords == null) {
            mDirtyWords = PreferencesUtils.getDirtyWords(mContext);
        }
        for (String dirtyWord : mDirtyWords) {
            if (message.contains(dirtyWord)) {
                return false;
            }
        }
        return true;
    }

    private void initSoundMeter() {
        // The meter is created once and reused for later presses; its listener drives the
        // recording panel and sends the result.
        if (mSoundMeter == null) {
            mSoundMeter = new SoundMeter(mContext, PlatoConstant.TEMP_DIR);
            mSoundMeter.setRecordListener(new SoundMeter.RecordListener() {
                @Override
                public void onStart() {
                    mCommonViews.mRecordContainer.setVisibility(View.VISIBLE);
                    mCommonViews.mTvRecordVoiceHint.setText("上滑取消录音");
                    mCommonViews.mTvRecordVoiceHint.setBackgroundColor(Color.TRANSPARENT);

                    // The chronometer restarts from zero each recording. Past 170000 ms it turns
                    // red and the hint counts down, so at 172 s elapsed the hint shows 180 - 172 =
                    // 8 seconds left; below that the text stays white.
                    mCommonViews.mViewRecordTime.setBase(SystemClock.elapsedRealtime());
                    mCommonViews.mViewRecordTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                        @Override
                        public void onChronometerTick(Chronometer chronometer) {
                            long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                            if (time > 170000) {
                                mCommonViews.mViewRecordTime.setTextColor(getResources().getColor(R.color.red));
                                mCommonViews.mTvRecordVoiceHint.setText("还可以说" + (180 - time / 1000) + "秒");
                            } else {
                                mCommonViews.mViewRecordTime.setTextColor(getResources().getColor(R.color.white));
                            }
                        }
                    });
                    mCommonViews.mViewRecordTime.start();
                }

                @Override
                public void onStop() {
                    mCommonViews.mRecordContainer.setVisibility(View.INVISIBLE);
                    // Only a normal stop sends, with the duration divided by 1000 in integer
                    // arithmetic, so 4500 becomes 4; the too-long, too-short and error outcomes
                    // below hide the panel without sending.
                    handleSendMessage(ChatUtils.buildVoiceMessage(mSoundMeter.getFilePath(), mSoundMeter.getVoiceDuration() / 1000));
                    mCommonViews.mViewRecordTime.stop();
                }

                @Override
                public void onTooLong() {
                    mCommonViews.mRecordContainer.setVisibility(View.INVISIBLE);
                    showToast("超出录音最高时长");
                }

                @Override
                public void onTooShort() {
                    mCommonViews.mRecordContainer.setVisibility(View.INVISIBLE);
                    showToast("录音时间太短");
                }

                @Override
                public void onError(String msg) {
                    mCommonViews.mRecordContainer.setVisibility(View.INVISIBLE);
                    mCommonViews.mViewRecordTime.stop();
                    if (!TextUtils.isEmpty(msg)) {
                        showToast(msg);
                    }
                }

                @Override
                public void onAmplitude(double value) {
                    Log.d(TAG, "amplitude " + value);
                    updateAmplitude(value);
                }
            });
        }
    }

    // 检测语音通话
    protected void handleCheckCanVoiceCall(final String userId) {
        // Asks the server for the peer's chat info and opens VoiceCallActivity only if the peer is
        // a friend and its version is new enough. The version check strips dots and compares as an
        // integer: "2.5.0" becomes 250 and passes, "2.4.9" becomes 249 and is refused. A missing
        // version counts as supported.
        showProgress(null);
        Map<String, String> params = new HashMap<>();
        params.put("friendid", userId);
        HttpHelper.post(mContext, Resource.GET_CHAT_INFO, params, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                dismissProgress();
                // The user object is read as a JSON string from the first element of the returned
                // array and parsed a second time.
                String strUser = JSON.parseArray(response.getValue()).getJSONObject(0).getString("user");
                JSONObject object = JSON.parseObject(strUser);
                String isFriend = object.getString("isfriend");
                String clientversion = object.getString("clientversion");
                if ("1".equals(isFriend)) {
                    if (clientversion != null && Integer.valueOf(clientversion.replace(".", "")) < 250) {
                        showToast("对方的版本不支持语音通话");
                    } else {
                        Intent voiceCall = new Intent(mContext, VoiceCallActivity.class);
                        voiceCall.putExtra(Extra.USER_ID, userId);
                        voiceCall.putExtra(Extra.IS_CALLER, true);
                        startActivityForResult(voiceCall, REQUEST_VOICE_CALL);
                    }
                } else {
                    showToast("互相关注为好友才能发起[语音通话]");
                }
            }

            @Override
            public void onError(String error) {
                dismissProgress();
                showToast(error);
            }
        });
    }

    // 检测视频通话
    protected void handleCheckCanVideoCall(final String userId) {
        // Unlike voice calls, an old peer version does not block the call: below 263, for example
        // "2.6.2" becoming 262, the call still opens but with LOW_VERSION set. The analytics event
        // is logged before the request.
        MobclickAgent.onEvent(mContext, "event_chat_videocall");
        showProgress(null);
        Map<String, String> params = new HashMap<>();
        params.put("friendid", userId);
        HttpHelper.post(mContext, Resource.GET_CHAT_INFO, params, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                dismissProgress();
                String strUser = JSON.parseArray(response.getValue()).getJSONObject(0).getString("user");
                JSONObject object = JSON.parseObject(strUser);
                String isFriend = object.getString("isfriend");
                String clientversion = object.getString("clientversion");
                if ("1".equals(isFriend)) {
                    Intent videoCall = new Intent(mContext, VideoCallActivity.class);
                    if (clientversion != null && Integer.valueOf(clientversion.replace(".", "")) < 263) {
                        videoCall.putExtra(Extra.LOW_VERSION, true);
                    }
                    videoCall.putExtra(Extra.USER_ID, userId);
                    videoCall.putExtra(Extra.IS_CALLER, true);
                    startActivityForResult(videoCall, REQUEST_VIDEO_CALL);
                } else {
                    showToast("互相关注为好友才能发起[视频通话]");
                }
            }

            @Override
            public void onError(String error) {
                dismissProgress();
                showToast(error);
            }
        });
    }

    protected void showUnread() {
        // The banner shows only for more than 10 unread messages: 10 hides it, 11 shows it with
        // the count.
        mUnreadNum = mConversation.getUnreadMsgCount();
        if (mUnreadNum <= 10) {
            mCommonViews.mTvUnread.setVisibility(View.GONE);
        } else {
            mCommonViews.mTvUnread.setVisibility(View.VISIBLE);
            mCommonViews.mTvUnread.setText(mUnreadNum + "条新消息");
        }
    }

    protected void checkUnread(int position) {
        // Hides the banner once the first visible position is within mUnreadNum rows of the end:
        // with 50 messages and 12 unread, position 38 or later (50 - 38 = 12) hides it. It never
        // shows the banner again.
        int currentNum = mConversation.getAllMessages().size();
        if (currentNum - position >= mUnreadNum) {
            mCommonViews.mTvUnread.setVisibility(View.GONE);
        }
    }

    protected void scrollToFirstUnread() {
        // With every unread message already loaded, it scrolls to the first one, so 50 loaded and
        // 12 unread gives position 38. Otherwise it loads the shortfall (12 unread with 5 loaded
        // asks for 7 older messages) and scrolls to the top. Either way showUnread then recounts
        // and resets the banner.
        int currentNum = mConversation.getAllMessages().size();
        if (currentNum >= mUnreadNum) {
            mAdapter.directRefreshScroolTo(currentNum - mUnreadNum);
        } else {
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
}

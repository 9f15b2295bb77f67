// Stand-in for the BQMM emoji SDK (not served by any registry). load() downloads the packages
// published in the stand-in's store (BQMMStandInStore) into the keyboard: a tapped big face goes to
// the listener's onSendFace, a tapped small emoji goes into the edit view as "[text]". The shortcut
// popup never offers anything. The send button sends the edit view's text to the listener as a
// mixed message without faces (the app may replace that click listener with its own).
package com.melink.bqmmsdk.sdk;

import android.content.Context;
import android.view.View;

import com.melink.bqmmsdk.bean.Emoji;
import com.melink.bqmmsdk.ui.keyboard.BQMMKeyboard;
import com.melink.bqmmsdk.widget.BQMMEditView;
import com.melink.bqmmsdk.widget.BQMMSendButton;

import java.util.ArrayList;
import java.util.List;

public class BQMM {

    private static BQMM sInstance;

    private boolean mLoaded;
    private BQMMEditView mEditView;
    private BQMMKeyboard mKeyboard;
    private BQMMSendButton mSendButton;
    private IBqmmSendMessageListener mSendMessageListener;

    public static synchronized BQMM getInstance() {
        if (sInstance == null) {
            sInstance = new BQMM();
        }
        return sInstance;
    }

    public void setEditView(BQMMEditView editView) {
        mEditView = editView;
    }

    public void setKeyboard(BQMMKeyboard keyboard) {
        mKeyboard = keyboard;
    }

    public void setSendButton(BQMMSendButton sendButton) {
        mSendButton = sendButton;
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditView == null || mSendMessageListener == null) {
                    return;
                }
                String text = mEditView.getText().toString();
                if (text.length() == 0) {
                    return;
                }
                List<Object> content = new ArrayList<Object>();
                content.add(text);
                mSendMessageListener.onSendMixedMessage(content, false);
                mEditView.setText("");
            }
        });
    }

    /** Loads the emoji packages of the store into the keyboard. */
    public void load() {
        mLoaded = true;
        if (mKeyboard == null) {
            return;
        }
        mKeyboard.removeAllViews();
        for (BQMMStandInStore.EmojiPackage emojiPackage : BQMMStandInStore.packages()) {
            mKeyboard.addEmojis(emojiPackage.mEmojis, emojiPackage.mFaces);
        }
        mKeyboard.setOnEmojiTapListener(new BQMMKeyboard.OnEmojiTapListener() {
            @Override
            public void onEmojiTap(Emoji emoji, boolean face) {
                if (face) {
                    if (mSendMessageListener != null) {
                        mSendMessageListener.onSendFace(emoji);
                    }
                } else if (mEditView != null) {
                    mEditView.getText().insert(Math.max(0, mEditView.getSelectionStart()),
                            "[" + emoji.getEmoText() + "]");
                }
            }
        });
    }

    public void setBqmmSendMsgListener(IBqmmSendMessageListener listener) {
        mSendMessageListener = listener;
    }

    /**
     * Would pop up the loaded emojis whose text matches the input next to the anchor. With no
     * packages loaded nothing matches, so no popup is shown.
     */
    public void startShortcutPopupWindowByoffset(Context context, String input, View anchor,
                                                 int xOffset, int yOffset) {
    }

    /** Not BQMM API: whether load() ran. */
    public boolean isLoaded() {
        return mLoaded;
    }
}

// Stand-in for the BQMM emoji SDK (not served by any registry): the emoji keyboard panel, a
// LinearLayout that shows or hides itself and lists the emojis of the packages BQMM.load() got from
// the store, one tappable "[text]" cell each.
package com.melink.bqmmsdk.ui.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melink.bqmmsdk.bean.Emoji;

import java.util.List;

public class BQMMKeyboard extends LinearLayout {

    /** Not BQMM API: what a tap on an emoji cell does (set by BQMM). */
    public interface OnEmojiTapListener {
        void onEmojiTap(Emoji emoji, boolean face);
    }

    private OnEmojiTapListener mOnEmojiTapListener;

    public BQMMKeyboard(Context context) {
        super(context);
    }

    public BQMMKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showKeyboard() {
        setVisibility(VISIBLE);
    }

    public void hideKeyboard() {
        setVisibility(GONE);
    }

    /** Not BQMM API: shows a loaded package's emojis. */
    public void addEmojis(List<Emoji> emojis, final boolean faces) {
        for (final Emoji emoji : emojis) {
            TextView cell = new TextView(getContext());
            cell.setText("[" + emoji.getEmoText() + "]");
            cell.setTag(emoji);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnEmojiTapListener != null) {
                        mOnEmojiTapListener.onEmojiTap(emoji, faces);
                    }
                }
            });
            addView(cell);
        }
    }

    /** Not BQMM API. */
    public void setOnEmojiTapListener(OnEmojiTapListener listener) {
        mOnEmojiTapListener = listener;
    }
}

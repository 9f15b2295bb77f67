// Stand-in for the BQMM emoji SDK (not served by any registry): shows a text or emoji message as text;
// emojis appear as their code in brackets.
package com.melink.bqmmsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import org.json.JSONArray;

public class BQMMMessageText extends TextView {

    private int mBigEmojiShowSize;

    public BQMMMessageText(Context context) {
        super(context);
    }

    public BQMMMessageText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BQMMMessageText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The size is only stored in this stub and changes nothing on screen, unlike the BQMM SDK,
     * which draws big emojis as images at this size.
     */
    public void setBigEmojiShowSize(int size) {
        mBigEmojiShowSize = size;
    }

    public void showMessage(String msgId, String text, String msgType, JSONArray data) {
        if (data == null || data.length() == 0) {
            setText(text);
            return;
        }
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < data.length(); i++) {
            JSONArray item = data.optJSONArray(i);
            if (item == null) {
                continue;
            }
            String value = item.optString(0);
            if ("0".equals(item.optString(1))) {
                shown.append(value);
            } else {
                shown.append('[').append(value).append(']');
            }
        }
        setText(shown.toString());
    }
}

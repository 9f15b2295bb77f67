// Stand-in for the BQMM emoji SDK (not served by any registry): one emoji of a package, with its code
// and its display text.
package com.melink.bqmmsdk.bean;

public class Emoji {

    private final String mEmoCode;
    private final String mEmoText;

    public Emoji(String emoCode, String emoText) {
        mEmoCode = emoCode;
        mEmoText = emoText;
    }

    public String getEmoCode() {
        return mEmoCode;
    }

    public String getEmoText() {
        return mEmoText;
    }
}

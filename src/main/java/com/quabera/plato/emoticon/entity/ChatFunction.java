/*
 * Describes one chat-panel function entry: a display name, an icon resource id, a numeric id and
 * an optional click callback, all set and read through plain accessors.
 */
package com.quabera.plato.emoticon.entity;

public class ChatFunction {

    /**
     * Distinct ids from 101 to 107 that can be stored through setId to tell functions apart.
     */
    public static final int TAKE_PHOTO   = 101;
    public static final int ALBUM        = 102;
    public static final int SINCERE_CARD = 103;
    public static final int PHONE        = 104;
    public static final int VIDEO        = 105;
    public static final int BOOKMARK     = 106;
    public static final int PERSONCARD   = 107;

    private String          funcName;
    private int             iconResId;
    private int             id;

    /**
     * Only stored here; the code that reads it through getOnIconClickListener decides when onClick
     * runs, and it stays null if never set.
     */
    private OnIconClickListener mOnIconClickListener;

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public interface OnIconClickListener {
        public void onClick();
    }

    public void setOnIconClickListener(OnIconClickListener onIconClickListener) {
        this.mOnIconClickListener = onIconClickListener;
    }

    public OnIconClickListener getOnIconClickListener() {
        return mOnIconClickListener;
    }

}

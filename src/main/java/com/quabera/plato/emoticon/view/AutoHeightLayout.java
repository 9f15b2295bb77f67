/*
 * Tracks whether the soft keyboard, the board below the input, or both are open, combining
 * explicit calls with keyboard moves it infers. showAutoView and hideAutoView set the board's
 * visibility and the state directly. onSizeChanged infers the keyboard from how far the layout's
 * height jumps. Both paths read and write the one shared mKeyboardState.
 */
package com.quabera.plato.emoticon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The chat layout that holds the emoticon or function board below the input. It keeps the
 * keyboard state: 100 nothing open, 101 soft keyboard, 102 board, 103 board and keyboard.
 */
public class AutoHeightLayout extends RelativeLayout {

    public static final int KEYBOARD_STATE_NONE = 100;
    public static final int KEYBOARD_STATE_KEYBOARD = 101;
    public static final int KEYBOARD_STATE_FUNC = 102;
    public static final int KEYBOARD_STATE_BOTH = 103;

    /**
     * Null until setAutoHeightLayoutView runs; until then the show and hide calls change only the
     * state.
     */
    private View mAutoView;
    private int mKeyboardState = KEYBOARD_STATE_NONE;

    public AutoHeightLayout(Context context) {
        super(context);
    }

    public AutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The board view that showAutoView and hideAutoView show and hide.
     */
    public void setAutoHeightLayoutView(View view) {
        mAutoView = view;
    }

    public int getKeyboardState() {
        return mKeyboardState;
    }

    public void showAutoView() {
        if (mAutoView != null) {
            mAutoView.setVisibility(VISIBLE);
        }
        // Showing the board keeps a keyboard already noted: KEYBOARD or BOTH become BOTH, and NONE
        // or FUNC become FUNC.
        mKeyboardState = (mKeyboardState == KEYBOARD_STATE_KEYBOARD || mKeyboardState == KEYBOARD_STATE_BOTH)
                ? KEYBOARD_STATE_BOTH : KEYBOARD_STATE_FUNC;
    }

    public void hideAutoView() {
        if (mAutoView != null) {
            mAutoView.setVisibility(GONE);
        }
        // Hiding the board resets the state to NONE even if the keyboard was open, until the next
        // size change says otherwise.
        mKeyboardState = KEYBOARD_STATE_NONE;
    }

    /**
     * Notes the soft keyboard from the layout's height: a big shrink means it opened.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // oldh is 0 on the first layout pass, which is not a keyboard change.
        if (oldh == 0) {
            return;
        }
        // Only a change of more than a quarter of the screen counts. On a 1920-pixel screen the
        // threshold is 480, so a shrink from 1800 to 1000 opens the keyboard, while 1800 to 1600
        // leaves the state alone.
        int threshold = getResources().getDisplayMetrics().heightPixels / 4;
        if (oldh - h > threshold) {
            mKeyboardState = mKeyboardState == KEYBOARD_STATE_FUNC ? KEYBOARD_STATE_BOTH : KEYBOARD_STATE_KEYBOARD;
        } else if (h - oldh > threshold) {
            mKeyboardState = mKeyboardState == KEYBOARD_STATE_BOTH ? KEYBOARD_STATE_FUNC : KEYBOARD_STATE_NONE;
        }
    }
}

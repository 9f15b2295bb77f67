/*
 * Text view for nicknames whose color follows the user's gender. Every constructor stores the
 * context and applies the default nickname color through initUi. Because initUi runs after the
 * TextView constructor, that color replaces any text color given in the layout. setGender later
 * picks the male, female or default color.
 */
package com.quabera.plato.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.Gender;

public class NicknameWidget extends TextView {
    private Context mContext;

    public NicknameWidget(Context context) {
        super(context);
        mContext = context;

        initUi();
    }

    public NicknameWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        initUi();
    }

    public NicknameWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        initUi();
    }

    /**
     * Needs API 21, where the four-argument TextView constructor exists.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NicknameWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;

        initUi();
    }

    /**
     * Runs from each constructor and can be called again to restore the default color.
     */
    public void initUi() {
        super.setTextColor(ContextCompat.getColor(mContext, R.color.default_nickname_text));
    }

    public void setGender(Gender gender) {
        // A null gender throws NullPointerException. Any value other than MALE and FEMALE gets the
        // default color.
        switch (gender) {
        case MALE:
            super.setTextColor(ContextCompat.getColor(mContext, R.color.male_nickname_text));
            break;
        case FEMALE:
            super.setTextColor(ContextCompat.getColor(mContext, R.color.female_nickname_text));
            break;
        default:
            super.setTextColor(ContextCompat.getColor(mContext, R.color.default_nickname_text));
            break;
        }
    }
}

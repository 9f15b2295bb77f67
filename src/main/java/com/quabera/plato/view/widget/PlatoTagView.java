/*
 * A text label that shows a user's tag as a coloured badge, sized and styled from XML attributes.
 * The two-argument constructor reads size and style from the plato_tag_view attributes. The
 * one-argument constructor leaves both at 0, so it starts as a small badge in the event style.
 * displayUserTag maps a UserTagModel style to one of the six display styles and applies it through
 * setStyle, always at the size fixed at construction. setUserTag instead chooses text and
 * background from the user's type and like total, without going through setStyle.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.UserType;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.model.user.UserTagModel;
import com.quabera.plato.util.PlatoUtils;

public class PlatoTagView extends TextView {

    /**
     * Small backgrounds, indexed by the DISPLAY_STYLE_* constants, so the order must match them:
     * the event style at 0, then custom styles 1 to 5.
     */
    private static final int[] sBackgroundSmall = {
            R.drawable.bg_user_tag_event_small,
            R.drawable.bg_user_tag_1_small,
            R.drawable.bg_user_tag_2_small,
            R.drawable.bg_user_tag_3_small,
            R.drawable.bg_user_tag_4_small,
            R.drawable.bg_user_tag_5_small,
    };

    /**
     * Big backgrounds, in the same order as sBackgroundSmall so that both arrays share the style
     * indices.
     */
    private static final int[] sBackgroundBig = {
            R.drawable.bg_user_tag_event_big,
            R.drawable.bg_user_tag_1_big,
            R.drawable.bg_user_tag_2_big,
            R.drawable.bg_user_tag_3_big,
            R.drawable.bg_user_tag_4_big,
            R.drawable.bg_user_tag_5_big,
    };

    /**
     * Text colours, indexed by the same style constants as the background arrays: white for the
     * event style, then one colour per custom level.
     */
    private static final int[] sTagColor = {
            R.color.white,
            R.color.user_tag_level_1,
            R.color.user_tag_level_2,
            R.color.user_tag_level_3,
            R.color.user_tag_level_4,
            R.color.user_tag_level_5,
    };

    /**
     * Display styles; each value is also the index into sBackgroundSmall, sBackgroundBig and
     * sTagColor.
     */
    public static final int DISPLAY_STYLE_EVENT = 0;
    public static final int DISPLAY_STYLE_CUSTOM_1 = 1;
    public static final int DISPLAY_STYLE_CUSTOM_2 = 2;
    public static final int DISPLAY_STYLE_CUSTOM_3 = 3;
    public static final int DISPLAY_STYLE_CUSTOM_4 = 4;
    public static final int DISPLAY_STYLE_CUSTOM_5 = 5;

    /**
     * Size values as read from the size attribute; setStyle treats any value other than SIZE_BIG
     * as small.
     */
    public static final int SIZE_SMALL = 0;
    public static final int SIZE_BIG = 1;


    private Context mContext;

    /**
     * Fixed at construction; displayUserTag reuses it each time, while mStyle is used only by
     * initUi.
     */
    private int mSize;
    private int mStyle;

    public PlatoTagView(Context context) {
        super(context);
        mContext = context;
        initUi();
    }

    public PlatoTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // Attributes are resolved against the theme, with no default style attribute or resource.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.plato_tag_view, 0, 0);

        // attribute indices within plato_tag_view: 0 = size, 1 = style
        mSize = styledAttributes.getInt(0, 0);
        mStyle = styledAttributes.getInt(1, 0);

        initUi();
    }

    /**
     * Formats the badge from a UserModel. Each call resets gravity, an 11sp text size, white text
     * and a 16-character length cap, so earlier styling from setStyle is overwritten. It then
     * redraws and relayouts.
     */
    public void setUserTag(UserModel userModel) {
        setGravity(Gravity.CENTER);
        setTextSize(11);
        setTextColor(getResources().getColor(R.color.white));
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        // Any user type other than NORMAL always gets the level-4 small background and the tag
        // text, even if that text is empty.
        if(userModel.getUserType() != UserType.NORMAL){
            setText(userModel.getUserTag().getText());
            setBackgroundResource(R.drawable.bg_user_tag_4_small);
        }else {
            // 标签内容为空，则不显示，无背景
            setText("");
            // Text and background are cleared first, so the badge stays blank unless both checks
            // below pass; passing 0 to setBackgroundResource removes the background.
            setBackgroundResource(0);
            if (!TextUtils.isEmpty(userModel.getUserTag().getText())) {
                // The background level comes from the like total; a result of 0 means no drawable,
                // and the tag stays hidden.
                int resId = PlatoUtils.getUserTagDrawable(getContext(), userModel.getLikeTotal());
                if (resId != 0) {
                    setBackgroundResource(resId);
                    setText(userModel.getUserTag().getText());
                }
            }
        }
        invalidate();
        requestLayout();
    }

    /**
     * Centres the text and applies the size and style read in the constructor, or 0 and 0 from the
     * one-argument constructor.
     */
    private void initUi() {
        super.setGravity(Gravity.CENTER);
        setStyle(mSize, mStyle);
    }

    /**
     * Keeps the view's space in the layout when there is nothing to show.
     */
    public void displayUserTag(@Nullable UserTagModel userTag) {
        displayUserTag(userTag, true);
    }

    /**
     * Shows the tag only if it is non-null, marked for display and has non-empty text. Otherwise
     * the view is hidden: INVISIBLE when isHoldPlace is true so the layout keeps its space, or
     * GONE.
     */
    public void displayUserTag(@Nullable UserTagModel userTag, boolean isHoldPlace) {
        if (userTag != null && userTag.isDisplay() && !TextUtils.isEmpty(userTag.getText())) {
            super.setVisibility(VISIBLE);
            super.setText(userTag.getText());
            // A model style with no matching case leaves the background and colour from the
            // previous call in place; only the text changes.
            switch (userTag.getStyle()) {
            case STYLE_EVENT:
                setStyle(mSize, DISPLAY_STYLE_EVENT);
                break;
            case STYLE_CUSTOM_1:
                setStyle(mSize, DISPLAY_STYLE_CUSTOM_1);
                break;
            case STYLE_CUSTOM_2:
                setStyle(mSize, DISPLAY_STYLE_CUSTOM_2);
                break;
            case STYLE_CUSTOM_3:
                setStyle(mSize, DISPLAY_STYLE_CUSTOM_3);
                break;
            case STYLE_CUSTOM_4:
                setStyle(mSize, DISPLAY_STYLE_CUSTOM_4);
                break;
            case STYLE_CUSTOM_5:
                setStyle(mSize, DISPLAY_STYLE_CUSTOM_5);
                break;
            default:
                break;
            }
        } else {
            super.setVisibility(isHoldPlace ? View.INVISIBLE : View.GONE);
        }
    }

    /**
     * Applies a text size, a minimum height and a background set chosen by size, then picks one
     * entry from that set and from sTagColor by style. For example, SIZE_BIG with style 3 gives
     * 11sp text, user_tag_height_big, bg_user_tag_3_big and user_tag_level_3.
     */
    private void setStyle(int size, int style) {
        int[] background;

        switch (size) {
        case SIZE_BIG:
            super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            super.setMinHeight((int) getResources().getDimension(R.dimen.user_tag_height_big));
            background = sBackgroundBig;
            break;
        default:
            super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            super.setMinHeight((int) getResources().getDimension(R.dimen.user_tag_height_small));
            background = sBackgroundSmall;
            break;
        }

        switch (style) {
        case DISPLAY_STYLE_CUSTOM_1:
            super.setBackgroundResource(background[DISPLAY_STYLE_CUSTOM_1]);
            super.setTextColor(ContextCompat.getColor(mContext, sTagColor[DISPLAY_STYLE_CUSTOM_1]));
            break;
        case DISPLAY_STYLE_CUSTOM_2:
            super.setBackgroundResource(background[DISPLAY_STYLE_CUSTOM_2]);
            super.setTextColor(ContextCompat.getColor(mContext, sTagColor[DISPLAY_STYLE_CUSTOM_2]));
            break;
        case DISPLAY_STYLE_CUSTOM_3:
            super.setBackgroundResource(background[DISPLAY_STYLE_CUSTOM_3]);
            super.setTextColor(ContextCompat.getColor(mContext, sTagColor[DISPLAY_STYLE_CUSTOM_3]));
            break;
        case DISPLAY_STYLE_CUSTOM_4:
            super.setBackgroundResource(background[DISPLAY_STYLE_CUSTOM_4]);
            super.setTextColor(ContextCompat.getColor(mContext, sTagColor[DISPLAY_STYLE_CUSTOM_4]));
            break;
        case DISPLAY_STYLE_CUSTOM_5:
            super.setBackgroundResource(background[DISPLAY_STYLE_CUSTOM_5]);
            super.setTextColor(ContextCompat.getColor(mContext, sTagColor[DISPLAY_STYLE_CUSTOM_5]));
            break;
        // Any unknown style, including DISPLAY_STYLE_EVENT itself, falls back to index 0, the
        // event background with white text.
        default:
            super.setBackgroundResource(background[DISPLAY_STYLE_EVENT]);
            super.setTextColor(ContextCompat.getColor(mContext, sTagColor[DISPLAY_STYLE_EVENT]));
            break;
        }
    }
}

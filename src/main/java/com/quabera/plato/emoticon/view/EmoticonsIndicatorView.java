/*
 * Builds the row of dots as plain Views, each with its own oval drawable. playTo recolours them
 * and remembers the current index. setIndicatorCount rebuilds the dots and keeps that index inside
 * the new range.
 */
package com.quabera.plato.emoticon.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of dots under the emoticon pages; the dot of the current page is dark.
 */
public class EmoticonsIndicatorView extends LinearLayout {

    /**
     * The index last given to playTo. It lets setIndicatorCount re-highlight the same dot after
     * the dots are rebuilt.
     */
    private int mCurrent;

    public EmoticonsIndicatorView(Context context) {
        this(context, null);
    }

    public EmoticonsIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Shows count dots with the first one current.
     */
    public void init(int count) {
        setIndicatorCount(count);
        playTo(0);
    }

    public void setIndicatorCount(int count) {
        removeAllViews();
        // The dots are 6 dp, converted to pixels. At density 2 they are 12 px wide with 6 px
        // margins on each side.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        // Clamps the remembered index. With mCurrent 5 and count 3, min(5, 2) = 2 stays dark. With
        // count 0 it passes 0, and there are no dots to colour.
        playTo(Math.min(mCurrent, Math.max(0, count - 1)));
    }

    /**
     * A position outside 0..count-1 leaves every dot light grey.
     */
    public void playTo(int position) {
        mCurrent = position;
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.DKGRAY : Color.LTGRAY);
            getChildAt(i).setBackground(dot);
        }
    }

    public void playBy(int oldPosition, int newPosition) {
        playTo(newPosition);
    }
}

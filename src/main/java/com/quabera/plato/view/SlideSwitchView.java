/*
 * Paints a rounded track with a circular thumb, both sized from the view height and screen
 * density. mChecked is the only state; the click handler, setChecked and onDraw all use it. Each
 * change calls invalidate, so onDraw repaints from the current value.
 */
package com.quabera.plato.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn at the right end of its row. A tap flips it and tells the listener;
 * setChecked only changes what is shown.
 */
public class SlideSwitchView extends View {

    private static final int COLOR_ON = 0xFF479AFF;
    private static final int COLOR_OFF = 0xFFCCCCCC;
    private static final int COLOR_THUMB = 0xFFFFFFFF;

    private boolean mChecked;
    private OnSwitchChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrack = new RectF();
    /**
     * The dp-to-pixel factor is read once here and used for every size in measuring and drawing.
     */
    private final float mDensity;

    public interface OnSwitchChangedListener {
        void onSwitchChange(SlideSwitchView switchView, boolean isChecked);
    }

    public SlideSwitchView(Context context) {
        this(context, null);
    }

    public SlideSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flip happens before the listener call, so the listener receives the new
                // value.
                mChecked = !mChecked;
                invalidate();
                if (mListener != null) {
                    mListener.onSwitchChange(SlideSwitchView.this, mChecked);
                }
            }
        });
    }

    public void setOnChangeListener(OnSwitchChangedListener listener) {
        mListener = listener;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is 52 by 32 dp plus padding, so density 2 asks for 104 by 64 px.
        // resolveSize lets an exact parent size win, and under an at-most limit it takes the
        // smaller value.
        int width = resolveSize((int) (52 * mDensity) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (32 * mDensity) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track is the inner height, capped at 32 dp. At density 2 with a 64 px inner height,
        // this gives a 64 px track, 102.4 px wide, with radius 32.
        float trackHeight = Math.min(getHeight() - getPaddingTop() - getPaddingBottom(), 32 * mDensity);
        float trackWidth = trackHeight * 1.6f;
        float right = getWidth() - getPaddingRight();
        // Centring uses the full height, so top and bottom padding only shrink the track.
        float top = (getHeight() - trackHeight) / 2;
        mTrack.set(right - trackWidth, top, right, top + trackHeight);
        float radius = trackHeight / 2;
        mPaint.setColor(mChecked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(mTrack, radius, radius, mPaint);
        // The thumb centre sits one radius in from the chosen end. Its radius is 2 dp smaller than
        // the track's, which leaves a coloured rim.
        float thumbX = mChecked ? mTrack.right - radius : mTrack.left + radius;
        mPaint.setColor(COLOR_THUMB);
        canvas.drawCircle(thumbX, mTrack.centerY(), radius - 2 * mDensity, mPaint);
    }
}

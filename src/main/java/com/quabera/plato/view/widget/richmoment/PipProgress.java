/*
 * Draws a circular progress ring: setProgress clamps the value to 0..100 and invalidates, and
 * onDraw paints a faint full-circle track, a white arc from the top clockwise in proportion to
 * progress, and the whole-number percentage in the middle. The ring fits the smaller side of the
 * view, inset by half the stroke so the stroke is not clipped.
 */
package com.quabera.plato.view.widget.richmoment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Ring showing an upload's progress from 0 to 100, with the percentage in the middle.
 */
public class PipProgress extends View {

    private static final float MAX = 100f;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mProgress;

    public PipProgress(Context context) {
        super(context);
        init();
    }

    public PipProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PipProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics());
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(0x40FFFFFF);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.WHITE);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    public void setProgress(float progress) {
        // Out-of-range values are clamped: -5 becomes 0 and 130 becomes 100.
        mProgress = Math.max(0f, Math.min(MAX, progress));
        invalidate();
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    public float getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mTrackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Centres a square of the smaller side and insets it by half the stroke, since strokes
        // straddle the path: a 100x80 view with a 6 px stroke gives an oval from 13,3 to 87,77.
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mOval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(mOval, 0, 360, false, mTrackPaint);
        // Start angle -90 is twelve o'clock; progress 25 sweeps 90 degrees, ending at three
        // o'clock.
        canvas.drawArc(mOval, -90, 360 * mProgress / MAX, false, mProgressPaint);
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the text is vertically centred.
        float textY = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        // The cast drops the fraction: 42.9 shows as 42%.
        canvas.drawText((int) mProgress + "%", getWidth() / 2f, textY, mTextPaint);
    }
}

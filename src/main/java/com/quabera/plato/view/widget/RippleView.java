/*
 * Draws concentric white circles from the view's centre that grow outward and fade, as a pulsing
 * ripple. start sets a flag, and onDraw then calls invalidate after each frame, which keeps the
 * animation going. On each frame, every visible circle is drawn and advanced by setNextStatus. A
 * new circle is added once the newest one has moved far enough out, and the count is kept under
 * ten by dropping the oldest.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.quabera.plato.R;

import java.util.ArrayList;
import java.util.List;

public class RippleView extends View {

    /**
     * Radii are in pixels. mMaxAlpha 0x33 (51 of 255) is the starting opacity of each new circle.
     */
    private int mMaxRadius = 265;
    private int mMinRadius = 0;
    private int mMaxAlpha = 0x33;
    private boolean isStarting = false;

    private Paint paint;
    private long lastUpdate;
    private List<Circle> mCircles = new ArrayList<>();

    public RippleView(Context context) {
        super(context);
        init();
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.white));
    }

    private void addNewCircle() {
        mCircles.add(new Circle(mMaxAlpha, mMinRadius));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Keeps the view's own background fully transparent so only the circles show.
        setBackgroundColor(0x00000000);

        // Circles whose alpha has reached 0 or below are neither drawn nor advanced, but they stay
        // in the list until removed as the oldest.
        for (Circle circle : mCircles) {
            if (circle.alpha > 0) {
                paint.setAlpha((int) circle.alpha);
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, circle.radius, paint);
                setNextStatus(circle);
            }
        }

        if (isStarting) {
            if (mCircles.size() == 0) {
                addNewCircle();
            } else if (mCircles.size() < 10) {
                Circle lastCircle = mCircles.get(mCircles.size() - 1);
                // Sets the spacing between rings; with the default radii a new circle starts once
                // the last one passes 0 + 265 / 6 = 44 pixels.
                if (lastCircle.radius > mMinRadius + mMaxRadius / 6) {
                    addNewCircle();
                }
            }

            // Removing index 0 drops the oldest circle; this caps the list at nine after each
            // frame.
            if (mCircles.size() >= 10) {
                mCircles.remove(0);
            }

            // Asks for the next frame only while started. After stop, onDraw draws and advances
            // the circles once more, then does not request further frames itself.
            invalidate();
        }
    }

    public void start() {
        isStarting = true;
        invalidate();
    }

    public void stop() {
        isStarting = false;
        invalidate();
    }

    public boolean isStarting() {
        return isStarting;
    }

    /**
     * Neither setter calls invalidate; new values take effect on the next frame.
     */
    public void setMaxRadius(int max) {
        mMaxRadius = max;
    }

    public void setMinRadius(int min) {
        mMinRadius = min;
    }

    /**
     * The step grows as the ring expands. With the defaults, a radius below 265 / 3 = 88 grows by
     * 1, below 132 by 1.2, and otherwise by 1.5, stopping once it reaches mMaxRadius. Alpha falls
     * by mMaxAlpha * amount / mMaxRadius each frame, for example 51 * 1 / 265 ≈ 0.19 at step 1, so
     * a ring fades as it travels outward.
     */
    private void setNextStatus(Circle circle) {
        float amount;
        if (circle.radius < (mMaxRadius - mMinRadius) / 3) {
            amount = 1;
        } else if (circle.radius < (mMaxRadius - mMinRadius) / 2) {
            amount = 1.2f;
        } else {
            amount = 1.5f;
        }

        float alphaStandard = amount / mMaxRadius;

        if (circle.radius < mMaxRadius) {
            circle.radius += amount;
        }
        if (circle.alpha > 0) {
            circle.alpha -= mMaxAlpha * alphaStandard;
        } else {
            circle.alpha = 0;
        }
    }

    /**
     * Mutable per-ring state; float fields let the small per-frame steps add up before the values
     * are cast to int for drawing.
     */
    class Circle {
        Circle(int alpha, int radius) {
            this.alpha = alpha;
            this.radius = radius;
        }

        float radius;
        float alpha;
    }
}

/*
 * Draws expanding, fading white circles centred in the view. Between start and stop, each onDraw
 * advances every visible circle one step, adds a new circle once the newest has grown past a sixth
 * of the maximum radius, keeps at most ten, and invalidates to request the next frame.
 */
package com.quabera.plato.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.quabera.plato.R;

import java.util.ArrayList;
import java.util.List;

public class RippleView extends View {
	private Paint paint;
	/**
	 * Radii are in pixels; an alpha of 51 out of 255 gives each circle at most 20 percent opacity.
	 */
	private int mMaxRadius = 265;
	private int mMinRadius = 0;
	private int mMaxAlpha = 51;
	private List<Circle> mCircles = new ArrayList<Circle>();
	private boolean isStarting = false;
	private long lastUpdate;

	public RippleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public RippleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public RippleView(Context context) {
		super(context);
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
		setBackgroundColor(Color.TRANSPARENT);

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
				// With the defaults, a new circle starts once the last one passes 0 + 265 / 6 = 44
				// pixels, using integer division.
				if (lastCircle.radius > mMinRadius + mMaxRadius / 6) {
					addNewCircle();
				}
			}

			// At ten circles the oldest is dropped.
			if (mCircles.size() >= 10) {
				mCircles.remove(0);
			}

			// The animation loop depends on this call; after stop, the next draw advances the
			// circles once and no further frame is requested.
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

	public void setMaxRadius(int maxRadius) {
		mMaxRadius = maxRadius;
	}

	public void setMinRadius(int minRadius) {
		mMinRadius = minRadius;
	}

	private void setNextStatus(Circle circle) {
		float interval = 0;
		// With the defaults, circles grow 1 pixel per frame below radius 88, 1.2 below 132 and 1.5
		// after that, and stop growing at mMaxRadius.
		if (circle.radius < (mMaxRadius - mMinRadius) / 3) {
			interval = 1;
		} else if (circle.radius < (mMaxRadius - mMinRadius) / 2) {
			interval = 1.2f;
		} else {
			interval = 1.5f;
		}

		float intervalRatio = interval / mMaxRadius;

		if (circle.radius < mMaxRadius) {
			circle.radius += interval;
		}
		if (circle.alpha > 0) {
			// Alpha drops by mMaxAlpha * interval / mMaxRadius, about 0.19 per frame at 1 pixel
			// with the defaults, so it can end slightly below zero. onDraw then skips the circle,
			// which stays in the list until the ten-circle cap pushes it out.
			circle.alpha -= (mMaxAlpha * intervalRatio);
		} else {
			circle.alpha = 0;
		}
	}

	class Circle {
		float alpha;
		float radius;

		Circle(int alpha, int radius) {
			this.alpha = alpha;
			this.radius = radius;
		}
	}
}

/*
 * Draws a fill bar by stacking a cropped "full" bitmap over an "empty" bitmap inside a frame. The
 * XML constructor reads progress and side, then init builds both image views and decodes the
 * bitmaps for that side, and setProgress crops the full bitmap to the progress fraction. The side
 * flag must be set before init runs, since it fixes gravity, bitmaps and crop direction.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quabera.plato.R;

/**
 * 好感度进度
 */
public class IntimacyProgressBar extends FrameLayout {

	/** 是否在左边 */
	private boolean mIsLeft;
	/** 百分比 */
	private float mProgress;
	/** 进度为满时的Bitmap */
	private Bitmap mFullBitmap;
	/** 进度为空时的Bitmap */
	private Bitmap mEmptyBitmap;
	/** 进度为满时的View */
	private ImageView mIvFullProgress;
	/** 进度为空时的View */
	private ImageView mIvEmptyProgress;

	public IntimacyProgressBar(Context context) {
		super(context);
		init();
	}

	public IntimacyProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Attributes are read by index, so index 0 of the IntimacyProgressBar styleable must be
		// the progress and index 1 the side.
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.IntimacyProgressBar, 0, 0);
		try {
			mProgress = a.getFloat(0, 0.0f);// 获取progress
			mIsLeft = a.getBoolean(1, false);// 获取位置
        } finally {
            a.recycle();
        }
		// init runs after the attributes are read, so mIsLeft and mProgress already hold the XML
		// values when the views are built.
		init();
	}

	/**
	 * 初始化视图
	 */
	private void init() {
		mIvFullProgress = new ImageView(getContext());
		mIvEmptyProgress = new ImageView(getContext());
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// The left bar is anchored at the right edge, so its fill grows leftwards from there. The
		// right bar grows from the left edge.
		params.gravity = mIsLeft ? Gravity.RIGHT|Gravity.BOTTOM : Gravity.LEFT|Gravity.BOTTOM;
		mIvFullProgress.setLayoutParams(params);
		mIvEmptyProgress.setLayoutParams(params);

		// 添加空进度视图
		if (mIsLeft) {
			mEmptyBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.bg_intimacy_progress_left_empty);
		}else {
			mEmptyBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.bg_intimacy_progress_right_empty);
		}
		mIvEmptyProgress.setImageBitmap(mEmptyBitmap);
		// The empty view is added before the full view, so the fill is drawn on top of the empty
		// background.
		this.addView(mIvEmptyProgress);

		// 添加满进度视图
		if (mIsLeft) {
			mFullBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.bg_intimacy_progress_left_full);
		}else {
			mFullBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.bg_intimacy_progress_right_full);
		}
		this.addView(mIvFullProgress);

		// 设置进度，裁剪显示来模拟进度
		setProgress(mProgress);
	}

	/**
	 * 设置进度，裁剪Bitmap显示进度
	 * 
	 * @param progress
	 */
	public void setProgress(float progress) {
		mProgress = progress;
		
		int startX = 0;
		int startY = 0;
		int width;
		int height;
		
		// Exactly zero shows no fill. Any other value keeps at least one pixel of fill.
		if (mProgress == 0.0f) {
			mIvFullProgress.setImageBitmap(null);
		}else {
			width = mFullBitmap.getWidth();// 获取Bitamp宽
			height = mFullBitmap.getHeight();// 获取Bitamp高
			
			// 在左边时从右侧裁剪
			if (mIsLeft) {
				// Example: width 200 and progress 0.3 give a crop width of 60 and startX 140,
				// which keeps the right-most 60 pixels. A truncated width of 0 is raised to 1.
				startX = width - ((int)(width*mProgress)>0?(int)(width*mProgress):1);
			}
			// Progress is expected between 0 and 1. Above 1 the crop would run past the bitmap's
			// width, and createBitmap throws.
			Bitmap bmResult = Bitmap.createBitmap(mFullBitmap, startX, startY, (int)(width*mProgress)>0?(int)(width*mProgress):1, height);
			mIvFullProgress.setImageBitmap(bmResult);
			invalidate();
			requestLayout();
		}
	}

}

/*
 * Is a compound view that shows a music picture on a button-shaped background, with a pause
 * overlay. The picture comes from a bitmap when one is set, otherwise from an image path loaded
 * with default-avatar fallbacks. The construction order is inflating the layout, reading the
 * styled attributes, drawing the picture, then applying the paused state. Each of setPhotopath and
 * setBitMap reruns init to redraw the picture, and setIsPaused reapplies the paused background and
 * overlay.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quabera.plato.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ButtonMusic extends LinearLayout {

	private String mPhotopath;

	private DisplayImageOptions options;

	private ImageView iv_music,iv_pause;

	private Button button;

	private boolean isPaused,isPausedbg;

	/**
	 * A non-null bitmap takes precedence over mPhotopath in init.
	 */
	private Bitmap bmp;

	private String size;

	public ButtonMusic(Context context) {
		this(context, null);
	}

	public ButtonMusic(final Context context, AttributeSet attrs) {
		super(context, attrs);
		options = new DisplayImageOptions.Builder()
		.showImageForEmptyUri(R.drawable.bg_default_avatar)
		.showImageOnFail(R.drawable.bg_default_avatar)
		.showImageOnLoading(R.drawable.bg_default_avatar)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.build();
		// The attributes are read by raw index into R.styleable.ButtonMusic, so that array's order
		// decides which attribute indexes 0 and 1 return.
		TypedArray attributes = context.obtainStyledAttributes(attrs,
				R.styleable.ButtonMusic);
		LayoutInflater.from(context).inflate(R.layout.view_button_music, this, true);
		button = (Button) findViewById(R.id.bt_paopao);
		// The inner button does not take clicks itself; init makes this layout clickable instead.
		button.setClickable(false);
		iv_music = (ImageView) findViewById(R.id.iv_music);
		iv_pause = (ImageView) findViewById(R.id.iv_pause);
		isPaused = attributes.getBoolean(1,false);
		size = attributes.getString(0);
		// init runs before setPaused because init sets the unpaused background, which setPaused
		// then replaces when paused.
		init();
		setPaused();
		// The TypedArray is released only after both attribute reads.
		attributes.recycle();
	}

	
	private void init() {
		setClickable(true);
		button.setBackgroundResource(R.drawable.icon_voice_music_bottom01);
		iv_music.setVisibility(View.VISIBLE);
		if(bmp!=null){
			iv_music.setImageBitmap(bmp);
		}else{
			// A null or empty path shows the default avatar because of showImageForEmptyUri.
			ImageLoader.getInstance().displayImage(mPhotopath, iv_music, options);
		}
	}

	private void setPaused() {
		try {
			// When paused, the second background is used and the overlay is shown; otherwise the
			// overlay is INVISIBLE, so it still keeps its space in the layout.
			if(isPaused){
				Log.e("Music", "set visible");
				button.setBackgroundResource(R.drawable.icon_voice_music_bottom02);
				iv_pause.setVisibility(View.VISIBLE);
			}else{
				Log.e("Music", "set gone");
				button.setBackgroundResource(R.drawable.icon_voice_music_bottom01);
				iv_pause.setVisibility(View.INVISIBLE);
			}
		} catch (Exception e) {
			Log.e("", "Exception setPaused  ==  "+e);
		}
		// Redraws and re-measures after the background and visibility change.
		invalidate();
		requestLayout();
	}

	public void setIsPaused(boolean isPause) {
		this.isPaused = isPause;
		Log.e("", "setIsPaused      =======    "+isPause);
		setPaused();
	}

	public void setPhotopath(String photopath) {
		this.mPhotopath = photopath;
		init();
	}
	
	public void setBitMap(Bitmap photopath) {
		this.bmp = photopath;
		init();
	}

}

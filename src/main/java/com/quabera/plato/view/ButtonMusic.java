/*
 * Shows a music button whose face image comes either from a bitmap or from a photo path loaded
 * through Universal Image Loader, and whose background and pause overlay switch between two
 * states. The constructor reads the initial paused flag from XML attributes, then runs init for
 * the image and setPaused for the state. Later setters change one field and rerun the matching
 * step.
 */
package com.quabera.plato.view;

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

	private Bitmap bmp;
	private Button button;
	private String size;
	private ImageView iv_music;
	private ImageView iv_pause;
	private boolean isPaused;
	private boolean isPausedbg;
	private String mPhotopath;
	private DisplayImageOptions options;

	public ButtonMusic(Context context) {
		this(context, null);
	}

	public ButtonMusic(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Built before init runs, because init passes these options to displayImage. While the
		// image loads, when it fails, or when the path is empty (as it is at construction), the
		// default avatar is shown.
		options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.bg_default_avatar)
				.showImageOnFail(R.drawable.bg_default_avatar)
				.showImageOnLoading(R.drawable.bg_default_avatar)
				.cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).build();
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.ButtonMusic);
		LayoutInflater.from(context)
				.inflate(R.layout.view_button_music, this, true);

		button = (Button) findViewById(R.id.bt_paopao);
		button.setClickable(false);
		iv_music = (ImageView) findViewById(R.id.iv_music);
		iv_pause = (ImageView) findViewById(R.id.iv_pause);
		// Values are read by position in the ButtonMusic styleable: index 1 is the paused flag,
		// which defaults to false, and index 0 is size.
		isPaused = ta.getBoolean(1, false);
		size = ta.getString(0);

		init();
		setPaused();
		ta.recycle();
	}

	private void init() {
		this.setClickable(true);

		button.setBackgroundResource(R.drawable.icon_voice_music_bottom01);
		iv_music.setVisibility(View.VISIBLE);
		// A bitmap set through setBitMap takes priority, and the photo path is used only while bmp
		// is null.
		if (bmp != null) {
			iv_music.setImageBitmap(bmp);
		} else {
			ImageLoader.getInstance().displayImage(mPhotopath, iv_music,
					options);
		}
	}

	/**
	 * Paused selects the bottom02 background and shows iv_pause, while playing selects bottom01
	 * and hides it.
	 */
	private void setPaused() {
		try {
			if (isPaused) {
				Log.e("Music", "set visible");

				button.setBackgroundResource(R.drawable.icon_voice_music_bottom02);
				iv_pause.setVisibility(View.VISIBLE);
			} else {

				Log.e("Music", "set gone");

				button.setBackgroundResource(R.drawable.icon_voice_music_bottom01);
				// INVISIBLE rather than GONE keeps the overlay's space, so the layout does not
				// shift when the state toggles.
				iv_pause.setVisibility(View.INVISIBLE);
			}
		} catch (Exception e) {
			Log.e("", "Exception setPaused  ==  " + e);
		}
		// Forces a redraw and a new layout pass after the background swap.
		this.invalidate();
		this.requestLayout();
	}

	public void setIsPaused(boolean isPaused) {
		this.isPaused = isPaused;
		Log.e("", "setIsPaused      =======    " + isPaused);
		setPaused();
	}

	public void setPhotopath(String photopath) {
		mPhotopath = photopath;
		init();
	}

	public void setBitMap(Bitmap bitmap) {
		bmp = bitmap;

		init();
	}

}

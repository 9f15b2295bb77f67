/*
 * Draws a voice bubble whose look is picked from two numeric strings: size sets the text size and
 * mood sets the background, text color and pause icon. The bubble shows either a pause image or
 * the duration. The values come first from XML attributes and later from setters, and each setter
 * reruns init so the view always reflects the current fields. setmStrVoiceMoode also runs
 * setVoiceMoode afterwards, which overrides init's background with a different icon set and clears
 * the text. A separate progress spinner can replace the duration text.
 */
package com.quabera.plato.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.quabera.plato.R;

public class ButtonPaoPao extends LinearLayout {

	public static final int CHAT_PAOPAO = 1;

	public static final int FRIEND_PAOPAO = 2;

	public static final int SEND_PAOPAO = 3;

	private Button button;
	private String mood;
	private ImageView imageView;

	private ProgressBar mProgress;
	private boolean isPaused;
	private String time;
	private Bitmap mBitmap;

	/**
	 * Read only by setVoiceMoode. It stays null until setmStrVoiceMoode is called.
	 */
	private String mStrVoiceMoode;
	/**
	 * Comes only from the XML attribute, since there is no setter. With the one-argument
	 * constructor it stays null, so init returns early and setVoiceMoode shows its toast.
	 */
	private String size;

	public ButtonPaoPao(Context context) {
		this(context, null);
	}

	public ButtonPaoPao(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.ButtonPaoPao);
		LayoutInflater.from(context).inflate(R.layout.view_button_paopao, this,
				true);

		button = (Button) findViewById(R.id.bt_paopao);
		button.setClickable(false);
		imageView = (ImageView) findViewById(R.id.iv_paopao);
		mProgress = (ProgressBar) findViewById(R.id.progress_load);
		// Attribute values are read by position in the ButtonPaoPao styleable: index 0 is time, 1
		// is size, 2 is the paused flag and 3 is mood.
		mood = ta.getString(3);
		isPaused = ta.getBoolean(2, false);

		time = ta.getString(0);
		size = ta.getString(1);

		init();
		ta.recycle();
	}

	private void init() {
		this.setClickable(true);
		// Nothing is styled until both size and mood are known. Clickability is set first, so it
		// applies even when the method returns here.
		if (size == null || mood == null) {
			return;
		}

		// The size string picks the text size: "1" gives 14, "2" gives 16 and "3" gives 20, in
		// scaled pixels. A non-numeric size or mood makes Integer.parseInt throw
		// NumberFormatException.
		switch (Integer.parseInt(size)) {
		case 1:
			button.setTextSize(14);
			// Moods 1 to 5 each choose a matching icon_voice_N background and voice_N color.
			switch (Integer.parseInt(mood)) {
			case 1:
				button.setBackgroundResource(R.drawable.icon_voice_1);
				button.setTextColor(getResources().getColor(R.color.voice_1));
				// When paused, the pause image covers the bubble and the text is cleared.
				// Otherwise the image is hidden and the duration is shown instead.
				if (isPaused) {
					imageView.setVisibility(View.VISIBLE);
					imageView
							.setImageResource(R.drawable.icon_voice_pause_1);
					button.setText("");
				} else {
					imageView.setVisibility(View.GONE);
					// Appends a double-quote mark to the duration, so a time of "12" shows as 12".
					// A null time shows the word null followed by the mark.
					button.setText(time + "\"");
				}
				break;
			case 2:
				button.setBackgroundResource(R.drawable.icon_voice_2);
				button.setTextColor(getResources().getColor(R.color.voice_2));
				if (isPaused) {
					imageView.setVisibility(View.VISIBLE);
					imageView
							.setImageResource(R.drawable.icon_voice_pause_2);
					button.setText("");
				} else {
					imageView.setVisibility(View.GONE);
					button.setText(time + "\"");
				}
				break;
			case 3:
				button.setBackgroundResource(R.drawable.icon_voice_3);
				button.setTextColor(getResources().getColor(R.color.voice_3));
				if (isPaused) {
					imageView.setVisibility(View.VISIBLE);
					imageView
							.setImageResource(R.drawable.icon_voice_pause_3);
					button.setText("");
				} else {
					imageView.setVisibility(View.GONE);
					button.setText(time + "\"");
				}
				break;
			case 4:
				button.setBackgroundResource(R.drawable.icon_voice_4);
				button.setTextColor(getResources().getColor(R.color.voice_4));
				if (isPaused) {
					imageView.setVisibility(View.VISIBLE);
					imageView
							.setImageResource(R.drawable.icon_voice_pause_4);
					button.setText("");
				} else {
					imageView.setVisibility(View.GONE);
					button.setText(time + "\"");
				}
				break;
			case 5:
				button.setBackgroundResource(R.drawable.icon_voice_5);
				button.setTextColor(getResources().getColor(R.color.voice_5));
				if (isPaused) {
					imageView.setVisibility(View.VISIBLE);
					imageView
							.setImageResource(R.drawable.icon_voice_pause_5);
					button.setText("");
				} else {
					imageView.setVisibility(View.GONE);
					button.setText(time + "\"");
				}
				break;

			// For size 1 only, an unknown mood falls back to the mood 3 styling.
			default:
				button.setBackgroundResource(R.drawable.icon_voice_3);
				button.setTextColor(getResources().getColor(R.color.voice_3));
				if (isPaused) {
					imageView.setVisibility(View.VISIBLE);
					imageView
							.setImageResource(R.drawable.icon_voice_pause_3);
					button.setText("");
				} else {
					imageView.setVisibility(View.GONE);
					button.setText(time + "\"");
				}
				break;
			}
			break;
		case 2:
			// Size 2 uses the icon_friends_pause_N overlays instead of icon_voice_pause_N.
			button.setTextSize(16);
			switch (Integer.parseInt(mood)) {
			case 1:
				button.setBackgroundResource(R.drawable.icon_voice_1);
				button.setTextColor(getResources().getColor(R.color.voice_1));
				if (isPaused) {
					imageView.setVisibility(View.VISIBLE);
					imageView
							.setImageResource(R.drawable.icon_friends_pause_1);
					button.setText("");
				} else {
					imageView.setVisibility(View.GONE);
					button.setText(time + "\"");
				}
				break;
			case 2:
				button.setBackgroundResource(R.drawable.icon_voice_2);
				button.setTextColor(getResources().getColor(R.color.voice_2));
				if (isPaused) {
					imageView.setVisibility(View.VISIBLE);
					imageView
							.setImageResource(R.drawable.icon_friends_pause_2);
					button.setText("");
				} else {
					imageView.setVisibility(View.GONE);
					button.setText(time + "\"");
				}
				break;
			case 3:
				button.setBackgroundResource(R.drawable.icon_voice_3);
				button.setTextColor(getResources().getColor(R.color.voice_3));
				if (isPaused) {
					imageView.setVisibility(View.VISIBLE);
					imageView
							.setImageResource(R.drawable.icon_friends_pause_3);
					button.setText("");
				} else {
					imageView.setVisibility(View.GONE);
					button.setText(time + "\"");
				}
				break;
			case 4:
				button.setBackgroundResource(R.drawable.icon_voice_4);
				button.setTextColor(getResources().getColor(R.color.voice_4));
				if (isPaused) {
					imageView.setVisibility(View.VISIBLE);
					imageView
							.setImageResource(R.drawable.icon_friends_pause_4);
					button.setText("");
				} else {
					imageView.setVisibility(View.GONE);
					button.setText(time + "\"");
				}
				break;
			case 5:
				button.setBackgroundResource(R.drawable.icon_voice_5);
				button.setTextColor(getResources().getColor(R.color.voice_5));
				if (isPaused) {
					imageView.setVisibility(View.VISIBLE);
					imageView
							.setImageResource(R.drawable.icon_friends_pause_5);
					button.setText("");
				} else {
					imageView.setVisibility(View.GONE);
					button.setText(time + "\"");
				}
				break;

			// For size 2, an unknown mood leaves the background, color and text as they were
			// before the call.
			default:
				break;
			}
			break;
		case 3:
			// Size 3 mixes both sets: mood 1 uses icon_voice_pause_1, while moods 2 to 5 use
			// icon_friends_pause_N.
			button.setTextSize(20);
			switch (Integer.parseInt(mood)) {
			case 1:
				button.setBackgroundResource(R.drawable.icon_voice_1);
				button.setTextColor(getResources().getColor(R.color.voice_1));
				if (isPaused) {
					imageView.setVisibility(View.VISIBLE);
					imageView
							.setImageResource(R.drawable.icon_voice_pause_1);
					button.setText("");
				} else {
					imageView.setVisibility(View.GONE);
					button.setText(time + "\"");
				}
				break;
			case 2:
				button.setBackgroundResource(R.drawable.icon_voice_2);
				button.setTextColor(getResources().getColor(R.color.voice_2));
				if (isPaused) {
					imageView.setVisibility(View.VISIBLE);
					imageView
							.setImageResource(R.drawable.icon_friends_pause_2);
					button.setText("");
				} else {
					imageView.setVisibility(View.GONE);
					button.setText(time + "\"");
				}
				break;
			case 3:
				button.setBackgroundResource(R.drawable.icon_voice_3);
				button.setTextColor(getResources().getColor(R.color.voice_3));
				if (isPaused) {
					imageView.setVisibility(View.VISIBLE);
					imageView
							.setImageResource(R.drawable.icon_friends_pause_3);
					button.setText("");
				} else {
					imageView.setVisibility(View.GONE);
					button.setText(time + "\"");
				}
				break;
			case 4:
				button.setBackgroundResource(R.drawable.icon_voice_4);
				button.setTextColor(getResources().getColor(R.color.voice_4));
				if (isPaused) {
					imageView.setVisibility(View.VISIBLE);
					imageView
							.setImageResource(R.drawable.icon_friends_pause_4);
					button.setText("");
				} else {
					imageView.setVisibility(View.GONE);
					button.setText(time + "\"");
				}
				break;
			case 5:
				button.setBackgroundResource(R.drawable.icon_voice_5);
				button.setTextColor(getResources().getColor(R.color.voice_5));
				if (isPaused) {
					imageView.setVisibility(View.VISIBLE);
					imageView
							.setImageResource(R.drawable.icon_friends_pause_5);
					button.setText("");
				} else {
					imageView.setVisibility(View.GONE);
					button.setText(time + "\"");
				}
				break;

			default:
				break;
			}
			break;
		// An unknown size leaves everything as it was, including the text size.
		default:
			break;
		}

	}

	/**
	 * Replaces init's styling with an icon_weizi background chosen by mStrVoiceMoode. The pause
	 * image is always hidden and the text cleared. Size changes only the text size, not the icon.
	 */
	private void setVoiceMoode() {
		this.setClickable(true);

		if (size == null || mStrVoiceMoode == null) {
			// Shows a long toast instead of styling whenever size or mStrVoiceMoode is missing.
			Toast.makeText(getContext(), "参数为空", Toast.LENGTH_LONG).show();
			return;
		}

		switch (Integer.parseInt(size)) {
		case 1:
			button.setTextSize(14);
			switch (Integer.parseInt(mStrVoiceMoode)) {
			case 1:
				button.setVisibility(View.VISIBLE);
				button.setText("");
				imageView.setVisibility(View.GONE);
				button.setBackgroundResource(R.drawable.icon_weizi1);

				break;
			case 2:
				button.setVisibility(View.VISIBLE);
				button.setText("");
				imageView.setVisibility(View.GONE);
				button.setBackgroundResource(R.drawable.icon_weizi2);
				break;
			case 3:
				button.setVisibility(View.VISIBLE);
				button.setText("");
				imageView.setVisibility(View.GONE);
				button.setBackgroundResource(R.drawable.icon_weizi3);
				break;
			case 4:
				button.setVisibility(View.VISIBLE);
				button.setText("");
				imageView.setVisibility(View.GONE);
				button.setBackgroundResource(R.drawable.icon_weizi4);
				break;
			case 5:
				button.setVisibility(View.VISIBLE);
				button.setText("");
				imageView.setVisibility(View.GONE);
				button.setBackgroundResource(R.drawable.icon_weizi5);
				break;

			// An unknown voice mood hides both the button and the pause image.
			default:
				button.setVisibility(View.GONE);
				imageView.setVisibility(View.GONE);

				break;
			}
			break;
		case 2:
			button.setTextSize(16);
			switch (Integer.parseInt(mStrVoiceMoode)) {
			case 1:
				button.setVisibility(View.VISIBLE);
				button.setText("");
				imageView.setVisibility(View.GONE);
				button.setBackgroundResource(R.drawable.icon_weizi1);

				break;
			case 2:
				button.setVisibility(View.VISIBLE);
				button.setText("");
				imageView.setVisibility(View.GONE);
				button.setBackgroundResource(R.drawable.icon_weizi2);
				break;
			case 3:
				button.setVisibility(View.VISIBLE);
				button.setText("");
				imageView.setVisibility(View.GONE);
				button.setBackgroundResource(R.drawable.icon_weizi3);
				break;
			case 4:
				button.setVisibility(View.VISIBLE);
				button.setText("");
				imageView.setVisibility(View.GONE);
				button.setBackgroundResource(R.drawable.icon_weizi4);
				break;
			case 5:
				button.setVisibility(View.VISIBLE);
				button.setText("");
				imageView.setVisibility(View.GONE);
				button.setBackgroundResource(R.drawable.icon_weizi5);
				break;

			default:
				button.setVisibility(View.GONE);
				imageView.setVisibility(View.GONE);

				break;
			}
			break;
		case 3:
			button.setTextSize(20);
			switch (Integer.parseInt(mStrVoiceMoode)) {
			case 1:
				button.setVisibility(View.VISIBLE);
				button.setText("");
				imageView.setVisibility(View.GONE);
				button.setBackgroundResource(R.drawable.icon_weizi1);

				break;
			case 2:
				button.setVisibility(View.VISIBLE);
				button.setText("");
				imageView.setVisibility(View.GONE);
				button.setBackgroundResource(R.drawable.icon_weizi2);
				break;
			case 3:
				button.setVisibility(View.VISIBLE);
				button.setText("");
				imageView.setVisibility(View.GONE);
				button.setBackgroundResource(R.drawable.icon_weizi3);
				break;
			case 4:
				button.setVisibility(View.VISIBLE);
				button.setText("");
				imageView.setVisibility(View.GONE);
				button.setBackgroundResource(R.drawable.icon_weizi4);
				break;
			case 5:
				button.setVisibility(View.VISIBLE);
				button.setText("");
				imageView.setVisibility(View.GONE);
				button.setBackgroundResource(R.drawable.icon_weizi5);
				break;

			default:
				button.setVisibility(View.GONE);
				imageView.setVisibility(View.GONE);

				break;
			}
			break;
		// An unknown size hides both views as well, unlike init, which leaves them untouched in
		// that case.
		default:
			button.setVisibility(View.GONE);
			imageView.setVisibility(View.GONE);

			break;
		}
	}

	public void setIsPaused(boolean isPaused) {
		this.isPaused = isPaused;
		init();
	}

	/**
	 * init runs first, and setVoiceMoode then overwrites its background, text and pause image.
	 * Reversing the order would let init's voice styling win.
	 */
	public void setmStrVoiceMoode(String mStrVoiceMoode) {
		this.mStrVoiceMoode = mStrVoiceMoode;
		init();
		setVoiceMoode();
	}

	public void setMood(String mood) {
		this.mood = mood;
		init();
	}

	public void setTime(String time) {
		this.time = time;
		init();
	}

	/**
	 * Showing the spinner clears the text, and hiding it always restores the duration text, even
	 * when the bubble is paused.
	 */
	public void setShowProgress(boolean show) {
		if (show) {
			mProgress.setVisibility(View.VISIBLE);
			button.setText("");
		} else {
			mProgress.setVisibility(View.GONE);
			button.setText(time + "\"");
		}
	}

}

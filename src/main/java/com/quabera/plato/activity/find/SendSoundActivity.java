/*
 * Lets the user write a short post, pick a mood, record a voice clip, browse a server-supplied
 * music list and publish the result. onCreate asks the server for the music list and findView
 * wires the views. Tapping the voice icon starts or stops SoundMeter recording while a 200 ms poll
 * drives the level image; a clip of at least one second brings up the playback bubble, the delete
 * button and the coloured publish button, whose press reaches getAddfricir. The emoji panel is a
 * separate window sized to the last keyboard height, with the chat layout padded beneath it. Both
 * playAudio overloads share the single mMediaPlayer, which every exit path releases.
 */
package com.quabera.plato.activity.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quabera.plato.PlatoApplication;
import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.activity.MainActivity;
import com.quabera.plato.adapters.SoundMusicAdapter;
import com.quabera.plato.adapters.VoiceListAdapter;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.entity.MusicName;
import com.quabera.plato.entity.VoiceList;
import com.quabera.plato.face.ChatEmoji;
import com.quabera.plato.face.FaceConversionUtil;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.AndroidUtilities;
import com.quabera.plato.util.EdittextUtils;
import com.quabera.plato.util.ImageText;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.SoundMeter;
import com.quabera.plato.view.ButtonMusic;
import com.quabera.plato.view.ButtonPaoPao;
import com.quabera.plato.view.HeightChangedLayout;
import com.quabera.plato.view.HorizontalListView;
import com.quabera.plato.view.PlatoEmojiView;
import com.quabera.plato.view.PlatoTitleBar;
import com.quabera.plato.view.SizeNotifierRelativeLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as click listener for the recording, bubble, delete and music views, and as
 * HeightChangedLayout's size listener.
 */
public class SendSoundActivity extends BaseActivity implements View.OnClickListener,
		HeightChangedLayout.LayoutSizeChangedListener {

	public static final String EXTRA_ORIGIN = "extra_origin";
	/**
	 * When true in the launch extras, leaving or publishing also starts MainActivity with
	 * extra_fragment 3.
	 */
	public static final String EXTRA_ALONG = "extra_along";
	private PlatoTitleBar mTitleBar;
	private ImageView prefix1_button;
	private SizeNotifierRelativeLayout mLayoutChat;

	private HorizontalListView mHorizontalListViewSound;
	private HorizontalListView mHorizontalListViewVoice;

	private EditText mEt_send_dynamic;
	private ImageView mBut_playaudio;
	private ImageView mIv_audio_out;
	private ButtonPaoPao mBut_PaoPao;
	private ImageView mImageView_voice;
	private RelativeLayout mRel_sound;
	private RelativeLayout mRel_bgmusic;

	private ButtonMusic mIV_musicbg;
	private RadioGroup RadioGroup;
	private TextView mTV_content;
	private SoundMeter mSensor;
	private MediaPlayer mMediaPlayer = null;
	private List<MusicName> musicNamelist = null;
	private List<VoiceList> mVoiceList = null;
	private SoundMusicAdapter popAdapter;
	private VoiceListAdapter voiceListAdapter;

	/**
	 * True while the next music-button tap should open a list; each tap flips it.
	 */
	private boolean isbunton = true;

	/**
	 * True when no recording is running. The voice icon flips it, and onDestroy stops the recorder
	 * if it is still false.
	 */
	private boolean isplaybunton = true;
	private boolean isplayState = true;
	/**
	 * Gates the music list's item clicks: one pick clears it, and any music-button tap sets it
	 * again, so each opening of the list accepts one choice.
	 */
	private boolean ismHorizontal = true;
	/**
	 * Cleared when a music entry is picked and set when the first music-button branch shows the
	 * list; it decides which list the next tap shows.
	 */
	private boolean ismVoicelist = true;

	private boolean ismPrefix_button = true;

	/**
	 * The bubble now playing, set in onPrepared and cleared in onCompletion, so a second tap on
	 * the same bubble only stops it.
	 */
	private ButtonPaoPao mViewCurrentPlaying;
	/**
	 * Same role as mViewCurrentPlaying, for the ButtonMusic items of the voice list.
	 */
	private ButtonMusic mViewMusicPlaying;
	/**
	 * Clip length in whole seconds from getDuration divided by 1000. Zero means there is no clip;
	 * it gates rightOnclik and is sent as voiceseconds.
	 */
	private int time;
	private String voiceName;

	private boolean playState = false;

	/**
	 * Trimmed post text, captured when publish is pressed and sent as content.
	 */
	private String info = null;
	/**
	 * Mood code "1" to "5", first read from the user profile, then changed by the radio group; on
	 * success it is written back to the user.
	 */
	private String mood = null;

	/**
	 * Milliseconds between amplitude samples, so the level image updates about five times a
	 * second.
	 */
	private static final int POLL_INTERVAL = 200;

	/**
	 * Runs the poll and sleep tasks on the main thread; kept apart from handler, which handles
	 * view messages.
	 */
	private Handler mHandler = new Handler();

	private boolean mShowingEmoji;
	private PlatoEmojiView mViewEmoji;
	private boolean mKeyboardVisible;

	/**
	 * Last keyboard height in pixels above dp(50). It is persisted and used as the emoji panel's
	 * height.
	 */
	private int mKeyboardHeight;

	private WindowManager.LayoutParams mEmojiLayoutParams;

	/**
	 * Handler codes that show or hide mSuspendedView; code 100 swaps in the voice list.
	 */
	private static final int MSG_EXPANSIOIN = 1;
	private static final int MSG_COLLAPSE = 2;
	/**
	 * Pixel growth of HeightChangedLayout above which onLayoutSizeChanged hides mSuspendedView.
	 */
	private static final int SOFT_KEY_BOARD_MIN_HEIGHT = 400; // input method

	private HeightChangedLayout mHeightChangedLinearLayout = null;
	private View mSuspendedView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sendsound);
		// The keyboard starts hidden, and ADJUST_RESIZE makes the window shrink when it opens,
		// which is the change both size listeners measure.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
						| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		mood = EntityContext.getInstance().getUser(mContext).getMood();

		// An identifier of 0 means the system has no such dimension, so the stored status bar
		// height is then left as it was.
		int resourceId = getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		if (resourceId > 0) {
			AndroidUtilities.statusBarHeight = getResources()
					.getDimensionPixelSize(resourceId);
		}

		// Loads the emoji table only if no earlier screen has filled it.
		if (FaceConversionUtil.emojis == null
				|| FaceConversionUtil.emojis.isEmpty()) {
			FaceConversionUtil.getInstace().getFileText(getApplicationContext());
		}

		// The request starts before any view exists; its callback only fills musicNamelist, so the
		// list stays null until the response arrives.
		getVoiceList();

		findView();
	}

	private void findView() {
		mSensor = new SoundMeter();

		mLayoutChat = (SizeNotifierRelativeLayout) findViewById(R.id.RelativeLayout1);
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mIV_musicbg = (ButtonMusic) findViewById(R.id.mIV_musicbg);
		mTV_content = (TextView) findViewById(R.id.mTV_content);
		RadioGroup = (RadioGroup) findViewById(R.id.RadioGroup);

		mRel_bgmusic = (RelativeLayout) findViewById(R.id.mRel_bgmusic);
		mEt_send_dynamic = (EditText) findViewById(R.id.mEt_send_dynamic);
		mBut_playaudio = (ImageView) findViewById(R.id.mBut_playaudio);
		mIv_audio_out = (ImageView) findViewById(R.id.mIv_audio_out);
		mImageView_voice = (ImageView) findViewById(R.id.mImageView_voice);
		mRel_sound = (RelativeLayout) findViewById(R.id.mRel_sound);
		mBut_PaoPao = (ButtonPaoPao) findViewById(R.id.mBut_PaoPao);

		mHorizontalListViewSound = (HorizontalListView) findViewById(R.id.mHorizontalListViewSound);
		mHorizontalListViewVoice = (HorizontalListView) findViewById(R.id.mHorizontalListViewVoice);

		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_voice_music);
		mIV_musicbg.setBitMap(bmp);

		mIv_audio_out.setOnClickListener(this);
		mBut_PaoPao.setOnClickListener(this);
		mRel_bgmusic.setOnClickListener(this);
		mImageView_voice.setOnClickListener(this);
		mIV_musicbg.setOnClickListener(this);
		mHeightChangedLinearLayout = (HeightChangedLayout) findViewById(R.id.changed_linear_layout);
		mHeightChangedLinearLayout.setLayoutSizeChangedListener(this);
		mSuspendedView = findViewById(R.id.enhance_main_layout);
		prefix1_button = (ImageView) findViewById(R.id.prefix1_button);
		// Both branches flip the panel the same way; the flag only picks which icon shows next,
		// keyboard after opening and emoji after closing.
		prefix1_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ismPrefix_button) {
					prefix1_button
							.setImageResource(R.drawable.chat_keyboard01);
					showEmojiPopup(mShowingEmoji ? false : true);
					ismPrefix_button = false;
				} else {
					prefix1_button.setImageResource(R.drawable.icon_emoji);
					showEmojiPopup(!mShowingEmoji);
					ismPrefix_button = true;
				}

			}
		});

		// A pick shows the entry's picture and name, keeps its voice list and posts message 100 so
		// handler swaps in that list. Errors such as a list that has not loaded yet are only
		// logged.
		mHorizontalListViewSound
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						try {
							if (ismHorizontal) {
								MusicName music = musicNamelist.get(position);
								mIV_musicbg.setPhotopath(music.getMusicphoto());
								mTV_content.setText(music.getMusicname());

								mVoiceList = music.getVoicelist();
								ismHorizontal = false;
								ismVoicelist = false;
								Message msg = Message.obtain();
								msg.what = 100;
								handler.sendMessage(msg);
							}

						} catch (Exception e) {
							Log.e("", "Exception    =    " + e);
						}

					}
				});

		// Releases the player first so playback does not go on after leaving.
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mMediaPlayer != null) {
					mMediaPlayer.release();
					mMediaPlayer = null;
				}
				onBackPressed();
			}
		});

		// SoundMeter's callback. It ends the amplitude poll, reads the clip length and switches to
		// the recorded state as the manual stop in onClick does, but the bubble shows the fixed
		// "90" rather than the measured seconds.
		mSensor.setReaudioListener(new SoundMeter.ReAudioListener() {
			@Override
			public void onItemClick() {
				mHandler.removeCallbacks(mPollTask);
				time = getDuration(Environment.getExternalStorageDirectory()
						+ "/plato/" + voiceName) / 1000;
				// Marks recording as over, so the next tap on the voice icon starts a new one.
				isplaybunton = true;
				mTitleBar.clearRightButton();
				mTitleBar.addRightButton("发表", R.color.male);
				mTitleBar.setRightBtnClickListener(rightOnclik);
				mIv_audio_out.setVisibility(View.VISIBLE);
				mBut_PaoPao.setVisibility(View.VISIBLE);
				mBut_playaudio.setVisibility(View.GONE);
				mImageView_voice.setVisibility(View.GONE);
                Log.e("", "90 = 90");
				Log.e("ReaudioListener", "ReaudioListener   ==  " + time);
				mBut_PaoPao.setIsPaused(false);
				mBut_PaoPao.setTime("90");
				if (!TextUtils.isEmpty(mood)) {
					mBut_PaoPao.setMood(mood);
				} else {
					mBut_PaoPao.setMood(mood);
				}

			}
		});

		// temp is set in onTextChanged, which runs before afterTextChanged, so it holds the text
		// after the edit.
		mEt_send_dynamic.addTextChangedListener(new TextWatcher() {
			private CharSequence temp;

			@Override
			public void afterTextChanged(Editable s) {
				Log.d(TAG, "afterTextChanged");
				// More than one character, e.g. "ab", gives the coloured publish button; "a" or
				// empty gives the plain one. Both use rightOnclik, so only the colour differs.
				if (temp.length() > 1) {
					mTitleBar.clearRightButton();
					mTitleBar.addRightButton("发表", R.color.male);
					mTitleBar.setRightBtnClickListener(rightOnclik);

				} else {
					mTitleBar.clearRightButton();
					mTitleBar.addRightButton("发表");
					mTitleBar.setRightBtnClickListener(rightOnclik);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				// s 为改变前的文本
				Log.d(TAG, "beforeTextChanged:" + s + "-" + start + "-" + count
						+ "-" + after);
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// s 为改变后的文本，记录下来供 afterTextChanged 使用
				Log.d(TAG, "onTextChanged:" + s + "--" + start + "-" + before
						+ "-" + count);
				temp = s;
			}
		});

		RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Maps each radio button to mood "1" to "5"; an unknown id falls back to "3", and
				// the bubble is updated at once.
				switch (checkedId) {
				case R.id.but_xingfen:
					mood = "1";
					mBut_PaoPao.setMood(mood);
					break;
				case R.id.but_kaixin:
					mood = "2";
					mBut_PaoPao.setMood(mood);
					break;
				case R.id.but_wuliao:
					mood = "3";
					mBut_PaoPao.setMood(mood);
					break;
				case R.id.but_nanguo:
					mood = "4";
					mBut_PaoPao.setMood(mood);
					break;
				case R.id.but_shengqi:
					mood = "5";
					mBut_PaoPao.setMood(mood);
					break;
				default:
					mood = "3";
					mBut_PaoPao.setMood(mood);
					break;
				}
			}

		});

		// Runs after the listener is set, so an initial check that changes the selection also goes
		// through it; a profile mood of "7" is checked as but_wuliao and becomes "3".
		showMood(mood);

		mLayoutChat.mListener = new SizeNotifierRelativeLayout.SizeNotifierRelativeLayoutListener() {
			@Override
			public void onSizeChanged(final int keyboardHeight) {
				WindowManager wm = (WindowManager) mContext
						.getSystemService(Context.WINDOW_SERVICE);
				if (wm == null || wm.getDefaultDisplay() == null) {
					return;
				}
				// Heights of dp(50) or less are not stored, so a small inset does not shrink the
				// emoji panel.
				if (keyboardHeight > AndroidUtilities.dp(50)) {
					mKeyboardHeight = keyboardHeight;
					PreferencesUtils
							.saveKeyboardHeight(mContext, keyboardHeight);
				}
				// An open panel is resized to display width by the remembered height only when
				// either value changed, which avoids needless window updates.
				if (mShowingEmoji) {
					int newHeight = mKeyboardHeight;

					if (!(mEmojiLayoutParams.width == AndroidUtilities.displaySize.x && mEmojiLayoutParams.height == newHeight)) {
						mEmojiLayoutParams.width = AndroidUtilities.displaySize.x;
						mEmojiLayoutParams.height = newHeight;
						wm.updateViewLayout(mViewEmoji, mEmojiLayoutParams);
						// With no keyboard on screen, the chat layout is padded by the panel
						// height on the next frame, so its content sits above the panel window.
						if (!mKeyboardVisible) {
							mLayoutChat.post(new Runnable() {
								@Override
								public void run() {
									if (mLayoutChat != null) {
										mLayoutChat.setPadding(0, 0, 0,
												mEmojiLayoutParams.height);
										mLayoutChat.requestLayout();
									}
								}
							});
						}
					}
				}

				// oldValue lets the next check tell a keyboard that just closed from one that was
				// already closed.
				boolean oldValue = mKeyboardVisible;
				mKeyboardVisible = keyboardHeight > 0;
				// A keyboard opening while the layout is still padded for the panel closes the
				// panel; a keyboard closing while the panel is up closes it too.
				if (mKeyboardVisible && mLayoutChat.getPaddingBottom() > 0) {
					showEmojiPopup(false);
				} else if (!mKeyboardVisible && oldValue && mShowingEmoji) {
					showEmojiPopup(false);
				}
			}
		};

	}

	@Override
	protected void onDestroy() {
		// A recording still running is stopped, so SoundMeter and the poll do not outlive the
		// screen.
		if (!isplaybunton) {
			stop();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// When launched with EXTRA_ALONG, MainActivity is opened on fragment 3 before the usual
		// back handling also runs.
		if (getIntent().getExtras() != null) {
			if (getIntent().getExtras().getBoolean(EXTRA_ALONG, false)) {
				Intent main = new Intent(mContext, MainActivity.class);
				main.putExtra("extra_fragment", 3);
				startActivity(main);
				finish();
			}
		}
		super.onBackPressed();
	}
	
	private View.OnClickListener rightOnclik = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			setEvent("event_moments_add", "留声添加");
			// With no clip, the text must pass EdittextUtils.limit with a bound of 1000; once a
			// clip exists, that check is skipped.
			if (time == 0
					&& !EdittextUtils.limit(mContext, mEt_send_dynamic, 1000, "")) {
				return;
			}
			// Publishing goes ahead only if either connectivity check passes; otherwise the press
			// does nothing.
			if (checkConnection() || isWifi(mContext)) {
				Log.e(TAG, "  发表中     ");
				showProgress("发表中...");
				info = mEt_send_dynamic.getText().toString().trim();
				getAddfricir();
			}
		}
	};

	/**
	 * Hides the music list, shows the chosen entry's voice items and plays each tapped item
	 * through the ButtonMusic overload of playAudio.
	 */
	private void setDateListAdapter() {
		mHorizontalListViewSound.setVisibility(View.GONE);
		mHorizontalListViewVoice.setVisibility(View.VISIBLE);
		voiceListAdapter = new VoiceListAdapter(mContext, mVoiceList);
		mHorizontalListViewVoice.setAdapter(voiceListAdapter);

		voiceListAdapter.setVoiceListListener(new VoiceListAdapter.mVoiceListListener() {
			@Override
			public void onVoiceListListener(ButtonMusic mBt_audio,
					VoiceList mVoiceList) {
				playAudio(mBt_audio, mVoiceList.getVoicefile());
			}
		});
	}

	/**
	 * Runs on the main thread, so view changes requested from listeners happen there.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_EXPANSIOIN:
				mSuspendedView.setVisibility(View.VISIBLE);
				Log.e(TAG, "mSuspendedView    VISIBLE");
				break;

			case MSG_COLLAPSE:
				mSuspendedView.setVisibility(View.GONE);
				Log.e(TAG, "mSuspendedView    VISIBLE");
				break;

			case 100:
				setDateListAdapter();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * 注意：键盘弹起监听器
	 */
	@Override
	public void onLayoutSizeChanged(int w, int h, int oldw, int oldh) {
		// Growth above 400 px, e.g. 1000 to 1600, posts collapse; any shrink or smaller growth
		// posts expansion, which shows mSuspendedView.
		if (h - oldh > SOFT_KEY_BOARD_MIN_HEIGHT) {
			handler.sendEmptyMessage(MSG_COLLAPSE);

		} else {
			Log.i("devlog", "键盘弹起");
			handler.sendEmptyMessage(MSG_EXPANSIOIN);
		}

	}

	/**
	 * 
	 * @Description: 心情
	 * @param mood
	 */
	private void showMood(String mood) {
		// Codes 1 to 5 check their matching button; any other number checks but_wuliao.
		switch (Integer.parseInt(mood)) {
		case 1:
			RadioGroup.check(R.id.but_xingfen);
			break;
		case 2:
			RadioGroup.check(R.id.but_kaixin);
			break;
		case 3:
			RadioGroup.check(R.id.but_wuliao);
			break;
		case 4:
			RadioGroup.check(R.id.but_nanguo);
			break;
		case 5:
			RadioGroup.check(R.id.but_shengqi);
			break;
		default:
			RadioGroup.check(R.id.but_wuliao);
			break;
		}
	}

	@SuppressWarnings("deprecation")
	private void showEmojiPopup(final boolean show) {
		// Set first, so the keyboard size listener that fires during this change already sees the
		// new state.
		mShowingEmoji = show;
		if (show) {
			// The panel and its window parameters are built once and reused on every later show.
			if (mViewEmoji == null) {
				mViewEmoji = new PlatoEmojiView(mContext);
				mViewEmoji.setEmojiListener(new PlatoEmojiView.EmojiListener() {
					// 删除键
					@Override
					public void onBackspace() {
						int start = mEt_send_dynamic.getSelectionStart();
						String text = mEt_send_dynamic.getText().toString();
						// A "]" just before the cursor deletes back to the nearest "[" so a
						// bracketed code goes in one step: "hi[smile]" with the cursor at 9 finds
						// "[" at 2 and leaves "hi". Any other character is deleted alone.
						if (start > 0) {
							// 判断光标前一位是不是"]"
							String temp = text.substring(start - 1, start);
							// 从右往左查找字符"["
							int i = text.lastIndexOf("[", start - 1);
							if ("]".equals(temp) && i >= 0) {
								mEt_send_dynamic.getText().delete(i, start);
							} else {
								mEt_send_dynamic.getText().delete(start - 1,
										start);
							}
						}
					}

					/* 点击要显示的表情 */
					@Override
					public void onEmojiSelected(ChatEmoji emojicon) {
						if (!TextUtils.isEmpty(emojicon.getCharacter())) {
							// Appends at the end of the text, not at the cursor.
							mEt_send_dynamic.append(emojicon.getCharacter());
						}
					}
				});
				mEmojiLayoutParams = new WindowManager.LayoutParams();
				mEmojiLayoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
				// A panel window needs the activity's window token; not being focusable lets the
				// EditText keep the keyboard input.
				mEmojiLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
				mEmojiLayoutParams.token = getWindow().getDecorView()
						.getWindowToken();
				mEmojiLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
			}

			WindowManager wm = (WindowManager) PlatoApplication.applicationContext
					.getSystemService(Context.WINDOW_SERVICE);
			// With no height measured yet, the persisted value from an earlier session is used.
			if (mKeyboardHeight <= 0) {
				mKeyboardHeight = PreferencesUtils.getKeyboardHeight(mContext);
			}
			int currentHeight = mKeyboardHeight;

			mEmojiLayoutParams.height = currentHeight;
			mEmojiLayoutParams.width = AndroidUtilities.displaySize.x;

			// Removes any earlier attachment, because WindowManager refuses a view that is already
			// added.
			try {
				if (mViewEmoji.getParent() != null) {
					wm.removeViewImmediate(mViewEmoji);
				}
			} catch (Exception e) {
				Log.e(TAG, "tmessages", e);
			}

			try {
				wm.addView(mViewEmoji, mEmojiLayoutParams);
			} catch (Exception e) {
				Log.e(TAG, "tmessages", e);
				return;
			}

			// Pads the chat layout by the panel height only when the keyboard is not already
			// taking that space.
			if (!mKeyboardVisible && mLayoutChat != null) {
				mLayoutChat.setPadding(0, 0, 0, currentHeight);
			}
		} else {
			removeEmojiWindow();
			if (mLayoutChat != null) {
				// Padding is cleared on the next frame, after the window removal has taken effect.
				mLayoutChat.post(new Runnable() {
					@Override
					public void run() {
						if (mLayoutChat != null) {
							mLayoutChat.setPadding(0, 0, 0, 0);
						}
					}
				});
			}
		}
	}

	/**
	 * Removes the panel window only if it is attached; failures are logged and not rethrown.
	 */
	private void removeEmojiWindow() {
		if (mViewEmoji == null) {
			return;
		}
		try {
			if (mViewEmoji.getParent() != null) {
				WindowManager wm = (WindowManager) PlatoApplication.applicationContext
						.getSystemService(Context.WINDOW_SERVICE);
				wm.removeViewImmediate(mViewEmoji);
			}
		} catch (Exception e) {
			Log.e(TAG, "tmessages", e);
		}
	}

	private Runnable mSleepTask = new Runnable() {
		public void run() {
			stop();
		}
	};

	private Runnable mPollTask = new Runnable() {
		public void run() {
			// Scales the amplitude by ten and reschedules itself every POLL_INTERVAL until stop
			// removes it; e.g. 0.45 becomes 4.5 and shows level 4.
			double amp = mSensor.getAmplitude() * 10;
			Log.e("amp", "amp    ===    " + amp);
			updateDisplay(amp);
			mHandler.postDelayed(mPollTask, POLL_INTERVAL);
		}
	};

	/**
	 * The first sample runs POLL_INTERVAL after the recorder starts.
	 */
	private void start(String name) {
		mSensor.start(name);
		mHandler.postDelayed(mPollTask, POLL_INTERVAL);
	}

	/**
	 * Cancels both tasks before stopping the sensor, so no late poll changes the image after the
	 * reset.
	 */
	private void stop() {
		mHandler.removeCallbacks(mSleepTask);
		mHandler.removeCallbacks(mPollTask);
		mSensor.stop();
		mBut_playaudio.setBackgroundResource(R.drawable.icon_sound_voice_1);
	}

	private void updateDisplay(double signalEMA) {
		Log.e("", "updateDisplay == " + (int) signalEMA);
		// The value is truncated: 0 to 2 share level 2, 3 to 7 map to their own image, and 8 or
		// more, or a negative value, show level 8.
		switch ((int) signalEMA) {
		case 0:
		case 1:
		case 2:
			mBut_playaudio.setBackgroundResource(R.drawable.icon_sound_voice_2);
			break;
		case 3:
			mBut_playaudio.setBackgroundResource(R.drawable.icon_sound_voice_3);
			break;
		case 4:
			mBut_playaudio.setBackgroundResource(R.drawable.icon_sound_voice_4);
			break;
		case 5:
			mBut_playaudio.setBackgroundResource(R.drawable.icon_sound_voice_5);
			break;
		case 6:
			mBut_playaudio.setBackgroundResource(R.drawable.icon_sound_voice_6);
			break;
		case 7:
			mBut_playaudio.setBackgroundResource(R.drawable.icon_sound_voice_7);
			break;
		case 8:
		case 9:
			mBut_playaudio.setBackgroundResource(R.drawable.icon_sound_voice_8);
			break;
		case 10:
		case 11:
			mBut_playaudio.setBackgroundResource(R.drawable.icon_sound_voice_8);
			break;
		default:
			mBut_playaudio.setBackgroundResource(R.drawable.icon_sound_voice_8);
			break;
		}
	}

	/**
	 * Prepares a throwaway MediaPlayer synchronously to read the length in milliseconds, and
	 * returns 0 if setup throws. Callers divide by 1000, so 1999 ms counts as 1 s and 999 ms as 0.
	 */
	private int getDuration(String path) {
		MediaPlayer mp = new MediaPlayer();
		int duration = 00;
		try {
			mp.setDataSource(path);
			mp.prepare();
			duration = mp.getDuration();
			mp.release();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return duration;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key also removes the panel window and releases the player before the default
		// handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mViewEmoji != null) {
				removeEmojiWindow();
			}
			if (mMediaPlayer != null) {
				mMediaPlayer.release();
				mMediaPlayer = null;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mImageView_voice:
			// Toggles recording. The first tap starts it into voiceName; the second stops it and
			// measures the clip.
			if (isplaybunton) {
				Log.e("开始录音", "开始录音    开始录音");
				mBut_playaudio.setBackgroundResource(R.drawable.icon_sound_voice_1);
				start(voiceName);
				isplaybunton = false;
				Toast.makeText(mContext, "正在录音，再次点击结束！",
						Toast.LENGTH_LONG).show();
			} else {
				Log.e("结束录音", "结束录音    结束录音");
				stop();
				int newtime = getDuration(Environment
						.getExternalStorageDirectory() + "/plato/" + voiceName) / 1000;
				time = newtime;
				Log.e("", "time = " + time);
				// A clip under one second only shows a toast and keeps the recording controls;
				// either way isplaybunton returns to true.
				if (newtime < 1) {
					Toast.makeText(mContext, "录音时间不能小于1s", Toast.LENGTH_LONG)
							.show();
				} else {
					Log.e("", "newtime = " + newtime);
					mIv_audio_out.setVisibility(View.VISIBLE);
					mBut_PaoPao.setVisibility(View.VISIBLE);
					mBut_playaudio.setVisibility(View.GONE);
					mImageView_voice.setVisibility(View.GONE);
					mBut_PaoPao.setIsPaused(false);
					mBut_PaoPao.setTime(newtime + "");

					if (!TextUtils.isEmpty(mood)) {
						mBut_PaoPao.setMood(mood);
					} else {
						mBut_PaoPao.setMood(mood);
					}
					mTitleBar.clearRightButton();
					mTitleBar.addRightButton("发表", R.color.male);
					mTitleBar.setRightBtnClickListener(rightOnclik);
				}
				isplaybunton = true;
			}

			break;
		case R.id.mBut_PaoPao:
			// Plays the recorded file through the ButtonPaoPao overload, so a second tap stops it.
			playAudio(mBut_PaoPao, Environment.getExternalStorageDirectory()
					+ "/plato/" + voiceName);
			break;
		case R.id.mIv_audio_out:
			if (mMediaPlayer != null) {
				try {
					if (mMediaPlayer.isPlaying()) {
						mMediaPlayer.stop();
					}
					mMediaPlayer.stop();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Deletes the recorded file and sets time to 0, so publishing again needs text that
			// passes the limit check.
			File file = new File(Environment.getExternalStorageDirectory()
					+ "/plato/" + voiceName);
			if (file.exists()) {
				file.delete();
			}
			time = 0;
			mIv_audio_out.setVisibility(View.GONE);
			mBut_PaoPao.setVisibility(View.GONE);
			mBut_playaudio.setVisibility(View.VISIBLE);
			mBut_playaudio.setBackgroundResource(R.drawable.icon_sound_voice_9);
			mImageView_voice.setVisibility(View.VISIBLE);

			break;
		case R.id.mIV_musicbg:
			if (isbunton) {
				Log.e("SoundMusic", "乐器名称");
				// The first tap shows the music list if no entry has been picked yet or the picked
				// entry has voice items; otherwise both lists are hidden and the voice list is
				// cleared.
				if (ismVoicelist || mVoiceList.size() > 0) {
					mHorizontalListViewVoice.setVisibility(View.GONE);
					mHorizontalListViewSound.setVisibility(View.VISIBLE);
					popAdapter = new SoundMusicAdapter(SendSoundActivity.this,
							musicNamelist);
					mHorizontalListViewSound.setAdapter(popAdapter);
					ismVoicelist = true;
				} else {
					mVoiceList = new ArrayList<VoiceList>();
					mHorizontalListViewVoice.setVisibility(View.GONE);
					mHorizontalListViewSound.setVisibility(View.GONE);
				}
				isbunton = false;
			} else {
				// The second tap restores the default icon and caption, and shows the music list
				// again only if an entry had been picked.
				Log.e("SoundMusic", "乐曲");
				overridePendingTransition(R.anim.slide_in_right,
						R.anim.slide_out_left);
				Bitmap bmp = BitmapFactory.decodeResource(getResources(),
						R.drawable.icon_voice_music);
				mIV_musicbg.setBitMap(bmp);

				if (!ismVoicelist) {
					Log.e("SoundMusic", "乐曲  SoundMusicAdapter VISIBLE === "
							+ musicNamelist.size());
					mHorizontalListViewVoice.setVisibility(View.GONE);
					mHorizontalListViewSound.setVisibility(View.VISIBLE);
					popAdapter = new SoundMusicAdapter(SendSoundActivity.this,
							musicNamelist);
					mHorizontalListViewSound.setAdapter(popAdapter);
					ismVoicelist = false;
					mVoiceList = new ArrayList<VoiceList>();
				} else {
					Log.e("SoundMusic", "乐曲 SoundMusicAdapter GONE");
					mHorizontalListViewVoice.setVisibility(View.GONE);
					mHorizontalListViewSound.setVisibility(View.GONE);
				}
				isbunton = true;
				mTV_content.setText("背景音乐");
			}
			// Every tap re-enables one item pick from the music list.
			ismHorizontal = true;
			break;
		default:
			break;
		}
	}

	/**
	 * 播放音频
	 * 
	 * @param viewMusicAudio
	 * @param audioPath
	 */
	private void playAudio(final ButtonMusic viewMusicAudio, String audioPath) {
		// If the player is busy it is stopped and released; when the tapped view is the one
		// playing, the method returns, so a second tap acts as stop.
		try {
			if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
				mMediaPlayer.stop();
				mMediaPlayer.release();
				mMediaPlayer = null;
				if (mViewMusicPlaying != null) {
					mViewMusicPlaying.setIsPaused(false);
					if (mViewMusicPlaying.equals(viewMusicAudio)) {
						return;
					}
				}
			}
		} catch (IllegalStateException e) {
			// A player in a bad state is released, so a new one is created below.
			Log.e("audio", "IllegalStateException", e);
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
		if (mMediaPlayer == null) {
			mMediaPlayer = new MediaPlayer();
		}

		try {
			if (mContext != null) {
				final AudioManager audioManager = (AudioManager) mContext
						.getSystemService(Context.AUDIO_SERVICE);
				// Forces normal ringer mode, then routes the sound: a wired headset gets the music
				// stream, a saved earpiece preference uses in-call mode, and otherwise the speaker
				// plays the ring stream.
				audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
				if (audioManager.isWiredHeadsetOn()) {
					audioManager.setSpeakerphoneOn(false);
					mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				} else {
					if (PreferencesUtils.getHasEar(mContext)) {
						audioManager.setSpeakerphoneOn(false);
						audioManager.setMode(AudioManager.MODE_IN_CALL);

						mMediaPlayer
								.setAudioStreamType(AudioManager.STREAM_MUSIC);
					} else {
						audioManager.setMode(AudioManager.MODE_NORMAL);
						audioManager.setSpeakerphoneOn(true);
						mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
					}
				}
				mMediaPlayer.reset();
				mMediaPlayer.setDataSource(audioPath);
				// When playback ends, the view is cleared, audio mode returns to normal and the
				// player is released, so the next tap builds a fresh one.
				mMediaPlayer
						.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {
								mViewMusicPlaying = null;
								audioManager.setMode(AudioManager.MODE_NORMAL);
								mMediaPlayer.release();
								mMediaPlayer = null;
								viewMusicAudio.setIsPaused(false);
								Log.e("", "isPaused     setOnCompletionListener =======    ");
							}
						});

				// Preparation runs in the background; onPrepared then starts playback and records
				// the playing view.
				mMediaPlayer.prepareAsync();
				mMediaPlayer
						.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
							@Override
							public void onPrepared(MediaPlayer mp) {
								mp.start();
								mViewMusicPlaying = viewMusicAudio;
								Log.e("", "isPaused     setOnPreparedListener =======    ");
							}
						});
			}
		} catch (IOException e) {
			Log.e("TAG", "playAudio IOException", e);
		}
	}

	/**
	 * 语音靠耳朵声音
	 * 
	 * @param viewAudio
	 * @param audioPath
	 */
	private void playAudio(final ButtonPaoPao viewAudio, String audioPath) {
		// Same stop-and-toggle rule as the ButtonMusic overload, tracked through
		// mViewCurrentPlaying.
		try {
			if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
				mMediaPlayer.stop();
				mMediaPlayer.release();
				mMediaPlayer = null;
				if (mViewCurrentPlaying != null) {
					mViewCurrentPlaying.setIsPaused(false);
					if (mViewCurrentPlaying.equals(viewAudio)) {
						return;
					}
				}
			}
		} catch (IllegalStateException e) {
			Log.e("audio", "IllegalStateException", e);
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
		if (mMediaPlayer == null) {
			mMediaPlayer = new MediaPlayer();
		}

		try {
			if (mContext != null) {
				final AudioManager audioManager = (AudioManager) mContext
						.getSystemService(Context.AUDIO_SERVICE);
				// Unlike the music overload, the ringer mode is left alone and headset or earpiece
				// use the voice-call stream.
				if (audioManager.isWiredHeadsetOn()) {
					audioManager.setSpeakerphoneOn(false);
					mMediaPlayer
							.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
				} else {
					if (PreferencesUtils.getHasEar(mContext)) {
						audioManager.setSpeakerphoneOn(false);
						audioManager
								.setMode(AudioManager.MODE_IN_CALL);

						mMediaPlayer
								.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
					} else {
						audioManager.setMode(AudioManager.MODE_NORMAL);
						audioManager.setSpeakerphoneOn(true);
						mMediaPlayer
								.setAudioStreamType(AudioManager.STREAM_RING);
					}
				}
				mMediaPlayer.reset();
				mMediaPlayer.setDataSource(audioPath);
				mMediaPlayer
						.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {
								mViewCurrentPlaying = null;
								audioManager.setMode(AudioManager.MODE_NORMAL);
								mMediaPlayer.release();
								mMediaPlayer = null;
								viewAudio.setIsPaused(false);
							}
						});

				mMediaPlayer.prepareAsync();
				mMediaPlayer
						.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
							@Override
							public void onPrepared(MediaPlayer mp) {
								mp.start();
								mViewCurrentPlaying = viewAudio;
								// Marks the bubble as playing only once sound starts; onCompletion
								// clears it again.
								viewAudio.setIsPaused(true);
							}
						});
			}
		} catch (IOException e) {
			Log.e("TAG", "playAudio IOException", e);
		}
	}

	/**
	 * 
	 * @Description: 获取配音 和背景音乐列表
	 * @return void
	 */
	private void getVoiceList() {
		// Sends no parameters; on success musicNamelist holds the parsed entries, possibly empty,
		// and only the first entry is logged.
		Map<String, String> params = new HashMap<String, String>();
		HttpHelper.post(mContext, Resource.GETMUSICLIST, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						Log.e("", "getValue    ==   " + response.getValue());
						musicNamelist = response.parseValToList(MusicName.class);
						if (musicNamelist != null && !musicNamelist.isEmpty()) {
							Log.e("", "getMusicname    ==   " + musicNamelist.get(0).getMusicname());
							Log.e("", "getMusicphoto    ==   " + musicNamelist.get(0).getMusicphoto());
							if (musicNamelist.get(0).getVoicelist() != null
									&& !musicNamelist.get(0).getVoicelist().isEmpty()) {
								Log.e("", "getVoicename    ==   " + musicNamelist.get(0).getVoicelist().get(0).getVoicename());
							}
						}
					}

					@Override
					public void onError(String error) {
						// On failure only a network warning toast is shown, and musicNamelist
						// stays as it was.
						Toast.makeText(mContext, "亲，网络不好哟！",Toast.LENGTH_LONG).show();
					}
				});

	}

	/**
	 * 
	 * @Description: 增加留声机
	 * @return void
	 */
	private void getAddfricir() {
		final File file = new File(Environment.getExternalStorageDirectory()
				+ "/plato/" + voiceName);
		// Taken whenever the recorded file exists, with or without text; the else branch posts
		// text alone.
		if (file.exists() && !TextUtils.isEmpty(info) || file.exists()) {

			Map<String, String> params = new HashMap<String, String>();
			params.put("content", info);
			params.put("mood", mood);
			// Whole seconds of the clip, e.g. "12".
			params.put("voiceseconds", time + "");
			HttpHelper.postFile(
					mContext,
					Resource.ADDFRICIR,
					new File(Environment.getExternalStorageDirectory()
							+ "/plato/" + voiceName),
					params,
					new HttpHelper.HttpCallback() {
						@Override
						public void onSuccess(Response response) {
							// The server's acceptance is mirrored into the cached user's mood.
							EntityContext.getInstance().getUser(mContext)
									.setMood(mood);
							dismissProgress();

							if (mMediaPlayer != null) {
								mMediaPlayer.release();
								mMediaPlayer = null;
							}
							try {
								// The reply value must be a JSON array whose first object has
								// addcurrency; a positive count shows the reward toast.
								JSONArray array = new JSONArray(response.getValue());
								final int addcurrency = array.getJSONObject(0).getInt("addcurrency");
								Log.i("text", addcurrency + "");
								if (addcurrency > 0) {
									ImageText.showImageText(
											mContext,
											"恭喜您，获得" + addcurrency + " pic",
											"pic", getResources().getDrawable(R.drawable.icon_diamond_small));
								}
								
								// Clears the draft and deletes the uploaded clip, so the next
								// screen starts empty.
								mEt_send_dynamic.setText("");
								if (file.exists()) {
									file.delete();
								}
								PreferencesUtils.saveSendMoments(mContext,true);
								if(getIntent().getExtras() != null) {
									if (getIntent().getExtras().getBoolean(
											EXTRA_ALONG, false)) {
										Intent main = new Intent(mContext,MainActivity.class);
										main.putExtra("extra_fragment", 3);
										startActivity(main);
									}
								}
								finish();
							} catch (JSONException e) {
								e.printStackTrace();
							}
							
						}

						@Override
						public void onError(String error) {
							dismissProgress();
							showToast(error);
						}
					});
		} else {

			Map<String, String> params = new HashMap<String, String>();
			params.put("content", info);
			params.put("mood", mood);
			HttpHelper.post(mContext, Resource.ADDFRICIR, params,
					new HttpHelper.HttpCallback() {
						@Override
						public void onSuccess(Response response) {
							// Reports a send event, then handles the reply as the upload branch
							// does.
							setEvent("event_send_moments", "留声机_发送成功");
							EntityContext.getInstance().getUser(mContext)
									.setMood(mood);
							if (mMediaPlayer != null) {
								mMediaPlayer.release();
								mMediaPlayer = null;
							}							
							dismissProgress();
							try {
								JSONArray array = new JSONArray(response.getValue());
								final int addcurrency = array.getJSONObject(0).getInt("addcurrency");
								Log.i("text", addcurrency + "");
								if (addcurrency > 0) {
									ImageText.showImageText(
											mContext,
											"恭喜您，获得" + addcurrency + " pic",
											"pic", getResources().getDrawable(R.drawable.icon_diamond_small));
								}								
								mEt_send_dynamic.setText("");
								if (file.exists()) {
									file.delete();
								}
								PreferencesUtils.saveSendMoments(mContext, true);
								if (getIntent().getExtras() != null
										&& getIntent().getExtras().getBoolean(
												EXTRA_ALONG, false)) {
									// Text under ten characters, e.g. "hello", is also reported as
									// low quality, under a separate event name for each launch
									// path.
									if (info.length() < 10) {
										setEvent("event_low_quality_moments", "留声机_低质量_启动");
									}
									Intent main = new Intent(mContext,MainActivity.class);
									main.putExtra("extra_fragment", 3);
									startActivity(main);
								} else {
									if (info.length() < 10) {
										setEvent("event_low_quality_moments_2", "留声机_低质量_主动发送");
									}
								}
								finish();
							} catch (JSONException e) {
								e.printStackTrace();
							}				
						}

						@Override
						public void onError(String error) {
							dismissProgress();
							showToast(error);
						}
					});
		}
	}
    
}

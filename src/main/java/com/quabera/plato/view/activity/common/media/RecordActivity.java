/*
 * Screen for recording one voice clip of up to three minutes, playing it back, and returning it to
 * the caller as a music item. SoundMeter does the recording and reports start, stop and errors
 * through a listener that updates the buttons and the Chronometer. AudioPresenter plays the file
 * and calls back the setupViewFor methods. mBase and mRecordTime together keep the recorded length
 * across pauses, so recording resumes where the clock stopped. Back and the confirm button are
 * refused while recording or playing.
 */
package com.quabera.plato.view.activity.common.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.domain.bo.moment.RMMusic;
import com.quabera.plato.model.moment.richmoment.media.RMMusicModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.presenter.moment.richmoment.RecordPresenter;
import com.quabera.plato.util.SoundMeter;
import com.quabera.plato.util.audio.PlatoAudio;
import com.quabera.plato.util.event.AudioEventPoster;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.common.IAudioView;
import com.quabera.plato.view.iview.moment.richmoment.IRocordView;
import com.quabera.plato.view.widget.BottomMenu;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.io.File;

import javax.inject.Inject;

public class RecordActivity extends BaseActivity implements IAudioView, IRocordView {

	private static final String TAG = RecordActivity.class.getSimpleName();

	@Inject
	AudioPresenter mAudioPresenter;
	@Inject
	IPlatoImageLoader mImageLoader;
	@Inject
	RecordPresenter mRecordPresenter;

	@BindView(R.id.iv_background)
	ImageView mIvBackground;
	@BindView(R.id.view_title)
	PlatoTitleBar mTitleBar;
	@BindView(R.id.view_record_time)
	Chronometer mViewRecordTime;
	@BindView(R.id.iv_record)
	ImageView mIvRecord;
	@BindView(R.id.iv_play_pause)
	ImageView mIvPlayPause;
	@BindView(R.id.iv_restart_record)
	ImageView mIvRestartRecord;

	private boolean mIsPlay;
	private BottomMenu mBottomMenu;
	private SoundMeter mSoundMeter;

	/**
	 * mBase is the chronometer base saved at the last stop, and mRecordTime is the
	 * elapsed-realtime clock at that stop. Their difference is the total recorded milliseconds;
	 * both are zero before the first recording.
	 */
	boolean mIsRecording;
	long mBase, mRecordTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_record);
		// Injection must run before the presenters are used, and binding must run before
		// initViews, which reads the bound views.
		getActivityComponent().inject(this);
		mRecordPresenter.setView(this);
		mAudioPresenter.setView(this);
		mRecordPresenter.create();
		mAudioPresenter.create();
		ButterKnife.bind(this);
		AudioEventPoster.postStopPlaying();
		// Result code 3 is what the caller gets when the user leaves without confirming; the
		// confirm button replaces it with RESULT_OK.
		setResult(3);
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mAudioPresenter.resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mAudioPresenter.pause();
		mSoundMeter.cancel();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mRecordPresenter.destroy();
		mAudioPresenter.destroy();
		mSoundMeter.release();
	}

	@Override
	public void onBackPressed() {
		if (mIsRecording) {
			showToast("请暂停录音");
		} else if (mIsPlay) {
			showToast("请暂停播放");
		} else {
			super.onBackPressed();
		}
	}

	private void initViews() {
		mTitleBar.setLeftBtnClickListener(v -> onBackPressed());
		mTitleBar.setRightBtnClickListener(v -> {
			// The checks run in order: no file, still recording, still playing. Only when all
			// three pass is the clip packed into the result.
			if (mSoundMeter.getFilePath() == null) {
				showToast("未录音");
			} else if (mIsRecording) {
				showToast("请暂停录音");
			} else if (mIsPlay) {
				showToast("请暂停播放");
			} else {
				RMMusicModel rmMusic = new RMMusicModel();
				File record = new File(mSoundMeter.getFilePath());
				Intent data = new Intent();
				rmMusic.setName("录音");
				// Size is the file length in bytes as text, for example "48000" for a 48000-byte
				// file; time is the duration SoundMeter reports, also as text.
				rmMusic.setSize("" + record.length());
				rmMusic.setPath(mSoundMeter.getFilePath());
				rmMusic.setTime(mSoundMeter.getVoiceDuration() + "");
				rmMusic.setType(RMMusic.MusicType.RECORD);
				data.putExtra("music", rmMusic);
				setResult(Activity.RESULT_OK, data);
				finish();
			}
		});
		// Play and restart stay disabled until the first onStop, since there is no clip to play or
		// discard yet.
		mIvPlayPause.setEnabled(false);
		mIvRestartRecord.setEnabled(false);
		initSoundMeter();
	}

	@OnClick(R.id.iv_record)
	void handleRecord() {
		if (!mIsRecording) {
			// mRecordTime - mBase is the length already recorded. For example, a clock based at
			// 1000 and stopped at 181000 gives 180000, the three-minute cap, so recording cannot
			// be resumed.
			if (mRecordTime - mBase >= 180000L) {
				showToast("录音最大时长3分钟");
			} else {
				mSoundMeter.resume();
			}
		} else {
			// The UI state is not changed here; it follows from the listener callbacks.
			mSoundMeter.delayStop();
		}
	}

	@OnClick(R.id.iv_play_pause)
	void handlePlayPause() {
		mAudioPresenter.playOrStopAudio(new PlatoAudio(mSoundMeter.getFilePath(),
				mSoundMeter.getFilePath(), TAG));
	}

	@OnClick(R.id.iv_restart_record)
	void handleRestartRecord() {
		showBottomMenu();
	}

	private void initSoundMeter() {
		mSoundMeter = new SoundMeter(mContext, PlatoConstant.TEMP_DIR);
		mSoundMeter.setRecordListener(new SoundMeter.RecordListener() {

			@Override
			public void onStart() {
				mIsRecording = true;
				mIvRestartRecord.setEnabled(false);
				mIvPlayPause.setEnabled(false);
				// Warn during the last ten seconds before the three-minute limit
				mViewRecordTime.setOnChronometerTickListener(chronometer -> {
					long timeElapsed = SystemClock.elapsedRealtime()
							- chronometer.getBase();
					// Counts down only in the last ten seconds. At 172500 ms elapsed the toast
					// says 180 - 172 = 8 seconds remain, and it repeats on every tick; outside
					// that window the text goes back to white.
					if (timeElapsed > 170000L
							&& timeElapsed < 180000L) {
						mViewRecordTime.setTextColor(ContextCompat.getColor(
								RecordActivity.this, R.color.countdown));
						showToast("还可以说"
								+ (180L - timeElapsed / 1000L) + "秒");
					} else {
						mViewRecordTime.setTextColor(ContextCompat.getColor(
								RecordActivity.this, R.color.white));
					}
				});
				// Shifting the base back by the length already recorded makes the clock resume
				// from it. With 60000 ms recorded, the base becomes now - 60000 and the display
				// continues at 1:00.
				mViewRecordTime.setBase(SystemClock.elapsedRealtime() + mBase
						- mRecordTime);
				mViewRecordTime.start();
				mIvRecord.setImageResource(R.drawable.publish_tape_2);
			}

			@Override
			public void onStop() {
				mIsRecording = false;
				mIvRestartRecord.setEnabled(true);
				mIvPlayPause.setEnabled(true);
				// Saved so the next onStart and setupViewForNoAudioPlaying can rebuild the
				// recorded length.
				mBase = mViewRecordTime.getBase();
				mRecordTime = SystemClock.elapsedRealtime();
				mViewRecordTime.stop();
				mIvRecord.setImageResource(R.drawable.publish_tape_1);
			}

			@Override
			public void onError(String error) {
				mIsRecording = false;
				mViewRecordTime.stop();
				if (!TextUtils.isEmpty(error)) {
					showToast(error);
				}
			}

			@Override
			public void onTooLong() {
				showToast("录音最大时长3分钟");
			}

			@Override
			public void onTooShort() {
				showToast("录音时间太短");
			}

			@Override
			public void onAmplitude(double amplitude) {
			}
		});
	}

	@Override
	public void setupViewForPlayingAudio(PlatoAudio audio) {
		mIsPlay = true;
		mIvRecord.setEnabled(false);
		mIvRestartRecord.setEnabled(false);
		// The tick listener is removed so the countdown warnings don't fire during playback, and
		// the clock restarts from zero to show the playback position.
		mViewRecordTime.setOnChronometerTickListener(null);
		mViewRecordTime.setBase(SystemClock.elapsedRealtime());
		mViewRecordTime.start();
		mIvPlayPause.setImageResource(R.drawable.publish_tape_stop);
	}

	@Override
	public void setupViewForNoAudioPlaying() {
		mIsPlay = false;
		mIvRecord.setEnabled(true);
		mIvRestartRecord.setEnabled(true);
		// Restores the display to the recorded length with the same formula as onStart, then
		// freezes it.
		mViewRecordTime.setBase(SystemClock.elapsedRealtime() + mBase
				- mRecordTime);
		mViewRecordTime.stop();
		mIvPlayPause.setImageResource(R.drawable.publish_tape_play);
	}

	@Override
	public void setupViewForAudioError() {
		mIsPlay = false;
		mIvRecord.setEnabled(true);
		mIvRestartRecord.setEnabled(true);
		// Unlike the normal stop, the clock is frozen where playback left it rather than reset to
		// the recorded length.
		mViewRecordTime.stop();
		mIvPlayPause.setImageResource(R.drawable.publish_tape_play);
	}

	@Override
	public Context context() {
		return this;
	}

	@Override
	public void displayUser(UserModel user) {
		mIvBackground.setAlpha(0.5f);
		mImageLoader.loadIntoImageViewWithBlur(user.getAvatarBig(),
				mIvBackground, 12);
	}

	private void showBottomMenu() {
		// The menu and its re-record action are built once and reused on later taps.
		if (mBottomMenu == null) {
			mBottomMenu = new BottomMenu(mContext);
			mBottomMenu.addButton("重录",
					ContextCompat.getColor(mContext, R.color.btn_logout), 15,
					v -> {
						mSoundMeter.delayStop();
						mSoundMeter.clearRecord();
						// Zeroing both values makes the next onStart set the clock's base to the
						// current time, so a new recording counts from zero.
						mBase = 0;
						mRecordTime = 0;
						mViewRecordTime.setBase(SystemClock.elapsedRealtime());
						mIvPlayPause.setEnabled(false);
						mIvRestartRecord.setEnabled(false);
						mBottomMenu.dismiss();
					});
		}
		mBottomMenu
				.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		mBottomMenu.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM, 0,
				0);
	}
}

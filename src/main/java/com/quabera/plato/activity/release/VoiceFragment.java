/*
 * Records a voice clip as AMR-NB files in a folder on external storage and hands the result to the
 * next publishing screen. A Timer ticks once a second on its own thread and posts to a Handler
 * that updates the elapsed-time label and stops recording at 180 ticks. Each pause stops the
 * current recorder and appends its file path to mList. getInputCollection then joins the segments
 * into one file and keeps its path in mPathurl. The flags mStart and inThePause decide whether
 * startVoice begins, pauses or resumes. completeVoice passes mPathurl and the seconds either to a
 * newly started activity or as the host activity's result, and reports state changes to
 * ButtonClickListener.
 */
package com.quabera.plato.activity.release;

import com.quabera.plato.view.activity.moment.publish.ReleaseContentDataActivity;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.activity.MainActivity;
import com.quabera.plato.model.Extra;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.PipDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Casts getActivity() to ReleaseFragmentActivity to read its keyword and type, so it must be
 * hosted by that activity.
 */
public class VoiceFragment extends Fragment implements OnClickListener {

	private ImageView mTv_skip;
	private TimerTask timerTask;
	private MediaRecorder mMediaRecorder;
	private ArrayList<String> recordFiles;
	private File myRecAudioDir;
	private File myRecAudioFile;
	private String mStrPath = "/storage/emulated/0/platotext/";

	/**
	 * When true, recodeStop and onStop leave the recorder alone; start sets it false, and
	 * completeVoice and rerecordedVoice set it true.
	 */
	private boolean mIsStopRecord;
	private String mPathurl = null;
	private TextView mTv_time;
	private ImageView mTv_cancel;
	private ImageView mIv_voice_del;

	Timer mTimer;

	/**
	 * Incremented on the Timer thread once per tick; the label shows mSecond - 1 because the first
	 * tick fires 10 ms after start.
	 */
	int mSecond = 0;

	private MediaPlayer mMediaPlayer;
	private ImageView mImageView_play;
	/**
	 * Paths of finished segments in recording order; only the first keeps its AMR header when they
	 * are merged.
	 */
	private ArrayList<String> mList;
	public ButtonClickListener mButtonListener;
	private boolean isPause = false;
	/**
	 * True from the moment a segment is stopped by a pause or the 180-tick limit until recording
	 * resumes.
	 */
	private boolean inThePause = false;
	/**
	 * Set only when onStop paused a running recording, so onStart knows to resume it.
	 */
	private boolean mPausedOnStop;
	/**
	 * getMaxAmplitude returns the peak since its previous call, so this holds roughly the last
	 * second's peak.
	 */
	private int mCurrentMaxAmplitude = 0;

	public void setmButtonListener(ButtonClickListener mButtonListener) {
		this.mButtonListener = mButtonListener;
	}

	/**
	 * The third argument of onButtonClickListener carries 180 at the length limit, 100 when
	 * playback starts, 101 when it stops and 0 otherwise.
	 */
	public interface ButtonClickListener {
		/**
		 * 第一次录音
		 */
		void Fristrecording();

		/**
		 * 第N此录音
		 */
		void Startrecording();

		/**
		 * 点击播放
		 */
		void Play();

		/**
		 * 点击停止播放
		 */
		void Stopplay();

		/**
		 * 点击暂停
		 */
		void Suspend();

		/**
		 * 重录
		 */
		void Rerecording();

		/**
		 * 录音两秒后仍无音量
		 */
		void CanNotRerecording();

		/**
		 * 按钮监听
		 * 
		 * @param button1
		 *            重录按钮
		 * @param button2
		 *            确定按钮
		 */
		void onButtonClickListener(boolean button1, boolean button2,
				int lenstQut);

		/**
		 * 3分钟暂停录制
		 */
		void Time180();

	}

	/**
	 * True when the next startVoice call begins a fresh recording; startVoice clears it, and
	 * completeVoice and rerecordedVoice set it again.
	 */
	private boolean mStart = true;

	private View mView;
	private ImageView mImageView_voice;
	private boolean sdcardExit;
	private final String SUFFIX = ".amr";

	
	/**
	 * Created without a Looper, so it binds to the thread that builds the fragment, and the Timer
	 * thread's tick messages are handled there, where views may be touched.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (mMediaRecorder != null) {
				mCurrentMaxAmplitude = mMediaRecorder.getMaxAmplitude();
			}
			// A zero peak at the second tick means nothing was heard since the first tick; the
			// host is told and the label is not updated for this tick.
			if (mMediaRecorder != null && mCurrentMaxAmplitude == 0
					&& mSecond == 2) {
				mButtonListener.CanNotRerecording();
			} else {
				// Tick 1 would show 0, so it is skipped and the "1\"" set by startVoice stays.
				if (mSecond != 1) {
					mTv_time.setVisibility(View.VISIBLE);
					mImageView_voice
							.setImageResource(R.drawable.icon_sound_voice_0);
					mTv_time.setText(mSecond - 1 + "\"");

					// Over the last ten seconds before the limit the label switches to a warning
					// colour.
					if (mSecond > 170) {
						mTv_time.setTextColor(getResources().getColor(
								R.color.person_play_color));

						// At 180 ticks the running segment is stored, stopped and merged, just as
						// a manual pause would do, so completeVoice later skips stopping the
						// recorder again.
						if (mSecond == 180) {
							inThePause = true;
							mList.add(myRecAudioFile.getPath());
							recodeStop();
							if (inThePause) {
								getInputCollection(mList, false);
							}
							Log.e("", " mTimer.cancel    mTimer.cancel");
							mTimer.cancel();
							if (timerTask != null) {
								timerTask.cancel();
							}

							mTv_time.setText("180\"");
							if (mButtonListener != null) {
								mButtonListener.onButtonClickListener(true,
										true, 180);
								mButtonListener.Time180();
							}

						}
					} else {
						mTv_time.setTextColor(getResources().getColor(
								R.color.white));
					}
				}
			}

		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated view is cached, so widget lookup, list creation and folder cleanup run only
		// once per fragment instance.
		if (mView == null) {
			mView = inflater.inflate(R.layout.fragment_voice, null);
			getFindView();
			Log.e("", "onCreateView   onCreateView");
			mList = new ArrayList<String>();
			// Must run before getRecordFiles, which reads sdcardExit and myRecAudioDir set here.
			isSDcard();
			getRecordFiles();
		}
		return mView;
	}

	/**
	 * Binds the widgets: the voice icon plays, the delete icon discards the recording, cancel
	 * behaves like Back, and skip leaves the screen with or without audio.
	 */
	private void getFindView() {
		mImageView_voice = (ImageView) mView
				.findViewById(R.id.mImageView_voice);

		mIv_voice_del = (ImageView) mView.findViewById(R.id.mIv_voice_del);
		mImageView_play = (ImageView) mView.findViewById(R.id.mImageView_play);
		mTv_time = (TextView) mView.findViewById(R.id.mTv_time);
		mImageView_voice.setOnClickListener(this);
		mIv_voice_del.setOnClickListener(this);
		mImageView_play.setOnClickListener(this);
		mImageView_voice.setImageResource(R.drawable.voice_release_music01);

		mTv_cancel = (ImageView) mView.findViewById(R.id.mTv_cancel);
		mTv_skip = (ImageView) mView.findViewById(R.id.mTv_skip);
		mTv_cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		mTv_skip.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// No path or no counted seconds means no clip exists; leaving without audio is
				// allowed only when idle or paused, and otherwise completeVoice hands the clip
				// over.
				if (mPathurl == null || mPathurl.equals("") || mSecond == 0) {
					if (mStart || inThePause) {
						Intent mRelease;
						// An empty type means the next screen is started directly; otherwise the
						// caller receives the extras as this activity's result.
						if (TextUtils.isEmpty(
								((ReleaseFragmentActivity) getActivity())
										.getmType())) {
							mRelease = new Intent(getActivity(),
									ReleaseContentDataActivity.class);
						} else {
							mRelease = new Intent();
						}
						mRelease.putExtra("mPosition", "1");
						if (ReleaseFragmentActivity.AUTO_ALONG) {
							mRelease.putExtra("extra_along",
									ReleaseFragmentActivity.AUTO_ALONG);
						}
						if (!TextUtils
								.isEmpty(((ReleaseFragmentActivity) getActivity())
										.getmKeyword())) {
							mRelease.putExtra(
									"mKeyword",
									((ReleaseFragmentActivity) getActivity())
											.getmKeyword());
						}
						if (!TextUtils
								.isEmpty(((ReleaseFragmentActivity) getActivity())
										.getmType())) {
							mRelease.putExtra(
									"mType",
									((ReleaseFragmentActivity) getActivity())
											.getmType());
							getActivity().setResult(Activity.RESULT_OK,
									mRelease);
						} else {
							startActivity(mRelease);
						}
						
						// Stops any playback before the activity finishes.
						getIsPlaying();
						getActivity().finish();
					}

				} else {
					completeVoice();
				}
			}
		});
	}

	/**
	 * Does nothing while recording, when neither mStart nor inThePause is set. Once any second has
	 * been counted, the user must confirm before MainActivity opens fragment 3 in a cleared task.
	 */
	public void onBackPressed() {
		if (mStart || inThePause) {
			if (mSecond != 0) {
				showDiaLog("确定删除并退出此次编辑吗？", new DialogLinstener() {

					@Override
					public void onLeftClick() {
					}

					@Override
					public void onClick() {

						Intent main = new Intent(getActivity(),
								MainActivity.class);
						main.putExtra(Extra.FRAGMENT, 3);
						main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(main);
						getActivity().finish();

					}
				});
			} else {

				Intent main = new Intent(getActivity(), MainActivity.class);
				main.putExtra(Extra.FRAGMENT, 3);
				main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(main);
				getIsPlaying();

				getActivity().finish();

			}
		}
	}

	/**
	 * The positive button runs onLeftClick and the negative button runs onClick; the dialog is
	 * dismissed before onClick so it is gone before the activity may finish.
	 */
	private void showDiaLog(String context,
			final DialogLinstener mDialogLinstener) {
		PipDialog.Builder builder = new PipDialog.Builder(getActivity());
		builder.setMessage(context);
		builder.setPositiveButton("再看看", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				mDialogLinstener.onLeftClick();
				dialog.dismiss();
			}
		});

		builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				mDialogLinstener.onClick();
			}
		});

		builder.create().show();
	}

	interface DialogLinstener {
		void onLeftClick();

		void onClick();
	}

	/**
	 * Sets sdcardExit and makes a platotext folder under external storage; if the folder already
	 * exists, every file in it is deleted first.
	 */
	private void isSDcard() {
		sdcardExit = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED); // 判断sdcard是否存在
		if (sdcardExit) {
			String pathStr = Environment.getExternalStorageDirectory()
					.getPath() + "/platotext"; // 录音文件保存的路径
			myRecAudioDir = new File(pathStr);
			if (!myRecAudioDir.exists()) {
				myRecAudioDir.mkdirs();
				Log.e("录音", "创建录音文件！" + myRecAudioDir.exists());
			} else {
				deleteLisAlltRecord();
			}
		}
	}

	/**
	 * The suffix is taken from the first dot, so "a.b.amr" yields ".b.amr" and is not listed,
	 * while "123.AMR" matches after lowercasing.
	 */
	private void getRecordFiles() {
		recordFiles = new ArrayList<String>();
		if (sdcardExit) {
			File[] fs = myRecAudioDir.listFiles(); // 列出所有文件
			if (null != fs) {
				for (int i = 0; i < fs.length; i++) {
					if (fs[i].getName().indexOf(".") >= 0) {
						String fileS = fs[i].getName().substring(
								fs[i].getName().indexOf(".")); // 获得文件后缀名
						if (fileS.toLowerCase().equals(".mp3")
								|| fileS.toLowerCase().equals(SUFFIX)
								|| fileS.toLowerCase().equals(".mp4")) {// 找到录音文件
							recordFiles.add(fs[i].getName());
						}
					}
				}
			}
		}
	}

	/**
	 * Stops the tick source and frees the player; the recorder is released in onStop.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (timerTask != null) {
			timerTask.cancel();
		}
		if (mTimer != null) {
			mTimer.cancel();
		}
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}

	/**
	 * Schedules the ticks before creating the recorder, so on any exception the catch cancels the
	 * Timer and the counter stops.
	 */
	private void start() {
		timerTask = new TimerTask() {

			@Override
			public void run() {
				mSecond += 1;
				handler.sendEmptyMessage(1);
			}
		};

		mTimer = new Timer();
		// 10 ms delay, then every 1000 ms, so mSecond reaches 1 almost at once and then counts
		// whole seconds.
		mTimer.schedule(timerTask, 10, 1000);

		// Any failure here is logged, the timer scheduled above is cancelled and a recorder that
		// was created is released.
		try {
			// Without mounted storage the Timer still runs but nothing is recorded.
			if (!sdcardExit) {
				Toast.makeText(getActivity(), "请插入SD card", Toast.LENGTH_LONG)
						.show();
			} else {
				String mMinute1 = getTime();
				// Each segment gets a new file named after the current epoch milliseconds.
				myRecAudioFile = new File(myRecAudioDir, mMinute1 + SUFFIX); // 创建录音文件，返回的是File类型对象
				mMediaRecorder = new MediaRecorder(); // 创建MediaRecorder
				mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC); // 设置录音的声音来源
				mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);// 设置录制的声音的输出格式（必须在设置声音编码
																						// 格式之前设置）
				mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB); // 设置声音编码的格式

				mMediaRecorder.setOutputFile(myRecAudioFile.getAbsolutePath()); // 设置录音文件的保存路径
				mMediaRecorder.prepare(); // 准备、开始
				mMediaRecorder.start();

				// The listener only shows the current peak amplitude as a toast.
				mMediaRecorder
						.setOnInfoListener(new MediaRecorder.OnInfoListener() {

							@Override
							public void onInfo(MediaRecorder mr, int what,
									int extra) {
								int amplitude = mr.getMaxAmplitude();
								Toast.makeText(getActivity(),
										"" + amplitude, Toast.LENGTH_SHORT)
										.show();

							}

						});

				// Marks this recorder as running so recodeStop will stop it.
				mIsStopRecord = false;
			}
		} catch (Exception e) {
			Log.e("", "start  == " + e);
			mTimer.cancel();
			if (mMediaRecorder != null) {
				mMediaRecorder.release();
				mMediaRecorder = null;
			}
		}
	}

	/**
	 * Epoch milliseconds as a decimal string, used as file names.
	 */
	private String getTime() {
		Date curDate = new Date(); // 获取当前时间
		return String.valueOf(curDate.getTime());
	}

	/**
	 * MediaRecorder.stop throws a RuntimeException when no valid audio was captured; completeVoice
	 * and rerecordedVoice catch it around this call, while startVoice's broader catch swallows it.
	 * Only the Timer is cancelled here, not timerTask.
	 */
	protected void recodeStop() {
		if (mMediaRecorder != null && !mIsStopRecord) {
			mMediaRecorder.stop();
			mMediaRecorder.release();
			mMediaRecorder = null;
		}
		if (mTimer != null) {
			mTimer.cancel();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// A recording that onStop paused goes on when the screen is back.
		if (mPausedOnStop && inThePause) {
			startVoice();
		}
		mPausedOnStop = false;
	}

	@Override
	public void onStop() {
		// Leaving the screen while recording pauses it, so the segment so far is kept.
		if (!mStart && !inThePause) {
			// A recording that startVoice has just paused leaves mMediaRecorder null, so the block
			// below then does nothing.
			startVoice();
			mPausedOnStop = true;
		}
		try {
			if (mMediaRecorder != null && !mIsStopRecord) {
				mMediaRecorder.stop();
				mMediaRecorder.release();
				mMediaRecorder = null;
			}
		} catch (Exception e) {
			Log.e("", "onStop  == " + e);
		}
		super.onStop();
	}

	/**
	 * With one segment its own path becomes mPathurl. With more, the files are concatenated:
	 * segments of 1000 and 800 bytes give 1000 + 794 = 1794 bytes, since every later segment drops
	 * its 6-byte header. The new file is created in both cases.
	 */
	public void getInputCollection(List list, boolean isAddLastRecord) {
		String mMinute1 = getTime();
		File file1 = new File(myRecAudioDir, mMinute1 + SUFFIX);
		FileOutputStream fileOutputStream = null;
		if (!file1.exists()) {
			try {
				file1.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (list.size() == 1) {
			mPathurl = (String) list.get(0);
		} else {

			try {
				fileOutputStream = new FileOutputStream(file1);
			} catch (IOException e1) {
				e1.printStackTrace();
			}

			// 拼接各段录音，后续文件跳过6字节的AMR文件头
			for (int i = 0; i < list.size(); i++) {
				File file = new File((String) list.get(i));
				System.out.print("file   file    file     =====   "
						+ (String) list.get(i));
				try {
					FileInputStream fileInputStream = new FileInputStream(file);
					// The buffer is sized from available(), so each local file is read in one
					// pass.
					byte[] myByte = new byte[fileInputStream.available()];
					int length = myByte.length;
					// Only the first segment is written whole, so the merged file starts with
					// exactly one header.
					if (i == 0) {
						while (fileInputStream.read(myByte) != -1) {
							fileOutputStream.write(myByte, 0, length);
						}
					} else {
						while (fileInputStream.read(myByte) != -1) {
							fileOutputStream
									.write(myByte, 6, length - 6);
						}

					}

					fileOutputStream.flush();
					fileInputStream.close();
					System.out.println("合成文件长度：" + file1.length());
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			try {
				fileOutputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

			System.out.print("   file1.getName()     ===   " + file1.getName());
			// The merged path is taken from file1 itself, so it lies in myRecAudioDir.
			mPathurl = file1.getPath();
			System.out.print("   deleteListRecord     ===   " + mPathurl);
		}
		File file = new File(mPathurl);
		System.out.print("   existsmPathurl   ===     " + file.exists());
	}

	/**
	 * 删除文件夹下的所有文件
	 */
	private void deleteLisAlltRecord() {
		if (null != myRecAudioDir) {
			File[] fs = myRecAudioDir.listFiles(); // 列出所有文件
			if (null != fs) {
				for (int i = 0; i < fs.length; i++) {
					fs[i].exists();
					fs[i].delete();

				}
			}
		}
	}

	/**
	 * One entry point for the record button: first call starts, and later calls alternate between
	 * pause and resume. Resuming starts a new segment file and a new Timer, while mSecond keeps
	 * counting the total time.
	 */
	public void startVoice() {
		if (mStart) {
			try {
				mSecond = 0;
				mList.clear();
				mTv_time.setText("1\"");
				start();
				if (mButtonListener != null) {
					mButtonListener.Fristrecording();
				}
				mStart = false;
			} catch (Exception e) {
				System.out.print("第一次录制");
			}
		} else {
			try {

				mTv_time.setVisibility(View.VISIBLE);
				mImageView_voice.setImageResource(R.drawable.icon_sound_voice_0);

				isPause = true;
				if (inThePause) {
					System.out.print("已经暂停过了");
					start();
					inThePause = false;

					if (mButtonListener != null) {
						mButtonListener.onButtonClickListener(true, false, 0);
						mButtonListener.Startrecording();
					}

				} else {

					// The Timer is cancelled before stopping so no tick lands while the segment is
					// being finalised.
					mTimer.cancel();
					mList.add(myRecAudioFile.getPath());
					inThePause = true;
					recodeStop();

					File file = new File(myRecAudioFile.getPath());

					// -1 means MediaPlayer could not prepare the segment, so the whole recording
					// is discarded and the user is told.
					if (getVoiceDuration(myRecAudioFile.getPath()) == -1) {
						rerecordedVoice();
						Toast.makeText(getActivity(), "录音权限未开启",
								Toast.LENGTH_SHORT).show();
						mButtonListener.onButtonClickListener(true, false, 0);
						mButtonListener.Startrecording();

					} else {
						System.out.print("正在录音，点击暂停,现在录音状态为暂停");
						System.out.print(" myRecAudioFile.getPath  existsmPathurl   ===     "
								+ file.exists());

						if (inThePause) {
							// Merging on each pause keeps mPathurl ready for playback and for
							// completeVoice.
							getInputCollection(mList, false);
						}
						if (mButtonListener != null) {
							mButtonListener.onButtonClickListener(true, true,
									0);
							mButtonListener.Suspend();
						}
					}

				}
			} catch (Exception e) {
				System.out.print("第n次录制");
			}
		}
	}

	/**
	 * Returns a prepared player for the file, or null when the path is null or setDataSource or
	 * prepare throw an IOException.
	 */
	private MediaPlayer checkResult(String mFilePath) {
		MediaPlayer mp;
		if (mFilePath == null) {
			mp = null;
		} else {
			mp = new MediaPlayer();
			try {
				mp.setDataSource(mFilePath);
				mp.prepare();
			} catch (IOException e) {
				mp = null;
				Log.e("", "IOException", e);
			}

		}
		return mp;
	}

	/**
	 * 获取音频时长.
	 * 
	 * @param mFilePath
	 *            音频文件路径
	 * @return duration 时长
	 */
	public int getVoiceDuration(String mFilePath) {
		MediaPlayer mp = checkResult(mFilePath);
		int duration = -1;
		if (mp == null) {
			duration = -1;
		} else {
			duration = mp.getDuration();
			mp.release();
		}
		return duration;
	}

	/**
	 * Stops ticks and playback. If a segment is still recording, it is stopped, appended and
	 * merged. The state is then reset and the clip is handed over.
	 */
	public void completeVoice() {

		if (timerTask != null) {
			timerTask.cancel();
		}
		if (mTimer != null) {
			mTimer.cancel();
		}

		getIsPlaying();

		// When paused, the merge already happened at the pause, so mPathurl is current.
		if (!inThePause && mMediaRecorder != null) {
			try {
				recodeStop();
				mList.add(myRecAudioFile.getPath());
				getInputCollection(mList, false);
			} catch (RuntimeException e) {
				Log.e("", "completeVoice  == " + e);
				if (mMediaRecorder != null) {
					mMediaRecorder.release();
					mMediaRecorder = null;
				}
			}
		}

		isPause = false;
		inThePause = false;
		mIsStopRecord = true;

		Intent mIntent;
		if (TextUtils.isEmpty(((ReleaseFragmentActivity) getActivity())
				.getmType())) {
			mIntent = new Intent(getActivity(), ReleaseContentDataActivity.class);
		} else {
			mIntent = new Intent();
		}
		mIntent.putExtra("mPosition", "1");
		mIntent.putExtra("mPathurl", mPathurl);

		// Sent as the label shows it: 26 ticks give "25", and the 180 limit is sent unchanged.
		if (mSecond == 180) {
			mIntent.putExtra("mSecond", mSecond + "");

		} else {
			mIntent.putExtra("mSecond", (mSecond - 1) + "");
		}
		if (!TextUtils.isEmpty(((ReleaseFragmentActivity) getActivity())
				.getmKeyword())) {
			mIntent.putExtra("mKeyword",
					((ReleaseFragmentActivity) getActivity()).getmKeyword());
		}
		if (!TextUtils.isEmpty(((ReleaseFragmentActivity) getActivity())
				.getmType())) {
			mIntent.putExtra("mType",
					((ReleaseFragmentActivity) getActivity()).getmType());
			getActivity().setResult(Activity.RESULT_OK, mIntent);
		} else {
			startActivity(mIntent);
		}
		// Restores the idle UI and counter before the activity finishes.
		mStart = true;
		mImageView_voice.setImageResource(R.drawable.voice_release_music01);
		mTv_time.setVisibility(View.GONE);
		mSecond = 0;
		getActivity().finish();
	}

	/**
	 * Acts only while the player is playing: it frees the player, restores the idle UI and tells
	 * the host.
	 */
	private void getIsPlaying() {
		try {
			if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
				mMediaPlayer.stop();
				mMediaPlayer.release();
				mMediaPlayer = null;

				if (mButtonListener != null) {
					mButtonListener.onButtonClickListener(false, false, 0);
					mButtonListener.Rerecording();
				}

				mTv_time.setVisibility(View.GONE);
				mImageView_play.setVisibility(View.GONE);
				mImageView_voice
						.setImageResource(R.drawable.voice_release_music01);
			}
		} catch (IllegalStateException e) {
			Log.e("audio", "IllegalStateException", e);
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}

	/**
	 * Discards the whole take. It makes a new segment list, drops queued ticks, stops any timer,
	 * recorder and player, clears the path, returns to the fresh-start state and deletes every
	 * file in the folder.
	 */
	public void rerecordedVoice() {
		mList = new ArrayList<String>();
		// The tick task posts what=1, so this drops ticks already queued but not yet handled.
		handler.removeMessages(1);
		getIsPlaying();
		if (mButtonListener != null) {
			mButtonListener.Rerecording();
		}

		if (mImageView_voice != null) {
			mImageView_voice
					.setImageResource(R.drawable.voice_release_music01);
		}
		if (mTv_time != null) {
			mTv_time.setVisibility(View.INVISIBLE);
			mTv_time.setText("180\"");
		}
		mSecond = 0;
		if (mTimer != null) {
			mTimer.cancel();
		}
		if (timerTask != null) {
			timerTask.cancel();
		}
		mPathurl = null;
		isPause = false;
		inThePause = false;
		mStart = true;
		try {
			// recodeStop may throw if the recorder captured nothing; the catch releases the
			// recorder so it is not left open.
			recodeStop();
		} catch (RuntimeException e) {
			Log.e("", "rerecordedVoice  == " + e);
			if (mMediaRecorder != null) {
				mMediaRecorder.release();
				mMediaRecorder = null;
			}
		}
		mIsStopRecord = true;
		deleteLisAlltRecord();
	}

	/**
	 * The voice icon only plays, and only when paused with a merged clip; this handler never
	 * starts or pauses recording.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mImageView_voice:
			Log.e("", "mImageView_voice   ===  " + inThePause);
			if (inThePause && !TextUtils.isEmpty(mPathurl)) {
				mButtonListener.onButtonClickListener(false, false, 100);
				mButtonListener.Play();
				playAudio(mPathurl);
			}

			break;
		case R.id.mIv_voice_del:
			rerecordedVoice();
			break;

		default:
			break;
		}

	}

	/**
	 * Works as a toggle: a tap while playing stops and frees the player and restores the time
	 * label. Otherwise it picks an audio route and starts asynchronous playback.
	 */
	private void playAudio(String audioPath) {
		try {

			if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
				mMediaPlayer.stop();
				mMediaPlayer.release();
				mMediaPlayer = null;
				mButtonListener.onButtonClickListener(false, false, 101);
				mButtonListener.Stopplay();
				mTv_time.setVisibility(View.VISIBLE);
				mTv_time.setText(mSecond - 1 + "\"");
				mImageView_play.setVisibility(View.GONE);
				mImageView_voice
						.setImageResource(R.drawable.icon_sound_voice_0);

				return;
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
			AudioManager audioManager = (AudioManager) getActivity()
					.getSystemService(Service.AUDIO_SERVICE);
			// A wired headset or the stored earpiece preference sends sound to the voice-call
			// stream with the speaker off; otherwise the speaker plays the ring stream in normal
			// mode.
			if (audioManager.isWiredHeadsetOn()) {
				audioManager.setSpeakerphoneOn(false);
				mMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
			} else if (PreferencesUtils.getHasEar(getActivity())) {
				audioManager.setSpeakerphoneOn(false);
				audioManager.setMode(AudioManager.MODE_IN_CALL);
				mMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
			} else {// 设置为扬声器播放
				audioManager.setMode(AudioManager.MODE_NORMAL);
				audioManager.setSpeakerphoneOn(true);
				mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
			}

			// reset puts the player back to idle so setDataSource is accepted.
			mMediaPlayer.reset();
			mMediaPlayer.setDataSource(audioPath);
			// On completion the UI returns to the paused look and the player is released, so the
			// next tap builds a new one.
			mMediaPlayer
					.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {

							mButtonListener.onButtonClickListener(false, false,
									101);
							mButtonListener.Stopplay();
							mTv_time.setVisibility(View.VISIBLE);
							mTv_time.setText(mSecond - 1 + "\"");
							mImageView_play.setVisibility(View.GONE);
							mImageView_voice
									.setImageResource(R.drawable.icon_sound_voice_0);
							mMediaPlayer.release();
							mMediaPlayer = null;
						}
					});
			mMediaPlayer.prepareAsync();
			mMediaPlayer
					.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
						@Override
						public void onPrepared(MediaPlayer mp) {
							mp.start();
							mTv_time.setVisibility(View.GONE);
							mImageView_voice
									.setImageResource(R.drawable.icon_sound_voice_0);
							mImageView_play.setVisibility(View.VISIBLE);
							mImageView_play
									.setImageResource(R.drawable.icon_release_zt);
						}
					});
		} catch (Exception e) {
			Log.e("TAG", "playAudio IOException", e);
		}
	}
}

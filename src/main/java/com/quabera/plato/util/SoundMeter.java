/*
 * Records microphone audio into AMR files named by a path prefix and a timestamp. While recording,
 * a timer reports the amplitude to a RecordListener every 200 ms. When a recording ends, the file
 * is reopened with MediaPlayer to sort the result into failed, too short (under 1000 ms) or valid.
 * start forgets earlier segments. Each delayStop keeps the finished file, and a later resume
 * followed by another delayStop appends the new segment to it, dropping the second file's header.
 * Reaching the maximum duration fires onTooLong and then delayStop. The context must be an
 * Activity for the amplitude callbacks to work.
 */
package com.quabera.plato.util;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/** 该类可以很方便的实现录音功能 */
public class SoundMeter {
	/**
	 * Weight of the newest sample in the moving average; the previous average keeps the remaining
	 * 0.4.
	 */
	static final private double EMA_FILTER = 0.6;
	/**
	 * Number of bytes skipped at the start of each appended file, which is the size of the AMR-NB
	 * file header.
	 */
	private static final int HEAD_LENGTH = 6;
	/**
	 * Three minutes plus 800 ms, in milliseconds.
	 */
	private static final int DEFAULT_MAX_DURATION = 180 * 1000 + 800;
	/**
	 * Recordings shorter than this many milliseconds are reported through onTooShort.
	 */
	private static final int DEFAULT_MIN_DURATION = 1000;
	private static final String TAG = SoundMeter.class.getSimpleName();
	private MediaRecorder mRecorder;
	private String mPath;
	private double mEMA = 0.0;
	/** 录制定时任务 */
	private Timer mTimer = new Timer();
	private Context mContext;
	private boolean mIsRecording = false;
	private RecordListener mListener;
	private AudioManager mAudioManager;
	/**
	 * The accumulated recording across segments. It stays null until the first delayStop finishes,
	 * and clearRecord resets it.
	 */
	private File mPrevFile;
	/**
	 * The file currently being written. After a merge it points to the merged file.
	 */
	private String mFilePath;
	public ReAudioListener reaudioListener;

	/** 录音停止回调 */
	public interface ReAudioListener {
		void onItemClick();
	}

	@Deprecated
	public SoundMeter() {

	}

	/**
	 * @param context
	 * 			录音上下文
	 * @param path
	 *			录音文件存储路径
	 */
	public SoundMeter(Context context, String path) {
		this.mPath = path;
		this.mContext = context;
		mRecorder = new MediaRecorder();
		mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		if (TextUtils.isEmpty(this.mPath))
			Log.e(TAG, "file path is empty!");
	}

	public void setReaudioListener(ReAudioListener reaudioListener) {
		this.reaudioListener = reaudioListener;
	}

	private void init() {
		mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);

		mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		// 自动录制的地址
		mFilePath = mPath + System.currentTimeMillis() + ".amr";
		mRecorder.setOutputFile(mFilePath);
		// 设置最大录音的时长
		mRecorder.setMaxDuration(DEFAULT_MAX_DURATION);
		mRecorder.setOnInfoListener((mr, what, extra) -> {

			switch (what) {
				case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
					Log.e(TAG, "Max duration reached");
					if (mListener != null) {
						mListener.onTooLong();
					}
					delayStop();
					break;
			}

		});
	}

	/** 开始 */
	public void start() {
		// Clearing first keeps this recording from being merged with segments from an earlier
		// session.
		clearRecord();
		resume();
	}

	/** 开始 */
	public void resume() {
		if (mRecorder == null) {
			mRecorder = new MediaRecorder();
		}
		// reset returns the recorder to idle so init can configure it again, which is needed after
		// pause has stopped it.
		mRecorder.reset();
		init();
		try {
			mRecorder.prepare();
			mRecorder.start();
			mIsRecording = true;
			// A cancelled Timer cannot be scheduled again, so the old one is cancelled and a new
			// one is created on each start.
			if (mTimer != null) {
				mTimer.cancel();
			}
			mTimer = new Timer();
			mTimer.schedule(new MyTimerTask(), 0, 200);
			mEMA = 0.0;

			if (mListener != null) {
				mListener.onStart();
			}
		} catch (IOException e) {
			mIsRecording = false;
			Log.e(TAG, "error in start()", e);
			if (mListener != null) {
				mListener.onError(null);
			}
		}
	}

	/** 延迟停止录音 */
	public void delayStop() {
		// The handler runs on the main looper, so the runnable and the listener callbacks run on
		// the UI thread 500 ms later.
		Handler handler = new Handler(mContext.getMainLooper());
		Runnable runnable = () -> {
			if (mRecorder != null) {
				release();
				// The first finished segment becomes mPrevFile. Later segments are merged into a
				// new file that becomes both mPrevFile and mFilePath.
				if (mPrevFile == null) {
					mPrevFile = new File(mFilePath);
				} else {
					mergerRecordings(mPrevFile, new File(mFilePath));
				}
				// getVoiceDuration returns -1 when the file cannot be opened, and this is reported
				// as microphone permission being off. Each call reopens the file.
				if (getVoiceDuration() == -1) {
					if (mListener != null) {
						mListener.onError("录音权限未开启");
					}
				} else if (getVoiceDuration() < DEFAULT_MIN_DURATION) {
					if (mListener != null) {
						mListener.onTooShort();
					}
				} else {
					if (mListener != null) {
						mListener.onStop();
					}
				}
			} else {
				if (mListener != null) {
					mListener.onError(null);
				}
			}
		};
		handler.postDelayed(runnable, 500);
	}

	/** 取消录制 */
	public void cancel() {
		// The recorded file is left in place, and the listener gets onError(null) instead of a
		// stop event.
		release();
		if (mListener != null) {
			mListener.onError(null);
		}
	}

	/** 停止录音 */
	public void stop() {
		// Releases the recorder at once and does no merge, unlike delayStop. The timer is not
		// cancelled here; its task cancels itself on the next tick once mIsRecording is false.
		mIsRecording = false;
		if (mRecorder != null) {
			mRecorder.release();
			mRecorder = null;
			if (getVoiceDuration() == -1) {
				if (mListener != null) {
					mListener.onError("录音权限未开启");
				}
			} else if (getVoiceDuration() < DEFAULT_MIN_DURATION) {
				if (mListener != null) {
					mListener.onTooShort();
				}
			} else {
				if (mListener != null) {
					mListener.onStop();
				}
			}
		} else {
			if (mListener != null) {
				mListener.onError(null);
			}
		}
	}

	/** 暂停 */
	public void pause() {
		if (mRecorder != null) {
			// Stops the recorder without releasing it; resume then resets it and writes to a new
			// file.
			mRecorder.stop();
		}
	}

	public void clearRecord() {
		mPrevFile = null;
		mFilePath = null;
	}

	public double getAmplitude() {
		// getMaxAmplitude returns the peak since its last call, so each poll measures a new
		// window. Example: a peak of 5400 gives 2.0.
		return mRecorder != null ? (mRecorder.getMaxAmplitude() / 2700.0) : 0.0;
	}

	/**
	 * 获取当前录音Amplitude
	 *
	 * @return 指数级索引值
	 */
	public double getAmplitudeEMA() {
		double amp = getAmplitude();
		// Example: with a previous average of 1.0 and a new sample of 2.0, the result is 0.6 × 2.0
		// + 0.4 × 1.0 = 1.6.
		mEMA = EMA_FILTER * amp + (1.0 - EMA_FILTER) * mEMA;
		return mEMA;
	}

	/**
	 * 提供定时器
	 */
	class MyTimerTask extends TimerTask {

		@Override
		public void run() {
			// The final tick still reports an amplitude, which is 0.0 if the recorder has already
			// been released.
			if (!SoundMeter.this.mIsRecording) {
				mTimer.cancel();
				mTimer.purge();
			}
			if (mListener != null) {
				((Activity) mContext).runOnUiThread(() -> mListener.onAmplitude(getAmplitude()));
			}
		}
	}

	/** 录音事件接口 */
	public interface RecordListener {

		/** 开始录音 */
		void onStart();

		/** 录音失败 */
		void onError(String msg);

		/**
		 * 录音状态检测
		 *
		 * @param ampiutude
		 *            当前音频值
		 */
		void onAmplitude(double ampiutude);

		/** 录音结束 最小音频有效录制时间 */
		void onTooShort();

		/** 录音结束 最大音频有效录制时间 */
		void onTooLong();

		/** 录音结束 有效 */
		void onStop();
	}

	/** 设置录音事件监听 */
	public void setRecordListener(RecordListener listener) {
		mListener = listener;
	}

	private MediaPlayer checkResult() {
		MediaPlayer mp = null;
		// Null when no recording has been set up, or after clearRecord.
		if (mFilePath == null) {
			mp = null;
		} else {
			mp = new MediaPlayer();
			try {
				mp.setDataSource(mFilePath);
				// prepare reads the file, so an unreadable or missing file leads to a null player.
				mp.prepare();
			} catch (IOException e) {
				Log.e(TAG, "IOException", e);
				mp = null;
			}
		}
		return mp;
	}

	public int getVoiceDuration() {
		MediaPlayer mp = checkResult();
		int duration;
		if (mp == null) {
			duration = -1;
		} else {
			duration = mp.getDuration();
			mp.release();
		}
		return duration;
	}

	public String getPath() {
		return mPath;
	}

	public String getFilePath() {
		return mFilePath;
	}

	/** 合并两段录音文件，合并后就删除这两个文件 */
	private void mergerRecordings(File preFile, File nextFile) {
		// The merged output gets a new timestamped name. Both input files are deleted in the
		// finally block, even if copying failed.
		mFilePath = mPath + System.currentTimeMillis() + ".amr";
		mPrevFile = new File(mFilePath);
		FileOutputStream fos = null;
		FileInputStream fis1 = null;
		FileInputStream fis2 = null;
		try {
			fos = new FileOutputStream(mFilePath);
			fis1 = new FileInputStream(preFile);
			// The buffer is sized to the bytes available, with a minimum of 1, so the file is
			// usually copied in a single read.
			byte[] buf1 = new byte[Math.max(fis1.available(), 1)];
			int len;
			while ((len = fis1.read(buf1)) != -1) {
				fos.write(buf1, 0, len);
			}
			fos.flush();
			fis1.close();
			fis2 = new FileInputStream(nextFile);
			byte[] buf2 = new byte[Math.max(fis2.available(), 1)];
			int skip = HEAD_LENGTH;
			while ((len = fis2.read(buf2)) != -1) {
				// Header bytes may span several reads. Example: a first read of 3 bytes writes
				// nothing and leaves skip at 3; a following read of 100 bytes writes its last 97.
				int off = Math.min(skip, len);
				fos.write(buf2, off, len - off);
				skip -= off;
			}
			fos.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			nextFile.delete();
			preFile.delete();
			try {
				if (fis1 != null) {
					fis1.close();
				}
				if (fis2 != null) {
					fis2.close();
				}
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/** 释放录音资源 */
	public void release() {
		mIsRecording = false;
		if (mRecorder != null) {
			mRecorder.release();
			mRecorder = null;
		}
		if (mTimer != null) {
			mTimer.cancel();
			mTimer.purge();
		}
	}

	/**
	 * 开始录音
	 *
	 * @deprecated
	 */
	@Deprecated
	public void start(String name) {
		// The deprecated flow runs only when external storage is mounted and no recorder exists.
		// It writes to the plato folder of external storage, and at the maximum duration it
		// notifies reaudioListener and releases the recorder.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			return;
		}
		if (mRecorder == null) {
			mRecorder = new MediaRecorder();

			mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);

			mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			mRecorder.setOutputFile(Environment.getExternalStorageDirectory() + "/plato/" + name);
			// 设置最大录音的时长
			mRecorder.setMaxDuration(DEFAULT_MAX_DURATION);
			mRecorder.setOnInfoListener((mr, what, extra) -> {
				switch (what) {
					case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
						if (reaudioListener != null) {
							reaudioListener.onItemClick();
						}
						if (mRecorder != null) {
							mRecorder.release();
							mRecorder = null;
							Log.d(TAG, "surfaceDestroyed release mRecorder");
						}
						break;
				}

			});
			try {
				mRecorder.prepare();
				mRecorder.start();
				// 重置音量
				mEMA = 0.0;
			} catch (IOException e) {
				System.out.print(e.getMessage());
			}

		}
	}
}

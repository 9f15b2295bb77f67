/*
 * Plays audio from a URL through one lazily created MediaPlayer. Output goes to a wired headset,
 * to the earpiece when a stored preference asks for it, or else to the speaker. Start, stop and
 * error are reported to one listener together with a tag for the current clip. play(url, tag) acts
 * as a toggle when the same tag arrives again. playMusic loops and leaves the tag alone, and
 * release frees the player so the next call builds a new one.
 */
package com.quabera.plato.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * 用于播放音频
 * 
 */
public class AudioHelper {
	public static final String TAG = AudioHelper.class.getSimpleName();

	private MediaPlayer mMediaPlayer;

	private AudioManager mAudioManager;

	private Context mContext;

	private AudioPlayListener mListener;

	/**
	 * Tag of the clip started by play; cleared on completion, error, stop, release and on a
	 * repeated tag.
	 */
	private Object mTag;

	/**
	 * Defaults to true, so repeating a tag stops playback instead of restarting it.
	 */
	private boolean mNotPlayIfSameTag = true;

	public AudioHelper(Context context) {
		mContext = context;
		mAudioManager = (AudioManager) mContext
				.getSystemService(Context.AUDIO_SERVICE);

	}

	/**
	 * Same routing as play, but the clip loops and mTag is not changed, so the listener receives
	 * whatever tag was last set.
	 */
	public void playMusic(final String url) {
		if (mMediaPlayer == null) {
			mMediaPlayer = new MediaPlayer();
		}

		// A running clip is stopped and reported with its old tag before the player is reused.
		if (mMediaPlayer.isPlaying()) {
			mMediaPlayer.stop();
			if (mListener != null) {
				mListener.onStop(mTag);
			}
		}
		// reset returns the player to the idle state so setDataSource can be called again.
		mMediaPlayer.reset();

		// When music volume is zero it is raised to 1 and the system volume UI is shown.
		if (mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
			mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
					1,
					AudioManager.FLAG_SHOW_UI);
		}

		if (mAudioManager.isWiredHeadsetOn()) {
			mAudioManager.setSpeakerphoneOn(false);
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		} else if (PreferencesUtils.getHasEar(mContext)) {
			mAudioManager.setSpeakerphoneOn(false);
			mAudioManager.setMode(AudioManager.MODE_IN_CALL);
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		} else {
			mAudioManager.setMode(AudioManager.MODE_NORMAL);
			mAudioManager.setSpeakerphoneOn(true);
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		}

		try {
			mMediaPlayer.setDataSource(url);
			// Preparation is asynchronous; playback actually begins in onPrepared.
			mMediaPlayer.prepareAsync();
			mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

				@Override
				public void onPrepared(MediaPlayer mp) {

					// While looping, the completion listener is not reached during normal
					// playback.
					mp.setLooping(true);
					mp.start();
					if (mListener != null) {
						mListener.onStart(mTag);
					}
				}
			});

			mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer mp) {
					if (mListener != null) {
						mListener.onStop(mTag);
					}
					mTag = null;

				}
			});

			mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					if (mListener != null) {
						mListener.onError();
					}
					mTag = null;

					// Returning false makes MediaPlayer also call the completion listener, so
					// onStop follows with a null tag.
					return false;
				}
			});

		} catch (IOException e) { // IO错误,路径找不到文件等,会产生此异常
			Log.e(TAG, "IOException", e);
			if (mListener != null) {
				mListener.onError();
			}
			// A failed setDataSource is reported as an error and the tag is cleared.
			mTag = null;
		}
	}

	public void play(final String url, Object tag) {
		if (mMediaPlayer == null) {
			mMediaPlayer = new MediaPlayer();
		}
		if (mMediaPlayer.isPlaying()) {
			mMediaPlayer.stop();
			if (mListener != null) {
				mListener.onStop(mTag);
			}
		}
		mMediaPlayer.reset();

		// The check comes after stop and reset, so a repeat acts as stop: play(u,"a") twice stops
		// playback and clears the tag, and a third call plays again.
		if (mNotPlayIfSameTag && tag != null && tag.equals(mTag)) {
			mTag = null;
			return;
		}
		mTag = tag;

		if (mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
			mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
					1,
					AudioManager.FLAG_SHOW_UI);
		}

		if (mAudioManager.isWiredHeadsetOn()) {
			mAudioManager.setSpeakerphoneOn(false);
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		} else if (PreferencesUtils.getHasEar(mContext)) {
			mAudioManager.setSpeakerphoneOn(false);
			mAudioManager.setMode(AudioManager.MODE_IN_CALL);
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		} else {
			mAudioManager.setMode(AudioManager.MODE_NORMAL);
			mAudioManager.setSpeakerphoneOn(true);
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		}

		try {
			mMediaPlayer.setDataSource(url);
			mMediaPlayer.prepareAsync();
			mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

				@Override
				public void onPrepared(MediaPlayer mp) {
					mp.start();
					if (mListener != null) {
						mListener.onStart(mTag);
					}
				}
			});

			mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer mp) {
					if (mListener != null) {
						mListener.onStop(mTag);
					}
					mTag = null;

				}
			});

			mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					if (mListener != null) {
						mListener.onError();
					}
					mTag = null;

					return false;
				}
			});

		} catch (IOException e) { // IO错误,路径找不到文件等,会产生此异常
			Log.e(TAG, "IOException", e);
			if (mListener != null) {
				mListener.onError();
			}
			mTag = null;
		}
	}

	public void play(final String url) {
		// A fresh Object never equals the previous tag, so this overload always plays.
		play(url, new Object());
	}

	public void stop() {
		// onStop fires only when something was playing, but the tag is cleared in every case.
		if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
			mMediaPlayer.stop();

			if (mListener != null) {
				mListener.onStop(mTag);
			}

		}
		mTag = null;

	}

	public void release() {
		if (mMediaPlayer != null) {
			// After release the player is null; the next play or playMusic creates a new one.
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
		mTag = null;
	}

	/**
	 * 播放器是否在播放
	 * 
	 * @return true是
	 */
	public boolean isPlay() {
		// Returns false when no player exists yet or after release.
		return mMediaPlayer != null ? mMediaPlayer.isPlaying() : false;
	}

	/**
	 * 设置监听器
	 * 
	 * @param listener
	 */
	public void setAudioPlayListener(AudioPlayListener listener) {
		this.mListener = listener;
	}

	/**
	 * 获取当前播放音频设置的tag
	 */
	public Object getTag() {
		return mTag;
	}

	/**
	 * play方法传入的tag与当前播放的tag相同时,不播放
	 * 
	 * @see #play(String, Object)
	 */
	public void setNotPlayIfSameTag(boolean notPlay) {
		mNotPlayIfSameTag = notPlay;
	}

	/**
	 * 音频播放监听器
	 * 
	 * 
	 */
	public interface AudioPlayListener {
		/**
		 * 播放开始时调用
		 * 
		 * @param tag
		 */
		void onStart(Object tag);

		/**
		 * 播放结束时调用
		 * 
		 * @param tag
		 */
		void onStop(Object tag);

		/**
		 * 播放出错时调用
		 */
		void onError();
	}

}

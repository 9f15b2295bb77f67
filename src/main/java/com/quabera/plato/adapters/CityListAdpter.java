/*
 * List adapter for user rows, recycled through a static ViewHolder. Each row shows name and sex,
 * an avatar with degree, mood and lock, a friendly login time, the province, a short bio, a match
 * label and a voice button. The voice field decides the button: "-1" hides it, "0" shows it with
 * mood "6" and no duration, and any other value shows it with the user's mood and that value as
 * the duration. A tap on the button looks the row up again and, for a real recording only, hands
 * the button and user to the RemMediaPlayerListener, which does the playing.
 */
package com.quabera.plato.adapters;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.entity.UserList;
import com.quabera.plato.net.AudioLoader;
import com.quabera.plato.util.Commentutils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.ButtonPaoPao;
import com.quabera.plato.view.PlatoAvatarView;
import com.quabera.plato.view.PlatoNameView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.IOException;
import java.util.List;

@SuppressLint("NewApi")
public class CityListAdpter extends BaseAdapter {
	private List<UserList> listmap;
	private Context context;
	private boolean isVisitor = false;
	/**
	 * Scratch reference shared by getView and every click listener; it holds whichever row was
	 * bound or clicked last, so it is re-read from listmap before each use.
	 */
	private UserList user;
	/**
	 * Receives voice taps; while it is null, taps do nothing.
	 */
	public RemMediaPlayerListener remMediaPlayerListener;
	private AudioLoader loader = null;
	private MediaPlayer mMediaPlayer;
	private DisplayImageOptions options;
	private ButtonPaoPao mViewCurrentPlaying;

	public interface RemMediaPlayerListener {
		void onMediaPlayerItemClick(final ButtonPaoPao v, final UserList uList);
	}

	public void setRemMediaPlayerListener(final RemMediaPlayerListener remMediaPlayerListener) {
		this.remMediaPlayerListener = remMediaPlayerListener;
	}

	/**
	 * Replaces the list reference instead of copying it, so later changes to the caller's list
	 * show on the next redraw.
	 */
	public void setListData(final List<UserList> listmap) {
		this.listmap = listmap;
		notifyDataSetChanged();
	}

	public CityListAdpter(final Context convert, final List<UserList> listmap) {
		this.context = convert;
		this.listmap = listmap;
		options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.icon_image_photo).showImageOnFail(R.drawable.icon_image_photo).build();
	}

	public void setIsvisitor() {
		isVisitor = true;
	}

	@Override
	public int getCount() {
		return listmap.size();
	}

	@Override
	public Object getItem(final int position) {
		return listmap.get(position);
	}

	@Override
	public long getItemId(final int position) {
		// The position doubles as the id, so ids do not follow a user across setListData.
		return position;
	}

	@SuppressLint("NewApi")
	@TargetApi(16)
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.activity_dynamicmessage_item, null);
			holder = new ViewHolder();
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.iv_photo = (PlatoAvatarView) convertView.findViewById(R.id.iv_photo);
			holder.tv_name = (PlatoNameView) convertView.findViewById(R.id.tv_name);
			holder.tv_dream = (TextView) convertView.findViewById(R.id.tv_dream);
			holder.tv_job = (TextView) convertView.findViewById(R.id.tv_job);
			holder.bt_audio = (ButtonPaoPao) convertView.findViewById(R.id.bt_audio);
			holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		user = listmap.get(position);
		holder.tv_name.setName(user.getNickname());
		holder.tv_name.setSex(user.getSex());
		holder.iv_photo.setAvatar(user.getPhoto(), user.getDegree());
		holder.tv_time.setText(Commentutils.friendly_time(user.getLogindate()));
		holder.tv_job.setText(user.getProvince());
		holder.iv_photo.setMood(user.getMood());
		holder.tv_content.setText(user.getBrife());
		// Any islock value other than "1" or "-1" leaves the recycled view's lock state as it was.
		if ("1".equals(user.getIslock())) {
			holder.iv_photo.setLock(true);
		} else if ("-1".equals(user.getIslock())) {
			holder.iv_photo.setLock(false);
		}

		// Match counts "1" and "2" share one background and colour, and "3" gets its own; any
		// other value keeps whatever the recycled view last showed. For example, matchnum "3"
		// gives the label "3" plus the fixed suffix on the 3lei background.
		if ("1".endsWith(user.getMatchnum())) {
			holder.tv_dream.setText(user.getMatchnum() + "类爱情观相同");
			holder.tv_dream.setBackgroundResource(R.drawable.icon_bg_dream_12lei);
			holder.tv_dream.setTextColor(context.getResources().getColor(R.color.dream_12lei));
		} else if ("2".endsWith(user.getMatchnum())) {
			holder.tv_dream.setText(user.getMatchnum() + "类爱情观相同");
			holder.tv_dream.setBackgroundResource(R.drawable.icon_bg_dream_12lei);
			holder.tv_dream.setTextColor(context.getResources().getColor(R.color.dream_12lei));
		} else if ("3".endsWith(user.getMatchnum())) {
			holder.tv_dream.setText(user.getMatchnum() + "类爱情观相同");
			holder.tv_dream.setBackgroundResource(R.drawable.icon_bg_dream_3lei);
			holder.tv_dream.setTextColor(context.getResources().getColor(R.color.dream_3lei));
		}

		if ("-1".equals(user.getVoice())) {
			holder.bt_audio.setVisibility(View.GONE);
		} else if ("0".equals(user.getVoice())) {
			holder.bt_audio.setVisibility(View.VISIBLE);
			// Each bind resets the button to the not-playing state, so a recycled row never shows
			// another row's playback.
			holder.bt_audio.setIsPaused(false);
			holder.bt_audio.setMood("6");
		} else {
			holder.bt_audio.setVisibility(View.VISIBLE);
			holder.bt_audio.setIsPaused(false);
			holder.bt_audio.setMood(user.getMood());
			holder.bt_audio.setTime(user.getVoice());
		}
		user.getVoiceurl();
		// A new listener per bind pins this row's position, so a click resolves the user shown in
		// that row now rather than the last one bound.
		holder.bt_audio.setOnClickListener(new MyButtonListener(context, holder.bt_audio, position));
		return convertView;
	}

	public static class ViewHolder {
		PlatoNameView tv_name;
		TextView tv_content;
		PlatoAvatarView iv_photo;
		ButtonPaoPao bt_audio;
		TextView tv_dream;
		TextView tv_job;
		TextView tv_time;
	}

	private final class MyButtonListener implements View.OnClickListener {
		private Context context;
		private ButtonPaoPao bt_audio;
		private int position;

		public MyButtonListener(final Context convert, final ButtonPaoPao bt_audio, final int position) {
			this.context = convert;
			this.bt_audio = bt_audio;
			this.position = position;
		}

		@Override
		public void onClick(final View v) {
			switch (v.getId()) {
			case R.id.bt_audio:
				// Looked up at click time from the current list; voices of "-1" and "0" are
				// filtered out, so only rows with a duration reach the listener.
				user = listmap.get(position);
				if (remMediaPlayerListener != null && !"-1".equals(user.getVoice()) && !"0".equals(user.getVoice())) {
					remMediaPlayerListener.onMediaPlayerItemClick(bt_audio, user);
				}
				break;
			default:
				break;
			}
		}
	}

	private void playAudio(final ButtonPaoPao viewAudio, final String audioPath) {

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
		} catch (final IllegalStateException e) {
			Log.e("audio", "IllegalStateException", e);
			mMediaPlayer.release();
			mMediaPlayer = null;
		}

		if (mMediaPlayer == null) {
			mMediaPlayer = new MediaPlayer();
		}
		final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		if (PreferencesUtils.getHasEar(this.context)) {
			audioManager.setSpeakerphoneOn(false);
			audioManager.setMode(AudioManager.MODE_IN_CALL);
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
		} else {
			audioManager.setMode(AudioManager.MODE_NORMAL);
			audioManager.setSpeakerphoneOn(true);
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
		}
		try {
			mMediaPlayer.reset();
			mMediaPlayer.setDataSource(audioPath);
			mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(final MediaPlayer mp) {
					mViewCurrentPlaying = null;
					mMediaPlayer.release();
					mMediaPlayer = null;
					viewAudio.setIsPaused(false);
				}
			});
			mMediaPlayer.prepareAsync();
			mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(final MediaPlayer mp) {
					mp.start();
					mViewCurrentPlaying = viewAudio;
					viewAudio.setIsPaused(true);
				}
			});
		} catch (final IOException e) {
			Log.e("TAG", "playAudio IOException", e);
		}
	}
}

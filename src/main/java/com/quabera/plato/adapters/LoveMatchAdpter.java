/*
 * Binds a list of UserList entries into recycled row views, filling the name, avatar, login time,
 * province, brief text, a match-count tag and a voice button for each row. The child views of each
 * row are cached in a ViewHolder stored as the row's tag, so inflation happens only when no
 * recycled view is supplied. Tapping the voice button looks up that row's user by position and
 * passes the button and user to an externally set RemMediaPlayerListener. It does this only when
 * the voice value marks a playable clip.
 */
package com.quabera.plato.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.entity.UserList;
import com.quabera.plato.util.Commentutils;
import com.quabera.plato.view.ButtonPaoPao;
import com.quabera.plato.view.PlatoAvatarView;
import com.quabera.plato.view.PlatoNameView;

import java.util.List;

public class LoveMatchAdpter extends BaseAdapter {

	private Context context;
	private List<UserList> ulist;
	/**
	 * Shared by getView and the click listener, and overwritten on every bind and every click, so
	 * it holds whichever row was last touched.
	 */
	private UserList user;
	/**
	 * May stay null, in which case voice-button taps do nothing.
	 */
	public RemMediaPlayerListener remMediaPlayerListener;

	public void setRemMediaPlayerListener(RemMediaPlayerListener remMediaPlayerListener) {
		this.remMediaPlayerListener = remMediaPlayerListener;
	}

	public LoveMatchAdpter(Context context, List<UserList> ulist) {
		this.context = context;
		this.ulist = ulist;

	}

	/**
	 * Replaces the list reference and triggers a redraw of the visible rows through getView.
	 */
	public void setData(Context context, List<UserList> ulist) {
		this.context = context;
		this.ulist = ulist;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return ulist.size();
	}

	@Override
	public Object getItem(int position) {
		return ulist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids shift whenever the list is reordered.
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder holder = null;
		if (convertView == null) {
			view = LayoutInflater.from(context).inflate(R.layout.activity_dynamicmessage_item, null);
			holder = new ViewHolder();
			holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
			holder.iv_photo = (PlatoAvatarView) view.findViewById(R.id.iv_photo);
			holder.tv_name = (PlatoNameView) view.findViewById(R.id.tv_name);
			holder.tv_dream = (TextView) view.findViewById(R.id.tv_dream);
			holder.tv_job = (TextView) view.findViewById(R.id.tv_job);
			holder.bt_audio = (ButtonPaoPao) view.findViewById(R.id.bt_audio);
			holder.tv_content = (TextView) view.findViewById(R.id.tv_content);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// The row view may be recycled, so each field below overwrites what a previous user left.
		user = ulist.get(position);
		
			holder.tv_name.setName(user.getNickname());
			holder.tv_name.setSex(user.getSex());

			holder.iv_photo.setAvatar(user.getPhoto(), user.getDegree());

			holder.tv_time.setText(Commentutils.friendly_time(user.getLogindate()));
			holder.tv_job.setText(user.getProvince());
			holder.tv_content.setText(user.getBrife());

			holder.iv_photo.setMood(user.getMood());

			// Only "1" and "-1" change the lock. Any other value keeps the lock state the recycled
			// avatar already had.
			if ("1".equals(user.getIslock())) {
				holder.iv_photo.setLock(true);
			} else if ("-1".equals(user.getIslock())) {
				holder.iv_photo.setLock(false);

			}
			// "1" and "2" share the 12lei background and colour, and "3" uses the 3lei style. For
			// example, "2" shows "2类爱情观相同". Other values leave the tag untouched.
			if ("1".equals(user.getMatchnum())) {
				holder.tv_dream.setText(user.getMatchnum() + "类爱情观相同");
				holder.tv_dream.setBackgroundResource(R.drawable.icon_bg_dream_12lei);
				holder.tv_dream.setTextColor(context.getResources().getColor(R.color.dream_12lei));
			} else if ("2".equals(user.getMatchnum())) {
				holder.tv_dream.setText(user.getMatchnum() + "类爱情观相同");
				holder.tv_dream.setBackgroundResource(R.drawable.icon_bg_dream_12lei);
				holder.tv_dream.setTextColor(context.getResources().getColor(R.color.dream_12lei));
			} else if ("3".equals(user.getMatchnum())) {
				holder.tv_dream.setText(user.getMatchnum() + "类爱情观相同");
				holder.tv_dream.setBackgroundResource(R.drawable.icon_bg_dream_3lei);
				holder.tv_dream.setTextColor(context.getResources().getColor(R.color.dream_3lei));
			}

			// "-1" hides the voice button, "0" shows it without a playable clip
			if ("-1".equals(user.getVoice())) {
				holder.bt_audio.setVisibility(View.GONE);
			} else if ("0".equals(user.getVoice())) {
				holder.bt_audio.setVisibility(View.VISIBLE);
				holder.bt_audio.setIsPaused(false);
				holder.bt_audio.setMood("6");
			} else {
				holder.bt_audio.setVisibility(View.VISIBLE);
				holder.bt_audio.setIsPaused(false);
				holder.bt_audio.setMood(user.getMood());
				holder.bt_audio.setTime(user.getVoice());
			}
		
			// A fresh listener is attached on every bind, so a recycled button always reports its
			// current position.
			holder.bt_audio.setOnClickListener(new MyButtonListener(context, holder.bt_audio, position));
		return view;
	}

	public static class ViewHolder {
		TextView tv_time;
		PlatoAvatarView iv_photo;
		PlatoNameView tv_name;
		TextView tv_dream;
		TextView tv_job;
		ButtonPaoPao bt_audio;
		TextView tv_content;

	}

	/**
	 * Holds the position and button captured at bind time for one row.
	 */
	private final class MyButtonListener implements View.OnClickListener {

		private int position;
		private ButtonPaoPao bt_audio;
		private Context context;

		public MyButtonListener(Context context, ButtonPaoPao bt_audio, int position) {
			this.context = context;
			this.bt_audio = bt_audio;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.bt_audio:
				// Reads ulist at click time, so if setData swapped the list since binding, the
				// position indexes the new list.
				user = ulist.get(position);
				if (remMediaPlayerListener != null) {
					// "0" shows the button in getView, but a tap on it is ignored here, just like
					// "-1".
					if ("-1".equals(user.getVoice()) || "0".equals(user.getVoice()))
						return;
					remMediaPlayerListener.onMediaPlayerItemClick(bt_audio, user);
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Implemented by the host to play the clip belonging to the tapped row's user.
	 */
	public interface RemMediaPlayerListener {

		public void onMediaPlayerItemClick(ButtonPaoPao button_audio, final UserList user);
	}
}

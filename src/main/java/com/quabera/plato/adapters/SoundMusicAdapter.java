/*
 * Shows MusicName items in a list: each row's ButtonMusic gets the item's photo path, and its
 * TextView gets the item's name. getView reuses recycled rows through a ViewHolder stored as the
 * row's tag.
 */
package com.quabera.plato.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.entity.MusicName;
import com.quabera.plato.view.ButtonMusic;

import java.util.List;

public class SoundMusicAdapter extends BaseAdapter {
	private ViewHolder holder = null;
	private List<MusicName> musicNamelist;
	/**
	 * Item most recently bound by getView, reassigned on every call.
	 */
	private MusicName musicName;
	private Context context;
	private LayoutInflater mInflater;
	private Bitmap bmp;

	/**
	 * Keeps the list reference and builds the inflater once for every later getView.
	 */
	public SoundMusicAdapter(Context context, List<MusicName> musicNamelist) {
		this.context = context;
		this.musicNamelist = musicNamelist;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// musicNamelist must be non-null, or this throws NullPointerException.
		return musicNamelist.size();
	}

	@Override
	public Object getItem(int position) {
		return musicNamelist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.activity_soundmusic_item,
					null);
			holder.mIV_bg = (ButtonMusic) convertView.findViewById(R.id.mIV_bg);
			holder.mTV_content = (TextView) convertView
					.findViewById(R.id.mTV_content);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries its holder as the tag, so no lookups are repeated.
			holder = (ViewHolder) convertView.getTag();
		}
		musicName = musicNamelist.get(position);
		holder.mIV_bg.setPhotopath(musicName.getMusicphoto());
		holder.mTV_content.setText(musicName.getMusicname());
		return convertView;

	}

	public final class ViewHolder {
		public ButtonMusic mIV_bg;
		public TextView mTV_content;

	}
}

/*
 * Lists VoiceList items, each row showing the item's photo on a ButtonMusic and its name in a
 * TextView. Tapping the ButtonMusic runs MyButtonListener, which looks up the item at that row's
 * position. If a listener was registered through setVoiceListListener, it sets the button to
 * paused and passes the button and item on; with none, the tap does nothing. setAdapter swaps in a
 * new list and refreshes the rows.
 */
package com.quabera.plato.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.entity.VoiceList;
import com.quabera.plato.view.ButtonMusic;

import java.util.List;

public class VoiceListAdapter extends BaseAdapter{
	private boolean isPaused = true;
	private List<VoiceList> voiceLists;
	private Context context;
	private LayoutInflater mInflater;
	
	public VoiceListAdapter(Context context, List<VoiceList> voiceLists) {
		this.context = context;
		this.voiceLists = voiceLists;
		mInflater = LayoutInflater.from(context);
	}
	
	public void setVoiceListListener(mVoiceListListener voiceListListener) {
		// The field is read at tap time, so the listener may be set before or after rows are
		// bound.
		VoiceListListener = voiceListListener;
	}
	
	/** 语音列表点击监听 */
	public mVoiceListListener VoiceListListener;
	
	public interface mVoiceListListener {
		public void onVoiceListListener(ButtonMusic mBt_audio, VoiceList dlist);
	}
	
	
	/**
	 * Replaces the list reference and calls notifyDataSetChanged so visible rows are bound again
	 * from the new list.
	 */
	public void setAdapter(List<VoiceList> voiceLists) {

		this.voiceLists = voiceLists;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// voiceLists must be non-null, or this throws NullPointerException.
		return voiceLists.size();
	}

	@Override
	public Object getItem(int position) {
		return voiceLists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.activity_soundvoice_item, null);
			holder.mRel_Music=(RelativeLayout)convertView.findViewById(R.id.mRel_Music);
			holder.mIV_bg = (ButtonMusic) convertView.findViewById(R.id.mIV_bg);
			holder.mTV_content = (TextView) convertView
					.findViewById(R.id.mTV_content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		VoiceList voicelist = voiceLists.get(position);
		holder.mIV_bg.setPhotopath(voicelist.getVoicephoto());
		holder.mTV_content.setText(voicelist.getVoicename());
		// A new listener on each bind captures the current position, so a recycled button reports
		// the item it now shows.
		holder.mIV_bg.setOnClickListener(new MyButtonListener(context, holder.mIV_bg, position));
		return convertView;
	}
	public final class ViewHolder {
		public ButtonMusic mIV_bg;
		public TextView mTV_content;
		public RelativeLayout mRel_Music;
	}
	
	
	private final class MyButtonListener implements View.OnClickListener {
		private RelativeLayout mRel_Music;
		private Context context;
		private ButtonMusic mBt_audio;
		private int position;

		public MyButtonListener(Context convert,
				ButtonMusic mBt_audio, int position) {

			this.context = convert;
			this.mBt_audio = mBt_audio;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {

			/** 点击播放语音 */
			case R.id.mIV_bg:

				// Looked up at tap time from whichever list the adapter holds then.
				VoiceList mVoiceList = voiceLists.get(position);

				if (VoiceListListener != null) {
					// The button is set paused before the callback runs, so the listener receives
					// it in that state.
					mBt_audio.setIsPaused(true);
					VoiceListListener.onVoiceListListener(mBt_audio, mVoiceList);
					Log.d("Music", "voice name " + mVoiceList.getVoicename());
				}
				break;
	
			default:
				break;
			}
		}
	}
}

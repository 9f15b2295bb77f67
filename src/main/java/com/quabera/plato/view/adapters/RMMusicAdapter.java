/*
 * Lists music choices for a picker, optionally preceded by three fixed option rows.
 * mShowAllOptions decides the row count and each row's view type, and both onBindViewHolder and
 * the holder's click handler branch on that type. Option rows show a fixed label and report to
 * MusicOptionsListener. Music rows show name and time and hand their RMMusicModel to
 * MusicSelectListener. Every row uses the same layout and holder.
 */
package com.quabera.plato.view.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.model.moment.richmoment.media.RMMusicModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RMMusicAdapter extends RecyclerView.Adapter<RMMusicAdapter.ViewHolder> {

	/**
	 * The first three types occur only when all options are shown, in rows 0, 1 and 2.
	 */
	private static final int TYPE_NONE = 0;
	private static final int TYPE_VOICE = 1;
	private static final int TYPE_USE_LOCAL_MUSIC = 2;
	private static final int TYPE_MUSIC = 3;

	private List<RMMusicModel> mData;
	private boolean mShowAllOptions = false;

	private MusicOptionsListener mMusicOptionsListener;
	private MusicSelectListener mMusicClickListener;

	@Inject
	public RMMusicAdapter() {
		mData = new ArrayList<>();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rm_music, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public int getItemViewType(int position) {
		if (mShowAllOptions) {
			// With options shown and two songs: rows 0 to 2 map to none, voice and local music,
			// and rows 3 and 4 to music. Without options, both rows are music.
			return position == 0 ? TYPE_NONE : position == 1 ? TYPE_VOICE :
				position == 2 ? TYPE_USE_LOCAL_MUSIC : TYPE_MUSIC;
		} else {
			return TYPE_MUSIC;
		}
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		switch (getItemViewType(position)) {
			case TYPE_NONE:
				holder.mTvName.setText("无");
				// Option rows hide the time view, which music rows turn back on, since holders are
				// recycled across types.
				holder.mTvTime.setVisibility(View.GONE);
				break;
			case TYPE_VOICE:
				holder.mTvName.setText("录音");
				holder.mTvTime.setVisibility(View.GONE);
				break;
			case TYPE_USE_LOCAL_MUSIC:
				holder.mTvName.setText("本地音乐");
				holder.mTvTime.setVisibility(View.GONE);
				break;
			case TYPE_MUSIC:
				RMMusicModel musicModel = getItem(position);
				holder.mTvName.setText(musicModel.getName());
				holder.mTvTime.setVisibility(View.VISIBLE);
				holder.mTvTime.setText(musicModel.getTime());
				break;
			default:
				break;
		}
	}

	@Override
	public int getItemCount() {
		// Three extra rows for the options, so two songs give five rows with options and two
		// without.
		return mShowAllOptions ? mData.size() + 3 : mData.size();
	}

	// With all options shown, the first three rows are option entries, not music.
	public RMMusicModel getItem(int position) {
		// Precondition: with options shown, position must be at least 3. Position 3 maps to mData
		// index 0, and a lower position gives a negative index and IndexOutOfBoundsException.
		return mShowAllOptions ? mData.get(position - 3) : mData.get(position);
	}

	/**
	 * The list is stored, not copied, so later changes to it appear on the next bind;
	 * notifyDataSetChanged rebinds every row.
	 */
	public void setData(@NonNull List<RMMusicModel> data) {
		mData = data;
		notifyDataSetChanged();
	}

	public void setShowAllOptions(boolean showAllOptions) {
		// Only a notify makes the list re-read the row count and types, so call this before
		// setData.
		mShowAllOptions = showAllOptions;
	}

	public void setMusicSelectListener(MusicSelectListener musicSelectListener) {
		mMusicClickListener = musicSelectListener;
	}

	public void setMusicOptionsListener(MusicOptionsListener musicOptionsListener) {
		mMusicOptionsListener = musicOptionsListener;
	}

	public interface MusicSelectListener {
		void onMusicSelect(RMMusicModel musicModel);
	}

	public interface MusicOptionsListener {
		void onUseVoiceClick();
		void onUseLocalMusicClick();
		void onClearMusicClick();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tv_music_name)
		TextView mTvName;
		@BindView(R.id.tv_music_time)
		TextView mTvTime;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(
				v -> {
					handleItemClick();
				});
		}

		private void handleItemClick() {
			// getItemViewType() here is the type this holder was bound with, so option clicks need
			// no position lookup.
			switch (getItemViewType()) {
				case TYPE_NONE:
					if (mMusicOptionsListener != null) {
						mMusicOptionsListener.onClearMusicClick();
					}
					break;
				case TYPE_VOICE:
					if (mMusicOptionsListener != null) {
						mMusicOptionsListener.onUseVoiceClick();
					}
					break;
				case TYPE_USE_LOCAL_MUSIC:
					if (mMusicOptionsListener != null) {
						mMusicOptionsListener.onUseLocalMusicClick();
					}
					break;
				case TYPE_MUSIC:
					int adapterPosition = getAdapterPosition();
					// NO_POSITION, seen for instance while the row is being removed, would make
					// getItem fail, so the click is ignored.
					if (adapterPosition == RecyclerView.NO_POSITION) {
						break;
					}
					RMMusicModel musicModel = getItem(adapterPosition);
					if (mMusicClickListener != null) {
						mMusicClickListener.onMusicSelect(musicModel);
					}
					break;
				default:
					break;
			}
		}
	}
}

/*
 * Shows a list of moments, one row per FricirList entry, with the poster's nickname and sex, the
 * text content, and either a voice bubble or a picture. The first attached file decides which of
 * these appears. The list comes from the constructor or from setDataSetChanged, and both rebuild
 * the image-loading options before the rows are drawn. Each row view keeps its ViewHolder in its
 * tag, so a recycled row only has its contents rebound.
 */
package com.quabera.plato.view.adapters;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.FileListNew;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.view.widget.ButtonPaoPao;
import com.quabera.plato.view.widget.PlatoNameView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于择缘
 */
public class SelectMomentAdapter extends BaseAdapter {

	/**
	 * Holds the isFriend argument from the constructor; it is protected so subclasses can read it.
	 */
	protected boolean flag;

	private List<FricirList> mdata;

	private Context mContext;

	private FricirList mFricirList;

	/**
	 * Reassigned on every getView call, so it only refers to the holder of the row bound most
	 * recently.
	 */
	private ViewHolder mViewHolder = null;

	/**
	 * Collects each distinct holder seen by getView; the contains check adds each one once.
	 */
	private List<ViewHolder> mHolods = new ArrayList<SelectMomentAdapter.ViewHolder>();

	private FragmentManager fm;

	private String mPlayingMessageId;

	private DisplayImageOptions options;

	/**
	 * 用于列表展示
	 */
	public SelectMomentAdapter(Context mContext, List<FricirList> data, boolean isFriend) {
		super();
		this.mContext = mContext;
		// The caller's list is kept by reference, not copied, and must not be null because
		// getCount calls size on it.
		this.mdata = data;
		this.flag = isFriend;
		getDisplayImage();
	}

	@Override
	public int getCount() {
		return mdata.size();
	}

	@Override
	public Object getItem(int position) {
		return mdata.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the row position, so it is not stable when the data changes.
		return position;
	}

	/**
	 * 列表刷新
	 * 
	 * @param mNearUsers
	 */
	public void setDataSetChanged(List<FricirList> mNearUsers) {
		// Swaps the list reference, rebuilds the options, then notifies so every visible row is
		// bound again.
		this.mdata = mNearUsers;
		getDisplayImage();
		notifyDataSetChanged();
	}

	/**
	 * Stores the id and redraws the list.
	 */
	public void setPlayingMessageId(String mid) {
		this.mPlayingMessageId = mid;
		notifyDataSetChanged();
	}

	private void getDisplayImage() {
		// Shows a loading placeholder and caches in memory and on disk. It keeps the old bitmap in
		// a recycled view until the new one arrives and applies EXIF rotation.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loading_bj).cacheInMemory(true).resetViewBeforeLoading(false).cacheOnDisk(true).considerExifParams(true).build();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			// Passing the parent with attachToRoot false lets the root's layout_* attributes apply
			// while the ListView attaches the row itself.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.select_favorit_mercy_item, parent, false);
			mViewHolder = new ViewHolder();
			mViewHolder.viewName = (PlatoNameView) convertView.findViewById(R.id.view_name);
			mViewHolder.tv_textview = (TextView) convertView.findViewById(R.id.tv_textview);
			mViewHolder.viewVoice = (ButtonPaoPao) convertView.findViewById(R.id.mPlato_luyin);
			mViewHolder.img_view = (ImageView) convertView.findViewById(R.id.img_view);

			// Storing the holder in the tag lets a recycled row skip the findViewById lookups.
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}

		if (!mHolods.contains(mViewHolder)) {
			mHolods.add(mViewHolder);
		}

		// The position is within 0 to getCount()-1.
		mFricirList = mdata.get(position);
		mViewHolder.viewName.setName(mFricirList.getUsernew().getNickname());

		mViewHolder.viewName.setSex(mFricirList.getUsernew().getSex());

		mViewHolder.tv_textview.setText(mFricirList.getFricirnew().getContent());

		// Only the first file of the list decides the row layout; an empty list counts as no list.
		if (mFricirList.getFilelistnew() != null && !mFricirList.getFilelistnew().isEmpty()) {
			String Filetype = mFricirList.getFilelistnew().get(0).getFiletype();
			// When the type is null or empty, neither view's visibility is changed, so the row
			// keeps what the recycled view last showed.
			if (!TextUtils.isEmpty(Filetype)) {
				// For example, type "1" shows the voice bubble with the moment's mood and the
				// file's seconds, "2" loads fileurl and "3" loads picurl into the image, and "5"
				// or any other type hides both.
				if ("1".equals(Filetype)) {
					mViewHolder.viewVoice.setVisibility(View.VISIBLE);
					mViewHolder.img_view.setVisibility(View.GONE);
					mViewHolder.viewVoice.setMood(mFricirList.getFricirnew().getFricirmood());
					mViewHolder.viewVoice.setTime(mFricirList.getFilelistnew().get(0).getFileseconds());
				} else if ("2".equals(Filetype)) {
					mViewHolder.viewVoice.setVisibility(View.GONE);
					mViewHolder.img_view.setVisibility(View.VISIBLE);
					// The image loads asynchronously; the placeholder from options shows until it
					// finishes.
					ImageLoader.getInstance().displayImage(mFricirList.getFilelistnew().get(0).getFileurl(), mViewHolder.img_view, options);
				} else if ("3".equals(Filetype)) {
					mViewHolder.viewVoice.setVisibility(View.GONE);
					mViewHolder.img_view.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().displayImage(mFricirList.getFilelistnew().get(0).getPicurl(), mViewHolder.img_view, options);
				} else if ("5".equals(Filetype)) {
					mViewHolder.viewVoice.setVisibility(View.GONE);
					mViewHolder.img_view.setVisibility(View.GONE);
				}else {
					mViewHolder.viewVoice.setVisibility(View.GONE);
					mViewHolder.img_view.setVisibility(View.GONE);
				}
			}
		} else {
			mViewHolder.img_view.setVisibility(View.GONE);
			mViewHolder.viewVoice.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * 用于复用的Holder类
	 */
	static class ViewHolder {
		PlatoNameView viewName;
		TextView tv_textview;
		ButtonPaoPao viewVoice;
		ImageView img_view;
	}
}

/*
 * Feeds a grid of photo tiles from a list of File entries, optionally followed by one extra "add"
 * tile at the end. The constructor builds display options and initializes the shared ImageLoader
 * singleton with them. SetChanged swaps the data and flags together and redraws the grid. getView
 * reuses tiles through a ViewHolder and picks each tile's image from isShowAddNew, the position
 * and the mIsFile flag.
 */
package com.quabera.plato.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.quabera.plato.R;
import com.quabera.plato.entity.File;
import com.quabera.plato.util.BitmapUtils;
import com.quabera.plato.view.CircleImageView;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class PhotoGridViewAdapter extends BaseAdapter {

	private Context context;
	private List<File> fileList = null;
	private LayoutInflater listContainer;
	private boolean isShowAddNew;
	private DisplayImageOptions options;
	private float mDegree;
	private String mIsFile;

	public PhotoGridViewAdapter(Context context, List<File> fileList,
			boolean isShowAddNew, String isFile,float mDegree) {
		this.context = context;
		this.fileList = fileList;
		this.mIsFile=isFile;
		this.mDegree=mDegree;
		this.isShowAddNew = isShowAddNew;
		listContainer = LayoutInflater.from(context);

		// The default avatar covers a missing URL, a failed load and the loading state; images are
		// cached in memory and on disk, and EXIF orientation is applied.
		options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.bg_default_avatar)
				.showImageOnFail(R.drawable.bg_default_avatar)
				.showImageOnLoading(R.drawable.bg_default_avatar)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.build();
		// Cached bitmaps are bounded to 480 by 800, kept in a weak-reference cache, and capped at
		// 2 MB of memory.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.memoryCacheExtraOptions(480, 800)
				.memoryCache(new WeakMemoryCache()).memoryCacheSize(2 * 1024 * 1024)
				.defaultDisplayImageOptions(options).build();
		ImageLoader.getInstance().init(config);
	}

	public boolean isIsShowAddNew() {
		return isShowAddNew;
	}

	public void SetChanged(Context context, List<File> fileList,
			boolean isShowAddNew,String isFile,float mDegree) {
		this.context = context;
		this.mDegree=mDegree;
		this.mIsFile=isFile;
		this.isShowAddNew = isShowAddNew;
		this.fileList = fileList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The add tile adds one to the count; for example, 3 files with the flag set give 4 tiles.
		return isShowAddNew ? fileList.size() + 1 : fileList.size();
	}

	@Override
	public File getItem(int position) {
		// The add tile's position returns null; for example, with 3 files, position 3 gives null.
		return isShowAddNew ? (position == fileList.size() ? null : fileList
				.get(position)) : fileList.get(position);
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
			convertView = listContainer.inflate(
					R.layout.activityadapter_gridview, null);
			holder.imvLogo = (CircleImageView) convertView
					.findViewById(R.id.imv_gridview_logo);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		File file = getItem(position);
		// The add tile's image depends on mIsFile: "-1" and "1" select two different add icons.
		if (isShowAddNew && position == fileList.size()&&"-1".equals(mIsFile)) {
			holder.imvLogo.setImageBitmap(BitmapFactory.decodeResource(
					context.getResources(), R.drawable.icon_add_photo_xinbi));
		} else if(isShowAddNew && position == fileList.size()&&"1".equals(mIsFile)) {
			holder.imvLogo.setImageBitmap(BitmapFactory.decodeResource(
					context.getResources(), R.drawable.icon_add_photo_noxinbi));
		}else if(isShowAddNew && position == fileList.size()) {
			// Add tile with another flag value: nothing is set.
		}else if(isShowAddNew){
			// Photos load through ImageLoader only when the add tile is enabled; without it, each
			// photo is shown as a blurred avatar using mDegree.
			ImageLoader.getInstance().displayImage(file.getUrl(),
					holder.imvLogo, options);
		}else {
			BitmapUtils.showBlurAvatar(context, holder.imvLogo, file.getUrl(), mDegree);
		}
		
		return convertView;
	}

	public class ViewHolder {
		public ImageView imvLogo;
	}

}

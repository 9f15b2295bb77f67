/*
 * Grid adapter that shows one circular image per File, loaded from the file's URL. A Boolean flag
 * picks the path: false draws a blurred copy through BitmapUtils with the stored radius, and true
 * loads the image normally through the shared ImageLoader with the options built in the
 * constructor. setData swaps the whole list and redraws. Changing the flag alone does not notify,
 * so it affects only rows bound afterwards.
 */
package com.quabera.plato.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quabera.plato.R;
import com.quabera.plato.entity.File;
import com.quabera.plato.util.BitmapUtils;
import com.quabera.plato.view.CircleImageView;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class AddPhotoGridViewAdapter extends BaseAdapter {
	private Context context;
	private List<File> userList;
	private Boolean falg;
	private DisplayImageOptions options;
	private float blurRadius;

	public AddPhotoGridViewAdapter(final Context context, final List<File> userList, final Boolean falg, final float blurRadius) {
		Log.d("AddPhotoGridViewAdapter", "oncreate");
		this.context = context;
		this.userList = userList;
		this.falg = falg;
		this.blurRadius = blurRadius;

		// Empty, failing and loading images all show the default avatar, and loaded images are
		// cached both in memory and on disk.
		options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.bg_default_avatar).showImageOnFail(R.drawable.bg_default_avatar).showImageOnLoading(R.drawable.bg_default_avatar).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
		// The memory cache holds weak references, caps decoded bitmaps at 480 by 800, and is sized
		// 2 * 1024 * 1024 = 2,097,152 bytes.
		final ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).memoryCacheExtraOptions(480, 800).memoryCache(new WeakMemoryCache()).memoryCacheSize(2 * 1024 * 1024).defaultDisplayImageOptions(options)
		.build();
		// Initializes the process-wide ImageLoader; if it was already initialized, Universal Image
		// Loader keeps the earlier configuration.
		ImageLoader.getInstance().init(config);
	}

	@Override
	public int getCount() {

		return userList.size();
	}

	@Override
	public Object getItem(final int position) {

		return userList.get(position);
	}

	@Override
	public long getItemId(final int position) {

		// The position doubles as the id, so ids do not follow an item across setData.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.activityadapter_gridview, null);
			holder = new ViewHolder();
			holder.imvLogo = (CircleImageView) convertView.findViewById(R.id.imv_gridview_logo);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final File user = userList.get(position);
		// Padding is in pixels, 8 on each side, inside the circle view.
		holder.imvLogo.setPadding(8, 8, 8, 8);

		// Unboxes falg, so it must be non-null whenever rows are bound.
		if(!falg){
			BitmapUtils.showBlurAvatar(context, holder.imvLogo, user.getUrl(), blurRadius);
		}else{
			ImageLoader.getInstance().displayImage(user.getUrl(), holder.imvLogo, options);
		}
		return convertView;
	}

	public Boolean getFalg() {
		return falg;
	}

	public void setFalg(final Boolean falg) {
		this.falg = falg;
	}

	public void setData(final List<File> userList) {
		this.userList = userList;
		notifyDataSetChanged();
	}

	private final class ViewHolder {
		public CircleImageView imvLogo;
	}
}

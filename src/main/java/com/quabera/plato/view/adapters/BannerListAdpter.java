/*
 * Feeds banner rows to a list view, where each row shows a banner's name, brief, big picture and a
 * status line that depends on whether the banner is effective. Rows are recycled through a
 * ViewHolder stored as the view's tag. Pictures load through the Universal Image Loader singleton
 * with memory and disk caching. setDataSetChanged replaces the backing list and triggers a redraw.
 */
package com.quabera.plato.view.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.Banner;
import com.quabera.plato.view.widget.EllipsizeText;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class BannerListAdpter extends BaseAdapter{
	private List<Banner> list;
	private Context context;
    private Banner mBannerbean;
    /**
     * Holds the holder of the row most recently bound; it is reassigned on every getView call, so
     * it carries nothing from one row to the next.
     */
    private ViewHolder holder = null;
 	private DisplayImageOptions options;
 	
	public BannerListAdpter(Context context, List<Banner> list) {
		this.context = context;
		this.list = list;
		// Built once and reused for every image request; considerExifParams lets the loader apply
		// a picture's EXIF orientation.
		options = new DisplayImageOptions.Builder()
		.cacheInMemory(true).cacheOnDisk(
				true)
		.considerExifParams(true).build();
	}
	
		/**
		 * Keeps the given list reference rather than copying it, then notifies observers so the
		 * list view queries getCount and getView again.
		 */
		public void setDataSetChanged(List<Banner> list){
			this.list=list;
			notifyDataSetChanged();
		}
	
	@Override
	public int getCount() {
		return list.size() ;
	}
	
	@Override
	public Object getItem(int position) {
		return list.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an item's id changes when items before it are added
		// or removed.
		return position;
	}
	
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if(view==null){
			view = LayoutInflater.from(context).inflate(
					R.layout.activity_bannerlist_item, null);
			holder= new ViewHolder();
			holder.mTv_title = (TextView)view.findViewById(R.id.mTv_title);
			holder.mTv_date = (TextView)view.findViewById(R.id.mTv_date);
			holder.mTv_contnet = (EllipsizeText) view.findViewById(R.id.mTv_contnet);
			holder.mBut_bannerdetil = (Button)view.findViewById(R.id.mBut_bannerdetil);
			holder.mImage_bannerpir = (ImageView)view.findViewById(R.id.mImage_bannerpir);
			
			view.setTag(holder);
		}else{
			holder = (ViewHolder)view.getTag();
		}
		mBannerbean = list.get(position);
		// Only the exact string "1" counts as effective; null or any other value falls into the
		// ended branch, which shows a fixed label in a different colour.
		if("1".equals(mBannerbean.getIseffective())){
			holder.mTv_date.setText("正在进行("+mBannerbean.getStarttime()+"—"+mBannerbean.getEndtime()+")");
			holder.mTv_date.setTextColor(context.getResources().getColor(R.color.menu_text_press));
		}else{
			holder.mTv_date.setText("活动已结束");
			holder.mTv_date.setTextColor(context.getResources().getColor(R.color.banner_text_red));
		}
		
		// setTextView clears the view for empty text, so a recycled row shows no title or brief of
		// an earlier banner when this banner has none.
		setTextView(mBannerbean.getEventbrief(), holder.mTv_contnet);
		setTextView(mBannerbean.getEventname(), holder.mTv_title);
		// The image is requested on every bind, recycled rows included; with caching on, a
		// repeated URL is served from memory or disk.
		ImageLoader.getInstance().displayImage(mBannerbean.getBigpic(), holder.mImage_bannerpir, options);
		return view;
	}
	
	/**
	 * Caches the row's child views so findViewById runs only when a row is first inflated.
	 */
	public static class ViewHolder{
		private Button mBut_bannerdetil;
		private TextView mTv_title,mTv_date;
		private EllipsizeText mTv_contnet;
		private ImageView mImage_bannerpir;
	}
	
	/**
	 * Clears the view when info is null or empty.
	 */
	private void setTextView(String info, TextView mTextView) {
		if(!TextUtils.isEmpty(info)){
			mTextView.setText(info);
		}else{
			mTextView.setText("");
		}
	}
}

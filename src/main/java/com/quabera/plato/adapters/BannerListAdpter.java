/*
 * Shows a list of event banners, each with a title, a brief, a picture loaded by Universal Image
 * Loader and a date line. The date line depends on whether the event is still running. Rows reuse
 * a ViewHolder kept in each view's tag, and setDataSetChanged swaps in a new list and redraws.
 */
package com.quabera.plato.adapters;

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
import com.quabera.plato.view.EllipsizeText;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class BannerListAdpter extends BaseAdapter{
	private List<Banner> list;
	private Context context;
	/**
	 * Kept as a field, but it is reassigned in each getView call before use.
	 */
	private ViewHolder holder = null;
	private Banner mBannerbean;
	/**
	 * Built once in the constructor so every row loads its picture with memory and disk caching.
	 */
	private  DisplayImageOptions options;
	
	public BannerListAdpter(Context convert,List<Banner> list){
		this.context = convert;
		this.list = list;
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)  //加载图片时会在内存中加载缓存
				.cacheOnDisk(true) 
				.considerExifParams(true) //加载图片时考虑EXIF信息
				.build();
	}
	public void setDataSetChanged(List<Banner> list){
		this.list = list;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if(view==null){
			view = LayoutInflater.from(context).inflate(R.layout.activity_bannerlist_item, null);
			holder  = new ViewHolder();
			holder.mTv_title = (TextView) view.findViewById(R.id.mTv_title);
			holder.mTv_date = (TextView) view.findViewById(R.id.mTv_date);
			holder.mTv_contnet = (EllipsizeText) view.findViewById(R.id.mTv_contnet);
			holder.mBut_bannerdetil = (Button) view.findViewById(R.id.mBut_bannerdetil);
			holder.mImage_bannerpir = (ImageView) view.findViewById(R.id.mImage_bannerpir);
			view.setTag(holder);
		}else{
			holder =(ViewHolder) view.getTag();
		}
		mBannerbean = list.get(position);
		// Only the string "1" counts as running: its date range is shown in the pressed-menu
		// colour. Any other value, null included, shows the ended text in red.
		if("1".equals(mBannerbean.getIseffective())){//iseffective为1：正在进行活动状态，否则活动已结束
			holder.mTv_date.setText("正在进行("+mBannerbean.getStarttime()+"—"+mBannerbean.getEndtime()+")");
			holder.mTv_date.setTextColor(context.getResources().getColor(R.color.menu_text_press));
		}else{
			holder.mTv_date.setText("活动已结束");
			holder.mTv_date.setTextColor(context.getResources().getColor(R.color.banner_text_red));
		}
		// Empty values clear the recycled view, so a row does not show the text of a previous
		// item.
		setTextView(mBannerbean.getEventbrief(), holder.mTv_contnet);
		setTextView(mBannerbean.getEventname(), holder.mTv_title);
		
		// The loader is given the recycled ImageView on each bind, so a reused row shows the
		// current banner's picture.
		ImageLoader.getInstance().displayImage(mBannerbean.getBigpic(), holder.mImage_bannerpir, options);
		return view;
	}
	public  static class ViewHolder{
		private TextView mTv_title;
		private TextView mTv_date;
		private EllipsizeText mTv_contnet;
		private Button mBut_bannerdetil;
		private ImageView mImage_bannerpir;
	}
	/**
	 * info不为空时才设置到TextView
	 */
	private void setTextView(String info,TextView mTextView){
		// Writes an empty string instead of skipping, so a reused view never keeps an earlier
		// banner's text.
		if(!TextUtils.isEmpty(info)){
			mTextView.setText(info);
		}else{
			mTextView.setText("");
		}
	}
}

/*
 * Binds a list of nearby posts to rows in a ListView, one post per row. getView reuses each row's
 * child views through a ViewHolder kept in the view tag, and fills in the author's avatar, name
 * badge, age, monologue and match count. It then picks the media area (audio button, image, or
 * video thumbnail with play overlay) from the first attachment's file type, and shows the post
 * text with emoji markup converted. setPlayingMessageId marks rows as paused by matching the
 * author's user id and redraws every visible row. Each bind attaches per-position click listeners
 * that open the author's home page or the post details screen.
 */
package com.quabera.plato.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.face.FaceConversionUtil;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.util.TextViewUtils;
import com.quabera.plato.view.activity.moment.MercyDetailsActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.view.widget.ButtonPaoPao;
import com.quabera.plato.view.widget.PlatoAvatarView;
import com.quabera.plato.view.widget.PlatoNameView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class FricirNearbyListAdpter extends BaseAdapter {
	/**
	 * Shared by every getView call and reassigned on each one, so it only refers to the row
	 * currently being bound.
	 */
	private ViewHolder holder = null;
	private Context context;
	private List<FricirList> list ;
	private DisplayImageOptions options;
	/**
	 * Holds the item being bound or clicked; getView and every click branch overwrite it before
	 * reading it.
	 */
	private FricirList mNearbybean;
	/**
	 * Compared against the author's user id, not against a post id; null means no audio button is
	 * shown paused.
	 */
	protected String mPlayingMessageId;
	private NearbyClickListener mListener;
	public FricirNearbyListAdpter(Context context, List<FricirList> list) {
		this.context = context;
		this.list = list;
		// The same options serve both the image and the video-thumbnail loads: a loading
		// placeholder, memory and disk caching, and EXIF orientation.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.image_loading_bj)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.build();
	}
	/**
	 * Keeps the caller's list reference as given and then triggers a redraw. Later changes the
	 * caller makes to that list also show up at the next bind.
	 */
	public void setDataSetChanged(List<FricirList> list){
		this.list = list ;
		notifyDataSetChanged();
	}
	/**
	 * The redraw is needed so that every visible row re-evaluates its paused state against the new
	 * id.
	 */
	public void setPlayingMessageId(String messageId) {
		mPlayingMessageId = messageId;
		this.notifyDataSetChanged();
    }
	  
	@Override
	public int getCount() {
		// The list must be non-null: getCount, getItem, getView and the click handler all read it
		// directly.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids do not follow an item when the list is replaced.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.activity_hotnearlist_item, null);
			holder = new ViewHolder();
			holder.mImage_photo = (PlatoAvatarView)convertView.findViewById(R.id.mImage_photo);
			holder.mPlatoview_name = (PlatoNameView)convertView.findViewById(R.id.mPlatoview_name);
			holder.mBut_music = (ButtonPaoPao)convertView.findViewById(R.id.mBut_music);
			holder.mRel_all = (RelativeLayout)convertView.findViewById(R.id.mRel_all);
			holder.mRel_meal = (RelativeLayout)convertView.findViewById(R.id.mRel_meal);
			holder.mTv_age = (TextView)convertView.findViewById(R.id.mTv_age);
			holder.mTv_monologue = (TextView)convertView.findViewById(R.id.mTv_monologue);
			holder.mTv_content = (TextView)convertView.findViewById(R.id.mTv_content);
			holder.mTv_matchlove = (Button)convertView.findViewById(R.id.mTv_matchlove);
			holder.mImage_photopir = (ImageView)convertView.findViewById(R.id.mImage_photopir);
			holder.mBut_play_mv = (ImageButton)convertView.findViewById(R.id.mBut_play_mv);
			// Storing the holder in the tag lets a recycled row skip the findViewById lookups on
			// later binds.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		mNearbybean = list.get(position);
		//头像
		if(mNearbybean.getUsernew().getUserid().equals(EntityContext.getInstance().getUserId(context))){
			holder.mImage_photo.setAvatar(mNearbybean.getUsernew().getPhoto(), 1);
		}else{
			holder.mImage_photo.setAvatar(mNearbybean.getUsernew().getPhoto(), mNearbybean.getUsernew().getPhotodegree());
		}
		holder.mImage_photo.setMood(mNearbybean.getUsernew().getMood());
		// String.valueOf accepts whatever type getIssoulmate returns; the ring shows only when
		// that value prints as "1".
		holder.mImage_photo.setShowRing("1".equals(String.valueOf(mNearbybean.getUsernew().getIssoulmate()))?true:false);
		holder.mImage_photo.setLock(mNearbybean.getUsernew().getIslock());
		
		//名字
		holder.mPlatoview_name.setName(mNearbybean.getUsernew().getNickname());
		holder.mPlatoview_name.setSex(mNearbybean.getUsernew().getSex());
		holder.mPlatoview_name.setMark(mNearbybean.getUsernew().getType());
		holder.mPlatoview_name.setUserTag(mNearbybean.getUsernew().getUsertag(), mNearbybean.getUsernew().getEventtag(), mNearbybean.getUsernew().getPraisenum());
		//年龄
		holder.mTv_age.setText(mNearbybean.getUsernew().getAge());
		//自白
		holder.mTv_monologue.setText(mNearbybean.getUsernew().getBrife());
		//匹配数
		if(!TextUtils.isEmpty(mNearbybean.getUsernew().getMatchnum())){
			// Every branch sets visibility explicitly, because a recycled row may still show the
			// badge from an earlier item. For example, "0" or an empty value hides it, while "12"
			// shows the text 12.
			if("0".equals(mNearbybean.getUsernew().getMatchnum())){
				holder.mTv_matchlove.setVisibility(View.GONE);
			}else{
				holder.mTv_matchlove.setVisibility(View.VISIBLE);
				holder.mTv_matchlove.setText(mNearbybean.getUsernew().getMatchnum());
			}
		}else{
			holder.mTv_matchlove.setVisibility(View.GONE);
		}
	
		//匹配文件的类型
		if(mNearbybean.getFilelistnew()!=null&&!mNearbybean.getFilelistnew().isEmpty()){
			// Only the first attachment decides the layout; an empty file list falls back to
			// text only.
			if(!TextUtils.isEmpty(mNearbybean.getFilelistnew().get(0).getFiletype())){
				// A non-empty first file type shows the media container; an empty type hides it
				// and renders text only.
				holder.mRel_meal.setVisibility(View.VISIBLE);
				if("1".equals(mNearbybean.getFilelistnew().get(0).getFiletype())){
					holder.mTv_content.setVisibility(View.VISIBLE);
					//文件为音频
					holder.mBut_music.setVisibility(View.VISIBLE);
					holder.mImage_photopir.setVisibility(View.GONE);
					holder.mBut_play_mv.setVisibility(View.GONE);
					
					// Matching is by author id, so while id "42" is playing, every row whose
					// author id is "42" shows the paused state.
					if(mPlayingMessageId!=null&&mPlayingMessageId.equals(mNearbybean.getUsernew().getUserid())){
						holder.mBut_music.setIsPaused(true);
					}else{
						holder.mBut_music.setIsPaused(false);
					}
					
					// The audio button takes its mood and duration from the post itself, not from
					// the attachment entry.
					holder.mBut_music.setMood(mNearbybean.getFricirnew().getFricirmood());
					holder.mBut_music.setTime(mNearbybean.getFricirnew().getFileseconds());
					
					// An empty content string clears the recycled text, because setStrContent
					// sets the view to empty text.
					setStrContent(mNearbybean.getFricirnew().getContent(),holder.mTv_content);
				}else if("2".equals(mNearbybean.getFilelistnew().get(0).getFiletype())){
					//文件为图片
					holder.mTv_content.setVisibility(View.VISIBLE);
					holder.mBut_music.setVisibility(View.GONE);
					holder.mBut_play_mv.setVisibility(View.GONE);
					
					holder.mImage_photopir.setVisibility(View.VISIBLE);
					setStrContent(mNearbybean.getFricirnew().getContent(),holder.mTv_content);
					// Image posts load the attachment's file URL directly into the picture view.
					ImageLoader.getInstance().displayImage(mNearbybean.getFilelistnew().get(0).getFileurl(),holder.mImage_photopir, options);

				}else if("3".equals(mNearbybean.getFilelistnew().get(0).getFiletype())){
					//文件为视频
					holder.mTv_content.setVisibility(View.VISIBLE);
					holder.mBut_music.setVisibility(View.GONE);
					
					holder.mImage_photopir.setVisibility(View.VISIBLE);
					holder.mBut_play_mv.setVisibility(View.VISIBLE);
					
					setStrContent(mNearbybean.getFricirnew().getContent(),holder.mTv_content);
					// Video posts load the separate thumbnail URL from getPicurl and overlay the
					// play button on top of it.
					ImageLoader.getInstance().displayImage(mNearbybean.getFilelistnew().get(0).getPicurl(),holder.mImage_photopir, options);
					
				}
			}else{
				holder.mRel_meal.setVisibility(View.GONE);
				holder.mTv_content.setVisibility(View.VISIBLE);
				holder.mBut_music.setVisibility(View.GONE);
				holder.mImage_photopir.setVisibility(View.GONE);
				holder.mBut_play_mv.setVisibility(View.GONE);
				setStrContent(mNearbybean.getFricirnew().getContent(),holder.mTv_content);
			}
			
		}else{
			// With no attachments at all, the audio, image and play views are hidden and only the
			// text remains.
			setStrContent(mNearbybean.getFricirnew().getContent(),holder.mTv_content);
			holder.mTv_content.setVisibility(View.VISIBLE);
			holder.mBut_play_mv.setVisibility(View.GONE);
			holder.mImage_photopir.setVisibility(View.GONE);
			holder.mBut_music.setVisibility(View.GONE);
		}

		// A new listener is created on each bind and captures this position. The click therefore
		// resolves the item from the list as it stands at click time.
		holder.mImage_photo.setOnClickListener(new MyButtonListener(position));
		holder.mTv_content.setOnClickListener(new MyButtonListener(position));
		holder.mRel_all.setOnClickListener(new MyButtonListener(position));
		return convertView;
	}

	/**
	 * Dispatches on the clicked view's id. The avatar opens the user home screen with both the
	 * user id and the user object as extras. The content text and the whole row both open the
	 * details screen with the post id under the key "mFricirid".
	 */
	private final class MyButtonListener implements View.OnClickListener {
		private int position;

		public MyButtonListener(int pos) {
			position = pos;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.mImage_photo:
				// Re-reads the list at click time, so if the list was replaced after binding, the
				// position refers to the new list.
				mNearbybean = list.get(position);
				Intent mIntent = new Intent(context, UserHomeActivity.class);
				mIntent.putExtra(Extra.USER_ID, mNearbybean.getUsernew().getUserid());
				mIntent.putExtra(Extra.USER, mNearbybean.getUsernew());			//传递这个
				context.startActivity(mIntent);
				break;
			case R.id.mTv_content:
				mNearbybean = list.get(position);
				Intent MercyIT = new Intent(context, MercyDetailsActivity.class);
				MercyIT.putExtra("mFricirid", mNearbybean.getFricirnew().getFricirid());
			    context.startActivity(MercyIT);
				break;
			case R.id.mRel_all:
				mNearbybean = list.get(position);
				Intent mercyIT = new Intent(context, MercyDetailsActivity.class);
				mercyIT.putExtra("mFricirid", mNearbybean.getFricirnew().getFricirid());
			    context.startActivity(mercyIT);
				break;
			}
		}
	}

	/**
	 * Converts emoji markup in the text to images and applies span handling; null or empty text
	 * clears the view.
	 */
	private void setStrContent(String str,TextView textView) {
		if (!TextUtils.isEmpty(str)) {
			SpannableStringBuilder mStrContent = FaceConversionUtil
					.getInstace().getExpressionString(context, str);
			TextViewUtils.textViewSpan(context, textView, mStrContent, true);
		} else {
			textView.setText("");
		}
	}
	public void setNearbyClickListener(NearbyClickListener listener){
		mListener = listener;
	}
	/**
	 * Caches the child views of one inflated row so they are looked up once per inflation.
	 */
	public static class ViewHolder {
		private RelativeLayout mRel_meal,mRel_all;
		private PlatoAvatarView mImage_photo;
		private PlatoNameView mPlatoview_name;
		private ButtonPaoPao mBut_music;
		private TextView mTv_age,mTv_monologue,mTv_content;
		private Button mTv_matchlove;
		private ImageView mImage_photopir;
		private ImageButton mBut_play_mv;
	}
	
	
	/**
	 * Each callback receives the FricirList item of the row involved.
	 */
	public interface NearbyClickListener{
		void onAvatarClick(FricirList nearbyBean);
		void onPhotoClick(FricirList nearbyBean);
		void onVideoClick(FricirList nearbyBean);
		void onAudioClick(FricirList nearbyBean);

	}
}

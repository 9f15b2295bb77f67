/*
 * Binds each FricirList item to a row showing the poster's avatar, name tags, age, bio, match
 * count and a post body whose layout depends on the type of the item's first attached file.
 * Inflated rows are reused through a ViewHolder kept in the view's tag, so every bind must reset
 * each child it touches. Clicks on the avatar open the poster's home screen, and clicks on the row
 * or its text open MercyDetailsActivity with the post id. setDataSetChanged and
 * setPlayingMessageId change state that getView reads, then redraw all rows.
 */
package com.quabera.plato.adapters;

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
import com.quabera.plato.view.activity.moment.MercyDetailsActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.FileListNew;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.face.FaceConversionUtil;
import com.quabera.plato.util.TextViewUtils;
import com.quabera.plato.view.ButtonPaoPao;
import com.quabera.plato.view.PlatoAvatarView;
import com.quabera.plato.view.PlatoNameView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class FricirNearbyListAdpter extends BaseAdapter {

	private List<FricirList> list;
	private Context context;
	/**
	 * Overwritten on every getView call, so it only refers to the row bound most recently.
	 */
	private ViewHolder holder = null;
	/**
	 * Shared by getView and the click handler, and reassigned by each before use, so it holds
	 * whichever item was bound or clicked last.
	 */
	private FricirList mNearbybean;
	/**
	 * Compared in getView with the poster's user id, not a message id; on a match, that row's
	 * audio button is drawn paused.
	 */
	protected String mPlayingMessageId;
	/**
	 * Built once and shared by all image loads: a placeholder while loading, memory and disk
	 * caching, and EXIF rotation applied.
	 */
	private DisplayImageOptions options;
	private NearbyClickListener mListener;
	
	/**
	 * The list is stored by reference, so a caller that changes it must still trigger a redraw.
	 */
	public FricirNearbyListAdpter(Context convert, List<FricirList> list) {
		context = convert;
		this.list = list;
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.image_loading_bj) //设置图片在下载期间显示的图片
		.cacheInMemory(true)//设置下载的图片是否缓存在内存中
		.cacheOnDisk(true)//设置下载的图片是否缓存在SD卡中
		.considerExifParams(true) //是否考虑JPEG图像EXIF参数（旋转，翻转）
		.build();
	}
	/**
	 * Swaps in a new list and redraws, so getCount and getView read the new data from then on.
	 */
	public void setDataSetChanged(List<FricirList> list){
		this.list = list;
		notifyDataSetChanged();
	}
	/**
	 * Redraws so every visible audio row re-checks its paused state against the new id.
	 */
	public void setPlayingMessageId(String messageId) {
		mPlayingMessageId = messageId;
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		// Throws NullPointerException if the list is null.
		return list.size() ;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids are not stable once items are added or removed.
		return position;
	}

	@Override
	public View getView(final int position, View view,
			final ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.activity_hotnearlist_item, null);
			holder = new ViewHolder();
			holder.mImage_photo = (PlatoAvatarView) view.findViewById(R.id.mImage_photo);
			holder.mPlatoview_name = (PlatoNameView) view.findViewById(R.id.mPlatoview_name);
			holder.mBut_music = (ButtonPaoPao) view.findViewById(R.id.mBut_music);
			holder.mRel_all = (RelativeLayout) view.findViewById(R.id.mRel_all);
			holder.mRel_meal = (RelativeLayout) view.findViewById(R.id.mRel_meal);
			holder.mTv_age = (TextView) view.findViewById(R.id.mTv_age);
			holder.mTv_monologue = (TextView) view.findViewById(R.id.mTv_monologue);
			holder.mTv_content = (TextView) view.findViewById(R.id.mTv_content);
			holder.mTv_matchlove = (Button) view.findViewById(R.id.mTv_matchlove);
			holder.mImage_photopir = (ImageView) view.findViewById(R.id.mImage_photopir);
			holder.mBut_play_mv = (ImageButton) view.findViewById(R.id.mBut_play_mv);
			// The holder rides in the tag so a recycled row skips the findViewById lookups.
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		mNearbybean = list.get(position);
		// For the signed-in user's own post the avatar gets a fixed 1f instead of the poster's
		// photodegree.
		if (mNearbybean.getUsernew().getUserid().equals(EntityContext.getInstance().getUserId(context))){
			holder.mImage_photo.setAvatar(list.get(position).getUsernew().getPhoto(),1f);
		}else{
			holder.mImage_photo.setAvatar(list.get(position).getUsernew().getPhoto(),list.get(position).getUsernew().	getPhotodegree());
		}
		holder.mImage_photo.setMood(list.get(position).getUsernew().getMood());
		// Only a value whose text form is exactly "1" turns the ring on; for example 0 or "2"
		// leaves it off.
		holder.mImage_photo.setShowRing("1".equals(String.valueOf(list.get(position).getUsernew().getIssoulmate())));
		holder.mImage_photo.setLock(list.get(position).getUsernew().getIslock());
		holder.mPlatoview_name.setName(list.get(position).getUsernew().getNickname());
		holder.mPlatoview_name.setSex(list.get(position).getUsernew().getSex());
		holder.mPlatoview_name.setMark(list.get(position).getUsernew().getType());
		holder.mPlatoview_name.setUserTag(list.get(position).getUsernew()
				.getUsertag(), list.get(position).getUsernew()
				.getEventtag() ,list.get(position).getUsernew()
				.getPraisenum());
		holder.mTv_age.setText(list.get(position).getUsernew().getAge());
		holder.mTv_monologue.setText(list.get(position).getUsernew().getBrife());
		// When matchnum is empty the button is hidden.
		if(!TextUtils.isEmpty(list.get(position).getUsernew().getMatchnum())){
			// A count of "0" is hidden as well, so only a value such as "5" shows the button with
			// that text.
			if("0".equals(list.get(position).getUsernew().getMatchnum())){
				holder.mTv_matchlove.setVisibility(View.GONE);
			}else{
				holder.mTv_matchlove.setVisibility(View.VISIBLE);
				holder.mTv_matchlove.setText(list.get(position).getUsernew().getMatchnum());
			}
		}else{
			holder.mTv_matchlove.setVisibility(View.GONE);
		}
		// Only the first file in the list decides the layout; an empty list is shown as text
		// only.
		if (list.get(position).getFilelistnew() != null && !list.get(position).getFilelistnew().isEmpty()){
			// An empty file type hides the whole media area and shows the text alone.
			if (TextUtils.isEmpty(list.get(position).getFilelistnew().get(0).getFiletype())){
				holder.mRel_meal.setVisibility(View.GONE);
				holder.mTv_content.setVisibility(View.VISIBLE);
				holder.mBut_music.setVisibility(View.GONE);
				holder.mImage_photopir.setVisibility(View.GONE);
				holder.mBut_play_mv.setVisibility(View.GONE);
				setStrContent(mNearbybean.getFricirnew().getContent() , holder.mTv_content);
			}else{
				holder.mRel_meal.setVisibility(View.VISIBLE);
				// Type "1" is audio: the audio button shows the post's mood and length in seconds,
				// with the text still visible.
				if ("1".equals(list.get(position).getFilelistnew().get(0).getFiletype())){
					holder.mTv_content.setVisibility(View.VISIBLE);
					holder.mBut_music.setVisibility(View.VISIBLE);
					holder.mImage_photopir.setVisibility(View.GONE);
					holder.mBut_play_mv.setVisibility(View.GONE);
					// Matches when the poster's user id equals mPlayingMessageId, which
					// setPlayingMessageId sets.
					if (mPlayingMessageId != null && mPlayingMessageId.equals(mNearbybean.getUsernew().getUserid())) {
						holder.mBut_music.setIsPaused(true);
					} else {
						holder.mBut_music.setIsPaused(false);
					}
					holder.mBut_music.setMood(list.get(position).getFricirnew().getFricirmood());
					holder.mBut_music.setTime(list.get(position).getFricirnew().getFileseconds());
					setStrContent(mNearbybean.getFricirnew().getContent() , holder.mTv_content);
				}else if ("2".equals(list.get(position).getFilelistnew().get(0).getFiletype())){
					holder.mTv_content.setVisibility(View.VISIBLE);
					holder.mBut_music.setVisibility(View.GONE);
					holder.mBut_play_mv.setVisibility(View.GONE);
					holder.mImage_photopir.setVisibility(View.VISIBLE);
					setStrContent(mNearbybean.getFricirnew().getContent() , holder.mTv_content);
					ImageLoader.getInstance().displayImage(list.get(position).getFilelistnew().get(0).getFileurl(),holder.mImage_photopir,options);
				}else if ("3".equals(list.get(position).getFilelistnew().get(0).getFiletype())){
					holder.mTv_content.setVisibility(View.VISIBLE);
					holder.mBut_music.setVisibility(View.GONE);
					holder.mImage_photopir.setVisibility(View.VISIBLE);
					holder.mBut_play_mv.setVisibility(View.VISIBLE);
					setStrContent(mNearbybean.getFricirnew().getContent() , holder.mTv_content);
					ImageLoader.getInstance().displayImage(list.get(position).getFilelistnew().get(0).getPicurl(),holder.mImage_photopir,options);
				}
			}
		}else{
			setStrContent(mNearbybean.getFricirnew().getContent() , holder.mTv_content);
			holder.mTv_content.setVisibility(View.VISIBLE);
			holder.mBut_play_mv.setVisibility(View.GONE);
			holder.mImage_photopir.setVisibility(View.GONE);
			holder.mBut_music.setVisibility(View.GONE);
		}
		// A new listener is made on each bind and keeps the position, then reads the list only at
		// click time; if the list is swapped in between, the click opens the item now at that
		// position.
		holder.mImage_photo.setOnClickListener(new MyButtonListener(position));
		holder.mTv_content.setOnClickListener(new MyButtonListener(position));
		holder.mRel_all.setOnClickListener(new MyButtonListener(position));
		return view;
	}
	
	/**
	 * 设置文字表情符号
	 */
	private void setStrContent(String content,TextView textView) {
		if(!TextUtils.isEmpty(content)){
			SpannableStringBuilder mStrContent = FaceConversionUtil
					.getInstace().getExpressionString(context, content);
			TextViewUtils.textViewSpan(context, textView, mStrContent, true);
		}else{
			textView.setText("");
		}
	}
	
	/**
	 * One listener class serves three views and chooses the action by the clicked view's id.
	 */
	private final class MyButtonListener implements View.OnClickListener{
        private int position;
        public MyButtonListener(int position) {
                this.position=position;
        }
		@Override
		public void onClick(View v) {
				switch (v.getId()) {
				// The row and its text (next case) both open the post's details, passing the post
				// id under the "mFricirid" key.
				case R.id.mRel_all:
					mNearbybean = list.get(position);
					Intent mIntent = new Intent(context,MercyDetailsActivity.class);
					mIntent.putExtra("mFricirid", mNearbybean.getFricirnew().getFricirid());
					context.startActivity(mIntent);
					break;
				// The avatar opens the poster's home screen, passing both the user id and the
				// whole user object.
				case R.id.mImage_photo:
					mNearbybean = list.get(position);
					Intent userHomeIntent =new Intent(context,UserHomeActivity.class);
					userHomeIntent.putExtra(Extra.USER_ID, mNearbybean.getUsernew().getUserid());
					userHomeIntent.putExtra(Extra.USER, mNearbybean.getUsernew());
					context.startActivity(userHomeIntent);
					break;
				case R.id.mTv_content:
					mNearbybean = list.get(position);
					Intent mIntent1 = new Intent(context,MercyDetailsActivity.class);
					mIntent1.putExtra("mFricirid", mNearbybean.getFricirnew().getFricirid());
					context.startActivity(mIntent1);
					break;
				// Any other view id is ignored.
				default:
					break;
				}
		}
	}
	public void setNearbyClickListener(NearbyClickListener listener){
		 mListener =listener;
	}

	/**
	 * Callbacks that each receive the whole list item, one for the avatar and one for each media
	 * kind.
	 */
	public interface NearbyClickListener{
		public void onAvatarClick(FricirList fricir);
		public void onAudioClick(FricirList fricir);
		public void onPhotoClick(FricirList fricir);
		public void onVideoClick(FricirList fricir);
	}

	/**
	 * Holds the child views of one inflated row; one holder is made per row view, at inflation
	 * only.
	 */
	public static class ViewHolder {
		private PlatoAvatarView mImage_photo;//头像
		private PlatoNameView mPlatoview_name;//姓名
		private TextView mTv_age;//年龄
		private TextView mTv_monologue;//独白
		private RelativeLayout mRel_all;//整一个列表
		private ButtonPaoPao mBut_music;//眉点话
		private RelativeLayout mRel_meal;//档次
		private TextView mTv_content;//内容
		private Button mTv_matchlove;//配对数
		private ImageView mImage_photopir;//眉点图片
		private ImageButton mBut_play_mv;//播放小按钮
	}
}

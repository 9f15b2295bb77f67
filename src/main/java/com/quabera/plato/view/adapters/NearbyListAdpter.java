/*
 * Binds a list of nearby users to rows that show each user's profile and, when present, one post
 * of voice, image, video or text. getView recycles rows through a ViewHolder kept as the view tag,
 * so every branch sets the visibility of each optional view it touches. A fresh click listener
 * carrying the row position is attached on each bind, and clicks are forwarded to the
 * NearbyClickListener set from outside. setPlayingMessageId and setDataSetChanged both change
 * shared state and then call notifyDataSetChanged, so visible rows are bound again with the new
 * state.
 */
package com.quabera.plato.view.adapters;

import android.content.Context;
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
import com.quabera.plato.model.NearbyList;
import com.quabera.plato.model.Person;
import com.quabera.plato.util.SpanUtils;
import com.quabera.plato.util.TextViewUtils;
import com.quabera.plato.view.widget.ButtonPaoPao;
import com.quabera.plato.view.widget.PlatoAvatarView;
import com.quabera.plato.view.widget.PlatoNameView;
import com.quabera.plato.view.widget.richmoment.PipAnimatorVIew;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class NearbyListAdpter extends BaseAdapter {
	/**
	 * Held by reference; setDataSetChanged swaps in a new list rather than copying items into this
	 * one.
	 */
	private List<NearbyList> list;
	/**
	 * Holder of the row currently being bound; getView reassigns it on every call.
	 */
	private ViewHolder holder = null;
	/**
	 * Shared by getView and the click listener: it holds the item last bound or last clicked, and
	 * each of them overwrites it before use.
	 */
	private NearbyList mNearbybean;
	private Context context;
	/**
	 * Built once: shows the loading drawable while fetching, caches in memory and on disk, and
	 * applies EXIF orientation.
	 */
	private DisplayImageOptions options;
	/**
	 * Stays null until setNearbyClickListener is called; until then onClick finds no listener and
	 * the click does nothing.
	 */
	private NearbyClickListener mListener;

	public NearbyListAdpter(Context context, List<NearbyList> list) {
		this.context = context;
		this.list = list;
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.image_loading_bj)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.build();
	}

	/**
	 * Replaces the backing list and asks the attached view to rebind rows from it.
	 */
	public void setDataSetChanged(List<NearbyList> list) {
		this.list = list;
		this.notifyDataSetChanged();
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
		// The position doubles as the id, so ids change when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			// Inflated with a null parent; the views found below are cached in the holder so
			// recycled rows skip findViewById.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.activity_nearlist_item, null);
			holder = new ViewHolder();

			holder.mImage_photo = (PlatoAvatarView) convertView
					.findViewById(R.id.mImage_photo);
			holder.mPlatoview_name = (PlatoNameView) convertView
					.findViewById(R.id.mPlatoview_name);
			holder.mBut_music = (ButtonPaoPao) convertView
					.findViewById(R.id.mBut_music);
			holder.mRel_meal = (RelativeLayout) convertView
					.findViewById(R.id.mRel_meal);
			holder.mTv_percent = (TextView) convertView
					.findViewById(R.id.mTv_percent);
			holder.mTv_city = (TextView) convertView.findViewById(R.id.mTv_city);
			holder.mTv_age = (TextView) convertView.findViewById(R.id.mTv_age);
			holder.mTv_monologue = (TextView) convertView
					.findViewById(R.id.mTv_monologue);
			holder.mTv_content = (TextView) convertView
					.findViewById(R.id.mTv_content);
			holder.mTv_matchlove = (Button) convertView
					.findViewById(R.id.mTv_matchlove);
			holder.mImage_photopir = (ImageView) convertView
					.findViewById(R.id.mImage_photopir);
			holder.mBut_play_mv = (ImageButton) convertView
					.findViewById(R.id.mBut_play_mv);
			holder.mPipAnimatorVIew = (PipAnimatorVIew) convertView
					.findViewById(R.id.mImage_pip_animator);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		mNearbybean = list.get(position);
		// For the signed-in user's own row the avatar gets a fixed 1.0F instead of that user's
		// photodegree.
		if (mNearbybean.getUsernew().getUserid()
				.equals(EntityContext.getInstance().getUserId(context))) {
			holder.mImage_photo.setAvatar(mNearbybean.getUsernew().getPhoto(),
					1.0F);
		} else {
			holder.mImage_photo.setAvatar(mNearbybean.getUsernew().getPhoto(),
					mNearbybean.getUsernew().getPhotodegree());
		}
		holder.mImage_photo.setMood(mNearbybean.getUsernew().getMood());
		// Comparing the string form against "1" works whatever type getIssoulmate returns: a value
		// of 1 or "1" shows the ring, anything else hides it.
		holder.mImage_photo.setShowRing("1".equals(String.valueOf(mNearbybean
				.getUsernew().getIssoulmate())));
		holder.mImage_photo.setLock(mNearbybean.getUsernew().getIslock());
		holder.mPlatoview_name.setName(mNearbybean.getUsernew()
				.getNickname());
		holder.mPlatoview_name.setSex(mNearbybean.getUsernew().getSex());

		holder.mPlatoview_name.setMark(mNearbybean.getUsernew().getType());
		holder.mPlatoview_name.setUserTag(mNearbybean.getUsernew()
				.getUsertag(), mNearbybean.getUsernew().getEventtag(),
				mNearbybean.getUsernew().getPraisenum());
		// The degree is scaled and truncated, not rounded: 0.876 gives 87 and the text "87%".
		holder.mTv_percent.setText(String.valueOf((int) (mNearbybean
				.getUsernew().getDegree() * 100)) + "%");
		// The distance is shown only when isstealth is exactly "-1"; any other value hides the
		// city view.
		if (mNearbybean.getUsernew().getIsstealth().equals("-1")) {
			holder.mTv_city.setVisibility(View.VISIBLE);
			holder.mTv_city.setText(mNearbybean.getUsernew().getDistance());
			
		} else {
			holder.mTv_city.setVisibility(View.GONE);
			
		}
		holder.mTv_age.setText(mNearbybean.getUsernew().getAge());
		holder.mTv_monologue.setText(mNearbybean.getUsernew().getBrife());

		// The match button shows the count text only for a non-empty value other than "0"; both
		// null or empty and "0" hide it, so a recycled row never keeps another user's count.
		if (!TextUtils.isEmpty(mNearbybean.getUsernew().getMatchnum())) {
			if ("0".equals(mNearbybean.getUsernew().getMatchnum())) {
				holder.mTv_matchlove.setVisibility(View.GONE);
			} else {
				holder.mTv_matchlove.setVisibility(View.VISIBLE);
				holder.mTv_matchlove.setText(mNearbybean.getUsernew()
						.getMatchnum());
			}
		} else {
			holder.mTv_matchlove.setVisibility(View.GONE);
		}

		// With no post, all four post views are hidden.
		if (mNearbybean.getFricirnew() != null) {
			if (!TextUtils.isEmpty(mNearbybean.getFricirnew().getFiletype())) {
				holder.mRel_meal.setVisibility(View.VISIBLE);
				// Filetype picks the layout: "1" voice, "2" image from fileurl, "3" video whose
				// cover comes from picurl plus a play button, "5" text only.
				if ("1".equals(mNearbybean.getFricirnew().getFiletype())) {
					// 语音消息
					holder.mTv_content.setVisibility(View.VISIBLE);
					holder.mBut_music.setVisibility(View.VISIBLE);
					holder.mImage_photopir.setVisibility(View.GONE);
					holder.mBut_play_mv.setVisibility(View.GONE);
					// 语音动画播放
					if (mPlayingMessageId != null
							&& mPlayingMessageId.equals(mNearbybean.getUsernew()
									.getUserid())) {
						// The match is against the row's user id, not a message id: only the voice
						// row whose user id equals mPlayingMessageId gets setIsPaused(true), and
						// every other voice row gets false.
						holder.mBut_music.setIsPaused(true);
					} else {
						holder.mBut_music.setIsPaused(false);
					}

					holder.mBut_music.setMood(mNearbybean.getFricirnew()
							.getFricirmood());
					holder.mBut_music.setTime(mNearbybean.getFricirnew()
							.getFileseconds());
					setStrContent(mNearbybean.getFricirnew().getContent(),
							holder.mTv_content);

				} else if ("2".equals(mNearbybean.getFricirnew().getFiletype())) {
					// 图片消息
					holder.mTv_content.setVisibility(View.VISIBLE);
					holder.mBut_music.setVisibility(View.GONE);
					holder.mBut_play_mv.setVisibility(View.GONE);
					holder.mImage_photopir.setVisibility(View.VISIBLE);
					setStrContent(mNearbybean.getFricirnew().getContent(),
							holder.mTv_content);
					ImageLoader.getInstance().displayImage(
							mNearbybean.getFricirnew().getFileurl(),
							holder.mImage_photopir, options);

				} else if ("3".equals(mNearbybean.getFricirnew().getFiletype())) {
					// 视频消息
					holder.mTv_content.setVisibility(View.VISIBLE);
					holder.mBut_music.setVisibility(View.GONE);
					holder.mImage_photopir.setVisibility(View.VISIBLE);
					holder.mBut_play_mv.setVisibility(View.VISIBLE);
					setStrContent(mNearbybean.getFricirnew().getContent(),
							holder.mTv_content);
					ImageLoader.getInstance().displayImage(
							mNearbybean.getFricirnew().getPicurl(),
							holder.mImage_photopir, options);

				} else if ("5".equals(mNearbybean.getFricirnew().getFiletype())) {
					// 文字
					holder.mTv_content.setVisibility(View.VISIBLE);
					setStrContent(mNearbybean.getFricirnew().getContent(),
							holder.mTv_content);
					holder.mBut_music.setVisibility(View.GONE);
					holder.mImage_photopir.setVisibility(View.GONE);
					holder.mBut_play_mv.setVisibility(View.GONE);
				}
			} else {
				// A post with an empty filetype shows its text alone and hides the media
				// container.
				holder.mRel_meal.setVisibility(View.GONE);
				holder.mTv_content.setVisibility(View.VISIBLE);
				holder.mBut_music.setVisibility(View.GONE);
				holder.mImage_photopir.setVisibility(View.GONE);
				holder.mBut_play_mv.setVisibility(View.GONE);
				setStrContent(mNearbybean.getFricirnew().getContent(),
						holder.mTv_content);
			}

		} else {
			holder.mTv_content.setVisibility(View.GONE);
			holder.mBut_play_mv.setVisibility(View.GONE);
			holder.mImage_photopir.setVisibility(View.GONE);
			holder.mBut_music.setVisibility(View.GONE);
		}

		// Each listener stores only the position; the item is looked up in list when the click
		// happens.
		holder.mImage_photo.setOnClickListener(new MyButtonListener(position));
		holder.mBut_music.setOnClickListener(new MyButtonListener(position));
		holder.mImage_photopir.setOnClickListener(new MyButtonListener(
				position));
		holder.mBut_play_mv.setOnClickListener(new MyButtonListener(position));
		// Always hidden here, whatever the row's content.
		holder.mPipAnimatorVIew.setVisibility(View.GONE);
		return convertView;
	}

	/**
	 * 合适的内容，带表情
	 */
	private void setStrContent(String mStr, TextView viewHolder) {

		// Null or empty text sets "" so a recycled row does not keep earlier text; otherwise the
		// Person list from SpanUtils.FistMathcer and the string from SpanUtils.FistMathcerStr are
		// combined with the face-expression spans from FaceConversionUtil and applied by
		// TextViewUtils.
		if (!TextUtils.isEmpty(mStr)) {
			List<Person> mPersonList = SpanUtils.FistMathcer(mStr);
			SpannableStringBuilder mSpannnableueStr = SpannableStringBuilder
					.valueOf(SpanUtils.FistMathcerStr(mStr));
			SpannableStringBuilder mStrContent = FaceConversionUtil
					.getInstace().getExpressionString(context,
							mSpannnableueStr.toString());
			TextViewUtils.textViewSpan(context, viewHolder, mStrContent,
					mPersonList, false);

		} else {
			viewHolder.setText("");
		}
	}

	/**
	 * One per inflated row, stored as the row view's tag and fetched again when the row is reused.
	 */
	public static class ViewHolder {
		private PlatoAvatarView mImage_photo;

		private PlatoNameView mPlatoview_name;
		private TextView mTv_city;
		private TextView mTv_age;
		private TextView mTv_monologue;
		private TextView mTv_percent;
		private Button mTv_matchlove;
		private TextView mTv_content;
		// 图片信息
		private ImageView mImage_photopir;
		private ButtonPaoPao mBut_music;
		private ImageButton mBut_play_mv;
		private PipAnimatorVIew mPipAnimatorVIew;

		private RelativeLayout mRel_meal;

	}

	/**
	 * 条目记录播放的键
	 */
	protected String mPlayingMessageId;

	/**
	 * A null id matches no row, so every voice row is set unpaused; the notify makes visible rows
	 * bind again with the new paused state.
	 */
	public void setPlayingMessageId(String mPlayingMessageId) {
		this.mPlayingMessageId = mPlayingMessageId;
		notifyDataSetChanged();
	}

	/**
	 * implement the button listener
	 * */
	private final class MyButtonListener implements View.OnClickListener {
		private int position;

		public MyButtonListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Dispatches on the clicked view's id; each case looks up the item at the stored
			// position and passes it to the matching callback.
			switch (v.getId()) {

			case R.id.mImage_photo:
				mNearbybean = list.get(position);
				if (mListener != null) {
					mListener.onAvatarClick(mNearbybean);
				}
				break;
			case R.id.mImage_photopir:
				mNearbybean = list.get(position);
				if (mListener != null) {
					mListener.onPhotoClick(mNearbybean);
				}
				break;
			case R.id.mBut_play_mv:
				mNearbybean = list.get(position);
				if (mListener != null) {
					mListener.onVideoClick(mNearbybean);
				}
				break;
			case R.id.mBut_music:
				mNearbybean = list.get(position);
				if (mListener != null) {
					mListener.onAudioClick(mNearbybean);
				}
				break;
			default:
				break;
			}
		}

	}

	public void setNearbyClickListener(NearbyClickListener listener) {
		mListener = listener;
	}

	/**
	 * Callbacks for avatar, image, video-play and voice clicks, each given the row's item.
	 */
	public interface NearbyClickListener {
		void onAvatarClick(NearbyList bean);

		void onPhotoClick(NearbyList bean);

		void onVideoClick(NearbyList bean);

		void onAudioClick(NearbyList bean);
	}
}

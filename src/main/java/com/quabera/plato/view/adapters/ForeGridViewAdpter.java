/*
 * Binds a list of CommendBean entries to grid cells: getView inflates or recycles a cell and
 * caches its child views in a ViewHolder. It then shows a voice bubble, picture, video thumbnail,
 * text, or the user's avatar, depending on the entry's FricirNew and its file type. Each clickable
 * view gets a MyButtonListener that remembers the row position. Media and avatar taps go to the
 * registered ButtonClickListener with a type code from "1" to "4". Taps on the check area flip the
 * user's isfollow flag, write through DatabaseHelper and redraw the grid.
 */
package com.quabera.plato.view.adapters;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.face.FaceConversionUtil;
import com.quabera.plato.model.CommendBean;
import com.quabera.plato.model.Commenduserid;
import com.quabera.plato.model.FricirNew;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.util.TextViewUtils;
import com.quabera.plato.view.widget.ButtonPaoPao;
import com.quabera.plato.view.widget.PlatoAvatarView;
import com.quabera.plato.view.widget.PlatoNameView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ForeGridViewAdpter extends BaseAdapter
{
	/**
	 * Shared by every getView call and reassigned on each one, so it only refers to the cell
	 * currently being bound.
	 */
	private ViewHolder holder = null;
	private Context context;
	private List<CommendBean> list;
	/**
	 * Opened once in the constructor and used only when the check area of a cell is tapped.
	 */
	private DatabaseHelper mDbHelper;
	private CommendBean mCommendBean;
	/**
	 * May stay null; every forwarding branch in onClick checks it before calling.
	 */
	public ButtonClickListener mButtonListener;
	private DisplayImageOptions options;
	/**
	 * mFricirNew and mUserNew are overwritten by onClick from the tapped row just before being
	 * forwarded or updated.
	 */
	private FricirNew mFricirNew;
	private UserNew mUserNew;
	public ForeGridViewAdpter(Context context, List<CommendBean> list)
	{
		this.context = context;
		this.list = list;

		// 初始化数据
		mDbHelper = new DatabaseHelper(context);
		// Memory and disk caching let images reappear without refetching when cells scroll back;
		// considerExifParams makes the loader honour EXIF orientation.
		options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
	}

	public void setmButtonListener(ButtonClickListener mButtonListener)
	{
		this.mButtonListener = mButtonListener;
	}


	/**
	 * Swaps the list reference and redraws; listeners already attached keep their positions, which
	 * then index into the new list.
	 */
	public void setDataSetChanged(List<CommendBean> list)
	{
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return list.size();
	}

	@Override
	public Object getItem(int position)
	{
		return list.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The id is just the position, so it is not stable when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		// A null convertView means no recycled cell exists, so the layout is inflated and its
		// views are looked up once and stored in the tag.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.activity_foregridview_item, null);
			holder = new ViewHolder();
			holder.mImage_photo = (PlatoAvatarView) convertView.findViewById(R.id.mImage_photo);
			holder.mPlatoview_name = (PlatoNameView) convertView.findViewById(R.id.mPlatoview_name);
			holder.mBut_music = (ButtonPaoPao) convertView.findViewById(R.id.mBut_music);
			holder.mImage_photopir = (ImageView) convertView.findViewById(R.id.mImage_photopir);
			holder.mBut_play_mv = (ImageView) convertView.findViewById(R.id.mBut_play_mv);
			holder.mImage_tag = (ImageView) convertView.findViewById(R.id.mImage_tag);
			holder.mRel_check = (RelativeLayout) convertView.findViewById(R.id.mRel_check);
			holder.mImage_check = (ImageView) convertView.findViewById(R.id.mImage_check);
			holder.mTv_tag = (TextView) convertView.findViewById(R.id.mTv_tag);
			holder.mTv_content = (TextView) convertView.findViewById(R.id.mTv_content);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		// 数据的绑定
		mCommendBean = list.get(position);

		holder.mPlatoview_name.setName(mCommendBean.getUsernew().getNickname());
		holder.mPlatoview_name.setSex(mCommendBean.getUsernew().getSex());

		// Only the exact string "0" shows the unchecked icon; any other value, including null,
		// shows the pressed one.
		if ("0".equals(mCommendBean.getUsernew().getIsfollow()))
			holder.mImage_check.setBackgroundResource(R.drawable.icon_check_nor);
		else
			holder.mImage_check.setBackgroundResource(R.drawable.icon_check_press);
		
		setUserTag(mCommendBean.getUsernew().getUsertag(), mCommendBean.getUsernew().getPraisenum(), holder.mTv_tag, holder.mImage_tag);
		
		// Each branch sets the visibility of all four media views because a recycled cell keeps
		// whatever the previous row left visible.
		if(mCommendBean.getFricirnew() != null){
			String mFricirtype = mCommendBean.getFricirnew().getFiletype();
			// With a file type, text is hidden: "1" shows the bubble with mood and seconds, "2" a
			// picture from fileurl, "3" a thumbnail from picurl plus the play icon, and anything
			// else hides all media.
			if(!TextUtils.isEmpty(mFricirtype)){
				holder.mTv_content.setVisibility(View.INVISIBLE);
				if ("1".equals(mFricirtype))
				{
					holder.mBut_music.setVisibility(View.VISIBLE);
					holder.mImage_photopir.setVisibility(View.GONE);
					holder.mBut_play_mv.setVisibility(View.GONE);
					holder.mImage_photo.setVisibility(View.GONE);
					holder.mBut_music.setIsPaused(false);
					holder.mBut_music.setMood(mCommendBean.getFricirnew().getFricirmood());
					holder.mBut_music.setTime(mCommendBean.getFricirnew().getFileseconds());
				}
				else if ("2".equals(mFricirtype))
				{
					holder.mImage_photo.setVisibility(View.GONE);
					holder.mBut_music.setVisibility(View.GONE);
					holder.mBut_play_mv.setVisibility(View.GONE);
					holder.mImage_photopir.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().displayImage(mCommendBean.getFricirnew().getFileurl(), holder.mImage_photopir, options);
				}
				else if ("3".equals(mFricirtype))
				{
					holder.mImage_photo.setVisibility(View.GONE);
					holder.mBut_music.setVisibility(View.GONE);
					holder.mImage_photopir.setVisibility(View.VISIBLE);
					holder.mBut_play_mv.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().displayImage(mCommendBean.getFricirnew().getPicurl(), holder.mImage_photopir, options);
				}else{
					holder.mBut_music.setVisibility(View.GONE);
					holder.mImage_photopir.setVisibility(View.GONE);
					holder.mBut_play_mv.setVisibility(View.GONE);
					holder.mImage_photo.setVisibility(View.GONE);
				}
			}else{
				holder.mBut_music.setVisibility(View.GONE);
				holder.mImage_photopir.setVisibility(View.GONE);
				holder.mBut_play_mv.setVisibility(View.GONE);
				holder.mImage_photo.setVisibility(View.GONE);
				setStrContent(mCommendBean.getFricirnew().getContent(),holder.mTv_content);
			}
		}else{
			holder.mTv_content.setVisibility(View.INVISIBLE);
			holder.mBut_play_mv.setVisibility(View.GONE);
			holder.mImage_photopir.setVisibility(View.GONE);
			holder.mBut_music.setVisibility(View.GONE);
			holder.mImage_photo.setVisibility(View.VISIBLE);
			holder.mImage_photo.setAvatar(mCommendBean.getUsernew().getPhoto(),mCommendBean.getUsernew().getDegree());
			holder.mImage_photo.setMood(mCommendBean.getUsernew().getMood());
			holder.mImage_photo.setShowRing("1".equals(String.valueOf(mCommendBean.getUsernew().getIssoulmate())));
		}
		// Listeners are rebuilt on every bind so their position matches the row now shown. All
		// except the check listener carry the bubble, and the check listener carries the check
		// image it must repaint.
		holder.mBut_music.setOnClickListener(new MyButtonListener(holder.mBut_music,position));
		holder.mImage_photopir.setOnClickListener(new MyButtonListener(holder.mBut_music,position));
		holder.mBut_play_mv.setOnClickListener(new MyButtonListener(holder.mBut_music,position));
		holder.mRel_check.setOnClickListener(new MyButtonListener(holder.mImage_check,position));
		holder.mImage_photo.setOnClickListener(new MyButtonListener(holder.mBut_music,position));
		return convertView;
	}

	/**
	 * Holds either the bubble or the check image, depending on the constructor used; the other
	 * field stays null.
	 */
	private final class MyButtonListener implements View.OnClickListener
	{
		private ButtonPaoPao mBut_music;
		private ImageView mImage_check;
		private int position;

		public MyButtonListener(ButtonPaoPao mBut_music, int position)
		{
			this.mBut_music = mBut_music;
			this.position = position;
		}

		public MyButtonListener(ImageView mImage_check, int position)
		{
			this.position = position;
			this.mImage_check = mImage_check;
		}

		@Override
		public void onClick(View v)
		{
			// Dispatches on the clicked view's id, so one listener class serves all five views.
			switch (v.getId())
			{
			case R.id.mBut_music:
				mFricirNew = list.get(position).getFricirnew();
				mUserNew = list.get(position).getUsernew();
				if (ForeGridViewAdpter.this.mButtonListener != null)
				{
					ForeGridViewAdpter.this.mButtonListener.onButtonClickListener(mBut_music,mFricirNew,"1",mUserNew);
				}
				break;
			case R.id.mImage_photopir:
				mFricirNew = list.get(position).getFricirnew();
				mUserNew = list.get(position).getUsernew();
				if (ForeGridViewAdpter.this.mButtonListener != null)
				{
					ForeGridViewAdpter.this.mButtonListener.onButtonClickListener(mBut_music,mFricirNew,"2",mUserNew);
				}
				break;
			case R.id.mBut_play_mv:
				mFricirNew = list.get(position).getFricirnew();
				mUserNew = list.get(position).getUsernew();
				if (ForeGridViewAdpter.this.mButtonListener != null)
				{
					ForeGridViewAdpter.this.mButtonListener.onButtonClickListener(mBut_music,mFricirNew,"3",mUserNew);
				}
				break;
			case R.id.mImage_photo:
				mFricirNew = list.get(position).getFricirnew();
				mUserNew = list.get(position).getUsernew();
				if (ForeGridViewAdpter.this.mButtonListener != null)
				{
					ForeGridViewAdpter.this.mButtonListener.onButtonClickListener(mBut_music,mFricirNew,"4",mUserNew);
				}
				break;
			// Toggles the follow state in place: the icon and the model flag change before the
			// database call.
			case R.id.mRel_check:
				mFricirNew = list.get(position).getFricirnew();
				mUserNew = list.get(position).getUsernew();
				// Any exception is only logged, and the redraw below still runs, so the icon and
				// flag may already have changed even if the database write failed.
				try
				{
					if ("0".equals(mUserNew.getIsfollow()))
					{
						this.mImage_check.setBackgroundResource(R.drawable.icon_check_press);
						mUserNew.setIsfollow("1");

						Commenduserid mCommenduserid = new Commenduserid();
						mCommenduserid.setUserid(mUserNew.getUserid());
						// Checking deletes a Commenduserid row keyed by the user id; unchecking,
						// below, creates one.
						mDbHelper.getcommenduseridlistDao().delete(mCommenduserid);
					}
					else
					{
						this.mImage_check.setBackgroundResource(R.drawable.icon_check_nor);
						mUserNew.setIsfollow("0");

						Commenduserid mCommenduserid = new Commenduserid();
						mCommenduserid.setUserid(mUserNew.getUserid());
						mDbHelper.getcommenduseridlistDao().create(mCommenduserid);
					}
				}
				catch (Exception e)
				{
					Log.e("", "mRel_check   ==  " + e);
				}
				// Redraws so getView rebinds the check icon from the updated isfollow value.
				notifyDataSetChanged();
				break;
			}
		}
	}

	/**
	 * The type is "1" for the bubble, "2" for the picture, "3" for the video and "4" for the
	 * avatar. The button passed is always the cell's bubble, whichever view was tapped.
	 */
	public interface ButtonClickListener
	{
		void onButtonClickListener(ButtonPaoPao button, FricirNew mFricirnew, String type, UserNew mUsernew);
	}

	/**
	 * Sets the user's tag text and picks a badge background from the praise count; styling applies
	 * only when a tag exists.
	 */
	public void setUserTag(String userTag, String praisenum, TextView mTvtag, ImageView mImage_tag)
	{
		if (!TextUtils.isEmpty(userTag))
		{
			if (!TextUtils.isEmpty(praisenum))
			{
				// praisenum must be a decimal integer string; parseInt throws
				// NumberFormatException otherwise.
				int Praisenum = Integer.parseInt(praisenum);
				// Each band covers a tenfold range, for example "250" falls in 100 < n <= 1000 and
				// gets icon_list_title_2. Counts of zero or below, or above 1,000,000, match no
				// band and leave the text and icon unchanged.
				if (0 < Praisenum && Praisenum <= 100)
				{
					mTvtag.setText(userTag);
					mImage_tag.setBackgroundResource(R.drawable.icon_list_title_1);
				}
				else if (100 < Praisenum && Praisenum <= 1000)
				{
					mTvtag.setText(userTag);
					mImage_tag.setBackgroundResource(R.drawable.icon_list_title_2);
				}
				else if (1000 < Praisenum && Praisenum <= 10000)
				{
					mTvtag.setText(userTag);
					mImage_tag.setBackgroundResource(R.drawable.icon_list_title_3);
				}
				else if (10000 < Praisenum && Praisenum <= 100000)
				{
					mTvtag.setText(userTag);
					mImage_tag.setBackgroundResource(R.drawable.icon_list_title_4);
				}
				else if (100000 < Praisenum && Praisenum <= 1000000)
				{
					mTvtag.setText(userTag);
					mImage_tag.setBackgroundResource(R.drawable.icon_list_title_5);
				}
			}
			// Centering, shadow and white text are applied whenever a tag exists, even when
			// praisenum is empty.
			mTvtag.setGravity(Gravity.CENTER_HORIZONTAL);
			mTvtag.setShadowLayer(1, 1, 1, context.getResources().getColor(R.color.black));
			mTvtag.setTextColor(context.getResources().getColor(R.color.TextColorWhite));
		}
		else
		{
			// With no tag, the text is cleared and the badge falls back to the plain background
			// colour.
			mTvtag.setText("");
			mImage_tag.setBackgroundResource(R.color.background_color);
		}
	}

	/**
	 * Caches the cell's child views so findViewById runs only when a cell is first inflated.
	 */
	public static class ViewHolder
	{
		private PlatoAvatarView mImage_photo;
		private TextView mTv_content, mTv_tag;
		private PlatoNameView mPlatoview_name;
		private ButtonPaoPao mBut_music;
		private ImageView mImage_photopir, mImage_check, mBut_play_mv, mImage_tag;
		private RelativeLayout mRel_check;
	}
	/**
	 * Non-empty content is turned into a SpannableStringBuilder by FaceConversionUtil and handed
	 * to TextViewUtils. Empty content uses INVISIBLE rather than GONE, so the text area keeps its
	 * space in the cell.
	 */
	private void setStrContent(String content, TextView mTv_content) {
		if (!TextUtils.isEmpty(content)) {
			mTv_content.setVisibility(View.VISIBLE);
			SpannableStringBuilder mStrContent = FaceConversionUtil.getInstace().getExpressionString(context, content);
			TextViewUtils.textViewSpan(context, mTv_content, mStrContent,true);
		} else {
			mTv_content.setVisibility(View.INVISIBLE);
		}
	
	}
}

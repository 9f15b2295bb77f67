/*
 * Binds a list of moment records to the rows of an Android ListView. Row 1 uses a second layout
 * that also carries a swipeable carousel of hot moments, built from a separate list. getView picks
 * the layout and caches child views in a ViewHolder, then initViewDates fills in the author,
 * counters, the item's own text and media, and a nested block for a shared moment. Clicks are
 * routed by view id through MyButtonListener to a registered MomentClickListener, and every holder
 * is kept so that update can find the row bound to a position and switch between a progress bar
 * and an animated view on the main thread.
 */
package com.quabera.plato.view.adapters;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.face.FaceConversionUtil;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.FileListNew;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.model.Person;
import com.quabera.plato.model.ShareNew;
import com.quabera.plato.util.SpanUtils;
import com.quabera.plato.util.TextViewUtils;
import com.quabera.plato.view.activity.moment.HotRecommendActivity;
import com.quabera.plato.view.activity.moment.MercyDetailsActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.view.widget.ButtonPaoPao;
import com.quabera.plato.view.widget.EllipsizeText;
import com.quabera.plato.view.widget.IndicatorView;
import com.quabera.plato.view.widget.IndicatorViewPagerAdapter;
import com.quabera.plato.view.widget.PlatoAvatarView;
import com.quabera.plato.view.widget.PlatoNameView;
import com.quabera.plato.view.widget.ViewPagerAdapter;
import com.quabera.plato.view.widget.richmoment.PipAnimatorVIew;
import com.quabera.plato.view.widget.richmoment.PipProgress;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The fields holder and mFricirbean are overwritten on each bind and each click, so any method
 * that reads them sees the row handled most recently.
 */
public class AttentionFricirListAdpter extends BaseAdapter {
	/**
	 * Holds the row most recently bound by getView. initViewDates takes its holder as a parameter
	 * instead, so listeners created there keep the row they were made for.
	 */
	private ViewHolder holder = null;
	IndicatorViewPagerAdapter mIndicatorViewPagerAdapter = null;
	ViewPagerAdapter mViewPagerAdapter = null;
	private Context context;
	/**
	 * Item most recently bound in getView or clicked in MyButtonListener. checkSharePip() with no
	 * argument and showProgress read it.
	 */
	private FricirList mFricirbean;
	/**
	 * Rows of the list. getCount, getItem, update and every click look items up here by position,
	 * so it must not be null.
	 */
	private List<FricirList> list;
	private FragmentManager fm;
	/**
	 * Items shown as pages of the hot carousel in row 1. They are read only when that row is
	 * bound.
	 */
	private List<FricirList> mFricir;
	/**
	 * Pages of the hot carousel, rebuilt from scratch each time row 1 is bound.
	 */
	private List<View> viewList;
	private DisplayImageOptions options;
	/**
	 * Moment id compared with each moment's fricirid while audio buttons are bound. A match sets
	 * the paused flag before the voice-id test runs.
	 */
	protected String mPlayingMessageId;
	/**
	 * Set through setPlayingVoiceId, with null meaning none. The final paused flag of each audio
	 * button depends on whether this equals the row's own fricirid, or the carousel card's own
	 * fricirid.
	 */
	private String mPlayingVoiceId;
	protected boolean flag;

	/**
	 * Stores both lists by reference and builds the image options once, so later changes to the
	 * lists show after notifyDataSetChanged or setDataSetChanged.
	 */
	public AttentionFricirListAdpter(Context context, FragmentManager fm,
			List<FricirList> mlist, List<FricirList> mFricir) {
		this.context = context;
		this.list = mlist;
		this.fm = fm;
		this.mFricir = mFricir;
		getDisplayImage();
	}

	/**
	 * Builds the Universal Image Loader options used by every image here: the loading drawable
	 * while fetching, memory and disk caching, EXIF orientation applied, and no clearing of the
	 * view before a load starts.
	 */
	private void getDisplayImage() {
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.image_loading_bj)
				.cacheInMemory(true).resetViewBeforeLoading(false)
				.cacheOnDisk(true).considerExifParams(true).build();
	}

	/**
	 * Swaps in new lists and rebuilds the image options, then notifies so the ListView rebinds
	 * every visible row against the new data.
	 */
	public void setDataSetChanged(List<FricirList> mlist, FragmentManager fm,
			List<FricirList> mFricir) {
		this.list = mlist;
		this.fm = fm;
		this.mFricir = mFricir;
		getDisplayImage();
		notifyDataSetChanged();
	}

	/**
	 * Rebinds all visible rows so the audio buttons recompute their paused state.
	 */
	public void setPlayingMessageId(String mPlayingMessageId) {
		this.mPlayingMessageId = mPlayingMessageId;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public FricirList getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Sizes an ImageView in raw pixels from the image's stated width and height, then loads
	 * fileurl into it. A "0" for either side gives a fixed 230 by 230. Two empty strings skip
	 * sizing and keep the view's current layout params, which is how video thumbnails are loaded.
	 * Otherwise the ratio picks a rule: wide images take half the screen width, tall ones a height
	 * chosen by screen density, square ones a fixed side.
	 */
	private void setUpImageViewByMessage(String mawith, String mHeight,
			String fileurl, ImageView mPic_per) {
		DisplayMetrics metric = new DisplayMetrics();
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metric);
		ViewGroup.LayoutParams para;
		// Density buckets for tall images: up to 160 dpi gives a 200 px height, up to 240 gives
		// 240, up to 320 gives 330, and anything above gives 500.
		int mDensityDpi = metric.densityDpi;
		int width, height;
		float mWh, mHw;
		// Screen size in pixels, used for the half-width rule and the taller-than-screen test.
		int mwidth = wm.getDefaultDisplay().getWidth();
		int mMetricsHeight = wm.getDefaultDisplay().getHeight();
		if (mawith.equals("0") || mHeight.equals("0")) {
			para = mPic_per.getLayoutParams();
			para.height = 230;
			para.width = 230;
			mPic_per.setLayoutParams(para);
		} else {
			if (!TextUtils.isEmpty(mawith) || !TextUtils.isEmpty(mHeight)) {
				width = Integer.parseInt(mawith);
				Log.e("", "setUpImage = width == " + width);
				height = Integer.parseInt(mHeight);
				// Both ratios are computed as floats, so 2000 by 1000 gives mWh 2.0 and mHw 0.5
				// rather than integer quotients.
				mWh = (float) width / height;
				mHw = (float) height / width;
				if (width > height) {
					// 宽图
					if (mWh > 7) {
						// A panorama wider than 7 to 1 is capped at half the screen wide and 130
						// px tall instead of keeping its ratio, which would leave it only a few
						// pixels high.
						width = mwidth / 2;
						height = 130;
					} else {
						// Scales the height by the same factor that brings the width to half the
						// screen. On a 1080 px screen, 2000 by 1000 gives height 1000 * (540 /
						// 2000) = 270 and width 540. mwidth / 2 is integer division, so an odd
						// screen width rounds down first.
						height = (int) (height * ((float) (mwidth / 2) / (float) width));
						width = mwidth / 2;
					}
				} else if (width < height) {
					// 高图
					if (height > mMetricsHeight) {
						// An image more than 5.6 times taller than wide is fixed at 130 by 330 px.
						// Otherwise the density rules below keep its ratio.
						if (mHw > 5.6) {
							height = 330;
							width = 130;
						} else {
							if (mDensityDpi <= 160) {
								// The ratio is kept: the width shrinks by the same factor that
								// brings the height to 200.
								width = (int) (width * (200f / height));
								height = 200;
							} else if (mDensityDpi <= 240) {
								width = (int) (width * (240f / height));
								height = 240;
							} else if (mDensityDpi <= 320) {
								// At 320 dpi, a 600 by 1200 image becomes width 600 * (330 / 1200)
								// = 165 and height 330.
								width = (int) (width * (330f / height));
								height = 330;
							} else {
								width = (int) (width * (500f / height));
								height = 500;
							}
						}

					} else {
						// These rules match the taller-than-screen branch above, so the result
						// does not depend on the screen-height test.
						if (mHw > 5.6) {
							height = 330;
							width = 130;
						} else {
							if (mDensityDpi <= 160) {
								width = (int) (width * (200f / height));
								height = 200;
							} else if (mDensityDpi <= 240) {
								width = (int) (width * (240f / height));
								height = 240;
							} else if (mDensityDpi <= 320) {
								width = (int) (width * (330f / height));
								height = 330;
							} else {
								width = (int) (width * (500f / height));
								height = 500;
							}
						}
					}
				} else {
					// 方图
					if (mDensityDpi <= 320) {
						// Square images ignore their pixel size and get 230 px on screens up to
						// 320 dpi, 400 px above that.
						width = 230;
						height = 230;
					} else {
						width = 400;
						height = 400;
					}
				}
				// Writes the computed size back. The ImageView must already have layout params
				// from its inflated layout.
				para = mPic_per.getLayoutParams();
				para.height = height;
				para.width = width;
				mPic_per.setLayoutParams(para);
			}
		}
		// The image loads on every path, including the "0" and empty-string cases, using the
		// shared options.
		ImageLoader.getInstance().displayImage(fileurl, mPic_per, options);
	}

	/**
	 * Looks up the child views both layouts share, and starts with the animator and progress bar
	 * hidden; getView decides later which of them to show.
	 */
	private void initViews(ViewHolder holder, View view) {
		holder.mImage_photo = (PlatoAvatarView) view
				.findViewById(R.id.mImage_photo);
		holder.mPlatoview_name = (PlatoNameView) view
				.findViewById(R.id.mPlatoview_name);
		holder.mBut_music = (ButtonPaoPao) view.findViewById(R.id.mBut_music);
		holder.mBut_forwardmusic = (ButtonPaoPao) view
				.findViewById(R.id.mBut_forwardmusic);
		holder.mImage_down = (Button) view.findViewById(R.id.mImage_down);
		holder.mTv_matchlove = (Button) view.findViewById(R.id.mTv_matchlove);
		holder.mTv_age = (TextView) view.findViewById(R.id.mTv_age);
		holder.mTv_content = (TextView) view.findViewById(R.id.mTv_content);
		holder.mTv_forwardcontent = (TextView) view.findViewById(R.id.mTv_forwardcontent);
		holder.mTv_time = (TextView) view.findViewById(R.id.mTv_time);
		holder.mLine_look = (LinearLayout) view.findViewById(R.id.mLine_look);
		holder.mLine_comment = (LinearLayout) view
				.findViewById(R.id.mLine_comment);
		holder.mLine_zambia = (LinearLayout) view
				.findViewById(R.id.mLine_zambia);
		holder.mRel_forward = (RelativeLayout) view.findViewById(R.id.mRel_forward);
		holder.mTv_look = (TextView) view.findViewById(R.id.mTv_look);
		holder.mTv_comment = (TextView) view.findViewById(R.id.mTv_comment);
		holder.mTv_zambia = (TextView) view.findViewById(R.id.mTv_zambia);
		holder.mImage_photopir = (ImageView) view
				.findViewById(R.id.mImage_photopir);
		holder.mImage_forwardphotopir = (ImageView) view
				.findViewById(R.id.mImage_forwardphotopir);
		holder.mImage_zambia = (ImageView) view.findViewById(R.id.mImage_zambia);
		holder.mImage_tag = (ImageView) view.findViewById(R.id.mImage_tag);
		holder.mBut_play_mv = (ImageButton) view.findViewById(R.id.mBut_play_mv);
		holder.mBut_forwardplay_mv = (ImageButton) view.findViewById(R.id.mBut_forwardplay_mv);
		holder.mPipAnimatorVIew= (PipAnimatorVIew) view.findViewById(R.id.pipDragView);
		holder.progress= (PipProgress) view.findViewById(R.id.view_progress);
		holder.mPipAnimatorVIew.setVisibility(View.GONE);
		holder.progress.setVisibility(View.GONE);
	}

	/**
	 * Fills one row from a moment: author details, counters, the shared-moment block when
	 * getSharenew() is not null, the item's own media chosen by its first file's type, its text,
	 * and click listeners. A recycled view keeps the visibility set for its previous item, so each
	 * branch sets the visibility of the views it uses.
	 */
	private void initViewDates(ViewHolder holder,int position, FricirList mFricirbean) {
	
		// The logged-in user's own avatar is drawn with degree 1.0F. Other users' avatars use
		// their photodegree.
		if (mFricirbean.getUsernew().getUserid().equals(EntityContext.getInstance().getUserId(context))){
			holder.mImage_photo.setAvatar(mFricirbean.getUsernew().getPhoto(),1.0F);		
		}else{
			holder.mImage_photo.setAvatar(mFricirbean.getUsernew().getPhoto(),mFricirbean.getUsernew().getPhotodegree());
		}

		holder.mImage_photo.setMood(mFricirbean.getFricirnew().getFricirmood());// 心情
		// The ring shows only when the field's text form is exactly "1".
		holder.mImage_photo.setShowRing("1".equals(String
				.valueOf(mFricirbean.getUsernew().getIssoulmate())));// 灵魂伴侣
		holder.mImage_photo.setLock("1".equals(String.valueOf(mFricirbean
				.getUsernew().getIslock())));// 是加密 或者解锁
		holder.mPlatoview_name.setName(mFricirbean.getUsernew().getNickname());
		holder.mPlatoview_name.setSex(mFricirbean.getUsernew().getSex());
		holder.mPlatoview_name.setMark(mFricirbean.getUsernew().getType());
		holder.mPlatoview_name.setUserTag(mFricirbean.getUsernew()
				.getUsertag(), mFricirbean.getUsernew().getEventtag(),
				mFricirbean.getUsernew().getPraisenum());
		holder.mTv_age.setText(mFricirbean.getUsernew().getAge());
		holder.mTv_look.setText(mFricirbean.getFricirnew().getHitnum());
		holder.mTv_comment.setText(mFricirbean.getFricirnew().getBbsnum());
		holder.mTv_zambia.setText(mFricirbean.getFricirnew().getPraisenum());
		// The match button shows only for a non-empty count other than "0". An empty or "0" count
		// hides it.
		if (!TextUtils.isEmpty(mFricirbean.getUsernew().getMatchnum())) {
			if ("0".equals(mFricirbean.getUsernew().getMatchnum())) {
				holder.mTv_matchlove.setVisibility(View.GONE);
			} else {
				holder.mTv_matchlove.setVisibility(View.VISIBLE);
				holder.mTv_matchlove.setText(mFricirbean.getUsernew()
						.getMatchnum());
			}
		} else {
			holder.mTv_matchlove.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(mFricirbean.getFricirnew().getInputdate())) {
			holder.mTv_time.setText(mFricirbean.getFricirnew()
					.getInputdate());
		}
		
		// Only a hot moment, with ishot "1", shows the recommended tag icon.
		if ("1".equals(mFricirbean.getFricirnew().getIshot())) {
			holder.mImage_tag.setVisibility(View.VISIBLE);
			holder.mImage_tag.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_moments_tuijian));
		} else {
			holder.mImage_tag.setVisibility(View.GONE);
		}
		if ("1".equals(mFricirbean.getFricirnew().getIspraise())) {// 只有点赞了才会亮
			holder.mImage_zambia.setBackgroundResource(R.drawable.icon_person_heart);
		} else {
			holder.mImage_zambia.setBackgroundResource(R.drawable.icon_heart_press);
		}
		// A non-null share means this row reposts another moment, whose author and content go in
		// the mRel_forward block.
		if (mFricirbean.getSharenew() != null) {
			holder.mRel_forward.setVisibility(View.VISIBLE);
			String[] userids = null;
			String[] target = null;
			int[] colors = null;
			// Builds single-entry arrays of the shared author's id, nickname and name color; only
			// index 0 is used below. A sex of "1" picks the male color, "0" the female color, and
			// any other value leaves the color at int 0.
			int size = 1;
			for (int i = 0; i < size; i++) {
				if (i == 0) {
					userids = new String[size];
					target = new String[size];
					colors = new int[size];
				}
				userids[i] = mFricirbean.getSharenew().getUsernew().getUserid();
				target[i] = mFricirbean.getSharenew().getUsernew()
						.getNickname();
				if ("1".equals(mFricirbean.getSharenew().getUsernew().getSex())) {
					colors[i] = context.getResources().getColor(R.color.male);
				} else if ("0".equals(mFricirbean.getSharenew().getUsernew()
						.getSex())) {
					colors[i] = context.getResources().getColor(R.color.female);
				}
			}
			// When the shared moment has a file list, the row's own media views are hidden first;
			// the item's own text is shown again later by setStrContent if it has content. The
			// shared moment's filetype then chooses: "1" audio, "2" image, "3" video thumbnail,
			// anything else text only.
			if (mFricirbean.getSharenew().getFilelistnew() != null) {
				holder.mTv_content.setVisibility(View.GONE);
				holder.mBut_play_mv.setVisibility(View.GONE);
				holder.mImage_photopir.setVisibility(View.GONE);
				holder.mBut_music.setVisibility(View.GONE);
				String Filetype = mFricirbean.getSharenew().getFricirnew()
						.getFiletype();
				if (!TextUtils.isEmpty(Filetype)) {
					if ("1".equals(Filetype)){//音频
							holder.mBut_forwardmusic.setVisibility(View.VISIBLE);
							holder.mImage_forwardphotopir.setVisibility(View.GONE);
							holder.mBut_forwardplay_mv.setVisibility(View.GONE);
							// The shared text becomes "@" plus the author's nickname and a space,
							// followed by the content with mentions parsed.
							// TextViewUtils.textViewSpan gets the author's color and id along with
							// the mentions, and the scroll is reset so a recycled TextView starts
							// at its origin.
							if (!TextUtils.isEmpty(mFricirbean.getSharenew().getFricirnew().getContent())) {
								holder.mTv_forwardcontent.setVisibility(View.VISIBLE);
								List<Person> list = SpanUtils.FistMathcer(mFricirbean
										.getSharenew().getFricirnew().getContent());
								SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder
										.valueOf(SpanUtils.FistMathcerStr(mFricirbean
												.getSharenew().getFricirnew()
												.getContent()));
								SpannableStringBuilder spannableString = FaceConversionUtil
										.getInstace().getExpressionString(context ,
												"@" + target[0] + " "
														+ mSpannableStringBuilder.toString());
								TextViewUtils.textViewSpan(context,
										holder.mTv_forwardcontent, spannableString,
										colors[0], userids[0], list, true);
								holder.mTv_forwardcontent.setScrollX(0);
								holder.mTv_forwardcontent.setScrollY(0);
							}
							// The second check below overwrites the result of this first one. The
							// paused state ends up depending only on mPlayingVoiceId matching
							// the outer moment's id.
							if (mPlayingMessageId != null
									&& mPlayingMessageId
											.equals(mFricirbean.getSharenew()
													.getFricirnew().getFricirid())) {
								holder.mBut_forwardmusic.setIsPaused(true);
							} else {
								holder.mBut_forwardmusic.setIsPaused(false);
							}
							if (mPlayingVoiceId != null && mPlayingVoiceId
									.equals(mFricirbean.getFricirnew().getFricirid())) {
								holder.mBut_forwardmusic.setIsPaused(true);
							} else {
								holder.mBut_forwardmusic.setIsPaused(false);
							}
							// Mood comes from the shared moment, and the duration from the first
							// file of the shared list.
							holder.mBut_forwardmusic.setMood(mFricirbean.getSharenew()
									.getFricirnew().getFricirmood());
							holder.mBut_forwardmusic.setTime(mFricirbean.getSharenew()
									.getFilelistnew().get(0).getFileseconds());
						} else if ("2".equals(Filetype)) {//图片
							holder.mBut_forwardmusic.setVisibility(View.GONE);
							holder.mBut_forwardplay_mv.setVisibility(View.GONE);
							if(mFricirbean.getSharenew().getFilelistnew() != null){
								holder.mImage_forwardphotopir.setVisibility(View.VISIBLE);	
								
								// The shared image is sized from its first file's stated width and
								// height.
								setUpImageViewByMessage(mFricirbean.getSharenew().getFilelistnew().get(0).getPicwidth(),
										mFricirbean.getSharenew().getFilelistnew().get(0).getPicheight(),
										mFricirbean.getSharenew().getFilelistnew().get(0).getFileurl(), holder.mImage_forwardphotopir);
							} else {
								holder.mImage_forwardphotopir.setVisibility(View.GONE);
							}		
					
							if (!TextUtils.isEmpty(mFricirbean.getSharenew().getFricirnew().getContent())) {
								holder.mTv_forwardcontent.setVisibility(View.VISIBLE);
								List<Person> list = SpanUtils.FistMathcer(mFricirbean
										.getSharenew().getFricirnew().getContent());
								SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder
										.valueOf(SpanUtils.FistMathcerStr(mFricirbean
												.getSharenew().getFricirnew()
												.getContent()));
								SpannableStringBuilder spannableString = FaceConversionUtil
										.getInstace().getExpressionString(context,
												"@" + target[0] + " "
														+ mSpannableStringBuilder.toString());
								TextViewUtils.textViewSpan(context,
										holder.mTv_forwardcontent, spannableString,
										colors[0], userids[0], list, true);
								holder.mTv_forwardcontent.setScrollX(0);
								holder.mTv_forwardcontent.setScrollY(0);
							}
						} else if ("3".equals(Filetype)) {
							holder.mBut_forwardmusic.setVisibility(View.GONE);
							holder.mImage_forwardphotopir.setVisibility(View.VISIBLE);
							holder.mBut_forwardplay_mv.setVisibility(View.VISIBLE);
							
							if(mFricirbean.getSharenew().getFilelistnew() != null){
								holder.mImage_forwardphotopir.setVisibility(View.VISIBLE);
							// Empty width and height skip resizing, so the thumbnail from
							// getPicurl keeps the view's current size.
							setUpImageViewByMessage("","", mFricirbean.getSharenew().getFilelistnew().get(0).getPicurl(), holder.mImage_forwardphotopir);							
							} else {
								holder.mImage_forwardphotopir.setVisibility(View.GONE);
							}
							
							if (!TextUtils.isEmpty(mFricirbean.getSharenew().getFricirnew().getContent())) {
								holder.mTv_forwardcontent.setVisibility(View.VISIBLE);
								List<Person> list = SpanUtils.FistMathcer(mFricirbean
										.getSharenew().getFricirnew().getContent());
								SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder
										.valueOf(SpanUtils.FistMathcerStr(mFricirbean
												.getSharenew().getFricirnew()
												.getContent()));
								SpannableStringBuilder spannableString = FaceConversionUtil.getInstace()
										.getExpressionString(context ,"@"+target[0]+" "
												+ mSpannableStringBuilder.toString());
								TextViewUtils.textViewSpan(context,
										holder.mTv_forwardcontent, spannableString,
										colors[0], userids[0], list, true);
								holder.mTv_forwardcontent.setScrollX(0);
								holder.mTv_forwardcontent.setScrollY(0);
							}
						} else {
							// Any other filetype shows the shared moment as text only.
							holder.mBut_forwardmusic.setVisibility(View.GONE);
							holder.mImage_forwardphotopir.setVisibility(View.GONE);
							holder.mBut_forwardplay_mv.setVisibility(View.GONE);
							if (!TextUtils.isEmpty(mFricirbean.getSharenew().getFricirnew().getContent())) {
								holder.mTv_forwardcontent.setVisibility(View.VISIBLE);
								List<Person> list = SpanUtils.FistMathcer(mFricirbean
										.getSharenew().getFricirnew().getContent());
								SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder
										.valueOf(SpanUtils.FistMathcerStr(mFricirbean
												.getSharenew().getFricirnew()
												.getContent()));
								SpannableStringBuilder spannableString = FaceConversionUtil.getInstace().getExpressionString(context ,"@"+target[0]+" "
												+ mSpannableStringBuilder.toString());
								TextViewUtils.textViewSpan(context,
										holder.mTv_forwardcontent, spannableString,
										colors[0], userids[0], list, true);
								holder.mTv_forwardcontent.setScrollX(0);
								holder.mTv_forwardcontent.setScrollY(0);
							}
						}
				}
			} else {
				// With no shared files, only the shared moment's text is shown, and only when it
				// has content.
				if (mFricirbean.getSharenew().getFricirnew() != null) {		
						if (!TextUtils.isEmpty(mFricirbean.getSharenew().getFricirnew().getContent())) {
							holder.mBut_forwardmusic.setVisibility(View.GONE);
							holder.mImage_forwardphotopir.setVisibility(View.GONE);
							holder.mBut_forwardplay_mv.setVisibility(View.GONE);
							holder.mTv_forwardcontent.setVisibility(View.VISIBLE);
							List<Person> list = SpanUtils.FistMathcer(mFricirbean.getSharenew().getFricirnew().getContent());
							SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder
									.valueOf(SpanUtils.FistMathcerStr(mFricirbean.getSharenew()
											.getFricirnew().getContent()));
							SpannableStringBuilder spannableString = FaceConversionUtil.getInstace().getExpressionString(
									context ,"@"+target[0]+" "	+ mSpannableStringBuilder.toString());
							TextViewUtils.textViewSpan(context,holder.mTv_forwardcontent, spannableString, colors[0],userids[0], list, true);
							holder.mTv_forwardcontent.setScrollX(0);
							holder.mTv_forwardcontent.setScrollY(0);
						}	
				} else {
					// A share with no inner moment hides the whole forward block.
					holder.mBut_forwardmusic.setVisibility(View.GONE);
					holder.mImage_forwardphotopir.setVisibility(View.GONE);
					holder.mBut_forwardplay_mv.setVisibility(View.GONE);
					holder.mRel_forward.setVisibility(View.GONE);
					holder.mTv_forwardcontent.setVisibility(View.VISIBLE);
				}
			}
		} else {
			// Not a share: the forward block and all of its parts are hidden.
			holder.mRel_forward.setVisibility(View.GONE);
			holder.mTv_forwardcontent.setVisibility(View.GONE);
			holder.mBut_forwardmusic.setVisibility(View.GONE);
			holder.mImage_forwardphotopir.setVisibility(View.GONE);
			holder.mBut_forwardplay_mv.setVisibility(View.GONE);
		}
		// The item's own media follows its first file's filetype: "1" shows the audio button, "2"
		// a sized image, "3" a video thumbnail with a play button, and other values hide all
		// three.
		if(mFricirbean.getFilelistnew() != null && !mFricirbean.getFilelistnew().isEmpty()) {
			String Filetype = mFricirbean.getFilelistnew().get(0)
					.getFiletype();
			if (!TextUtils.isEmpty(Filetype)) {
				if ("1".equals(Filetype)) {
					holder.mBut_music.setVisibility(View.VISIBLE);
					holder.mImage_photopir.setVisibility(View.GONE);
					holder.mBut_play_mv.setVisibility(View.GONE);
					if (mPlayingMessageId != null
							&& mPlayingMessageId.equals(mFricirbean
									.getFricirnew().getFricirid())) {
						holder.mBut_music.setIsPaused(true);
					} else {
						holder.mBut_music.setIsPaused(false);
					}
					if (mPlayingVoiceId != null && mPlayingVoiceId.equals(mFricirbean.getFricirnew().getFricirid())){
						holder.mBut_music.setIsPaused(true);
					} else {
						holder.mBut_music.setIsPaused(false);
					}
					// Mood comes from the moment, and the duration from its first file's seconds
					// field.
					holder.mBut_music.setMood(mFricirbean.getFricirnew()
							.getFricirmood());
					holder.mBut_music.setTime(mFricirbean.getFilelistnew().get(0).getFileseconds());
				} else if ("2".equals(Filetype)) {
					holder.mBut_music.setVisibility(View.GONE);
					holder.mBut_play_mv.setVisibility(View.GONE);
					holder.mImage_photopir.setVisibility(View.VISIBLE);
					setUpImageViewByMessage(
							mFricirbean.getFilelistnew().get(0).getPicwidth(),
							mFricirbean.getFilelistnew().get(0).getPicheight(),
							mFricirbean.getFilelistnew().get(0).getFileurl(),
							holder.mImage_photopir);
				} else if ("3".equals(Filetype)) {
					holder.mBut_music.setVisibility(View.GONE);
					holder.mImage_photopir.setVisibility(View.VISIBLE);
					holder.mBut_play_mv.setVisibility(View.VISIBLE);
					// Empty sizes make setUpImageViewByMessage skip resizing and only load the
					// thumbnail.
					setUpImageViewByMessage("", "",
							mFricirbean.getFilelistnew().get(0).getPicurl(),
							holder.mImage_photopir);
				} else {
					holder.mBut_music.setVisibility(View.GONE);
					holder.mImage_photopir.setVisibility(View.GONE);
					holder.mBut_play_mv.setVisibility(View.GONE);
				}
			}
		}else{
			// With no files, even mTv_content is hidden. setStrContent below shows it again when
			// the moment has text, so that call must run after this block.
			holder.mTv_content.setVisibility(View.GONE);
			holder.mBut_play_mv.setVisibility(View.GONE);
			holder.mImage_photopir.setVisibility(View.GONE);
			holder.mBut_music.setVisibility(View.GONE);
		}
		
		// The own text is set last, so its visibility overrides the hiding done above.
		setStrContent(mFricirbean.getFricirnew().getContent(),
				holder.mTv_content);
		// New listeners carry this row's position on every bind, so a recycled view never reports
		// the item it showed before.
		holder.mImage_photo.setOnClickListener(new MyButtonListener(position));
		holder.mBut_music.setOnClickListener(new MyButtonListener(position));
		holder.mImage_photopir.setOnClickListener(new MyButtonListener(position));
		holder.mBut_play_mv.setOnClickListener(new MyButtonListener(position));
		holder.mBut_forwardplay_mv.setOnClickListener(new MyButtonListener(position));
		holder.mBut_forwardmusic.setOnClickListener(new MyButtonListener(position));
		holder.mImage_forwardphotopir.setOnClickListener(new MyButtonListener(position));
		holder.mRel_forward.setOnClickListener(new MyButtonListener(position));
		holder.mTv_forwardcontent.setOnClickListener(new MyButtonListener(position));
		holder.mImage_down.setOnClickListener(new MyButtonListener(position));
		holder.mLine_comment.setOnClickListener(new MyButtonListener(position));
		holder.mLine_zambia.setOnClickListener(new MyButtonListener(position));
		holder.mTv_content.setOnClickListener(new MyButtonListener(position));
		// A long press offers a copy dialog for the row's own text. It returns false, so the event
		// is not reported as consumed. The holder used is the method parameter, fixed when the
		// listener was made.
		holder.mTv_content.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View arg0) {
				CopeMomentDate("1",holder.mTv_content);
				return false;
			}
		});
		// The same copy dialog for the shared text; the copied string includes the "@nickname "
		// prefix.
		holder.mTv_forwardcontent.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View arg0) {
						CopeMomentDate("2",holder.mTv_forwardcontent);
						return false;
					}
				});
	}

	/**
	 * Only position 1 uses the hot layout; every other position uses the normal moment layout.
	 */
	@Override
	public int getItemViewType(int position) {
		if (position == 1) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * Two types make the ListView keep separate recycle pools, so a hot-row view is never handed
	 * to a normal row.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}
	/**
	 * Every holder created by getView, kept so update can find the views currently tagged with a
	 * position. Each holder is added once, and nothing here removes entries.
	 */
	private List<ViewHolder> mHolods= new ArrayList<>();
	/**
	 * Inflates or reuses a row and binds it by type. It then records the holder and decides which
	 * of the two animated views shows, based on the item's finish flag, its children, and whether
	 * its shared moment has children.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		if (convertView == null) {
			holder = new ViewHolder();
			switch (type) {
			case 0:
				// Normal layout. The forward progress bar and animator exist only here, so they
				// stay null in holders of the hot layout.
				convertView = LayoutInflater.from(context).inflate(
						R.layout.activity_fricirlist_item, null);
				holder.forwardprogress= (PipProgress) convertView.findViewById(R.id.view_forwardprogress);
				holder.forwardmPipAnimatorVIew= (PipAnimatorVIew) convertView.findViewById(R.id.forward_pipDragView);
				initViews(holder, convertView);
				break;
			case 1:
				// Hot layout. Besides the shared views, it has the IndicatorView carousel, the
				// "more" link and the hot header.
				convertView = LayoutInflater.from(context).inflate(
						R.layout.activity_hotfricirlist_item, null);
				holder.mListView = (IndicatorView) convertView
						.findViewById(R.id.mListView);
				holder.mTv_more = (TextView) convertView
						.findViewById(R.id.mTv_more);
				holder.mHot = (RelativeLayout) convertView
						.findViewById(R.id.mHot);
				initViews(holder, convertView);
				break;
			}
			// The holder rides on the view, so a recycled convertView gives back its cached
			// children without new lookups.
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

		// Also stores the item in the shared field, which checkSharePip() reads further down.
		mFricirbean = list.get(position);

		switch (type) {
		case 0:
			initViewDates(holder,position, mFricirbean);
			break;
		case 1:
			// An empty hot list leaves row 1 unbound, including its own moment fields.
			if (mFricir.size() > 0) {
				viewList = new ArrayList<View>();
				for (int i = 0; i < mFricir.size(); i++) {
					// This local holder shadows the adapter's field inside the loop. After the
					// loop, holder again means the row's ViewHolder.
					ViewHolderap holder;
					View view = LayoutInflater.from(context).inflate(
							R.layout.activity_hotnearlist_item, null);
					holder = new ViewHolderap();
					holder.mImage_photo = (PlatoAvatarView) view
							.findViewById(R.id.mImage_photo);
					holder.mPlatoview_name = (PlatoNameView) view
							.findViewById(R.id.mPlatoview_name);
					holder.mBut_music = (ButtonPaoPao) view
							.findViewById(R.id.mBut_music);
					holder.mRel_all = (RelativeLayout) view
							.findViewById(R.id.mRel_all);
					holder.mRel_meal = (RelativeLayout) view
							.findViewById(R.id.mRel_meal);
					holder.mTv_age = (TextView) view.findViewById(R.id.mTv_age);
					holder.mTv_content = (EllipsizeText) view
							.findViewById(R.id.mTv_content);
					holder.mTv_matchlove = (Button) view
							.findViewById(R.id.mTv_matchlove);
					holder.mImage_photopir = (ImageView) view
							.findViewById(R.id.mImage_photopir);
					holder.mBut_play_mv = (ImageButton) view
							.findViewById(R.id.mBut_play_mv);
					// Final so the click listeners below can capture the card's own item.
					final FricirList mNearbybean = mFricir.get(i);
					if (mNearbybean.getUsernew().getUserid().equals(EntityContext.getInstance().getUserId(context))) {
						holder.mImage_photo.setAvatar(mNearbybean.getUsernew().getPhoto(),1.0F);
					} else {
						holder.mImage_photo.setAvatar(mNearbybean.getUsernew().getPhoto(),mNearbybean.getUsernew().getPhotodegree());
					}
					
					// Cards show the user's mood, not the moment mood used in normal rows.
					holder.mImage_photo
							.setMood(mNearbybean.getUsernew().getMood());// 心情
					holder.mImage_photo.setShowRing("1".equals(String
							.valueOf(mNearbybean.getUsernew().getIssoulmate())));// 灵魂伴侣
					holder.mImage_photo.setLock(mNearbybean.getUsernew().getIslock());// 是加密 或者解锁
					holder.mPlatoview_name.setName(mNearbybean.getUsernew()
							.getNickname());
					holder.mPlatoview_name.setSex(mNearbybean.getUsernew()
							.getSex());
					holder.mPlatoview_name.setMark(mNearbybean.getUsernew()
							.getType());
					holder.mPlatoview_name.setUserTag(mNearbybean.getUsernew().getUsertag(),
							mNearbybean.getUsernew().getEventtag(), mNearbybean.getUsernew().getPraisenum());
					holder.mTv_age.setText(mNearbybean.getUsernew().getAge());

					if (!TextUtils.isEmpty(mNearbybean.getUsernew()
							.getMatchnum())) {
						if ("0".equals(mNearbybean.getUsernew().getMatchnum())) {
							holder.mTv_matchlove.setVisibility(View.GONE);
						} else {
							holder.mTv_matchlove.setVisibility(View.VISIBLE);
							holder.mTv_matchlove.setText(mNearbybean
									.getUsernew().getMatchnum());
						}
					}
					// A card whose first file has a filetype shows the media area: "1" audio plus
					// text, "2" image, "3" video thumbnail with a play button, "5" text with the
					// image view hidden. Images here load at the view's own size, without
					// setUpImageViewByMessage.
					if (mNearbybean.getFilelistnew() != null && !mNearbybean.getFilelistnew().isEmpty()) {
						if (!TextUtils.isEmpty(mNearbybean.getFilelistnew()
								.get(0).getFiletype())) {
							holder.mRel_meal.setVisibility(View.VISIBLE);							
							if ("1".equals(mNearbybean.getFilelistnew().get(0).getFiletype())) {
								holder.mTv_content.setVisibility(View.VISIBLE);
								holder.mBut_music.setVisibility(View.VISIBLE);
								holder.mImage_photopir.setVisibility(View.GONE);
								holder.mBut_play_mv.setVisibility(View.GONE);
								// The second check always overrides the first whenever it runs.
								if (mPlayingMessageId != null&& mPlayingMessageId
										.equals(mNearbybean.getFricirnew().getFricirid())) {
									holder.mBut_music.setIsPaused(true);
								} else {
									holder.mBut_music.setIsPaused(false);
								}
								if (mPlayingVoiceId != null
										&& mPlayingVoiceId.equals(mNearbybean.getFricirnew().getFricirid())){
									holder.mBut_music.setIsPaused(true);
								} else {
									holder.mBut_music.setIsPaused(false);
								}
								holder.mBut_music.setMood(mNearbybean
										.getFricirnew().getFricirmood());
								holder.mBut_music.setTime(mNearbybean
										.getFilelistnew().get(0).getFileseconds());
								setStrContent(mNearbybean.getFricirnew().getContent(),holder.mTv_content);
							} else if ("2".equals(mNearbybean.getFilelistnew()
									.get(0).getFiletype())) {
								holder.mTv_content.setVisibility(View.VISIBLE);
								holder.mBut_music.setVisibility(View.GONE);
								holder.mBut_play_mv.setVisibility(View.GONE);
								holder.mImage_photopir.setVisibility(View.VISIBLE);
								setStrContent(mNearbybean.getFricirnew().getContent(),holder.mTv_content);
								ImageLoader.getInstance().displayImage(
										mNearbybean.getFilelistnew().get(0).getFileurl(),
										holder.mImage_photopir, options);
							} else if ("3".equals(mNearbybean.getFilelistnew()
									.get(0).getFiletype())) {
								holder.mTv_content.setVisibility(View.VISIBLE);
								holder.mBut_music.setVisibility(View.GONE);
								holder.mImage_photopir.setVisibility(View.VISIBLE);
								holder.mBut_play_mv.setVisibility(View.VISIBLE);
								setStrContent(mNearbybean.getFricirnew().getContent(),holder.mTv_content);
								ImageLoader.getInstance().displayImage(
										mNearbybean.getFilelistnew().get(0).getPicurl(),
										holder.mImage_photopir, options);
							} else if ("5".equals(mNearbybean.getFilelistnew().get(0).getFiletype())) {
								holder.mTv_content.setVisibility(View.VISIBLE);
								holder.mBut_music.setVisibility(View.GONE);
								holder.mImage_photopir.setVisibility(View.GONE);
								holder.mBut_play_mv.setVisibility(View.GONE);
								setStrContent(mNearbybean.getFricirnew().getContent(), holder.mTv_content);
								ImageLoader.getInstance().displayImage(
										mNearbybean.getFilelistnew().get(0).getPicurl(),
										holder.mImage_photopir, options);
							}
						} else {
							// A file with an empty filetype hides the media area and shows only
							// text.
							holder.mRel_meal.setVisibility(View.GONE);
							holder.mTv_content.setVisibility(View.VISIBLE);
							holder.mBut_music.setVisibility(View.GONE);
							holder.mImage_photopir.setVisibility(View.GONE);
							holder.mBut_play_mv.setVisibility(View.GONE);
							setStrContent(mNearbybean.getFricirnew().getContent(), holder.mTv_content);

						}
					} else {
						setStrContent(mNearbybean.getFricirnew().getContent(),holder.mTv_content);
						holder.mTv_content.setVisibility(View.VISIBLE);
						holder.mBut_play_mv.setVisibility(View.GONE);
						holder.mImage_photopir.setVisibility(View.GONE);
						holder.mBut_music.setVisibility(View.GONE);
					}

					// The avatar opens the user's home page, passing both the id and the user
					// object as extras.
					holder.mImage_photo.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							Intent mIntent = new Intent(context,
									UserHomeActivity.class);
							mIntent.putExtra(Extra.USER_ID, mNearbybean
									.getUsernew().getUserid());
							mIntent.putExtra(Extra.USER, mNearbybean
									.getUsernew());
							context.startActivity(mIntent);
						}
					});
					// The text and the whole card both open the moment detail screen, keyed by
					// "mFricirid".
					holder.mTv_content.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							Intent mIntent = new Intent(context,MercyDetailsActivity.class);
							mIntent.putExtra("mFricirid", mNearbybean.getFricirnew().getFricirid());
							context.startActivity(mIntent);
						}
					});
					holder.mRel_all.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							Intent mIntent = new Intent(context,MercyDetailsActivity.class);
							mIntent.putExtra("mFricirid", mNearbybean.getFricirnew().getFricirid());
							context.startActivity(mIntent);
						}
					});
					viewList.add(view);
				}
				// Only the first bind creates the pager adapter; later binds refresh its data.
				// Every bind hands the new view list to the IndicatorView.
				if (mIndicatorViewPagerAdapter != null) {
					mIndicatorViewPagerAdapter.setDataSetChanged(viewList);
				} else {
					mIndicatorViewPagerAdapter = new IndicatorViewPagerAdapter(
							viewList);
				}
				// The carousel gets the view list directly, and autoplay is turned off.
				holder.mListView.setPagerViewList(viewList);
				holder.mListView.setCanAutoPlay(false);
				// The "more" link goes through MyButtonListener, which opens the hot list screen.
				holder.mTv_more.setOnClickListener(new MyButtonListener(position));
				// Row 1 also shows its own moment, using the shared views found by initViews.
				initViewDates(holder,position,mFricirbean);
			}
			break;
		}
		// Tags the row's progress bar and animator with its position. update matches on this tag,
		// and it is reset on every bind, so a recycled holder reports its new row.
		holder.progress.setTag(position);
		holder.mPipAnimatorVIew.setTag(position);
		// contains guards against adding a reused holder again.
		if(!mHolods.contains(holder))
			mHolods.add(holder);
		// A finished item starts the animator that matches where the children are: the row's own
		// when checkSharePip() is false, the forward one when the shared moment has children.
		if(mFricirbean.isFinish()){
			boolean b =checkSharePip();
			if (!b){
				holder.mPipAnimatorVIew.animationStart();
				holder.mPipAnimatorVIew.setVisibility(View.VISIBLE);
				if(holder.forwardmPipAnimatorVIew != null){
					holder.forwardmPipAnimatorVIew.animationStop();
					holder.forwardmPipAnimatorVIew.setVisibility(View.GONE);
				}
			} else {
				holder.mPipAnimatorVIew.animationStop();
				holder.mPipAnimatorVIew.setVisibility(View.GONE);
				if(holder.forwardmPipAnimatorVIew != null){
					holder.forwardmPipAnimatorVIew.animationStart();
					holder.forwardmPipAnimatorVIew.setVisibility(View.VISIBLE);
				}
			}
		} else {
			// An unfinished item gets the same choice of animator, but stopped, as a still frame.
			boolean b =checkSharePip();
			if(!b){
				if(holder.mPipAnimatorVIew!= null){
					holder.mPipAnimatorVIew.animationStop();
					holder.mPipAnimatorVIew.setVisibility(View.VISIBLE);
				}
				if(holder.forwardmPipAnimatorVIew != null ){
					holder.forwardmPipAnimatorVIew.animationStop();
					holder.forwardmPipAnimatorVIew.setVisibility(View.GONE);
				}
			} else{
				if(holder.mPipAnimatorVIew!= null){
					holder.mPipAnimatorVIew.animationStop();
					holder.mPipAnimatorVIew.setVisibility(View.GONE);
				}
				if(holder.forwardmPipAnimatorVIew != null ){
					holder.forwardmPipAnimatorVIew.animationStop();
					holder.forwardmPipAnimatorVIew.setVisibility(View.VISIBLE);
				}
			}
		}
		// With no children on the item or on its shared moment there is nothing to animate, so
		// both animators are hidden whatever was chosen above.
		if ((mFricirbean.getChild() == null|| mFricirbean.getChild().size() <= 0)
			&& (mFricirbean.getSharenew() == null || mFricirbean.getSharenew().getFricirnew() == null || mFricirbean.getSharenew().getFricirnew().getChild() == null
				|| mFricirbean.getSharenew().getFricirnew().getChild().size() <= 0)){
			holder.mPipAnimatorVIew.animationStop();
			holder.mPipAnimatorVIew.setVisibility(View.GONE);

			if(holder.forwardmPipAnimatorVIew != null ){
				holder.forwardmPipAnimatorVIew.animationStop();
				holder.forwardmPipAnimatorVIew.setVisibility(View.GONE);
			}
		}
		// getView always hides the progress bar; only update with isgetView false can show it.
		holder.progress.setVisibility(View.GONE);
		return convertView;
	}
	/**
	 * Emits the current mFricirbean once. When it or its shared moment has children, it resets the
	 * item's progress and refreshes the row tagged in holder.progress with isgetView true. The
	 * filter reads the field, which is also the emitted value.
	 */
	private void showProgress( final ViewHolder holder) {
		Observable.create(new Observable.OnSubscribe<FricirList>() {
			@Override
			public void call(Subscriber<? super FricirList> subscriber) {
				subscriber.onNext(mFricirbean);
			}
		}).filter(new Func1<FricirList, Boolean>() {
			@Override
			public Boolean call(FricirList fricirList) {
				boolean isPip = false;
				if (mFricirbean.getChild() != null&& mFricirbean.getChild().size() > 0) {
					isPip=true;
				}
				if (mFricirbean.getSharenew()!=null && mFricirbean.getSharenew().getFricirnew().getChild() != null
						&& mFricirbean.getSharenew().getFricirnew().getChild().size() > 0) {
					isPip = true;
				}
				return isPip;
			}
		}).subscribe(new Action1<FricirList>() {
			@Override
			public void call(FricirList fricirList) {
				// initProgress runs before update so the row reads the reset progress.
				fricirList.initProgress();
				update((int)holder.progress.getTag(),true);
			}
		});
	}
	/**
	 * Finds each recorded holder tagged with position and sets the item's finish flag from its
	 * progress. It then posts the view switch to the main looper, so it may be called from any
	 * thread, and passes isgetView through to changeShowView.
	 */
	public void update(int position,boolean isgetView) {
		for (ViewHolder holods : mHolods) {
			int tag = (int) (holods.progress.getTag());
			if (tag == position) {
				final FricirList fricirList = list.get(tag);
				final float progress = fricirList.getProgress();
				// Float comparison: only an exact 100 counts as finished, so 99.9 does not.
				if (progress == 100) {
					fricirList.setFinish(true);
				} else {
					fricirList.setFinish(false);
				}
				(new Handler(context.getMainLooper())).post(new Runnable() {
					@Override
					public void run() {
						// The shared-versus-own animator choice follows fricirList, and uses the
						// own animator where the layout has no forward views.
						boolean isShare = holods.forwardprogress != null && checkSharePip(fricirList);
						if (fricirList.isFinish()) {
							if(isShare){
								changeShowView(holods.forwardprogress,holods.forwardmPipAnimatorVIew, true, 0,isgetView);
							} else {
								changeShowView(holods.progress,holods.mPipAnimatorVIew, true, 0,isgetView);
							}
						} else {
							// The tag is read again because the holder may have been rebound to
							// another position between posting and running.
							int tag = (int) (holods.progress.getTag());
							if (tag == position) {
								// Progress 0 shows the animator stopped. Any other value goes to
								// the bar or the animator depending on isgetView.
								if (progress == 0) {
									if (isShare){
										changeShowView(holods.forwardprogress,holods.forwardmPipAnimatorVIew, false, 0,isgetView);
									} else {
										changeShowView(holods.progress,holods.mPipAnimatorVIew, false, 0,isgetView);
									}
								} else {
									if (isShare){
										changeShowView(holods.forwardprogress,holods.forwardmPipAnimatorVIew, false, (int)fricirList.getProgress(),isgetView);
									} else {
										changeShowView(holods.progress,holods.mPipAnimatorVIew, false, (int)fricirList.getProgress(),isgetView);
									}
								}
							}
						}
					}
				});
			}
		}
	}

	/**
	 * Shows either the progress bar or the animator for one row. Finished: the bar is hidden and
	 * the animator shown and started. Progress 0: the animator is stopped and shown, the bar
	 * hidden. Other progress, say 45: with isgetView the animator shows and the bar hides; without
	 * it the bar shows 45 and the animator goes INVISIBLE, keeping its space in the layout.
	 */
	private void changeShowView(
			PipProgress pipProgress, PipAnimatorVIew mAniator,
			boolean isFinish, int progrss, boolean isgetView) {
		if (isFinish){
			pipProgress.setVisibility(View.GONE);
			mAniator.setVisibility(View.VISIBLE);
			mAniator.animationStart();
		} else {
			if (progrss == 0) {
				mAniator.animationStop();
				pipProgress.setVisibility(View.GONE);
				mAniator.setVisibility(View.VISIBLE);
			} else {
				if (isgetView){
					pipProgress.setVisibility(View.GONE);
					mAniator.setVisibility(View.VISIBLE);
				} else {
					pipProgress.setVisibility(View.VISIBLE);
					mAniator.setVisibility(View.INVISIBLE);
					pipProgress.setProgress(progrss);
				}
			}
		}
	}
	/**
	 * Reports whether the current mFricirbean is a share whose shared moment has children. A share
	 * with a null inner moment reports false.
	 */
	private boolean checkSharePip() {
		return checkSharePip(mFricirbean);
	}

	/**
	 * True only when the item is a share whose inner moment exists and has at least one child; any
	 * null along the chain gives false.
	 */
	private boolean checkSharePip(FricirList item) {
		boolean isShare = false;
		if(item.getSharenew()!=null && item.getSharenew().getFricirnew() != null
				&& item.getSharenew().getFricirnew().getChild() != null
				&& item.getSharenew().getFricirnew().getChild().size() > 0){
			isShare=true;
		}
		return isShare;
	}

	/**
	 * Shorthand for update(position, false), which lets partial progress show the progress bar.
	 */
	public void update(int position) {
		update(position,false);
	}

	/**
	 * Caches the child views of one row. initViews fills the fields both layouts share. mListView,
	 * mTv_more and mHot are set only for the hot layout, and forwardprogress and
	 * forwardmPipAnimatorVIew only for the normal one.
	 */
	public static class ViewHolder {
		private PlatoAvatarView  mImage_photo;
		private ImageView mImage_photopir ;
		private PlatoNameView mPlatoview_name ;
		private ButtonPaoPao mBut_music ;
		private TextView mTv_age ;
		private TextView mTv_content ;
		private Button mImage_down;
		private ImageView mImage_tag ;
		private Button mTv_matchlove;
		private IndicatorView mListView ;
		private TextView mTv_more ;
		private RelativeLayout mHot ;
		private LinearLayout mLine_look;
		private LinearLayout mLine_comment;
		private LinearLayout mLine_zambia;
		private TextView mTv_look;
		private TextView mTv_comment;
		private TextView mTv_zambia;
		private ButtonPaoPao mBut_forwardmusic;
		private ImageView mImage_forwardphotopir;
		private TextView mTv_time;
		private ImageView mImage_zambia;
		private ImageButton mBut_play_mv;
		private ImageButton mBut_forwardplay_mv;
		private RelativeLayout mRel_forward;
		private TextView mTv_forwardcontent;
		private RadioGroup dotGroupButton;
		private PipAnimatorVIew mPipAnimatorVIew;
		private PipProgress progress;
		private PipProgress forwardprogress;
		private PipAnimatorVIew forwardmPipAnimatorVIew;
	}

	/**
	 * Caches the child views of one hot carousel card. A new one is made for each card on every
	 * bind, and it is not stored in the view's tag.
	 */
	public static class ViewHolderap {
		private PlatoAvatarView  mImage_photo;
		private ImageView mImage_photopir ;
		private PlatoNameView mPlatoview_name ;
		private ButtonPaoPao mBut_music ;
		private RelativeLayout mRel_all ;
		private RelativeLayout mRel_meal ;
		private TextView mTv_age ;
		private EllipsizeText mTv_content ;
		private Button mTv_matchlove;
		private ImageButton mBut_play_mv;
	}

	/**
	 * Click handler bound to one row position. It dispatches on the clicked view's id and passes
	 * list.get(position) to the listener, storing the item in mFricirbean. Without a registered
	 * MomentClickListener, only the "more" link does anything.
	 */
	private final class MyButtonListener implements View.OnClickListener {
		private int position;

		public MyButtonListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.mImage_photo:
				mFricirbean = list.get(position);
				if (mListener != null) {
					mListener.onAvatarClick(mFricirbean);
				}
				break;
			case R.id.mImage_photopir:
				mFricirbean = list.get(position);
				if (mListener != null) {
					// A photo whose item has children or a music url starts the animated view,
					// with setUp(true) set on the item before onStartPip; otherwise it is a plain
					// photo click. && binds tighter than ||, so either condition alone is enough.
					if(mFricirbean.getChild() != null
							&& mFricirbean.getChild().size() > 0 || !TextUtils.isEmpty(mFricirbean.getFricirnew().getMusicurl())){
						mFricirbean.setUp(true);
						mListener.onStartPip(mFricirbean);
					} else {
						mListener.onPhotoClick(mFricirbean);
					}
				}
				break;
			case R.id.mBut_play_mv:
				mFricirbean = list.get(position);
				if (mListener != null) {
					mListener.onVideoClick(mFricirbean);
				}
				break;
			case R.id.mTv_content:
				mFricirbean = list.get(position);
				// Content clicks are passed on only when the moment has an id.
				if (mListener != null && !TextUtils.isEmpty(mFricirbean.getFricirnew().getFricirid())) {
					mListener.onContentClick(mFricirbean);
				}
				break;				
			case R.id.mBut_music:
				mFricirbean = list.get(position);
				if (mListener != null) {
					mListener.onAudioClick(mFricirbean);
				}
				break;
			case R.id.mImage_down:
				mFricirbean = list.get(position);
				if(mListener != null){
					mListener.onImageDownClick(mFricirbean);
				}
				break;
			case R.id.mRel_forward:
				mFricirbean = list.get(position);
				// Forward clicks need the shared moment to have an id.
				if(mListener != null && !TextUtils.isEmpty(mFricirbean.getSharenew().getFricirnew().getFricirid())){
					mListener.onForwardContentBgClick(mFricirbean);
				}
				break;
			case R.id.mTv_forwardcontent:
				mFricirbean = list.get(position);
				if(mListener != null && !TextUtils.isEmpty(mFricirbean.getSharenew().getFricirnew().getFricirid())){
					mListener.onForwardContentClick(mFricirbean);
				}
				break;
			case R.id.mBut_forwardmusic:
				mFricirbean = list.get(position);
				if(mListener != null){
					mListener.onForwardAudioClick(mFricirbean);
				}
				break;
			case R.id.mImage_forwardphotopir:
				mFricirbean = list.get(position);
				// A shared moment with children is marked setUp(true) and passed to onStartPip;
				// otherwise the click becomes a forward photo click.
				ShareNew sharenew = mFricirbean.getSharenew();
				if (mListener != null) {
					if (sharenew.getFricirnew().getChild() != null && sharenew.getFricirnew().getChild().size() > 0) {
						mFricirbean.setUp(true);
						mListener.onStartPip(mFricirbean);
					} else
					if (sharenew.getFricirnew().getChild() != null && sharenew.getFricirnew().getChild().size() > 0) {
						mListener.onStartPip(mFricirbean);
					} else {
						mListener.onForwardPhotoClick(mFricirbean);
					}
				}
				break;
			case R.id.mBut_forwardplay_mv:
				mFricirbean = list.get(position);
				if(mListener != null){
					mListener.onForwardVideoClick(mFricirbean);
				}
				break;
			case R.id.mLine_comment:
				mFricirbean = list.get(position);
				if (mListener != null) {
					mListener.onCommentClick(mFricirbean);
				}
				break;
			case R.id.mLine_zambia:
				mFricirbean = list.get(position);
				if (mListener != null) {
					mListener.onFavoriteClick(mFricirbean);
				}
				break;
			case R.id.mTv_more:
				// Opens the hot recommendation screen and records the "event_moments_hot" event
				// with Umeng analytics; the row position is not used.
				Intent mIntent = new Intent(context,HotRecommendActivity.class);
				context.startActivity(mIntent);
				MobclickAgent.onEvent(context, "event_moments_hot");
				break;
			}
		}
	}
	/**
	 * Shows text with mentions and expressions converted, or hides the view when the content is
	 * null or empty. Mentions are parsed from the raw text into Person objects, the cleaned text
	 * from FistMathcerStr goes through the expression converter, and TextViewUtils applies the
	 * spans. The scroll is reset so a recycled view does not keep an old offset.
	 */
	private void setStrContent(String content, TextView mTv_content) {
		if (!TextUtils.isEmpty(content)) {
			mTv_content.setVisibility(View.VISIBLE);
			List<Person> list = SpanUtils.FistMathcer(content);
			SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder
					.valueOf(SpanUtils.FistMathcerStr(content));
			SpannableStringBuilder mStrContent  = FaceConversionUtil.getInstace().getExpressionString(context,mSpannableStringBuilder.toString());
			TextViewUtils.textViewSpan(context, mTv_content,	mStrContent, list, true);
			mTv_content.setScrollX(0);
			mTv_content.setScrollY(0);
		} else {
			mTv_content.setVisibility(View.GONE);
		}
	}
	/**
	 * Shows a list dialog built from R.array.cope_info. Choosing any item copies the view's text
	 * as it is at that moment, whichever item was chosen.
	 */
	private void CopeMomentDate(final String copetype, final TextView Tv_content) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setItems(R.array.cope_info,new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String MomentDate = Tv_content.getText().toString();
				copy(MomentDate,context);
			}
		}).show();
	}
	/**
	 * Trims the text and copies it with the older text-only ClipboardManager API; content must not
	 * be null.
	 */
	@SuppressWarnings("deprecation")
	public static void copy(String content,Context context) {
		ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		cmb.setText(content.trim());
	}
	/**
	 * Callbacks for row clicks, each given the clicked row's item. onStartPip receives photos
	 * whose item or shared moment has children.
	 */
	public interface MomentClickListener {
		void onAvatarClick(FricirList item);

		void onPhotoClick(FricirList item);

		void onAudioClick(FricirList item);

		void onVideoClick(FricirList item);

		void onImageDownClick(FricirList item);
		
		void onCommentClick(FricirList item);

		void onForwardContentBgClick(FricirList item);
		
		void onForwardContentClick(FricirList item);
		
		void onForwardPhotoClick(FricirList item);	
		
		void onForwardAudioClick(FricirList item);
		
		void onForwardVideoClick(FricirList item);
		
		void onContentClick(FricirList item);
		
		void onFavoriteClick(FricirList item);		

		void onStartPip(FricirList item);
	}

    /**
     * Null until set, and while null most clicks do nothing.
     */
    private MomentClickListener mListener;
    public void setMomentClickListener(MomentClickListener listener) {
        mListener = listener;
    }
    
    /**
     * Null clears the playing voice. The rebind recomputes the paused flag of every visible audio
     * button.
     */
    public void setPlayingVoiceId(@Nullable String messageId) {
    	mPlayingVoiceId = messageId;
        notifyDataSetChanged();
    }
}

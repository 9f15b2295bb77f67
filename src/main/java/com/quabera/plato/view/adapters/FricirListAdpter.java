/*
 * A list adapter for a feed of posts, where each post may carry its own audio, picture or video
 * and may wrap a forwarded post with the same kinds of media. getView inflates or reuses a row,
 * fills the author, counters and tags, then shows the forwarded block, then the post's own media,
 * and attaches click and long-click listeners. It finishes with the progress and animator views.
 * Bound holders are kept in mHolods so that update can later find a row by position and post its
 * progress-view changes to the main thread. The field mFricirbean is shared: getView, showProgress
 * and the click listener each overwrite it with the item they are working on.
 */
package com.quabera.plato.view.adapters;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.face.FaceConversionUtil;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.model.Person;
import com.quabera.plato.model.ShareNew;
import com.quabera.plato.util.PlatoLog;
import com.quabera.plato.util.SpanUtils;
import com.quabera.plato.util.TextViewUtils;
import com.quabera.plato.view.widget.ButtonPaoPao;
import com.quabera.plato.view.widget.PlatoAvatarView;
import com.quabera.plato.view.widget.PlatoNameView;
import com.quabera.plato.view.widget.richmoment.PipAnimatorVIew;
import com.quabera.plato.view.widget.richmoment.PipProgress;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class FricirListAdpter extends BaseAdapter{

	protected boolean flag;
	/**
	 * Receives every row click; all callbacks are skipped while it is null, so rows bound before
	 * setMomentClickListener react once a listener is set.
	 */
	private MomentClickListener mListener;
	private Context context;
	private List<FricirList> list;
	/**
	 * Holds the holder of the row most recently bound by getView and is overwritten on each call;
	 * showProgress gets its holder as an argument instead of reading this field.
	 */
	private ViewHolder holder = null;
	/**
	 * Set to list.get(position) at the start of getView and in every click case; showProgress
	 * reads it, so it must run within the same getView call, before another row overwrites it.
	 */
	private FricirList mFricirbean;
	/**
	 * The fricir id whose audio button is drawn paused; null leaves every audio button unpaused.
	 */
	protected String mPlayingMessageId;
	/**
	 * Universal Image Loader options shared by every picture and video thumbnail this adapter
	 * loads.
	 */
	private DisplayImageOptions options;

	private boolean isDownLoadPip = true;

	public void setDownLoadPip(boolean downLoadPip){
		this.isDownLoadPip = downLoadPip;
	}
	/**
	 * Each distinct ViewHolder bound so far, added once; because holders are reused, this grows
	 * only to the number of inflated rows and is searched by update.
	 */
	private List<ViewHolder> mHolods = new ArrayList<FricirListAdpter.ViewHolder>();
	/**
	 * The list is kept by reference, so a caller that changes it must call setDataSetChanged or
	 * notifyDataSetChanged to redraw.
	 */
	public FricirListAdpter(Context context, List<FricirList> list,boolean Flag) {
		this.context = context;
		this.list = list;
		this.flag = Flag;
		getDisplayImage();
	}

	/**
	 * Sizes ivPicture from the image's pixel width and height strings, then starts the load. Both
	 * strings must parse with Integer.parseInt when non-empty. When either is empty, the layout
	 * params are left as they are, so a recycled view keeps its previous size.
	 */
	private void setUpImageViewByMessage(String mWidth,String mHeight,String url,ImageView ivPicture){
		DisplayMetrics metric = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metric);
		// The size buckets below are picked by densityDpi: at most 160, at most 240, at most 320,
		// or higher.
		int mDensityDpi = metric.densityDpi;
		int wm_metrics_width = wm.getDefaultDisplay().getWidth();
		// The sizes set in this first chain are assigned again in the nested branches below, and
		// only those reach the layout params.
		if(!TextUtils.isEmpty(mWidth)&&!TextUtils.isEmpty(mHeight)){
			int width = Integer.parseInt(mWidth);
			int height = Integer.parseInt(mHeight);
			int image__width ;
			int image_height ;
			// Worked example: a 1200x600 landscape image on a 1080 px wide screen gives width 540
			// and height 540 / 1200 * 600 = 270.
			if(width > height){
				wm_metrics_width = wm_metrics_width/2;
				image__width = wm_metrics_width;
				image_height = (int)((float)image__width / (float)width * height);

			}else if(width < height){
				// Portrait width is scaled to a fixed height per density bucket; for example
				// 600x1200 at 480 dpi gives 600 * (500 / 1200) = 250.
				if(mDensityDpi <= 160){
					image__width  = (int)(width*(200f/height));
				}else if(mDensityDpi <= 240){
					image__width = (int)(width*(240f/height));
				}else if(mDensityDpi <= 320){
					image__width = (int)(width*(330f/height));
				}else{
					image__width = (int)(width*(500f/height));
				}
			}
			// Screen height in pixels, used to split portrait images into taller and not taller
			// than the screen.
			int mMetricsHeight = wm.getDefaultDisplay().getHeight();
			// A reported dimension of "0" gets a fixed 230x230 box, which also keeps the divisions
			// below from dividing by zero.
			if(mWidth.equals("0") || mHeight.equals("0")){
				ViewGroup.LayoutParams para;
				para= ivPicture.getLayoutParams();
				para.height = 230;
				para.width = 230;
				ivPicture.setLayoutParams(para);

			}else{
				if(!TextUtils.isEmpty(mWidth) && !TextUtils.isEmpty(mHeight)){
					width = Integer.parseInt(mWidth);
					height = Integer.parseInt(mHeight);
					// The quotients are int divisions widened to float. For example, 1500 / 200
					// gives 7.0, so mWh > 7 needs a ratio of at least 8, and a 600x4000 image
					// gives mHw = 6.
					float mWh = width / height;
					float mHw = height / width;
					if(width > height){
						// Very wide images, ratio 8 or more, keep half the screen width but a
						// fixed height of 130 instead of a proportional one.
						if(mWh > 7){
							wm_metrics_width = wm_metrics_width/2;
							image__width = wm_metrics_width;
							image_height = 130;
						}else{
							wm_metrics_width = wm_metrics_width/2;
							image__width = wm_metrics_width;
							image_height = (int)((float)image__width / (float)width * height);
						}
					}else if(width < height){
						// Both sides of this test give the same sizes for the same input: 130x330
						// for very tall images, otherwise the density-bucket height with the width
						// scaled to match.
						if(height > mMetricsHeight){
							// Example: 600x4000 gives mHw 6, which is above 5.6, so the box is
							// 130x330; 600x1200 gives 2 and falls through to the density bucket.
							if(mHw > 5.6){
								image__width = 130;
								image_height = 330;
							}else {
								if(mDensityDpi <= 160){
									image__width  = (int)(width*(200f/height));
									image_height = 200;
								}else if(mDensityDpi <= 240){
									image__width = (int)(width*(240f/height));
									image_height = 240;
								}else if(mDensityDpi <= 320){
									image__width = (int)(width*(330f/height));
									image_height = 330;
								}else{
									image__width = (int)(width*(500f/height));
									image_height = 500;
								}
							}
						}else{
							if(mHw > 5.6){
								image__width = 130;
								image_height = 330;
							}else{
								if(mDensityDpi <= 160){
									image__width  = (int)(width*(200f/height));
									image_height = 200;
								}else if(mDensityDpi <= 240){
									image__width = (int)(width*(240f/height));
									image_height = 240;
								}else if(mDensityDpi <= 320){
									image__width = (int)(width*(330f/height));
									image_height = 330;
								}else{
									image__width = (int)(width*(500f/height));
									image_height = 500;
								}
							}
						}
					}else{
						// Square images get 230x230, or 400x400 on screens above 320 dpi.
						image_height = 230;
						image__width = 230;
						if(mDensityDpi > 320){
							image_height = image__width = 400;
						}
					}
					// Width and height here are raw pixel values, not dp.
					ViewGroup.LayoutParams para;
					para= ivPicture.getLayoutParams();
					para.height = image_height;
					para.width = image__width;
					ivPicture.setLayoutParams(para);
				}
			}
		}
		// The load runs whether or not the view was resized, including for video thumbnails passed
		// with empty dimensions.
		ImageLoader.getInstance().displayImage(url, ivPicture, options);
	}

	/**
	 * Builds the shared options: a placeholder while loading, caching in memory and on disk, and
	 * EXIF orientation taken into account.
	 */
	private void getDisplayImage() {
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.image_loading_bj).cacheInMemory(true)
		.resetViewBeforeLoading(false)// 设置图片在下载前是否重置，复位  
		.cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中  
		.considerExifParams(true)// 是否考虑JPEG图像EXIF参数（旋转，翻转）  
		.build();
	}

	/**
	 * Swaps in a new list reference, rebuilds the image options and redraws every visible row.
	 */
	public void setDataSetChanged(List<FricirList> list) {
		this.list = list;
		getDisplayImage();
		notifyDataSetChanged();
	}

	/**
	 * Redraws all rows so that only the audio button whose fricir id matches this id shows paused;
	 * pass null to clear.
	 */
	public void setPlayingMessageId(String playingMsg){
		this.mPlayingMessageId = playingMsg;
		notifyDataSetChanged();
	}

	public int getCount() {
		return list.size();
	}

	public FricirList getItem(int position) {
		return list.get(position);
	}

	/**
	 * The id is the position, so ids change when items are inserted or removed.
	 */
	public long getItemId(int position) {
		return position;
	}
	/**
	 * Every view set visible in one case is set back in the other cases where shown, because rows
	 * are recycled and keep the last bound state.
	 */
	public View getView(final int position, View converView, ViewGroup arg2) {

		// New rows are inflated without a parent and have every child looked up once; recycled
		// rows take the holder from the tag.
		if (converView == null) {
			converView = LayoutInflater.from(context).inflate(R.layout.activity_fricirlist_item,null);
			holder = new ViewHolder();
			holder.mImage_photo = (PlatoAvatarView) converView.findViewById(R.id.mImage_photo);
			holder.mPlatoview_name = (PlatoNameView) converView.findViewById(R.id.mPlatoview_name);
			holder.mBut_music = (ButtonPaoPao) converView.findViewById(R.id.mBut_music);
			holder.mBut_forwardmusic = (ButtonPaoPao) converView.findViewById(R.id.mBut_forwardmusic);
			holder.mImage_down = (Button) converView.findViewById(R.id.mImage_down);
			holder.mTv_matchlove = (Button) converView.findViewById(R.id.mTv_matchlove);

			holder.mTv_age = (TextView) converView.findViewById(R.id.mTv_age);
			holder.mTv_content = (TextView) converView.findViewById(R.id.mTv_content);
			holder.mTv_forwardcontent = (TextView) converView.findViewById(R.id.mTv_forwardcontent);
			holder.mTv_time = (TextView) converView.findViewById(R.id.mTv_time);
			holder.mLine_look = (LinearLayout) converView.findViewById(R.id.mLine_look);
			holder.mLine_comment = (LinearLayout) converView.findViewById(R.id.mLine_comment);
			holder.mLine_zambia = (LinearLayout) converView.findViewById(R.id.mLine_zambia);
			holder.mRel_forward = (RelativeLayout) converView.findViewById(R.id.mRel_forward);

			holder.mTv_look = (TextView) converView.findViewById(R.id.mTv_look);
			holder.mTv_comment = (TextView) converView.findViewById(R.id.mTv_comment);
			holder.mTv_zambia = (TextView) converView.findViewById(R.id.mTv_zambia);
			holder.mImage_photopir = (ImageView) converView.findViewById(R.id.mImage_photopir);
			holder.mImage_forwardphotopir = (ImageView) converView.findViewById(R.id.mImage_forwardphotopir);
			holder.mImage_zambia = (ImageView) converView.findViewById(R.id.mImage_zambia);

			holder.mImage_tag = (ImageView) converView.findViewById(R.id.mImage_tag);
			holder.mBut_play_mv = (ImageButton) converView.findViewById(R.id.mBut_play_mv);
			holder.mBut_forwardplay_mv = (ImageButton) converView.findViewById(R.id.mBut_forwardplay_mv);

			holder.progress = (PipProgress) converView.findViewById(R.id.view_progress);
			holder.mPipAnimatorVIew = (PipAnimatorVIew) converView.findViewById(R.id.pipDragView);
			holder.forwardprogress = (PipProgress) converView.findViewById(R.id.view_forwardprogress);
			holder.forwardmPipAnimatorVIew = (PipAnimatorVIew) converView.findViewById(R.id.forward_pipDragView);

			holder.mFricirSize = (TextView) converView.findViewById(R.id.mFricirSize);
			holder.forward_mFricirSize = (TextView) converView.findViewById(R.id.forward_mFricirSize);


			// The tag is what lets the else branch below and update reach these child views
			// without searching again.
			converView.setTag(holder);
		} else {
			holder = (ViewHolder) converView.getTag();
		}

		// getUsernew and getFricirnew are dereferenced without null checks here, so both must be
		// present for every item.
		mFricirbean = list.get(position);
		// Own posts draw the avatar with degree 1.f; other users' posts use their stored photo
		// degree and show the download button.
		if (mFricirbean.getUsernew().getUserid().equals(EntityContext.getInstance().getUserId(context))) {
			holder.mImage_photo.setAvatar(mFricirbean.getUsernew().getPhoto(), 1.f);
		} else {
			holder.mImage_down.setVisibility(View.VISIBLE);
			holder.mImage_photo.setAvatar(mFricirbean.getUsernew().getPhoto(), mFricirbean.getUsernew().getPhotodegree());
		}

		holder.mImage_photo.setMood(mFricirbean.getFricirnew().getFricirmood());
		// The flags are compared as strings after String.valueOf, so numeric or string getters
		// both match on 1.
		holder.mImage_photo.setShowRing("1".equals(String.valueOf(mFricirbean.getUsernew().getIssoulmate())));
		holder.mImage_photo.setLock("1".equals(String.valueOf(mFricirbean.getUsernew().getIslock())));

		holder.mPlatoview_name.setName(mFricirbean.getUsernew().getNickname());
		holder.mPlatoview_name.setSex(mFricirbean.getUsernew().getSex());
		holder.mPlatoview_name.setMark(mFricirbean.getUsernew().getType());
		holder.mPlatoview_name.setUserTag(mFricirbean.getUsernew().getUsertag(),mFricirbean.getUsernew().getEventtag(),mFricirbean.getUsernew().getPraisenum());

		holder.mTv_age.setText(mFricirbean.getUsernew().getAge());

		holder.mTv_look.setText(mFricirbean.getFricirnew().getHitnum());
		holder.mTv_comment.setText(mFricirbean.getFricirnew().getBbsnum());
		holder.mTv_zambia.setText(mFricirbean.getFricirnew().getPraisenum());
		// The match count button is hidden for an empty count and for "0"; any other text is shown
		// as is.
		if(!TextUtils.isEmpty(mFricirbean.getUsernew().getMatchnum())){
			if("0".equals(mFricirbean.getUsernew().getMatchnum())){
				holder.mTv_matchlove.setVisibility(View.GONE);
			}else {
				holder.mTv_matchlove.setVisibility(View.VISIBLE);
				holder.mTv_matchlove.setText(mFricirbean.getUsernew().getMatchnum());
			}
		}else{
			holder.mTv_matchlove.setVisibility(View.GONE);
		}
		// With an empty date the previous text stays, which on a recycled row is the date of the
		// earlier item.
		if(!TextUtils.isEmpty(mFricirbean.getFricirnew().getInputdate())){
			holder.mTv_time.setText(mFricirbean.getFricirnew().getInputdate());
		}
		// Only "1" marks a post hot and shows the recommendation badge.
		if("1".equals(mFricirbean.getFricirnew().getIshot())){
			holder.mImage_tag.setVisibility(View.VISIBLE);
			holder.mImage_tag.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_moments_tuijian));
		}else{
			holder.mImage_tag.setVisibility(View.GONE);
		}
		// The heart drawable is chosen by whether the current user has praised the post, "1"
		// meaning yes.
		if("1".equals(mFricirbean.getFricirnew().getIspraise())){
			holder.mImage_zambia.setBackgroundResource(R.drawable.icon_person_heart);
		}else{
			holder.mImage_zambia.setBackgroundResource(R.drawable.icon_heart_press);
		}
		//转发
		if(mFricirbean.getSharenew()!= null){
			// The forwarded post's author is captured as single-element arrays: id, nickname and a
			// sex color. The color is male for "1", female for "0", and otherwise stays 0, which
			// is the int array default.
			holder.mRel_forward.setVisibility(View.VISIBLE);

			//加人
			int listscount = 1;
			String appendstr[] = null;
			String appenduserid[] = null;
			int appendcolor[] = null;
			for (int i = 0; i < listscount; i++) {
				if(i == 0){
					appendstr = new String[listscount];
					appenduserid = new String[listscount];
					appendcolor = new int[listscount];
				}
				appenduserid[i] = mFricirbean.getSharenew().getUsernew().getUserid();
				appendstr[i] = mFricirbean.getSharenew().getUsernew().getNickname();
				if("1".equals(mFricirbean.getSharenew().getUsernew().getSex())){
					appendcolor[i] = context.getResources().getColor(R.color.male);
				}else if("0".equals(mFricirbean.getSharenew().getUsernew().getSex())){
					appendcolor[i] = context.getResources().getColor(R.color.female);
				}
			}


			// The forwarded media type is read from the forwarded fricir record, not from its file
			// list.
			if(mFricirbean.getSharenew().getFilelistnew() != null){
				final String Filetype = mFricirbean.getSharenew().getFricirnew().getFiletype();
				if(!TextUtils.isEmpty(Filetype)){
					// Type "1" shows the forwarded audio button with its mood and the first file's
					// length, which requires a non-empty file list.
					if("1".equals(Filetype)){
						holder.mBut_forwardmusic.setVisibility(View.VISIBLE);
						holder.mImage_forwardphotopir.setVisibility(View.GONE);
						holder.mBut_forwardplay_mv.setVisibility(View.GONE);

						if(!TextUtils.isEmpty(mFricirbean.getSharenew().getFricirnew().getContent())){
							holder.mTv_forwardcontent.setVisibility(View.VISIBLE);
							List<Person> list = SpanUtils.FistMathcer(mFricirbean.getSharenew().getFricirnew().getContent());
							SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder.valueOf(SpanUtils.FistMathcerStr(mFricirbean.getSharenew().getFricirnew().getContent()));
							// The forwarded text is prefixed with @nickname and a space, then
							// emoji-converted and given spans. The author's color and id passed to
							// textViewSpan are presumably used to style that prefix.
							SpannableStringBuilder spannableString = FaceConversionUtil.getInstace().getExpressionString(context, "@" + appendstr[0] + " " + mSpannableStringBuilder.toString());
							TextViewUtils.textViewSpan(context,
									holder.mTv_forwardcontent,spannableString,appendcolor[0],appenduserid[0],list, true);
							// Scroll is reset so a recycled TextView does not open part-way
							// through the new text.
							holder.mTv_forwardcontent.setScrollX(0);
							holder.mTv_forwardcontent.setScrollY(0);
						}

						// The forwarded audio is drawn paused only when its own fricir id equals
						// mPlayingMessageId.
						if (mPlayingMessageId != null && mPlayingMessageId.equals(mFricirbean.getSharenew().getFricirnew().getFricirid())){
							holder.mBut_forwardmusic.setIsPaused(true);
						}else{
							holder.mBut_forwardmusic.setIsPaused(false);
						}
						holder.mBut_forwardmusic.setMood(mFricirbean.getSharenew().getFricirnew().getFricirmood());
						holder.mBut_forwardmusic.setTime(mFricirbean.getSharenew().getFilelistnew().get(0).getFileseconds());

					}else if("2".equals(Filetype)){
						// Type "2" sizes the forwarded picture from the first file's stored width
						// and height.
						holder.mBut_forwardmusic.setVisibility(View.GONE);
						holder.mBut_forwardplay_mv.setVisibility(View.GONE);
						if(mFricirbean.getSharenew().getFilelistnew()!=null){
							holder.mImage_forwardphotopir.setVisibility(View.VISIBLE);
							setUpImageViewByMessage(mFricirbean.getSharenew().getFilelistnew().get(0).getPicwidth(), mFricirbean.getSharenew().getFilelistnew().get(0).getPicheight(), mFricirbean.getSharenew().getFilelistnew().get(0).getFileurl(),holder.mImage_forwardphotopir);
						}else{
							holder.mImage_forwardphotopir.setVisibility(View.GONE);
						}

						if(!TextUtils.isEmpty(mFricirbean.getSharenew().getFricirnew().getContent())){
							holder.mTv_forwardcontent.setVisibility(View.VISIBLE);
							List<Person> list = SpanUtils.FistMathcer(mFricirbean.getSharenew().getFricirnew().getContent());
							SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder.valueOf(SpanUtils.FistMathcerStr(mFricirbean.getSharenew().getFricirnew().getContent()));
							SpannableStringBuilder spannableString = FaceConversionUtil.getInstace().getExpressionString(context, "@" + appendstr[0] + " " + mSpannableStringBuilder.toString());
							TextViewUtils.textViewSpan(context,holder.mTv_forwardcontent,
									spannableString,appendcolor[0],appenduserid[0],list, true);
							holder.mTv_forwardcontent.setScrollX(0);
							holder.mTv_forwardcontent.setScrollY(0);
						}
					}else if("3".equals(Filetype)){
						// Type "3" shows a thumbnail from the first file's picurl with the play
						// button over it. Empty dimensions leave the image size unchanged.
						holder.mBut_forwardmusic.setVisibility(View.GONE);
						holder.mImage_forwardphotopir.setVisibility(View.VISIBLE);
						holder.mBut_forwardplay_mv.setVisibility(View.VISIBLE);
						if(mFricirbean.getSharenew().getFilelistnew()!=null){
							holder.mImage_forwardphotopir.setVisibility(View.VISIBLE);
							setUpImageViewByMessage("", "", mFricirbean.getSharenew().getFilelistnew().get(0).getPicurl(),holder.mImage_forwardphotopir);
						}else{
							holder.mImage_forwardphotopir.setVisibility(View.GONE);
						}

						if(!TextUtils.isEmpty(mFricirbean.getSharenew().getFricirnew().getContent())){
							holder.mTv_forwardcontent.setVisibility(View.VISIBLE);
							List<Person> list = SpanUtils.FistMathcer(mFricirbean.getSharenew().getFricirnew().getContent());
							SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder.valueOf(SpanUtils.FistMathcerStr(mFricirbean.getSharenew().getFricirnew().getContent()));
							SpannableStringBuilder spannableString = FaceConversionUtil.getInstace().getExpressionString(context, "@" + appendstr[0] + " " + mSpannableStringBuilder.toString());
							TextViewUtils.textViewSpan(context,holder.mTv_forwardcontent,
									spannableString,appendcolor[0],appenduserid[0],list, true);
							holder.mTv_forwardcontent.setScrollX(0);
							holder.mTv_forwardcontent.setScrollY(0);
						}
					}else if ("5".equals(Filetype)) {
						// Type "5" hides all forwarded media and shows only the text.
						holder.mBut_forwardmusic.setVisibility(View.GONE);
						holder.mImage_forwardphotopir.setVisibility(View.GONE);
						holder.mBut_forwardplay_mv.setVisibility(View.GONE);
						if (mFricirbean.getSharenew().getFilelistnew() != null) {
							holder.mImage_forwardphotopir.setVisibility(View.GONE);
							if(!TextUtils.isEmpty(mFricirbean.getSharenew().getFricirnew().getContent())){
								holder.mTv_forwardcontent.setVisibility(View.VISIBLE);
								List<Person> list = SpanUtils.FistMathcer(mFricirbean.getSharenew().getFricirnew().getContent());
								SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder.valueOf(SpanUtils.FistMathcerStr(mFricirbean.getSharenew().getFricirnew().getContent()));
								SpannableStringBuilder spannableString = FaceConversionUtil.getInstace().getExpressionString(context, "@" + appendstr[0] + " " + mSpannableStringBuilder.toString());
								TextViewUtils.textViewSpan(context,holder.mTv_forwardcontent,
										spannableString,appendcolor[0],appenduserid[0],list, true);
								holder.mTv_forwardcontent.setScrollX(0);
								holder.mTv_forwardcontent.setScrollY(0);
							}
						} 
						else {
							holder.mImage_forwardphotopir.setVisibility(View.GONE);
						}

					}else{
						// Any other non-empty type is treated as text only.
						holder.mBut_forwardmusic.setVisibility(View.GONE);
						holder.mImage_forwardphotopir.setVisibility(View.GONE);
						holder.mBut_forwardplay_mv.setVisibility(View.GONE);
						if(!TextUtils.isEmpty(mFricirbean.getSharenew().getFricirnew().getContent())){
							holder.mTv_forwardcontent.setVisibility(View.VISIBLE);
							List<Person> list = SpanUtils.FistMathcer(mFricirbean.getSharenew().getFricirnew().getContent());
							SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder.valueOf(SpanUtils.FistMathcerStr(mFricirbean.getSharenew().getFricirnew().getContent()));
							SpannableStringBuilder spannableString = FaceConversionUtil.getInstace().getExpressionString(context, "@" + appendstr[0] + " " + mSpannableStringBuilder.toString());
							TextViewUtils.textViewSpan(context,holder.mTv_forwardcontent,
									spannableString,appendcolor[0],appenduserid[0],list, true);
							holder.mTv_forwardcontent.setScrollX(0);
							holder.mTv_forwardcontent.setScrollY(0);
						}
					}
				}
			}else if(mFricirbean.getSharenew().getFricirnew() != null){
				// With no file list but a forwarded record, only non-empty text is shown; with
				// empty text the other forwarded views keep their recycled state.
				if(!TextUtils.isEmpty(mFricirbean.getSharenew().getFricirnew().getContent())){
					holder.mBut_forwardmusic.setVisibility(View.GONE);
					holder.mImage_forwardphotopir.setVisibility(View.GONE);
					holder.mBut_forwardplay_mv.setVisibility(View.GONE);
					holder.mTv_forwardcontent.setVisibility(View.VISIBLE);
					List<Person> list = SpanUtils.FistMathcer(mFricirbean.getSharenew().getFricirnew().getContent());
					SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder.valueOf(SpanUtils.FistMathcerStr(mFricirbean.getSharenew().getFricirnew().getContent()));
					SpannableStringBuilder spannableString = FaceConversionUtil.getInstace().getExpressionString(context, "@" + appendstr[0] + " " + mSpannableStringBuilder.toString());
					TextViewUtils.textViewSpan(context,holder.mTv_forwardcontent,
							spannableString,appendcolor[0],appenduserid[0],list, true);
					holder.mTv_forwardcontent.setScrollX(0);
					holder.mTv_forwardcontent.setScrollY(0);
				}
			}else{
				// No file list and no forwarded record hides the whole forwarded panel.
				holder.mBut_forwardmusic.setVisibility(View.GONE);
				holder.mImage_forwardphotopir.setVisibility(View.GONE);
				holder.mBut_forwardplay_mv.setVisibility(View.GONE);
				holder.mRel_forward.setVisibility(View.GONE);
				holder.mTv_forwardcontent.setVisibility(View.VISIBLE);

			}

		}else{
			// No forwarded post: hide the panel and every forwarded child, so a recycled row does
			// not show an earlier forward.
			holder.mRel_forward.setVisibility(View.GONE);
			holder.mTv_forwardcontent.setVisibility(View.GONE);
			holder.mBut_forwardmusic.setVisibility(View.GONE);
			holder.mImage_forwardphotopir.setVisibility(View.GONE);
			holder.mBut_forwardplay_mv.setVisibility(View.GONE);
		}

		// The type is read from the first file, not from the fricir record as on the forwarded
		// side. An empty list is treated like a missing one.
		if(mFricirbean.getFilelistnew()!= null && !mFricirbean.getFilelistnew().isEmpty()){
			// Types match the forwarded side: "1" audio, "2" picture, "3" video thumbnail, "5" and
			// others no media.
			final String Filetype = mFricirbean.getFilelistnew().get(0).getFiletype();
			if(!TextUtils.isEmpty(Filetype)){
				if("1".equals(Filetype)){
					holder.mBut_music.setVisibility(View.VISIBLE);
					holder.mImage_photopir.setVisibility(View.GONE);
					holder.mBut_play_mv.setVisibility(View.GONE);

					if (mPlayingMessageId != null && mPlayingMessageId.equals(mFricirbean.getFricirnew().getFricirid())){
						holder.mBut_music.setIsPaused(true);
					}else{
						holder.mBut_music.setIsPaused(false);
					}
					holder.mBut_music.setMood(mFricirbean.getFricirnew().getFricirmood());
					// Audio length comes from the first file, the same file the type was read
					// from.
					holder.mBut_music.setTime(mFricirbean.getFilelistnew().get(0).getFileseconds());

				}else if("2".equals(Filetype)){
					holder.mBut_music.setVisibility(View.GONE);
					holder.mBut_play_mv.setVisibility(View.GONE);
					holder.mImage_photopir.setVisibility(View.VISIBLE);

					// The picture is sized from the first file's pixel width and height before
					// loading its URL.
					setUpImageViewByMessage(mFricirbean.getFilelistnew().get(0).getPicwidth(), mFricirbean.getFilelistnew().get(0).getPicheight(), mFricirbean.getFilelistnew().get(0).getFileurl(),holder.mImage_photopir);

				}else if("3".equals(Filetype)){
					holder.mBut_music.setVisibility(View.GONE);
					holder.mImage_photopir.setVisibility(View.VISIBLE);
					holder.mBut_play_mv.setVisibility(View.VISIBLE);


					// The video thumbnail is loaded without resizing, because the dimensions are
					// empty.
					setUpImageViewByMessage("", "", mFricirbean.getFilelistnew().get(0).getPicurl(),holder.mImage_photopir);
				}else if ("5".equals(Filetype)) {
					holder.mBut_music.setVisibility(View.GONE);
					holder.mImage_photopir.setVisibility(View.GONE);
					holder.mBut_play_mv.setVisibility(View.GONE);
				}else{
					holder.mBut_music.setVisibility(View.GONE);
					holder.mImage_photopir.setVisibility(View.GONE);
					holder.mBut_play_mv.setVisibility(View.GONE);
				}
			}
		}else{
			// The content view is hidden here, but setStrContent below shows it again whenever the
			// post has text.
			holder.mTv_content.setVisibility(View.GONE);
			holder.mBut_play_mv.setVisibility(View.GONE);
			holder.mImage_photopir.setVisibility(View.GONE);
			holder.mBut_music.setVisibility(View.GONE);
		}
		// A NullPointerException while setting the text, for example from a missing fricir record,
		// is logged and the row is still returned.
		try {
			setStrContent(mFricirbean.getFricirnew().getContent(),holder.mTv_content);
		} catch (NullPointerException e) {
			PlatoLog.e("Fricirlist", e.toString());
		}


		// A new listener carrying the current position is attached to every clickable view on each
		// bind, so clicks on a recycled view report its latest item.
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

		//长按复制
		holder.mTv_content.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// "1" marks the post's own text and "2" the forwarded text; CopeMomentDate copies
				// the view's text either way.
				CopeMomentDate("1",(TextView) v);
				// Returning false reports the long press as not consumed.
				return false;
			}
		});

		holder.mTv_forwardcontent.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				CopeMomentDate("2",(TextView) v);
				return false;
			}
		});


		// Posts with children show the animator view instead of the progress bar; the state is
		// refined below.
		if (mFricirbean.getChild() != null && mFricirbean.getChild().size()>0) {
			holder.progress.setVisibility(View.GONE);
			holder.mPipAnimatorVIew.setVisibility(View.VISIBLE);
		}else {
			holder.progress.setVisibility(View.GONE);
			holder.mPipAnimatorVIew.setVisibility(View.GONE);
		}

		// The position is stored on both views; update matches holders by the progress tag.
		holder.progress.setTag(position);
		holder.mPipAnimatorVIew.setTag(position);

		// contains uses object identity here, since ViewHolder does not override equals.
		if(!mHolods.contains(holder)){
			mHolods.add(holder);
		}


		// The animator that runs is the forwarded one when the forwarded post has children, and
		// otherwise the post's own. When the item is not finished, both animators are stopped but
		// the chosen one stays visible.
		if(mFricirbean.isFinish()){
			boolean b = checkSharePip(mFricirbean);
			if(!b){
				holder.mPipAnimatorVIew.animationStart();
				holder.mPipAnimatorVIew.setVisibility(View.VISIBLE);
				holder.forwardmPipAnimatorVIew.animationStop();
				holder.forwardmPipAnimatorVIew.setVisibility(View.GONE);
			}else{
				holder.mPipAnimatorVIew.animationStop();
				holder.mPipAnimatorVIew.setVisibility(View.GONE);
				holder.forwardmPipAnimatorVIew.animationStart();
				holder.forwardmPipAnimatorVIew.setVisibility(View.VISIBLE);
			}


		}else{
			boolean b = checkSharePip(mFricirbean);
			if(!b){
				holder.mPipAnimatorVIew.animationStop();
				holder.mPipAnimatorVIew.setVisibility(View.VISIBLE);
				holder.forwardmPipAnimatorVIew.animationStop();
				holder.forwardmPipAnimatorVIew.setVisibility(View.GONE);
			}else{
				holder.mPipAnimatorVIew.animationStop();
				holder.mPipAnimatorVIew.setVisibility(View.GONE);
				holder.forwardmPipAnimatorVIew.animationStop();
				holder.forwardmPipAnimatorVIew.setVisibility(View.VISIBLE);
			}

		}
		// When neither the post nor its forwarded post has children, both animators are stopped
		// and hidden, overriding the choice above.
		if((mFricirbean.getChild() == null || mFricirbean.getChild().size()<=0) 
				&& (mFricirbean.getSharenew() == null || mFricirbean.getSharenew().getFricirnew() == null || mFricirbean.getSharenew().getFricirnew().getChild() ==null 
				|| mFricirbean.getSharenew().getFricirnew().getChild().size() <= 0)){
			holder.mPipAnimatorVIew.animationStop();
			holder.mPipAnimatorVIew.setVisibility(View.GONE);
			holder.forwardmPipAnimatorVIew.animationStop();
			holder.forwardmPipAnimatorVIew.setVisibility(View.GONE);
		}


		// The progress bar always starts hidden; showProgress and update decide whether it
		// appears.
		holder.progress.setVisibility(View.GONE);
		showProgress(holder);
		return converView;
	}
	/**
	 * Runs synchronously on the calling thread because no scheduler is given. It emits mFricirbean
	 * once, updates the size labels in the filter, and only when either the post or its forwarded
	 * post has children does it reset progress and call update for this row.
	 */
	private void showProgress(final ViewHolder holder){

		Observable.create(new Observable.OnSubscribe<FricirList>() {
			@Override
			public void call(Subscriber<? super FricirList> subscriber) {
				subscriber.onNext(mFricirbean);
			}
		}).filter(new Func1<FricirList, Boolean>() {
			@Override
			public Boolean call(FricirList fricirList ) {
				// getSize must parse as a double whenever the matching side has children, or
				// parseDouble throws.
				boolean isPip = false;
				if (mFricirbean.getChild() != null && mFricirbean.getChild().size()>0){
					isPip = true;
					showTxt(holder.mFricirSize, holder.forward_mFricirSize, Double.parseDouble(mFricirbean.getFricirnew().getSize()), true);
				}else{
					showTxt(holder.mFricirSize, holder.forward_mFricirSize, -1, true);
				}
				// When the forwarded post has children, its size is shown in the forwarded label,
				// replacing the own-size label set just above.
				if(mFricirbean.getSharenew()!= null && mFricirbean.getSharenew().getFricirnew() != null && mFricirbean.getSharenew().getFricirnew().getChild() !=null && mFricirbean.getSharenew().getFricirnew().getChild().size() > 0){
					isPip = true;
					showTxt(holder.mFricirSize, holder.forward_mFricirSize, Double.parseDouble(mFricirbean.getSharenew().getFricirnew().getSize()), false);
				}
				return isPip;
			}
		}).subscribe(new Action1<FricirList>() {
			@Override
			public void call(FricirList fricirList ){

				// The progress is reset before update reads it back for this row, with isgetView
				// true so no progress bar is shown.
				fricirList.initProgress();
				update((int)holder.progress.getTag(),true);
			}
		});
	}
	/**
	 * Shows a whole-megabyte label on one of the two views and hides the other. Example: 3.7 gives
	 * "3M" on the own view when ismFricirSize is true. A size of 0 or -1 hides both.
	 */
	private void showTxt(TextView mFricirSize,TextView forwardView,double size,boolean ismFricirSize){
		if(size != 0){
			if(size == -1){
				mFricirSize.setVisibility(View.GONE);
				forwardView.setVisibility(View.GONE);
			}else{
				String num ="";
				// Sizes between 0 and 1 leave num empty, so the label is shown with no text.
				if(size >= 1){
					num = (int)size +"M";
				}
				if(ismFricirSize){
					mFricirSize.setVisibility(View.VISIBLE);
					mFricirSize.setText(num);
					forwardView.setVisibility(View.GONE);
				}else{
					mFricirSize.setVisibility(View.GONE);
					forwardView.setVisibility(View.VISIBLE);
					forwardView.setText(num);
				}
			}
		}else{
			mFricirSize.setVisibility(View.GONE);
			forwardView.setVisibility(View.GONE);
		}
	}

	/**
	 * Finds every tracked holder whose progress tag equals position, marks the item finished when
	 * its progress is exactly 100, and posts the view change to the main looper. isgetView true
	 * suppresses the visible progress bar.
	 */
	public void update(final int position,final boolean isgetView){
				for(final ViewHolder holods : mHolods){
					int tag = (int)holods.progress.getTag();
					if(tag == position){
						// The tag is a list position, so it must still be a valid index in the
						// current list.
						final FricirList fricirList = list.get(tag);
						final float progress = fricirList.getProgress();
						// The comparison is exact on a float, so for example 99.9 leaves the item
						// unfinished.
						if(progress == 100){
							fricirList.setFinish(true);
						}else{
							fricirList.setFinish(false);
						}
						new Handler(context.getMainLooper()).post(new Runnable() {

							@Override
							public void run() {
								
								// The forwarded progress and animator views are used when the
								// forwarded post has children, and the post's own views otherwise.
								boolean isShare = checkSharePip(fricirList);
								if(fricirList.isFinish()){
									if(isShare){
										changeShowView(holods.forwardprogress,holods.forwardmPipAnimatorVIew,true,0,isgetView);
									}else{
										changeShowView(holods.progress,holods.mPipAnimatorVIew,true,0,isgetView);
									}
								}else{
									// The tag is read again on the main thread, so a holder
									// rebound to another row after posting is not updated with
									// this row's progress.
									int tag = (int)holods.progress.getTag();
									if(tag == position){
										if(progress == 0){
											if(isShare){
												changeShowView(holods.forwardprogress,holods.forwardmPipAnimatorVIew,false,0,isgetView);
												
											}else{
												changeShowView(holods.progress, holods.mPipAnimatorVIew, false, 0, isgetView);
											}
										}else{
											if(isShare){
												changeShowView(holods.forwardprogress,holods.forwardmPipAnimatorVIew,false,(int)fricirList.getProgress(),isgetView);
											}else{
												changeShowView(holods.progress, holods.mPipAnimatorVIew, false, (int)fricirList.getProgress(), isgetView);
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
	 * Sets progress and animator visibility. Finished starts the animator. Progress 0 stops it but
	 * keeps it visible. Otherwise, a call from getView keeps the animator, while other calls show
	 * the bar with the value, for example 42 for a progress of 42.7.
	 */
	private void changeShowView(PipProgress pipProgress,PipAnimatorVIew mAniator,boolean isFinish,int progrss,boolean isgetView){
		if(isFinish){
			pipProgress.setVisibility(View.GONE);
			mAniator.setVisibility(View.VISIBLE);
			mAniator.animationStart();
		}else{
			// Zero progress means nothing is loading, so the stopped animator is shown instead of
			// an empty bar.
			if(progrss == 0){
				mAniator.animationStop();
				pipProgress.setVisibility(View.GONE);
				mAniator.setVisibility(View.VISIBLE);
			}else{
				if(isgetView){
					pipProgress.setVisibility(View.GONE);
					mAniator.setVisibility(View.VISIBLE);
					if(progrss == 100){
						mAniator.animationStart();
					}
				}else{
					pipProgress.setVisibility(View.VISIBLE);
					// INVISIBLE rather than GONE keeps the animator's space in the layout while
					// the bar covers it.
					mAniator.setVisibility(View.INVISIBLE);
					pipProgress.setProgress(progrss);
				}
			}
		}
	}

	/**
	 * True when the forwarded post has at least one child. A missing original counts as having
	 * none.
	 */
	private boolean checkSharePip(FricirList fricirlist){
		boolean isShare = false;
		if(fricirlist.getSharenew()!= null && fricirlist.getSharenew().getFricirnew() != null && fricirlist.getSharenew().getFricirnew().getChild()!= null && fricirlist.getSharenew().getFricirnew().getChild().size() > 0){
			isShare = true;
		}
		return isShare;
	}


	/**
	 * Public entry for progress updates, which shows the progress bar with the current value.
	 */
	public void update(final int position){
		update(position, false);
	}


	/**
	 * Non-empty content is shown with span and emoji processing and its scroll reset to the top;
	 * empty content hides the view.
	 */
	private void setStrContent(String content,TextView mTv_content){
		if(!TextUtils.isEmpty(content)){
			mTv_content.setVisibility(View.VISIBLE);
			List<Person> list = SpanUtils.FistMathcer(content);
			SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder.valueOf(SpanUtils.FistMathcerStr(content));
			SpannableStringBuilder mStrContent = FaceConversionUtil.getInstace().getExpressionString(context, mSpannableStringBuilder.toString());
			TextViewUtils.textViewSpan(context,mTv_content,
					mStrContent,list, true);
			mTv_content.setScrollX(0);  
			mTv_content.setScrollY(0);  
		}else{
			mTv_content.setVisibility(View.GONE);
			// Here content is already known to be empty, so this block only hides the view again.
			try {
				if(!TextUtils.isEmpty(content)){
					mTv_content.setVisibility(View.VISIBLE);
					List<Person> list = SpanUtils.FistMathcer(content);
					SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder.valueOf(SpanUtils.FistMathcerStr(content));
					SpannableStringBuilder mStrContent = FaceConversionUtil.getInstace().getExpressionString(context, mSpannableStringBuilder.toString());
					TextViewUtils.textViewSpan(context,mTv_content,
							mStrContent,list, true);
				}else{
					mTv_content.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				Log.e("", "Exception   ==== "+e);
			}
		}
	}

	/**
	 * Shows a list dialog built from R.array.cope_info; choosing any item copies the TextView's
	 * current text, because which is not read.
	 */
	private void CopeMomentDate(final String copetype,final TextView Tv_content){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setItems(R.array.cope_info, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The text is read when the item is chosen, after spans and emoji were applied.
				String MomentDate = Tv_content.getText().toString();
				copy(MomentDate, context);
			}
		}).show();
	}
	/**
	 * Puts the trimmed text on the system clipboard through the ClipboardManager in
	 * android.content.
	 */
	public static void copy(String content, Context context) {
		//得到系统剪贴板服务
		ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		//将文本内容放到系统剪贴板
		cmb.setText(content.trim());
	}


	/**
	 * Replaces any earlier listener; passing null turns off all row click callbacks.
	 */
	public void setMomentClickListener(MomentClickListener listener) {
		mListener = listener;
	}


	/**
	 * Dispatches a click by view id to the matching callback for the item at the position captured
	 * at bind time.
	 */
	private final class MyButtonListener implements View.OnClickListener{

		private int position ;

		public MyButtonListener(final int position) {
			this.position = position;
		}


		@Override
		public void onClick(View v) {
			// Each case sets mFricirbean from the list again, so the shared field reflects the
			// last clicked item.
			switch (v.getId()) {
			case R.id.mImage_down:
				mFricirbean = list.get(position);
				if (mListener != null) {
					mListener.onImageDownClick(mFricirbean);
				}
				break;
			case R.id.mImage_photo:
				mFricirbean = list.get(position);
				if (mListener != null) {
					mListener.onAvatarClick(mFricirbean);
				}
				break;
			case R.id.mImage_photopir:  // 原创图片
				mFricirbean = list.get(position);
				if (mListener != null) {
					// A picture whose post has children is marked up and starts pip; otherwise it
					// is a plain photo click.
					if (mFricirbean.getChild() != null && mFricirbean.getChild().size() > 0) {
						mFricirbean.setUp(true);
						mListener.onStartPip(mFricirbean);
					}else {
						mListener.onPhotoClick(mFricirbean);
					}
				}
				break;

			case R.id.mBut_play_mv: // 播放视频空间
				mFricirbean = list.get(position);
				if (mListener != null) {
					mListener.onVideoClick(mFricirbean);
				}
				break;
			case R.id.mTv_content:
				mFricirbean = list.get(position);
				if (mListener != null) {
					if (!TextUtils.isEmpty(mFricirbean.getFricirnew().getFricirid())) {
						mListener.onContentClick(mFricirbean);
					}
				}
				break;
			case R.id.mBut_music:  // 原创音频
				mFricirbean = list.get(position);
				if (mListener != null) {
					mListener.onAudioClick(mFricirbean);
				}
				break;
			case R.id.mRel_forward:   //转发
				mFricirbean = list.get(position);
				if (mListener != null) {
					// The forwarded callbacks fire only when the forwarded fricir id is non-empty,
					// and they need both the forwarded post and its record to be present.
					if (!TextUtils.isEmpty(mFricirbean.getSharenew().getFricirnew().getFricirid())) {
						mListener.onForwardContentBgClick(mFricirbean);
					}
				}
				break;

			case R.id.mTv_forwardcontent:   //转发
				mFricirbean = list.get(position);
				if (mListener != null) {
					if (!TextUtils.isEmpty(mFricirbean.getSharenew().getFricirnew().getFricirid())) {
						mListener.onForwardContentClick(mFricirbean);
					}
				}
				break;

			case R.id.mBut_forwardmusic:  // 转发音频
				mFricirbean = list.get(position);
				if (mListener != null) {
					mListener.onForwardAudioClick(mFricirbean);
				}
				break;
			case R.id.mImage_forwardphotopir: //转发图片
				mFricirbean = list.get(position);
				ShareNew sharenew = mFricirbean.getSharenew();
				if (mListener != null) {
					// The forwarded picture starts pip, after marking the item up, when the
					// forwarded post has children; otherwise it reports a forwarded photo click.
					if (sharenew.getFricirnew().getChild() != null && sharenew.getFricirnew().getChild().size() > 0) {
						mFricirbean.setUp(true);
						mListener.onStartPip(mFricirbean);
					}else if (sharenew.getFricirnew().getChild() != null && sharenew.getFricirnew().getChild().size() > 0) {
						mListener.onStartPip(mFricirbean);
					}else {
						mListener.onForwardPhotoClick(mFricirbean);
					}
				}
				break;
			case R.id.mBut_forwardplay_mv:  //转发视频播放空间
				mFricirbean = list.get(position);
				if (mListener != null) {
					mListener.onForwardVideoClick(mFricirbean);
				}
				break;
			case R.id.mLine_comment:  //评论
				mFricirbean = list.get(position);
				if (mListener != null) {
					mListener.onCommentClick(mFricirbean);
				}
				break;
			case R.id.mLine_zambia:  //点赞
				mFricirbean = list.get(position);
				if (mListener != null) {
					mListener.onFavoriteClick(mFricirbean);
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Caches a row's child views; fields are private but reachable from the enclosing adapter.
	 */
	public static class ViewHolder {
		private PlatoAvatarView mImage_photo;// 头像
		private PlatoNameView mPlatoview_name;// 性别和昵称
		private TextView mTv_age;// 年龄
		private TextView mTv_content;// 内容
		private TextView mTv_forwardcontent;// 转发内容
		private TextView mTv_time; // 时间
		private Button mTv_matchlove; // 配对
		private TextView mTv_look, mTv_comment, mTv_zambia;
		private ButtonPaoPao mBut_music,mBut_forwardmusic; //原创音频，转发音频
		private ImageView mImage_photopir,mImage_forwardphotopir;//原创图片，转发图片
		private Button mImage_down;// 下载按钮
		private ImageView mImage_zambia;
		private ImageView mImage_tag;
		private LinearLayout mLine_look, mLine_comment,mLine_zambia;
		private RelativeLayout mRel_forward;// 转发内容
		private ImageButton mBut_play_mv,mBut_forwardplay_mv;// 原创视频，转发视频
		/**
		 * The own views are always used unless the forwarded post has children, in which case the
		 * forward-prefixed progress and animator views are driven instead.
		 */
		private PipProgress progress,forwardprogress;
		private TextView mFricirSize,forward_mFricirSize;
		private PipAnimatorVIew mPipAnimatorVIew,forwardmPipAnimatorVIew;
	}


	/**
	 * Callbacks receive the whole list item, so a handler can reach both the post and any
	 * forwarded post.
	 */
	public interface MomentClickListener {
		void onRefresh(int msgId);

		void onImageDownClick(FricirList fricirList); // 下载按钮
		void onAvatarClick(FricirList fricirList);  //头像

		void onPhotoClick(FricirList fricirList); // 原创图片点击事件

		void onVideoClick(FricirList fricirList); // 原创视频点击事件	
		void onContentClick(FricirList fricirList); // 内容文本

		void onAudioClick(FricirList fricirList); // 原创音频
		void onForwardContentBgClick(FricirList fricirList); // 转发内容的背景点击事件
		void onForwardContentClick(FricirList fricirList);
		void onForwardPhotoClick(FricirList fricirList); // 转发图片点击事件
		void onForwardAudioClick(FricirList fricirList); // 转发音频
		void onForwardVideoClick(FricirList fricirList); // 转发视频点击事件

		void onCommentClick(FricirList fricirList); // 评论
		void onFavoriteClick(FricirList fricirList); // 收藏
		/**
		 * Called for a picture whose post, or forwarded post, has children; the item is marked up
		 * before the call.
		 */
		void onStartPip(FricirList fricirList);
	}

}

/*
 * Shows one moment in full: the author header, its text, audio, picture or video, an optional
 * forwarded moment, and a list of comments and likes below, with menus to like, comment, reply,
 * share, favorite, follow, report or delete. Data comes in two passes: showData first draws the
 * JSON cached in the local database for the moment id, then getFricirinfo() fetches the same id
 * from the server, rewrites the cache and redraws. Both passes replace mFricirbean and the two
 * lists, then post message 100, whose handler refreshes the header and the adapter on the main
 * thread. AudioPresenter follows the lifecycle callbacks and reports back through the IAudioView
 * methods, which set the play state of both audio bubbles. findView must run before any drawing or
 * setCanLoadMore call, since those use the views it looks up.
 */
package com.quabera.plato.view.activity.moment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.db.MercyDao;
import com.quabera.plato.face.FaceConversionUtil;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.FileListNew;
import com.quabera.plato.model.FricirBbs;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.model.FricirNew;
import com.quabera.plato.model.Mercy;
import com.quabera.plato.model.Node;
import com.quabera.plato.model.Person;
import com.quabera.plato.model.ShareNew;
import com.quabera.plato.model.UpPipData.child;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpHelper.HttpCallback;
import com.quabera.plato.net.MediaLoader;
import com.quabera.plato.net.MediaLoader.OnResponseListener;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.util.DownLoadManager;
import com.quabera.plato.util.PlatoLog;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.SpanUtils;
import com.quabera.plato.util.TextViewUtils;
import com.quabera.plato.util.audio.PlatoAudio;
import com.quabera.plato.util.social.SocialShareHelper;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.activity.chat.ChatActivity;
import com.quabera.plato.view.activity.chat.ShowBigImageActivity;
import com.quabera.plato.view.activity.friends.SelectFriendActivity;
import com.quabera.plato.view.activity.media.PlayVideoActivity;
import com.quabera.plato.view.activity.moment.richmoment.ShowPipActivity;
import com.quabera.plato.view.activity.nearby.CommendroForwardActivity;
import com.quabera.plato.view.activity.user.ReportActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.view.adapters.MercyDetailsAdpter;
import com.quabera.plato.view.adapters.MercyDetailsAdpter.mCommentListListener;
import com.quabera.plato.view.iview.common.IAudioView;
import com.quabera.plato.view.widget.BottomMenu;
import com.quabera.plato.view.widget.ButtonPaoPao;
import com.quabera.plato.view.widget.CustomListView;
import com.quabera.plato.view.widget.CustomListView.OnLoadMoreListener;
import com.quabera.plato.view.widget.CustomListView.OnRefreshListener;
import com.quabera.plato.view.widget.PlatoAvatarView;
import com.quabera.plato.view.widget.PlatoNameView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.richmoment.PipAnimatorVIew;
import com.quabera.plato.view.widget.richmoment.PipProgress;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles taps on the header and bottom buttons itself through onClick, and receives play, stop
 * and error callbacks from mAudioPresenter through the IAudioView methods at the end of the class.
 */
public class MercyDetailsActivity extends BaseActivity implements OnClickListener, IAudioView {
	private PlatoTitleBar mTitleBar;
	private RelativeLayout mRel_Mercy, mRel_zambia, mRel_info;
	private Button mBut_commend, mBut_share;
	private ImageView mImage_zan, mImage_zambia, mImage_fengelan, mImage_tag, mImage_photopir, mImage_forwardphotopir;
	private ImageButton mBut_play_mv, mBut_forwardplay_mv;
	private PlatoAvatarView mImage_photo;
	private PlatoNameView mPlatoview_name;
	private ButtonPaoPao mBut_music, mBut_forwardmusic;
	private Button mImage_down, mTv_matchlove;
	private TextView mTv_age, mTv_content, mTv_forwardcontent, mTv_time, mTv_look, mTv_comment, mTv_zambia, mTv_hengxian;
	private LinearLayout mLine_look, mLine_comment, mLine_zambia;
	private RelativeLayout mRel_forward;
	private CustomListView mLv_dynamicdetails;
	private MercyDetailsAdpter mMercyDetailsAdpter;
	/**
	 * Comments and likes of the moment. Each load assigns new list objects rather than clearing
	 * these, and the adapter only sees them when its constructor or setDataSetChanged is called.
	 */
	private ArrayList<FricirBbs> usernewbbs;
	private ArrayList<FricirBbs> usernewpraise;
	/**
	 * The moment on screen; it starts as the parcel passed in, if any, and is replaced by every
	 * cache read and every network load.
	 */
	private FricirList mFricirbean;
	/**
	 * Moment id used as the request parameter, the cache key and the delete target; it comes from
	 * the passed moment or from the mFricirid extra.
	 */
	private String mFricirid = null;
	private View headView;
	private LayoutInflater layoutInflater;
	private BottomMenu mMenu, mMenuBbs;
	private boolean mMenuboolean = true;
	private boolean mDownBoolean = true;
	/**
	 * Decides the direction of a like request in addFricirpraise; nothing in this class changes it
	 * from true, so each tap asks to flip the current like state.
	 */
	private boolean ispraise = true;
	/**
	 * Set when the comment composer is opened, so the next redraw from message 100 moves the list
	 * once and then clears the flag.
	 */
	private boolean ischeck = false;
	/**
	 * Stored by setCanLoadMore and read by findView when it configures the list.
	 */
	private boolean mIsCanLoadMore = true;
	/**
	 * Author id of the moment; setDownBottom compares it with the signed-in user to choose between
	 * the owner menu and the visitor menu.
	 */
	private String mUserid = null;
	private BottomMenu mMenuDown;
	/**
	 * Created on the first showShare call and kept, so its init values come from the moment loaded
	 * at that time.
	 */
	private SocialShareHelper mShareHelper;
	private SocialShareHelper mShareHelperbanner;
	private PipAnimatorVIew mPipAnimatorView;
	private PipProgress mPipProress;
	private DatabaseHelper mDbHelper;
	private AudioPresenter mAudioPresenter;
	/**
	 * Composer type passed in with the moment; when non-empty, onCreate opens
	 * CommendroForwardActivity straight away with it.
	 */
	private String mType = null;
	private DisplayImageOptions options;
	protected String mPlayingMessageId;

	/**
	 * Sets up audio and the layout, then resolves which moment to show: a parceled moment supplies
	 * the id, the author id and an optional type, otherwise only the mFricirid extra is read. When
	 * a moment was passed, its header is drawn at once before any load finishes; without one, the
	 * adapter is created later by the message 100 handler.
	 */
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		mAudioPresenter = new AudioPresenter();
		mAudioPresenter.setView(this);

		mDbHelper = new DatabaseHelper(mContext);
		// The inflater must exist before findView, which inflates the list header with it.
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		setContentView(R.layout.activity_mercydetail);
		// Image options shared by every setUpImageViewByMessage call, caching both in memory and
		// on disk.
		options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
		mFricirbean = getIntent().getParcelableExtra("mFricirbean");
		if (mFricirbean != null) {
			mType = getIntent().getStringExtra("type");
			mFricirid = mFricirbean.getFricirnew().getFricirid();
			mUserid = mFricirbean.getUsernew().getUserid();
		} else {
			mFricirid = getIntent().getStringExtra("mFricirid");
		}
		// mType is only set when a parceled moment is present, so the composer opens only in that
		// case, on top of this screen.
		if (!TextUtils.isEmpty(mType)) {
			Intent intent = new Intent(mContext, CommendroForwardActivity.class);
			intent.putExtra("mFricirbean", mFricirbean);
			intent.putExtra("type", mType);
			startActivity(intent);
		}
		// Views must be looked up before anything below draws into them or calls setCanLoadMore.
		findView();
		if (mFricirbean != null) {
			mRel_info.setBackgroundResource(R.drawable.bg_user_row);
			// The lists are created before showFricirInfo because it reads their sizes to decide
			// whether the separator shows.
			usernewbbs = new ArrayList<FricirBbs>();
			usernewpraise = new ArrayList<FricirBbs>();
			mMercyDetailsAdpter = new MercyDetailsAdpter(mContext, usernewbbs, usernewpraise);
			mLv_dynamicdetails.setAdapter(mMercyDetailsAdpter);
			showFricirInfo(mFricirbean.getUsernew(), mFricirbean.getFricirnew(), mFricirbean.getFilelistnew(), mFricirbean.getSharenew());
			// Both branches load; when checkConnection and isWifi both report false, load-more is
			// also switched off.
			if (!checkConnection() && !isWifi(mContext)) {
				showData();
				setCanLoadMore(false);
			} else {
				showData();
			}
		} else {
			showData();
		}
		mAudioPresenter.create();
	}

	/**
	 * Reloads when the shared fresh flag is set. This class clears the flag after each successful
	 * network load and sets it after deleting a moment.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (PreferencesUtils.getIsfresh(mContext)) {
			showData();
		}
		mAudioPresenter.resume();
	}

	/**
	 * Entry point for a full reload: the cached copy first, then the server.
	 */
	private void showData() {
		getFricirinfo(mFricirid);
	}

	/**
	 * Reads the cached JSON for the id and, if present, parses it the same way the network path
	 * does and posts message 100 so the header and list redraw from cache. The network request at
	 * the end runs whether or not the cache had an entry, so a cached view is always followed by a
	 * fresh one; a missing entry only skips the first part.
	 */
	private void getFricirinfo(String mFricirid) {
		Mercy mercy = getDate(mFricirid);
		if (mercy != null) {
			String json = mercy.getmJson();
			Response response = new Response();
			response.setValue(json);
			usernewpraise = new ArrayList<FricirBbs>();
			usernewbbs = new ArrayList<FricirBbs>();
			// The parceled moment is dropped here; the cached copy drives the screen until the
			// server reply arrives.
			mFricirbean = response.parseValToObj(true, FricirList.class);
			mUserid = mFricirbean.getUsernew().getUserid();
			if (mFricirbean.getUsernewpraise() != null) {
				usernewpraise = mFricirbean.getUsernewpraise();
			}
			if (mFricirbean.getUsernewbbs() != null) {
				usernewbbs = mFricirbean.getUsernewbbs();
				// Load-more ends up off in every branch, whatever the number of comments, the
				// 20-or-more case included.
				if (mFricirbean.getUsernewbbs().size() >= 20) {
					setCanLoadMore(false);
				} else {
					setCanLoadMore(false);
				}
			} else {
				setCanLoadMore(false);
			}
			// Drawing waits for the handler, while the refresh and load-more indicators are closed
			// right away.
			handler.sendEmptyMessage(100);
			mLv_dynamicdetails.onRefreshComplete();
			mLv_dynamicdetails.onLoadMoreComplete();
		}
		getFricirinfo();
	}

	/**
	 * Created while the activity is constructed, so its messages run on the main looper. Message
	 * 100 is its only case; any other what value is ignored.
	 */
	private Handler handler = new Handler() {
		public void dispatchMessage(android.os.Message msg) {
			switch (msg.what) {
			case 100:
				Log.e("", "handler === ");
				if (mFricirbean != null) {
					showFricirInfo(mFricirbean.getUsernew(), mFricirbean.getFricirnew(), mFricirbean.getFilelistnew(),
							mFricirbean.getSharenew());
				}
				// Without a parcel onCreate creates no adapter, so the first message 100 creates
				// and attaches it; later ones push the new lists into the existing adapter.
				if (mMercyDetailsAdpter != null) {
					mMercyDetailsAdpter.setDataSetChanged(usernewbbs, usernewpraise);
				} else {
					mMercyDetailsAdpter = new MercyDetailsAdpter(mContext, usernewbbs, usernewpraise);
					mLv_dynamicdetails.setAdapter(mMercyDetailsAdpter);
				}
				// One-shot move after the user opened the comment composer: the list's bottom edge
				// value is handed to setSelection, and the flag is cleared so later redraws keep
				// the scroll position.
				if (ischeck) {
					mLv_dynamicdetails.setSelection(mLv_dynamicdetails.getBottom());
					ischeck = false;
				}
				// The listener is set again on each redraw; tapping a comment opens the reply or
				// delete menu for it.
				mMercyDetailsAdpter.setCommentListListener(new mCommentListListener() {
					@Override
					public void onCommentListListener(final TextView mTv_bbs, FricirBbs mFricirBbs) {
						// 回复评论
						showReplyMenu(mFricirBbs);
					}
				});
				break;
			}
		};
	};

	/**
	 * Fills the header from one moment: like icon, avatar and name block, counters, time, hot tag,
	 * the forwarded block and the moment's own media, then its text, audio state and pip view.
	 * usernewbbs and usernewpraise must be non-null because their sizes decide the separator, and
	 * the like flag of fricirnew must be non-null for the first check.
	 */
	private void showFricirInfo(UserNew usernew, FricirNew fricirnew, ArrayList<FileListNew> filelistnew, ShareNew sharenew) {
		// '1' means the signed-in user already liked it and selects icon_person_heart; any other
		// value selects icon_heart_press. mImage_zambia follows the same rule further down.
		if (fricirnew.getIspraise().equals("1")) {// 赞
			mImage_zan.setBackgroundResource(R.drawable.icon_person_heart);
		} else {// 未赞
			mImage_zan.setBackgroundResource(R.drawable.icon_heart_press);
		}
		if (usernewbbs.size() <= 0 && usernewpraise.size() <= 0) {
			mImage_fengelan.setVisibility(View.GONE);
		} else {
			mImage_fengelan.setVisibility(View.VISIBLE);
		}
		// For the signed-in user's own moment the avatar is drawn with a degree of 1.0 and the
		// more button keeps its layout visibility; for anyone else the button is shown and the
		// author's photodegree is used.
		if (usernew.getUserid().equals(EntityContext.getInstance().getUserId(mContext))) {
			mImage_photo.setAvatar(usernew.getPhoto(), 1.0f);
		} else {
			mImage_down.setVisibility(View.VISIBLE);
			mImage_photo.setAvatar(usernew.getPhoto(), usernew.getPhotodegree());
		}
		mImage_photo.setMood(usernew.getMood());
		mImage_photo.setShowRing("1".equals(String.valueOf(usernew.getIssoulmate())));

		mPlatoview_name.setName(usernew.getNickname());
		mPlatoview_name.setSex(usernew.getSex());
		mPlatoview_name.setMark(usernew.getType());
		mPlatoview_name.setUserTag(usernew.getUsertag(), usernew.getEventtag(), usernew.getPraisenum());
		mTv_age.setText(usernew.getAge());

		// An empty match count leaves the button as it was; '0' hides it, any other value is shown
		// as its text.
		if (!TextUtils.isEmpty(usernew.getMatchnum())) {
			if ("0".equals(usernew.getMatchnum())) {
				mTv_matchlove.setVisibility(View.GONE);
			} else {
				mTv_matchlove.setVisibility(View.VISIBLE);
				mTv_matchlove.setText(usernew.getMatchnum());
			}
		}
		mTv_look.setText(fricirnew.getHitnum());// 查看
		mTv_comment.setText(fricirnew.getBbsnum());// 评论
		mTv_zambia.setText(fricirnew.getPraisenum());// 点赞
		if (!TextUtils.isEmpty(fricirnew.getInputdate())) {
			mTv_time.setText("" + fricirnew.getInputdate());
		}
		if ("1".equals(fricirnew.getIshot())) {
			mImage_tag.setVisibility(View.VISIBLE);
			mImage_tag.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_moments_tuijian));
		} else {
			mImage_tag.setVisibility(View.GONE);
		}
		if ("1".equals(fricirnew.getIspraise())) {// 赞未赞
			mImage_zambia.setBackgroundResource(R.drawable.icon_person_heart);
		} else {
			mImage_zambia.setBackgroundResource(R.drawable.icon_heart_press);
		}
		// Forwarded block. The loop runs once and builds one-element arrays of the forwarded
		// author's id, nickname and name color, which every text branch below passes on for the @
		// prefix.
		if (sharenew != null) {
			mRel_forward.setVisibility(View.VISIBLE);

			int arraylenght = 1;
			String[] userids = null;
			String[] target = null;
			int[] colors = null;
			for (int i = 0; i < arraylenght; i++) {
				if (i == 0) {
					userids = new String[arraylenght];
					target = new String[arraylenght];
					colors = new int[arraylenght];
				}
				userids[i] = sharenew.getUsernew().getUserid();
				target[i] = sharenew.getUsernew().getNickname();
				// Sex '1' gives the male color and '0' the female color; any other value leaves
				// the color at 0.
				if ("1".equals(sharenew.getUsernew().getSex())) {
					colors[i] = mContext.getResources().getColor(R.color.male);
				} else if ("0".equals(sharenew.getUsernew().getSex())) {
					colors[i] = mContext.getResources().getColor(R.color.female);
				}
			}
			if (sharenew.getFilelistnew() != null) {
				// The forwarded media type comes from the forwarded moment's fricirnew, while the
				// own media further down reads it from the first file entry; an empty type leaves
				// the forwarded media views as they were.
				String Filetype = sharenew.getFricirnew().getFiletype();
				if (!TextUtils.isEmpty(Filetype)) {
					// Type '1' is audio: only the bubble shows, with the mood and the length of
					// the first file.
					if ("1".equals(Filetype)) {
						mBut_forwardmusic.setVisibility(View.VISIBLE);
						mImage_forwardphotopir.setVisibility(View.GONE);
						mBut_forwardplay_mv.setVisibility(View.GONE);
						mBut_forwardmusic.setIsPaused(false);
						mBut_forwardmusic.setMood(sharenew.getFricirnew().getFricirmood());
						mBut_forwardmusic.setTime(sharenew.getFilelistnew().get(0).getFileseconds());
						if (!TextUtils.isEmpty(sharenew.getFricirnew().getContent())) {
							mTv_forwardcontent.setVisibility(View.VISIBLE);
							// The text is built as '@nickname：content': mentions are parsed out of
							// the raw content, the rest goes through the expression converter, and
							// textViewSpan gets the author's color, id and the mention list.
							List<Person> list = SpanUtils.FistMathcer(sharenew.getFricirnew().getContent());
							SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder.valueOf(SpanUtils
									.FistMathcerStr(sharenew.getFricirnew().getContent()));
							SpannableStringBuilder spannableString = FaceConversionUtil.getInstace().getExpressionString(mContext,
									"@" + target[0] + "：" + mSpannableStringBuilder.toString());
							TextViewUtils.textViewSpan(mContext, mTv_forwardcontent, spannableString, colors[0], userids[0], list, true);
						}
					} else if ("2".equals(Filetype)) {
						mBut_forwardmusic.setVisibility(View.GONE);
						mBut_forwardplay_mv.setVisibility(View.GONE);
						mImage_forwardphotopir.setVisibility(View.VISIBLE);
						setUpImageViewByMessage(sharenew.getFilelistnew().get(0).getPicwidth(), sharenew.getFilelistnew().get(0)
								.getPicheight(), sharenew.getFilelistnew().get(0).getFileurl(), mImage_forwardphotopir);

						if (!TextUtils.isEmpty(sharenew.getFricirnew().getContent())) {
							mTv_forwardcontent.setVisibility(View.VISIBLE);
							List<Person> list = SpanUtils.FistMathcer(sharenew.getFricirnew().getContent());
							SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder.valueOf(SpanUtils
									.FistMathcerStr(sharenew.getFricirnew().getContent()));
							SpannableStringBuilder spannableString = FaceConversionUtil.getInstace().getExpressionString(mContext,
									"@" + target[0] + "：" + mSpannableStringBuilder.toString());
							TextViewUtils.textViewSpan(mContext, mTv_forwardcontent, spannableString, colors[0], userids[0], list, true);
						}
					} else if ("3".equals(Filetype)) {
						mBut_forwardmusic.setVisibility(View.GONE);
						mImage_forwardphotopir.setVisibility(View.VISIBLE);
						mBut_forwardplay_mv.setVisibility(View.VISIBLE);
						// Video entries pass empty sizes, so setUpImageViewByMessage skips sizing
						// for them but still loads the thumbnail.
						setUpImageViewByMessage("", "", sharenew.getFilelistnew().get(0).getPicurl(), mImage_forwardphotopir);
						if (!TextUtils.isEmpty(sharenew.getFricirnew().getContent())) {
							mTv_forwardcontent.setVisibility(View.VISIBLE);
							List<Person> list = SpanUtils.FistMathcer(sharenew.getFricirnew().getContent());
							SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder.valueOf(SpanUtils
									.FistMathcerStr(sharenew.getFricirnew().getContent()));
							SpannableStringBuilder spannableString = FaceConversionUtil.getInstace().getExpressionString(mContext,
									"@" + target[0] + "：" + mSpannableStringBuilder.toString());
							TextViewUtils.textViewSpan(mContext, mTv_forwardcontent, spannableString, colors[0], userids[0], list, true);
						}
					} else {
						mBut_forwardmusic.setVisibility(View.GONE);
						mImage_forwardphotopir.setVisibility(View.GONE);
						mBut_forwardplay_mv.setVisibility(View.GONE);
						if (!TextUtils.isEmpty(sharenew.getFricirnew().getContent())) {
							mTv_forwardcontent.setVisibility(View.VISIBLE);
							List<Person> list = SpanUtils.FistMathcer(sharenew.getFricirnew().getContent());
							SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder.valueOf(SpanUtils
									.FistMathcerStr(sharenew.getFricirnew().getContent()));
							SpannableStringBuilder spannableString = FaceConversionUtil.getInstace().getExpressionString(mContext,
									"@" + target[0] + "：" + mSpannableStringBuilder.toString());
							TextViewUtils.textViewSpan(mContext, mTv_forwardcontent, spannableString, colors[0], userids[0], list, true);
						}
					}
				}
			} else {
				if (sharenew.getFricirnew() != null) {
					if (!TextUtils.isEmpty(sharenew.getFricirnew().getContent())) {
						mTv_forwardcontent.setVisibility(View.VISIBLE);
						List<Person> list = SpanUtils.FistMathcer(sharenew.getFricirnew().getContent());
						SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder.valueOf(SpanUtils
								.FistMathcerStr(sharenew.getFricirnew().getContent()));
						SpannableStringBuilder spannableString = FaceConversionUtil.getInstace().getExpressionString(mContext,
								"@" + target[0] + "：" + mSpannableStringBuilder.toString());
						TextViewUtils.textViewSpan(mContext, mTv_forwardcontent, spannableString, colors[0], userids[0], list, true);
					}
				} else {
					mRel_forward.setVisibility(View.GONE);
				}

			}
		} else {
			mRel_forward.setVisibility(View.GONE);
			mTv_forwardcontent.setVisibility(View.GONE);
			mBut_forwardmusic.setVisibility(View.GONE);
			mImage_forwardphotopir.setVisibility(View.GONE);
			mBut_forwardplay_mv.setVisibility(View.GONE);
		}
		// Own media, chosen by the first file's type with the same mapping as the forwarded block:
		// '1' audio, '2' picture, '3' video. A non-null list must hold at least one entry, since
		// get(0) is read directly.
		if (filelistnew != null) {
			String Filetype = filelistnew.get(0).getFiletype();
			if (!TextUtils.isEmpty(Filetype)) {
				if ("1".equals(Filetype)) {
					mBut_music.setVisibility(View.VISIBLE);
					mImage_photopir.setVisibility(View.GONE);
					mBut_play_mv.setVisibility(View.GONE);
					mBut_music.setIsPaused(false);
					mBut_music.setMood(fricirnew.getFricirmood());
					mBut_music.setTime(filelistnew.get(0).getFileseconds());
				} else if ("2".equals(Filetype)) {
					mBut_music.setVisibility(View.GONE);
					mBut_play_mv.setVisibility(View.GONE);
					mImage_photopir.setVisibility(View.VISIBLE);
					setUpImageViewByMessage(filelistnew.get(0).getPicwidth(), filelistnew.get(0).getPicheight(), filelistnew.get(0)
							.getFileurl(), mImage_photopir);
				} else if ("3".equals(Filetype)) {
					mBut_music.setVisibility(View.GONE);
					mImage_photopir.setVisibility(View.VISIBLE);
					mBut_play_mv.setVisibility(View.VISIBLE);
					setUpImageViewByMessage("", "", filelistnew.get(0).getPicurl(), mImage_photopir);
				} else {
					mBut_music.setVisibility(View.GONE);
					mImage_photopir.setVisibility(View.GONE);
					mBut_play_mv.setVisibility(View.GONE);

				}
			}
		} else {
			// mTv_content is hidden here, but setStrContent below runs afterwards and shows it
			// again when the moment has text, so text-only moments still display their body.
			mTv_content.setVisibility(View.GONE);
			mBut_play_mv.setVisibility(View.GONE);
			mImage_photopir.setVisibility(View.GONE);
			mBut_music.setVisibility(View.GONE);
		}
		setStrContent(fricirnew.getContent(), mTv_content);
		// The audio branches above reset the bubbles with setIsPaused(false); the presenter is
		// asked to show the current playing status again afterwards.
		mAudioPresenter.showAudioPlayingStatus();
		updateView();
	}

	/**
	 * Every caller in this class uses this form, which passes false, so a moment below 100 percent
	 * keeps its animator shown but stopped.
	 */
	private void updateView() {
		updateView(false);
	}

	/**
	 * Shows the pip view only when the moment has child entries. initProgress recomputes the
	 * stored progress first; at 100 or more the animation starts and the progress bar hides, below
	 * 100 the view swaps for the progress bar when isPipProgress is true, or else stays shown and
	 * stopped. Without child entries both views are hidden; a null fricirnew leaves them
	 * untouched.
	 */
	private void updateView(boolean isPipProgress) {
		FricirNew fricirNew = mFricirbean.getFricirnew();
		if (fricirNew != null) {
			if (fricirNew.getChild() != null && fricirNew.getChild().size() != 0) {
				mFricirbean.initProgress();
				float progress = mFricirbean.getProgress();
				mPipAnimatorView.setVisibility(View.VISIBLE);
				// Stopping first means a start below always begins from a stopped animator, and a
				// redraw under 100 percent leaves it stopped.
				mPipAnimatorView.animationStop();
				if (progress >= 100) {
					mPipAnimatorView.animationStart();
					mPipProress.setVisibility(View.GONE);
				} else {
					if (isPipProgress) {
						mPipAnimatorView.setVisibility(View.GONE);
						mPipProress.setVisibility(View.VISIBLE);
						mPipProress.setProgress(progress);
					} else {
						PlatoLog.e("etst", "isStop");
						mPipAnimatorView.animationStop();
					}
				}
			} else {
				mPipAnimatorView.setVisibility(View.GONE);
				mPipProress.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Shows the moment's own text with mention and expression spans, or hides the view when the
	 * text is null or empty. It uses the textViewSpan form without a color or user id, unlike the
	 * forwarded text.
	 */
	private void setStrContent(String content, TextView mTv_content) {
		if (!TextUtils.isEmpty(content)) {
			mTv_content.setVisibility(View.VISIBLE);
			List<Person> list = SpanUtils.FistMathcer(content);
			SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder.valueOf(SpanUtils.FistMathcerStr(content));
			SpannableStringBuilder mStrContent = FaceConversionUtil.getInstace().getExpressionString(mContext,
					mSpannableStringBuilder.toString());
			TextViewUtils.textViewSpan(mContext, mTv_content, mStrContent, list, true);
		} else {
			mTv_content.setVisibility(View.GONE);
		}
	}

	/**
	 * Most detail views live in the list header inflated here, so they are found through headView;
	 * the title bar, the bottom buttons, mTv_hengxian and mImage_tag come from the activity
	 * layout.
	 */
	private void findView() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mRel_Mercy = (RelativeLayout) findViewById(R.id.mRel_Mercy);
		mRel_zambia = (RelativeLayout) findViewById(R.id.mRel_zambia);
		mRel_info = (RelativeLayout) findViewById(R.id.mRel_info);
		mBut_commend = (Button) findViewById(R.id.mBut_commend);
		mBut_share = (Button) findViewById(R.id.mBut_share);
		mImage_zan = (ImageView) findViewById(R.id.mImage_zan);
		// Inflated with no parent; addHeaderView below attaches it, before onCreate or the handler
		// set an adapter.
		headView = layoutInflater.inflate(R.layout.activity_mercydetailheadview, null);
		mImage_photo = (PlatoAvatarView) headView.findViewById(R.id.mImage_photo);
		mPlatoview_name = (PlatoNameView) headView.findViewById(R.id.mPlatoview_name);
		mBut_music = (ButtonPaoPao) headView.findViewById(R.id.mBut_music);
		mBut_forwardmusic = (ButtonPaoPao) headView.findViewById(R.id.mBut_forwardmusic);
		mImage_down = (Button) headView.findViewById(R.id.mImage_down);
		mTv_matchlove = (Button) headView.findViewById(R.id.mTv_matchlove);
		mTv_age = (TextView) headView.findViewById(R.id.mTv_age);
		mTv_content = (TextView) headView.findViewById(R.id.mTv_content);
		mTv_forwardcontent = (TextView) headView.findViewById(R.id.mTv_forwardcontent);
		mTv_time = (TextView) headView.findViewById(R.id.mTv_time);
		mLine_look = (LinearLayout) headView.findViewById(R.id.mLine_look);
		mLine_comment = (LinearLayout) headView.findViewById(R.id.mLine_comment);
		mLine_zambia = (LinearLayout) headView.findViewById(R.id.mLine_zambia);
		mRel_forward = (RelativeLayout) headView.findViewById(R.id.mRel_forward);
		mTv_hengxian = (TextView) findViewById(R.id.mTv_hengxian);
		mImage_tag = (ImageView) findViewById(R.id.mImage_tag);

		mTv_look = (TextView) headView.findViewById(R.id.mTv_look);
		mTv_comment = (TextView) headView.findViewById(R.id.mTv_comment);
		mTv_zambia = (TextView) headView.findViewById(R.id.mTv_zambia);
		mImage_photopir = (ImageView) headView.findViewById(R.id.mImage_photopir);
		mImage_forwardphotopir = (ImageView) headView.findViewById(R.id.mImage_forwardphotopir);
		mImage_zambia = (ImageView) headView.findViewById(R.id.mImage_zambia);
		mImage_fengelan = (ImageView) headView.findViewById(R.id.mImage_fengelan);

		mBut_play_mv = (ImageButton) headView.findViewById(R.id.mBut_play_mv);
		mBut_forwardplay_mv = (ImageButton) headView.findViewById(R.id.mBut_forwardplay_mv);
		mPipAnimatorView = (PipAnimatorVIew) headView.findViewById(R.id.pipDragView);
		mPipProress = (PipProgress) headView.findViewById(R.id.pipProgress);

		mLv_dynamicdetails = (CustomListView) findViewById(R.id.mLv_dynamicdetails);
		mLv_dynamicdetails.addHeaderView(headView);
		// On first run mIsCanLoadMore still holds its initial true, so load-more starts enabled
		// until a load turns it off.
		if (mIsCanLoadMore) {
			mLv_dynamicdetails.setAutoLoadMore(true);
			mLv_dynamicdetails.setCanLoadMore(true);
		} else {
			mLv_dynamicdetails.setAutoLoadMore(false);
			mLv_dynamicdetails.setCanLoadMore(false);
		}
		setOnClickView();
	}

	/**
	 * Refresh and load-more both call the network load directly, skipping the cache read that
	 * showData does.
	 */
	private void setOnClickView() {
		mLv_dynamicdetails.setCanRefresh(true);
		mLv_dynamicdetails.setOnRefreshListener(new OnRefreshListener() {
			public void onRefresh() {
				// Refresh drops the current lists first; the adapter keeps showing its old data
				// until message 100 arrives.
				usernewbbs = new ArrayList<FricirBbs>();
				usernewpraise = new ArrayList<FricirBbs>();
				getFricirinfo();
			}
		});
		mLv_dynamicdetails.setOnLoadListener(new OnLoadMoreListener() {
			public void onLoadMore() {
				// Load-more sends the same request as refresh, with only the fricirid parameter.
				getFricirinfo();
			}
		});

		mImage_photo.setOnClickListener(this);
		mBut_music.setOnClickListener(this);
		mImage_photopir.setOnClickListener(this);
		mBut_play_mv.setOnClickListener(this);
		mBut_forwardplay_mv.setOnClickListener(this);
		mBut_forwardmusic.setOnClickListener(this);
		mImage_forwardphotopir.setOnClickListener(this);
		mTv_forwardcontent.setOnClickListener(this);

		mBut_share.setOnClickListener(this);
		mBut_commend.setOnClickListener(this);
		mRel_zambia.setOnClickListener(this);
		mLine_comment.setOnClickListener(this);
		mLine_zambia.setOnClickListener(this);
		mImage_down.setOnClickListener(this);
		mRel_forward.setOnClickListener(this);
		mTitleBar.setLeftBtnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Returning false leaves the long press unconsumed; mTv_content has no click listener, so
		// nothing else fires.
		mTv_content.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				CopeMomentDate("1", mTv_content);
				return false;
			}
		});

		// Returning true consumes the long press, so the click listener on this view, which opens
		// the forwarded moment, does not also fire.
		mTv_forwardcontent.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				CopeMomentDate("1", mTv_forwardcontent);
				return true;
			}
		});

	}

	/**
	 * Shows a list dialog from R.array.cope_info; whichever item is chosen, the text view's whole
	 * current text is copied.
	 */
	private void CopeMomentDate(final String copetype, final TextView Tv_content) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setItems(R.array.cope_info, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				String MomentDate = Tv_content.getText().toString();
				MercyDetailsActivity.copy(MomentDate, mContext);
			}
		}).show();
	}

	/**
	 * Puts the trimmed text on the clipboard through the setText call of
	 * android.content.ClipboardManager; content must be non-null for the trim.
	 */
	public static void copy(String content, Context context) {

		ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		cmb.setText(content.trim());
	}

	/**
	 * Dispatches every registered tap by view id. The picture case and the audio success callbacks
	 * need mFricirbean to be set, and cases that read a file list need its first entry.
	 */
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.mImage_photo:
			Intent mIntent = new Intent(mContext, UserHomeActivity.class);
			if (mFricirbean != null) {
				mIntent.putExtra(Extra.USER_ID, mFricirbean.getUsernew().getUserid());
				mIntent.putExtra(Extra.USER, mFricirbean.getUsernew());
			}
			startActivity(mIntent);
			break;
		case R.id.mImage_photopir:
			// Moments whose bean has pip child entries or a music url open ShowPipActivity with
			// request code 200, whose return lands in onActivityResult; plain pictures open the
			// full-size viewer with the first file url.
			if ((mFricirbean.getChild() != null && mFricirbean.getChild().size() > 0)
					|| !TextUtils.isEmpty(mFricirbean.getFricirnew().getMusicurl())) {
				Intent mIntent1 = new Intent(mContext, ShowPipActivity.class);
				mIntent1.putExtra("moment", mFricirbean);
				startActivityForResult(mIntent1, 200);
			} else {
				mIntent = new Intent(mContext, ShowBigImageActivity.class);
				if (mFricirbean != null) {
					mIntent.putExtra("extra_image", mFricirbean.getFilelistnew().get(0).getFileurl());
				}
				startActivity(mIntent);
				Intent mIntent2 = new Intent(mContext, ShowBigImageActivity.class);
				if (mFricirbean != null) {
					mIntent2.putExtra("extra_image", mFricirbean.getFilelistnew().get(0).getFileurl());
				}
			}
			break;
		case R.id.mBut_play_mv:
			mIntent = new Intent(mContext, PlayVideoActivity.class);
			if (mFricirbean != null) {
				mIntent.putExtra("extra_video_path", mFricirbean.getFilelistnew().get(0).getFileurl());
			}
			startActivity(mIntent);
			break;
		case R.id.mBut_music:
			// Audio is fetched through MediaLoader, then played or stopped by the presenter with
			// the moment's id as the audio id; load errors and progress are ignored, and only an
			// empty url shows a message.
			String urlmusic = null;
			if (mFricirbean != null) {
				urlmusic = mFricirbean.getFilelistnew().get(0).getFileurl();
			}
			if (!TextUtils.isEmpty(urlmusic)) {
				MediaLoader.loadAudio(urlmusic, new OnResponseListener() {

					@Override
					public void onSuccess(String path) {
						PlatoAudio audio = new PlatoAudio(mFricirbean.getFricirnew().getFricirid(), path, mFricirbean.getUsernew()
								.getNickname(), mFricirbean.getUsernew().getSex(), TAG);
						mAudioPresenter.playOrStopAudio(audio);
					}

					@Override
					public void onProgress(int progress) {
					}

					@Override
					public void onError() {
					}
				});
			} else {
				showToast("找不到语音文件");
			}
			break;
		// The more menu is rebuilt on every tap, so its favorite label follows the current
		// isfavorite flag.
		case R.id.mImage_down:
			if (mFricirbean != null) {
				setDownBottom(mFricirbean.getUsernew());
			}

			break;
		// Tapping the forwarded block or text opens another instance of this screen with only the
		// forwarded moment's id, so that instance loads it from cache and server itself.
		case R.id.mRel_forward:
			mIntent = new Intent(mContext, MercyDetailsActivity.class);
			if (mFricirbean != null) {
				mIntent.putExtra("mFricirid", mFricirbean.getSharenew().getFricirnew().getFricirid());
			}
			startActivity(mIntent);
			MobclickAgent.onEvent(mContext, "event_moments_detail");
			break;
		case R.id.mTv_forwardcontent:
			mIntent = new Intent(mContext, MercyDetailsActivity.class);
			if (mFricirbean != null) {
				mIntent.putExtra("mFricirid", mFricirbean.getSharenew().getFricirnew().getFricirid());
			}
			startActivity(mIntent);
			MobclickAgent.onEvent(mContext, "event_moments_detail");
			break;
		case R.id.mBut_forwardmusic:
			String url = null;
			if (mFricirbean != null) {
				url = mFricirbean.getSharenew().getFilelistnew().get(0).getFileurl();
			}
			if (!TextUtils.isEmpty(url)) {
				MediaLoader.loadAudio(url, new OnResponseListener() {

					@Override
					public void onSuccess(String path) {
						// The forwarded audio is also registered under the outer moment's id, so
						// setPlayingMessageId marks both bubbles together whichever one is
						// playing.
						PlatoAudio audio = new PlatoAudio(mFricirbean.getFricirnew().getFricirid(), path, mFricirbean.getSharenew()
								.getUsernew().getNickname(), mFricirbean.getSharenew().getUsernew().getSex(), TAG);
						mAudioPresenter.playOrStopAudio(audio);
					}

					@Override
					public void onProgress(int progress) {
					}

					@Override
					public void onError() {

					}
				});
			} else {
				showToast("找不到语音文件");
			}
			break;
		case R.id.mImage_forwardphotopir:
			mIntent = new Intent(mContext, ShowBigImageActivity.class);
			if (mFricirbean != null) {
				mIntent.putExtra("extra_image", mFricirbean.getSharenew().getFilelistnew().get(0).getFileurl());
			}
			startActivity(mIntent);
			break;
		case R.id.mBut_forwardplay_mv:
			mIntent = new Intent(mContext, PlayVideoActivity.class);
			if (mFricirbean != null) {
				mIntent.putExtra("extra_video_path", mFricirbean.getSharenew().getFilelistnew().get(0).getFileurl());
			}
			startActivity(mIntent);
			break;

		// Opening the composer with type '2' also sets ischeck, so the list moves once on the next
		// redraw. The comment button below does the same; the share button uses type '1' and
		// replies use type '3'.
		case R.id.mLine_comment:
			Intent mIntent1 = new Intent(mContext, CommendroForwardActivity.class);
			ischeck = true;
			if (mFricirbean != null) {
				mIntent1.putExtra("mFricirbean", mFricirbean);
			}
			mIntent1.putExtra("type", "2");
			startActivity(mIntent1);
			MobclickAgent.onEvent(mContext, "event_moments_bbs");
			break;
		// The like row and the like area both send the like toggle for the outer moment.
		case R.id.mLine_zambia:
			if (mFricirbean != null) {
				addFricirpraise(mFricirbean.getFricirnew());
			}
			MobclickAgent.onEvent(mContext, "event_moments_like");
			break;
		case R.id.mBut_commend:
			mIntent1 = new Intent(mContext, CommendroForwardActivity.class);
			ischeck = true;
			if (mFricirbean != null) {
				mIntent1.putExtra("mFricirbean", mFricirbean);
			}
			mIntent1.putExtra("type", "2");
			startActivity(mIntent1);
			MobclickAgent.onEvent(mContext, "event_moments_bbs");
			break;
		case R.id.mRel_zambia:
			if (mFricirbean != null) {
				addFricirpraise(mFricirbean.getFricirnew());
			}
			MobclickAgent.onEvent(mContext, "event_moments_like");
			break;
		case R.id.mBut_share:
			Intent intent1 = new Intent(mContext, CommendroForwardActivity.class);
			intent1.putExtra("mFricirbean", mFricirbean);
			intent1.putExtra("type", "1");
			startActivity(intent1);
			break;
		default:
			break;
		}
	}

	/**
	 * Posts fricirid to GETFRICIRINFO. On a non-empty reply it stores the raw JSON in the cache,
	 * clears the fresh flag, replaces mFricirbean, mUserid and both lists, turns off load-more and
	 * posts message 100. An empty reply only turns off load-more. Any error closes the indicators,
	 * shows the error and finishes the activity, even if cached data was on screen.
	 */
	private void getFricirinfo() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("fricirid", mFricirid);
		HttpHelper.post(mContext, Resource.GETFRICIRINFO, params, new HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				PlatoLog.e(TAG, response.getValue());
				if (!TextUtils.isEmpty(response.getValue())) {
					// The cache is written before parsing, so the next visit to this id can draw
					// at once from getDate.
					saveDate(new Mercy(mFricirid, response.getValue()));
					mRel_info.setBackgroundResource(R.drawable.bg_user_row);
					usernewpraise = new ArrayList<FricirBbs>();
					usernewbbs = new ArrayList<FricirBbs>();
					PreferencesUtils.saveIsfresh(mContext, false);
					mFricirbean = response.parseValToObj(true, FricirList.class);
					mUserid = mFricirbean.getUsernew().getUserid();
					if (mFricirbean.getUsernewpraise() != null) {
						usernewpraise = mFricirbean.getUsernewpraise();
					}
					if (mFricirbean.getUsernewbbs() != null) {
						usernewbbs = mFricirbean.getUsernewbbs();
						Log.e("", "onSuccess   ==  " + usernewpraise.size());
						Log.e("", "");
						if (mFricirbean.getUsernewbbs().size() >= 20) {
							setCanLoadMore(false);
						} else {
							setCanLoadMore(false);
						}
					} else {
						setCanLoadMore(false);
					}
					handler.sendEmptyMessage(100);
					mLv_dynamicdetails.onRefreshComplete();
					mLv_dynamicdetails.onLoadMoreComplete();
				} else {
					setCanLoadMore(false);
				}
			}

			@Override
			public void onError(String error) {

				mLv_dynamicdetails.onRefreshComplete();
				mLv_dynamicdetails.onLoadMoreComplete();
				Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
				finish();
			}
		});
	}

	/**
	 * Builds the menu for a tapped comment. Own comments get only delete. Others' comments get
	 * reply, delete when the signed-in user wrote the moment, and report with type '7' and the
	 * comment id. Any exception while building or showing the menu is only logged.
	 */
	private void showReplyMenu(final FricirBbs mFricirBbs) {
		try {
			mMenuBbs = new BottomMenu(mContext);
			if (mFricirBbs.getUserid().equals(EntityContext.getInstance().getUserId(mContext))) {
				// 删除自己的评论
				mMenuBbs.addButton("删除", new OnClickListener() {
					@Override
					public void onClick(View v) {
						getDeteleBbs(mFricirBbs.getBbsid());
						mMenuBbs.dismiss();
					}
				});
			} else {
				// 回复别人评论
				mMenuBbs.addButton("回复", new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The soft keyboard is toggled with HIDE_NOT_ALWAYS when the input manager
						// is active, before the reply composer opens.
						InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
						if (imm.isActive()) {
							imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
						}
						Intent intent = new Intent(mContext, CommendroForwardActivity.class);
						Bundle bundle = new Bundle();
						bundle.putParcelable("mFricirBbs", mFricirBbs);
						intent.putExtras(bundle);
						intent.putExtra("type", "3");
						// The reply composer gets the comment and the moment id separately, under
						// 'mFricirBbs' and 'fricirid'.
						intent.putExtra("fricirid", mFricirid);
						startActivity(intent);
						mMenuBbs.dismiss();
					}
				});
				if (mFricirBbs.getUserid().equals(EntityContext.getInstance().getUserId(mContext))
						|| mFricirbean.getUsernew().getUserid().equals(EntityContext.getInstance().getUserId(mContext))) {
					// 删除别人评论
					mMenuBbs.addButton("删除", new OnClickListener() {
						@Override
						public void onClick(View v) {
							getDeteleBbs(mFricirBbs.getBbsid());
							mMenuBbs.dismiss();
						}
					});
				}
				// 举报别人评论
				mMenuBbs.addButton("举报", new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(mContext, ReportActivity.class);
						intent.putExtra("complaintuserid", mFricirBbs.getBbsid());
						intent.putExtra("type", "7");
						startActivity(intent);
						mMenuBbs.dismiss();
					}
				});
			}
			mMenuBbs.showAtLocation((View) findViewById(R.id.view_title), Gravity.BOTTOM, 0, 0);
		} catch (Exception e) {
			Log.e("", "Exception   ===  " + e);
		}

	}

	/**
	 * When the signed-in user is the author it offers share, add or remove favorite, and delete.
	 * Otherwise it offers follow, chat, share, favorite, and report with type '6' and the moment
	 * id. A null mUserid falls to the visitor menu.
	 */
	public void setDownBottom(final UserNew usernew) {
		mMenuDown = new BottomMenu(mContext);
		if (EntityContext.getInstance().getUserId(mContext).equals(mUserid)) {
			// 分享
			mMenuDown.addButton("分享", new OnClickListener() {
				@Override
				public void onClick(View v) {
					showShare();
					MobclickAgent.onEvent(mContext, "event_moments_shareout");
					mMenuDown.dismiss();
				}
			});
			if (mFricirbean != null) {
				// '0' means not yet a favorite; any other value, null included, offers removal.
				if ("0".equals(mFricirbean.getFricirnew().getIsfavorite())) {
					// 收藏
					mMenuDown.addButton("收藏", new OnClickListener() {
						@Override
						public void onClick(View v) {
							addFavorite();
							mMenuDown.dismiss();
						}
					});
				} else {// 已收藏
					mMenuDown.addButton("取消收藏", new OnClickListener() {
						@Override
						public void onClick(View v) {
							delFavorite();
							mMenuDown.dismiss();
						}
					});
				}
			}
			mMenuDown.addButton("删除", new OnClickListener() {
				@Override
				public void onClick(View v) {
					deteleFricir();
					mMenuDown.dismiss();
				}
			});
			mMenuDown.showAtLocation((View) findViewById(R.id.view_title), Gravity.BOTTOM, 0, 0);
		} else {
			// Follow is offered unless isfollow is '1'; success updates the signed-in user's
			// stored follow count.
			if (!"1".equals(usernew.getIsfollow())) {
				// 关注
				mMenuDown.addButton("关注", new OnClickListener() {
					@Override
					public void onClick(View v) {
						handleAdd_Follow(usernew);
						MobclickAgent.onEvent(mContext, "event_user_follow");
						mMenuDown.dismiss();
					}
				});
			}
			// 聊一下
			mMenuDown.addButton("聊一下", new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent mIntent = new Intent(mContext, ChatActivity.class);
					mIntent.putExtra("extra_peer_user_id", "" + usernew.getUserid());
					startActivity(mIntent);
					MobclickAgent.onEvent(mContext, "event_user_chat");
					mMenuDown.dismiss();
				}
			});
			// 分享
			mMenuDown.addButton("分享", new OnClickListener() {
				@Override
				public void onClick(View v) {
					showShare();
					MobclickAgent.onEvent(mContext, "event_moments_shareout");
					mMenuDown.dismiss();
				}
			});
			if (mFricirbean != null) {
				Log.e("", "mFricirbean    ====   " + mFricirbean.getFricirnew().getIsfavorite());
				if ("0".equals(mFricirbean.getFricirnew().getIsfavorite())) {
					// 收藏
					mMenuDown.addButton("收藏", new OnClickListener() {
						@Override
						public void onClick(View v) {
							addFavorite();
							mMenuDown.dismiss();
						}
					});
				} else {// 已收藏
					mMenuDown.addButton("取消收藏", new OnClickListener() {
						@Override
						public void onClick(View v) {
							delFavorite();
							mMenuDown.dismiss();
						}
					});
				}
			}
			mMenuDown.addButton("举报", new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, ReportActivity.class);
					if (mFricirbean != null) {
						intent.putExtra("complaintuserid", mFricirbean.getFricirnew().getFricirid());
					} else if (mFricirbean != null) {
						intent.putExtra("complaintuserid", mFricirbean.getFricirnew().getFricirid());
					}
					intent.putExtra("type", "6");
					startActivity(intent);
					mMenuDown.dismiss();
				}
			});
			mMenuDown.showAtLocation((View) findViewById(R.id.view_title), Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * Adds the moment to favorites with targettype '1'; on success the local flag becomes '1' so
	 * the next menu offers removal. Without a moment no targetid is sent.
	 */
	private void addFavorite() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("targettype", "1");
		if (mFricirbean != null) {
			params.put("targetid", mFricirbean.getFricirnew().getFricirid());
		}
		HttpHelper.post(mContext, Resource.ADDFAVORITE, params, new HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				mFricirbean.getFricirnew().setIsfavorite("1");
				showToast("收藏成功！");
			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

	/**
	 * Mirror of addFavorite: removes the favorite and sets the local flag back to '0'.
	 */
	private void delFavorite() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("targettype", "1");
		if (mFricirbean != null) {
			params.put("targetid", mFricirbean.getFricirnew().getFricirid());
		}
		HttpHelper.post(mContext, Resource.DELFAVORITE, params, new HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				showToast("取消成功！");
				mFricirbean.getFricirnew().setIsfavorite("0");
			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

	/**
	 * Pause and destroy are forwarded to the audio presenter after the base class runs.
	 */
	@Override
	public void onPause() {
		super.onPause();
		mAudioPresenter.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mAudioPresenter.destroy();
	}

	/**
	 * Deletes one comment by id, then reloads the whole moment from the server so counts and the
	 * list refresh together.
	 */
	private void getDeteleBbs(String bbsid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("bbsid", bbsid);
		HttpHelper.post(mContext, Resource.DELFRICIRBBS, params, new HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				getFricirinfo();
				showToast("删除成功！");
			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

	/**
	 * Initializes the share helper on the first call only: a forwarded moment shares the forwarded
	 * source's id, otherwise the moment's own id, together with isPip and the moment's path. The
	 * success listener is replaced on each call; a GENERIC platform result opens friend selection
	 * with the current moment.
	 */
	private void showShare() {
		if (mShareHelper == null) {
			mShareHelper = new SocialShareHelper((Activity) mContext);
			if (mFricirbean != null) {
				if (mFricirbean.getSharenew() != null) {
					mShareHelper.momentsShareInit(mFricirbean.getSharenew().getFricirnew().getFricirid(), isPip(mFricirbean), null,
							mFricirbean.getPath());
				} else {
					mShareHelper.momentsShareInit(mFricirbean.getFricirnew().getFricirid(), isPip(mFricirbean), null,
							mFricirbean.getPath());
				}
			}
		}
		mShareHelper.setShareSuccessListener(new SocialShareHelper.OnShareSuccessListener() {

			@Override
			public void onShareSuccess(SHARE_MEDIA platform) {
				mShareHelper.dismissShareWindow();
				if (SHARE_MEDIA.GENERIC.equals(platform)) {
					Intent intent = new Intent(mContext, SelectFriendActivity.class);
					intent.putExtra(Extra.MOMENT, mFricirbean);
					startActivity(intent);
				}
			}
		});
		mShareHelper.showShareWindow();

	}

	/**
	 * Records a share of the moment on the server with type '2'; success is not acted on, errors
	 * are shown.
	 */
	private void addFircirshare() {
		Map<String, String> params = new HashMap<String, String>();
		if (mFricirbean != null) {
			params.put("fricirid", mFricirbean.getFricirnew().getFricirid());
		}
		params.put("type", "2");
		HttpHelper.post(mContext, Resource.ADDFRICIRSHARE, params, new HttpCallback() {

			@Override
			public void onSuccess(Response response) {

			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

	/**
	 * Deletes the moment by mFricirid; on success it sets the fresh flag that onResume reads, then
	 * closes this screen.
	 */
	private void deteleFricir() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("fricirid", mFricirid);
		HttpHelper.post(mContext, Resource.DELFRICIR, params, new HttpCallback() {

			@Override
			public void onSuccess(Response response) {
				PreferencesUtils.saveIsfresh(mContext, true);
				finish();
				showToast("删除成功！");
			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

	/**
	 * Both bubbles get setIsPaused(true) when the id matches the outer moment's id, and false
	 * otherwise; a null or empty id, or no moment yet, resets both.
	 */
	public void setPlayingMessageId(final String id) {
		if(null == mFricirbean) {
			mBut_music.setIsPaused(false);
			mBut_forwardmusic.setIsPaused(false);
		}else{
		if (!TextUtils.isEmpty(id) && id.equals(mFricirbean.getFricirnew().getFricirid())) {
			mBut_music.setIsPaused(true);
			mBut_forwardmusic.setIsPaused(true);
		} else {
			mBut_music.setIsPaused(false);
			mBut_forwardmusic.setIsPaused(false);
		}
		}
	}

	/** 关注 */
	private void handleAdd_Follow(final UserNew usernew) {
		// No request is sent for an empty user id; errors are ignored.
		Map<String, String> params = new HashMap<String, String>();
		if (!TextUtils.isEmpty(usernew.getUserid())) {
			params.put("friendid", usernew.getUserid());
			HttpHelper.post(mContext, Resource.ADD_FOLLOW, params, new HttpCallback() {

				@Override
				public void onSuccess(Response response) {
					// The reply's follownum item replaces the stored count of the signed-in user.
					String follownum = response.getItemInVal(true, "follownum");
					updateUserFollownum(follownum);
					showToast("关注成功！");
				}

				@Override
				public void onError(String error) {
				}
			});
		}
	}

	/**
	 * Reads, updates and saves back the signed-in user through EntityContext.
	 */
	private void updateUserFollownum(final String Follownum) {
		UserNew UserNew = EntityContext.getInstance().getCurrentUser(mContext);
		UserNew.setFollownum(Follownum);
		EntityContext.getInstance().saveCurrentUser(mContext, UserNew);
	}

	/**
	 * With ispraise true, a current flag of '1' sends -1 and '0' sends 1; any other flag sends no
	 * ispraise value. On reply code '200' the local flag and count flip, e.g. praisenum '5' with
	 * flag '1' becomes '4' with flag '0', and mImage_zan changes; the header counter and heart
	 * follow when the reload at the end redraws.
	 */
	private void addFricirpraise(final FricirNew mFricirNew) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("fricirid", mFricirNew.getFricirid());
		if ("1".equals(mFricirNew.getIspraise())) {
			if (ispraise) {
				params.put("ispraise", "-1");
			} else {
				params.put("ispraise", "1");
			}
		} else if ("0".equals(mFricirNew.getIspraise())) {
			if (ispraise) {
				params.put("ispraise", "1");
			} else {
				params.put("ispraise", "-1");
			}
		}
		HttpHelper.post(mContext, Resource.ADDFRICIRPRAISE, params, new HttpCallback() {

			@Override
			public void onSuccess(Response response) {
				if ("200".equals(response.getCode())) {
					if (mFricirNew.getIspraise().equals("1")) {
						if (ispraise) {
							// praisenum must parse as an integer; a non-numeric value throws
							// NumberFormatException here.
							mFricirNew.setPraisenum("" + (Integer.parseInt(mFricirNew.getPraisenum()) - 1));
							mFricirNew.setIspraise("0");
							mImage_zan.setBackgroundResource(R.drawable.icon_heart_press);
						} else {
							mFricirNew.setPraisenum("" + (Integer.parseInt(mFricirNew.getPraisenum()) + 1));
							mFricirNew.setIspraise("1");
							// Only the like direction stores the ispraise preference.
							PreferencesUtils.saveIspraise(mContext, true);
							mImage_zan.setBackgroundResource(R.drawable.icon_person_heart);
						}
					} else if (mFricirNew.getIspraise().equals("0")) {
						if (ispraise) {
							mFricirNew.setPraisenum("" + (Integer.parseInt(mFricirNew.getPraisenum()) + 1));
							mFricirNew.setIspraise("1");
							PreferencesUtils.saveIspraise(mContext, true);
							mImage_zan.setBackgroundResource(R.drawable.icon_person_heart);
						} else {
							mFricirNew.setPraisenum("" + (Integer.parseInt(mFricirNew.getPraisenum()) - 1));
							mFricirNew.setIspraise("0");
							mImage_zan.setBackgroundResource(R.drawable.icon_heart_press);
						}
					}
					// The adapter is refreshed with the lists as they are now; the reload started
					// here replaces them when message 100 arrives.
					getFricirinfo();
					mMercyDetailsAdpter.setDataSetChanged(usernewbbs, usernewpraise);
				}
			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

	/**
	 * Needs findView to have run, since it writes to the list view.
	 */
	private void setCanLoadMore(boolean canLoadMore) {
		mIsCanLoadMore = canLoadMore;
		mLv_dynamicdetails.setCanLoadMore(canLoadMore);
		mLv_dynamicdetails.setAutoLoadMore(canLoadMore);
	}

	/**
	 * Runs for any request code, including 200 from ShowPipActivity. If DownLoadManager reports
	 * the moment's lists at 100, the moment is marked finished and the pip view redrawn so its
	 * animation starts; any other value changes nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (DownLoadManager.INSTANCE.progress(DownLoadManager.INSTANCE.getLists(mFricirbean), mFricirbean) == 100) {
			mFricirbean.setProgress(100.0f);
			mFricirbean.setFinish(true);
			updateView();
		}
	}

	/**
	 * Sizes the image view from the stored picture size, then loads it. If either size string is
	 * empty, the view is not sized but is still loaded. "0" for either size gives a fixed 230×230 box.
	 */
	private void setUpImageViewByMessage(String mWidth, String mHeight, String url, ImageView ivPicture) {
		// Two passes size the view, and the first only feeds the second: for landscape pictures it
		// halves the screen width, which the second pass halves again. E.g. 800×400 on a
		// 1080-pixel-wide screen: the first pass leaves mwidth at 540, the second sets it to 270
		// and scales the height by 270/800, giving 270×135.
		DisplayMetrics metric = new DisplayMetrics();
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metric);
		int mDensityDpi = metric.densityDpi;
		int mwidth = wm.getDefaultDisplay().getWidth();
		if (!TextUtils.isEmpty(mWidth) && !TextUtils.isEmpty(mHeight)) {
			// Sizes must be integer strings; anything else throws NumberFormatException out of
			// this method before the image loads.
			int width = Integer.parseInt(mWidth);
			Log.e("", "setUpImage = width == " + width);
			int height = Integer.parseInt(mHeight);
			Log.e("", "setUpImage = height == " + height);
			if (width > height) {
				mwidth = mwidth / 2;
				height = (int) (height * ((((float) mwidth) / width)));
			} else if (width < height) {
				if (mDensityDpi <= 160) {
					width = (int) (width * ((((float) 200) / height)));
				} else if (mDensityDpi <= 240) {
					width = (int) (width * ((((float) 240) / height)));
				} else if (mDensityDpi <= 320) {
					width = (int) (width * ((((float) 330) / height)));
				} else {
					width = (int) (width * ((((float) 500) / height)));
				}
			}

			int mMetricsHeight = wm.getDefaultDisplay().getHeight();
			// Either size '0' gives the fixed box; otherwise the sizes are parsed again and the
			// final box is computed from the raw values.
			if (mWidth.equals("0") || mHeight.equals("0")) {
				ViewGroup.LayoutParams para = ivPicture.getLayoutParams();
				para.height = 230;
				para.width = 230;
				ivPicture.setLayoutParams(para);
			} else {
				if (!TextUtils.isEmpty(mWidth) && !TextUtils.isEmpty(mHeight)) {
					width = Integer.parseInt(mWidth);
					Log.e("", "setUpImage = width == " + width);
					height = Integer.parseInt(mHeight);
					Log.e("", "setUpImage = height == " + height);
					float mWh = (float) width / height;
					float mHw = (float) height / width;

					if (width > height) {
						// Landscape ratios above 7 get a fixed height of 130 and the halved width;
						// e.g. 800×100 has a ratio of 8.
						if (mWh > 7) {
							mwidth = mwidth / 2;
							Log.e("", "width   ====   " + "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
							width = mwidth;
							height = 130;
						} else {
							mwidth = mwidth / 2;
							height = (int) (height * ((((float) mwidth) / width)));
							width = mwidth;
						}
					} else if (width < height) {
						// Portrait pictures follow the same rules whether or not they are taller
						// than the screen: ratios above 5.6 get 130×330, others a density-based
						// height of 200, 240, 330 or 500 with the width scaled to match. E.g.
						// 300×600 at 480 dpi: width 300×500/600 = 250, height 500.
						if (height > mMetricsHeight) {
							if (mHw > 5.6) {
								width = 130;
								height = 330;
							} else {
								if (mDensityDpi <= 160) {
									width = (int) (width * ((((float) 200) / height)));
									height = 200;
								} else if (mDensityDpi <= 240) {
									width = (int) (width * ((((float) 240) / height)));
									height = 240;
								} else if (mDensityDpi <= 320) {
									width = (int) (width * ((((float) 330) / height)));
									height = 330;
								} else {
									width = (int) (width * ((((float) 500) / height)));
									height = 500;
								}
							}
						} else {
							if (mHw > 5.6) {
								width = 130;
								height = 330;
							} else {
								if (mDensityDpi <= 160) {
									width = (int) (width * ((((float) 200) / height)));
									height = 200;
								} else if (mDensityDpi <= 240) {
									width = (int) (width * ((((float) 240) / height)));
									height = 240;
								} else if (mDensityDpi <= 320) {
									width = (int) (width * ((((float) 330) / height)));
									height = 330;
								} else {
									width = (int) (width * ((((float) 500) / height)));
									height = 500;
								}
							}
						}
					} else {
						// Square pictures get 230×230, or 400×400 above 320 dpi.
						width = 230;
						height = 230;
						if (mDensityDpi > 320) {
							width = 400;
							height = 400;
						}
					}
					ViewGroup.LayoutParams para = ivPicture.getLayoutParams();
					para.height = height;
					para.width = width;
					ivPicture.setLayoutParams(para);
					ivPicture.setLayoutParams(para);
				}

			}
		}
			// The image loads whatever the sizing did, with the shared options; the loading
			// callbacks do nothing.
			ImageLoader.getInstance().displayImage(url, ivPicture, options, new ImageLoadingListener() {

				@Override
				public void onLoadingStarted(String imageUri, View view) {

				}

				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

				}

				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

				}

				@Override
				public void onLoadingCancelled(String imageUri, View view) {

				}
			});
	}

	/**
	 * Each call opens its own DatabaseHelper and closes it after the write.
	 */
	private void saveDate(Mercy mercy) {
		DatabaseHelper dbHelper = new DatabaseHelper(mContext);
		MercyDao.saveMercyJson(dbHelper, mercy);
		dbHelper.close();
	}

	/**
	 * Returns the cached entry for the id; getFricirinfo treats a null result as no cache.
	 */
	private Mercy getDate(String mFricirid) {
		DatabaseHelper dbHelper = new DatabaseHelper(mContext);
		Mercy mercy = MercyDao.queryMercyForId(dbHelper, mFricirid);
		dbHelper.close();
		return mercy;
	}

	Node cp;
	/**
	 * mp receives the root node that getPictureP builds when called with a null node.
	 */
	Node mp;

	/**
	 * 获取普图
	 */
	private void getPictureP(Node cp, ArrayList<child> mlist) {
		// Starting from null builds a root from the first file: position 0,0, the file url as its
		// content, path '1' and type '2'.
		if (cp == null) {
			child c = new child();
			c.setChildx("0");
			c.setChildy("0");
			c.setChildcon(mFricirbean.getFilelistnew().get(0).getFileurl());
			c.setChildpath("1");
			c.setChildtype("2");
			mp = new Node(c);
			cp = mp;

		}
		// Every entry accepted by isDatachilds becomes a new child of this node; a duplicate path
		// in mlist becomes two sibling nodes.
		for (child c : mlist) {
			if (isDatachilds(cp, c)) {
				cp.addChildNode(new Node(c));
			}
		}
		// Each child is expanded the same way. Each level needs one more path segment, so the
		// recursion ends once no entry is deeper.
		if (cp.getChildNodes() != null) {
			List<Node> nodes = cp.getChildNodes();
			for (Node p : nodes)
				getPictureP(p, mlist);
		}

	}

	/**
	 * 判断两个点是否成为 父子关系
	 * 
	 * @param cp
	 * @param C2
	 * @return
	 */
	private boolean isDatachilds(Node cp, child C2) {
		// For example, with the root name "1", the path "1-2" is a child. "1-2-3" is not a direct
		// child, and "2" has too few segments. The test is a prefix match, so "2-1" does not
		// match the root "1".
		boolean isChild = false;
		// Counts '-' segments of the node name and the entry path; String.split drops trailing
		// empty strings, so a path such as '1-' counts as one segment.
		String node = cp.getNodeName();
		String[] split = node.split("-");
		int mFatherNode = split.length;
		int mChildNode = C2.getChildpath().split("-").length;
		if (mChildNode == (mFatherNode + 1)) {
			if (C2.getChildpath().startsWith(node + "-")) {
				isChild = true;
			}
		}
		return isChild;
	}

	/**
	 * Gives the presenter the activity context.
	 */
	@Override
	public Context context() {
		return mContext;
	}

	/**
	 * Presenter callbacks: a playing audio marks the bubbles by its id, while no audio or an error
	 * clears them.
	 */
	@Override
	public void setupViewForPlayingAudio(final PlatoAudio audio) {
		setPlayingMessageId(audio.getId());
	}

	@Override
	public void setupViewForNoAudioPlaying() {
		setPlayingMessageId(null);
	}

	@Override
	public void setupViewForAudioError() {
		setPlayingMessageId(null);
	}

}

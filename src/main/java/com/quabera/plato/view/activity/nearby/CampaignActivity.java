/*
 * Shows an event's detail screen: a list header with the event banner, stats and a follow button,
 * above a pull-to-refresh, paged list of moments fetched by the event keyword. onCreate reads the
 * banner, keyword and event id from the intent, builds the header in findView, then showData draws
 * whatever is at hand: the passed banner, then the banner and list JSON cached in the database.
 * When online it also asks the server for the list and the event info. Server results are written
 * back to the database, so a later offline launch can draw them. The inherited page counter,
 * mFricirlist and mFricirListAdpter are shared by refresh, load-more, resume and praise callbacks:
 * a page-1 response replaces the list and later pages append to it.
 */
package com.quabera.plato.view.activity.nearby;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.quabera.plato.R;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.db.FricirListDateDao;
import com.quabera.plato.data.net.response.ResponseCode;
import com.quabera.plato.model.Banner;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.EventNew;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.FricirData;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.model.FricirNew;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.MediaLoader;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.AudioHelper;
import com.quabera.plato.util.DownLoadManager;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.TextviewShowUtils;
import com.quabera.plato.util.social.SocialShareHelper;
import com.quabera.plato.view.activity.chat.ChatActivity;
import com.quabera.plato.view.activity.chat.ShowBigImageActivity;
import com.quabera.plato.view.activity.media.PlayVideoActivity;
import com.quabera.plato.view.activity.moment.MerCyBaseActivity;
import com.quabera.plato.view.activity.moment.MercyDetailsActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.view.adapters.FricirListAdpter;
import com.quabera.plato.view.widget.BottomMenu;
import com.quabera.plato.view.widget.CircleImageView;
import com.quabera.plato.view.widget.CustomListView;
import com.quabera.plato.view.widget.ExpandableTextView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动详情页
 * 
 */
public class CampaignActivity extends MerCyBaseActivity implements
		View.OnClickListener {
	private Button mBut_guanzhu;
	private Button mBut_sendmoment;
	private CircleImageView mImage_logo;
	private ImageView mImage_banner;
	private TextView mTv_theme;
	private TextView mTv_date;
	private TextView mTv_look;
	private TextView mTv_zan;
	private TextView mTv_moment;
	private ExpandableTextView mTvEventBrief;
	private DisplayImageOptions options;
	private LayoutInflater layoutInflater;
	private View headView;
	private PlatoTitleBar mTitleBar;
	private Banner mBanner;
	private FricirList mFricirbean;
	private FricirListAdpter mFricirListAdpter;
	private AudioHelper mAudioHelper;
	private static final int SHOW_CONTENT_NONE_STATE = 0;
	private static final int SHRINK_UP_STATE = 1;
	private static final int SPREAD_STATE = 2;
	private static int mState = SHRINK_UP_STATE;
	private static final int VIDEO_CONTENT_DESC_MAX_LINE = 3;
	private BottomMenu mMenu;
	private BottomMenu mMenuDown;
	/**
	 * Still true when findView reads it, so the list starts with auto load enabled; setCanLoadMore
	 * keeps it in step with the list afterwards.
	 */
	private boolean mMenuboolean = true;
	private boolean ispraise = true;
	private boolean mIsCanLoadMore = true;
	private String mKeyword = null;
	private String mEventid = null;
	/**
	 * Carries the delayed refresh check posted in onResume and is handed to upFile; onDestroy
	 * clears all of its pending callbacks.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Sent unchanged as the type parameter of every list request.
	 */
	private String type = "5";
	/**
	 * Long-lived helper used for the banner DAO; the cached list JSON goes through short-lived
	 * helpers in saveFricirDatalist and getFricirData instead.
	 */
	private DatabaseHelper mDbHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must exist before showData, because setBannerInfo queries the banner DAO through it.
		mDbHelper = new DatabaseHelper(mContext);
		mAudioHelper = new AudioHelper(mContext);
		// The tag passed to play is a moment's fricirid, so the adapter marks that row as playing
		// on start and clears the mark on stop; audio only starts from a row click, so the adapter
		// exists by then.
		mAudioHelper.setAudioPlayListener(new AudioHelper.AudioPlayListener() {
			@Override
			public void onStart(Object tag) {
				mFricirListAdpter.setPlayingMessageId((String) tag);
			}

			@Override
			public void onStop(Object tag) {
				mFricirListAdpter.setPlayingMessageId(null);
			}

			@Override
			public void onError() {
			}
		});
		// Needed before findView, which inflates the header with it.
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		setContentView(R.layout.activity_campaign);
		// Shared by both banner images: cached in memory and on disk, with EXIF orientation
		// applied.
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).build();
		// Any of these extras may be absent; mBanner and mEventid are filled in later from the
		// database or the server.
		mBanner = getIntent().getParcelableExtra("Bannerbean");
		mKeyword = getIntent().getStringExtra("mKeyword");
		mEventid = getIntent().getStringExtra("mEventid");
		// Views are looked up first because showData writes straight into the header views.
		findView();
		showData();
	}

	/**
	 * A passed banner is drawn at once over the inherited list, with load-more off until a page
	 * arrives. Online (either check passing), the cached copy is drawn first and the server
	 * requests follow, so the screen is not blank while they run and their callbacks overwrite it.
	 * Offline, only the cache is drawn.
	 */
	private void showData() {

		if (mBanner != null) {
			setShowEvEn(mBanner);
			mFricirListAdpter = new FricirListAdpter(mContext, mFricirlist, true);
			mLv_dynamicdetails.setAdapter(mFricirListAdpter);
			mFricirListAdpter.setMomentClickListener(mMomentClickListener);
			setCanLoadMore(false);
		}
		if (checkConnection() || isWifi(mContext)) {
			setBannerInfo();
			getFricirlist();
			// 获取banner
			getGeteventinfo();
		} else {
			setBannerInfo();
		}
		mTitleBar.setRightBtnClickListener(mRigthOnclik);
	}

	/**
	 * Loads cached banner rows whose eventname matches the keyword and whose bannertype is "1",
	 * the value getGeteventinfo stores, plus the list JSON cached for the current user and
	 * keyword. Any exception from the queries or the parsing is logged and swallowed, leaving the
	 * screen as it was.
	 */
	private void setBannerInfo() {
		List<Banner> mBannerlist;
		try {
			mBannerlist = mDbHelper.getBannerDao().queryBuilder().where()
					.eq("eventname", mKeyword).and()
					.eq("bannertype", "1").query();
			FricirData mFricirDatalist = getFricirData(EntityContext
					.getInstance().getCurrentUserId(mContext), mKeyword);
			// The list is replaced here whenever cached JSON parses, before the banner check, so
			// cached moments are set even when no banner row is found.
			mFricirlist = JSON
					.parseArray(mFricirDatalist.getmJson(), FricirList.class);
			// An adapter is only built when a cached banner exists. The first row fills mBanner
			// and mEventid only when they are missing, but it is always the one drawn, even over a
			// passed banner.
			if (mBannerlist.size() > 0) {
				mFricirListAdpter = new FricirListAdpter(mContext, mFricirlist,
						true);
				mLv_dynamicdetails.setAdapter(mFricirListAdpter);
				mFricirListAdpter.setMomentClickListener(mMomentClickListener);
				if (mBanner == null) {
					mBanner = mBannerlist.get(0);
					if (mEventid == null) {
						mEventid = mBanner.getEventid();
					}
				}
				setShowEvEn(mBannerlist.get(0));
				setCanLoadMore(false);
			}
		} catch (Exception e) {
			Log.e("e", "e    ==    " + e);
		}
	}

	private void findView() {

		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		// When half of countSum of the keyword without its first character exceeds 8, the title is
		// set through the two-argument helper; otherwise the whole keyword is set directly.
		if(TextviewShowUtils.countSum(mKeyword.substring(1))/2>8){
			TextviewShowUtils.countSum(mTitleBar, mKeyword.substring(1));
		}else{
			mTitleBar.setTitle(mKeyword);
		}
		// Inflated with no parent and added as a list header below, before any setAdapter call in
		// showData or the handler.
		headView = layoutInflater.inflate(R.layout.activity_campaignheadview,
				null);
		mImage_banner = (ImageView) headView.findViewById(R.id.mImage_banner);
		mImage_logo = (CircleImageView) headView.findViewById(R.id.mImage_logo);
		mTv_theme = (TextView) headView.findViewById(R.id.mTv_theme);
		mTv_date = (TextView) headView.findViewById(R.id.mTv_date);
		mTv_look = (TextView) headView.findViewById(R.id.mTv_look);
		mTv_zan = (TextView) headView.findViewById(R.id.mTv_zan);
		mTv_moment = (TextView) headView.findViewById(R.id.mTv_moment);
		mBut_guanzhu = (Button) headView.findViewById(R.id.mBut_guanzhu);
		mBut_sendmoment = (Button) headView.findViewById(R.id.mBut_sendmoment);
		mTvEventBrief = (ExpandableTextView) headView
				.findViewById(R.id.expand_text_view);

		mLv_dynamicdetails = (CustomListView) findViewById(R.id.mLv_dynamicdetails);
		mLv_dynamicdetails.addHeaderView(headView);
		mLv_dynamicdetails.setCanRefresh(true);
		mLv_dynamicdetails
				.setOnRefreshListener(new CustomListView.OnRefreshListener() {

					@Override
					public void onRefresh() {
						// Refresh starts over from page 1 with an empty list, so the response
						// replaces the rows instead of appending to them.
						page = 1;
						mFricirlist = new ArrayList<FricirList>();
						getFricirlist();
					}
				});

		// 加载更多
		mLv_dynamicdetails
				.setOnLoadListener(new CustomListView.OnLoadMoreListener() {

					@Override
					public void onLoadMore() {
						// The page is advanced before the request, so the request asks for the
						// next page.
						page++;
						getFricirlist();
					}
				});
		
		if (mIsCanLoadMore) {
			mLv_dynamicdetails.setAutoLoadMore(true);
			mLv_dynamicdetails.setCanLoadMore(true);
		} else {
			mLv_dynamicdetails.setAutoLoadMore(false);
			mLv_dynamicdetails.setCanLoadMore(false);
		}

		mBut_guanzhu.setOnClickListener(this);
		mBut_sendmoment.setOnClickListener(this);
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mTitleBar.setRightBtnClickListener(mRigthOnclik);
		mLv_dynamicdetails.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The header row yields no item, so the null check keeps header taps from opening
				// the detail screen.
				if (((FricirList) arg0.getAdapter().getItem(arg2) != null)) {
					mFricirbean = ((FricirList) arg0.getAdapter().getItem(arg2));
					Intent mIntent = new Intent(mContext,
							MercyDetailsActivity.class);
					mIntent.putExtra("mFricirbean", mFricirbean);
					startActivity(mIntent);
					MobclickAgent.onEvent(mContext,
							"event_moments_detail");
				}
			}
		});
	}

	@Override
	public void updateView(int i) {
		// Redraws one row through the adapter by its position.
		mFricirListAdpter.update(i);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Releasing on pause stops playback when the screen is left.
		mAudioHelper.release();
	}

	@Override
	public void onDestroy() {
		// Drops the pending delayed refresh and upload posts, and cancels queued requests tagged
		// plato_normal, so their callbacks do not touch a destroyed screen.
		mHandler.removeCallbacksAndMessages(null);
		HttpUtil.getInstance(mContext).getRequestQueue()
				.cancelAll("plato_normal");
		super.onDestroy();
	}

	/**
	 * Menu for the user's own moment: share and a favorite toggle, then the shared extra buttons
	 * from addMenuBtn, anchored at the list. With a null moment only the extra buttons are added.
	 */
	public void setBottomFavoriteMenu(final FricirList moment) {
		mMenuDown = new BottomMenu(mContext);

		if (moment != null) {
			mMenuDown.addButton("分享", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showShare(moment);
					mMenuDown.dismiss();
				}
			});

			Log.e("", "mFricirbean    ====   "
					+ moment.getFricirnew().getIsfavorite());
			// Only "0" offers adding; any other value, null included, offers removal.
			if ("0".equals(moment.getFricirnew().getIsfavorite())) {
				mMenuDown.addButton("收藏", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						addFavorite(moment);
						mMenuDown.dismiss();
					}
				});
			} else {
				mMenuDown.addButton("取消收藏", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						delFavorite(moment);
						mMenuDown.dismiss();
					}
				});
			}
		}

		addMenuBtn(mMenuDown, moment);

		mMenuDown.showAtLocation((View) findViewById(R.id.mLv_dynamicdetails),
				Gravity.BOTTOM, 0, 0);

	}

	/**
	 * Menu for another user's moment, anchored at the title bar. Follow is offered unless isfollow
	 * is "1", chat and share are always added, and the favorite toggle needs a non-null moment.
	 */
	public void setBottomMenu(final UserNew usernew, final FricirList moment) {
		mMenu = new BottomMenu(mContext);
		if (!"1".equals(usernew.getIsfollow())) {

			mMenu.addButton("关注", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					handleAdd_Follow(usernew);
					MobclickAgent.onEvent(mContext, "event_user_follow");
					mMenu.dismiss();

				}
			});
		}

		mMenu.addButton("聊一下", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(mContext, ChatActivity.class);
				mIntent.putExtra("extra_peer_user_id",
						usernew.getUserid() + "");
				startActivity(mIntent);
				MobclickAgent.onEvent(mContext, "event_user_chat");
				mMenu.dismiss();
			}
		});
		mMenu.addButton("分享", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showShare(moment);
				mMenu.dismiss();
			}
		});

		if (moment != null) {
			Log.e("", "mFricirbean    ====   "
					+ moment.getFricirnew().getIsfavorite());
			if ("0".equals(moment.getFricirnew().getIsfavorite())) {
				mMenu.addButton("收藏", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						addFavorite(moment);
						mMenu.dismiss();
					}
				});
			} else {
				mMenu.addButton("取消收藏", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						delFavorite(moment);
						mMenu.dismiss();
					}
				});
			}
		}

		addMenuBtn(mMenu, moment);

		mMenu.showAtLocation((View) findViewById(R.id.view_title), Gravity.BOTTOM, 0,
				0);

	}

	/**
	 * Target type "1" with the moment's fricirid; the local flag flips only on success, and
	 * because each menu is rebuilt when opened, the next menu shows the opposite button.
	 */
	private void addFavorite(final FricirList moment) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("targettype", "1");
		params.put("targetid", moment.getFricirnew().getFricirid());
		HttpHelper.post(mContext, Resource.ADDFAVORITE, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {

						moment.getFricirnew().setIsfavorite("1");
					}

					@Override
					public void onError(String error) {
						showToast(error);
					}
				});
	}

	/**
	 * Mirror of addFavorite: same parameters sent to the delete endpoint, and the flag is set back
	 * to "0" only on success.
	 */
	private void delFavorite(final FricirList moment) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("targettype", "1");
		params.put("targetid", moment.getFricirnew().getFricirid());
		HttpHelper.post(mContext, Resource.DELFAVORITE, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {
						moment.getFricirnew().setIsfavorite("0");
					}

					@Override
					public void onError(String error) {
						showToast(error);
					}
				});
	}

	/**
	 * Skipped when the user id is empty. On success the follow count returned by the server is
	 * copied into the cached current user; errors are ignored.
	 */
	private void handleAdd_Follow(final UserNew usernew) {
		Map<String, String> params = new HashMap<String, String>();

		if (!TextUtils.isEmpty(usernew.getUserid())) {
			params.put("friendid", usernew.getUserid());
			HttpHelper.post(mContext, Resource.ADD_FOLLOW, params,
					new HttpHelper.HttpCallback() {

						@Override
						public void onSuccess(Response response) {
							String follownum = response.getItemInVal(true,
									"follownum");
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
	 * Read, modify and save: the stored current user is fetched, given the new count and saved
	 * back.
	 */
	private void updateUserFollownum(String Follownum) {

		UserNew UserNew = EntityContext.getInstance().getCurrentUser(mContext);
		UserNew.setFollownum(Follownum);
		EntityContext.getInstance().saveCurrentUser(mContext, UserNew);
	}

	/**
	 * The sent value and the local change depend on the current state and ispraise. With ispraise
	 * true and state "1", -1 is sent, and on success a praisenum of "5" becomes "4" with state
	 * "0". With state "0", 1 is sent and "5" becomes "6" with state "1". With any other state no
	 * ispraise parameter is sent and no local count changes.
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

		HttpHelper.post(mContext, Resource.ADDFRICIRPRAISE, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {
						// onSuccess alone is not enough: the model is only touched when the
						// response code is SUCCESS.
						if (ResponseCode.SUCCESS.equals(response.getCode())) {
							if (mFricirNew.getIspraise().equals("1")) {
								if (ispraise) {
									mFricirNew.setPraisenum(""
											+ (Integer
													.parseInt(mFricirNew
															.getPraisenum()) - 1));
									mFricirNew.setIspraise("0");
								} else {
									mFricirNew.setPraisenum(""
											+ (Integer
													.parseInt(mFricirNew
															.getPraisenum()) + 1));
									mFricirNew.setIspraise("1");
									// The preference is written only when a praise is gained,
									// never on removal.
									PreferencesUtils.saveIspraise(mContext,
											true);
								}
							} else if (mFricirNew.getIspraise().equals("0")) {
								if (ispraise) {
									mFricirNew.setPraisenum(""
											+ (Integer
													.parseInt(mFricirNew
															.getPraisenum()) + 1));
									mFricirNew.setIspraise("1");
									PreferencesUtils.saveIspraise(mContext,
											true);
								} else {
									mFricirNew.setPraisenum(""
											+ (Integer
													.parseInt(mFricirNew
															.getPraisenum()) - 1));
									mFricirNew.setIspraise("0");
								}
							}

							mFricirListAdpter.setDataSetChanged(mFricirlist);
							// After the local update the list is fetched again while only page 1 is
							// loaded, so server counts overwrite the local guess.
							if (page == 1) {
								getFricirlist();
							}
						}
					}

					@Override
					public void onError(String error) {
						showToast(error);
					}
				});
	}

	/**
	 * Fills the header from a banner. The theme line shows the keyword rather than a banner field,
	 * the dates are joined as start-end, and the follow label is "关注" only for "0", otherwise
	 * "已关注".
	 */
	private void setShowEvEn(Banner mBanner) {

		ImageLoader.getInstance().displayImage(mBanner.getBigpic(),
				mImage_banner, options);
		ImageLoader.getInstance().displayImage(mBanner.getSmallpic(),
				mImage_logo, options);

		mTv_theme.setText(mKeyword);
		mTv_look.setText(mBanner.getHitnum());
		mTv_moment.setText(mBanner.getFricirnum());
		mTv_zan.setText(mBanner.getPraisenum());
		mTv_date.setText(mBanner.getStarttime() + "" + "-"
				+ mBanner.getEndtime());
		mTvEventBrief.setText(mBanner.getEventbrief());

		// 设置关注状态
		if ("0".equals(mBanner.getIsfollow())) {
			mBut_guanzhu.setText("关注");
		} else {
			mBut_guanzhu.setText("已关注");
		}

	}

	/**
	 * Fetches event info by keyword. It runs from showData when online and again from onResume, so
	 * an online first launch requests it twice. A non-empty reply makes its first event's banner
	 * the current banner and event id, saves it, redraws the header and restores the share button.
	 * An empty reply removes the header and the share button, and an error closes the screen.
	 */
	private void getGeteventinfo() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("eventname", mKeyword);
		HttpHelper.post(mContext, Resource.GETEVENTINFO, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {
						mLv_dynamicdetails.onRefreshComplete();

						if (TextUtils.isEmpty(response.getValue()) == false) {
							List<EventNew> mEventNew = response
									.parseValToList(EventNew.class);
							mBanner = mEventNew.get(0).getBanner();
							mEventid = mBanner.getEventid();
							try {
								// A probe banner carrying only the event id is used to look for an
								// existing row.
								Banner bean = new Banner();
								bean.setEventid(mEventid);
								Banner storedBanner = mDbHelper
										.getBannerDao().queryForSameId(bean);
								if (storedBanner != null) {
									// bannertype "1" is set before both update and create, so
									// setBannerInfo's filter finds the row on the next launch.
									mBanner.setBannertype("1");
									mDbHelper.getBannerDao().update(mBanner);
								} else {
									mBanner.setBannertype("1");
									mDbHelper.getBannerDao().create(mBanner);
								}
							} catch (SQLException e) {
								Log.e("getGeteventinfo", "Exception   ===   "
										+ e);
							}
							setShowEvEn(mBanner);
							mTitleBar.clearRightButton();
							mTitleBar
									.addRightButton(R.drawable.icon_share_new_pic);
							mTitleBar.setRightBtnClickListener(mRigthOnclik);
						} else {
							mLv_dynamicdetails.removeHeaderView(headView);
							mTitleBar.clearRightButton();
						}
					}

					@Override
					public void onError(String error) {
						finish();
						Log.e(TAG, "onError    ==    " + error);
					}
				});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 获取banner
		getGeteventinfo();
		// Half a second after resuming, a set isfresh flag triggers a page-1 reload; the flag is
		// cleared first, so the next resume does not reload again.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (PreferencesUtils.getIsfresh(mContext)) {
					PreferencesUtils.saveIsfresh(mContext, false);
					page = 1;
					mFricirlist = new ArrayList<FricirList>();
					getFricirlist();
					Log.e(TAG, "getSendMoments   getSendMoments");
				}
			}
		}, 500);
		upFile(mHandler);
	}

	@Override
	public void getFricirlist() {
		// Requests the current page for the fixed type and, when present, the keyword. On a
		// successful code with a non-empty value, the raw JSON is cached for the user and keyword,
		// and the rows are merged into mFricirlist.
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", "" + page);
		params.put("type", type);
		if (!TextUtils.isEmpty(mKeyword)) {
			params.put("keyword", mKeyword);
		}

		HttpHelper.post(mContext, Resource.GETFRICIRLIST, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {
						if (response.getCode().equals(ResponseCode.SUCCESS)) {
							if (!TextUtils.isEmpty(response.getValue())) {
								saveFricirDatalist(
										EntityContext.getInstance()
												.getCurrentUserId(mContext),
										mKeyword, response.getValue());
								PreferencesUtils.saveIsfresh(mContext, false);
								List<FricirList> fricirLists = response
										.parseValToList(FricirList.class);

								if (fricirLists.size() > 0) {
									// A page of 20 or more rows turns load-more on: 20 rows on, 7
									// rows off. An empty page also turns it off.
									if (fricirLists.size() >= 20) {
										setCanLoadMore(true);
									} else {
										setCanLoadMore(false);
									}
									// Page 1 starts a new list; later pages append to the existing
									// one.
									if (page == 1) {
										mFricirlist = new ArrayList<FricirList>();
									}
									for (FricirList mFricir : fricirLists) {
										mFricirlist.add(mFricir);
									}
								} else {
									setCanLoadMore(false);
								}
								// The message is handled after this callback returns, so when the
								// adapter already exists the direct setDataSetChanged below runs
								// first.
								handler.sendEmptyMessage(100);
								if (mFricirListAdpter != null) {
									mFricirListAdpter
											.setDataSetChanged(mFricirlist);
									mLv_dynamicdetails.onRefreshComplete();
									mLv_dynamicdetails.onLoadMoreComplete();
								}
							} else {
								setCanLoadMore(false);
								// An empty reply clears the list only on page 1; on later pages
								// the loaded rows stay.
								if (page == 1) {
									mFricirlist = new ArrayList<FricirList>();
								}
								handler.sendEmptyMessage(100);
							}
						} else {
							setCanLoadMore(false);
							handler.sendEmptyMessage(100);
						}
						// Completion is signaled on every success path, so neither spinner is left
						// running.
						mLv_dynamicdetails.onRefreshComplete();
						mLv_dynamicdetails.onLoadMoreComplete();
					}

					@Override
					public void onError(String error) {
						// Any error turns load-more off until a later successful page turns it
						// back on.
						setCanLoadMore(false);
						mLv_dynamicdetails.onRefreshComplete();
						mLv_dynamicdetails.onLoadMoreComplete();
						Toast.makeText(mContext, error, Toast.LENGTH_SHORT)
								.show();
					}

				});
	}

	/**
	 * Keeps the field and the list's two flags equal, so findView and later code read the same
	 * state.
	 */
	private void setCanLoadMore(boolean canLoadMore) {
		mIsCanLoadMore = canLoadMore;
		mLv_dynamicdetails.setCanLoadMore(canLoadMore);
		mLv_dynamicdetails.setAutoLoadMore(canLoadMore);
	}

	/**
	 * Message 100 builds the adapter lazily when no passed or cached banner created it, otherwise
	 * pushes the current list, and in both cases rebinds the row and share listeners.
	 */
	private Handler handler = new Handler() {
		public void dispatchMessage(android.os.Message msg) {
			switch (msg.what) {
			case 100:
				if (mFricirListAdpter == null) {
					mFricirListAdpter = new FricirListAdpter(mContext,
							mFricirlist, true);
					mLv_dynamicdetails.setAdapter(mFricirListAdpter);
				} else {
					mFricirListAdpter.setDataSetChanged(mFricirlist);
				}
				mFricirListAdpter.setMomentClickListener(mMomentClickListener);
				mTitleBar.setRightBtnClickListener(mRigthOnclik);
				initFricirListView();
				break;
			}
		};
	};

	private View.OnClickListener mRigthOnclik = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The share helper is built once, from the banner current at the first tap; later taps
			// reuse it, and a banner must be set by then.
			if (mShareHelperbanner == null) {
				mShareHelperbanner = new SocialShareHelper(CampaignActivity.this);
				mShareHelperbanner.eventShareInit(mBanner.getEventname(),
						mBanner.getEventid());
				mShareHelperbanner
						.setShareSuccessListener(new SocialShareHelper.OnShareSuccessListener() {

							@Override
							public void onShareSuccess(SHARE_MEDIA platform) {
								mShareHelperbanner.dismissShareWindow();
							}
						});
			}
			mShareHelperbanner.showShareWindow();
		}
	};

	private SocialShareHelper mShareHelperbanner;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mBut_guanzhu:// 关注
			// Follow state is read from the banner: "0" adds a follow, any other value removes it.
			if ("0".equals(mBanner.getIsfollow())) {
				getAddeventfollow();
			} else {
				getDeleventfollow();
			}
			break;
		case R.id.mBut_sendmoment:
			intentReleaseFragment(mKeyword);
			break;

		default:
			break;
		}
	}

	/**
	 * Sends the current event id. On success the banner, the button label and the preference are
	 * updated; both add and remove save true there. Any error closes the screen.
	 */
	private void getDeleventfollow() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("eventid", mEventid);
		HttpHelper.post(mContext, Resource.DELEVENTFOLLOW, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {
						mBanner.setIsfollow("0");
						PreferencesUtils.saveEventfollow(mContext, true);
						mBut_guanzhu.setText("关注");
						showToast("取消成功！");
					}

					@Override
					public void onError(String error) {
						finish();
						Log.e(TAG, "onError    ==    " + error);
					}
				});
	}

	/**
	 * Same flow as the removal, with isfollow set to "1" and the followed label.
	 */
	private void getAddeventfollow() {

		Map<String, String> params = new HashMap<String, String>();
		params.put("eventid", mEventid);

		HttpHelper.post(mContext, Resource.ADDEVENTFOLLOW, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {
						mBanner.setIsfollow("1");
						PreferencesUtils.saveEventfollow(mContext, true);
						mBut_guanzhu.setText("已关注");
						showToast("关注成功！");
					}

					@Override
					public void onError(String error) {
						finish();
						Log.e(TAG, "onError    ==    " + error);
					}
				});
	}

	/**
	 * Opens its own helper for the write and closes it right after, independent of mDbHelper.
	 */
	private void saveFricirDatalist(String userid, String Keyword, String mJson) {
		FricirData mFricirData = new FricirData(userid, Keyword, mJson);
		DatabaseHelper dbHelper = new DatabaseHelper(mContext);
		FricirListDateDao.saveFricirListDateJson(dbHelper, mFricirData);
		dbHelper.close();
	}

	/**
	 * Returns whatever record the DAO finds for this user and keyword, with its helper closed
	 * before returning.
	 */
	private FricirData getFricirData(String muserid, String mKeyword) {
		DatabaseHelper dbHelper = new DatabaseHelper(mContext);
		FricirData mFricirDatalist = FricirListDateDao
				.queryFricirListDateForIdandKeyword(dbHelper, muserid, mKeyword);
		dbHelper.close();
		return mFricirDatalist;
	}

	/**
	 * One listener shared by every row; the mIntent field is overwritten by each click.
	 */
	FricirListAdpter.MomentClickListener mMomentClickListener = new FricirListAdpter.MomentClickListener() {

		Intent mIntent = null;

		@Override
		public void onAvatarClick(FricirList moment) {
			mIntent = new Intent(mContext, UserHomeActivity.class);
			mIntent.putExtra(Extra.USER_ID, moment.getUsernew().getUserid());
			mIntent.putExtra(Extra.USER, moment.getUsernew());
			startActivity(mIntent);
            MobclickAgent.onEvent(mContext,"event_moments_user");
		}

		@Override
		public void onContentClick(FricirList moment) {
			mIntent = new Intent(mContext, MercyDetailsActivity.class);
			mIntent.putExtra("mFricirid", moment.getFricirnew().getFricirid());
			startActivity(mIntent);
            MobclickAgent.onEvent(mContext,"event_moments_detail");
		}

		@Override
		public void onRefresh(int position) {

		}

		@Override
		public void onAudioClick(final FricirList moment) {
			// Expects at least one file entry. The audio is loaded to a local path and played with
			// the fricirid as its tag, which the audio listener hands to the adapter.
			String url = moment.getFilelistnew().get(0).getFileurl();
			if (!TextUtils.isEmpty(url)) {
				MediaLoader.loadAudio(url, new MediaLoader.OnResponseListener() {
					@Override
					public void onSuccess(String path) {
						mAudioHelper.play(path, moment.getFricirnew()
								.getFricirid());
					}

					@Override
					public void onError() {

					}

					@Override
					public void onProgress(int progressLength) {

					}
				});
			} else {
				showToast("找不到语音文件");
			}
		}

		@Override
		public void onPhotoClick(FricirList moment) {
			mIntent = new Intent(mContext, ShowBigImageActivity.class);
			// The first file's URL is shown full screen; the moment needs at least one file entry.
			mIntent.putExtra("extra_image", moment.getFilelistnew().get(0)
					.getFileurl());
			startActivity(mIntent);
		}

		@Override
		public void onVideoClick(FricirList moment) {
			mIntent = new Intent(mContext, PlayVideoActivity.class);
			// The first file's URL is passed to the player; the moment needs at least one file
			// entry.
			mIntent.putExtra("extra_video_path", moment.getFilelistnew().get(0)
					.getFileurl());
			startActivity(mIntent);
		}

		@Override
		public void onCommentClick(FricirList moment) {
			mIntent = new Intent(mContext, MercyDetailsActivity.class);
			// Opens the detail screen with the whole moment and type "2", unlike content clicks,
			// which pass only the id.
			mIntent.putExtra("mFricirbean", moment);
			mIntent.putExtra("type", "2");
			startActivity(mIntent);
            MobclickAgent.onEvent(mContext, "event_moments_bbs");
		}

		@Override
		public void onImageDownClick(FricirList moment) {
			// The poster's id is compared with the signed-in user's id to pick the own-moment menu
			// or the other-user menu.
			if (moment.getUsernew().getUserid().equals(EntityContext
					.getInstance().getUserId(mContext))) {
				setBottomFavoriteMenu(moment);
			} else {
				setBottomMenu(moment.getUsernew(), moment);
			}

		}

		@Override
		public void onFavoriteClick(FricirList moment) {
			// Toggles the praise through addFricirpraise, using the moment's own praise state.
			addFricirpraise(moment.getFricirnew());
            MobclickAgent.onEvent(mContext, "event_moments_like");
		}

		@Override
		public void onForwardAudioClick(final FricirList moment) {
			// A forwarded moment plays the shared moment's first file, and its tag is the shared
			// moment's id.
			String url = moment.getSharenew().getFilelistnew().get(0)
					.getFileurl();
			if (!TextUtils.isEmpty(url)) {
				MediaLoader.loadAudio(url, new MediaLoader.OnResponseListener() {
					@Override
					public void onSuccess(String path) {
						mAudioHelper.play(path, moment.getSharenew()
								.getFricirnew().getFricirid());
					}

					@Override
					public void onError() {

					}

					@Override
					public void onProgress(int progressLength) {

					}
				});
			} else {
				showToast("找不到语音文件");
			}
		}

		@Override
		public void onForwardPhotoClick(FricirList moment) {
			mIntent = new Intent(mContext, ShowBigImageActivity.class);
			// Forwarded moments use the shared moment's first file.
			mIntent.putExtra("extra_image", moment.getSharenew()
					.getFilelistnew().get(0).getFileurl());
			startActivity(mIntent);
		}

		@Override
		public void onForwardVideoClick(FricirList moment) {
			mIntent = new Intent(mContext, PlayVideoActivity.class);
			mIntent.putExtra("extra_video_path", moment.getSharenew()
					.getFilelistnew().get(0).getFileurl());
			startActivity(mIntent);
		}

		@Override
		public void onForwardContentClick(FricirList moment) {
			mIntent = new Intent(mContext, MercyDetailsActivity.class);
			// Opens the forwarded (shared) moment's details, not the outer moment's.
			mIntent.putExtra("mFricirid", moment.getSharenew().getFricirnew()
					.getFricirid());
			startActivity(mIntent);
            MobclickAgent.onEvent(mContext,"event_moments_detail");
		}

		@Override
		public void onForwardContentBgClick(FricirList moment) {
			mIntent = new Intent(mContext, MercyDetailsActivity.class);
			// Same target as onForwardContentClick; a tap on the background of the forwarded block
			// also opens the shared moment.
			mIntent.putExtra("mFricirid", moment.getSharenew().getFricirnew()
					.getFricirid());
			startActivity(mIntent);
            MobclickAgent.onEvent(mContext,"event_moments_detail");
		}

		private void updateView(Integer position) {
			mFricirListAdpter.update(position);
		}

		private List<String> getLists(final FricirList fricirList) {
			return DownLoadManager.INSTANCE.getLists(fricirList);
		}

		@Override
		public void onStartPip(FricirList moment) {
			// indexOf compares by equals; a moment no longer in the current list, for example
			// after a refresh replaced it, is ignored.
			int i = mFricirlist.indexOf(moment);
			if (i != -1) {
				BaseOnStartPip(moment, i);
			}
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

}

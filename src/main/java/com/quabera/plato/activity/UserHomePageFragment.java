/*
 * Shows a user profile page: the signed-in user's own page, or another user's page when
 * UserInfoActivity.otherUserid is non-empty, which booleanUserid checks before almost every
 * branch. The profile first loads from a JSON string cached in the local database. If nothing is
 * cached, it comes from the server, and each successful server fetch rewrites that cache and
 * re-renders the header. Below the header, moments of type "1" are paged 20 at a time using the
 * static PAGE counter. Page 1 replaces that user's cached rows and later pages append, and the
 * inner Handler rebinds the list on message 200 and the photo strip on message 100. Header clicks
 * open editing, purchase, chat and visitor screens. Adding a photo goes camera or gallery, then
 * crop, then upload. Voice moments play through one shared MediaPlayer.
 */
package com.quabera.plato.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.activity.chatroom.ExploreChatRoomActivity;
import com.quabera.plato.activity.find.MomentsDetailsActivity;
import com.quabera.plato.activity.find.SendSoundActivity;
import com.quabera.plato.activity.personal.OtherUserPhotoActivity;
import com.quabera.plato.activity.personal.PriseMomentsActivity;
import com.quabera.plato.activity.personal.UpDateUserActivity;
import com.quabera.plato.activity.personal.UpdateUserPhotoActivity;
import com.quabera.plato.view.activity.personal.UserDetailsActivity;
import com.quabera.plato.activity.personal.VisitorActivity;
import com.quabera.plato.activity.personal.currency.BuyActivity;
import com.quabera.plato.view.activity.settings.UserSettingsActivity;
import com.quabera.plato.adapters.PhotoGridViewAdapter;
import com.quabera.plato.adapters.RecommendListAdpter;
import com.quabera.plato.adapters.RecommendListAdpter.ReIspraiseListener;
import com.quabera.plato.adapters.RecommendListAdpter.RemMediaPlayerListener;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.entity.DynamicList;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.entity.File;
import com.quabera.plato.entity.JsonUser;
import com.quabera.plato.entity.User;
import com.quabera.plato.net.AudioLoader;
import com.quabera.plato.net.AudioLoader.OnResponseListener;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.Commentutils;
import com.quabera.plato.util.ImageText;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.BottomMenu;
import com.quabera.plato.view.ButtonPaoPao;
import com.quabera.plato.view.CustomListView;
import com.quabera.plato.view.CustomListView.OnLoadMoreListener;
import com.quabera.plato.view.CustomListView.OnRefreshListener;
import com.quabera.plato.view.HorizontalListView;
import com.quabera.plato.view.MyDialog;
import com.quabera.plato.view.PlatoAvatarView;
import com.quabera.plato.view.PlatoLockDialog;
import com.quabera.plato.view.PlatoLockDialog.OnLockListener;
import com.quabera.plato.view.PlatoNameView;
import com.quabera.plato.view.PlatoTitleBar;

import java.io.IOException;
import java.io.Serializable;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for both the header photo strip, through onItemClick, and every
 * header button, through onClick, which dispatches on view id.
 */
public class UserHomePageFragment extends BaseFragment implements OnItemClickListener, OnClickListener {

	private PlatoTitleBar mTitleBar;

	private HorizontalListView mHorizontalListView;
	
	private PlatoAvatarView mRel_photo;
	private TextView mTv_soliloquy;
	private TextView mBv_price;
	private PlatoNameView mTv_name;
	private TextView mTv_ring;
	private TextView mTv_dateandplace;
	private TextView mTv_Degree;
	private Button mBv_diamond;
	private Button mBv_userinfo, mBv_recenttime, mBv_chat, mBv_zanguo;
	private LinearLayout mLl_photo;
	private LinearLayout mLl_moodbg;
	
	private RelativeLayout mRL_ps;
	private Button mBt_psaudio;

	private CustomListView mlv_userdetails;
	
	/**
	 * The voice bubble whose audio is playing. It is set in onPrepared and cleared on completion,
	 * and playAudio compares against it so a second tap on the same bubble stops playback instead
	 * of restarting it.
	 */
	private ButtonPaoPao mViewCurrentPlaying;
	private ImageView mIv_recenttime;
	
	private LayoutInflater layoutInflater;
	private View headView;
	
	/**
	 * Relative to PlatoConstant.TEMP_DIR. The resulting mImageUri is both the camera's output
	 * target and the crop's output target, so the uploaded file always comes from this path.
	 */
	public static final String TEMP_PHOTO_FILE = "temp/photo.jpg";
	public static final int REQUEST_TAKE_PHOTO = 1;
	public static final int REQUEST_CROP_PHOTO = 2;
	public static final int REQUEST_SELECT_PHOTO = 3;
	/**
	 * Shared by several detail, edit and purchase screens; when any of them returns
	 * RESULT_CANCELED, onActivityResult reloads the profile from the server.
	 */
	public static final int REQUEST_INFO = 4;
	private String imagePath = null;
	/**
	 * Picks the upload after a finished crop: "1" adds the image to the album through
	 * handleAddFile, "2" goes to handleAddPhoto.
	 */
	private String photonum = "1";
	private AudioLoader loader = null;
	/**
	 * Static, so every instance of this fragment shares one page counter. Refresh and onDestroy
	 * reset it to 1, load-more increments it before requesting, and a failed load-more steps it
	 * back.
	 */
	private static int PAGE = 1;
	/**
	 * Read once in findView, while still at its initial value; after that, setCanLoadMore keeps it
	 * and the list view in step.
	 */
	private boolean mIsCanLoadMore = true;
	/**
	 * These public statics are overwritten in setUserdate only when the new value is non-empty, so
	 * they keep the last non-empty value seen across profiles.
	 */
	public static String myfircirvisiable = null;
	public static String hisfircirvisiable = null;
	public static String sex = null;
	/**
	 * Decides in getFriendsList whether a tap flips the moment's current like state (true) or
	 * sends it back unchanged (false).
	 */
	private Boolean ispraise = true;
	private Boolean userType = true;
	private String mOtheruserid = null;
	private Uri mImageUri;
	private BottomMenu mMenu;
	private String photoPath = null;
	private String dbResponse = null;;
	/**
	 * Copied from the loaded user on every setUserdate call.
	 */
	public static Boolean isIsfriend = true;

	private static final String TAG = "UserHomePageFragment";
	private View view;
	private PhotoGridViewAdapter photoGridViewAdapter;
	private RecommendListAdpter recommendListAdpter;

	private boolean mIsMyPage = true;
	/**
	 * Alternates on each tap of the add-photo cell; the camera/gallery menu opens only on taps
	 * made while it is true.
	 */
	private boolean mIsPhoto = true;
	/**
	 * Footprint file value from the loaded user, passed through to every PhotoGridViewAdapter
	 * built here.
	 */
	private String mIsFile = null;

	private User user;
	/**
	 * The album list taken from the loaded user. The photo adapter and the photo viewer intents
	 * use it, and handleAddFile appends each newly uploaded file to it.
	 */
	private List<File> fileList = null;
	/**
	 * Moments currently shown. Cache queries replace it, a page-1 response rebuilds it, and later
	 * pages append to it; setAdpter hands it to the list adapter.
	 */
	private List<DynamicList> dlist = new ArrayList<DynamicList>();

	// 用来记录时间
	private long time;

	public static String UPDATEDREAM = "updatedream";

	/**
	 * Carries the delayed moments refresh scheduled in onResume; onDestroy removes its pending
	 * callbacks.
	 */
	private Handler mHandler = new Handler();

	/**
	 * At most one player exists at a time, and it is null whenever nothing is playing or after
	 * completion.
	 */
	private MediaPlayer mMediaPlayer;
	private DatabaseHelper mDbHelper;
	private MyDialog myDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		setActivityBackgroundRes(R.drawable.bg_setting);
		view = inflater.inflate(R.layout.activity_userhomepage, container, false);

		// Read once when the view is created; null or empty means the page belongs to the
		// signed-in user.
		mOtheruserid = UserInfoActivity.otherUserid;
		mDbHelper = new DatabaseHelper(getActivity());
		mImageUri = ((BaseActivity) getActivity()).getTempFileUri(PlatoConstant.TEMP_DIR + TEMP_PHOTO_FILE);
		// Must run before setDB, because setDB renders into the views bound here and may attach
		// the photo adapter to the strip.
		findView();

		setDB();
		return view;
	}

	public void findView() {
		try {
			mTitleBar = (PlatoTitleBar) view.findViewById(R.id.view_title);
			
			layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			headView = layoutInflater.inflate(R.layout.activity_userhomepagehead, null);
			mlv_userdetails = (CustomListView) view.findViewById(R.id.mlv_userdetails);
			// The header is added before setAdpter ever sets an adapter, so it sits as the list's
			// first row and shifts item positions by one.
			mlv_userdetails.addHeaderView(headView);
			
			// Pull-to-refresh deletes this owner's cached type-"1" moments, resets PAGE to 1, then
			// reloads both the profile and the first page.
			mlv_userdetails.setOnRefreshListener(new OnRefreshListener() {

				@Override
				public void onRefresh() {
					try {
						if (booleanUserid()) {
							// Selects rows by the owner id and type "1", the same tags
							// getFriendDetailsList writes when saving, so only this profile's
							// moments are removed.
							dlist = mDbHelper.getDynamicListDao().queryBuilder().where()
									.eq("myid", mOtheruserid).and().eq("type", "1").query();
						} else {
							dlist = mDbHelper
									.getDynamicListDao()
									.queryBuilder()
									.where()
									.eq("myid",
											EntityContext.getInstance().getUserId(getActivity())).and()
									.eq("type", "1").query();
						}
						mDbHelper.getDynamicListDao().delete(dlist);

					} catch (SQLException e) {
						e.printStackTrace();
					}

					PAGE = 1;
					handleGetUserInfo();
					getFriendDetailsList(true);
				}
			});
			mlv_userdetails.setOnLoadListener(new OnLoadMoreListener() {

				@Override
				public void onLoadMore() {
					// The page is advanced before the request; onError in getFriendDetailsList
					// rolls it back if the load fails.
					PAGE++;
					getFriendDetailsList(false);
				}
			});
			if (mIsCanLoadMore) {
				mlv_userdetails.setAutoLoadMore(true);
				mlv_userdetails.setCanLoadMore(true);
			} else {
				mlv_userdetails.setAutoLoadMore(false);
				mlv_userdetails.setCanLoadMore(false);
			}
			
			mHorizontalListView = (HorizontalListView) headView.findViewById(R.id.mHorizontalListView);
			mRel_photo = (PlatoAvatarView) headView.findViewById(R.id.mRel_photo);
			mTv_soliloquy = (TextView) headView.findViewById(R.id.mTv_soliloquy);
			mBv_price = (TextView) headView.findViewById(R.id.mBv_price);
			mTv_name = (PlatoNameView) headView.findViewById(R.id.mTv_name);
			mTv_ring = (TextView) headView.findViewById(R.id.mTv_ring);
			mTv_dateandplace = (TextView) headView.findViewById(R.id.mTv_dateandplace);
			mTv_Degree = (TextView) headView.findViewById(R.id.mTv_Degree);
			mBv_diamond = (Button) headView.findViewById(R.id.mBv_diamond);
			mBv_userinfo = (Button) headView.findViewById(R.id.mBv_userinfo);
			mBv_recenttime = (Button) headView.findViewById(R.id.mBv_recenttime);
			mBv_chat = (Button) headView.findViewById(R.id.mBv_chat);
			mBv_zanguo = (Button) headView.findViewById(R.id.mBv_zanguo);
			mLl_photo = (LinearLayout) headView.findViewById(R.id.mLl_photo);
			mLl_moodbg = (LinearLayout) headView.findViewById(R.id.mLl_moodbg);
			mRL_ps = (RelativeLayout) headView.findViewById(R.id.mRL_ps);
			mBt_psaudio = (Button) headView.findViewById(R.id.mBt_psaudio);
			mIv_recenttime = (ImageView) headView.findViewById(R.id.mIv_recenttime);

			// Own page only: a stored visitor count above 0 shows the recent-visitor marker. An
			// empty or non-numeric stored value makes parseInt throw, and the catch below then
			// skips all listener wiring that follows.
			if (!booleanUserid()) {
				if (Integer.parseInt(PreferencesUtils.getAccessnum(getActivity())) > 0) {
					mIv_recenttime.setVisibility(View.VISIBLE);
				} else {
					mIv_recenttime.setVisibility(View.GONE);
				}
			}

			mRel_photo.setOnClickListener(this);
			mTv_name.setOnClickListener(this);
			mBv_diamond.setOnClickListener(this);
			mBv_userinfo.setOnClickListener(this);
			mTv_soliloquy.setOnClickListener(this);
			mBv_recenttime.setOnClickListener(this);
			mBv_chat.setOnClickListener(this);
			mBv_zanguo.setOnClickListener(this);
			mBt_psaudio.setOnClickListener(this);

			mHorizontalListView.setOnItemClickListener(this);
		} catch (Exception e) {
			Log.e("", "findView  =  " + e);
		}

		// On another user's page the voice-post row is hidden and the liked-moments button gets
		// the third-person label; otherwise it gets the first-person label.
		if (booleanUserid()) {
			mRL_ps.setVisibility(View.GONE);
			mBv_zanguo.setText("TA赞过的");
		} else {
			mBv_zanguo.setText("我赞过的");
		}

		// On the first call from onCreateView, user is still null, so nothing renders; setDB or
		// handleGetUserInfo renders later.
		setUserdate();
	}

	/**
	 * Copies the loaded user into the header views, sets the title bar, and then loads the moments
	 * list. Every step is guarded by the null check and a catch-all, so one bad field stops the
	 * rest silently.
	 */
	public void setUserdate() {
		try {
			if (user != null) {
				mTv_soliloquy.setText(user.getBrife());
				/*"获取用户的名字"*/
				mTv_name.setName(user.getNickname());
				/*"获取用户的性别"*/
				mTv_name.setSex(user.getSex());

				/*"获取用户赞赏数"*/
				mBv_price.setText(user.getPraisenum());
				mTv_ring.setText(user.getConstellation());
				/*"获取用户的最近登陆时间和地点"*/
				if (!TextUtils.isEmpty(user.getIsstealth()) && "-1".equals(user.getIsstealth())) {
					// A city of up to 10 characters is shown whole. A 12-character city shows its
					// first 10 characters followed by "...".
					if (user.getCity().length() <= 10)
						mTv_dateandplace.setText(Commentutils.friendly_time(user.getLogindate()) + "在 "
							+ user.getCity() + " 登录");
					else
						mTv_dateandplace.setText(Commentutils.friendly_time(user.getLogindate())
							+ "在 " + user.getCity().substring(0, 10) + "... 登录");
				} else {
					mTv_dateandplace.setText("隐身");
				}

				if (booleanUserid()) {
					// Percent format with no forced fraction digits, so a degree of "0.35" shows
					// as 35%; a null or non-numeric degree throws and lands in the catch.
					NumberFormat nt = NumberFormat.getPercentInstance();
					nt.setMinimumFractionDigits(0);
					mBv_diamond.setVisibility(View.GONE);
					mTv_Degree.setVisibility(View.VISIBLE);
					mTv_Degree.setText("亲密度：" + nt.format(Double.valueOf(user.getDegree())));
					mRL_ps.setVisibility(View.GONE);
					// Other users' avatars are drawn with their intimacy degree, while the owner's
					// own avatar always uses 1.0.
					mRel_photo.setAvatar(user.getPhoto(), user.getDegree());
				} else {
					mBv_diamond.setVisibility(View.VISIBLE);
					mTv_Degree.setVisibility(View.GONE);
					mRel_photo.setAvatar(user.getPhoto(), 1.0F);
				}
				mBv_diamond.setText(user.getCurrency());
				// Only "1" marks the avatar as locked; any other value, including null, is treated
				// as unlocked.
				mRel_photo.setLock("1".equals(user.getIslock()) ? true : false);
				mRel_photo.setMood(user.getMood());

				if (!TextUtils.isEmpty(user.getMyfircirvisiable()))
					myfircirvisiable = user.getMyfircirvisiable();

				if (!TextUtils.isEmpty(user.getHisfircirvisiable()))
					hisfircirvisiable = user.getHisfircirvisiable();

				if (!TextUtils.isEmpty(user.getSex()))
					sex = user.getSex();

				isIsfriend = user.isIsfriend();
				PreferencesUtils.setInvitationcode(getActivity(), user.getInvitecode());

				// Order matters here: the mood background and the title bar are set first, then
				// setDetailsList, which may start a network request when the cache holds no
				// moments.
				showBgMood(user.getMood());

				setIslock();

				setDetailsList();
			}
		} catch (Exception e) {
			Log.e("", "setUserdate  =  " + e);
		}
	}

	/**
	 * Looks up the profile JSON that handleGetUserInfo cached, keyed by the owner's userid. On a
	 * hit it parses and renders that JSON and builds the photo strip from it. On a miss it fetches
	 * the profile from the server instead.
	 */
	private void setDB() {
		String userid;
		if (booleanUserid()) {
			userid = mOtheruserid;
		} else {
			userid = EntityContext.getInstance().getUserId(getActivity());
		}

		try {
			JsonUser queryUser = new JsonUser();
			queryUser.setUserid(userid);
			JsonUser jsonUser = mDbHelper.getJsonUserDao().queryForSameId(queryUser);
			if (jsonUser != null) {
				Response response = new Response();
				response.setValue(jsonUser.getValue());
				dbResponse = response.getValue();
				user = response.parseValToObj(true, User.class);
				if (user != null) {
					mIsFile = user.getFootprints().getFile();

					fileList = new ArrayList<File>();
					fileList = user.getFiles();

					setUserdate();

					try {
						if (booleanUserid()) {
							// Another user with no photos gets the strip hidden rather than an
							// empty adapter.
							if (fileList.size() > 0) {
								photoGridViewAdapter = new PhotoGridViewAdapter(getActivity(), fileList, false, mIsFile, user.getDegree());
							} else {
								mLl_photo.setVisibility(View.GONE);
							}
						} else {
							// The owner's strip passes mIsMyPage as the adapter's third argument,
							// while other users' strips pass false.
							photoGridViewAdapter = new PhotoGridViewAdapter(getActivity(), fileList, mIsMyPage, mIsFile, user.getDegree());
						}
						mHorizontalListView.setAdapter(photoGridViewAdapter);
					} catch (Exception e) {
						Log.e(getTag(), "handler   =   " + e);
					}
				}
			} else {
				handleGetUserInfo();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows the cached moments for this owner when there are any; an empty cache triggers a page-1
	 * server request instead.
	 */
	private void setDetailsList() {
		try {
			if (booleanUserid()) {
				dlist = mDbHelper.getDynamicListDao().queryBuilder().where().eq("myid", mOtheruserid).and()
						.eq("type", "1").query();
			} else {
				dlist = mDbHelper
						.getDynamicListDao()
						.queryBuilder()
						.where()
						.eq("myid",
								EntityContext.getInstance().getUserId(getActivity())).and()
						.eq("type", "1").query();
			}
			if (dlist.size() > 0) {
				Log.e("UserHomePageFragment", "setDetailsList   =   " + dlist.size());
				setAdpter();
			} else {
				getFriendDetailsList(true);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Creates the list adapter on the first call. Later calls give the existing adapter the
	 * current PAGE and the whole dlist. Every call rebinds the item-click, like and audio
	 * listeners.
	 */
	private void setAdpter() {
		// Start time for the adapter-creation timing written to the log just below.
		time = System.currentTimeMillis();
		if (recommendListAdpter == null) {
			recommendListAdpter = new RecommendListAdpter(getActivity(), dlist, false, true);
			mlv_userdetails.setAdapter(recommendListAdpter);
			Log.e("time", "recommendListAdpter     =      " + (System.currentTimeMillis() - time));
		} else {
			recommendListAdpter.setData(PAGE, dlist, false, true);
		}

		mlv_userdetails.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position, long arg3) {
				try {
					// Items are fetched through the parent's adapter, which accounts for the
					// header row. A header click yields null and is skipped, and any cast failure
					// is caught below.
					if ((DynamicList) parent.getAdapter().getItem(position) != null) {
						DynamicList dynamic = (DynamicList) parent.getAdapter().getItem(position);
						Intent intent = new Intent(getActivity(), MomentsDetailsActivity.class);
						Log.e("getFricirid", "getFricirid   ===  " + dynamic.getFricirid());
						intent.putExtra("Fricirid", dynamic.getFricirid());
						startActivity(intent);
					}
				} catch (Exception e) {
					Log.e("UserHomePageFragment", "Exception    =    " + e);
				}
			}
		});

		// Like taps from the adapter go to getFriendsList, which posts the toggle and updates
		// counts in place.
		recommendListAdpter.setIspraiselistener(new ReIspraiseListener() {
			@Override
			public void onItemClick(DynamicList dynamicList) {
				getFriendsList(dynamicList);
			}
		});

		recommendListAdpter.setRemMediaPlayerListener(new RemMediaPlayerListener() {
			@Override
			public void onMediaPlayerItemClick(final ButtonPaoPao bt_audio, DynamicList dynamicList) {
				// Each voice tap creates a new loader that fetches the voice file and passes its
				// local path to playAudio; load errors are ignored.
				loader = new AudioLoader();
				loader.getAudio(dynamicList.getVoiceurl(), new OnResponseListener() {
					@Override
					public void onResponse(String audioPath) {
						playAudio(bt_audio, audioPath);
					}

					@Override
					public void onError() {

					}
				});
			}
		});

	}

	@Override
	public void onResume() {
		StatService.onPageStart(getActivity(), "page_home");

		Log.e("UserHomePageFragment", "getSendMoments  ==  " + PreferencesUtils.getSendMoments(getActivity()));
		// A flag set after posting a moment schedules a page-1 reload 500 ms later;
		// getFriendDetailsList clears the flag once a response with data arrives.
		if (true == PreferencesUtils.getSendMoments(getActivity())) {
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					getFriendDetailsList(true);
				}
			}, 500);
		}

		// The profile is reloaded on every resume; when the stored user-info flag is "1", page 1
		// of the moments is reloaded as well.
		if ("1".equals(PreferencesUtils.getUserInfo(getActivity()))) {
			getFriendDetailsList(true);
			handleGetUserInfo();
		} else {
			handleGetUserInfo();
		}
		if (!booleanUserid()) {
			// Unlike the check in findView, this one skips parseInt when the stored count is
			// empty.
			if (!TextUtils.isEmpty(PreferencesUtils.getAccessnum(getActivity()))) {
				if (Integer.parseInt(PreferencesUtils.getAccessnum(getActivity())) > 0) {
					mIv_recenttime.setVisibility(View.VISIBLE);
				} else {
					mIv_recenttime.setVisibility(View.GONE);
				}
			}
			// The settings icon variant depends on the sign-in and new-version flags, so it
			// updates each time the page resumes.
			if (PreferencesUtils.getHasIssignin(getActivity())
					|| PreferencesUtils.getHasNewVersion(getActivity())) {
				mTitleBar.addRightButton(R.drawable.icon_personal_set03);
			} else {
				mTitleBar.addRightButton(R.drawable.icon_personal_set01);
			}
		}

		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops the pending delayed refresh, then cancels every queued request tagged
		// "plato_normal".
		mHandler.removeCallbacksAndMessages(null);
		HttpUtil.getInstance(getActivity()).getRequestQueue().cancelAll("plato_normal");
		// Because PAGE is static, it is reset here so the next instance starts from page 1. The
		// adapter is cleared so setAdpter builds a fresh one.
		PAGE = 1;
		recommendListAdpter = null;
	}

	@Override
	public void onPause() {
		StatService.onPageEnd(getActivity(), "page_home");
		super.onPause();
	}

	/**
	 * Requests one page of 20 moments of type "1". The flag is false for a load-more request, and
	 * the PAGE value decides whether the cache is reset.
	 */
	private void getFriendDetailsList(final boolean falg) {

		Map<String, String> params = new HashMap<String, String>();
		if (booleanUserid()) {
			params.put("userid", mOtheruserid);
		} else {
			params.put("userid", EntityContext.getInstance().getUserId(getActivity()));
		}

		// Sends the shared static PAGE, so the page requested is whatever the refresh or load-more
		// path last set it to.
		params.put("page", PAGE + "");
		params.put("pagesize", "20");
		params.put("type", "1");

		HttpHelper.post(getActivity(), Resource.GETFRICIRLIST, params, new HttpHelper.HttpCallback() {

			@Override
			public void onSuccess(final Response response) {
				// endsWith is called on the literal, so the branch runs when the response code is
				// "200" or any suffix of it.
				if ("200".endsWith(response.getCode())) {
					if (!TextUtils.isEmpty(response.getValue())) {
						try {
							if (true == PreferencesUtils.getSendMoments(getActivity())) {
								PreferencesUtils.saveSendMoments(getActivity(), false);
							}

						} catch (Exception e) {
							Log.e("UserHomePageFragment", "Exception    ==     " + e);
						}

						List<DynamicList> alllist = response.parseValToList(DynamicList.class);
						if (alllist.size() > 0) {
							// A full page keeps load-more on and a short page turns it off. For
							// example, 20 results allow another page, while 7 stop paging.
							if (alllist.size() >= 20) {
								setCanLoadMore(true);
							} else {
								setCanLoadMore(false);
							}

							try {
								// For page 1, this owner's cached rows are deleted and dlist
								// starts empty, so the cache then holds exactly the newest first
								// page.
								if (PAGE == 1) {
									if (booleanUserid()) {
										dlist = mDbHelper.getDynamicListDao().queryBuilder().where()
												.eq("myid", mOtheruserid).and()
												.eq("type", "1").query();
									} else {
										dlist = mDbHelper
												.getDynamicListDao()
												.queryBuilder()
												.where()
												.eq("myid",
														EntityContext.getInstance().getUserId(getActivity()))
												.and().eq("type", "1").query();
									}
									mDbHelper.getDynamicListDao().delete(dlist);
									dlist = new ArrayList<DynamicList>();
								}

								// Each row is tagged with the owner id and type "1" before being
								// saved, so setDetailsList and refresh can find it again; it is
								// also appended to dlist for display.
								for (DynamicList dynamic : alllist) {
									if (booleanUserid()) {
										dynamic.setMyid(mOtheruserid);
									} else {
										dynamic.setMyid(EntityContext.getInstance().getUserId(getActivity()));
									}
									dynamic.setType("1");
									mDbHelper.getDynamicListDao().create(dynamic);
									dlist.add(dynamic);
								}

								Log.e("UserHomePageFragment", "dlist    ===    " + dlist.size());

							} catch (SQLException e) {
								e.printStackTrace();
							}

							// The list is rebound on the handler rather than directly in the
							// callback.
							Message msg = Message.obtain();
							msg.what = 200;
							handler.sendMessage(msg);
						} else {
							setCanLoadMore(false);
						}
					} else {
						if (PAGE == 1) {
							setCanLoadMore(false);
						} else {
							setCanLoadMore(false);
						}
						Message msg = Message.obtain();
						msg.what = 200;
						handler.sendMessage(msg);
					}
				}
				// The pull and load-more indicators are stopped after every response, including
				// non-200 codes.
				mlv_userdetails.onRefreshComplete();
				mlv_userdetails.onLoadMoreComplete();
			}

			@Override
			public void onError(String error) {
				// A failed load-more steps back to the page it was on, so the next attempt asks
				// for the same page again.
				if (!falg && PAGE > 1) {
					PAGE--;
				}
				mlv_userdetails.onRefreshComplete();
				mlv_userdetails.onLoadMoreComplete();
			}
		});
	}

	/**
	 * Keeps the field and both list-view switches in step, so auto-loading and manual load-more
	 * are always enabled or disabled together.
	 */
	private void setCanLoadMore(boolean isCanLoadMore) {
		mIsCanLoadMore = isCanLoadMore;
		mlv_userdetails.setCanLoadMore(isCanLoadMore);
		mlv_userdetails.setAutoLoadMore(isCanLoadMore);
	}

	/**
	 * True when viewing another user's profile; nearly every branch in this class depends on it.
	 */
	private Boolean booleanUserid() {
		return (mOtheruserid != null && !mOtheruserid.isEmpty()) ? true : false;
	}

	private void setIslock() {
		try {
			if (booleanUserid()) {
				// Another user's page gets a back button that finishes the activity and a
				// different right icon, replacing whatever buttons were there.
				mTitleBar.clearLeftButton();
				mTitleBar.addLeftButton(R.drawable.icon_back);
				mTitleBar.clearRightButton();
				mTitleBar.addRightButton(R.drawable.icon_but_diandian);
				mTitleBar.setLeftBtnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						getActivity().finish();
					}
				});
			} else {
				// Own page: the right button opens settings, and its icon depends on the sign-in
				// and new-version flags.
				if (PreferencesUtils.getHasIssignin(getActivity())
						|| PreferencesUtils.getHasNewVersion(getActivity())) {
					mTitleBar.addRightButton(R.drawable.icon_personal_set03);
				} else {
					mTitleBar.addRightButton(R.drawable.icon_personal_set01);
				}
				mTitleBar.setRightBtnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getActivity(), UserSettingsActivity.class);
						startActivity(intent);
					}
				});
				// A lock value of "-1" shows the unlocked icon, and tapping it opens the lock
				// dialog, which reloads the profile once it locks. Any other value shows the
				// locked icon and a paid confirmation dialog instead.
				if ("-1".equals(user.getIslock())) {
					mTitleBar.clearLeftButton();
					mTitleBar.addLeftButton(R.drawable.icon_avatar_unlock);
					mTitleBar.setLeftBtnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// The lock value is read again at click time, so it reflects the most
							// recently loaded user rather than the one present when the button was
							// set.
							if ("-1".equals(user.getIslock())) {
								PlatoLockDialog dialog = new PlatoLockDialog(getActivity());
								dialog.setOnLockListener(new OnLockListener() {
									@Override
									public void onLock() {
										handleGetUserInfo();
									}
								});
								dialog.show();
							}
						}
					});
				} else {
					mTitleBar.clearLeftButton();
					mTitleBar.addLeftButton(R.drawable.icon_avatar_lock);
					mTitleBar.setLeftBtnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							myDialog = new MyDialog(getActivity(), new View.OnClickListener() {
								@Override
								public void onClick(View v1) {
									// Confirming charges through handle with type "5"; success
									// reloads the profile, which redraws this button.
									handle("5");
									myDialog.dismiss();
								}
							}, ImageText.getImageString(getResources().getString(R.string.personal_delete_lock), "pic", getResources().getDrawable(
									R.drawable.icon_diamond_small)), "确定", false);
							myDialog.show();
						}
					});
				}
			}
		} catch (Exception e) {
			Log.e(getTag(), "setIslock   =   " + e);
		}
	}

	/**
	 * Checks both the user's mood and the argument against codes "1" to "5", each mapped to one
	 * background; any other code leaves the current background in place.
	 */
	private void showBgMood(String mood) {
		if ("1".equals(user.getMood()) || "1".equals(mood)) {
			mLl_moodbg.setBackgroundResource(R.drawable.mood_xingfen01);
		} else if ("2".equals(user.getMood()) || "2".equals(mood)) {
			mLl_moodbg.setBackgroundResource(R.drawable.mood_kaixin01);
		} else if ("3".equals(user.getMood()) || "3".equals(mood)) {
			mLl_moodbg.setBackgroundResource(R.drawable.mood_wuliao01);
		} else if ("4".equals(user.getMood()) || "4".equals(mood)) {
			mLl_moodbg.setBackgroundResource(R.drawable.mood_nanguo01);
		} else if ("5".equals(user.getMood()) || "5".equals(mood)) {
			mLl_moodbg.setBackgroundResource(R.drawable.mood_shengqi01);
		}
	}

	/**
	 * Posts a currency charge of the given type. Success reloads the profile. The
	 * insufficient-diamonds error text opens the recharge dialog, and any other error is shown as
	 * a toast.
	 */
	private void handle(String type) {

		Map<String, String> params = new HashMap<String, String>();
		params.put("type", type);

		HttpHelper.post(getActivity(), Resource.COSTCUR, params, new HttpHelper.HttpCallback() {

			@Override
			public void onSuccess(Response response) {

				handleGetUserInfo();
			}

			@Override
			public void onError(String error) {
				Log.i("text", error);

				if (error.equals("钻石不足")) {
					setDialog();
				} else {
					if (error != null) {
						Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	}

	/**
	 * Fetches the profile for the current owner, renders it, and caches the raw JSON under the
	 * user's id with createOrUpdate, which is what setDB reads on the next creation. Message 100
	 * is posted after every successful response to rebuild the photo strip.
	 */
	private void handleGetUserInfo() {
		try {
			Map<String, String> params = new HashMap<String, String>();
			if (booleanUserid()) {
				params.put("userid", mOtheruserid);
			} else {
				params.put("userid", EntityContext.getInstance().getUserId(getActivity()));
			}
			HttpHelper.post(getActivity(), Resource.GET_USER_INFO, params, new HttpHelper.HttpCallback() {

				@Override
				public void onSuccess(Response response) {

					Log.e("UserHomePageFragment", "response   handleGetUserInfo =   " + response.getValue());
					user = response.parseValToObj(true, User.class);
					if (user != null) {
						mIsFile = user.getFootprints().getFile();
						// 获取用户的相册列表
						fileList = new ArrayList<File>();
						fileList = user.getFiles();

						setUserdate();

						try {
							JsonUser jsonUser = new JsonUser();
							jsonUser.setUserid(user.getUserid());
							jsonUser.setValue(response.getValue());
							mDbHelper.getJsonUserDao().createOrUpdate(jsonUser);
						} catch (SQLException e) {
							e.printStackTrace();
						}
					}
					Message msg = Message.obtain();
					msg.what = 100;
					handler.sendMessage(msg);
				}

				@Override
				public void onError(String error) {

				}
			});
		} catch (Exception e) {
			Log.e(getTag(), "handleGetUserInfo   =   " + e);
		}
	}

	/**
	 * Overrides dispatchMessage, so messages are handled directly on the looper of the thread that
	 * built the fragment. Message 100 rebuilds the photo strip from fileList, and message 200
	 * rebinds the moments list through setAdpter.
	 */
	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
			case 100:
				try {
					if (booleanUserid()) {
						if (fileList.size() > 0) {
							photoGridViewAdapter = new PhotoGridViewAdapter(getActivity(), fileList, false, mIsFile, user.getDegree());
						} else {
							mLl_photo.setVisibility(View.GONE);
						}
					} else {
						photoGridViewAdapter = new PhotoGridViewAdapter(getActivity(), fileList, mIsMyPage, mIsFile, user.getDegree());
					}
					mHorizontalListView.setAdapter(photoGridViewAdapter);
				} catch (Exception e) {
					Log.e(getTag(), "handler   =   " + e);
				}
				break;
			case 200:
				try {
					Log.e("UserHomePageFragment", "200   =   " + dlist.size());
					setAdpter();
				} catch (Exception e) {
					Log.e(getTag(), "handler   =   " + e);
				}
				break;
			}
		}
	};

	/**
	 * Handles photo-strip taps. Other users' photos open the viewer with degree and lock data and
	 * type "0". On the own page the trailing add cell opens the menu, and other cells open the
	 * viewer with type "1". For example, with 4 photos plus the add cell, the count is 5 and
	 * position 4 is the add cell.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			PhotoGridViewAdapter adapter = (PhotoGridViewAdapter) parent.getAdapter();
			if (booleanUserid()) {
				Intent intent = new Intent(getActivity(), OtherUserPhotoActivity.class);
				intent.putExtra("userList", (Serializable) fileList);
				intent.putExtra("userid", user.getUserid());
				intent.putExtra("position", position + "");
				intent.putExtra("degree", user.getDegree());
				intent.putExtra("type_photo", "0");
				intent.putExtra("islock", user.getIslock());
				startActivityForResult(intent, REQUEST_INFO);
			} else {
				if (adapter.isIsShowAddNew() && position == adapter.getCount() - 1) {
					if (mIsPhoto) {
						showReplyMenu();
						mIsPhoto = false;
					} else {
						mIsPhoto = true;
					}

				} else {
					Log.e("UserHomePageFragment", "");
					Intent intent = new Intent(getActivity(), OtherUserPhotoActivity.class);
					intent.putExtra("userList", (Serializable) fileList);
					intent.putExtra("userid", user.getUserid());
					intent.putExtra("position", position + "");
					intent.putExtra("type_photo", "1");
					startActivityForResult(intent, REQUEST_INFO);
				}
			}
		} catch (Exception e) {
			Log.e(getTag(), "onItemClick   =   " + e);
		}

	}

	private void showReplyMenu() {
		try {
			// The menu is built once and reused, so its two buttons are registered only on the
			// first call.
			if (mMenu == null) {
				mMenu = new BottomMenu(getActivity());
				mMenu.addButton("拍照", new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						// The camera writes the full photo to mImageUri, which onActivityResult
						// then sends to cropping.
						camera.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
						startActivityForResult(camera, REQUEST_TAKE_PHOTO);
						mMenu.dismiss();
					}
				});
				mMenu.addButton("相册", new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent gallery = new Intent(Intent.ACTION_PICK, null);
						gallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
						startActivityForResult(gallery, REQUEST_SELECT_PHOTO);
						mMenu.dismiss();
					}
				});
			}
			// Anchored to the title bar view but shown at the bottom of the window.
			mMenu.showAtLocation((View) view.findViewById(R.id.view_title), Gravity.BOTTOM, 0, 0);
		} catch (Exception e) {
			Log.e(getTag(), "showReplyMenu   =   " + e);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.e("UserHomePageFragment", "handleGetUserInfo   ==   Activity.RESULT_OK" + resultCode);
		try {
			// Returning cancelled from any REQUEST_INFO screen reloads the profile, which picks up
			// edits, purchases and lock changes.
			if (resultCode == Activity.RESULT_CANCELED && requestCode == REQUEST_INFO) {
				handleGetUserInfo();
			} else if (requestCode == REQUEST_TAKE_PHOTO) {
				// The camera's output is already at mImageUri, so that file is cropped to 720 by
				// 720.
				cropImageUri(mImageUri, 720, 720, REQUEST_CROP_PHOTO);
			} else if (requestCode == REQUEST_SELECT_PHOTO) {
				if (data != null) {
					cropImageUri(data.getData(), 720, 720, REQUEST_CROP_PHOTO);
				}
			} else if (requestCode == REQUEST_CROP_PHOTO) {
				if (data != null) {
					// The crop writes its result to mImageUri rather than returning it in data, so
					// the upload reads that path.
					imagePath = mImageUri.getPath();
					Log.e("", "imagePath  ==  " + imagePath);
					if ("1".equals(photonum)) {
						handleAddFile();
					} else if ("2".equals(photonum)) {
						handleAddPhoto();
					}
				}
			}
		} catch (Exception e) {
			Log.e("UserHomePageFragment", "requestCode   ==   " + e);
		}
	}

	/**
	 * Plays a downloaded voice moment through the single shared player, stopping any current
	 * playback first. Tapping the bubble that is already playing stops playback without restarting
	 * it.
	 */
	private void playAudio(final ButtonPaoPao viewAudio, String audioPath) {
		try {
			// A player that is mid-playback is stopped, released and cleared before the new clip
			// is handled. The early return makes a second tap on the same bubble act as a stop.
			if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
				mMediaPlayer.stop();
				mMediaPlayer.release();
				mMediaPlayer = null;
				if (mViewCurrentPlaying != null) {
					mViewCurrentPlaying.setIsPaused(false);
					if (mViewCurrentPlaying.equals(viewAudio)) {
						return;
					}
				}
			}
		} catch (IllegalStateException e) {
			Log.e("audio", "IllegalStateException", e);
			// After a state error the player is released and dropped, so a fresh one is created
			// below.
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
		if (mMediaPlayer == null) {
			mMediaPlayer = new MediaPlayer();
		}

		if (getActivity() != null) {
			AudioManager audioManager = (AudioManager) getActivity()
					.getSystemService(Context.AUDIO_SERVICE);
			// With the earpiece preference on, audio goes to the call stream in call mode with the
			// speaker off; otherwise it uses normal mode, the speaker and the ring stream.
			if (PreferencesUtils.getHasEar(getActivity())) {
				audioManager.setSpeakerphoneOn(false);
				audioManager.setMode(AudioManager.MODE_IN_CALL);
				mMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
			} else {
				audioManager.setMode(AudioManager.MODE_NORMAL);
				audioManager.setSpeakerphoneOn(true);
				mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
			}
			try {
				mMediaPlayer.reset();
				mMediaPlayer.setDataSource(audioPath);

				// On completion the player is released and the bubble reset, leaving no current
				// player until the next tap.
				mMediaPlayer.setOnCompletionListener(new OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						mViewCurrentPlaying = null;
						mMediaPlayer.release();
						mMediaPlayer = null;
						viewAudio.setIsPaused(false);
					}
				});

				mMediaPlayer.prepareAsync();

				// Playback starts only once preparation finishes, which is also when the bubble is
				// marked as current and shown as playing.
				mMediaPlayer.setOnPreparedListener(new OnPreparedListener() {
					@Override
					public void onPrepared(MediaPlayer mp) {
						mp.start();
						mViewCurrentPlaying = viewAudio;
						viewAudio.setIsPaused(true);
					}
				});
			} catch (IOException e) {
				Log.e("TAG", "playAudio IOException", e);
			}
		}
	}

	/**
	 * Posts a like toggle for one moment. A current value of "1" sends "-1" and "-1" sends "1"
	 * while ispraise is true; any other value sends no ispraise parameter.
	 */
	private void getFriendsList(final DynamicList dynamiclist) {

		Map<String, String> params = new HashMap<String, String>();
		params.put("fricirid", dynamiclist.getFricirid());

		if ("1".equals(dynamiclist.getIspraise())) {
			if (ispraise) {
				params.put("ispraise", "-1");
			} else {
				params.put("ispraise", "1");
			}
		} else if ("-1".equals(dynamiclist.getIspraise())) {
			if (ispraise) {
				params.put("ispraise", "1");
			} else {
				params.put("ispraise", "-1");
			}
		}

		HttpHelper.post(getActivity(), Resource.ADDFRICIRPRAISE, params, new HttpHelper.HttpCallback() {

			@Override
			public void onSuccess(Response response) {
				if ("200".endsWith(response.getCode())) {
					// On success the local count and state are flipped to match what was sent. For
					// example, a liked moment with 8 praises becomes 7 with ispraise "-1".
					if (dynamiclist.getIspraise().equals("1")) {
						if (ispraise) {
							dynamiclist.setPraisenum((Integer.parseInt(dynamiclist.getPraisenum()) - 1) + "");
							dynamiclist.setIspraise("-1");
						} else {
							dynamiclist.setPraisenum((Integer.parseInt(dynamiclist.getPraisenum()) + 1) + "");
							dynamiclist.setIspraise("1");
						}
					} else if (dynamiclist.getIspraise().equals("-1")) {
						if (ispraise) {
							dynamiclist.setPraisenum((Integer.parseInt(dynamiclist.getPraisenum()) + 1) + "");
							dynamiclist.setIspraise("1");
						} else {
							dynamiclist.setPraisenum((Integer.parseInt(dynamiclist.getPraisenum()) - 1) + "");
							dynamiclist.setIspraise("-1");
						}
					}
					if (recommendListAdpter != null) {
						recommendListAdpter.setData(getActivity(), dlist, false, true);
					}
				}
				// The rebind message is sent even when the code check fails, so the list redraws
				// after every successful callback.
				Message msg = Message.obtain();
				msg.what = 200;
				handler.sendMessage(msg);
			}

			@Override
			public void onError(String error) {

			}
		});
	}

	/**
	 * Uploads the cropped image to the album with no extra parameters. The returned file is
	 * appended to fileList and pushed to the strip adapter. The first element of the response
	 * array is then read for a diamond reward.
	 */
	private void handleAddFile() {

		Map<String, String> params = new HashMap<String, String>();

		HttpHelper.postImageFile(getActivity(), Resource.ADDFILE, new java.io.File(imagePath),
				params, new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						Log.e("UserHomePageFragment", "toString =  " + response.getValue());
						try {

							File file = response.parseValToObj(true, File.class);
							Log.e(getTag(), "fileList   =   " + fileList.size());
							fileList.add(file);
							Log.e(getTag(), "fileList add  =   " + fileList.size());
							if (getActivity() != null) {
								photoGridViewAdapter.SetChanged(getActivity(), fileList, mIsMyPage, mIsFile,
										user.getDegree());

								JSONArray data = new JSONArray(response.getValue());
								JSONObject jsonObject = data.optJSONObject(0);
								int addcurrency = jsonObject.optInt("addcurrency");
								int currency = jsonObject.optInt("currency");

								// A positive reward shows a notice and updates the diamond count.
								// For example, addcurrency 2 and currency 15 announce 2 and set
								// the button to 15.
								if (addcurrency > 0) {
									ImageText.showImageText(getActivity(), "恭喜您，获得" + addcurrency + " pic", "pic",
											getResources().getDrawable(R.drawable.icon_diamond_small));
									mBv_diamond.setText(currency + "");
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onError(String error) {

					}
				});
	}

	/**
	 * Builds the recharge prompt around the user's current currency. Confirming opens BuyActivity
	 * with REQUEST_INFO, so a cancelled return reloads the profile and the new balance.
	 */
	private void setDialog() {
		myDialog = new MyDialog(getActivity(), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), BuyActivity.class);
				intent.putExtra("currency", user.getCurrency());
				startActivityForResult(intent, REQUEST_INFO);
				myDialog.dismiss();
			}
		}, ImageText.getImageString("您拥有" + user.getCurrency() + "pic您的钻石不足", "pic", getResources().getDrawable(R.drawable.icon_diamond_small)),
				"充值", false);
		myDialog.show();
	}

	/**
	 * Uploads the cropped image to the photo-edit resource and reloads the profile once it
	 * succeeds.
	 */
	private void handleAddPhoto() {
		Map<String, String> params = new HashMap<String, String>();

		HttpHelper.postImageFile(getActivity(), Resource.EDITPHOTO, new java.io.File(imagePath),
				params, new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						handleGetUserInfo();
					}

					@Override
					public void onError(String error) {

					}
				});
	}

	/**
	 * Starts the crop activity with a square 1:1 frame and a 720 by 720 output. The result is
	 * written as JPEG to mImageUri whatever the input uri, and return-data is false so no bitmap
	 * comes back in the result intent.
	 */
	private void cropImageUri(Uri uri, int outputX, int outputY, int requestCode) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", outputX);
		intent.putExtra("outputY", outputY);
		intent.putExtra("scale", true);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
		intent.putExtra("return-data", false);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true);
		startActivityForResult(intent, requestCode);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.mRel_photo:// 头像

				// The owner's tap opens photo editing with the big photo if one exists; photoPath
				// keeps its previous value when it does not. Another user's tap opens the viewer
				// with the big photo, falling back to the small one.
				if (user != null) {
					if (!booleanUserid()) {
						// 自己的编辑页面
						if (!TextUtils.isEmpty(user.getBigPhoto())) {
							photoPath = user.getBigPhoto();
						}
						Intent intent = new Intent(getActivity(), UpdateUserPhotoActivity.class);
						intent.putExtra("mMood", user.getMood());
						intent.putExtra("extra_user_avatar", photoPath);
						intent.putExtra("islock", user.getIslock());
						this.startActivityForResult(intent, REQUEST_INFO);
					} else {
						Intent intent = new Intent(getActivity(), UpdateUserPhotoActivity.class);
						if (!TextUtils.isEmpty(user.getBigPhoto())) {
							intent.putExtra("extra_other_photo", user.getBigPhoto());
						} else {
							intent.putExtra("extra_other_photo", user.getPhoto());
						}
						intent.putExtra("userid", user.getUserid());
						intent.putExtra("extra_degree", user.getDegree());
						intent.putExtra("mMood", user.getMood());
						intent.putExtra("islock", user.getIslock());
						startActivityForResult(intent, REQUEST_INFO);
					}
				}
			break;
			case R.id.mTv_soliloquy:
				// 独白
				if (user != null && !booleanUserid()) {
					Intent intent = new Intent(getActivity(), UpDateUserActivity.class);
					intent.putExtra("type", "3");
					intent.putExtra("content", user.getBrife());
					startActivityForResult(intent, REQUEST_INFO);
				}
			break;
			case R.id.mTv_name:// 名字
				// The owner's rename needs a confirmation first. A balance under 5 opens the
				// recharge dialog, and otherwise the name editor opens as type "1" with the
				// current balance.
				if (!booleanUserid()) {
					myDialog = new MyDialog(getActivity(), new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							myDialog.dismiss();
							if (user != null) {
								if (Integer.parseInt(user.getCurrency()) < 5) {
									setDialog();
								} else {
									Intent intent = new Intent(getActivity(), UpDateUserActivity.class);
									intent.putExtra("type", "1");
									intent.putExtra("content", user.getNickname());
									intent.putExtra("currency", user.getCurrency());
									startActivityForResult(intent, REQUEST_INFO);
								}
							}
						}
					}, getResources().getString(R.string.personal_modfiy_name), "确定", false);
					myDialog.show();
				}
				break;
			case R.id.mBv_diamond:
				// 钻石
				if (user != null && !booleanUserid()) {
					Intent intent = new Intent(getActivity(), BuyActivity.class);
					intent.putExtra("currency", user.getCurrency());
					startActivityForResult(intent, REQUEST_INFO);
				}
				break;
			case R.id.mBv_userinfo:
				// 填写个人资料
				if (user != null) {
					Intent intent = new Intent(getActivity(), UserDetailsActivity.class);
					intent.putExtra("user", user);
					getActivity().startActivity(intent);
				}
				break;
			case R.id.mBv_recenttime:
				// 最近访问
				if (user != null) {
					Intent intent = new Intent(getActivity(), VisitorActivity.class);
					intent.putExtra("userid", user.getUserid());
					getActivity().startActivity(intent);
				}
				break;

			case R.id.mBv_chat:
				if (user != null) {
					// The owner's tap switches the host activity to its chat room. Another user's
					// tap opens a chat room screen with that user's id.
					if (!booleanUserid()) {
						((MainActivity) getActivity()).openChatRoom(6);
					} else {
						Intent chatRoom = new Intent(getActivity(), ExploreChatRoomActivity.class);
						chatRoom.putExtra("extra_type", 5);
						chatRoom.putExtra("extra_user_id", mOtheruserid);
						startActivity(chatRoom);
					}
				}
				break;

			case R.id.mBv_zanguo:
				if (user != null) {
					Intent prise = new Intent(getActivity(), PriseMomentsActivity.class);
					prise.putExtra("userid", user.getUserid());
					startActivity(prise);
				}
				break;
			// The voice-post row that holds this button is hidden on other users' pages, so only
			// the owner can reach it.
			case R.id.mBt_psaudio:
				Intent sendsound = new Intent(getActivity(), SendSoundActivity.class);
				startActivity(sendsound);
				break;

		}
	}

}

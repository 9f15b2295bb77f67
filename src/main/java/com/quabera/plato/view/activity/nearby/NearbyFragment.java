/*
 * Shows a paged, pull-to-refresh list of nearby users under an ad banner, with a progress tag for
 * locally saved posts still being uploaded and inline voice playback. onCreate resets the shared
 * page counter and builds a LocationHelper. onCreateView shows the cached list, and only starts
 * location lookup when that cache is empty. A location fix, or running out of attempts, calls
 * getNearbyDate, which posts page, coordinates and the stored filter preferences. Page 1 replaces
 * the list and rewrites the cache, and later pages append. Filter changes and the isfresh flag
 * checked in onResume restart location lookup, and AudioPresenter reports playback back through
 * the IAudioView methods.
 */
package com.quabera.plato.view.activity.nearby;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.quabera.plato.R;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.db.MercyPipDao;
import com.quabera.plato.db.PipEntityDao;
import com.quabera.plato.data.net.response.ResponseCode;
import com.quabera.plato.model.Adbean;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.FileListNew;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.model.FricirNew;
import com.quabera.plato.model.MercyPip;
import com.quabera.plato.model.NearbyList;
import com.quabera.plato.model.PipData;
import com.quabera.plato.model.PipEntity;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.MediaLoader;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.util.DownLoadManager;
import com.quabera.plato.util.LocationHelper;
import com.quabera.plato.util.PlatoImageUtils;
import com.quabera.plato.util.PlatoLog;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.util.UpFileManager;
import com.quabera.plato.util.audio.PlatoAudio;
import com.quabera.plato.view.activity.BaseFragment;
import com.quabera.plato.view.activity.chat.ShowBigImageActivity;
import com.quabera.plato.view.activity.media.PlayVideoActivity;
import com.quabera.plato.view.activity.moment.publish.PublishActivity;
import com.quabera.plato.view.activity.moment.richmoment.ShowPipActivity;
import com.quabera.plato.view.activity.nearby.meet.Meet2Activity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.view.adapters.BannerLoopAdapter;
import com.quabera.plato.view.adapters.NearbyListAdpter;
import com.quabera.plato.view.iview.common.IAudioView;
import com.quabera.plato.view.widget.BottomMenu;
import com.quabera.plato.view.widget.CustomListView;
import com.quabera.plato.view.widget.LoopViewPager;
import com.quabera.plato.view.widget.richmoment.PipUpLoadTagView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UmengRegistrar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearbyFragment extends BaseFragment implements View.OnClickListener, IAudioView {

	public static final String TAG = NearbyFragment.class.getSimpleName();
	private int time = 3 * 1000;
	/***** Banner ***/
	private BannerLoopAdapter mBannerAdapter;
	/**
	 * Carousel used when there are two or more ads; mIvBanner below is used when there is exactly
	 * one.
	 */
	private LoopViewPager mBanner_ViewPager;
	private ImageView mIvBanner;
	private ArrayList<ImageView> mViews;
	/*** 列表 ***/
	private CustomListView mLv_nearbylist;
	private NearbyListAdpter mNearbyListAdpter;
	/*** 头部按钮 ***/
	private Button mIage_title;
	/*** 简略信息 ***/
	private RelativeLayout mRel_info;
	/*** 人数 ***/
	private TextView mTv_num;
	/*** 底部显示栏 ***/
	private BottomMenu mMenu;
	private View view;

	/**
	 * True while the bottom filter menu is closed; the title button flips it on each click, and
	 * handleDate and onActivityResult set it back to true.
	 */
	private boolean mMenuboolean = true;

	/**
	 * Message 100 is sent after each successful list response. It rebinds the adapter to whatever
	 * list mNearbyList now points to, which matters because a page-1 response assigns a new
	 * ArrayList to that field. It then re-attaches the row click listener. The no-argument Handler
	 * binds to the looper of the thread that constructs the fragment.
	 */
	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
			case 100:

				if (MPAGE == 1) {
					mNearbyListAdpter.setDataSetChanged(mNearbyList);
				} else {
					// The adapter is null only if getFindView never ran; in that case one is built
					// from the current list and set on the list view.
					if (mNearbyListAdpter != null) {
						mNearbyListAdpter.setDataSetChanged(mNearbyList);
					} else {
						mNearbyListAdpter = new NearbyListAdpter(getActivity(),
								mNearbyList);
						mLv_nearbylist.setAdapter(mNearbyListAdpter);
					}
				}

				mNearbyListAdpter
						.setNearbyClickListener(mNearbyClickListener);
				break;
			}
		}
	};
	/**
	 * Created in onCreate and started by startGetLocation. It is stopped on a fix, when the
	 * attempt limit is reached, and in onDestroy.
	 */
	private LocationHelper mLocationHelper = null;
	/**
	 * Read once in getFindView to set up load-more; setCanLoadMore keeps it in step with the list
	 * view afterwards.
	 */
	private boolean mIsCanLoadMore = true;

	/**
	 * Field initializers run before the constructor body, so mAudioPresenter, declared near the
	 * end of the class, already exists here.
	 */
	public NearbyFragment() {
		mAudioPresenter.setView(this);
	}

	/**
	 * Counts finished parts of a pending post: each uploaded entity, plus one when a remote file
	 * url exists, plus one when both local and remote music urls exist. Example: 3 entities with 2
	 * uploaded, a file url, and both music urls give 2 + 1 + 1 = 4.
	 */
	private int getFinshnum(List<PipEntity> pipEntities, MercyPip mMercyPip) {

		int num = 0;
		for (PipEntity mPipEntity : pipEntities) {
			if (mPipEntity.isUp()) {

				num++;
			}
		}

		if (mMercyPip.getFileurl() != null) {
			num++;
		}
		if (mMercyPip.getmLocalmusicurl() != null && mMercyPip.getMusicurl() != null) {
			num++;
		}

		return num;
	}

	/**
	 * Counts all parts of a pending post: every entity, plus one for a local music url and one for
	 * a local file url. Three entities with both local urls give 5, so with getFinshnum's 4,
	 * upFile shows 100 * 4 / 5 = 80.
	 */
	private int getNum(List<PipEntity> pipEntities, MercyPip mMercyPip) {

		int num = pipEntities.size();
		if (mMercyPip.getmLocalmusicurl() != null) {
			num++;
		}
		if (mMercyPip.getmLocalFileUrl() != null) {
			num++;
		}

		return num;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// getFindView reads views from this root, so it must be assigned first.
		view = inflater.inflate(R.layout.activity_nearbylist, container, false);
		getFindView();
		// Both branches show the cached list. Fresh data only arrives later, once a location
		// callback calls getNearbyDate.
		if (checkConnection() || isWifi(getActivity())) {
			handleQueryNearList("", SHOWTYPE);
		} else {
			Log.e("", "handleQueryNearList  显示本地缓存  ");
			handleQueryNearList("", SHOWTYPE);
		}

		// Runs after getFindView because it writes into the banner views found there.
		setBannerPic();
		mAudioPresenter.create();
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// MPAGE is static, so a new instance starts from page 1 here. getLocation only builds the
		// helper; nothing is requested until startGetLocation.
		MPAGE = 1;
		getLocation();
	}

	private void getLocation() {

		// onReachMax and onGetLocation both stop the helper and fetch the list. A request is
		// therefore sent even without a fix, and getSceeenAll then sends empty coordinates.
		mLocationHelper = new LocationHelper(getActivity(), 1000 * 1, 3,
				new LocationHelper.LocationListener() {
					@Override
					public void onStart() {
						Log.e("", "mLocationHelper   onStart");
					}

					@Override
					public void onStop() {
						Log.e("", "mLocationHelper   onStop");
					}

					@Override
					public void onReachMax() {
						Log.e("", "mLocationHelper   onStop");
						mLocationHelper.stop();
						getNearbyDate();
					}

					@Override
					public void onGetLocation(String latitude, String longitude) {
						Log.e("", "mLocationHelper   onGetLocation");
						mLocationHelper.stop();
						mLatitude = latitude;
						mLongitude = longitude;
						// Only a first-page load calls checkRefresh on the list before the fetch.
						if (MPAGE == 1) {
							mLv_nearbylist.checkRefresh();
						}
						getNearbyDate();
					}
				});
	}

	/**
	 * Null-guarded because the helper is built in onCreate. Callers reset MPAGE first, so the
	 * fetch the location callback triggers loads page 1.
	 */
	private void startGetLocation() {

		if (mLocationHelper != null) {
			mLocationHelper.start();
		}
	}

	/*** 头部查找控件 ***/
	private LayoutInflater layoutInflater;
	private View headView;
	private ImageView mIage_photo;
	private ProgressBar pb;

	private RelativeLayout pip_progress_group;
	private ImageView pip_image;

	private void getFindView() {
		layoutInflater = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// The banner header is inflated without a parent and attached to the list as its header
		// view below.
		headView = layoutInflater.inflate(R.layout.activity_banner_headview,
				null);
		mRel_banner = (RelativeLayout) headView.findViewById(R.id.mRel_banner);

		mBanner_ViewPager = (LoopViewPager) headView
				.findViewById(R.id.mbanner_ViewPager);
		mIvBanner = (ImageView) headView.findViewById(R.id.mIv_banner);

		mLv_nearbylist = (CustomListView) view
				.findViewById(R.id.mLv_nearbylist);
		mRel_info = (RelativeLayout) view.findViewById(R.id.mRel_info);
		mLv_nearbylist.addHeaderView(headView);
		mLv_nearbylist.setCanRefresh(true);
		// The adapter is bound to the list held now; later replacements of mNearbyList reach it
		// through setDataSetChanged.
		mNearbyListAdpter = new NearbyListAdpter(getActivity(), mNearbyList);
		mLv_nearbylist.setAdapter(mNearbyListAdpter);
		mNearbyListAdpter.setNearbyClickListener(mNearbyClickListener);

		mUpLoadView = (PipUpLoadTagView) view.findViewById(R.id.mtb_button_up);
		mUpLoadView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), UpPipListActivity.class);
				startActivity(intent);
			}
		});
		// Refresh resets to page 1 before fetching. Load-more increments first, so after page 2
		// the next request sends page=3.
		mLv_nearbylist.setOnRefreshListener(new CustomListView.OnRefreshListener() {
			public void onRefresh() {
				MPAGE = 1;
				getNearbyDate();
			}
		});

		mLv_nearbylist.setOnLoadListener(new CustomListView.OnLoadMoreListener() {
			public void onLoadMore() {
				MPAGE++;
				getNearbyDate();
			}
		});

		// mIsCanLoadMore is true on first creation; a recreated view reuses the value set by the
		// last response.
		if (mIsCanLoadMore) {
			mLv_nearbylist.setAutoLoadMore(true);
			mLv_nearbylist.setCanLoadMore(true);
		} else {
			mLv_nearbylist.setAutoLoadMore(false);
			mLv_nearbylist.setCanLoadMore(false);
		}

		mIage_photo = (ImageView) view.findViewById(R.id.mIage_photo);
		mIage_title = (Button) view.findViewById(R.id.mIage_title);
		mTv_num = (TextView) view.findViewById(R.id.mTv_num);
		setTitlethem();
		mIage_photo.setOnClickListener(this);
		mIage_title.setOnClickListener(this);
		mIvBanner.setOnClickListener(this);
		mRel_info.setOnClickListener(this);
		// The null check skips positions with no item, and any exception thrown while opening the
		// profile is only logged.
		mLv_nearbylist
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					public void onItemClick(AdapterView<?> parent, View arg1,
							int position, long arg3) {
						Intent intent = null;
						try {
							if ((NearbyList) parent.getAdapter()
									.getItem(position) != null) {
								NearbyList mNearbyList = (NearbyList) parent
										.getAdapter().getItem(position);
								intent = new Intent(getActivity(),
										UserHomeActivity.class);
								intent.putExtra(Extra.USER_ID, mNearbyList
										.getUsernew().getUserid());
								intent.putExtra(Extra.USER,
										mNearbyList.getUsernew());
								startActivity(intent);
								MobclickAgent
										.onEvent(getActivity(), "event_nearby_user");
							}
						} catch (Exception e) {
							Log.e(TAG, "Exception  setOnItemClickListener  =    "
									+ e);
						}
					}
				});

		// Shared display options for banner images, cached in memory and on disk.
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).build();

		// Upload progress widgets that upFile fills in.
		pip_progress_group = (RelativeLayout) view
				.findViewById(R.id.pip_progress_group);
		pip_image = (ImageView) view.findViewById(R.id.pip_image);
		pb = (ProgressBar) view.findViewById(R.id.pb);
	}

	/**
	 * Wraps one nearby moment as a FricirList holding a single FileListNew, copying the file and
	 * music urls, so ShowPipActivity can receive it as its "moment" extra.
	 */
	private FricirList getFricirList(NearbyList nearbyList) {
		FricirNew fricirNew = nearbyList.getFricirnew();
		FricirList fricirList = new FricirList();
		fricirList.setFricirnew(fricirNew);
		ArrayList<FileListNew> fileListNews = new ArrayList<FileListNew>();
		FileListNew fileListNew = new FileListNew();
		fileListNew.setFileurl(fricirNew.getFileurl());
		fileListNew.setMusicurl(fricirNew.getMusicurl());
		fileListNews.add(fileListNew);
		fricirList.setFilelistnew(fileListNews);
		return fricirList;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pauses voice playback whenever the fragment leaves the foreground.
		mAudioPresenter.pause();
	}

	/**
	 * 设置头部控件的各个属性
	 */
	private void setTitlethem() {
		// The stored sex filter selects the title: "1" gives male and "0" gives female. "-1",
		// empty or any other value gives all. These are the same codes the bottom menu writes.
		if (("-1").equals(PreferencesUtils.ScreeningsSex(getActivity()))) {
			mIage_title.setText("附近的人(全部)");
		} else if (!TextUtils.isEmpty(PreferencesUtils
				.ScreeningsSex(getActivity()))) {
			if (("1").equals(PreferencesUtils.ScreeningsSex(getActivity()))) {
				mIage_title.setText("附近的人(男)");
			} else if (("0").equals(PreferencesUtils
					.ScreeningsSex(getActivity()))) {
				mIage_title.setText("附近的人(女)");

			} else {
				mIage_title.setText("附近的人(全部)");
			}
		} else {
			mIage_title.setText("附近的人(全部)");
		}
	}

	/**
	 * Keeps the flag and both list-view switches in agreement.
	 */
	private void setCanLoadMore(boolean canLoadMore) {
		mIsCanLoadMore = canLoadMore;
		mLv_nearbylist.setCanLoadMore(canLoadMore);
		mLv_nearbylist.setAutoLoadMore(canLoadMore);
	}

	/***
	 * 获取数据
	 */
	private String mLongitude = null;
	private String mLatitude = null;
	private String mScreeningsSex = null;
	/**
	 * MPAGE is static, so the page number is shared by every instance of this fragment. Creation,
	 * refresh and each filter change reset it to 1.
	 */
	public static int MPAGE = 1;

	/**
	 * Builds page, coordinates and filters into the request. On a first page, the raw response
	 * JSON is written to the cache and the list is cleared and replaced. The current user id is
	 * stored as the cache owner, and the check-in time is saved. Parsed items are then appended. A
	 * batch under 20 turns load-more off, so 13 items disable it and 20 keep it on. An empty batch
	 * leaves the load-more state as it was.
	 */
	private void getNearbyDate() {
		Map<String, String> params = new HashMap<String, String>();
		getSceeenAll(params);
		getScreenCustom(params);
		HttpHelper.post(getActivity(), Resource.GETNEARLIST, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						if (response.getCode().equals(ResponseCode.SUCCESS)) {
							if (!TextUtils.isEmpty(response.getValue())) {
								if (MPAGE == 1) {
									handleQueryNearList(response.getValue(),
											ADDTYPE);
									mNearbyList.clear();
									mNearbyList = new ArrayList<NearbyList>();
									// handleQueryNearList only shows the cache when this stored
									// owner id matches the signed-in user.
									PreferencesUtils.setDataUserId(
											getActivity(),
											PreferencesUtils
													.getCurrentUserId(getActivity()));

									PreferencesUtils
											.saveNearbyCheckInTime(
													getActivity(),
													System.currentTimeMillis());
								}

								List<NearbyList> nearbyLists = response
										.parseValToList(NearbyList.class);
								if (nearbyLists.size() > 0) {
									if (nearbyLists.size() < 20) {
										setCanLoadMore(false);
									} else {
										setCanLoadMore(true);
									}
									for (NearbyList mNearby : nearbyLists) {
										mNearbyList.add(mNearby);
									}
								}
								// The handler rebinds the adapter to the new list reference; the
								// direct update below does the same if the adapter exists.
								NearbyFragment.this.handler.sendEmptyMessage(100);
								if (mNearbyListAdpter != null) {
									mNearbyListAdpter
											.setDataSetChanged(mNearbyList);
								}
							}
							// Both spinners are completed whichever action started the request,
							// and also when the value is empty.
							mLv_nearbylist.onRefreshComplete();
							mLv_nearbylist.onLoadMoreComplete();
						} else {
							// A non-200 code turns off load-more and completes the refresh and
							// load-more spinners.
							setCanLoadMore(false);
							mLv_nearbylist.onRefreshComplete();
							mLv_nearbylist.onLoadMoreComplete();
						}
					}

					@Override
					public void onError(String error) {
						// After an error, load-more stays off until a later response brings a full
						// page of 20.
						Toast.makeText(getActivity(), error,
								Toast.LENGTH_SHORT).show();
						setCanLoadMore(false);
						mLv_nearbylist.onRefreshComplete();
						mLv_nearbylist.onLoadMoreComplete();
					}
				});
	}

	/**
	 * Adds each filter only when its preference is set and is not that filter's "all" value. Sex
	 * skips "-1", dream skips "0", and voice skips "-1". Login time is sent whenever it is
	 * non-empty.
	 */
	private void getScreenCustom(Map<String, String> params) {
		/**** 筛选性别 **/
		if (!TextUtils.isEmpty(PreferencesUtils.ScreeningsSex(getActivity()))) {
			if (!("-1").equals(PreferencesUtils
					.ScreeningsSex(getActivity()))) {
				params.put("sex",
						PreferencesUtils.ScreeningsSex(getActivity()));
			}
		}
		/**** 筛选梦想 **/
		if (!TextUtils.isEmpty(PreferencesUtils.ScreeningsDream(getActivity()))) {
			if (!("0").equals(PreferencesUtils
					.ScreeningsDream(getActivity()))) {
				params.put("dream",
						PreferencesUtils.ScreeningsDream(getActivity()));
			}
		}
		/**** 筛选登录时间 **/
		if (!TextUtils.isEmpty(PreferencesUtils
				.getScreeningsTime(getActivity()))) {
			params.put("logintime", PreferencesUtils
					.getScreeningsTime(getActivity()));
		}
		/**** 筛选语音 **/
		if (!TextUtils.isEmpty(PreferencesUtils.ScreeningsVoide(getActivity()))) {
			if (!("-1").equals(PreferencesUtils
					.ScreeningsVoide(getActivity()))) {
				params.put("ishasvoice",
						PreferencesUtils.ScreeningsVoide(getActivity()));
			}
		}

	}

	/**
	 * Page, longitude and latitude are always sent; a coordinate with no fix is sent as an empty
	 * string.
	 */
	private void getSceeenAll(Map<String, String> params) {
		params.put("page", MPAGE + "");
		/***** 获取经度 **/
		if (!TextUtils.isEmpty(mLongitude)) {
			params.put("longitude", mLongitude);
		} else {
			params.put("longitude", "");
		}
		if (!TextUtils.isEmpty(mLatitude)) {
			params.put("latitude", mLatitude);
		} else {
			params.put("latitude", "");
		}
	}

	/**
	 * Time key of the pending post shown in the progress tag; it is passed to UpFileManager.start.
	 */
	private String mercyPipTime;
	private PipUpLoadTagView mUpLoadView;

	/**
	 * Reads the pending posts from the local database and pairs each MercyPip with the PipEntity
	 * rows that share its time. It closes the database, sorts the pairs, and shows the first
	 * pair's thumbnail and part ratio. If no upload is running, it starts one. Each successful
	 * upload refreshes the list and calls upFile again to pick the next pending post. When none
	 * remain, the manager is cancelled and the tag is hidden.
	 */
	private void upFile() {
		mUpLoadView.setVisibility(View.VISIBLE);
		List<MercyPip> mercyPips = MercyPipDao
				.getMercyPips(DownLoadManager.INSTANCE.getHelper());
		if (mercyPips != null && mercyPips.size() != 0) {

			ArrayList<PipData> mLists = new ArrayList<PipData>();

			for (MercyPip mercyPip : mercyPips) {
				PipData pipData = new PipData();
				pipData.setMercyPip(mercyPip);
				pipData.setmPipEntity(PipEntityDao.getPipEntities(
						DownLoadManager.INSTANCE.getHelper(), mercyPip.getTime()));
				mLists.add(pipData);
			}
			// The helper is closed once all rows are read, before sorting and drawing.
			DownLoadManager.INSTANCE.colse();
			Collections.sort(mLists);
			if (mLists != null && mLists.size() > 0) {
				mUpLoadView.setNum(mLists.size());
				MercyPip mercyPip = mLists.get(0).getMercyPip();
				pip_progress_group.setVisibility(View.GONE);
				PlatoImageUtils.showImageByDisk(getActivity(), pip_image,
						mercyPip.getmLocalFileUrl());
				mercyPipTime = mercyPip.getTime();
				pb.setMax(100);
				float n = getFinshnum(mLists.get(0).getmPipEntity(), mLists.get(0)
						.getMercyPip());

				float m = getNum(mLists.get(0).getmPipEntity(), mLists.get(0)
						.getMercyPip());

				// Float division keeps fractions; with n = 4 and m = 5 the bar shows 80.
				pb.setProgress((int) (100 * (n / m)));

				pip_progress_group.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getActivity(),
								UpPipListActivity.class);
						startActivity(intent);
					}
				});
				// The isUpNow guard stops repeated onResume calls from starting a second upload;
				// its progress callback then overrides the ratio set above.
				if (!UpFileManager.INSTANCE.isUpNow()) {
					UpFileManager.INSTANCE.start(new ShowProgressInterface() {

						@Override
						public void showProgress(int progress, int num) {

							pb.setMax(100);
							pb.setProgress(progress);
						}

						@Override
						public void success() {
							// Reloads the list so the uploaded post appears, then re-reads the
							// database for the next pending post.
							mLv_nearbylist.checkRefresh();
							getNearbyDate();
							upFile();
						}

						@Override
						public void error() {

						}
					}, mercyPipTime);
				}
			} else {
				mUpLoadView.setNum(0);
				UpFileManager.INSTANCE.cancle();
				pip_progress_group.setVisibility(View.GONE);
			}
		} else {
			// The helper is closed on this path too, and any upload is cancelled because nothing
			// is pending.
			DownLoadManager.INSTANCE.colse();
			UpFileManager.INSTANCE.cancle();
			mUpLoadView.setNum(0);
			mUpLoadView.setVisibility(View.GONE);
		}
	}

	/**
	 * Runs the delayed refresh check; onDestroy removes anything still queued.
	 */
	private Handler mHandler = new Handler();

	@Override
	public void onResume() {
		super.onResume();
		// Re-run on each resume so the pending count and progress reflect uploads queued from
		// other screens.
		upFile();
		/**** 获取在线人数 ***/
		mTv_num.setText(PreferencesUtils.getOnlinenum(getActivity()) + "人在线");
		mTv_num.setTextColor(getResources().getColor(R.color.banner_text_red));

		/*** 延迟检查是否需要刷新数据 **/
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (PreferencesUtils.getIsfresh(getActivity())) {
					PreferencesUtils.saveIsfresh(getActivity(), false);
					MPAGE = 1;
					startGetLocation();
					Log.e(TAG, "getSendMoments   getSendMoments");
				}
			}
		}, 500);

		// The carousel adapter is only notified while the carousel is the visible banner.
		if (mBanner_ViewPager.getVisibility() == View.VISIBLE) {
			if (mBannerAdapter != null) {
				mBannerAdapter.notifyDataSetChanged();
			}
		}
		mAudioPresenter.resume();
	}

	private DisplayImageOptions options;
	private List<Adbean> mAdbeanlist;

	/*** 读取本地缓存的Banner数据 **/
	private void setBannerPic() {
		if (mAdbeanlist != null) {
			getImageViews(mAdbeanlist);
		} else {
			DatabaseHelper mDbHelper = new DatabaseHelper(getActivity());
			try {
				if (!TextUtils.isEmpty(PreferencesUtils.getEventlist(getActivity()))) {
					mAdbeanlist = JSON.parseArray(
							PreferencesUtils.getEventlist(getActivity()),
							Adbean.class);
					if (mAdbeanlist != null) {
						getImageViews(mAdbeanlist);
					} else {
						showBanner(false, false);
					}
				} else {
					showBanner(false, false);
				}
			} catch (Exception e) {
				Log.e("", "setBannerPic   ===  " + e);
			} finally {
				if (mDbHelper != null) {
					mDbHelper.close();
				}
			}
			if (isWifi(getActivity()) || checkConnection()) {
				postBanner();
			}
		}

	}

	/**
	 * The first flag controls the carousel and the second controls the single-image banner.
	 */
	private void showBanner(boolean ViewPagerShow, boolean mIv_BannerShow) {
		if (ViewPagerShow) {
			mBanner_ViewPager.setVisibility(View.VISIBLE);
		} else {
			mBanner_ViewPager.setVisibility(View.GONE);
		}
		if (mIv_BannerShow) {
			mIvBanner.setVisibility(View.VISIBLE);
		} else {
			mIvBanner.setVisibility(View.GONE);
		}
	}

	@Override
	public void onDestroy() {
		// Drops the pending refresh check, cancels queued requests tagged "plato_normal", stops
		// location and releases audio before the superclass teardown.
		mHandler.removeCallbacksAndMessages(null);
		HttpUtil.getInstance(getActivity()).getRequestQueue()
				.cancelAll("plato_normal");
		if (mLocationHelper != null) {
			mLocationHelper.stop();
		}
		mAudioPresenter.destroy();
		super.onDestroy();

	}

	/**
	 * A single mIntent field is reused by the avatar, video and big-image handlers.
	 */
	NearbyListAdpter.NearbyClickListener mNearbyClickListener = new NearbyListAdpter.NearbyClickListener() {
		Intent mIntent = null;

		@Override
		public void onAvatarClick(final NearbyList mNearbybean) {
			mIntent = new Intent(getActivity(), UserHomeActivity.class);
			mIntent.putExtra(Extra.USER_ID, mNearbybean.getUsernew().getUserid());
			mIntent.putExtra(Extra.USER, mNearbybean.getUsernew());
			startActivity(mIntent);
			MobclickAgent.onEvent(getActivity(), "event_nearby_user");
		}

		@Override
		public void onVideoClick(final NearbyList mNearbybean) {
			mIntent = new Intent(getActivity(), PlayVideoActivity.class);
			mIntent.putExtra("extra_video_path",
					mNearbybean.getFricirnew().getFileurl());
			startActivity(mIntent);
		}

		// A moment with children or a music url opens ShowPipActivity with the wrapped moment;
		// otherwise the file url opens as a single large image.
		@Override
		public void onPhotoClick(final NearbyList mNearbybean) {
			FricirNew fricirnew = mNearbybean.getFricirnew();
			if (fricirnew.getChild() != null && fricirnew.getChild().size() > 0) {
				Intent intent = new Intent(getActivity(), ShowPipActivity.class);
				FricirList fricirList = getFricirList(mNearbybean);
				intent.putExtra("moment", fricirList);
				startActivity(intent);
			} else if (!TextUtils.isEmpty(fricirnew.getMusicurl())) {
				Intent intent = new Intent(getActivity(), ShowPipActivity.class);
				FricirList fricirList = getFricirList(mNearbybean);
				intent.putExtra("moment", fricirList);
				startActivity(intent);
			} else {
				mIntent = new Intent(getActivity(), ShowBigImageActivity.class);
				mIntent.putExtra("extra_image", mNearbybean
						.getFricirnew().getFileurl());
				startActivity(mIntent);
			}
		}

		@Override
		public void onAudioClick(final NearbyList mNearbybean) {

			// For voice posts the file url is the audio source. MediaLoader supplies a playable
			// path, and playOrStopAudio toggles playback of an audio built with the poster's user
			// id. Load errors and progress are ignored.
			final String url = mNearbybean.getFricirnew().getFileurl();
			if (!TextUtils.isEmpty(url)) {
				MediaLoader
						.loadAudio(url, new MediaLoader.OnResponseListener() {

							@Override
							public void onSuccess(String string) {
								String path = string;
								PlatoAudio audio = new PlatoAudio(mNearbybean
										.getUsernew().getUserid(), path,
										mNearbybean.getUsernew().getNickname(),
										mNearbybean.getUsernew().getSex(), TAG);
								mAudioPresenter.playOrStopAudio(audio);
							}

							@Override
							public void onError() {
							}

							@Override
							public void onProgress(int progress) {

							}
						});
			} else {
				showToast("找不到语音文件");
			}
		}
	};
	private RelativeLayout mRel_banner;

	@Override
	public void onClick(View v) {
		// intent is declared in the first case; the publish case assigns the same variable, which
		// is in scope across the whole switch.
		switch (v.getId()) {
		case R.id.mRel_info:
			Intent intent = new Intent(getActivity(), Meet2Activity.class);
			startActivity(intent);
			MobclickAgent.onEvent(getActivity(), "event_nearby_meet");
			break;
		case R.id.mIage_title: // 头部刷选(男女)
			if (mMenuboolean) {
				setBottomMenu();
				MobclickAgent.onEvent(getActivity(), "event_nearby_orderby");
				mMenuboolean = false;
			} else {
				mMenu.dismiss();
				mMenuboolean = true;
			}
			break;
		case R.id.mIage_photo: // 发布照片
			intent = new Intent(getActivity(), PublishActivity.class);
			startActivity(intent);
			MobclickAgent.onEvent(getActivity(), "event_moments_add");
			break;
		}
	}

	/**
	 * Builds the menu once and reuses it. The first three buttons set a sex code, reset to page 1
	 * and call handleDate. The custom button opens ScreeningActivity with request code 0, which
	 * onActivityResult handles. The menu is anchored at the bottom using the activity's
	 * mIage_photo view.
	 */
	public void setBottomMenu() {
		if (mMenu == null) {
			mMenu = new BottomMenu(getActivity());
			mMenu.addButton("全部", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MPAGE = 1;
					mIage_title.setText("附近的人(全部)");
					mScreeningsSex = "-1";
					handleDate();
				}
			});
			mMenu.addButton("只看男♂", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MPAGE = 1;
					mIage_title.setText("附近的人(男)");
					mScreeningsSex = "1";
					handleDate();
				}
			});
			mMenu.addButton("只看女♀", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MPAGE = 1;
					mIage_title.setText("附近的人(女)");
					mScreeningsSex = "0";
					handleDate();
				}
			});
			mMenu.addButton("自定义", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getActivity(),
							ScreeningActivity.class);
					intent.setAction(Intent.ACTION_VIEW);
					startActivityForResult(intent, 0);
					mMenu.dismiss();
				}
			});

		}
		mMenu.showAtLocation(
				(View) getActivity().findViewById(R.id.mIage_photo), Gravity.BOTTOM,
				0, 0);
	}

	/**
	 * Saves the chosen sex so getScreenCustom and setTitlethem read it, then restarts location
	 * lookup to fetch page 1.
	 */
	private void handleDate() {
		PreferencesUtils.ScreeningsSex(getActivity(), mScreeningsSex); // 保存性别
		startGetLocation();
		mMenuboolean = true;
		mMenu.dismiss();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.e(TAG, "onActivityResult    ===     <= onActivityResult");
		// Any return from ScreeningActivity, whatever its resultCode, refreshes the title from
		// preferences and reloads page 1.
		if (requestCode == 0) {
			MPAGE = 1;
			mMenuboolean = true;
			setTitlethem();
			startGetLocation();
		}
	}

	/**
	 * Replaced by a new list on page-1 responses and cache reads, and appended to by later pages.
	 */
	private List<NearbyList> mNearbyList = new ArrayList<NearbyList>();
	public static final String ADDTYPE = "1"; // 保存刷新后的数据
	public static final String DELTYPE = "2";
	public static final String SHOWTYPE = "3"; // 显示本地缓存数据

	/*** 本地缓存操作 **/
	private void handleQueryNearList(String val, String mType) {
		try {
			if (ADDTYPE.equals(mType)) { // 保存到本地缓存
				PreferencesUtils.saveNearby(getActivity(), val);
			} else if (SHOWTYPE.equals(mType)) {// 读取本地缓存
				if (!TextUtils.isEmpty(PreferencesUtils
						.getDataUserId(getActivity()))) {
					if (PreferencesUtils.getDataUserId(getActivity()).equals(
							EntityContext.getInstance().getCurrentUserId(getActivity()))) {
						if (!TextUtils.isEmpty(PreferencesUtils
								.getNearby(getActivity()))) {
							mNearbyList = new ArrayList<NearbyList>();
							mNearbyList = JSON.parseArray(
									PreferencesUtils.getNearby(getActivity()),
									NearbyList.class);
						}
					}
				}
				if (mNearbyList.size() > 0) {
					Log.e("", "mType ==3    ===  " + mNearbyList.size());
					if (mNearbyList.size() < 20) {
						setCanLoadMore(false);
					} else {
						setCanLoadMore(true);
					}
					mNearbyListAdpter.setDataSetChanged(mNearbyList);
				} else {
					startGetLocation();
				}
			}
			mAudioPresenter.showAudioPlayingStatus();
		} catch (Exception e) {
			Log.e(TAG, "handleQueryNearList   ===  " + e);
		}
	}

	/*** 显示Banner图 */
	private void getImageViews(final List<Adbean> mList) {
		// Pads the list before binding, so a two-ad list reaches the adapter as four.
		checkAdbeans(mList);
		initAdapter(mList);
	}

	private void initAdapter(final List<Adbean> mList) {

		// Zero ads hide the banner, one ad shows the static image with its own click target, and
		// two or more use the carousel with a 3000 ms play delay.
		if (mList.size() == 0) {
			showBanner(false, false);
		} else if (mList.size() == 1) {
			showBanner(false, true);

			ImageLoader.getInstance().displayImage(mList.get(0).getBannerpic(),
					mIvBanner, options);
			mIvBanner.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					IntentCampaignActivity(mList.get(0));

				}
			});
		} else {
			// The carousel adapter and its click handler are created once, with the list given at
			// that time; later calls only notify and reattach it.
			if (mBannerAdapter == null) {
				mBannerAdapter = new BannerLoopAdapter(getActivity(),
						(ArrayList<Adbean>) mList,
						new BannerLoopAdapter.BannerLoopAdapterOnclickListener() {

							@Override
							public void imageViewsClick(int num) {
								IntentCampaignActivity(mList.get(num));
							}
						});
				mBanner_ViewPager.setAdapter(mBannerAdapter);
				showBanner(true, false);

			} else {

				mBannerAdapter.notifyDataSetChanged();
				mBanner_ViewPager.setAdapter(mBannerAdapter);
				showBanner(true, false);

			}
			mBanner_ViewPager.setPlayDelay(3000);
		}
	}

	/**
	 * Opens the campaign screen with the ad's event name and id; a null ad does nothing.
	 */
	private void IntentCampaignActivity(Adbean mAdbean) {
		if (mAdbean != null) {

			Intent intent = new Intent(getActivity(), CampaignActivity.class);
			intent.putExtra("mKeyword", mAdbean.getEventname());
			intent.putExtra("mEventid", mAdbean.getEventid());
			startActivity(intent);
			MobclickAgent.onEvent(getActivity(), "event_nearby_ad");
		}

	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * A list of exactly two ads gets copies of both appended, giving A, B, A, B. Other sizes,
	 * including null, are left as they are. The list is changed in place, and a padded list of
	 * four is not padded again.
	 */
	private void checkAdbeans(List<Adbean> mAdbeanlist) {

		if (mAdbeanlist != null) {
			if (mAdbeanlist.size() != 1) {
				if (mAdbeanlist.size() == 2) {
					Adbean adbean1 = new Adbean(mAdbeanlist.get(0));
					Adbean adbean2 = new Adbean(mAdbeanlist.get(1));
					mAdbeanlist.add(adbean1);
					mAdbeanlist.add(adbean2);
				}
			}

		}
	}

	/**
	 * Sends the channel meta value, the push registration id and the newest locally seen moment,
	 * visitor and fan ids. The response's "eventlist" item is cached in preferences, then parsed
	 * back from preferences and shown. Errors are only logged, so the cached banner stays on
	 * screen.
	 */
	protected void postBanner() {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("channel", StringUtils.getMetaValue(getActivity(), "CHANNEL"));
		params.put("devicetoken", UmengRegistrar.getRegistrationId(getActivity()));
		params.put("fricirid", PreferencesUtils.getLocalNewestMomentId(getActivity()));
		params.put("accessid", PreferencesUtils.getLocalNewestVisitorId(getActivity()));
		params.put("fanid", PreferencesUtils.getLocalNewestFansId(getActivity()));
		HttpHelper.post(getActivity(), Resource.CHECKVERSION, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						PlatoLog.e("onSuccess", "banner");
						String eventList = response.getItemInVal(false, "eventlist");
						PreferencesUtils.saveEventlist(getActivity(), eventList);
						mAdbeanlist = JSON.parseArray(
								PreferencesUtils.getEventlist(getActivity()),
								Adbean.class);
						if (mAdbeanlist != null) {
							getImageViews(mAdbeanlist);
						} else {
							showBanner(false, false);
						}
					}

					@Override
					public void onError(String onError) {
						PlatoLog.e("onError", "onError" + onError);
					}
				});
	}

	private AudioPresenter mAudioPresenter = new AudioPresenter();

	/**
	 * Gives the audio presenter the host activity as its context.
	 */
	@Override
	public Context context() {
		return getActivity();
	}

	/**
	 * The adapter marks the row whose id matches the playing audio; the two methods below clear
	 * the mark with null.
	 */
	@Override
	public void setupViewForPlayingAudio(PlatoAudio audio) {
		mNearbyListAdpter.setPlayingMessageId(audio.getId());
	}

	@Override
	public void setupViewForNoAudioPlaying() {
		mNearbyListAdpter.setPlayingMessageId(null);
	}

	@Override
	public void setupViewForAudioError() {
		mNearbyListAdpter.setPlayingMessageId(null);
	}
}

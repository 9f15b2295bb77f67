/*
 * Shows a pull-to-refresh, load-more list of moments for the tab named by the fragment's "type"
 * argument, and handles taps on avatars, media, likes and forwarded posts. On creation the list is
 * filled from JSON cached in preferences for that tab, and a server fetch follows when nothing
 * usable is cached. Each fetched response is cached again with its time, and onResume refetches
 * when that time is more than 100 seconds old or a preference flag asks for it. getFricirlist
 * appends parsed items to mFricirlist, which the main-thread handler passes to the adapter on
 * message 100. Audio plays through one AudioHelper whose callbacks tell the adapter which item is
 * playing, and the picture-in-picture path downloads a moment's files with progress before opening
 * its viewer.
 */
package com.quabera.plato.activity.mercy;

import com.quabera.plato.view.activity.moment.MercyDetailsActivity;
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
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.quabera.plato.R;
import com.quabera.plato.activity.BaseFragment;
import com.quabera.plato.activity.chat.ChatActivity;
import com.quabera.plato.view.activity.chat.ShowBigImageActivity;
import com.quabera.plato.activity.media.PlayVideoActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.view.adapters.FricirListAdpter;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.db.FileInfoDao;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.FileInfo;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.model.FricirNew;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.MediaLoader;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.progress.ProgressModelLoader;
import com.quabera.plato.progress.ProgressUpdate;
import com.quabera.plato.util.AudioHelper;
import com.quabera.plato.util.DownLoadManager;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.BottomMenu;
import com.quabera.plato.view.CustomListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FricirFragment extends BaseFragment{
	private View view;
	/**
	 * Backing list for the adapter; a refresh or a page-1 response replaces it with a new list,
	 * and later pages append to it.
	 */
	private List<FricirList> mFricirlist=new ArrayList<FricirList>();
	private CustomListView mLv_dynamicdetails;
	private FricirListAdpter mFricirListAdpter;
	private BottomMenu mMenu;
	/**
	 * True while the bottom menu is hidden; onImageDownClick flips it on each tap to show or
	 * dismiss the menu.
	 */
	private boolean mMenuboolean=true;
	/**
	 * Chooses the direction of the like request in addFricirpraise; the code shown here only reads
	 * it, so it stays true.
	 */
	private boolean ispraise=true;
	/**
	 * Runs the delayed refresh check posted in onResume; onDestroy clears its pending callbacks.
	 */
	private Handler mHandler = new Handler();
	/**
	 * 1-based page sent to the server; pull-to-refresh resets it to 1 and load-more adds one.
	 */
	private int page=1;
	private boolean mIsCanLoadMore = true;
	private AudioHelper mAudioHelper;  //音频播放帮助类
	/**
	 * Tab id from the fragment arguments; "2", "3" and "4" each have their own cache and check
	 * time in preferences.
	 */
	private String type="";
	/**
	 * Mode flags for handleCommendList: ADDTYPE caches a fresh server response, and SHOWTYPE
	 * restores the list from the cache.
	 */
	public static final String ADDTYPE = "1";
	public static final String SHOWTYPE = "3";
	private FricirList mFricirbean;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		view=inflater.inflate(R.layout.activity_fricir, container,false);
		mAudioHelper = new AudioHelper(getActivity());
		// The tag passed to play() is the moment's fricirid, so onStart casts it to String and the
		// adapter can mark that row as playing; onStop clears the mark.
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
		// getArguments() must not be null here, and the "type" value decides which cache and check
		// time the fragment uses.
		type=getArguments().getString("type");
		// findView must run before showData, because showData can call checkRefresh on the list
		// view and start a fetch whose callback uses it.
		findView();
		showData();
		return view;
	}
	
	
	@Override
	public void onDestroy() {
		// Drops the delayed refresh posted in onResume so it cannot run after the fragment is
		// destroyed.
		mHandler.removeCallbacksAndMessages(null);
		// Cancels queued requests tagged "plato_normal" so their callbacks do not touch views of a
		// destroyed fragment.
		HttpUtil.getInstance(getActivity()).getRequestQueue().cancelAll("plato_normal");
		super.onDestroy();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	/**
	 * Both branches restore from the cache in SHOWTYPE mode, so startup never waits for the
	 * network when cached JSON exists.
	 */
	private void showData() {
		if (isWifi(getActivity())||checkConnection()) { // 检测是否存在网络
			handleCommendList(type,SHOWTYPE,"");
		}else{
			handleCommendList(type,SHOWTYPE,"");
		}
	}


	/**
	 * Message 100 is the only case handled: it hands mFricirlist to the adapter, creating the
	 * adapter on first use and refreshing it after that.
	 */
	private Handler handler = new Handler() {

		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
			case 100:
				if (mFricirListAdpter == null) {
					mFricirListAdpter = new FricirListAdpter(getActivity(), mFricirlist, true);
					mLv_dynamicdetails.setAdapter(mFricirListAdpter);
				} else {
					// The list reference is passed again because refresh and page-1 responses
					// replace mFricirlist with a new object.
					mFricirListAdpter.setDataSetChanged(mFricirlist);
				}
				// The click listener is set again on every update, so a newly created adapter gets
				// it too.
				mFricirListAdpter.setMomentClickListener(mMomentClickListener);
				break;
			default:
				break;
			}
		}
	};


	  FricirListAdpter.MomentClickListener mMomentClickListener =
	            new FricirListAdpter.MomentClickListener()
	            {
			     // One Intent field is shared by every click handler and overwritten on each tap.
			     Intent mIntent = null;
	                @Override
	                public void onAvatarClick(final FricirList moment)
	                {
	              
	                mIntent = new Intent(getActivity(),UserHomeActivity.class);
					mIntent.putExtra(Extra.USER_ID, moment.getUsernew().getUserid());
					mIntent.putExtra(Extra.USER,moment.getUsernew());
					startActivity(mIntent);
		              
	                }

					@Override
					public void onAudioClick(final FricirList moment) {
						// Only the first file entry is used, so a moment with an empty file list
						// would fail at get(0).
						String url = moment.getFilelistnew().get(0).getFileurl();
						if (!TextUtils.isEmpty(url)) {
							MediaLoader.loadAudio(url, new MediaLoader.OnResponseListener() {

								@Override
								public void onSuccess(String path) {
									// The fricirid is the tag that the AudioHelper listener passes
									// to setPlayingMessageId.
									mAudioHelper.play(path, moment.getFricirnew().getFricirid());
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
					}

					@Override
					public void onPhotoClick(final FricirList moment) {
						mIntent = new Intent(getActivity(), ShowBigImageActivity.class);
						mIntent.putExtra("extra_image",moment.getFilelistnew().get(0).getFileurl());
						startActivity(mIntent);
					}

					@Override
					public void onVideoClick(final FricirList moment) {
						 mIntent = new Intent(getActivity(), PlayVideoActivity.class);
						 mIntent.putExtra("extra_video_path",moment.getFilelistnew().get(0).getFileurl());
						 startActivity(mIntent);
					}

					@Override
					public void onCommentClick(FricirList moment) {
						mIntent=new Intent(getActivity(),MercyDetailsActivity.class);
						// Sends the whole moment with type "2", while onContentClick sends only
						// the fricirid.
						mIntent.putExtra("mFricirbean", moment);
						mIntent.putExtra("type", "2");
						startActivity(mIntent);
					}
					
	                @Override
	                public void onImageDownClick(FricirList moment)
	                {
	                	// The menu is shown and hidden in turn on each click. It is built again
	                	// for the user clicked each time it is shown.
	                	if (mMenuboolean) {
		        			setBottomMenu(moment.getUsernew());
		        			mMenuboolean=false;
		        		}else {
		        			mMenuboolean=true;
		        			mMenu.dismiss();
		        		}
	                }
	                
	                
	                @Override
	                public void onFavoriteClick(FricirList moment)
	                {
	    				// Sends the like or unlike request; the count and flag are changed only
	    				// after the server answers with code "200".
	    				addFricirpraise(moment.getFricirnew());
	                }


					@Override
					public void onContentClick(FricirList moment) {
						mIntent=new Intent(getActivity(),MercyDetailsActivity.class);
						mIntent.putExtra("mFricirid", moment.getFricirnew().getFricirid());
						startActivity(mIntent);
					}


					@Override
					public void onRefresh(int newestMomentCount) {
					}


					@Override
					public void onForwardAudioClick(final FricirList moment) {
						// Forwarded handlers read the file list and id from the shared post in
						// getSharenew(), not from the outer moment.
						String url = moment.getSharenew().getFilelistnew().get(0).getFileurl();
						if (!TextUtils.isEmpty(url)) {
							MediaLoader.loadAudio(url, new MediaLoader.OnResponseListener() {

								@Override
								public void onSuccess(String path) {
									mAudioHelper.play(path, moment.getSharenew().getFricirnew().getFricirid());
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
					}


					@Override
					public void onForwardPhotoClick(final FricirList moment) {
						mIntent = new Intent(getActivity(), ShowBigImageActivity.class);
						mIntent.putExtra("extra_image",moment.getSharenew().getFilelistnew().get(0).getFileurl());
						startActivity(mIntent);
					}


					@Override
					public void onForwardVideoClick(final FricirList moment) {
						 mIntent = new Intent(getActivity(), PlayVideoActivity.class);
						 mIntent.putExtra("extra_video_path",moment.getSharenew().getFilelistnew().get(0).getFileurl());
						 startActivity(mIntent);
					}


					@Override
					public void onForwardContentClick(final FricirList moment) {
						mIntent=new Intent(getActivity(),MercyDetailsActivity.class);
						mIntent.putExtra("mFricirid", moment.getSharenew().getFricirnew().getFricirid());
						startActivity(mIntent);
					}


					@Override
					public void onForwardContentBgClick(FricirList moment) {
						mIntent=new Intent(getActivity(),MercyDetailsActivity.class);
						mIntent.putExtra("mFricirid", moment.getSharenew().getFricirnew().getFricirid());
						startActivity(mIntent);
					}

					@Override
					public void onStartPip(final FricirList moment) {
						// The row position is taken once at tap time; progress updates later
						// refresh that row by this index.
						final int i = mFricirlist.indexOf(moment);
						// Nothing happens when the moment is no longer in the list or when isUp()
						// is true.
						if (i == -1 || moment.isUp()) {
							return;
						}
						if (!moment.isFinish()) {
							// The URL list is built and checked on the io scheduler; the filter
							// passes it on only when some files are still missing, and when all
							// are saved it marks the moment finished and opens the viewer
							// directly.
							Observable
									.just(moment)
									.map(new Func1<FricirList, List<String>>() {
										@Override
										public List<String> call(FricirList fricirList) {
											return getLists(moment);
										}
									}).filter(new Func1<List<String>, Boolean>() {
								@Override
								public Boolean call(List<String> strings) {
									boolean isFinish = FileInfoDao.isFinish(DownLoadManager.INSTANCE.getHelper(), strings);
									if (isFinish) {
										moment.setFinish(isFinish);
										Intent intent = new Intent(getActivity(), ShowPipAcitivity.class);
										intent.putExtra("moment", moment);
										startActivity(intent);
									}
									return !isFinish;
								}
							}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<String>>() {
								@Override
								public void onCompleted() {
								}

								@Override
								public void onError(Throwable e) {
								}

								// onNext runs on the main thread and starts one Glide load per
								// URL, each through a ProgressModelLoader that reports bytes read.
								@Override
								public void onNext(List<String> strings) {
									for (String string : strings) {
										Glide.with(getActivity())
												.using(new ProgressModelLoader(new ProgressUpdate() {
													@Override
													public void notifi(long count, long length, String url) {
														// A file is saved as finished only when all its
														// bytes have arrived, e.g. count 5000 of length
														// 5000; partial progress still updates the moment
														// and redraws its row.
														if (count == length) {
															FileInfoDao.saveDownFile(DownLoadManager.INSTANCE.getHelper(), new FileInfo(url, count, length));
														}
														moment.updata(count, length, url);
														updateView(i);
													}
												}))
												.load(string)
												.into(new SimpleTarget<GlideDrawable>() {
													@Override
													public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
													}
												});
									}
								}
							});
						} else {
							// A moment already marked finished skips the download check and opens
							// the viewer at once.
							Intent intent = new Intent(getActivity(), ShowPipAcitivity.class);
							intent.putExtra("moment", moment);
							startActivity(intent);
						}
					}

					private void updateView(Integer position) {
						mFricirListAdpter.update(position);
					}

					private List<String> getLists(FricirList moment) {
						return DownLoadManager.INSTANCE.getLists(moment);
					}
	            };


	@Override
	public void onResume() {
		super.onResume();
		// The time check runs first; the delayed task then refetches only if the fresh flag is
		// set, clearing the flag first so it triggers a single fetch.
		tenCheckTime();
		mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
               
                if (PreferencesUtils.getIsfresh(getActivity())) {
                	PreferencesUtils.saveIsfresh(getActivity(), false);
                	getFricirlist();
                	Log.e(TAG, "getSendMoments   getSendMoments");
				}
            }
        }, 500);
		
	}


	/**
	 * Refetches tabs "2", "3" and "4" when their last saved fetch time is more than 100 * 1000 ms
	 * (100 seconds) old, e.g. saved at T and now T + 120000 gives 120000 > 100000, so it
	 * refreshes; any other type never refreshes here.
	 */
	private void tenCheckTime() {
		
			if ("2".equals(type)) {
				if ((System.currentTimeMillis() - PreferencesUtils.getAttentionCheckInTime(getActivity())) > 100 * 1000) {
					mLv_dynamicdetails.checkRefresh(); // 检测是否需要刷新页面数据
					getFricirlist();
				}
			}else if ("3".equals(type)) {
				if ((System.currentTimeMillis() - PreferencesUtils.getPraiseCheckTime(getActivity())) > 100 * 1000) {
					mLv_dynamicdetails.checkRefresh(); // 检测是否需要刷新页面数据
					getFricirlist();
				}
			}else if ("4".equals(type)) {
				if ((System.currentTimeMillis() - PreferencesUtils.getHotCheckInTime(getActivity())) > 100 * 1000) {
					mLv_dynamicdetails.checkRefresh(); // 检测是否需要刷新页面数据
					getFricirlist();
				}
			}
		
	}


	private void findView() {
		mLv_dynamicdetails=(CustomListView) view.findViewById(R.id.mLv_dynamicdetails);

		mLv_dynamicdetails.setOnRefreshListener(new CustomListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
            	// A refresh starts again from page 1 with an empty list, so the response replaces
            	// the old items instead of adding to them.
            	page=1;
            	mFricirlist=new ArrayList<FricirList>();
            	getFricirlist();
            }
        });
		
		
		mLv_dynamicdetails.setOnLoadListener(new CustomListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
            	page=page+1;// 执行加载更多滴工作
				getFricirlist();
			}
        });
        
        
        // mIsCanLoadMore starts true, so load-more is on until a response turns it off through
        // setCanLoadMore.
        if (mIsCanLoadMore) {
        	// 设置是否支持自动加载更多
        	mLv_dynamicdetails.setAutoLoadMore(true);
        	// 设置是否需要加载更多按钮
        	mLv_dynamicdetails.setCanLoadMore(true);
		}else {
	        // 设置是否支持自动加载更多
			mLv_dynamicdetails.setAutoLoadMore(false);
			// 设置是否需要加载更多按钮
			mLv_dynamicdetails.setCanLoadMore(false);
		}

		mLv_dynamicdetails.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Positions whose adapter item is null are ignored.
				if (parent.getAdapter().getItem(position) == null) {
					return;
				}
				// The tapped item is kept in the mFricirbean field and sent whole to the details
				// screen.
				mFricirbean = (FricirList) parent.getAdapter().getItem(position);
				Intent mIntent=new Intent(getActivity(),MercyDetailsActivity.class);
				mIntent.putExtra("mFricirbean", mFricirbean);
				startActivity(mIntent);
				
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
		// Audio stops when the fragment leaves the foreground; onDestroyView releases it again.
		mAudioHelper.release();
	}


	/**
	 * Builds a new BottomMenu for the given user each time and stores it in mMenu, which
	 * onImageDownClick later dismisses.
	 */
	public		void setBottomMenu(final UserNew usernew){
		{
			mMenu = new BottomMenu(getActivity());
			Log.e("", "getIsfollow    ===   "+usernew.getIsfollow());
			// The follow button appears only when isfollow is not "1", so a null or unknown value
			// still shows it; the chat button always appears.
			if (!"1".equals(usernew.getIsfollow())) {// 0表示未关注，1表示已关注
				mMenu.addButton("关注",new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						handleAdd_Follow(usernew);
						mMenu.dismiss();
					}
				});
			}
			mMenu.addButton("聊一下", new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					
					final Intent mIntent = new Intent(getActivity(), ChatActivity.class);
					mIntent.putExtra("extra_peer_user_id", "" + usernew.getUserid());
					startActivity(mIntent);
					mMenu.dismiss();
				}
			});
		}
		
		// The menu is anchored at the bottom of the list view.
		mMenu.showAtLocation((View) view.findViewById(R.id.mLv_dynamicdetails), Gravity.BOTTOM, 0, 0);

	} 
	/**
	 * 添加关注
	 */
	private void handleAdd_Follow(final UserNew usernew) {
		Map<String, String> params = new HashMap<String, String>();
		// No request is sent when the user id is empty, and the menu still closes.
		if (!TextUtils.isEmpty(usernew.getUserid())) {
			params.put("friendid", usernew.getUserid());
			HttpHelper.post(getActivity(), Resource.ADD_FOLLOW, params, new HttpHelper.HttpCallback() {
				@Override
				public void onSuccess(Response response) {
					// 获取关注数并本地缓存
					String follownum = response.getItemInVal(true,"follownum");
					// The follow count returned by the server is written into the cached current
					// user.
					updateUserFollownum(follownum);
					Log.e("", "follownum   ==  "+follownum);
					showToast("关注成功！");
				}

				@Override
				public void onError(String e) {
				}
			});
		}
	}

	/**
	 * Reads the current user, sets the new follow count and saves the whole user back.
	 */
	private void updateUserFollownum(String Follownum) {
		final UserNew UserNew1 = EntityContext.getInstance().getCurrentUser(getActivity());
		UserNew1.setFollownum(Follownum);
		EntityContext.getInstance().saveCurrentUser(getActivity(), UserNew1);
	}
	
	/**
	 * 对动态喜欢或取消喜欢
	 * @param mFricirNew
	 */
	private void addFricirpraise(final FricirNew mFricirNew) {
		Map<String,String> params=new HashMap<String, String>();
		params.put("fricirid", mFricirNew.getFricirid());
		Log.e("", "getIspraise   ====  "+mFricirNew.getIspraise());
		// With ispraise true, an item flagged "1" sends -1 and an item flagged "0" sends 1; any
		// other flag sends no ispraise parameter.
		if ("1".equals(mFricirNew.getIspraise())) {
			if (ispraise) {
				params.put("ispraise", "-1");
			}else{
				params.put("ispraise", "1");
			}
		}else if ("0".equals(mFricirNew.getIspraise())) {
			if (ispraise) {
				params.put("ispraise", "1");
			}else{
				params.put("ispraise", "-1");
			}
		}
		HttpHelper.post(getActivity(),Resource.ADDFRICIRPRAISE, params, new HttpHelper.HttpCallback() {
			
			@Override
			public void onSuccess(Response response) {
				// The count is changed only on code "200", e.g. flag "1" with praisenum "7"
				// becomes "6" with flag "0", and flag "0" with "7" becomes "8" with flag "1".
				if ("200".equals(response.getCode())) {
					if (mFricirNew.getIspraise().equals("1")) {
						if (ispraise) {
							mFricirNew.setPraisenum((Integer.parseInt(mFricirNew.getPraisenum())-1)+"");
							mFricirNew.setIspraise("0");
						}else{
							mFricirNew.setPraisenum((Integer.parseInt(mFricirNew.getPraisenum())+1)+"");
							mFricirNew.setIspraise("1");
						}
					}else if (mFricirNew.getIspraise().equals("0")) {
						if (ispraise) {
							mFricirNew.setPraisenum((Integer.parseInt(mFricirNew.getPraisenum())+1)+"");
							mFricirNew.setIspraise("1");
						}else{
							mFricirNew.setPraisenum((Integer.parseInt(mFricirNew.getPraisenum())-1)+"");
							mFricirNew.setIspraise("0");
						}
					}
					// The change was made on the FricirNew object inside the list, so re-sending
					// mFricirlist redraws the new count.
					mFricirListAdpter.setDataSetChanged(mFricirlist);
					
				}
			}
			
			@Override
			public void onError(String error) {
			}
		});
		
	}

	@Override
	public void onDestroyView() {
		mAudioHelper.release();
		super.onDestroyView();
	}


	/**
	 * Posts the current page and type; list indicators are reset on both success and error, so the
	 * spinner never stays stuck.
	 */
	private void getFricirlist() {
		Map<String,String> params=new HashMap<String, String>();
		params.put("page", page+"");
		params.put("type", type);
		HttpHelper.post(getActivity(),Resource.GETFRICIRLIST, params, new HttpHelper.HttpCallback() {
			
			@Override
			public void onSuccess(Response response) {
				Log.e("", "getValue   ===== "+response.getValue());
				if(!TextUtils.isEmpty(response.getValue())){
					
					// The raw response is cached and its time saved before parsing.
					handleCommendList(type,ADDTYPE,response.getValue());
					// handleCommendList sends no further request for this response. Any exception
					// in handleCommendList is caught and only logged.
					List<FricirList> mFricirbean=response.parseValToList(FricirList.class);
					Log.e("", "mFricirbean   ===  "+mFricirbean.size());
					if(mFricirbean.size()>0){
						// On page 1 the list is replaced, the new-moment count is reset to 0 and
						// the first item's id is saved as the newest local moment.
						if (page == 1) {
							mFricirlist = new ArrayList<FricirList>();
							 PreferencesUtils.setNewMoment(getActivity(), 0);
							 PreferencesUtils.setLocalNewestMomentId(getActivity(), mFricirbean.get(0).getFricirnew().getFricirid());
						}
						// A full page of 20 or more keeps load-more on, e.g. 20 items allow
						// another page while 12 items stop it.
						if (mFricirbean.size() >= 20) {
							setCanLoadMore(true);
						} else {
							setCanLoadMore(false);
						}
						// Each item's user is written to the local database, and the helper is
						// closed after the loop.
						DatabaseHelper dbHelper = new DatabaseHelper(getActivity());
						 for (FricirList mFricir : mFricirbean) { 
							 mFricirlist.add(mFricir);
							 UserDao.updateUser(dbHelper, mFricir.getUsernew());
							}
						dbHelper.close();
					}else{
						// An empty page turns load-more off but keeps the current list.
						setCanLoadMore(false);
					}
					
					 // An empty response value skips this, so the adapter is not updated.
					 handler.sendEmptyMessage(100);
				}
				mLv_dynamicdetails.onRefreshComplete();
				mLv_dynamicdetails.onLoadMoreComplete();
			}
			
			@Override
			public void onError(String error) {
				mLv_dynamicdetails.onRefreshComplete();
				mLv_dynamicdetails.onLoadMoreComplete();
				Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
			}
		});
	}


	/**
	 * Keeps the field and both list-view switches in step.
	 */
	private void setCanLoadMore(boolean loadMore) {
		mIsCanLoadMore = loadMore;
		mLv_dynamicdetails.setCanLoadMore(loadMore);
		mLv_dynamicdetails.setAutoLoadMore(loadMore);
	}
	
	

	/**
	 * On ADDTYPE, saves the fetch time and raw JSON for tabs "2", "3" and "4", then shows
	 * mFricirlist if it has entries. Otherwise it restores mFricirlist from the saved JSON for the
	 * tab. When restoring, an empty list leads to checkRefresh() and a network fetch, so a tab with no
	 * cache loads from the server on first show.
	 */
	private void handleCommendList(String mType,String mAddtype,String mStrjson) {
		try {
			if (!TextUtils.isEmpty(mAddtype)&& mAddtype.equals(ADDTYPE)) {
				if ("2".equals(mType)) {
					PreferencesUtils.saveAttentionCheckInTime(getActivity(), System.currentTimeMillis());
					PreferencesUtils.saveMomentNums(getActivity(), "0");
					PreferencesUtils.saveAttention(getActivity(), mStrjson);
				}else if ("3".equals(mType)) {
					PreferencesUtils.savePraiseCheckTime(getActivity(),System.currentTimeMillis());
					PreferencesUtils.saveMyPraise(getActivity(), mStrjson);
				}else if ("4".equals(mType)) {
					PreferencesUtils.saveHotCheckTime(getActivity(), System.currentTimeMillis());
					PreferencesUtils.saveHotRecommend(getActivity(), mStrjson);
				}
			}else{
				if ("2".equals(mType)) {
					if (!TextUtils.isEmpty(PreferencesUtils.getAttention(getActivity()))) {
						mFricirlist = JSON.parseArray(PreferencesUtils.getAttention(getActivity()) ,FricirList.class);
					}
				}else if ("3".equals(mType)) {
					if (!TextUtils.isEmpty(PreferencesUtils.getMyPraise(getActivity()))) {
						mFricirlist = JSON.parseArray(PreferencesUtils.getMyPraise(getActivity()) ,FricirList.class);
					}
				}else if ("4".equals(mType)) {
					if (!TextUtils.isEmpty(PreferencesUtils.getHotRecommend(getActivity()))) {
						mFricirlist = JSON.parseArray(PreferencesUtils.getHotRecommend(getActivity()) ,FricirList.class);
					}
				}
			}
			// In ADDTYPE mode an empty list never starts a fetch, because only the restore path
			// falls through to checkRefresh and getFricirlist.
			if(mFricirlist.size()>0){
				handler.sendEmptyMessage(100);
			}else if (!ADDTYPE.equals(mAddtype)){
				mLv_dynamicdetails.checkRefresh(); // 检测是否需要刷新页面数据
				getFricirlist();
			}
		} catch (Exception e) {
			// Errors such as bad cached JSON are only logged, so the list keeps its previous
			// content.
			Log.e(TAG, "handleQueryCommendList   ===  "+e);
		}
	}
}

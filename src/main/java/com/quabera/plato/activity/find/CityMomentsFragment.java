/*
 * Shows a paged list of same-city voice posts, keeping the current page cached in a local database
 * table as rows marked with the current user's id and type "3". getFriendsList(type, city, flag)
 * posts the page number, page size, type and city to the server. On success it rewrites the cache
 * when the page is 1, appends the rows to dlist, and posts message 100 to the handler. The handler
 * then rebuilds the title bar and creates or refreshes the adapter. The adapter's callbacks feed
 * the praise-toggle overload of getFriendsList and the AudioLoader → playAudio path, which shares
 * the single mMediaPlayer field.
 */
package com.quabera.plato.activity.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.quabera.plato.R;
import com.quabera.plato.activity.BaseFragment;
import com.quabera.plato.activity.MainActivity;
import com.quabera.plato.adapters.RecommendListAdpter;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.entity.DynamicList;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.net.AudioLoader;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.ButtonPaoPao;
import com.quabera.plato.view.CustomListView;
import com.quabera.plato.view.PlatoTitleBar;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 同城留声
 */
public class CityMomentsFragment extends BaseFragment {
	private View view ;
	private PlatoTitleBar mTitleBar;
	/**
	 * Rows currently shown; replaced with a fresh list whenever page 1 is reloaded, and appended
	 * to by later pages.
	 */
	private List<DynamicList> dlist = new ArrayList<DynamicList>();
	private RecommendListAdpter recommendListAdpter;
	private CustomListView lv_dynamiclist;
	/**
	 * Requested page size; getFriendsList treats a reply of at least 20 rows as a full page that
	 * may have more after it.
	 */
	private static String PAGESIZE = "20";
	private DatabaseHelper mDbHelper;
	private MediaPlayer mMediaPlayer;
	private AudioLoader loader = null;
	/**
	 * Bubble whose audio is playing, so a second tap on the same bubble stops playback instead of
	 * restarting it.
	 */
	private ButtonPaoPao mViewCurrentPlaying;
	/**
	 * Not reassigned in this class, so the praise overload always sends and applies the opposite
	 * of the post's current state.
	 */
	private boolean ispraise = true;
	private boolean iszuire = false;
	private boolean istongcheng = true;
	/**
	 * Mirrors the list view's load-more flags through setCanLoadMore.
	 */
	private boolean mIsCanLoadMore = true;
	/**
	 * Static, so its value is shared by every instance of this fragment; it is reset to 1 before
	 * each full reload and raised by one for each load-more.
	 */
	private static int PAGE = 1;
	/**
	 * Sent as the request type; each city-choosing branch below first tests "4".endsWith(type),
	 * which holds for "4".
	 */
	private String type = "4";
	/**
	 * Set only from the city picker result; it starts empty, so until a city is picked the
	 * branches fall through to the saved preference city.
	 */
	private String city = "";
	 public static String ACTION_MOMENTS = "momentsnum";
	
	private DynamicList dynamic;// 动态的详情

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		setActivityBackgroundRes(R.drawable.bg_setting);
		view = inflater.inflate(R.layout.activity_recommendlist, container,
				false); 

		mDbHelper = new DatabaseHelper(getActivity());

		findView();
		// Cached rows for this user are shown at once; upDate then clears them and fetches page 1
		// so the cache is replaced by fresh data.
		try {
			dlist = mDbHelper.getDynamicListDao().queryBuilder().where()
					.eq("myid", EntityContext.getInstance().getUserId(getActivity())).and()
					.eq("type", "3").query();
			if (dlist.size() > 0) {

				recommendListAdpter = new RecommendListAdpter(getActivity(),
						dlist, istongcheng, iszuire);
				lv_dynamiclist.setAdapter(recommendListAdpter);
				recommendListAdpter
						.setIspraiselistener(new RecommendListAdpter.ReIspraiseListener() {

							@Override
							public void onItemClick(DynamicList dynamiclist) {
								getFriendsList(dynamiclist);
							}
						});
				
				
				recommendListAdpter
				.setRemMediaPlayerListener(new RecommendListAdpter.RemMediaPlayerListener() {
		
					@Override
					public void onMediaPlayerItemClick(
							final ButtonPaoPao bt_audio, DynamicList dynamicList) {
							// The voice file is fetched through AudioLoader, and its local path is
							// then handed to playAudio; a load error is ignored.
							loader = new AudioLoader();
							loader.getAudio(dynamicList.getVoiceurl(),
							new AudioLoader.OnResponseListener() {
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

				upDate();

			} 
		else {

			// With no cache and no connection nothing is requested, and the list stays empty.
			if (checkConnection() || isWifi(getActivity())) {

					// A city ending in "全部" sends an empty city, a non-empty city is sent as is,
					// otherwise the preference city from PreferencesUtils.ScreeningsCity is used;
					// the same choice recurs wherever a list is fetched.
					if ("4".endsWith(type) && !TextUtils.isEmpty(city)
							&& city.endsWith("全部")) {
						getFriendsList(type, "",true);
					} else if ("4".endsWith(type)&& !TextUtils.isEmpty(city)) {
						getFriendsList(type, city,true);
					} else 
						getFriendsList(type, PreferencesUtils.ScreeningsCity(getActivity()),true);
				

			}

		}

		} catch (SQLException e) {
			e.printStackTrace();
		}
		return view;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		StatService.onPageEnd(getActivity(), "page_moments");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels queued requests tagged "plato_normal" so their callbacks do not touch views
		// after the fragment is gone.
		HttpUtil.getInstance(getActivity()).getRequestQueue()
				.cancelAll("plato_normal");
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}

	/**
	 * Builds "[地点] " + city and covers its first four characters, "[地点]", with the location icon;
	 * for example "北京" becomes icon, space, "北京". An empty city yields an empty string with no
	 * span.
	 */
	private CharSequence handleLocationDisplay(String city) {
		SpannableString spannableString = null;
		if (TextUtils.isEmpty(city)) {
			spannableString = new SpannableString("");
		} else {
			String value = "[地点] " + city;
			spannableString = new SpannableString(value);
			Drawable icon = getActivity().getResources().getDrawable(
					R.drawable.icon_title_location);
			icon.setBounds(0, 0, icon.getIntrinsicWidth(),
					icon.getIntrinsicHeight());
			ImageSpan imgSpan = new ImageSpan(icon, ImageSpan.ALIGN_BASELINE);
			spannableString.setSpan(imgSpan, 0, 4,
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		}
		return spannableString;
	}

	private void playAudio(final ButtonPaoPao viewAudio, String audioPath) {
		try {
			// A tap while audio is playing stops and frees the player first; if the tap was on the
			// bubble already playing, the method returns here, so the tap works as a stop toggle.
			if ((null != mMediaPlayer) && mMediaPlayer.isPlaying()) {
				mMediaPlayer.stop();
				mMediaPlayer.release();
				mMediaPlayer = null;

				if (null != mViewCurrentPlaying) {
					mViewCurrentPlaying.setIsPaused(false);

					if (mViewCurrentPlaying.equals(viewAudio)) {
						return;
					}
				}
			}
		} catch (IllegalStateException e) {
			Log.e("audio", "IllegalStateException", e);
			mMediaPlayer.release();
			mMediaPlayer = null;
		}

		if (null == mMediaPlayer) {
			mMediaPlayer = new MediaPlayer();
		}
		getActivity();
		final AudioManager audioManager = (AudioManager) getActivity()
				.getSystemService(Context.AUDIO_SERVICE);
		// With the earpiece preference set, audio goes to the call stream in in-call mode with the
		// speaker off; otherwise it goes to the ring stream through the speaker in normal mode.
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
			// On completion the audio mode goes back to normal, the player is freed and the bubble
			// is reset, so the next tap builds a new player.
			mMediaPlayer
					.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {
							mViewCurrentPlaying = null;
							audioManager.setMode(AudioManager.MODE_NORMAL);
							mMediaPlayer.release();
							mMediaPlayer = null;
							viewAudio.setIsPaused(false);
						}
					});
			// Preparation is asynchronous; playback starts only in onPrepared, which also records
			// the bubble as the one now playing.
			mMediaPlayer.prepareAsync();
			mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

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

	/**
	 * Clears this user's cached type "3" rows, resets paging, and requests page 1 with the same
	 * city choice as the constructor path.
	 */
	private void upDate() {

		try {
			dlist = mDbHelper.getDynamicListDao().queryBuilder().where()
					.eq("myid", EntityContext.getInstance().getUserId(getActivity())).and()
					.eq("type", "3").query();
			mDbHelper.getDynamicListDao().delete(dlist);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
			PAGE = 1;
			dlist = new ArrayList<DynamicList>();

		if ("4".endsWith(type) && !TextUtils.isEmpty(city)
				&& city.endsWith("全部")) {
			getFriendsList(type, "",true);

		} else if ("4".endsWith(type) && !TextUtils.isEmpty(city)) {
			getFriendsList(type, city,true);

		} else if ("4".endsWith(type)) {
			getFriendsList(type, PreferencesUtils.ScreeningsCity(getActivity()),true);
		}

	}

	private void findView() {

		mTitleBar = (PlatoTitleBar) view.findViewById(R.id.view_title);

		lv_dynamiclist = (CustomListView) view.findViewById(R.id.lv_dynamiclist);
		
		// Pull-to-refresh drops the cache, resets PAGE to 1 and reloads with flag true, so a
		// failure will not roll back the page number.
		lv_dynamiclist.setOnRefreshListener(new CustomListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				setEvent("event_moments_more", "留声加载");
				try {
					dlist = mDbHelper.getDynamicListDao().queryBuilder().where()
							.eq("myid", EntityContext.getInstance().getUserId(getActivity())).and()
							.eq("type", "3").query();
					mDbHelper.getDynamicListDao().delete(dlist);
				} catch (SQLException e) {
					e.printStackTrace();
				}
				
					PAGE = 1;
					dlist = new ArrayList<DynamicList>();
	
	
				if ("4".endsWith(type) && !TextUtils.isEmpty(city)
						&& city.endsWith("全部")) {
					getFriendsList(type, "",true);
	
				} else if ("4".endsWith(type) && !TextUtils.isEmpty(city)) {
					getFriendsList(type, city,true);
	
				} else if ("4".endsWith(type)) {
					getFriendsList(type, PreferencesUtils.ScreeningsCity(getActivity()),true);
				}
	
			
			}
		});
		// Load-more raises PAGE before requesting with flag false; onError lowers it again if the
		// request fails.
		lv_dynamiclist.setOnLoadListener(new CustomListView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				setEvent("event_moments_more", "留声加载");
				PAGE = PAGE+1;
				if ("4".endsWith(type) && !TextUtils.isEmpty(city)
						&& city.endsWith("全部")) {
					getFriendsList(type, "", false);

				} else if ("4".endsWith(type) && !TextUtils.isEmpty(city)) {
					getFriendsList(type, city, false);

				} else if ("4".endsWith(type)) {
					getFriendsList(type, PreferencesUtils.ScreeningsCity(getActivity()),
							false);
				}
			
			}
		});
		// At this point mIsCanLoadMore still holds its initial true unless a response has already
		// changed it.
		if (mIsCanLoadMore) {
			lv_dynamiclist.setAutoLoadMore(true);
			lv_dynamiclist.setCanLoadMore(true);
		} else {
			lv_dynamiclist.setAutoLoadMore(false);
			lv_dynamiclist.setCanLoadMore(false);
		}

		mTitleBar.clearLeftButton();
		mTitleBar.addLeftButton(R.drawable.icon_back);
		mTitleBar.setTitle("同城留声");
		mTitleBar.clearRightButton();
		// Back returns to the moments screen through MainActivity.openMoments(3) and frees any
		// player so audio does not continue.
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				((MainActivity) getActivity()).openMoments(3);
				if (mMediaPlayer != null) {
					mMediaPlayer.release();
					mMediaPlayer = null;
				}
			}
		});

		// Title shows "洞穴" when the saved city is a suffix of "柏拉图洞穴", the full name up to five
		// characters, and otherwise the first four characters plus "..."; for example, a
		// six-character name shows four characters and "...".
		if (!TextUtils.isEmpty(PreferencesUtils.ScreeningsCity(getActivity()))) {

			if ("柏拉图洞穴".endsWith(PreferencesUtils.ScreeningsCity(getActivity()))) {
				mTitleBar.addRightButton(handleLocationDisplay("洞穴"));
			} else if (
					PreferencesUtils.ScreeningsCity(getActivity()).length() <= 5) {
				mTitleBar.addRightButton(handleLocationDisplay(PreferencesUtils.ScreeningsCity(getActivity())));

				} else {
					mTitleBar.addRightButton(handleLocationDisplay(
							PreferencesUtils.ScreeningsCity(getActivity()).substring(0, 4) + "..."));

			}
		}
		mTitleBar.setRightBtnClickListener(cityOnclik);
		
		lv_dynamiclist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Opens the detail screen for the tapped post, passing its id as the "Fricirid"
				// extra.
				if (((DynamicList) parent.getAdapter().getItem(position)) != null) {
					dynamic = (DynamicList) parent.getAdapter()
							.getItem(position);
					if(dynamic != null){
						
						Intent intent = new Intent(getActivity(),MomentsDetailsActivity.class);
						intent.putExtra("Fricirid", dynamic.getFricirid());
						startActivity(intent);
					}
				}
			}
		});
	}

	/**
	 * Opens the city picker with request code 100; the chosen city comes back through
	 * onActivityResult.
	 */
	private View.OnClickListener cityOnclik = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			Intent intent = new Intent(getActivity(),
					CitySelestActivity.class);
			startActivityForResult(intent, 100);
		}
	};
	@Override  
	public void onActivityResult(int requestCode, int resultCode, Intent data) {  
		
	    super.onActivityResult(requestCode, resultCode, data);  
	    // Only a successful pick is handled; the result's "city" extra becomes the filter and page
	    // 1 is reloaded after the cached rows are deleted.
	    if (resultCode == getActivity().RESULT_OK) {  
	    	Log.e(TAG, "RESULT_OK"+"     ====    "+"RESULT_OK");

	    	
	    	try {
	    		List<DynamicList> alllist = mDbHelper.getDynamicListDao().queryBuilder().where()
						.eq("myid", EntityContext.getInstance().getUserId(getActivity())).and()
						.eq("type", "3").query();
				Log.e(TAG, "alllist.size()"+"    ===     "+alllist.size());
				mDbHelper.getDynamicListDao().delete(alllist);
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
	    	
	    	 city = data.getStringExtra("city");
	    	
	    	mTitleBar.addRightButton(handleLocationDisplay(city));
	    	PAGE = 1;
			dlist.clear();
			dlist = new ArrayList<DynamicList>();

if ("4".endsWith(type) && !TextUtils.isEmpty(city)
		&& city.endsWith("全部")) {
	getFriendsList(type, "",true);

} else if ("4".endsWith(type) && !TextUtils.isEmpty(city)) {
	getFriendsList(type, city,true);

} else if ("4".endsWith(type)) {
	getFriendsList(type, PreferencesUtils.ScreeningsCity(getActivity()),true);
}
	    }  
	} 


	 /**
	  * Message 100 is sent after every list response and after a successful praise; it redraws the
	  * title city from the saved preference and rebinds the adapter and its callbacks to the
	  * current dlist.
	  */
	 private Handler handler = new Handler() {
			@Override
			public void dispatchMessage(Message msg) {
				switch (msg.what) {
				case 100://同城留声列表
					Log.e(TAG, "dlist.size()"+"     ====   "+dlist.size());
					if (!TextUtils.isEmpty(PreferencesUtils.ScreeningsCity(getActivity()))) {
						mTitleBar.clearRightButton();

						if ("柏拉图洞穴".endsWith(PreferencesUtils.ScreeningsCity(getActivity()))) {
							mTitleBar.addRightButton(handleLocationDisplay("洞穴"));
						} else if (
								PreferencesUtils.ScreeningsCity(getActivity()).length() <= 5) {
							
								mTitleBar.addRightButton(handleLocationDisplay(PreferencesUtils.ScreeningsCity(getActivity())));
								Log.e(TAG, "alllist.size()"+"    ===     "+"<= 5");
								
							}else{
								
								Log.e(TAG, "alllist.size()"+"    ===    "+"... ");
								mTitleBar.addRightButton(handleLocationDisplay(
										PreferencesUtils.ScreeningsCity(getActivity()).substring(0, 4) + "..."));
							}
					}

					mTitleBar.setRightBtnClickListener(cityOnclik);
					
					// The adapter is created on the first response; later responses pass PAGE and
					// the whole dlist to setData and refresh the view.
					if (recommendListAdpter == null) {
						recommendListAdpter = new RecommendListAdpter(
								getActivity(), dlist, istongcheng, iszuire);
						lv_dynamiclist.setAdapter(recommendListAdpter);

					} else {
						recommendListAdpter.setData(PAGE,dlist, istongcheng,iszuire);
						recommendListAdpter.notifyDataSetChanged();
					}
					
					
					mTitleBar
							.setLeftBtnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									((MainActivity) getActivity()).openMoments(3);
									if (mMediaPlayer != null) {
										mMediaPlayer.release();
										mMediaPlayer = null;
									}
								}
							});
					// Listeners are set again on each message, so an adapter created here gets the
					// same praise and audio callbacks as one made in onCreateView.
					recommendListAdpter
							.setIspraiselistener(new RecommendListAdpter.ReIspraiseListener() {

								@Override
								public void onItemClick(DynamicList dynamiclist) {
									getFriendsList(dynamiclist);
								}
							});
					
					recommendListAdpter.setRemMediaPlayerListener(new RecommendListAdpter.RemMediaPlayerListener() {
						
						@Override
						public void onMediaPlayerItemClick(
								final ButtonPaoPao bt_audio, DynamicList dynamicList) {
								loader = new AudioLoader();
								loader.getAudio(dynamicList.getVoiceurl(),
								new AudioLoader.OnResponseListener() {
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
					break;

				default:
					break;
				}

			};
		};
	/**
	 * Fetches one page for the given type and city; falg is true for a full reload and false for
	 * load-more, and only affects the page rollback in onError.
	 */
	private void getFriendsList(String type, String city, final  boolean falg) {

		Map<String, String> params = new HashMap<String, String>();
		params.put("page", PAGE + "");
		params.put("pagesize", PAGESIZE);
		params.put("type", type);
		params.put("city", city);

		HttpHelper.post(getActivity(), Resource.GETFRICIRLIST, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						Log.e(TAG,"getValue"+"    ==     "+response.getValue());
						// An empty body is treated as no more data, but message 100 is still sent
						// so the view shows the current list.
						if (!TextUtils.isEmpty(response.getValue())) {
							try {
								PreferencesUtils.saveSendMoments(getActivity(), false);

								List<DynamicList> alllist = response
										.parseValToList(DynamicList.class);
								Log.e(TAG, "PAGE"+"    =onSuccess=  "+"alllist"+"   PAGE"+"        =    "+alllist.size());
								if (alllist.size() > 0) {
									// A full page of 20 or more keeps load-more on; for example 20
									// rows enable it and 13 disable it.
									if (alllist.size() >= 20) {
										setCanLoadMore(true);
									} else {
										setCanLoadMore(false);
									}
							
									
									// Page 1 replaces both the cache and dlist; later pages only
									// append.
									if( PAGE == 1){
										try {
											dlist = mDbHelper.getDynamicListDao().queryBuilder().where()
													.eq("myid", EntityContext.getInstance().getUserId(getActivity())).and()
													.eq("type", "3").query();
											mDbHelper.getDynamicListDao().delete(dlist);
										} catch (SQLException e) {
											e.printStackTrace();
										}
										dlist = new ArrayList<DynamicList>();
									}
									
									// Each row is tagged with the user id and type "3" before it
									// is inserted, which is what the cache queries elsewhere
									// select on.
									for (DynamicList dynamiclist : alllist) {
										dynamiclist.setMyid(EntityContext.getInstance().getUserId(getActivity()));
										dynamiclist.setType("3");
										mDbHelper.getDynamicListDao().create(dynamiclist);

										dlist.add(dynamiclist);
									}
								} else {
									setCanLoadMore(false);
								}
								Log.e(TAG, "PAGE"+"    =onSuccess=  "+"dlist"+"   PAGE"+"        =    "+dlist.size());

							} catch (SQLException e) {
								e.printStackTrace();
							}
							Message msg = Message.obtain();
							msg.what = 100;
							handler.sendMessage(msg);
						} else {
							setCanLoadMore(false);
							Message msg = Message.obtain();
							msg.what = 100;
							handler.sendMessage(msg);
						}
						// Both indicators are ended because the same callback serves refresh and
						// load-more.
						lv_dynamiclist.onRefreshComplete();
						lv_dynamiclist.onLoadMoreComplete();
					}

					@Override
					public void onError(String error) {

						Toast.makeText(getActivity(), "亲，网络不好哟！",
								Toast.LENGTH_SHORT).show();

						// A failed load-more undoes the page increment; for example PAGE 3 goes
						// back to 2, so the next load-more asks for page 3 again.
						if (!falg && PAGE > 1) {
							PAGE = PAGE - 1;
						}
						lv_dynamiclist.onRefreshComplete();
						lv_dynamiclist.onLoadMoreComplete();
						dismissProgress();
					}
				});
	}
	
	/**
	 * Keeps the field and both list view flags in step so auto-loading stops once a short or empty
	 * page arrives.
	 */
	private void setCanLoadMore(boolean canLoadMore) {
		mIsCanLoadMore = canLoadMore;
		lv_dynamiclist.setCanLoadMore(canLoadMore);
		lv_dynamiclist.setAutoLoadMore(canLoadMore);
	}

	/**
	 * Toggles the praise state of one post on the server; with ispraise true, a post marked "1"
	 * sends "-1" and one marked "-1" sends "1", and any other value sends no ispraise parameter.
	 */
	private void getFriendsList(final DynamicList dynamiclist) {

		Map<String, String> params = new HashMap<String, String>();
		params.put("fricirid", dynamiclist.getFricirid());
		Log.e("", "getIspraise"+"   ===   "+dynamiclist.getIspraise());
		if ("1".equals(dynamiclist.getIspraise())) {
			if (ispraise == true) {
				params.put("ispraise", "-1");
			} else {
				params.put("ispraise", "1");
			}
		} else if ("-1".equals(dynamiclist.getIspraise())) {
			if (ispraise == true) {
				params.put("ispraise", "1");
			} else {
				params.put("ispraise", "-1");
			}
		}

		HttpHelper.post(getActivity(), Resource.ADDFRICIRPRAISE, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						// The test passes when "200" ends with the response code, as for "200";
						// only then is the local row updated.
						if ("200".endsWith(response.getCode())) {
							// The local count moves with the state; for example a post marked "1"
							// with count "5" becomes "-1" with count "4".
							if(dynamiclist.getIspraise().equals("1")){
								if(ispraise == true){
									dynamiclist.setPraisenum(Integer.parseInt(dynamiclist.getPraisenum())-1+"");
									dynamiclist.setIspraise("-1");
									Log.e("", "getIspraise"+"   =ispraise=="+"   "+dynamiclist.getIspraise());

									
								}else{
									dynamiclist.setPraisenum(Integer.parseInt(dynamiclist.getPraisenum())+1+"");
									dynamiclist.setIspraise("1");
									Log.e("", "getIspraise"+"   =ispraise=="+"   "+dynamiclist.getIspraise());

									
								}
							}else if(dynamiclist.getIspraise().equals("-1")){
								if(ispraise == true){
									dynamiclist.setPraisenum(Integer.parseInt(dynamiclist.getPraisenum())+1+"");
									dynamiclist.setIspraise("1");
								}else{
									dynamiclist.setPraisenum(Integer.parseInt(dynamiclist.getPraisenum())-1+"");
									dynamiclist.setIspraise("-1");
								}
							}
							// On the first page the list is also fetched again from the server so
							// counts match the server; on later pages only the locally changed row
							// is redrawn.
							if(PAGE == 1){
								if ("4".endsWith(type) && !TextUtils.isEmpty(city)
										&& city.endsWith("全部")) {
									getFriendsList(type, "",true);

								} else if ("4".endsWith(type) && !TextUtils.isEmpty(city)) {
									getFriendsList(type, city,true);

								} else if ("4".endsWith(type)) {
									getFriendsList(type, PreferencesUtils.ScreeningsCity(getActivity()),true);
								}
							}
							Message msg = Message.obtain();
							msg.what = 100;
							handler.sendMessage(msg);
						}

					}

					// Failures are ignored, so the row keeps its old praise state and count.
					@Override
					public void onError(String error) {
					

					}
				});
	}

									
}

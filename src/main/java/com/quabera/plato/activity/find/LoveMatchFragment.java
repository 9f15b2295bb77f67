/*
 * Shows a paged list of matched users filtered by screening settings, with a local database cache
 * of rows tagged with the current user's id. On creation the cached rows are shown if there are
 * any; otherwise page 1 is requested from the server. Each successful response saves new rows to
 * the cache, appends them to ulist and posts message 100 to the handler, which either refreshes
 * the current adapter or builds a new one and rewires voice playback. Pull-to-refresh empties the
 * cache and restarts at page 1, load-more raises PAGE, and a result from the screening or city
 * picker stores the new filters and reloads. Voice clips are downloaded by AudioLoader and played
 * through one shared MediaPlayer.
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
import android.text.SpannableString;
import android.text.Spanned;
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
import com.quabera.plato.activity.UserInfoActivity;
import com.quabera.plato.adapters.LoveMatchAdpter;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.entity.UserList;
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

public class LoveMatchFragment extends BaseFragment {

	private View view;
	private PlatoTitleBar mTitleBar; 
	private DatabaseHelper mDbHelper;
	private LoveMatchAdpter mLoveMatchAdpter;
	private CustomListView mDynamiclist;
	/**
	 * Rows currently shown; refresh and filter changes replace it with a new list rather than
	 * clearing it, and the adapter receives it through its constructor or setData.
	 */
	private List<UserList> ulist=new ArrayList<UserList>();
	private MediaPlayer mMediaPlayer;
	private ButtonPaoPao mViewCurrentPlaying;
	private AudioLoader loader=null;
	/**
	 * Set by onActivityResult so the next message 100 builds a fresh adapter instead of calling
	 * setData; the handler resets it to false.
	 */
	private boolean mResult=false;
	/**
	 * Filters from the latest picker result; when non-empty, getUserList sends them and saves them
	 * to preferences, otherwise the saved preference values are sent.
	 */
	private String mCity=null,mScreeningsDream=null,mScreeningsSex=null,mScreeningsLock=null
			,mScreeningsVoide=null;
	/**
	 * Static, so the page number is shared by all instances of this class and outlives the
	 * fragment; onCreateView recomputes it from the cache size.
	 */
	private static int PAGE=1;
	private static String PAGESIZE="20";
	//代码控制请求下来的是否没有下页
	private boolean mIsCanLoadMore = true;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		setActivityBackgroundRes(R.drawable.bg_setting);
		view =  inflater.inflate(R.layout.activity_lovematchlist, container,false);
		mDbHelper = new DatabaseHelper(getActivity());
		findView();

		// With no stored sex filter, a default is saved: "0" when the user's sex value is "1" (or
		// empty, since "1".endsWith("") is true), and "1" otherwise.
		if(TextUtils.isEmpty(PreferencesUtils.ScreeningsSex(getActivity()))){
			if("1".endsWith(EntityContext.getInstance().getSex(getActivity()))){
				PreferencesUtils.ScreeningsSex(getActivity(), "0");
			}else{
				PreferencesUtils.ScreeningsSex(getActivity(), "1");
			}
		}
		try {
			ulist = new ArrayList<UserList>();
			// The cache holds only the rows saved with myid equal to the current user id.
			ulist= mDbHelper.getUserListDao().queryBuilder()
					.where().eq("myid", EntityContext.getInstance().getUserId(getActivity())).query();
			Log.e(TAG, " onCreateView     "+ulist.size());
			if(ulist.size()>0){
				// Ceiling division: 45 cached rows with a page size of 20 give (45 + 19) / 20 = 3,
				// so the next load-more asks for page 4.
				PAGE = (ulist.size() + Integer.parseInt(PAGESIZE) - 1) / Integer.parseInt(PAGESIZE);
				mLoveMatchAdpter=new LoveMatchAdpter(getActivity(), ulist);
				mDynamiclist.setAdapter(mLoveMatchAdpter);
				mTitleBar.setRightBtnClickListener(cityOnclik);
				// Tapping a voice button downloads the clip and plays it; a failed download leaves
				// the button as it is.
				mLoveMatchAdpter.setRemMediaPlayerListener(new LoveMatchAdpter.RemMediaPlayerListener(){
					@Override
					public void onMediaPlayerItemClick(final ButtonPaoPao bt_audio, final UserList userList) {
						loader=new AudioLoader();
						loader.getAudio(userList.getVoiceurl(), new AudioLoader.OnResponseListener(){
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
			}else{
				// On first creation the adapter is still null here, so the handler creates it when
				// page 1 arrives, because its null check sends it to the else branch.
				if(mLoveMatchAdpter!=null){
					Log.e(TAG, "mResult  ==     "+ulist.size());
					mLoveMatchAdpter=new LoveMatchAdpter(getActivity(), ulist);
					mDynamiclist.setAdapter(mLoveMatchAdpter);
				}
				// true marks a first-page request, so a failure will not lower PAGE.
				getUserList(true);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onPageStart(this.getActivity(), "page_match");
	}

	/**
	 * Returns "" for an empty location; otherwise the first four characters of the prefix, "[地点]",
	 * are drawn as the location icon through an ImageSpan over 0..4, with the location text
	 * following.
	 */
	private CharSequence handleLocationDisplay(final String location) {
		final CharSequence start;
		if (TextUtils.isEmpty(location)) {
			start = "";
		} else {
			final String str = "[地点] " + location;
			final SpannableString sp = new SpannableString(str);
			start = sp;
			final Drawable d = getActivity()
					.getResources()
					.getDrawable(
							R.drawable.icon_title_location);
			d.setBounds(0, 0, d.getIntrinsicWidth(),
					d.getIntrinsicHeight());
			final ImageSpan imgSpan = new ImageSpan(d,
					ImageSpan.ALIGN_BASELINE);
			sp.setSpan(imgSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		}
		return start;
	}

	@Override
	public void onPause() {
		StatService.onPageEnd(getActivity(), "page_match");
		super.onPause();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pending requests tagged "plato_normal" are cancelled, and the player is released if one
		// exists.
		HttpUtil.getInstance(getActivity()).getRequestQueue().cancelAll("plato_normal");
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}



	private void findView() {
		mDynamiclist=(CustomListView)view.findViewById(R.id.lv_dynamiclist);
		mTitleBar = (PlatoTitleBar)view.findViewById(R.id.view_title);
		mTitleBar.setTitle("同城配对");
		mDynamiclist.setOnRefreshListener(new CustomListView.OnRefreshListener(){
			@Override
			public void onRefresh() {
				try {
					// Refresh deletes all of this user's cached rows before fetching, so the cache
					// holds only the newest result set.
					ulist= mDbHelper.getUserListDao().queryBuilder().where().eq("myid", EntityContext.getInstance().getUserId(getActivity())).query();
					mDbHelper.getUserListDao().delete(ulist);
				} catch (SQLException e) {
					e.printStackTrace();
				}
				ulist = new ArrayList<UserList>();
				PAGE=1;
				getUserList(true);
			}

		});
		mDynamiclist.setOnLoadListener(new CustomListView.OnLoadMoreListener(){
			@Override
			public void onLoadMore() {
				setEvent("event_match_more", "配对加载");
				// PAGE is raised before the request is sent, and lowered again if the request
				// fails.
				PAGE ++;
				getUserList(false);
			}
		});
		// A new instance still has the field's initial value here; later responses change it
		// through setCanLoadMore.
		if(mIsCanLoadMore){
			mDynamiclist.setAutoLoadMore(true);
			mDynamiclist.setCanLoadMore(true);
		}else{
			mDynamiclist.setAutoLoadMore(false);
			mDynamiclist.setCanLoadMore(false);
		}
		mTitleBar.addLeftButton(
				R.drawable.but_submit_sex);
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View arg0) {
				setEvent("event_match_orderby", "配对筛选");
				final Intent cityintent = new Intent(getActivity(), ScreeningActivity.class);
				cityintent.setAction(Intent.ACTION_VIEW);
				// Request code 0 is used by both the screening and the city picker, and
				// onActivityResult handles them the same way.
				startActivityForResult(cityintent, 0);
			}


		});

		mDynamiclist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				setEvent("event_match_detail", "配对详情");
				try {
					// The item is read from the adapter; a null item or a position above ulist's
					// size skips opening the profile, and any exception from the lookup is only
					// logged.
					if(ulist.size()>=position&&(UserList) parent.getAdapter().getItem(position) !=null){
						UserList u=(UserList) parent.getAdapter().getItem(position);
						Intent useri = new Intent(getActivity(),UserInfoActivity.class);
						useri.putExtra("userid", u.getUserid());
						useri.putExtra("type", "8");
						startActivity(useri);
					}
				} catch (Exception e) {
					Log.e(TAG, "Exception    =    "+e);
				}
			}

		});
		if(!TextUtils.isEmpty(PreferencesUtils.ScreeningsCity(getActivity()))){
			// True when the stored city is a suffix of that fixed name, as the full name itself
			// is, and then the short label "洞穴" is shown. Otherwise names of up to five characters
			// are shown whole, and a six-character name shows its first four characters plus
			// "...".
			if("柏拉图洞穴".endsWith(PreferencesUtils.ScreeningsCity(getActivity()))){
				mTitleBar.addRightButton(handleLocationDisplay("洞穴"));
			}else{
				if(PreferencesUtils.ScreeningsCity(getActivity()).length()<=5){
					mTitleBar.addRightButton(handleLocationDisplay(PreferencesUtils.ScreeningsCity(getActivity())));
				}else{
					mTitleBar.addRightButton(handleLocationDisplay(
							PreferencesUtils.ScreeningsCity(getActivity()).substring(0,4)+"..."));
				}
			}
		}
	}

	
	/**
	 * Works as a toggle: a playing clip is stopped and released and its button reset, and if the
	 * same button was tapped the method ends there; otherwise a new player prepares and plays
	 * audioPath.
	 */
	private void playAudio(final ButtonPaoPao viewAudio, String audioPath) {
		try {
			if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {

				mMediaPlayer.stop();
				mMediaPlayer.release();
				mMediaPlayer = null;

				if (mViewCurrentPlaying != null) {
					mViewCurrentPlaying.setIsPaused(false);
					if (mViewCurrentPlaying.equals(viewAudio)){
									return;
					} 
				}

			}
		} catch (final IllegalStateException e) {
			Log.e("audio", "IllegalStateException", e);
			// If stopping fails, the player is released and a new one is created below.
			mMediaPlayer.release();
			mMediaPlayer = null;
		}

		if (mMediaPlayer == null) {
			mMediaPlayer = new MediaPlayer();
		}

		try {
			if(getActivity()!=null){
				final AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
				int stream;
				// The earpiece preference routes sound through in-call mode and the voice-call
				// stream with the speaker off; otherwise normal mode, speaker on and the ring
				// stream are used.
				if (PreferencesUtils.getHasEar(getActivity())) {
					audioManager.setSpeakerphoneOn(false);
					audioManager.setMode(AudioManager.MODE_IN_CALL);
					stream = AudioManager.STREAM_VOICE_CALL;
					mMediaPlayer.setAudioStreamType(stream);
				} else {
					audioManager.setMode(AudioManager.MODE_NORMAL);
					audioManager.setSpeakerphoneOn(true);
					stream = AudioManager.STREAM_RING;
					mMediaPlayer.setAudioStreamType(stream);
				}
				mMediaPlayer.reset();
				mMediaPlayer.setDataSource(audioPath);
				// On completion the audio mode goes back to normal and the player is released, so
				// the next tap creates a new one.
				mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(final MediaPlayer mp) {
						mViewCurrentPlaying=null;
						audioManager.setMode(AudioManager.MODE_NORMAL);
						mMediaPlayer.release();
						mMediaPlayer=null; 
						viewAudio.setIsPaused(false);
					}

				});
				// Preparation finishes asynchronously; the prepared callback starts playback and
				// records viewAudio as the button currently playing.
				mMediaPlayer.prepareAsync();
				mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
					@Override
					public void onPrepared(final MediaPlayer mp) {
						mp.start();
						mViewCurrentPlaying = viewAudio;
						viewAudio.setIsPaused(true);
					}
				});
			}
		} catch (final IOException e) {
			Log.e("TAG", "playAudio IOException", e);

		} 
	}

	private View.OnClickListener cityOnclik = new View.OnClickListener() {
		@Override
		public void onClick(final View arg0) {
			final Intent cityintent = new Intent(getActivity(),CitySelestActivity.class);
			cityintent.setAction(Intent.ACTION_VIEW);
			startActivityForResult(cityintent, 0);
		}
	};


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null data intent makes getStringExtra throw, and the empty catch then leaves the
		// filters, list and page unchanged.
		super.onActivityResult(requestCode, resultCode, data);
		Log.e(TAG, "onActivityResult    ===     <= onActivityResult");
		try {
			if (requestCode == 0) {
				mResult = true;
				Log.e(TAG, "onActivityResult    ===     <= requestCode");
				mCity = data.getStringExtra("city");
				mScreeningsDream=data.getStringExtra("Screeningsdream");
				mScreeningsSex=data.getStringExtra("ScreeningsSex");
				mScreeningsLock=data.getStringExtra("ScreeningsLock");
				mScreeningsVoide=data.getStringExtra("ScreeningsVoide");
				// The length check comes before the fixed-name check here; that name has five
				// characters, so it still gets the short label.
				if (mCity != null) {
					if(mCity.length()<=5){
					if("柏拉图洞穴".equals(mCity)){
						mTitleBar.addRightButton(handleLocationDisplay("洞穴"));
					}else{
						mTitleBar.addRightButton(handleLocationDisplay(mCity));
					}
					}else{
						mTitleBar.addRightButton(handleLocationDisplay(
								mCity.substring(0,4)+"..."));
					}
					Log.e(TAG, "mCity    ===     <= mCity");
					mTitleBar.setRightBtnClickListener(cityOnclik);

				} else {
					Log.e(TAG, "mCity    ===     <= PreferencesUtils");
					if(!TextUtils.isEmpty(PreferencesUtils.ScreeningsCity(getActivity()))){
						if("柏拉图洞穴".endsWith(PreferencesUtils.ScreeningsCity(getActivity()))){
							mTitleBar.addRightButton(handleLocationDisplay("洞穴"));
						}else{
						if(PreferencesUtils.ScreeningsCity(getActivity()).length()<=5){
							mTitleBar.addRightButton(handleLocationDisplay(PreferencesUtils.ScreeningsCity(getActivity())));
							Log.e(TAG, "alllist.size()    ===     <= 5");
						}else{
							Log.e(TAG, "alllist.size()    ===    ... ");
							mTitleBar.addRightButton(handleLocationDisplay(
									PreferencesUtils.ScreeningsCity(getActivity()).substring(0,4)+"..."));
						}
						}
					}

				}
				// A new list, page 1 and mResult = true make the handler install a fresh adapter
				// over only the new results.
				ulist=new ArrayList<UserList>();
				PAGE=1;
				getUserList(true);

			}
		} catch (Exception e) {

		}
	}

	@Override
	public void onDestroyView() {
		mDbHelper.close();
		super.onDestroyView();
	}

	/**
	 * Message 100 moves the current ulist into the list view; the handler is created as a field,
	 * so messages are handled on the thread that created the fragment.
	 */
	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
				case 100:
					// The existing adapter is reused through setData unless it is null or a filter
					// change is pending; the voice listener is set again after either branch
					// because the adapter may be new.
					if ((mLoveMatchAdpter != null) && !mResult) {
						Log.e(TAG, " mLoveMatchAdpter.setData(getActivity(), ulist)     "+ulist.size());
						mLoveMatchAdpter.setData(getActivity(), ulist);
						mLoveMatchAdpter.notifyDataSetChanged();

					} else {
						Log.e(TAG, "mResult  ==     "+ulist.size());
						mLoveMatchAdpter = new LoveMatchAdpter(getActivity(), ulist);
						mDynamiclist.setAdapter(mLoveMatchAdpter);
						mResult=false;
					}
					mTitleBar.setRightBtnClickListener(cityOnclik);
					mLoveMatchAdpter.setRemMediaPlayerListener(new LoveMatchAdpter.RemMediaPlayerListener(){
						@Override
						public void onMediaPlayerItemClick(final ButtonPaoPao bt_audio, final UserList userList) {
							loader=new AudioLoader();
							loader.getAudio(userList.getVoiceurl(), new AudioLoader.OnResponseListener(){

								@Override
								public void onResponse(String 
										audioPath) {
									playAudio(bt_audio, audioPath);
								}
								@Override
								public void onError() {

								}

							});
						}

					});

					break;
			}
		}
	};
	/**
	 * falg is true for first-page loads (initial, refresh, filter change) and false for load-more.
	 * Each filter prefers the value from the last picker result and saves it to preferences,
	 * otherwise it uses the stored preference.
	 */
	private void getUserList(final boolean falg) {
		Log.e("getUserList", "getUserList  getUserList  getUserList");
		Map<String, String> params = new HashMap<String, String>();
		if(!TextUtils.isEmpty(mScreeningsDream)){
			// A dream filter of "0" is sent as an empty string.
			if("0".equals(mScreeningsDream)){
				params.put("dream", "");
			}else{
				params.put("dream", mScreeningsDream);
			}
			PreferencesUtils.ScreeningsDream(getActivity(), mScreeningsDream);
		}else{
			if("0".equals(PreferencesUtils.ScreeningsDream(getActivity()))){
				params.put("dream", "");
			}else{
				params.put("dream", PreferencesUtils.ScreeningsDream(getActivity()));
			}
		}
		params.put("page",""+PAGE);
		params.put("pagesize", PAGESIZE);
		if(!TextUtils.isEmpty(mCity)){
			params.put("city", mCity);
			PreferencesUtils.ScreeningsCity(getActivity(),mCity);
		}else{
			params.put("city", PreferencesUtils.ScreeningsCity(getActivity()));
		}
		if(!TextUtils.isEmpty(mScreeningsSex)){
			params.put("sex", mScreeningsSex);
			PreferencesUtils.ScreeningsSex(getActivity(),mScreeningsSex);
		}else{
			params.put("sex",PreferencesUtils.ScreeningsSex(getActivity()));
		}
		if(!TextUtils.isEmpty(mScreeningsLock)){
			params.put("islock", mScreeningsLock);
			PreferencesUtils.ScreeningsLock(getActivity(),mScreeningsLock);
		}else{
			params.put("islock",PreferencesUtils.ScreeningsLock(getActivity()));
		}
		if(!TextUtils.isEmpty(mScreeningsVoide)){
			params.put("ishasvoice", mScreeningsVoide);
			PreferencesUtils.ScreeningsVoide(getActivity(),mScreeningsVoide);
		}else{
			params.put("ishasvoice", PreferencesUtils.ScreeningsVoide(getActivity()));
		}
		HttpHelper.post(getActivity(), Resource.GETUSERLIST, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				// Only codes ending in "200" are handled. For any other code the list stays as it
				// is, and only the refresh and load-more spinners are completed.
				if(response.getCode().endsWith("200")){
					if(!TextUtils.isEmpty(response.getValue())){

						List<UserList> user= response.parseValToList(UserList.class);
						if(user.size()>0){
							// A full page of 20 means more pages may exist; a page of 13 rows
							// turns load-more off.
							if(user.size()>=20){
								setCanLoadMore(true);
							}else{
								setCanLoadMore(false);
							}
							try {
								// Each row is tagged with the current user id so the cache query
								// finds it again. An SQLException ends the loop, so rows after the
								// failing one are neither saved nor added to ulist.
								for(UserList list:user){
									list.setMyid(EntityContext.getInstance().getUserId(getActivity()));
									mDbHelper.getUserListDao().create(list);
									ulist.add(list);
								}
							} catch (SQLException e) {
								e.printStackTrace();
							}
						}else{
							setCanLoadMore(false);
						}
						Log.e(TAG, "ulist.size   ==   "+ulist.size());
					}else{
						// An empty value on page 1 empties both the cache and the list, so the
						// handler shows an empty list; on later pages the list is kept.
						if(PAGE==1){
							try {
								ulist= mDbHelper.getUserListDao().queryBuilder().where().eq("myid", EntityContext.getInstance().getUserId(getActivity())).query();
								mDbHelper.getUserListDao().delete(ulist);
							} catch (SQLException e) {
								e.printStackTrace();
							}
							ulist=new ArrayList<UserList>();
							ulist.clear();
						}
					}
					// The list is updated through the handler rather than directly in this
					// callback.
					Message msg = Message.obtain();
					msg.what=100;
					handler.sendMessage(msg);
					mDynamiclist.onRefreshComplete();
					mDynamiclist.onLoadMoreComplete();
				}else{
					mDynamiclist.onRefreshComplete();
					mDynamiclist.onLoadMoreComplete();
				}
			}
			@Override
			public void onError(String error) {
				// Only a load-more failure undoes the PAGE++ done before the request.
				if(!falg){
					PAGE--;
				}
				Toast.makeText(getActivity(), "亲，网络不好哟！", Toast.LENGTH_SHORT).show();
				mDynamiclist.onRefreshComplete();
				mDynamiclist.onLoadMoreComplete();
			}
		});

	}
	/**
	 * Keeps the flag and the list view's load-more and auto-load settings in step.
	 */
	private void setCanLoadMore(boolean canLoadMore) {
		mIsCanLoadMore = canLoadMore;
		mDynamiclist.setCanLoadMore(canLoadMore);
		mDynamiclist.setAutoLoadMore(canLoadMore);
	}
}

/*
 * Shows a paged list of the users who visited the profile whose id comes in the "userid" extra,
 * and plays a visitor's voice clip when its button is tapped. getInfor posts the page number with
 * a page size of 30. On a 200 response it appends the parsed users to the shared list, stores the
 * first entry's access id, and broadcasts ACTION_ACCESSNUM. It then sends message 100, and the
 * handler creates the adapter or refreshes it. Pull-to-refresh replaces the list and resets PAGE
 * to 1 before fetching, while load-more increments PAGE. The single MediaPlayer field is shared by
 * playAudio, the back button and onDestroy, and each of them releases it and sets it to null.
 */
package com.quabera.plato.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.activity.UserInfoActivity;
import com.quabera.plato.adapters.CityListAdpter;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.entity.UserList;
import com.quabera.plato.net.AudioLoader;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.ButtonPaoPao;
import com.quabera.plato.view.CustomListView;
import com.quabera.plato.view.PlatoTitleBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 访问者
 */
public class VisitorActivity extends BaseActivity {
	
	/**
	 * Action of the broadcast sent after a successful load with a non-empty value; it is public so
	 * receivers can match it.
	 */
	public static String ACTION_ACCESSNUM = "accessnum";
	private MediaPlayer mMediaPlayer;
	private CityListAdpter adapter;
	/**
	 * Accumulates visitors across pages; getInfor appends to it, the handler gives it to the
	 * adapter, and refresh replaces it.
	 */
	private List<UserList> list = new ArrayList<UserList>();
	/**
	 * Page number sent with each request: it starts at 1, load-more increments it and refresh
	 * resets it.
	 */
	private int PAGE = 1;
	/**
	 * Button whose clip is playing, set once preparation finishes and cleared on completion;
	 * playAudio uses it to reset the old button and to spot a repeat tap.
	 */
	private ButtonPaoPao mViewCurrentPlaying;
	private PlatoTitleBar title;
	private AudioLoader loader = null;
	private CustomListView mDynamiclist;
	private boolean mIsCanLoadMore = true;
	/* (non-Javadoc)
	 * @see com.quabera.plato.activity.BaseActivity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_visitor);
		
		init();//初始化页面控件
		getInfor(true);//加载数据
	}
	
	/**
	 * 初始化页面控件
	 */
	private void init() {
		title = (PlatoTitleBar) findViewById(R.id.view_title);
		mDynamiclist = (CustomListView) findViewById(R.id.lv_dynamiclist);
		mDynamiclist.setOnRefreshListener(new CustomListView.OnRefreshListener() {
			
			@Override
			public void onRefresh() {
				// A new list is built so that the refreshed page 1 replaces the old rows instead
				// of being appended after them.
				list = new ArrayList<UserList>();
				PAGE = 1;
				getInfor(true);
			}
		});
		mDynamiclist.setOnLoadListener(new CustomListView.OnLoadMoreListener() {
			
			@Override
			public void onLoadMore() {
				setEvent("event_chatroom_more","聊天室_加载");
				PAGE++;
				getInfor(false);
			}
		});
		
		// The field is still its initial true here, so load-more starts enabled; the first
		// response's size may then switch it off through setCanLoadMore.
		if (mIsCanLoadMore) {
			mDynamiclist.setAutoLoadMore(true);
			mDynamiclist.setCanLoadMore(true);
		}else {
			mDynamiclist.setAutoLoadMore(false);
			mDynamiclist.setCanLoadMore(false);	
		}
		
		title.addLeftButton(R.drawable.icon_back);
		title.setLeftBtnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Releasing before finishing stops any clip that is still playing.
				if (mMediaPlayer!=null) {
					mMediaPlayer.release(); 
					mMediaPlayer = null;
				}
				VisitorActivity.this.finish();
			}
		});
		
		/*
		 * ListView item click
		 */
	   mDynamiclist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// A null item is ignored; otherwise the tapped visitor's profile opens, but
				// tapping the signed-in user's own entry does nothing.
				if(parent.getAdapter().getItem(position)==null){
				}else{
					UserList Users = (UserList) parent.getAdapter().getItem(position);
					if(!Users.getUserid().equals(EntityContext.getInstance().getUserId(mContext))){
						
						Intent intent = new Intent(VisitorActivity.this,
								UserInfoActivity.class);
						intent.putExtra("userid", Users.getUserid());
						startActivity(intent);
					}
				}
			}
		});
	}
	
	/**
	 * 广播访问number
	 */
	private void broadcastAccessnums(){
			// Sent after each successful response with a non-empty value, so listeners for
			// "accessnum" can update their count.
			Intent intent = new Intent(ACTION_ACCESSNUM);
			
			Log.e(TAG, "broadcastMomentsMsg broadcastMomentsMsg");
			mContext.sendBroadcast(intent);
	}
	
	@Override
	public void onPause() {
		
		super.onPause();
		
	}
	
	@Override
	public void onDestroy() {
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
		// Undoes the in-call audio mode that playAudio sets when the earpiece preference is on.
		if (PreferencesUtils.getHasEar(mContext)) {
			((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setMode(AudioManager.MODE_NORMAL);
		}
		super.onDestroy();
	}
	
	/**
	 * 播放录音
	 * @param viewAudio
	 * @param audioPath
	 */
	private void playAudio(final ButtonPaoPao viewAudio, String audioPath) {
		// Tapping while a clip plays stops and releases the player and resets the old button; if
		// the tapped button is the one playing, the method returns, so a second tap acts as stop,
		// while a different button goes on to play its clip.
		try {
			if (mMediaPlayer != null) {
				if (mMediaPlayer.isPlaying()) {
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
			}
		} catch (IllegalStateException e) {
			// isPlaying or stop can throw in a bad player state; the player is discarded so that a
			// new one is built below.
			Log.e("audio", "IllegalStateException", e);
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
		if (mMediaPlayer == null) {
			mMediaPlayer = new MediaPlayer();
		}
		AudioManager audioManager = (AudioManager) mContext
				.getSystemService(Context.AUDIO_SERVICE);

		// With the earpiece preference, playback goes through the voice-call stream with the
		// speaker off; otherwise the speaker is on and the ring stream is used.
		if (PreferencesUtils.getHasEar(mContext)) {
			audioManager.setSpeakerphoneOn(false);
			audioManager.setMode(AudioManager.MODE_IN_CALL);
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
		} else {
			audioManager.setMode(AudioManager.MODE_NORMAL);
			audioManager.setSpeakerphoneOn(true);

			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
		}

		try {
			// reset returns a reused, non-playing player to idle so that setDataSource is allowed.
			mMediaPlayer.reset();
			mMediaPlayer.setDataSource(audioPath);
			// On completion the player is released and nulled, so the next tap builds a fresh one.
			mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mViewCurrentPlaying = null;
					mMediaPlayer.release();
					mMediaPlayer = null;
					viewAudio.setIsPaused(false);
				}
			});
			// Preparation is asynchronous; playback starts, and the button shows its playing
			// state, only in onPrepared.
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
	 * 刷新访问者列表
	 */
	private Handler handler = new Handler() {
		// Message 100 comes from getInfor after each 200 response: the first one creates the
		// adapter in visitor mode and attaches it, and later ones pass in the current list.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 100:
					if (adapter == null) {
						adapter = new CityListAdpter(VisitorActivity.this, list);
						adapter.setIsvisitor();
						mDynamiclist.setAdapter(adapter);
					} else {
						adapter.setListData(list);
					}
				
				// Registered again on every message; each voice tap downloads the clip by URL
				// through a new AudioLoader and plays the returned path, and download errors are
				// ignored.
				adapter.setRemMediaPlayerListener(new CityListAdpter.RemMediaPlayerListener() {
					
					@Override
					public void onMediaPlayerItemClick(final ButtonPaoPao bt_audio,
							UserList userList) {
						loader = new AudioLoader();
						loader.getAudio(userList.getVoiceurl(), new AudioLoader.OnResponseListener() {
							
							@Override
							public void onResponse(String path) {
								playAudio(bt_audio, path);
							}
							
							@Override
							public void onError() {}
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
	 * 获取列表数据
	 * @param falg
	 */
	private void getInfor(boolean falg) {
		// Requests one page of 30 visitors for the profile id taken from the intent; PAGE selects
		// the page.
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", getIntent().getStringExtra("userid"));
		params.put("page", PAGE + "");
		params.put("pagesize", "30");

		HttpHelper.post(this, Resource.GETACCESSLIST, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {
						// The stored access count becomes "0" on every successful response,
						// whatever its code.
						PreferencesUtils.setAccessnum(mContext, "0");
						if ("200".equals(response.getCode())) {
							if(!TextUtils.isEmpty(response.getValue())){
								broadcastAccessnums();
								List<UserList> temp_list = response
										.parseValToList(UserList.class);
								if (temp_list != null && !temp_list.isEmpty()) {
									PreferencesUtils.setAccessid(mContext, temp_list.get(0).getAccessid());
									Log.e(TAG, "getAccessid   ==  "+temp_list.get(0).getAccessid());
								}
								if (temp_list != null) {
									// A full page suggests more rows: for example, 30 rows keeps
									// load-more on, while 12 rows turns it off.
									if (temp_list.size() >= 30) {
										setCanLoadMore(true);
									} else {
										setCanLoadMore(false);
									}
									for (UserList userlist : temp_list) {
										list.add(userlist);
									}
									Log.e(TAG, "size    ===    "+list.size());
								} else {
									setCanLoadMore(false);
								}
							}
							// Sent even when the value is empty, so the adapter still gets
							// created.
							handler.sendEmptyMessage(100);
						} else {
							setCanLoadMore(false);
						}
						// Both calls run on every outcome, so whichever gesture started the
						// request is ended.
						mDynamiclist.onRefreshComplete();
						mDynamiclist.onLoadMoreComplete();
					}

					@Override
					public void onError(String error) {
						mDynamiclist.onRefreshComplete();
						mDynamiclist.onLoadMoreComplete();
					}

				});

	}
	
	/**
	 * setCanLoadMore
	 * @param canLoadMore
	 */
	private void setCanLoadMore(boolean canLoadMore) {
		// Keeps the field and the list's manual and automatic load-more flags in step.
		mIsCanLoadMore = canLoadMore;
		mDynamiclist.setCanLoadMore(canLoadMore);
		mDynamiclist.setAutoLoadMore(canLoadMore);
	}
	
}

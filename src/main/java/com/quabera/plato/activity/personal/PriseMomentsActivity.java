/*
 * Shows a paged list of friend-circle posts of type "6" praised by one user, either the user
 * passed in the intent or the logged-in user. On start it reads cached rows from the local
 * database by myid and type. If there are none and a network is up, it fetches page 1 from the
 * server. Each server page replaces (page 1) or extends dlist and the cache, then message 100 to
 * the handler builds or refreshes the adapter. The adapter's praise taps call getFriendsList, and
 * its voice taps fetch audio and hand it to playAudio. The static PAGE counter is shared by
 * refresh, load-more and error rollback.
 */
package com.quabera.plato.activity.personal;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.adapters.PhonographListAdpter;
import com.quabera.plato.adapters.PhonographListAdpter.ReIspraiseListener;
import com.quabera.plato.adapters.PhonographListAdpter.RemMediaPlayerListener;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.entity.DynamicList;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.net.AudioLoader;
import com.quabera.plato.net.AudioLoader.OnResponseListener;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpHelper.HttpCallback;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.ButtonPaoPao;
import com.quabera.plato.view.CustomListView;
import com.quabera.plato.view.CustomListView.OnLoadMoreListener;
import com.quabera.plato.view.CustomListView.OnRefreshListener;
import com.quabera.plato.view.PlatoTitleBar;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriseMomentsActivity extends BaseActivity {

	private DatabaseHelper mDbHelper;
	private PlatoTitleBar mTitleBar;
	private CustomListView lv_dynamicdetails;
	private PhonographListAdpter phonographAdpter;
	/**
	 * Shared by the database load, both server callbacks and the adapter; it is replaced when page
	 * 1 arrives and appended to for later pages.
	 */
	private List<DynamicList> dlist = new ArrayList<DynamicList>();
	/**
	 * At most one player exists at a time; it is null when nothing is playing, and each completed
	 * or stopped clip releases it.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * The button whose clip is playing, used to clear its playing state and to spot a second tap
	 * on the same button.
	 */
	private ButtonPaoPao mViewCurrentPlaying;
	private Handler mHandler = new Handler();
	private AudioLoader loader = null;
	private String userid = null;//如果为一个人的id 则显示为谁赞过的
	/**
	 * Not reassigned in this class, so getFriendsList always takes its true branches: an existing
	 * praise is cancelled and a missing one is added.
	 */
	private Boolean ispraise = true; // 赞
	private Boolean userType = true; // 判断是否为本人
	/**
	 * Static, so the value outlives one activity instance; this is why onCreate sets it back to 1.
	 */
	private static int PAGE = 1; // 当前加载的页码
	/**
	 * Read only by findView, which runs before any response, so it is still true there; later
	 * changes reach the list through setCanLoadMore.
	 */
	private boolean mIsCanLoadMore = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_psonalphonograph);
		// userid may be null when the intent has no "userid" extra. The queries below fall back to
		// the logged-in user in that case, and findView then shows the own list.
		userid = getIntent().getStringExtra("userid");
		PAGE = 1;
		mDbHelper = new DatabaseHelper(mContext);
		findView();
		getData();
	}

	/*
	 * 页面数据初始化
	 */
	private void getData() {
		try {
			// 判读数据库是否有数据
			if (!TextUtils.isEmpty(userid)) {
				// Rows are cached under the viewed user's id as myid, and type "6" keeps this list
				// apart from other cached lists in the same table.
				dlist = mDbHelper.getDynamicListDao().queryBuilder().where()
						.eq("myid", userid).and().eq("type", "6").query();
			} else {
				dlist = mDbHelper
						.getDynamicListDao()
						.queryBuilder()
						.where()
						.eq("myid",
								EntityContext.getInstance().getUserId(mContext))
						.and().eq("type", "6").query();
			}
			// Only a non-empty cache builds the adapter here; otherwise the handler builds it once
			// the first server page arrives.
			if (dlist.size() > 0) {
				phonographAdpter = new PhonographListAdpter(mContext, dlist,
						userType);
				lv_dynamicdetails.setAdapter(phonographAdpter);
				phonographAdpter.setIspraiselistener(new ReIspraiseListener() {
					
					@Override
					public void onItemClick(DynamicList dynamicList) {
						getFriendsList(dynamicList);
					}
				});
				// Each voice tap creates a fresh AudioLoader and plays the returned local path; a
				// failed download is ignored, so nothing plays.
				phonographAdpter.setRemMediaPlayerListener(new RemMediaPlayerListener() {
					@Override
					public void onMediaPlayerItemClick(final ButtonPaoPao bt_audio,final DynamicList dynamicList) {
						loader=new AudioLoader();
						loader.getAudio(dynamicList.getVoiceurl(), new OnResponseListener() {
							@Override
							public void onResponse(String audioPath) {
								playAudio(bt_audio,audioPath);
							}
							@Override
							public void onError() {
							}
						});
					}
				});
			} else {
				// With an empty cache and no connection the list stays empty until the user pulls
				// to refresh.
				if (checkConnection() || isWifi(mContext)) {
					getFriendDetailsList(true);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		// When the send-moments flag is set, page 1 is reloaded after 500 ms; a non-empty server
		// response clears the flag again.
		if (true == PreferencesUtils.getSendMoments(mContext)) {
			 mHandler.postDelayed(new Runnable() {
			        public void run() {
			            getFriendDetailsList(true);
			        }
			    }, 500);
		}
		super.onResume();
	}
			
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// playAudio may have switched the audio mode to MODE_IN_CALL, so the normal mode is
		// restored along with releasing the player.
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
			((AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE))
					.setMode(AudioManager.MODE_NORMAL);
		}
		super.onDestroy();
	}

	/*
	 * 控件初始化
	 */
	private void findView() {
		lv_dynamicdetails = (CustomListView) findViewById(R.id.lv_dynamicdetails);
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		// The own list is shown when no userid was given or it equals the logged-in id; userType
		// passes this to the adapter.
		if (TextUtils.isEmpty(userid) || userid.equals(EntityContext.getInstance().getUserId(mContext))) {
			userType = true;
			mTitleBar.setTitle("我赞过的");
		} else {
			mTitleBar.setTitle("TA赞过的");
			userType = false;
		}
		lv_dynamicdetails.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				try {	
					// With a userid, that user's cached rows are deleted before the reload, then
					// PAGE goes back to 1 and page 1 is fetched; the list itself is replaced only
					// when the response arrives.
					if (!TextUtils.isEmpty(userid)) {
						// 刷新重新加载的时候先删除数据库中缓存的数据
						if (!TextUtils.isEmpty(userid)) {
							dlist = mDbHelper.getDynamicListDao().queryBuilder()
									.where().eq("myid",userid).and().eq("type", "6")
									.query();
						} else {
							dlist = mDbHelper.getDynamicListDao().queryBuilder()
									.where()
									.eq("myid",EntityContext.getInstance().getUserId(mContext))
									.and().eq("type", "6").query();
						}
						mDbHelper.getDynamicListDao().delete(dlist);
					} else {
						showToast("亲，网络未连接奥！");
					}		
				} catch (SQLException e) {
					e.printStackTrace();
				}
				PAGE = 1;
				getFriendDetailsList(true);
			}
		});
		lv_dynamicdetails.setOnLoadListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				setEvent("event_chatroom_more", "聊天室_加载");
				// PAGE is raised before the request, and onError lowers it again for load-more
				// calls, so a failed page is requested again next time.
				PAGE = PAGE + 1;
				getFriendDetailsList(false);
			}
		});
		if (mIsCanLoadMore) {
			lv_dynamicdetails.setAutoLoadMore(true);
			lv_dynamicdetails.setCanLoadMore(true);
		} else {
			lv_dynamicdetails.setAutoLoadMore(false);
			lv_dynamicdetails.setCanLoadMore(false);
		}
		mTitleBar.setLeftBtnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Tapping the button that is playing stops it. For example, if clip A plays and A is tapped, A
	 * is stopped, released and marked not playing, and the method returns; if B is tapped instead,
	 * A is stopped the same way and B then starts.
	 */
	private void playAudio(final ButtonPaoPao viewAudio,String audioPath) {
		try {
			if (this.mMediaPlayer != null && this.mMediaPlayer.isPlaying()) {
				this.mMediaPlayer.stop();
				this.mMediaPlayer.release();
				this.mMediaPlayer = null;
				if (mViewCurrentPlaying != null) {
					mViewCurrentPlaying.setIsPaused(false);
					if (mViewCurrentPlaying.equals(viewAudio)) {
						return;
					}
				}
			}
		} catch (IllegalStateException e) {
			// If stopping fails, the player is released anyway so a new one is created below.
			Log.e("audio", "IllegalStateException",
					e);
			this.mMediaPlayer.release();
			this.mMediaPlayer = null;
		}

		if (mMediaPlayer == null) {
			mMediaPlayer = new MediaPlayer();
		}
		AudioManager audioManager = (AudioManager) mContext
				.getSystemService(Context.AUDIO_SERVICE);
		// With the earpiece option on, sound goes to the voice-call stream in in-call mode;
		// otherwise it plays on the ring stream through the speaker.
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
			// The player may still be one that was left prepared but not playing, so reset returns
			// it to the idle state that setDataSource needs.
			mMediaPlayer.reset();
			mMediaPlayer
					.setDataSource(audioPath);
			mMediaPlayer
					.setOnCompletionListener(new OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {
							// Clearing the field and releasing here means the next tap always
							// starts from a new player.
							mViewCurrentPlaying = null;
							mMediaPlayer.release();
							mMediaPlayer = null;
							viewAudio.setIsPaused(false);
						}

					});
			// Preparation runs in the background; when it is done, onPrepared starts playback and
			// marks the button as playing.
			mMediaPlayer.prepareAsync();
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

	
	/**
	 * Sends a praise toggle for one post: "-1" cancels an existing praise and "1" adds one. If the
	 * post's ispraise is neither "1" nor "-1", no ispraise parameter is sent.
	 */
	private void getFriendsList(final DynamicList dynamiclist) {// 赞
		Map<String, String> params = new HashMap<String, String>();
		params.put("fricirid", dynamiclist.getFricirid());
		if ("1".equals(dynamiclist.getIspraise())) {
			// 已赞
			if (ispraise) {
				// 取消赞
				params.put("ispraise", "-1");
			} else {
				// 不取消赞
				params.put("ispraise", "1");
			}
		} else if ("-1".equals(dynamiclist.getIspraise())) {
			// 未赞
			if (ispraise) {
				// 赞
				params.put("ispraise", "1");
			} else {
				// 不赞
				params.put("ispraise", "-1");
			}
		}
		HttpHelper.post(mContext, Resource.ADDFRICIRPRAISE, params,
				new HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						// On code "200" the local row is updated to match; for example, ispraise
						// "1" with praisenum "5" becomes ispraise "-1" with praisenum "4".
						if ("200".endsWith(response.getCode())) {
							if (dynamiclist.getIspraise().equals("1")) {
								if (ispraise) {
									dynamiclist
											.setPraisenum((Integer.parseInt(dynamiclist
													.getPraisenum()) - 1) + "");
									dynamiclist.setIspraise("-1");
									Log.e("",
											"getIspraise   =ispraise==   "
													+ dynamiclist.getIspraise());
								} else {
									dynamiclist
											.setPraisenum((Integer.parseInt(dynamiclist
													.getPraisenum()) + 1) + "");
									dynamiclist.setIspraise("1");
									Log.e("",
											"getIspraise   =ispraise==   "
													+ dynamiclist.getIspraise());
								}
							} else if (dynamiclist.getIspraise().equals("-1")) {
								if (ispraise) {
									dynamiclist
											.setPraisenum((Integer.parseInt(dynamiclist
													.getPraisenum()) + 1) + "");
									dynamiclist.setIspraise("1");
								} else {
									dynamiclist
											.setPraisenum((Integer.parseInt(dynamiclist
													.getPraisenum()) - 1) + "");
									dynamiclist.setIspraise("-1");
								}
							}
							// Page 1 is reloaded from the server, and the adapter is refreshed
							// right away with the locally changed count.
							if (PAGE == 1) {
								getFriendDetailsList(true);
							}
							Message msg = Message.obtain();
							msg.what = 100;
							handler.sendMessage(msg);
						}
					}

					@Override
					public void onError(String error) {

					}
				});
	}

	/*
	 * 获取赞过的列表
	 */
	private void getFriendDetailsList(final boolean falg) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", userid);
		Log.e(TAG, "userid   getFriendDetailsList  =   " + userid);
		params.put("page", PAGE + "");
		params.put("pagesize", "20");
		params.put("type", "6");
		HttpHelper.post(mContext, Resource.GETFRICIRLIST, params,
				new HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						if ("200".endsWith(response.getCode())) {
							// An empty value means the server has no more rows, so load-more is
							// switched off and the list keeps its current data.
							if (!TextUtils.isEmpty(response.getValue())) {
								PreferencesUtils.saveSendMoments(mContext,
										false);
								List<DynamicList> alllist = response
										.parseValToList(DynamicList.class);
								// Exactly 20 rows still allows another load. If that next page
								// comes back empty, the else branch below turns load-more off.
								if (alllist.size() >= 20) {
									setCanLoadMore(true);
								} else {
									setCanLoadMore(false);
								}
								try {
									// 加载第一页时重新创建列表
									if (PAGE == 1) {
										dlist = new ArrayList<DynamicList>();
										mDbHelper.getDynamicListDao().delete(mDbHelper.getDynamicListDao().queryBuilder()
												.where().eq("myid", TextUtils.isEmpty(userid) ? EntityContext.getInstance().getUserId(mContext) : userid)
												.and().eq("type", "6").query());
									}
									// Each row is stamped with myid and type "6" so getData's
									// query finds it on the next start.
									for (DynamicList dynamic : alllist) {
										if (!TextUtils.isEmpty(userid)) {
											dynamic.setMyid(userid);
										} else {
											dynamic.setMyid(EntityContext
													.getInstance().getUserId(
															mContext));
										}
										dynamic.setType("6");
										mDbHelper.getDynamicListDao().create(
												dynamic);
										dlist.add(dynamic);
									}
									Log.e(TAG, "dlist    ===    " + dlist.size());
								} catch (SQLException e) {
									e.printStackTrace();
								}
								Message msg = Message.obtain();
								msg.what = 100;
								handler.sendMessage(msg);
								lv_dynamicdetails.onRefreshComplete();
								lv_dynamicdetails.onLoadMoreComplete();
							} else {
								setCanLoadMore(false);
								lv_dynamicdetails.onRefreshComplete();
								lv_dynamicdetails.onLoadMoreComplete();
							}
						}
					}

					@Override
					public void onError(String error) {
						// Only load-more rolls back the page; for example, a failed request for
						// page 3 leaves PAGE at 2. A failed refresh keeps PAGE at 1.
						if (!falg) {
							PAGE = PAGE - 1;
						}
						lv_dynamicdetails.onRefreshComplete();
						lv_dynamicdetails.onLoadMoreComplete();
					}
				});
	}
	
	/**
	 * Keeps the field and the list view's load-more switches in step.
	 */
	private void setCanLoadMore(boolean canLoadMore) {
		mIsCanLoadMore = canLoadMore;
		lv_dynamicdetails.setCanLoadMore(canLoadMore);
		lv_dynamicdetails.setAutoLoadMore(canLoadMore);
	}
	
	/**
	 * Message 100 builds the adapter on first data or hands it the current dlist. It then
	 * registers the same praise and voice listeners that getData sets.
	 */
	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(android.os.Message msg) {
			switch (msg.what) {
			case 100:
				if (phonographAdpter == null) {
					phonographAdpter = new PhonographListAdpter(mContext,
							dlist, userType);
					lv_dynamicdetails.setAdapter(phonographAdpter);
				} else {
					phonographAdpter.setData(mContext,
							dlist, userType);
				}
				phonographAdpter.setIspraiselistener(new ReIspraiseListener() {
					
					@Override
					public void onItemClick(DynamicList dynamicList) {
						getFriendsList(dynamicList);		
					}
				});
				phonographAdpter.setRemMediaPlayerListener(new RemMediaPlayerListener() {
					@Override
					public void onMediaPlayerItemClick(final ButtonPaoPao bt_audio,final DynamicList dynamicList) {
						loader=new AudioLoader();
						loader.getAudio(dynamicList.getVoiceurl(), new OnResponseListener() {
							@Override
							public void onResponse(String audioPath) {
								playAudio(bt_audio,audioPath);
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
}

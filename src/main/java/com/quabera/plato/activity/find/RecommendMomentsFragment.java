/*
 * Shows a paged list of recommended moments of one type for the signed-in user, backed by a local
 * table cached per user id and type. On creation it shows any cached rows at once, then clears
 * that cache and refetches page one. With an empty cache it fetches only when a connection check
 * passes. Each fetched page is stored in the database and appended to dlist, and handler message
 * 100 rebinds the adapter and reattaches its praise and audio listeners. Praise toggles are posted
 * to the server and reflected in the item's count, while voice items are downloaded and played
 * through one shared MediaPlayer whose playing button is tracked.
 */
package com.quabera.plato.activity.find;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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

public class RecommendMomentsFragment extends BaseFragment {
	public static String ACTION_MOMENTS = "momentsnum";
	/**
	 * Static, so every instance of this fragment shares it; it is reset to 1 on refresh and
	 * incremented on load-more before the request is sent.
	 */
	private static int PAGE = 1;
	/**
	 * Sent as the request's page size, but getFriendsList compares result counts against a literal
	 * 20 rather than this field.
	 */
	private static String PAGESIZE = "20";
	private PlatoTitleBar mTitleBar;
	private CustomListView lv_dynamiclist;
	private DynamicList dynamic;
	private View view;
	private List<DynamicList> dlist = new ArrayList<DynamicList>();
	private RecommendListAdpter recommendListAdpter;
	private AudioLoader loader = null;
	/**
	 * With this true, a praise tap always inverts the item's current state, as traced in
	 * getFriendsList(DynamicList).
	 */
	private boolean ispraise = true;
	private boolean iszuire = true;
	private boolean istongcheng = false;
	private DatabaseHelper mDbHelper;
	/**
	 * Holds the last value passed to setCanLoadMore; findView reads it, so a recreated view keeps
	 * the previous paging state, while first creation sees true.
	 */
	private boolean mIsCanLoadMore = true;
	/**
	 * Sent as the request type and used with the user id as the cache key for every query and
	 * delete here.
	 */
	private String type = "5";
	private MediaPlayer mMediaPlayer;
	/**
	 * Button of the clip now playing; set once playback starts and cleared on completion, so a
	 * second tap on the same button stops instead of restarting.
	 */
	private ButtonPaoPao mViewCurrentPlaying;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		setActivityBackgroundRes(R.drawable.bg_setting);
		view = inflater.inflate(R.layout.activity_recommendlist, container,
				false);
		// Created before the cache query below and used by every later list callback.
		mDbHelper = new DatabaseHelper(getActivity());
		findView();
		try {
			dlist = mDbHelper.getDynamicListDao().queryBuilder().where()
					.eq("myid", EntityContext.getInstance().getUserId(getActivity())).and()
					.eq("type", type).query();
			// With cached rows, the cache is shown immediately and upDate then replaces it with a
			// fresh page one once the response arrives.
			if (dlist.size() > 0) {
				recommendListAdpter = new RecommendListAdpter(getActivity(),
						dlist, istongcheng, iszuire);
				lv_dynamiclist.setAdapter(recommendListAdpter);
				recommendListAdpter
						.setIspraiselistener(new RecommendListAdpter.ReIspraiseListener() {

							@Override
							public void onItemClick(DynamicList dynamicList) {
								getFriendsList(dynamicList);
							}
						});

				recommendListAdpter
						.setRemMediaPlayerListener(new RecommendListAdpter.RemMediaPlayerListener() {

							@Override
							public void onMediaPlayerItemClick(
									final ButtonPaoPao bt_audio,
									DynamicList dynamicList) {
								loader = new AudioLoader();
								loader.getAudio(dynamicList.getVoiceurl(),
										new AudioLoader.OnResponseListener() {

											@Override
											public void onResponse(
													String audioPath) {
												playAudio(bt_audio, audioPath);
											}

											@Override
											public void onError() {

											}

										});
							}

						});

				upDate();
			} else {
				// With an empty cache and no connection, nothing is fetched and no adapter is set
				// until a refresh.
				if (checkConnection() || isWifi(getActivity())) {
					getFriendsList(type, "", true);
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

	private void playAudio(final ButtonPaoPao viewAudio, String audioPath) {
		try {
			// If a clip is playing it is stopped and released; when the tapped button is the one
			// playing, the method ends here, so a tap works as stop.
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
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
		// A player that exists but is not playing is reused, and reset below returns it to the
		// idle state setDataSource needs.
		if (mMediaPlayer == null) {
			mMediaPlayer = new MediaPlayer();
		}
		try {
			final AudioManager audioManager = (AudioManager) getActivity()
					.getSystemService(getActivity().AUDIO_SERVICE);
			// Routing rule: a wired headset gives the voice-call stream with speaker off;
			// otherwise the saved earpiece preference selects in-call mode on the earpiece, and
			// without it normal mode plays on the speaker through the ring stream.
			if (audioManager.isWiredHeadsetOn()) {
				audioManager.setSpeakerphoneOn(false);
				mMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
			} else {
				if (PreferencesUtils.getHasEar(getActivity())) {
					audioManager.setSpeakerphoneOn(false);
					audioManager.setMode(AudioManager.MODE_IN_CALL);
					mMediaPlayer
							.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
				} else {
					audioManager.setMode(AudioManager.MODE_NORMAL);
					audioManager.setSpeakerphoneOn(true);
					mMediaPlayer
							.setAudioStreamType(AudioManager.STREAM_RING);
				}
			}

			mMediaPlayer.reset();
			mMediaPlayer.setDataSource(audioPath);
			// On completion the player is released and the audio mode returned to normal, so the
			// next tap builds a new player.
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
			mMediaPlayer.prepareAsync();
			mMediaPlayer
					.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

						@Override
						public void onPrepared(MediaPlayer mp) {
							// Playback starts only after async preparation; the button is marked
							// as playing only at that point.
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
	 * Deletes this user's cached rows of this type before fetching, so rows inserted by the new
	 * page one don't sit beside stale ones.
	 */
	private void upDate() {
		try {
			dlist = mDbHelper.getDynamicListDao().queryBuilder().where()
					.eq("myid", EntityContext.getInstance().getUserId(getActivity())).and()
					.eq("type", type).query();
			mDbHelper.getDynamicListDao().delete(dlist);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		PAGE = 1;
		// dlist is replaced but the adapter keeps its old list until message 100 passes the new
		// one through setData.
		dlist = new ArrayList<>();
		getFriendsList(type, "", true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels requests tagged "plato_normal" on the shared queue, and the player is released
		// so no audio outlives the fragment.
		HttpUtil.getInstance(getActivity()).getRequestQueue()
				.cancelAll("plato_normal");
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}

	private void findView() {
		mTitleBar = (PlatoTitleBar) view.findViewById(R.id.view_title);
		lv_dynamiclist = (CustomListView) view
				.findViewById(R.id.lv_dynamiclist);

		// Pull-to-refresh repeats upDate's steps, plus an analytics event.
		lv_dynamiclist.setOnRefreshListener(new CustomListView.OnRefreshListener() {

			@Override
			public void onRefresh() {
				setEvent("event_moments_more", "留声加载");
				try {
					dlist = mDbHelper.getDynamicListDao().queryBuilder()
							.where().eq("myid", EntityContext.getInstance().getUserId(getActivity()))
							.and().eq("type", type).query();
					mDbHelper.getDynamicListDao().delete(dlist);
				} catch (SQLException e) {
					e.printStackTrace();
				}
				PAGE = 1;
				dlist = new ArrayList<>();
				getFriendsList(type, "", true);
			}
		});

		lv_dynamiclist
				.setOnLoadListener(new CustomListView.OnLoadMoreListener() {

					@Override
					public void onLoadMore() {
						setEvent("event_moments_more", "留声加载");
						// The page number is advanced before the request, so the response handler
						// sees PAGE above 1 and appends instead of replacing.
						PAGE = PAGE + 1;
						getFriendsList(type, "", false);
					}
				});
		if (mIsCanLoadMore) {
			lv_dynamiclist.setAutoLoadMore(true);
			lv_dynamiclist.setCanLoadMore(true);
		} else {
			lv_dynamiclist.setAutoLoadMore(false);
			lv_dynamiclist.setCanLoadMore(false);
		}

		mTitleBar.clearLeftButton();
		mTitleBar.addLeftButton(R.drawable.icon_back);
		// Back asks MainActivity to open moments with 3 and releases the player so audio stops on
		// leaving.
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				((MainActivity)getActivity()).openMoments(3);
				if(mMediaPlayer!=null){
					mMediaPlayer.release();
					mMediaPlayer = null;
				}
			}
		});
		lv_dynamiclist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
									int position, long arg3) {
				// Items are looked up through the list's adapter; a null item is ignored,
				// otherwise its Fricirid opens the details screen.
				if (((DynamicList) arg0.getAdapter().getItem(position)) != null) {
					dynamic = (DynamicList) arg0.getAdapter().getItem(position);
					Intent intent = new Intent(
							getActivity(),
							MomentsDetailsActivity.class);
					intent.putExtra("Fricirid", dynamic.getFricirid());
					startActivity(intent);
				}

			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Posts the current PAGE, PAGESIZE and type; dlist and the cache are updated only on success.
	 */
	private void getFriendsList(String type, String city, boolean falg) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", PAGE + "");
		params.put("pagesize", PAGESIZE);
		params.put("type", type);
		HttpHelper.post(getActivity(),
				Resource.GETFRICIRLIST, params, new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {
						Log.e(TAG, "getValue    ==     "+response.getValue());
						// An empty value clears the list for any type but "2": with type "5",
						// "2".endsWith("5") is false, so an empty list is rendered.
						if (!TextUtils.isEmpty(response.getValue())) {
							PreferencesUtils.saveSendMoments(getActivity(), false);
							List<DynamicList> alllist = response
									.parseValToList(DynamicList.class);
							Log.e(TAG, "alllist    =    "+alllist.size());
							if (alllist.size() > 0) {
								// A full page may mean more exist: 20 rows enable load-more, 13
								// rows disable it.
								if (alllist.size() >= 20) {
									setCanLoadMore(true);
								} else {
									setCanLoadMore(false);
								}
								try {
									// Page one starts a fresh list so refreshed rows replace the
									// old ones; later pages append.
									if (PAGE == 1) {
										dlist = new ArrayList<>();
									}
									for (DynamicList dynamic:alllist) {
										// Each row is stamped with the user id and type so cache
										// queries find it; a SQLException stops the loop partway,
										// keeping earlier rows in both the database and dlist.
										dynamic.setMyid(EntityContext.getInstance().getUserId(getActivity()));
										dynamic.setType(type);
										mDbHelper.getDynamicListDao().create(dynamic);
										dlist.add(dynamic);
									}
									Log.e(TAG, "dlist    =    "+dlist.size());
								} catch (SQLException e) {
									e.printStackTrace();
								}
							} else {
								setCanLoadMore(false);
							}
							// Message 100 re-renders even when no rows were added.
							Message msg = Message.obtain();
							msg.what = 100;
							handler.sendMessage(msg);
						} else {
							if(!"2".endsWith(type)){
								dlist = new ArrayList<DynamicList>();
								Message msg = Message.obtain();
								msg.what = 100;
								handler.sendMessage(msg);
							}
						}
						// Both indicators are stopped because the same request serves refresh and
						// load-more.
						lv_dynamiclist.onRefreshComplete();
						lv_dynamiclist.onLoadMoreComplete();
					}

					@Override
					public void onError(String error) {
						lv_dynamiclist.onRefreshComplete();
						lv_dynamiclist.onLoadMoreComplete();
						Toast.makeText(getActivity(), "亲，网络不好哟！",
								Toast.LENGTH_SHORT).show();
						dismissProgress();
					}
				});
	}

	/**
	 * Keeps the field and the list view's two load-more switches in step.
	 */
	private void setCanLoadMore(boolean canLoadMore) {
		mIsCanLoadMore = canLoadMore;
		lv_dynamiclist.setCanLoadMore(canLoadMore);
		lv_dynamiclist.setAutoLoadMore(canLoadMore);

	}

	/**
	 * dispatchMessage is overridden, so messages are handled directly on arrival.
	 */
	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
				case 100:
					// The first render creates the adapter, and later ones pass PAGE and the list
					// through setData. The listeners are set again each time because a newly
					// created adapter has none.
					if (recommendListAdpter == null) {
						recommendListAdpter = new RecommendListAdpter(
								getActivity(), dlist, istongcheng, iszuire);
						lv_dynamiclist.setAdapter(recommendListAdpter);
					} else {
						recommendListAdpter.setData(PAGE, dlist, istongcheng,
								iszuire);
						recommendListAdpter.notifyDataSetChanged();
					}

					recommendListAdpter
							.setIspraiselistener(new RecommendListAdpter.ReIspraiseListener() {

								@Override
								public void onItemClick(DynamicList dynamicList) {
									getFriendsList(dynamicList);
								}
							});

					recommendListAdpter
							.setRemMediaPlayerListener(new RecommendListAdpter.RemMediaPlayerListener() {

								@Override
								public void onMediaPlayerItemClick(
										final ButtonPaoPao bt_audio,
										DynamicList dynamicList) {
									loader = new AudioLoader();
									loader.getAudio(dynamicList.getVoiceurl(),
											new AudioLoader.OnResponseListener() {

												@Override
												public void onResponse(
														String audioPath) {
													playAudio(bt_audio,
															audioPath);
												}

												@Override
												public void onError() {

												}

											});
								}

							});
					break;
				case 200:
					try {
						// Online with a user id, this case only deletes the cached rows and
						// fetches nothing; online without an id it shows a toast.
						if (checkConnection() || isWifi(getActivity())) {
							if (!TextUtils.isEmpty(EntityContext.getInstance().getUserId(getActivity()))) {
								dlist = mDbHelper.getDynamicListDao().queryBuilder()
										.where().eq("myid", EntityContext.getInstance().getUserId(getActivity()))
										.and().eq("type", type).query();
								mDbHelper.getDynamicListDao().delete(dlist);
							} else {
								showToast("亲，网络未连接奥！");
							}
						} else {
							// offline: show the cached moments
							dlist = mDbHelper.getDynamicListDao().queryBuilder()
									.where().eq("myid", EntityContext.getInstance().getUserId(getActivity()))
									.and().eq("type", type).query();
							// Offline, the cached rows are rendered through the same message 100
							// path.
							Message msg2 = Message.obtain();
							msg2.what = 100;
							handler.sendMessage(msg2);
						}
					} catch (SQLException e) {
						e.printStackTrace();
					}
					break;
				default:
					break;
			}
		}

	};

	/**
	 * Toggles the praise state of one moment on the server and mirrors the change locally.
	 */
	private void getFriendsList(final DynamicList dynamiclist) {

		Map<String, String> params = new HashMap<String, String>();
		params.put("fricirid", dynamiclist.getFricirid());
		Log.e("", "getIspraise   ===   " + dynamiclist.getIspraise());
		// Only "1" and "-1" add an ispraise parameter; with ispraise true, "1" sends "-1" and "-1"
		// sends "1", and any other value posts without it.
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
		HttpHelper.post(getActivity(),
				Resource.ADDFRICIRPRAISE, params, new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {
						// The local update runs only when the code check passes, such as for
						// "200".
						if ("200".endsWith(response.getCode())) {
							// Example: praisenum "7" with ispraise "1" becomes "6" and "-1";
							// parseInt throws on a non-numeric count.
							if (dynamiclist.getIspraise().equals("1")) {
								if (ispraise) {
									dynamiclist
											.setPraisenum((Integer.parseInt(dynamiclist
													.getPraisenum()) - 1) + "");
									dynamiclist.setIspraise("-1");
									Log.e("", "getIspraise   =ispraise==   "
											+ dynamiclist.getIspraise());
								} else {
									dynamiclist
											.setPraisenum((Integer.parseInt(dynamiclist
													.getPraisenum()) + 1) + "");
									dynamiclist.setIspraise("1");
									Log.e("", "getIspraise   =ispraise==   "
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
							// On page one the cache is wiped and page one refetched, which posts
							// its own message 100; on later pages the change lives only in the
							// in-memory item.
							if (PAGE == 1) {
								try {
									List<DynamicList> oldList = mDbHelper.getDynamicListDao().queryBuilder()
											.where().eq("myid", EntityContext.getInstance().getUserId(getActivity()))
											.and().eq("type", type).query();
									mDbHelper.getDynamicListDao().delete(oldList);
								} catch (SQLException e) {
									e.printStackTrace();
								}
								getFriendsList(type, "", true);
							}
							// Renders the locally updated item at once, before any refetch
							// returns.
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
}

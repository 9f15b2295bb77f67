/*
 * Shows the signed-in user's feed of voice posts as a paged, pull-to-refresh list, with a local
 * database copy so the list can appear before the network answers. Each page comes from a POST.
 * Its rows are stored in the database under the user's id with type "0" and appended to the shared
 * list dlist. A message with code 100 to the handler then creates or refreshes the adapter and
 * registers its listeners. The adapter's callbacks lead to praise toggling through the second
 * getFriendsList overload, audio playback through AudioLoader and playAudio, and opening other
 * screens. The static PAGE counter is the one piece of state every request and the adapter rebind
 * depend on.
 */
package com.quabera.plato.activity.find;

import android.content.Context;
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
import com.quabera.plato.adapters.DynamicListAdpter;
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

public class MomentsListFragment extends BaseFragment {
	/**
	 * Intent action sent by broadcastMomentsMsg after a refresh so other components can react to
	 * the moments count being cleared.
	 */
	public static String ACTION_MOMENTS = "momentsnum";
	private View view;
	private PlatoTitleBar mTitleBar;
	private CustomListView lv_dynamiclist;
	/**
	 * Static, so it is shared by every instance of this fragment; it is reset to 1 on destroy,
	 * refresh and the onResume reloads, and incremented on load-more.
	 */
	private static int PAGE = 1;
	/**
	 * Sent as the page size; the success handler treats a page of 20 or more items as a sign that
	 * another page may exist.
	 */
	private static String PAGESIZE = "20";
	private Handler mHandler = new Handler();
	/**
	 * The rows the adapter shows: the cached rows at start, then page 1 replaces it and later
	 * pages are appended.
	 */
	private List<DynamicList> dlist = new ArrayList<DynamicList>();
	private DynamicListAdpter dynamiclistadpter;
	List<DynamicList> alllist = null;
	private DynamicList dynamic;
	private AudioLoader loader = null;
	private boolean ispraise = true;
	private boolean iszuire = false;
	private boolean istongcheng = false;
	/**
	 * Sent as the request's "type" parameter; every reset in this class sets it back to "2", which
	 * also selects the title bar layout in the handler.
	 */
	private String type = "2";
	private MediaPlayer mMediaPlayer;
	private ButtonPaoPao mViewCurrentPlaying;
	/**
	 * Mirrors the list's load-more state; it is read only in findView, so a new view starts from
	 * the last value set by setCanLoadMore.
	 */
	private boolean mIsCanLoadMore = true;
	private DatabaseHelper mDbHelper;
	@Override
	public void onDestroy() {
		// Dropping pending runnables stops the 500 ms delayed reloads from onResume from running
		// after the fragment is gone.
		mHandler.removeCallbacksAndMessages(null);
		// Cancels queued requests with the tag "plato_normal" so their callbacks do not touch
		// views that no longer exist.
		HttpUtil.getInstance(getActivity()).getRequestQueue().cancelAll("plato_normal");
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
		restoreAudioMode();
		super.onDestroy();
		iszuire = false;
		istongcheng = false;
		type = "2";
		// Resetting the static page keeps the next instance from starting its requests past page
		// 1.
		PAGE = 1;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		setActivityBackgroundRes(R.drawable.bg_setting);
		view = inflater.inflate(R.layout.activity_dynamiclist, container, false);
		mDbHelper = new DatabaseHelper(getActivity());
		findView();
		try {
			// Loads the cached feed rows for the current user, the same query deleDynamicList uses
			// before deleting.
			dlist = mDbHelper.getDynamicListDao().queryBuilder().where().eq("myid", EntityContext.getInstance().getUserId(getActivity())).and().eq("type", "0").query();
			// With cached rows, binds them at once and registers the same three adapter listeners
			// the handler registers after a network load.
			if(dlist.size()>0){
				Log.e(TAG, "dlist    ===    "+dlist.size());
				dynamiclistadpter = new DynamicListAdpter(getActivity(), dlist,istongcheng,iszuire);
				lv_dynamiclist.setAdapter(dynamiclistadpter);

				dynamiclistadpter
						.setRembutMomentsListener(new DynamicListAdpter.RembutMomentsListener() {
							@Override
							public void onRembutMomentsItemClick(int position) {
								Log.e(TAG, "   dynamiclistadpter   position     ==   "
										+ position);
								// Adapter header positions 0 and 1 open the moments screens 7 and
								// 8 in the hosting activity.
								if (position == 0) {
									((MainActivity) getActivity())
											.openMoments(7);
								} else if (1 == position) {
									((MainActivity) getActivity())
											.openMoments(8);
								}
							}
						});

				dynamiclistadpter.setIspraiselistener(new DynamicListAdpter.ReIspraiseListener() {

					@Override
					public void onItemClick(DynamicList dynamicList) {
						getFriendsList(dynamicList);

					}
				});

				dynamiclistadpter
						.setRemMediaPlayerListener(new DynamicListAdpter.RemMediaPlayerListener() {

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

			}else if(checkConnection()||isWifi(getActivity())){
				if(dynamiclistadpter!=null){
					dynamiclistadpter = new DynamicListAdpter(getActivity(), dlist,istongcheng,iszuire);
					lv_dynamiclist.setAdapter(dynamiclistadpter);
				}
				// Without cached rows but with a connection, fetches page 1; the handler builds
				// the adapter once the response arrives.
				getFriendsList(type, "", true);
			}
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
		return view;
	}
	@Override
	public void onResume() {
		StatService.onPageStart(getActivity(),"page_moments");
		super.onResume();
		// A positive stored moments count means new posts exist: the cache is dropped, the list
		// shows its refresh state, and the reload runs 500 ms later.
		if (!TextUtils.isEmpty(PreferencesUtils.getMomentNums(getActivity())) && Integer.parseInt(PreferencesUtils.getMomentNums(getActivity())) > 0) {
			deleDynamicList();
			lv_dynamiclist.checkRefresh();
			Log.e("","*************************************************************");
			mHandler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					PreferencesUtils.saveMomentNums(getActivity(), "0");
					PAGE = 1;
					istongcheng = false;
					iszuire = false;
					type = "2";
					getFriendsList(type, "", true);
					broadcastMomentsMsg();
					Log.e(TAG, "getSendMoments   getSendMoments"); 
					
				}
			}, 500);
		}
		// The send flag is set elsewhere after a post is sent; reloading page 1 shows it, and the
		// success callback clears the flag so this runs once per send.
		if (true == PreferencesUtils.getSendMoments(getActivity())) {
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					deleDynamicList();
					PAGE = 1;
					istongcheng = false;
					iszuire = false;
					type = "2";
					getFriendsList(type, "", true);
					Log.e(TAG, "getSendMoments   getSendMoments");
				}
			}, 500);
		}

	}
	@Override
	public void onPause() {
		StatService.onPageEnd(getActivity(),"page_moments");
		super.onPause();
	}
	/**
	 * Undoes the in-call routing that playAudio may set, so other audio is not left on the
	 * earpiece.
	 */
	private void restoreAudioMode() {
		if (getActivity() != null) {
			AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
			audioManager.setMode(AudioManager.MODE_NORMAL);
		}
	}
	/**
	 * Tapping while a clip plays stops it. Tapping the same button again acts as a stop toggle and
	 * returns. Tapping another button stops the first clip and starts the new one on a fresh
	 * player.
	 */
	private void playAudio(final ButtonPaoPao viewAudio, String audioPath) {
		try {
			if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
				mMediaPlayer.stop();
				mMediaPlayer.release();
				mMediaPlayer = null;

				if (mViewCurrentPlaying != null) {
					mViewCurrentPlaying.setIsPaused(false);
					if (mViewCurrentPlaying.equals(viewAudio)) {
						restoreAudioMode();
						return;
					}
				}
			}
		} catch (IllegalStateException e) {
			// After an illegal state the player is dropped so a new one is created below.
			Log.e("audio", "IllegalStateException", e);
			mMediaPlayer.release();
			mMediaPlayer = null;
		}

		if(mMediaPlayer == null) {
			mMediaPlayer = new MediaPlayer();
		}

		try {
			if(getActivity() != null) {
				AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
				// Routing: a wired headset uses the voice-call stream with the speaker off. The
				// saved ear preference adds in-call mode so sound goes to the earpiece. Otherwise
				// the ring stream plays on the speaker in normal mode.
				if(audioManager.isWiredHeadsetOn()) {
					audioManager.setSpeakerphoneOn(false);
					mMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
				} else if(PreferencesUtils.getHasEar(getActivity())) {
					audioManager.setSpeakerphoneOn(false);
					audioManager.setMode(AudioManager.MODE_IN_CALL);
					mMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
				} else {
					audioManager.setMode(AudioManager.MODE_NORMAL);
					audioManager.setSpeakerphoneOn(true);
					mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
				}

				// Resets the reused or new player to its idle state, which setDataSource requires.
				mMediaPlayer.reset();
				mMediaPlayer.setDataSource(audioPath);
				mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer mp) {
						// On completion the player is released and the button shows as not
						// playing, so the next tap builds a new player.
						mViewCurrentPlaying = null;
						mMediaPlayer.release();
						mMediaPlayer = null;
						viewAudio.setIsPaused(false);
						restoreAudioMode();
					}
				});
				// Prepares in the background; playback starts and the button is marked as playing
				// in the prepared callback.
				mMediaPlayer.prepareAsync();
				mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

					@Override
					public void onPrepared(MediaPlayer mp) {
						mp.start();
						mViewCurrentPlaying = viewAudio;
						viewAudio.setIsPaused(true);
					}
				});
			}

		} catch (IOException e) {
			Log.e("TAG", "playAudio IOException", e);
		}

	}
	private void findView() {
		mTitleBar = (PlatoTitleBar) view.findViewById(R.id.view_title);
		lv_dynamiclist = (CustomListView) view
				.findViewById(R.id.lv_dynamiclist);
		lv_dynamiclist.setOnRefreshListener(new CustomListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Pull-to-refresh clears the cache and restarts at page 1; the broadcast tells
				// listeners the moments count was reset.
				setEvent("event_moments_more", "留声加载");
				deleDynamicList();
				PAGE = 1;
					dlist = new ArrayList<DynamicList>();
				getFriendsList(type, "", true);
				broadcastMomentsMsg();
			}
		});
		lv_dynamiclist.setOnLoadListener(new CustomListView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				setEvent("event_moments_more", "留声加载");
				// Load-more asks for the next page and appends; for example, after page 1 this
				// requests page 2 with falg false.
				PAGE++;
				getFriendsList(type, "", false);
			}
		});
		if(mIsCanLoadMore) {
			lv_dynamiclist.setAutoLoadMore(true);
			lv_dynamiclist.setCanLoadMore(true);
		} else {
			lv_dynamiclist.setAutoLoadMore(false);
			lv_dynamiclist.setCanLoadMore(false);
		}
		mTitleBar.setRightBtnClickListener(rightOnclik);
		lv_dynamiclist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View arg1, int position,
					long arg3) {
				try {
					// The adapter resolves the tapped row; a null item means nothing is opened,
					// and any exception is only logged.
					if (dlist.size() >= position) {
						DynamicList dl = (DynamicList) parent.getAdapter()
								.getItem(position);
						if (dl != null) {
							dynamic = (DynamicList) parent.getAdapter().getItem(position);
							Intent intent = new Intent(getActivity(),MomentsDetailsActivity.class);
							// The detail screen receives only the post id under the key
							// "Fricirid".
							intent.putExtra("Fricirid", dynamic.getFricirid());
							startActivity(intent);
						}
					}
				} catch (Exception e) {
					Log.e(TAG, "Exception    =    " + e);
				}
			}
		});
	}
	/**
	 * Zeroes the stored moments count and deletes every cached feed row of this user with type
	 * "0"; the next successful page 1 rebuilds the cache.
	 */
	private void deleDynamicList() {
		try {
			PreferencesUtils.saveMomentNums(getActivity(), "0");
			dlist = mDbHelper.getDynamicListDao().queryBuilder().where().eq("myid", EntityContext.getInstance().getUserId(getActivity())).and().eq("type", "0").query();
			mDbHelper.getDynamicListDao().delete(dlist);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	private View.OnClickListener rightOnclik = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
				Intent intent = new Intent(getActivity(),SendSoundActivity.class);
				startActivity(intent);	
		}
	};

	private void broadcastMomentsMsg() {
		Intent intent = new Intent(ACTION_MOMENTS);
		Log.e(TAG, "broadcastMomentsMsg broadcastMomentsMsg");
		getActivity().sendBroadcast(intent);
	}
	/**
	 * Rebinding runs here on the thread of this Handler, which is created with the fragment and
	 * posted to by both network callbacks.
	 */
	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(android.os.Message msg) {
			switch (msg.what) {
			case 100:
				// Type "2" gets the feed title and a send button that opens the recording screen.
				if ("2".equals(type)) {
					mTitleBar.clearLeftButton();
					mTitleBar.setTitle("留声机");
					mTitleBar.clearRightButton();
					mTitleBar.addRightButton(R.drawable.icon_but_send);
					mTitleBar.setRightBtnClickListener(rightOnclik);
				}
				if (dynamiclistadpter == null) {
					dynamiclistadpter = new DynamicListAdpter(getActivity(),dlist,istongcheng,iszuire);
					lv_dynamiclist.setAdapter(dynamiclistadpter);

				} else {
					// An existing adapter gets the current page and list with the two filter flags
					// instead of being recreated.
					dynamiclistadpter.setData(PAGE,dlist,istongcheng,iszuire);
					dynamiclistadpter.notifyDataSetChanged();
					Log.e("", "notifyDataSetChanged   notifyDataSetChanged");
				}

				// Listeners are registered again on each rebind because the adapter may have just
				// been created above.
				dynamiclistadpter
						.setRembutMomentsListener(new DynamicListAdpter.RembutMomentsListener() {
							@Override
							public void onRembutMomentsItemClick(int position) {
								Log.e(TAG, "   handler   position     ==   "
										+ position);
								if (position == 0) {
									((MainActivity) getActivity())
											.openMoments(7);
								} else if (1 == position) {
									((MainActivity) getActivity())
											.openMoments(8);
								}
							}
						});

				dynamiclistadpter.setIspraiselistener(new DynamicListAdpter.ReIspraiseListener() {

					@Override
					public void onItemClick(DynamicList dynamicList) {
						getFriendsList(dynamicList);

					}
				});

				dynamiclistadpter
						.setRemMediaPlayerListener(new DynamicListAdpter.RemMediaPlayerListener() {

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
				break;
			default:
				break;
			}
		};
	};

	/**
	 * Requests one page of the feed with the current PAGE. The falg parameter is not read in the
	 * body, which decides by PAGE == 1 whether to replace or append.
	 */
	private void getFriendsList(final String type, String city, final boolean falg) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", PAGE + "");
		params.put("pagesize", PAGESIZE);
		params.put("type", type);
		params.put("city", city);
		try {
			if (getActivity() != null) {
				HttpHelper.post(getActivity(), Resource.GETFRICIRLIST, params,
						new HttpHelper.HttpCallback() {
							@Override
							public void onSuccess(Response response) {
								if (!TextUtils.isEmpty(response.getValue())) {
									try {
										// Any non-empty reply clears the send flag so the onResume
										// reload is not repeated.
										if (true == PreferencesUtils.getSendMoments(getActivity())) {
											PreferencesUtils.saveSendMoments(getActivity(), false);
										}
									} catch (Exception e) {
										Log.e(TAG, "Exception    ==     "+e);
									}
									alllist = response.parseValToList(DynamicList.class);
									Log.e(TAG, "alllist    ===    "+alllist.size());								
									try {
										if (alllist.size() > 0) {
											try {
												// Page 1 starts a fresh list; later pages append.
												// Each row is tagged with the user id and type "0"
												// before it is cached, so the cache queries find it.
												if(PAGE==1){
													dlist = new ArrayList<DynamicList>();
												}
												for (DynamicList dynamic : alllist) {
													dynamic.setMyid(EntityContext.getInstance().getUserId(getActivity()));
													dynamic.setType("0");
													mDbHelper.getDynamicListDao().create(dynamic);
													dlist.add(dynamic);
												}	
												// Saves the first row's post id as a marker of the
												// newest item shown.
												if(dlist.size()>0&&dlist.get(0).getFricirid()!=null){
													PreferencesUtils.setFricirid(getActivity(),dlist.get(0).getFricirid());
												}
												
											} catch (Exception e) {	
											}
											// A full page keeps load-more on. For example, 20 rows
											// leaves it on and 7 rows turns it off, and so does an
											// empty page.
											if(alllist.size()>=20){
													setCanLoadMore(true);							
											}else{
												setCanLoadMore(false);								
											}

										} else {
											setCanLoadMore(false);
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
									Message msg = Message.obtain();
									msg.what = 100;
									handler.sendMessage(msg);

								} else if (!"2".endsWith(type)) {
									setCanLoadMore(false);
									Message msg = Message.obtain();
									msg.what = 100;
									handler.sendMessage(msg);
								}
								lv_dynamiclist.onRefreshComplete();
								lv_dynamiclist.onLoadMoreComplete();
							}

							@Override
							public void onError(String error) {
								// A failed request shows a network toast and closes both list
								// indicators so the list is not left spinning.
								Toast.makeText(getActivity(),
										"亲，网络不好哟！", Toast.LENGTH_LONG).show();
								lv_dynamiclist.onRefreshComplete();
								lv_dynamiclist.onLoadMoreComplete();
								dismissProgress();
							}
						});
			}
		} catch (Exception e) {
			Log.e("", "getFriendsList   ==   "+e);
		}
	}

	/**
	 * 是否可以加载更多
	 * 
	 * @param canLoadMore
	 */
	private void setCanLoadMore(boolean canLoadMore) {
		// Keeps the flag and the list in step, and ties auto-loading to whether more pages may
		// exist.
		mIsCanLoadMore = canLoadMore;
		lv_dynamiclist.setCanLoadMore(canLoadMore);
		lv_dynamiclist.setAutoLoadMore(canLoadMore);
	}
	
	/**
	 * Toggles praise on one post. With ispraise true, a post marked "1" sends "-1" and one marked
	 * "-1" sends "1"; the item is changed only after the server replies.
	 */
	private void getFriendsList(final DynamicList dynamiclist) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("fricirid", dynamiclist.getFricirid());
		Log.e("", "getIspraise   ===   " + dynamiclist.getIspraise());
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

		HttpHelper.post(getActivity(), Resource.ADDFRICIRPRAISE, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						// Example: praisenum "5" and ispraise "1" become praisenum "4" and
						// ispraise "-1" once the code check against "200" passes.
						if ("200".endsWith(response.getCode())) {
							if (dynamiclist.getIspraise().equals("1")) {
								if (ispraise) {
									dynamiclist.setPraisenum(""
											+ (Integer
													.parseInt(dynamiclist
															.getPraisenum()) - 1));
									dynamiclist.setIspraise("-1");
									Log.e("", "getIspraise   =ispraise==   "
											+ dynamiclist.getIspraise());
								} else {
									dynamiclist.setPraisenum(""
											+ (Integer
													.parseInt(dynamiclist
															.getPraisenum()) + 1));
									dynamiclist.setIspraise("1");
									Log.e("", "getIspraise   =ispraise==   "
											+ dynamiclist.getIspraise());
								}
							} else if (dynamiclist.getIspraise().equals("-1")) {
								if (ispraise) {
									dynamiclist.setPraisenum(""
											+ (Integer
													.parseInt(dynamiclist
															.getPraisenum()) + 1));
									dynamiclist.setIspraise("1");
								} else {
									dynamiclist.setPraisenum(""
											+ (Integer
													.parseInt(dynamiclist
															.getPraisenum()) - 1));
									dynamiclist.setIspraise("-1");
								}
							}
							// On the first page the whole page is fetched again; the handler
							// message then rebinds the list with the changed item.
							if (PAGE == 1) {
								getFriendsList(type, "", true);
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
}

/*
 * Shows a paged list of moments, titled "@我的", fetched from the server with type "8" and backed by
 * a per-user JSON cache in preferences. At start the cached list is shown, or a fetch is started
 * when the cache is empty. getFricirlist loads pages, writes page 1 back to the cache and posts
 * message 100, which binds the adapter, the row click listener and the audio state. Row taps open
 * detail, image, video, chat or profile screens, or bottom menus. Favorite, follow and praise
 * requests patch the local models on success. Audio plays through AudioPresenter, which marks the
 * playing row through the IAudioView callbacks.
 */
package com.quabera.plato.view.activity.moment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.quabera.plato.R;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.FileListNew;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.model.FricirNew;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.MediaLoader;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.util.DownLoadManager;
import com.quabera.plato.util.PlatoLog;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.audio.PlatoAudio;
import com.quabera.plato.view.activity.chat.ChatActivity;
import com.quabera.plato.view.activity.chat.ShowBigImageActivity;
import com.quabera.plato.view.activity.media.PlayVideoActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.view.adapters.FricirListAdpter;
import com.quabera.plato.view.iview.common.IAudioView;
import com.quabera.plato.view.widget.BottomMenu;
import com.quabera.plato.view.widget.CustomListView;
import com.quabera.plato.view.widget.CustomListView.OnLoadMoreListener;
import com.quabera.plato.view.widget.CustomListView.OnRefreshListener;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills the base-class fields mFricirlist and mLv_dynamicdetails, and implements IAudioView so the
 * audio presenter can mark which row is playing.
 */
public class AtMectivity extends MerCyBaseActivity implements IAudioView {

	private FricirListAdpter mFricirListAdpter;
	/**
	 * Last row tapped in the list, passed whole to the detail screen.
	 */
	private FricirList mFricirbean;
	/**
	 * Kept as fields so each button's click handler can dismiss the menu that owns it; mMenu is
	 * the full menu for other users' moments, mMenuDown the reduced one for the user's own.
	 */
	private BottomMenu mMenu;
	private BottomMenu mMenuDown;
	private boolean mMenuboolean = true;
	/**
	 * Never reassigned in this class, so addFricirpraise always takes its first branch: toggle
	 * against the moment's current praise flag.
	 */
	private boolean ispraise = true;
	/**
	 * Runs the delayed resume check; its pending callbacks are dropped in onDestroy.
	 */
	private Handler mHandler = new Handler();
	/**
	 * One-based page number sent with each list request; reset to 1 on refresh and incremented on
	 * load-more.
	 */
	private int page = 1;
	/**
	 * Mirrors whether the list view may load more; only read once, in findView, while it still
	 * holds its initial true.
	 */
	private boolean mIsCanLoadMore = true;
	/**
	 * Mode passed to handleCommendList: ADDTYPE stores fresh JSON in the cache, SHOWTYPE reads the
	 * cache into the list.
	 */
	public static final String ADDTYPE = "1";
	public static final String SHOWTYPE = "3";
	/**
	 * Sent as the type parameter of every list request.
	 */
	private String type = "8";
	private PlatoTitleBar mTitleBar;
	private AudioPresenter mAudioPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotrecommend);
		// findView must run before showData, because showData and the fetch it may start use the
		// list view.
		findView();
		setView();
		showData();
		// Built after showData has replaced mFricirlist, so it wraps the cached list; the row
		// click listener is attached later by message 100, which is dispatched only after onCreate
		// returns.
		mFricirListAdpter = new FricirListAdpter(mContext, mFricirlist, true);
		mLv_dynamicdetails.setAdapter(mFricirListAdpter);

		// Created last; message 100, possibly queued by showData, calls showAudioPlayingStatus on
		// it, and that message runs only after onCreate returns.
		mAudioPresenter = new AudioPresenter();
		mAudioPresenter.setView(this);
		mAudioPresenter.create();
	}

	private void setView() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mTitleBar.setTitle("@我的");
		mTitleBar.setLeftBtnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	@Override
	public void onDestroy() {
		// Drops the delayed resume check so it cannot run after the activity is gone, and cancels
		// requests tagged plato_normal in the shared queue.
		mHandler.removeCallbacksAndMessages(null);
		HttpUtil.getInstance(mContext).getRequestQueue().cancelAll("plato_normal");
		mAudioPresenter.destroy();
		super.onDestroy();
	}

	private void showData() {
		// Both branches show the cached list with SHOWTYPE, which falls back to a network fetch
		// when the cache is empty or belongs to another user.
		if (isWifi(mContext) || checkConnection()) {
			handleCommendList(type, SHOWTYPE, "");
		} else {
			handleCommendList(type, SHOWTYPE, "");
		}
		// A positive getNewAt count forces a server fetch on top of the cache, showing the refresh
		// indicator first; page is still 1 here.
		if (PreferencesUtils.getNewAt(mContext) > 0) {
			mLv_dynamicdetails.checkRefresh();
			getFricirlist();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// After 500 ms, reloads page 1 if the isfresh preference is set; clearing the flag before
		// fetching makes each setting trigger a single reload.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (PreferencesUtils.getIsfresh(mContext)) {
					PreferencesUtils.saveIsfresh(mContext, false);
					page = 1;
					getFricirlist();
					Log.e(TAG, "getSendMoments   getSendMoments");
				}
			}
		}, 500);
		mAudioPresenter.resume();
	}

	private void tenCheckTime() {
		// Refreshes when more than 100 * 1000 ms, that is 100 seconds, have passed since the last
		// saved page-1 response; a check-in 150 s ago triggers checkRefresh and a fetch of the
		// current page.
		if ((System.currentTimeMillis() - PreferencesUtils.getAtCheckInTime(mContext)) > 100 * 1000) {
			mLv_dynamicdetails.checkRefresh();
			getFricirlist();
		}
	}

	private void findView() {
		mLv_dynamicdetails = (CustomListView) findViewById(R.id.mLv_dynamicdetails);
		mLv_dynamicdetails.setCanRefresh(true);// 可以刷新操作
		mLv_dynamicdetails.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Pull-to-refresh restarts at page 1 so getFricirlist replaces the list instead of
				// appending to it.
				page = 1;
				getFricirlist();
			}
		});

		mLv_dynamicdetails.setOnLoadListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// Load-more advances the page before fetching, so the results are appended; after
				// page 1, this asks for page 2.
				page++;
				getFricirlist();
			}
		});

		// mIsCanLoadMore is still true here, so both switches start enabled; setCanLoadMore
		// adjusts them after each response.
		if (mIsCanLoadMore) {
			mLv_dynamicdetails.setAutoLoadMore(true);
			mLv_dynamicdetails.setCanLoadMore(true);// 可以加载更多操作
		} else {
			mLv_dynamicdetails.setAutoLoadMore(false);
			mLv_dynamicdetails.setCanLoadMore(false);
		}
		mLv_dynamicdetails.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// Items come from the list adapter; a null item is ignored rather than opening an
				// empty detail screen.
				if (((FricirList) arg0.getAdapter().getItem(position)) != null) {
					mFricirbean = (FricirList) arg0.getAdapter().getItem(position);
					Intent mIntent = new Intent(mContext, MercyDetailsActivity.class);// 主体详情
					PlatoLog.e(TAG, mFricirbean.toString());
					mIntent.putExtra("mFricirbean", mFricirbean);
					startActivity(mIntent);
					MobclickAgent.onEvent(mContext, "event_moments_detail");
				}
			}
		});
	}

	/**
	 * Handles taps inside a row and is attached to the adapter by message 100. Each handler
	 * rebuilds the one shared mIntent field before using it.
	 */
	FricirListAdpter.MomentClickListener mMomentClickListener = new FricirListAdpter.MomentClickListener() {
		Intent mIntent = null;
		@Override
		public void onAvatarClick(FricirList moment) {
			mIntent = new Intent(mContext, UserHomeActivity.class);
			mIntent.putExtra(Extra.USER_ID, moment.getUsernew().getUserid());
			mIntent.putExtra(Extra.USER, moment.getUsernew());
			startActivity(mIntent);
			MobclickAgent.onEvent(mContext, "event_moments_user");
		}

		@Override
		public void onAudioClick(final FricirList moment) {
			// Only the first attached file is used; an empty URL shows a toast and nothing is
			// loaded.
			String url = moment.getFilelistnew().get(0).getFileurl();
			if (TextUtils.isEmpty(url)) {
				showToast("哇塞,找不到语音文件");
				return;
			}
			// On success the local file path is handed to playOrStopAudio; load errors and
			// progress are ignored.
			MediaLoader.loadAudio(url, new MediaLoader.OnResponseListener() {
				@Override
				public void onSuccess(String path) {
					// The moment id becomes the audio id, which setupViewForPlayingAudio passes to
					// the adapter to mark this row.
					PlatoAudio audio = new PlatoAudio(moment.getFricirnew().getFricirid(), path, moment
							.getUsernew().getNickname(), moment.getUsernew().getSex(), TAG);
					mAudioPresenter.playOrStopAudio(audio);
				}

				@Override
				public void onError() {
				}

				@Override
				public void onProgress(int progress) {
				}
			});
		}

		@Override
		public void onPhotoClick(FricirList moment) {
			mIntent = new Intent(mContext, ShowBigImageActivity.class);
			mIntent.putExtra("extra_image", moment.getFilelistnew().get(0).getFileurl());
			startActivity(mIntent);
		}

		@Override
		public void onVideoClick(FricirList moment) {
			mIntent = new Intent(mContext, PlayVideoActivity.class);
			mIntent.putExtra("extra_video_path", moment.getFilelistnew().get(0).getFileurl());
			startActivity(mIntent);
		}

		@Override
		public void onCommentClick(FricirList moment) {
			mIntent = new Intent(mContext, MercyDetailsActivity.class);// 评论
			mIntent.putExtra("mFricirbean", moment);
			PlatoLog.e(TAG, moment.toString());
			mIntent.putExtra("type", "2");
			startActivity(mIntent);
			MobclickAgent.onEvent(mContext, "event_moments_bbs");
		}

		private List<String> getLists(FricirList fricirList) {
			return DownLoadManager.INSTANCE.getLists(fricirList);
		}

		@Override
		public void onImageDownClick(FricirList moment) {
			// A moment posted by the signed-in user gets the reduced menu without follow or chat;
			// any other moment gets the full menu.
			if (moment.getUsernew().getUserid().equals(EntityContext.getInstance().getUserId(mContext))) {
				setBottomFavoriteMenu(moment);
			} else {
				setBottomMenu(moment.getUsernew(), moment);
			}
		}

		@Override
		public void onFavoriteClick(FricirList moment) {
			// Sends the praise toggle for this moment; addFricirpraise chooses the direction.
			addFricirpraise(moment.getFricirnew());
			MobclickAgent.onEvent(mContext, "event_moments_like");
		}

		@Override
		public void onContentClick(FricirList moment) {
			mIntent = new Intent(mContext, MercyDetailsActivity.class);// 主体详情
			mIntent.putExtra("mFricirid", moment.getFricirnew().getFricirid());
			startActivity(mIntent);
			MobclickAgent.onEvent(mContext, "event_moments_detail");
		}

		@Override
		public void onForwardAudioClick(final FricirList moment) {
			// Forwarded variants read the media and author from the shared original in
			// getSharenew, while the audio id below still uses the outer moment's id, so the
			// playing marker stays on the visible row.
			String url = moment.getSharenew().getFilelistnew().get(0).getFileurl();
			if (TextUtils.isEmpty(url)) {
				showToast("找不到语音文件");
				return;
			}
			MediaLoader.loadAudio(url, new MediaLoader.OnResponseListener() {
				@Override
				public void onSuccess(String path) {
					PlatoAudio audio = new PlatoAudio(moment.getFricirnew().getFricirid(), path, moment
							.getSharenew().getUsernew().getNickname(), moment.getSharenew().getUsernew().getSex(),
							TAG);
					mAudioPresenter.playOrStopAudio(audio);
				}

				@Override
				public void onError() {
				}

				@Override
				public void onProgress(int progress) {
				}
			});
		}

		@Override
		public void onForwardPhotoClick(FricirList moment) {
			mIntent = new Intent(mContext, ShowBigImageActivity.class);
			mIntent.putExtra("extra_image", moment.getSharenew().getFilelistnew().get(0).getFileurl());
			startActivity(mIntent);
		}

		@Override
		public void onForwardVideoClick(FricirList moment) {
			mIntent = new Intent(mContext, PlayVideoActivity.class);
			mIntent.putExtra("extra_video_path", moment.getSharenew().getFilelistnew().get(0).getFileurl());
			startActivity(mIntent);
		}

		@Override
		public void onForwardContentClick(FricirList moment) {
			mIntent = new Intent(mContext, MercyDetailsActivity.class);// 转发
			// Opens the shared original, not the forwarding moment.
			mIntent.putExtra("mFricirid", moment.getSharenew().getFricirnew().getFricirid());
			startActivity(mIntent);
			MobclickAgent.onEvent(mContext, "event_moments_detail");
		}

		@Override
		public void onForwardContentBgClick(FricirList moment) {
			mIntent = new Intent(mContext, MercyDetailsActivity.class);// 转发背景
			mIntent.putExtra("mFricirid", moment.getSharenew().getFricirnew().getFricirid());
			startActivity(mIntent);
		}

		@Override
		public void onStartPip(FricirList moment) {
			// indexOf finds the row through FricirList equality; a moment not in the current list
			// gives -1 and is ignored.
			int i = mFricirlist.indexOf(moment);
			if (i != -1) {
				BaseOnStartPip(moment, i);
			}
		}

		@Override
		public void onRefresh(int fricirListpos) {
		}
	};

	@Override
	public void updateView(int position) {
		mFricirListAdpter.update(position);
	}

	@Override
	public void onPause() {
		super.onPause();
		mAudioPresenter.pause();
	}

	/**
	 * 收藏弹框
	 */
	public void setBottomMenu(final UserNew usernew, final FricirList moment) {
		mMenu = new BottomMenu(mContext);
		Log.e("", "getIsfollow    ===   " + usernew.getIsfollow());
		// The follow button appears unless isfollow is exactly "1", so null or any other value
		// still offers it.
		if (!"1".equals(usernew.getIsfollow())) {
			mMenu.addButton("关注", new OnClickListener() {
				@Override
				public void onClick(View v) {
					handleAdd_Follow(usernew);
					MobclickAgent.onEvent(mContext, "event_user_follow");
					mMenu.dismiss();
				}
			});
		}
		mMenu.addButton("聊一下", new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(mContext, ChatActivity.class);
				mIntent.putExtra("extra_peer_user_id", usernew.getUserid() + "");
				startActivity(mIntent);
				MobclickAgent.onEvent(mContext, "event_user_chat");
				mMenu.dismiss();
			}
		});
		mMenu.addButton("分享", new OnClickListener() {
			@Override
			public void onClick(View v) {
				showShare(moment);
				mMenu.dismiss();
			}
		});
		// The favorite button follows the moment's own flag: "0" offers 收藏, and any other value,
		// including null, offers 取消收藏.
		if (moment != null) {
			Log.e("", "mFricirbean    ====   " + moment.getFricirnew().getIsfavorite());
			if ("0".equals(moment.getFricirnew().getIsfavorite())) {
				mMenu.addButton("收藏", new OnClickListener() {
					@Override
					public void onClick(View v) {
						addFavorite(moment);
						mMenu.dismiss();
					}
				});
			} else {
				mMenu.addButton("取消收藏", new OnClickListener() {
					@Override
					public void onClick(View v) {
						delFavorite(moment);
						mMenu.dismiss();
					}
				});
			}
		}
		// addMenuBtn, from the base class, appends further buttons before the menu is shown
		// anchored to the bottom of the list view.
		addMenuBtn(mMenu, moment);
		mMenu.showAtLocation((View) findViewById(R.id.mLv_dynamicdetails), Gravity.BOTTOM, 0, 0);
	}

	/**
	 * 收藏弹框
	 */
	public void setBottomFavoriteMenu(final FricirList moment) {
		mMenuDown = new BottomMenu(mContext);
		// With a null moment, the menu holds only what addMenuBtn adds.
		if (moment != null) {
			mMenuDown.addButton("分享", new OnClickListener() {
				@Override
				public void onClick(View v) {
					showShare(moment);
					mMenuDown.dismiss();
				}
			});
			Log.e("", "mFricirbean    ====   " + moment.getFricirnew().getIsfavorite());
			if ("0".equals(moment.getFricirnew().getIsfavorite())) {
				mMenuDown.addButton("收藏", new OnClickListener() {
					@Override
					public void onClick(View v) {
						addFavorite(moment);
						mMenuDown.dismiss();
					}
				});
			} else {
				mMenuDown.addButton("取消收藏", new OnClickListener() {
					@Override
					public void onClick(View v) {
						delFavorite(moment);
						mMenuDown.dismiss();
					}
				});
			}
		}
		addMenuBtn(mMenuDown, moment);
		mMenuDown.showAtLocation((View) findViewById(R.id.mLv_dynamicdetails), Gravity.BOTTOM, 0, 0);
	}

	/**
	 * 收藏
	 */
	private void addFavorite(final FricirList moment) {
		Map<String, String> params = new HashMap<String, String>();
		// Sends targettype "1" with the moment id as targetid; the same pair is used by
		// delFavorite.
		params.put("targettype", "1");
		params.put("targetid", moment.getFricirnew().getFricirid());
		HttpHelper.post(mContext, Resource.ADDFAVORITE, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				// Setting the local flag to "1" makes the next menu built for this moment offer
				// 取消收藏; on error the flag is unchanged.
				moment.getFricirnew().setIsfavorite("1");
				showToast("收藏成功！");
			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

	/**
	 * 取消收藏
	 */
	private void delFavorite(final FricirList moment) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("targettype", "1");
		params.put("targetid", moment.getFricirnew().getFricirid());
		HttpHelper.post(mContext, Resource.DELFAVORITE, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				showToast("取消成功！");
				// Resetting the flag to "0" makes the next menu offer 收藏 again.
				moment.getFricirnew().setIsfavorite("0");
			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

	/**
	 * 关注
	 */
	private void handleAdd_Follow(final UserNew usernew) {
		Map<String, String> params = new HashMap<String, String>();
		// Without a user id no request is sent; failures show nothing.
		if (!TextUtils.isEmpty(usernew.getUserid())) {
			params.put("friendid", usernew.getUserid());
			HttpHelper.post(mContext, Resource.ADD_FOLLOW, params, new HttpHelper.HttpCallback() {
				@Override
				public void onSuccess(Response response) {
					// The server's updated follownum is written into the saved current user, so
					// later reads of it through EntityContext see the new count.
					String follownum = response.getItemInVal(true, "follownum");
					updateUserFollownum(follownum);
					Log.e("", "follownum   ==  " + follownum);
					showToast("关注成功！");
				}

				@Override
				public void onError(String error) {
				}
			});
		}
	}

	private void updateUserFollownum(String Follownum) {
		// Reads, edits and saves back the whole current-user object.
		UserNew currentUser = EntityContext.getInstance().getCurrentUser(mContext);
		currentUser.setFollownum(Follownum);
		EntityContext.getInstance().saveCurrentUser(mContext, currentUser);
	}

	/**
	 * 点赞
	 */
	private void addFricirpraise(final FricirNew mFricirNew) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("fricirid", mFricirNew.getFricirid());
		Log.e("", "getIspraise   ====  " + mFricirNew.getIspraise());
		// Because ispraise stays true, the request toggles the current state: "1" sends ispraise
		// -1 and "0" sends 1; any other value sends no ispraise parameter.
		if ("1".equals(mFricirNew.getIspraise())) {
			if (ispraise) {// 取消点赞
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
		HttpHelper.post(mContext, Resource.ADDFRICIRPRAISE, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				// Only a response code of "200" updates the local model: praisenum "5" with
				// ispraise "1" becomes "4" and "0", while "5" with "0" becomes "6" and "1".
				// praisenum must parse as an integer, or parseInt throws.
				if ("200".equals(response.getCode())) {
					if (mFricirNew.getIspraise().equals("1")) {// 已点赞
						if (ispraise) {// 取消点赞
							mFricirNew.setPraisenum((Integer.parseInt(mFricirNew.getPraisenum()) - 1) + "");
							mFricirNew.setIspraise("0");
						} else {
							mFricirNew.setPraisenum((Integer.parseInt(mFricirNew.getPraisenum()) + 1) + "");
							mFricirNew.setIspraise("1");
							PreferencesUtils.saveIspraise(mContext, true);
						}
					} else if (mFricirNew.getIspraise().equals("0")) {
						if (ispraise) {// 没点赞但点赞
							mFricirNew.setPraisenum((Integer.parseInt(mFricirNew.getPraisenum()) + 1) + "");
							mFricirNew.setIspraise("1");
							PreferencesUtils.saveIspraise(mContext, true);
						} else {
							mFricirNew.setPraisenum((Integer.parseInt(mFricirNew.getPraisenum()) - 1) + "");
							mFricirNew.setIspraise("0");
						}
					}
					// After redrawing with the local change, page 1 is reloaded from the server;
					// on later pages the local edit stands.
					mFricirListAdpter.setDataSetChanged(mFricirlist);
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

	@Override
	public void getFricirlist() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("type", type);
		HttpHelper.post(mContext, Resource.GETFRICIRLIST, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				// An empty body on page 1 leaves the list as it is and sends no redraw message; on
				// later pages it still redraws.
				if (!TextUtils.isEmpty(response.getValue())) {
					// Only a non-empty page-1 response overwrites the cache and the check-in
					// time, so the cache holds the first page.
					if (page == 1) {
						handleCommendList(type, ADDTYPE, response.getValue());
					}
					PreferencesUtils.setNewMoment(mContext, 0);// 清空点击之后变成0
					// Shadows the mFricirbean field; holds only the rows of the current page.
					List<FricirList> mFricirbean = response.parseValToList(FricirList.class);
					Log.e("", "mFricirbean   ===  " + mFricirbean.size());
					if (mFricirbean.size() > 0) {
						if (page == 1) {
							// Page 1 starts a new list and records the current user as owner of
							// the cache just written, which handleCommendList checks before
							// showing the cache.
							mFricirlist = new ArrayList<FricirList>();
							PreferencesUtils.setAtUserId(mContext,
									PreferencesUtils.getCurrentUserId(mContext));
						}
						// Twenty or more rows means another page may exist; fewer, for example 12,
						// turns load-more off.
						if (mFricirbean.size() >= 20) {
							setCanLoadMore(true);
						} else {
							setCanLoadMore(false);
						}
						// Each row's author is written to the local user table through one helper,
						// which is closed after the loop.
						DatabaseHelper dbHelper = new DatabaseHelper(mContext);
						for (FricirList mFricir : mFricirbean) {
							mFricirlist.add(mFricir);
							UserDao.updateUser(dbHelper, mFricir.getUsernew());
						}
						dbHelper.close();
						// The adapter usually exists from onCreate already, so normally only its
						// data is replaced.
						if (mFricirListAdpter != null) {
							mFricirListAdpter.setDataSetChanged(mFricirlist);
						} else {
							mFricirListAdpter = new FricirListAdpter(mContext, mFricirlist,true);
							mLv_dynamicdetails.setAdapter(mFricirListAdpter);
						}
						mLv_dynamicdetails.onRefreshComplete();
						mLv_dynamicdetails.onLoadMoreComplete();
					} else {
						setCanLoadMore(false);
						mLv_dynamicdetails.onRefreshComplete();
						mLv_dynamicdetails.onLoadMoreComplete();
					}
					// Message 100 rebinds the click listener and the audio state after every
					// non-empty response.
					handler.sendEmptyMessage(100);
				} else {
					if (page != 1) {// 页码变化
						handler.sendEmptyMessage(100);
					}
				}
				// Completion is signalled on each success path and in onError, so the pull and
				// load-more indicators are always ended.
				mLv_dynamicdetails.onRefreshComplete();
				mLv_dynamicdetails.onLoadMoreComplete();
			}

			@Override
			public void onError(String error) {
				mLv_dynamicdetails.onRefreshComplete();
				mLv_dynamicdetails.onLoadMoreComplete();
				Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void setCanLoadMore(boolean canLoadMore) {
		// Keeps the flag and both list-view switches in step.
		mIsCanLoadMore = canLoadMore;
		mLv_dynamicdetails.setCanLoadMore(canLoadMore);
		mLv_dynamicdetails.setAutoLoadMore(canLoadMore);
	}

	/**
	 * Saves fetched data to the cache, or shows the cached list and refreshes when it is empty.
	 */
	private void handleCommendList(String mType, String mAddtype, String mStrjson) {
		// ADDTYPE only writes: the time feeds the 100-second check in tenCheckTime, and the JSON
		// becomes the cache.
		if (!TextUtils.isEmpty(mAddtype) && mAddtype.equals(ADDTYPE)) {
			PreferencesUtils.saveAtCheckInTime(mContext, System.currentTimeMillis());
			PreferencesUtils.saveAtMe(mContext, mStrjson);
		} else {
			// Any other mode rebuilds mFricirlist from the cache, starting empty.
			mFricirlist = new ArrayList<FricirList>();
			// The cache is used only when its stored owner id equals the signed-in user's id, so a
			// previous account's list is not shown.
			if (!TextUtils.isEmpty(PreferencesUtils.getAtUserId(mContext))
					&& PreferencesUtils.getAtUserId(mContext).equals(
							EntityContext.getInstance().getCurrentUserId(mContext))) {
				if (!TextUtils.isEmpty(PreferencesUtils.getAtMe(mContext))) {
					mFricirlist = JSON.parseArray(PreferencesUtils.getAtMe(mContext), FricirList.class);
				}
			}
			// A cached list of 20 or more rows enables load-more, and fewer disables it; an empty
			// cache instead shows the refresh indicator and fetches the current page from the
			// server.
			if (mFricirlist.size() > 0) {
				if (mFricirlist.size() >= 20) {
					setCanLoadMore(true);
				} else {
					setCanLoadMore(false);
				}
				// The redraw is deferred to the handler, so during onCreate it runs after the
				// adapter has been created.
				handler.sendEmptyMessage(100);
			} else {
				mLv_dynamicdetails.checkRefresh();
				getFricirlist();
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Created with the activity on the main thread, so messages are handled there; only what 100
	 * does anything.
	 */
	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
			case 100:
				// Builds the adapter if none exists, and otherwise swaps in the current list;
				// either way the list view then ends its refresh and load-more states.
				if (mFricirListAdpter == null) {
					mFricirListAdpter = new FricirListAdpter(mContext, mFricirlist,true);
					mLv_dynamicdetails.setAdapter(mFricirListAdpter);
				} else {// 更新点赞
					mFricirListAdpter.setDataSetChanged(mFricirlist);
				}
				mLv_dynamicdetails.onRefreshComplete();
				mLv_dynamicdetails.onLoadMoreComplete();
				// The row click listener is set here, not in onCreate, so row buttons respond only
				// after the first message 100.
				mFricirListAdpter.setMomentClickListener(mMomentClickListener);
				initFricirListView();
				// Lets the presenter report its playing state again to the newly drawn list.
				mAudioPresenter.showAudioPlayingStatus();
				break;

			default:
				break;
			}
		}
	};

	@Override
	public Context context() {
		return mContext;
	}

	@Override
	public void setupViewForPlayingAudio(PlatoAudio audio) {
		// The adapter marks the row whose moment id matches this audio id, the id set in the click
		// handlers.
		mFricirListAdpter.setPlayingMessageId(audio.getId());
	}

	@Override
	public void setupViewForNoAudioPlaying() {
		// Null clears the playing marker; playback end and audio errors are handled the same way.
		mFricirListAdpter.setPlayingMessageId(null);
	}

	@Override
	public void setupViewForAudioError() {
		mFricirListAdpter.setPlayingMessageId(null);
	}
}

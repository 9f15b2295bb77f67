/*
 * Shows the current user's liked moments (list type "6") in a pull-to-refresh list, first from a
 * cached JSON copy and then from the server. At startup, handleCommendList reads the cache. An
 * empty cache, a cache saved more than 100 seconds ago, a pull-down, a load-more or a flag found
 * in onResume then calls getFricirlist, which posts the page number and type. A first-page reply
 * is written back to the cache, and handler message 100 binds or refreshes the adapter on the
 * shared list; later pages are appended to it. Row clicks go through mMomentClickListener, which
 * opens detail, media, profile and chat screens, shows the bottom menus and sends like, favorite
 * and follow requests.
 */
package com.quabera.plato.view.activity.moment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.quabera.plato.R;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.model.FricirNew;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.MediaLoader;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.AudioHelper;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.chat.ChatActivity;
import com.quabera.plato.view.activity.chat.ShowBigImageActivity;
import com.quabera.plato.view.activity.media.PlayVideoActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.view.adapters.FricirListAdpter;
import com.quabera.plato.view.widget.BottomMenu;
import com.quabera.plato.view.widget.CustomListView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * @package com.quabera.plato.view.activity.moment
 * @file MyPraiseActivity.java
 * @description 我的点赞
 *
 */
public class MyPraiseActivity extends MerCyBaseActivity {
	/**
	 * Both values are compared only with ADDTYPE inside handleCommendList, so any mode other than
	 * ADDTYPE, SHOWTYPE included, takes the cache-reading branch.
	 */
	public static final String SHOWTYPE = "3"; // 从本地缓存读取列表显示
	public static final String ADDTYPE = "1"; // 将服务器返回的数据保存到本地

	private PlatoTitleBar mTitleBar;
	private FricirListAdpter mFricirListAdpter;
	private FricirList mFricirbean;
	private BottomMenu mMenu;
	private BottomMenu mMenuDown;
	private boolean mMenuboolean = true;
	/**
	 * addFricirpraise reads this to choose the request value; the shown code only ever holds it
	 * true, so a moment marked "1" sends -1 and one marked "0" sends 1.
	 */
	private boolean ispraise = true; // 判断是否点赞
	/**
	 * Holds only the delayed check posted in onResume; onDestroy clears it so that check cannot
	 * run after the screen is gone.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Page number sent with each list request. Page 1 replaces the list and rewrites the cache,
	 * while higher pages are appended. A pull-down resets it to 1, and load-more adds one before
	 * the request is sent.
	 */
	private int page = 1;
	private AudioHelper mAudioHelper;
	/**
	 * Starts true, so findView turns load-more on; after that, setCanLoadMore keeps this flag in
	 * step with the list view.
	 */
	private boolean mIsCanLoadMore = true; // 是否可以加载更多
	/**
	 * Also picks which cache and which check time handleCommendList and tenCheckTime use.
	 */
	private String type = "6"; // 2-关注 4-热门 6-我的点赞

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_mypraise);

		mAudioHelper = new AudioHelper(mContext);
		// The tag handed to onStart is the moment id that the audio click handlers pass to
		// mAudioHelper.play, so the adapter can mark that row as playing; onStop clears the mark.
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

		// findView has to run before showData, because both the cache path and the staleness check
		// use the list view that findView looks up.
		findView();
		setView();
		showData();
	}

	private void setView() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mTitleBar.setRightBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});
	}

	@Override
	public void onDestroy() {
		// Removes the pending 500 ms runnable from onResume along with any other callbacks on
		// mHandler.
		mHandler.removeCallbacksAndMessages(null);
		mAudioHelper.release();
		// Cancels network requests queued under the tag "plato_normal" before the activity is torn
		// down.
		HttpUtil.getInstance(mContext).getRequestQueue().cancelAll("plato_normal");
		super.onDestroy();
	}

	private void showData() {
		if (!isWifi(mContext) && !checkConnection()) {
			handleCommendList(type, SHOWTYPE, "");
		} else {
			handleCommendList(type, SHOWTYPE, "");
		}
		// Once the cached list has been handled, tenCheckTime decides whether it is old enough to
		// reload from the server.
		tenCheckTime();
	}

	@Override
	public void onResume() {
		super.onResume();
		// 需要刷新时延迟重新获取动态列表
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (PreferencesUtils.getIsfresh(mContext)) {
					PreferencesUtils.saveIsfresh(mContext, false);
					getFricirlist();
					Log.e(TAG, "getSendMoments   getSendMoments");
				}
			}
		}, 500);

		// The like flag is checked at once rather than after a delay, and it is also cleared
		// before reloading.
		if (PreferencesUtils.getIspraise(mContext)) {
			PreferencesUtils.saveIspraise(mContext, false);
			getFricirlist();
			Log.e(TAG, "getSendMoments   getSendMoments");
		}
	}

	/**
	 * Reloads when more than 1000 * 100 = 100,000 ms have passed since handleCommendList last
	 * saved that type's cache. Example: saved at 1,000,000 and now 1,150,000 gives 150,000 >
	 * 100,000, so checkRefresh is called on the list and getFricirlist fetches the current page.
	 * With this screen's type "6", only the praise check time is read.
	 */
	private void tenCheckTime() {
		if ("2".equals(type)) {
			if ((System.currentTimeMillis() - PreferencesUtils.getAttentionCheckInTime(mContext)) > 1000 * 100) {
				mLv_dynamicdetails.checkRefresh();
				getFricirlist();
			}
		} else if ("6".equals(type)) {
			if ((System.currentTimeMillis() - PreferencesUtils.getPraiseCheckTime(mContext)) > 1000 * 100) {
				mLv_dynamicdetails.checkRefresh();
				getFricirlist();
			}
		} else if ("4".equals(type)) {
			if ((System.currentTimeMillis() - PreferencesUtils.getHotCheckInTime(mContext)) > 1000 * 100) {
				mLv_dynamicdetails.checkRefresh();
				getFricirlist();
			}
		}
	}

	private void findView() {
		mLv_dynamicdetails = (CustomListView) findViewById(R.id.mLv_dynamicdetails);
		mLv_dynamicdetails.setCanRefresh(true);
		mLv_dynamicdetails.setOnRefreshListener(new CustomListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A pull-down restarts from page 1, which makes getFricirlist replace the list and
				// rewrite the cache.
				page = 1;
				getFricirlist();
			}
		});

		mLv_dynamicdetails.setOnLoadListener(new CustomListView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// The page is increased before the request is sent. An error reply does not step
				// it back, but it does turn load-more off through setCanLoadMore.
				page++;
				getFricirlist();
			}
		});

		// mIsCanLoadMore is still at its starting value true here, so the first branch is the one
		// taken during creation.
		if (mIsCanLoadMore) {
			mLv_dynamicdetails.setAutoLoadMore(true);
			mLv_dynamicdetails.setCanLoadMore(true);
		} else {
			mLv_dynamicdetails.setAutoLoadMore(false);
			mLv_dynamicdetails.setCanLoadMore(false);
		}
		mLv_dynamicdetails.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// A null item opens nothing.
				if ((FricirList) arg0.getAdapter().getItem(position) == null) {
					return;
				} else {
					mFricirbean = (FricirList) arg0.getAdapter().getItem(position);

					// The whole moment goes along as the "mFricirbean" extra, whereas content
					// clicks pass only its id as "mFricirid".
					Intent mIntent = new Intent(mContext, MercyDetailsActivity.class);
					mIntent.putExtra("mFricirbean", mFricirbean);
					startActivity(mIntent);
				}
			}
		});
	}

	@Override
	public void updateView(int position) {
		// Redraws one row through the adapter; the adapter is created only when handler message
		// 100 runs, so this depends on that having happened.
		mFricirListAdpter.update(position);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Playback stops whenever the screen leaves the foreground.
		mAudioHelper.release();
	}

	/**
	 * 弹出下方底部菜单
	 * 
	 * @param usernew
	 *            -传入当前好友
	 * @param moment
	 *            -传入当前这条动态
	 */
	public void setBottomMenu(final UserNew usernew, final FricirList moment) {
		// A new menu is built on each call. Follow and chat are added only for another user's
		// moment, and follow only while isfollow is not "1". Share is always added. The favorite
		// button shows add when isfavorite is "0" and cancel otherwise.
		mMenu = new BottomMenu(mContext);
		if (!moment.getUsernew().getUserid().equals(EntityContext.getInstance().getCurrentUserId(this))) {
			if (!"1".equals(moment.getUsernew().getIsfollow())) {
				mMenu.addButton("关注", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						handleAdd_Follow(usernew);
						mMenu.dismiss();
					}
				});
			}

			mMenu.addButton("聊一下", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent mIntent = new Intent(mContext, ChatActivity.class);
					// The peer id is passed to the chat screen as a string.
					mIntent.putExtra("extra_peer_user_id", "" + usernew.getUserid());
					startActivity(mIntent);
					mMenu.dismiss();
				}
			});
		}
		mMenu.addButton("分享", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showShare(moment);
				mMenu.dismiss();
			}
		});
		if (moment != null) {
			Log.e("", "mFricirbean    ====   " + moment.getFricirnew().getIsfavorite());
			if ("0".equals(moment.getFricirnew().getIsfavorite())) {
				mMenu.addButton("收藏", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						addFavorite(moment);
						mMenu.dismiss();
					}
				});
			} else {
				mMenu.addButton("取消收藏", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						delFavorite(moment);
						mMenu.dismiss();
					}
				});
			}
			addMenuBtn(mMenu, moment);
		}
		// The list view is the anchor for placing the menu at the bottom of the screen.
		mMenu.showAtLocation((View) findViewById(R.id.mLv_dynamicdetails), Gravity.BOTTOM, 0, 0);
	}

	/**
	 * 弹出自己右下方底部菜单
	 * 
	 * @param moment
	 *            -传入当前这条动态
	 */
	public void setBottomFavoriteMenu(final FricirList moment) {

		// Used for the current user's own moments, so it has no follow or chat buttons: only
		// share, the favorite toggle and whatever addMenuBtn adds.
		mMenuDown = new BottomMenu(mContext);

		if (moment != null) {
			mMenuDown.addButton("分享", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showShare(moment);
					mMenuDown.dismiss();
				}
			});
			Log.e("", "mFricirbean    ====   " + moment.getFricirnew().getIsfavorite());
			if ("0".equals(moment.getFricirnew().getIsfavorite())) {
				mMenuDown.addButton("收藏", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						addFavorite(moment);
						mMenuDown.dismiss();
					}
				});
			} else {
				mMenuDown.addButton("取消收藏", new View.OnClickListener() {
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
		// Sends targettype "1" with the moment id as targetid; delFavorite sends the same pair to
		// a different resource.
		params.put("targettype", "1");
		params.put("targetid", moment.getFricirnew().getFricirid());
		HttpHelper.post(mContext, Resource.ADDFAVORITE, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				// Only the local copy changes, so the next menu opened for this moment offers
				// cancel instead of add.
				moment.getFricirnew().setIsfavorite("1");// 设为已收藏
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
				// After a cancel, the local flag is reset and the current page is requested again
				// from the server.
				moment.getFricirnew().setIsfavorite("0");
				getFricirlist();
			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

	/**
	 * 关注好友
	 * 
	 * @param usernew
	 *            - 好友
	 */
	private void handleAdd_Follow(final UserNew usernew) {
		Map<String, String> params = new HashMap<String, String>();
		// Nothing is sent when the user id is empty, and onError does nothing, so a failed follow
		// shows no message.
		if (!TextUtils.isEmpty(usernew.getUserid())) {
			params.put("friendid", usernew.getUserid());
			HttpHelper.post(mContext, Resource.ADD_FOLLOW, params, new HttpHelper.HttpCallback() {
				@Override
				public void onSuccess(Response response) {
					// The follower count is taken from the reply and stored on the current user by
					// updateUserFollownum.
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

	/**
	 * 更新当前用户的关注数并保存
	 * 
	 * @param Follownum
	 */
	private void updateUserFollownum(String Follownum) {
		// Reads the current user, sets the new count and writes the user back through
		// saveCurrentUser, so later reads through EntityContext get the new value.
		UserNew currentUser = EntityContext.getInstance().getCurrentUser(mContext);
		currentUser.setFollownum(Follownum);
		EntityContext.getInstance().saveCurrentUser(mContext, currentUser);
	}

	/** 点赞,再点赞 */
	private void addFricirpraise(final FricirNew mFricirNew) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("fricirid", mFricirNew.getFricirid());// 点赞/再点赞

		Log.e("", "getIspraise   ====  " + mFricirNew.getIspraise());
		// The request value depends on both the moment's ispraise and this screen's ispraise
		// field. With the field true, a liked moment ("1") sends -1 and an unliked one ("0") sends
		// 1. Any other ispraise value adds no ispraise parameter.
		if ("1".equals(mFricirNew.getIspraise())) {
			if (ispraise) { // 取消赞
				params.put("ispraise", "-1");
			} else { // 再点赞
				params.put("ispraise", "1");
			}

		} else if ("0".equals(mFricirNew.getIspraise())) {
			if (ispraise) { // 点赞
				params.put("ispraise", "1");
			} else { // 取消赞
				params.put("ispraise", "-1");
			}
		}

		HttpHelper.post(mContext, Resource.ADDFRICIRPRAISE, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				// Local counts change only when the reply code is "200". Example: praisenum "5"
				// with ispraise "1" and the field true becomes "4" with ispraise "0"; the reverse
				// case turns "5" and "0" into "6" and "1".
				if ("200".equals(response.getCode())) {
					if (mFricirNew.getIspraise().equals("1")) {
						if (ispraise) {
							mFricirNew.setPraisenum((Integer.parseInt(mFricirNew.getPraisenum()) - 1) + "");
							mFricirNew.setIspraise("0");
						} else {
							mFricirNew.setPraisenum((Integer.parseInt(mFricirNew.getPraisenum()) + 1) + "");
							mFricirNew.setIspraise("1");
						}
					} else if (mFricirNew.getIspraise().equals("0")) {
						if (ispraise) {
							mFricirNew.setPraisenum((Integer.parseInt(mFricirNew.getPraisenum()) + 1) + "");
							mFricirNew.setIspraise("1");
						} else {
							mFricirNew.setPraisenum((Integer.parseInt(mFricirNew.getPraisenum()) - 1) + "");
							mFricirNew.setIspraise("0");
						}
					}
					// The adapter redraws from the shared list, and on page 1 the list is then
					// also reloaded from the server.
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

	// 动态点击监听点事件
	FricirListAdpter.MomentClickListener mMomentClickListener = new FricirListAdpter.MomentClickListener() {
		// One Intent field is shared by all click handlers; each handler assigns a new Intent
		// before starting an activity.
		Intent mIntent = null;
		@Override
		public void onAvatarClick(FricirList moment) { // 点击头像
			mIntent = new Intent(mContext, UserHomeActivity.class);
			mIntent.putExtra(Extra.USER_ID, moment.getUsernew().getUserid());
			mIntent.putExtra(Extra.USER, moment.getUsernew());
			startActivity(mIntent);
			MobclickAgent.onEvent(mContext, "event_moments_user");
		}

		@Override
		public void onAudioClick(final FricirList moment) { // 点击语音
			// Only the first attached file is played. Its URL is loaded through MediaLoader, and
			// the returned local path is played with the moment id as tag. Load errors and
			// progress are ignored.
			String url = moment.getFilelistnew().get(0).getFileurl();
			if (!TextUtils.isEmpty(url)) {
				MediaLoader.loadAudio(url, new MediaLoader.OnResponseListener() {
					@Override
					public void onSuccess(String path) {
						mAudioHelper.play(path, moment.getFricirnew().getFricirid());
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

		@Override
		public void onPhotoClick(FricirList moment) { // 点击图片
			mIntent = new Intent(mContext, ShowBigImageActivity.class);
			// Photo and video clicks also use only the first attached file's URL.
			mIntent.putExtra("extra_image", moment.getFilelistnew().get(0).getFileurl());
			startActivity(mIntent);
		}

		@Override
		public void onVideoClick(FricirList moment) { // 点击视频
			mIntent = new Intent(mContext, PlayVideoActivity.class);
			mIntent.putExtra("extra_video_path", moment.getFilelistnew().get(0).getFileurl());
			startActivity(mIntent);
		}

		@Override
		public void onCommentClick(FricirList moment) { // 点击评论
			mIntent = new Intent(mContext, MercyDetailsActivity.class);
			mIntent.putExtra("mFricirbean", moment);
			mIntent.putExtra("type", "2");
			startActivity(mIntent);
			MobclickAgent.onEvent(mContext, "event_moments_bbs");
		}

		@Override
		public void onImageDownClick(FricirList moment) { // 点击下拉点
			// Compares the poster with the current user to choose between the own-moment menu and
			// the full menu.
			if (moment.getUsernew().getUserid().equals(EntityContext.getInstance().getUserId(mContext))) {
				setBottomFavoriteMenu(moment);
			} else {
				setBottomMenu(moment.getUsernew(), moment);
			}
		}

		@Override
		public void onFavoriteClick(FricirList moment) { // 点击赞
			// Likes or unlikes, as addFricirpraise decides from the moment's current flag.
			addFricirpraise(moment.getFricirnew());
			MobclickAgent.onEvent(mContext, "event_moments_like");
		}

		@Override
		public void onContentClick(FricirList moment) { // 点击内容区域
			mIntent = new Intent(mContext, MercyDetailsActivity.class);
			mIntent.putExtra("mFricirid", moment.getFricirnew().getFricirid());
			startActivity(mIntent);
		}

		/* 转发人的内容，图片，视频等 */
		@Override
		public void onForwardAudioClick(final FricirList moment) { // 点击转发语音
			// Forwarded audio plays the shared moment's first file and uses the shared moment's id
			// as the playing tag.
			String url = moment.getSharenew().getFilelistnew().get(0).getFileurl();
			if (!TextUtils.isEmpty(url)) {
				MediaLoader.loadAudio(url, new MediaLoader.OnResponseListener() {
					@Override
					public void onSuccess(String path) {
						mAudioHelper.play(path, moment.getSharenew().getFricirnew().getFricirid());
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

		@Override
		public void onForwardPhotoClick(FricirList moment) { // 点击转发图片
			mIntent = new Intent(mContext, ShowBigImageActivity.class);
			mIntent.putExtra("extra_image", moment.getSharenew().getFilelistnew().get(0).getFileurl());
			startActivity(mIntent);
		}

		@Override
		public void onForwardVideoClick(FricirList moment) { // 点击转发视频
			mIntent = new Intent(mContext, PlayVideoActivity.class);
			mIntent.putExtra("extra_video_path",
					moment.getSharenew().getFilelistnew().get(0).getFileurl());
			startActivity(mIntent);
		}

		@Override
		public void onForwardContentClick(FricirList moment) { // 点击转发内容
			mIntent = new Intent(mContext, MercyDetailsActivity.class);
			mIntent.putExtra("mFricirid", moment.getSharenew().getFricirnew().getFricirid());
			startActivity(mIntent);
		}

		@Override
		public void onForwardContentBgClick(FricirList moment) { // 点击转发内容背景框
			mIntent = new Intent(mContext, MercyDetailsActivity.class);
			mIntent.putExtra("mFricirid", moment.getSharenew().getFricirnew().getFricirid());
			startActivity(mIntent);
		}

		@Override
		public void onRefresh(int progrss) {

		}

		@Override
		public void onStartPip(FricirList moment) { // 点击后以小窗口播放该条动态的视频
			// indexOf finds the moment in the shared list by equals; if it is not found (-1),
			// nothing starts.
			final int position = mFricirlist.indexOf(moment);

			if (position != -1) {
				BaseOnStartPip(moment, position);
			}
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/****************** 网络请求动态 **********************/
	// 获取最新的动态列表
	@Override
	public void getFricirlist() {
		// Requests the current page for the current type; page and type are both read from fields
		// when the request is built.
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", page + "");
		params.put("type", type);

		HttpHelper.post(mContext, Resource.GETFRICIRLIST, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				if (!TextUtils.isEmpty(response.getValue())) {
					// The raw response of page 1 is cached before parsing, so the next start of
					// this screen can show it without waiting for the network.
					if (page == 1) {
						handleCommendList(type, ADDTYPE, response.getValue());
					}
					// After caching, the same reply text is parsed into moments for display; the
					// cache write has already queued message 100.
					List<FricirList> mFricirbean = response.parseValToList(FricirList.class);

					if (mFricirbean.size() > 0) {
						// Page 1 starts a new list and records which user the cache belongs to;
						// handleCommendList checks that id before it shows cached likes.
						if (page == 1) {
							mFricirlist = new ArrayList<FricirList>();
							PreferencesUtils.setPraiseUserId(mContext,
									PreferencesUtils.getCurrentUserId(mContext));
						}
						// A page of 20 or more keeps load-more on, and a shorter page turns it
						// off. Example: 20 items on page 2 allows a request for page 3, while 7
						// items stops further loading.
						if (mFricirbean.size() >= 20) {
							setCanLoadMore(true);
						} else {
							setCanLoadMore(false);
						}
						for (FricirList mFricir : mFricirbean) {
							mFricirlist.add(mFricir);
						}

						// The adapter exists only after message 100 has been handled; before that,
						// the list is filled but not shown.
						if (mFricirListAdpter != null) {
							mFricirListAdpter.setDataSetChanged(mFricirlist);
						}
						mLv_dynamicdetails.onRefreshComplete();
						mLv_dynamicdetails.onLoadMoreComplete();
					} else {
						// An empty page turns load-more off and leaves the held list unchanged.
						setCanLoadMore(false);
					}
				} else {
					// An empty reply still goes through message 100, so the adapter is bound to
					// whatever list is currently held.
					handler.sendEmptyMessage(100);
				}
			}

			@Override
			public void onError(String error) {
				// On error, load-more is turned off, both the refresh and load-more states are
				// ended, and the message is shown as a toast.
				setCanLoadMore(false);
				mLv_dynamicdetails.onRefreshComplete();
				mLv_dynamicdetails.onLoadMoreComplete();
				Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Keeps the flag and both list-view settings in step with each other.
	 */
	private void setCanLoadMore(boolean canLoadMore) {
		mIsCanLoadMore = canLoadMore;
		mLv_dynamicdetails.setCanLoadMore(canLoadMore);
		mLv_dynamicdetails.setAutoLoadMore(canLoadMore);
	}

	/**
	 * Handles only message 100. It creates the adapter over the shared list on first use or
	 * refreshes it afterwards, ends the refresh and load-more states, attaches
	 * mMomentClickListener and calls initFricirListView. Both handleCommendList and an empty
	 * server reply send this message.
	 */
	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
			case 100:
				if (mFricirListAdpter == null) {
					mFricirListAdpter = new FricirListAdpter(mContext, mFricirlist, true);
					mLv_dynamicdetails.setAdapter(mFricirListAdpter);
				} else {
					mFricirListAdpter.setDataSetChanged(mFricirlist);
				}
				mLv_dynamicdetails.onRefreshComplete();
				mLv_dynamicdetails.onLoadMoreComplete();
				mFricirListAdpter.setMomentClickListener(mMomentClickListener);
				initFricirListView();
				break;
			}
		}
	};

	/**
	 * With ADDTYPE, it stores the reply string and the current time for the given type;
	 * tenCheckTime compares against that time. Any other mode reads that type's cache into the
	 * shared list. For type "6", it reads the cache only when the stored praise user id matches
	 * the current user.
	 */
	private void handleCommendList(String mType, String mAddtype, String mStrjson) {
		try {
			if (!TextUtils.isEmpty(mAddtype) && mAddtype.equals(ADDTYPE)) {
				if ("2".equals(mType)) {
					PreferencesUtils.saveAttentionCheckInTime(mContext, System.currentTimeMillis());
					PreferencesUtils.saveMomentNums(mContext, "0");
					PreferencesUtils.saveAttention(mContext, mStrjson);
				} else if ("6".equals(mType)) {
					PreferencesUtils.savePraiseCheckTime(mContext, System.currentTimeMillis());
					PreferencesUtils.saveMyPraise(mContext, mStrjson);
				} else if ("4".equals(mType)) {
					PreferencesUtils.saveHotCheckTime(mContext, System.currentTimeMillis());
					PreferencesUtils.saveHotRecommend(mContext, mStrjson);
				}
			} else {
				if ("2".equals(mType)) {
					if (!TextUtils.isEmpty(PreferencesUtils.getAttention(mContext))) {
						mFricirlist = JSON.parseArray(PreferencesUtils.getAttention(mContext),
								FricirList.class);
					}
				} else if ("6".equals(mType)) {
					if (!TextUtils.isEmpty(PreferencesUtils.getPraiseUserId(mContext))
							&& PreferencesUtils.getPraiseUserId(mContext)
									.equals(EntityContext.getInstance().getCurrentUserId(mContext))) {
						if (!TextUtils.isEmpty(PreferencesUtils.getMyPraise(mContext))) {
							mFricirlist = new ArrayList<FricirList>();
							mFricirlist = JSON.parseArray(PreferencesUtils.getMyPraise(mContext),
									FricirList.class);
						}
					}
				} else if ("4".equals(mType)) {
					if (!TextUtils.isEmpty(PreferencesUtils.getHotRecommend(mContext))) {
						mFricirlist = JSON.parseArray(PreferencesUtils.getHotRecommend(mContext),
								FricirList.class);
					}
				}
			}
			// A list just saved from the server, or a non-empty list read from the cache, is
			// handed to the handler to bind the adapter. An empty cached list starts a network
			// load through the list view's refresh state instead.
			if (mFricirlist.size() > 0 || ADDTYPE.equals(mAddtype)) {
				handler.sendEmptyMessage(100);
			} else {
				mLv_dynamicdetails.checkRefresh();
				getFricirlist();
			}
		} catch (Exception mException) {
			Log.e(TAG, "handleQueryCommendList   ===  " + mException);
		}
	}

}

/*
 * Shows the hot recommended moments list, which is server list type "4", with pull-to-refresh and
 * paging. From the list the user can open, praise, favorite, share, follow, chat with and play
 * audio from a moment. At startup the current user's cached JSON is drawn through message 100 on
 * handler, and the server is asked instead when that cache is empty. A page 1 server reply
 * overwrites the cache and its timestamp, and a cache older than 100 seconds triggers a refresh.
 * page, mFricirlist and mIsCanLoadMore are shared by the refresh, load-more and praise paths, and
 * AudioPresenter follows the activity's create, resume, pause and destroy calls with this activity
 * as its view.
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
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.quabera.plato.R;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.model.FricirNew;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpHelper.HttpCallback;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.MediaLoader;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.util.DownLoadManager;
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
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 名称：热门推荐界面
 * 说明：热门推荐动态列表相关逻辑
 */
public class HotRecommendActivity extends MerCyBaseActivity implements IAudioView{
	/** 查看详情头部 **/
	private PlatoTitleBar mTitleBar;

	private boolean mMenuboolean = true;
	/** 底部区域，弹出栏 **/
	private BottomMenu mMenu;
	/**
	 * Menu for the user's own moments, built by setBottomFavoriteMenu; mMenu holds the one for
	 * other users' moments.
	 */
	private BottomMenu mMenuDown;

	/**
	 * Starts true and no code in this class assigns it, so addFricirpraise always requests the
	 * opposite of the moment's current praise state.
	 */
	private boolean ispraise = true;

	/**
	 * Values for mAddtype in handleCommendList: ADDTYPE writes a server reply into the cache, and
	 * any other value, such as SHOWTYPE, reads the cache and draws it.
	 */
	public static final String SHOWTYPE = "3";
	public static final String ADDTYPE = "1";
	/**
	 * Carries only the delayed reload check posted in onResume; onDestroy clears it.
	 */
	private Handler mHandler = new Handler();

	/** item列表 **/
	private FricirListAdpter mFricirListAdpter;
	/** 列表item对象 **/
	private FricirList mFricirbean;

	/** 当前位置 **/
	private int CURRENT_LISTVIEW_ITEM_POSITION = 0;

	/** 拉取数据页数 **/
	private int page = 1;

	/** 在刷新和加载更多的时候是否允许加载更多加 **/
	private boolean mIsCanLoadMore = true;
	/**
	 * List type sent to the server and used to pick the cache slot in handleCommendList and
	 * tenCheckTime; it stays "4" throughout this class.
	 */
	private String type = "4";

	private AudioPresenter mAudioPresenter;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotrecommend);
		findView();
		setView();
		showData();
		// The adapter is built after showData so it wraps whatever list the cache read left in
		// mFricirlist; message 100 queued by showData is handled on the main looper after onCreate
		// returns, so by then the adapter exists and is refreshed rather than rebuilt.
		mFricirListAdpter = new FricirListAdpter(mContext, mFricirlist, true);
		mLv_dynamicdetails.setAdapter(mFricirListAdpter);
		mAudioPresenter = new AudioPresenter();
		mAudioPresenter.setView(this);
		mAudioPresenter.create();
	}

	/** 初始化界面标题部分 **/
	private void setView() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mTitleBar.setLeftBtnClickListener(new OnClickListener() {

			@Override public void onClick(View v) {
				// The position saved here is restored by message 100 the next time the list is
				// drawn.
				PreferencesUtils.saveLosition(HotRecommendActivity.this.mContext, mLv_dynamicdetails
						.getFirstVisiblePosition());
				finish();
			}
		});
		// Tapping anywhere on the title bar jumps back to the first row.
		mTitleBar.setOnClickListener(new OnClickListener() {

			@Override public void onClick(View v) {
				mLv_dynamicdetails.setSelection(0);
				mFricirListAdpter.notifyDataSetInvalidated();
			}
		});

	}

	@Override public void onDestroy() {
		// Drops the pending onResume reload so it cannot run after the activity is gone.
		mHandler.removeCallbacksAndMessages(null);
		HttpUtil.getInstance(mContext).getRequestQueue().cancelAll("plato_normal");
		mAudioPresenter.destroy();
		super.onDestroy();
	}

	/**
	* 方法：showData
	* 作用：获取显示数据
	 */
	private void showData() {
		// All three connection states make the same call: they read the cached list, and
		// handleCommendList asks the server only when that cache is empty.
		if (isWifi(mContext)) {// wifi模式下
			handleCommendList(type, SHOWTYPE, "");
		} else {
			if (checkConnection()) {// 非wifi模式下
				handleCommendList(type, SHOWTYPE, "");
			} else {// 无网络状态下
				handleCommendList(type, SHOWTYPE, "");
			}
		}

		// Runs after the cache read, so with a stale cache the list is fetched even though cached
		// rows were just queued for drawing.
		tenCheckTime();
	}

	@Override public void onResume() {
		super.onResume();
		// 500 ms later, a set isfresh flag is cleared and the list reloaded with the current page
		// value; clearing it first makes one reload per time the flag is set.
		mHandler.postDelayed(new Runnable() {

			@Override public void run() {
				if (PreferencesUtils.getIsfresh(mContext)) {
					PreferencesUtils.saveIsfresh(mContext, false);
					getFricirlist(); // 获取数据
					Log.e(TAG, "getSendMoments   getSendMoments");
				}
			}
		}, 500);
		mAudioPresenter.resume();
	}

	/** 距上次获取超过间隔时间时重新拉取数据 **/
	private void tenCheckTime() {
		// Each type compares now with the time its cache was last written by handleCommendList;
		// only the "4" branch runs in this class.
		if ("2".equals(type)) {
			if (System.currentTimeMillis() - PreferencesUtils.getAttentionCheckInTime(mContext) > 100000L) {
				mLv_dynamicdetails.checkRefresh();
				getFricirlist(); // 获取数据
			}
		} else if ("3".equals(type)) {
			if (System.currentTimeMillis() - PreferencesUtils.getPraiseCheckTime(mContext) > 100000L) {
				mLv_dynamicdetails.checkRefresh();
				getFricirlist(); // 获取数据
			}
		} else if ("4".equals(type)) {
			// Resetting the saved position here means message 100, already queued by showData and
			// handled after onCreate returns, does not scroll the new screen.
			PreferencesUtils.saveLosition(mContext, 0);
			// Example: cache written at 1,000,000 ms and now is 1,150,000 ms; the gap of 150,000
			// exceeds 100,000, so the refresh header shows and the list is fetched again.
			if (System.currentTimeMillis() - PreferencesUtils.getHotCheckInTime(mContext) > 100000L) {
				mLv_dynamicdetails.checkRefresh();
				getFricirlist(); // 获取数据
			}
		}
	}

	private void findView() {
		mLv_dynamicdetails = (CustomListView) findViewById(R.id.mLv_dynamicdetails);
		mLv_dynamicdetails.setCanRefresh(true);
		mLv_dynamicdetails.setOnRefreshListener(new CustomListView.OnRefreshListener() {

			@Override public void onRefresh() {
				// A refresh always restarts from page 1 at the top; getFricirlist replaces
				// mFricirlist when page 1 returns rows.
				PreferencesUtils.saveLosition(mContext, 0);
				page = 1;
				getFricirlist();
			}
		});
		mLv_dynamicdetails.setOnLoadListener(new CustomListView.OnLoadMoreListener() {

			@Override public void onLoadMore() {
				// page is raised before the request is sent; the reply decides whether more pages
				// may follow.
				page += 1;
				getFricirlist();
			}
		});

		/**
		 * 判断是否允许加载更多
		 */
		if (mIsCanLoadMore) {
			// mIsCanLoadMore still holds its initial true here, so paging starts enabled;
			// setCanLoadMore later changes both the flag and the list.
			mLv_dynamicdetails.setAutoLoadMore(true);
			mLv_dynamicdetails.setCanLoadMore(true);

		} else {
			mLv_dynamicdetails.setAutoLoadMore(false);
			mLv_dynamicdetails.setCanLoadMore(false);
		}
		mLv_dynamicdetails.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows whose item is null open nothing.
				if ((FricirList) parent.getAdapter().getItem(position) != null) {
					mFricirbean = (FricirList) parent.getAdapter().getItem(position);
					// 点击条目进入详情
					Intent mIntent = new Intent(mContext, MercyDetailsActivity.class);
					// The music extra is added only when the moment has a music URL.
					if (mFricirbean.getFricirnew().getMusicurl() != null) {
						mIntent.putExtra("music", mFricirbean.getFricirnew().getMusicurl());
					}
					mIntent.putExtra("mFricirbean", mFricirbean);
					startActivity(mIntent);
					MobclickAgent.onEvent(mContext, "event_moments_detail");
				}
			}
		});

	}

	@Override public void updateView(int position) {
		mFricirListAdpter.update(position);
	}

	@Override public void onPause() {
		super.onPause();
		// The first visible row goes into both the field and preferences; message 100 reads the
		// preferences copy.
		CURRENT_LISTVIEW_ITEM_POSITION = mLv_dynamicdetails.getFirstVisiblePosition();
		System.out.println("onPause记住当前位置：==  " + CURRENT_LISTVIEW_ITEM_POSITION);
		PreferencesUtils.saveLosition(mContext, mLv_dynamicdetails.getFirstVisiblePosition());
		mAudioPresenter.pause();
	}

	/**
	 * Menu for another user's moment: follow only when isfollow is not "1", then chat, share,
	 * favorite or unfavorite by the moment's current isfavorite, then whatever addMenuBtn adds.
	 * Each call builds a new BottomMenu, and its buttons dismiss whichever menu mMenu holds when
	 * clicked.
	 */
	public void setBottomMenu(final UserNew usernew, final FricirList moment) {
		// 底部区域，弹出栏
		mMenu = new BottomMenu(mContext);
		Log.e("", "getIsfollow    ===   " + usernew.getIsfollow());
		/** 是否关注 **/
		if (!"1".equals(usernew.getIsfollow())) {
			mMenu.addButton("关注", new OnClickListener() {

				@Override public void onClick(View v) {
					handleAdd_Follow(usernew);
					MobclickAgent.onEvent(mContext, "event_user_follow");
					mMenu.dismiss();
				}
			});
		}

		mMenu.addButton("聊一下", new OnClickListener() {

			@Override public void onClick(View v) {
				Intent mIntent = new Intent(mContext, ChatActivity.class);
				mIntent.putExtra("extra_peer_user_id", usernew.getUserid() + "");
				startActivity(mIntent);
				MobclickAgent.onEvent(mContext, "event_user_chat");
				mMenu.dismiss();
			}
		});
		mMenu.addButton("分享", new OnClickListener() {

			@Override public void onClick(View v) {
				showShare(moment);
				mMenu.dismiss();
			}
		});

		// The favorite buttons need the moment; share and addMenuBtn still receive it when it is
		// null.
		if (moment != null) {
			Log.e("", "mFricirbean    ====   " + moment.getFricirnew().getIsfavorite());
			/** 收藏 **/
			if ("0".equals(moment.getFricirnew().getIsfavorite())) {
				mMenu.addButton("收藏", new OnClickListener() {

					@Override public void onClick(View v) {
						addFavorite(moment);
						mMenu.dismiss();
					}
				});
			} else {
				/** 取消收藏 **/
				mMenu.addButton("取消收藏", new OnClickListener() {

					@Override public void onClick(View v) {
						delFavorite(moment);
						mMenu.dismiss();
					}
				});
			}
		}

		addMenuBtn(mMenu, moment);
		mMenu.showAtLocation((View) findViewById(R.id.mLv_dynamicdetails), Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Menu for the user's own moment: no follow or chat, and share plus the favorite toggle only
	 * when the moment is non-null.
	 */
	public void setBottomFavoriteMenu(final FricirList moment) {
		// 底部区域，弹出栏
		mMenuDown = new BottomMenu(mContext);
		if (moment != null) {
			mMenuDown.addButton("分享", new OnClickListener() {

				@Override public void onClick(View v) {
					showShare(moment);
					mMenuDown.dismiss();
				}
			});
			Log.e("", "mFricirbean    ====   " + moment.getFricirnew().getIsfavorite());
			/** 收藏 **/
			if ("0".equals(moment.getFricirnew().getIsfavorite())) {
				mMenuDown.addButton("收藏", new OnClickListener() {

					@Override public void onClick(View v) {
						addFavorite(moment);
						mMenuDown.dismiss();
					}
				});
			} else {
				/** 取消收藏 **/
				mMenuDown.addButton("取消收藏", new OnClickListener() {

					@Override public void onClick(View v) {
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
	* 方法：addFavorite
	* 作用：收藏接口
	 */
	private void addFavorite(final FricirList moment) {
		// Favorites a moment with targettype "1" and the moment id. On success the local
		// isfavorite flag becomes "1", so the next menu offers cancel instead.
		Map<String, String> params = new HashMap<String, String>();
		params.put("targettype", "1");
		params.put("targetid", moment.getFricirnew().getFricirid());
		HttpHelper.post(mContext, Resource.ADDFAVORITE, params, new HttpCallback() {

			@Override public void onSuccess(Response response) {
				moment.getFricirnew().setIsfavorite("1");
				showToast("收藏成功！");
			}

			@Override public void onError(String error) {
				showToast(error);
			}

		});
	}

	/**
	* 方法：delFavorite
	* 作用：取消收藏
	 */
	private void delFavorite(final FricirList moment) {
		// Mirror of addFavorite: the same parameters go to DELFAVORITE, and success sets
		// isfavorite back to "0".
		Map<String, String> params = new HashMap<String, String>();
		params.put("targettype", "1");
		params.put("targetid", moment.getFricirnew().getFricirid());
		HttpHelper.post(mContext, Resource.DELFAVORITE, params, new HttpCallback() {

			@Override public void onSuccess(Response response) {
				showToast("取消成功！");
				moment.getFricirnew().setIsfavorite("0");
			}

			@Override public void onError(String error) {
				showToast(error);
			}

		});
	}

	/**
	* 方法：handleAdd_Follow
	* 作用：关注动态接口
	 */
	private void handleAdd_Follow(final UserNew usernew) {
		Map<String, String> params = new HashMap<String, String>();
		// With an empty user id nothing is sent; errors are ignored without a toast.
		if (!TextUtils.isEmpty(usernew.getUserid())) {
			params.put("friendid", usernew.getUserid());
			HttpHelper.post(mContext, Resource.ADD_FOLLOW, params, new HttpCallback() {

				@Override public void onSuccess(Response response) {
					// The follow count from the reply is written to the stored current user.
					String follownum = response.getItemInVal(true, "follownum");
					updateUserFollownum(follownum);
					Log.e("", "follownum   ==  " + follownum);
					showToast("关注成功！");
				}

				@Override public void onError(String error) {
				}

			});
		}

	}

	/**
	* 方法：updateUserFollownum
	* 作用：更新关注数量
	 */
	private void updateUserFollownum(String Follownum) {
		// Reads, changes and saves the whole current user through EntityContext so later reads see
		// the new follow count.
		UserNew currentUser = EntityContext.getInstance().getCurrentUser(mContext);
		currentUser.setFollownum(Follownum);
		EntityContext.getInstance().saveCurrentUser(mContext, currentUser);
	}

	private void addFricirpraise(final FricirNew mFricirNew) {
		// Example: ispraise "0" and praisenum "5" sends ispraise=1; on code "200" the count
		// becomes "6", the flag "1" and the praise preference is set. A praised moment sends -1
		// and loses one from its count. A flag other than "0" or "1" sends no ispraise value and
		// changes nothing locally.
		Map<String, String> params = new HashMap<String, String>();
		params.put("fricirid", mFricirNew.getFricirid());
		Log.e("", "getIspraise   ====  " + mFricirNew.getIspraise());
		if ("1".equals(mFricirNew.getIspraise())) {
			if (ispraise) {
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
		HttpHelper.post(mContext, Resource.ADDFRICIRPRAISE, params, new HttpCallback() {

			@Override public void onSuccess(Response response) {
				// Local counts change only when the reply code is "200"; the flag is read again at
				// reply time to pick the direction.
				if ("200".equals(response.getCode())) {
					if (mFricirNew.getIspraise().equals("1")) {
						if (ispraise) {
							// praisenum is parsed as an int, so it must hold a decimal number
							// string.
							mFricirNew.setPraisenum((Integer.parseInt(mFricirNew.getPraisenum()) - 1) + "");
							mFricirNew.setIspraise("0");
						} else {
							mFricirNew.setPraisenum((Integer.parseInt(mFricirNew.getPraisenum()) + 1) + "");
							mFricirNew.setIspraise("1");
							PreferencesUtils.saveIspraise(mContext, true);
						}
					} else if (mFricirNew.getIspraise().equals("0")) {
						if (ispraise) {
							mFricirNew.setPraisenum((Integer.parseInt(mFricirNew.getPraisenum()) + 1) + "");
							mFricirNew.setIspraise("1");
							PreferencesUtils.saveIspraise(mContext, true);
						} else {
							mFricirNew.setPraisenum((Integer.parseInt(mFricirNew.getPraisenum()) - 1) + "");
							mFricirNew.setIspraise("0");
						}
					}
					mFricirListAdpter.setDataSetChanged(mFricirlist);
					// When page is 1 the list is fetched again, which replaces mFricirlist with
					// the server's page 1; with later pages loaded only the local change is shown.
					if (page==1) {
						getFricirlist();
					}
				}
			}

			@Override public void onError(String error) {
				showToast(error);
			}

		});
	}

	/**
	* 方法：getFricirlist
	* 作用：获取动态列表
	 */
	@Override public void getFricirlist() {
		// Fetches one page for type; page 1 replies replace mFricirlist and the cache, later pages
		// are appended.
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", "" + page);
		params.put("type", type);
		HttpHelper.post(mContext, Resource.GETFRICIRLIST, params, new HttpCallback() {

			@Override public void onSuccess(Response response) {
				if (!TextUtils.isEmpty(response.getValue())) {
					// The raw JSON of page 1 is cached before parsing, together with the current
					// time that tenCheckTime compares against.
					if (page == 1) {
						handleCommendList(type, ADDTYPE, response.getValue());
					}
					List<FricirList> mFricirbean = response.parseValToList(FricirList.class);
					Log.e("", "mFricirbean   ===  " + mFricirbean.size());
					/** 判断是否有数据 **/
					if (mFricirbean.size() > 0) {
						// The list is replaced only once page 1 has rows, so an empty first page
						// leaves the old rows in place.
						if (page == 1) {
							mFricirlist = new ArrayList<FricirList>();
							// Records whose cache this is; handleCommendList draws the type "4"
							// cache only when this id equals the current user id from
							// EntityContext.
							PreferencesUtils.setHotRecommendUserId(mContext, PreferencesUtils
									.getCurrentUserId(mContext));
						}
						/** 判断是否允许加载更多 **/
						if (mFricirbean.size() >= 20) {
							// A page of 20 or more rows means another page may follow: 20 rows
							// keeps paging on, 12 rows turns it off.
							setCanLoadMore(true);
						} else {
							setCanLoadMore(false);
						}
						// An exception while appending is logged; rows added before it stay, and
						// the adapter update below still runs.
						try {
							for (FricirList mFricir : mFricirbean) {
								mFricirlist.add(mFricir);
							}
						} catch (Exception e) {

							Log.e("", "数据库 === " + e);
						}
						if (mFricirListAdpter != null) {
							mFricirListAdpter.setDataSetChanged(mFricirlist);
						}
						mLv_dynamicdetails.onRefreshComplete();
						mLv_dynamicdetails.onLoadMoreComplete();
					} else {
						// An empty page turns paging off, so load-more stops at the last page.
						setCanLoadMore(false);
					}
				} else {
					// An empty reply redraws the current list through message 100, which also ends
					// the refresh and load-more states.
					handler.sendEmptyMessage(100);
				}

			}

			@Override public void onError(String error) {
				// After an error paging stays off until a later reply brings a page of 20 or more
				// rows.
				setCanLoadMore(false);
				mLv_dynamicdetails.onRefreshComplete();
				mLv_dynamicdetails.onLoadMoreComplete();
				Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
			}

		});

	}

	/**
	* 方法：setCanLoadMore
	* 作用：是否可加载更多
	 */
	private void setCanLoadMore(boolean canLoadMore) {
		// Keeps the field and the list view's two paging switches in step.
		mIsCanLoadMore = canLoadMore;
		mLv_dynamicdetails.setCanLoadMore(canLoadMore);
		mLv_dynamicdetails.setAutoLoadMore(canLoadMore);
	}

	/**
	* 方法：handleCommendList
	* 作用：缓存服务器返回的列表数据，或读取缓存并显示
	 */
	private void handleCommendList(String mType, String mAddtype, String mStrjson) {
		try {
			// Only ADDTYPE writes; a null, empty or other mAddtype reads the cache.
			if (!TextUtils.isEmpty(mAddtype) && mAddtype.equals(ADDTYPE)) {
				if ("2".equals(mType)) {
					// The time saved here is what tenCheckTime measures the 100-second gap from.
					PreferencesUtils.saveAttentionCheckInTime(mContext, System.currentTimeMillis()); // 获取当前时间
					PreferencesUtils.saveMomentNums(mContext, "0"); // 用来提示用户有几条动态未读
					PreferencesUtils.saveAttention(mContext, mStrjson);
				} else if ("3".equals(mType)) {
					PreferencesUtils.savePraiseCheckTime(mContext, System.currentTimeMillis()); // 获取当前时间
					PreferencesUtils.saveMyPraise(mContext, mStrjson);
				} else if ("4".equals(mType)) {
					PreferencesUtils.saveHotCheckTime(mContext, System.currentTimeMillis()); // 获取当前时间
					PreferencesUtils.saveHotRecommend(mContext, mStrjson);
				}
			} else {
				if ("2".equals(mType)) {
					if (!TextUtils.isEmpty(PreferencesUtils.getAttention(mContext))) {
						mFricirlist = JSON.parseArray(PreferencesUtils.getAttention(mContext),
								FricirList.class);
					}
				} else if ("3".equals(mType)) {
					if (!TextUtils.isEmpty(PreferencesUtils.getMyPraise(mContext))) {
						mFricirlist = JSON
								.parseArray(PreferencesUtils.getMyPraise(mContext), FricirList.class);
					}
				} else if ("4".equals(mType)) {
					// The hot cache is drawn only when its recorded owner id equals the current
					// user's id, so rows cached under another account are not shown.
					if (!TextUtils.isEmpty(PreferencesUtils.getHotRecommendUserId(mContext))
							&& PreferencesUtils.getHotRecommendUserId(mContext).equals(
									EntityContext.getInstance().getCurrentUserId(mContext))) {
						if (!TextUtils.isEmpty(PreferencesUtils.getHotRecommend(mContext))) {
							mFricirlist = new ArrayList<>();
							mFricirlist = JSON.parseArray(PreferencesUtils.getHotRecommend(mContext),
									FricirList.class);
						}
					}
				}
			}
			// A non-empty list, or any list after a server reply is stored, is drawn through
			// message 100. An empty cached one shows the refresh header and asks the server instead.
			if (mFricirlist.size() > 0 || ADDTYPE.equals(mAddtype)) {
				handler.sendEmptyMessage(100);
			} else {
				mLv_dynamicdetails.checkRefresh();
				getFricirlist(); // 获取数据
			}
		} catch (Exception e) {
			// Any exception, such as malformed cached JSON, is logged and skips the draw-or-fetch
			// step.
			Log.e(TAG, "handleQueryCommendList   ===  " + e);
		}
	}

	// 处理消息的handler
	private Handler handler = new Handler() {

		// Messages are handled in dispatchMessage itself; only what 100 does anything.
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
				case 100:
					// 处理发现数据
					if (mFricirListAdpter == null) {
						mFricirListAdpter = new FricirListAdpter(mContext, mFricirlist, true);
						mLv_dynamicdetails.setAdapter(mFricirListAdpter);
					} else {
						mFricirListAdpter.setDataSetChanged(mFricirlist);
					}
					// A saved position of 0 means no scroll; any other value scrolls there, back
					// to where onPause or the back button left the list.
					if (PreferencesUtils.getLositiont(mContext) != 0) {
						mLv_dynamicdetails.setSelection(PreferencesUtils.getLositiont(mContext));
					}
					mLv_dynamicdetails.onRefreshComplete();
					mLv_dynamicdetails.onLoadMoreComplete();
					// The row click listener is attached on every draw, and the audio presenter is
					// asked to show the playing status again after the rows are rebuilt.
					mFricirListAdpter.setMomentClickListener(mMomentClickListener);
					initFricirListView();
					mAudioPresenter.showAudioPlayingStatus();
					break;
			}
		}
	};

	FricirListAdpter.MomentClickListener mMomentClickListener = new FricirListAdpter.MomentClickListener() {
		// Shared by all callbacks below; each navigation puts a fresh Intent into it before
		// starting the activity.
		Intent mIntent = null;

		/**
		 * 头像点击事件
		 */
		@Override public void onAvatarClick(FricirList moment) {
			mIntent = new Intent(mContext, UserHomeActivity.class);
			mIntent.putExtra(Extra.USER_ID, moment.getUsernew().getUserid());
			mIntent.putExtra(Extra.USER, moment.getUsernew());
			startActivity(mIntent);
			MobclickAgent.onEvent(mContext, "event_moments_user");
		}

		/**
		 * 语音点击事件
		 */
		@Override public void onAudioClick(final FricirList moment) {
			// Audio moments must have at least one file; only the first file's URL is played.
			final String url = moment.getFilelistnew().get(0).getFileurl();
			if (!TextUtils.isEmpty(url)) {
				MediaLoader.loadAudio(url, new MediaLoader.OnResponseListener() {

					@Override public void onSuccess(String path) {
						// The PlatoAudio carries the moment id, the author's nickname and sex, and
						// TAG; playOrStopAudio chooses between starting and stopping it.
						PlatoAudio audio = new PlatoAudio(moment.getFricirnew().getFricirid(), path,moment.getUsernew().getNickname(), moment.getUsernew().getSex(),
								TAG);
						mAudioPresenter.playOrStopAudio(audio);
					}

					// Download progress and load errors are ignored, so a failed load shows no
					// message.
					@Override public void onProgress(int progress) {

					}

					@Override public void onError() {

					}
				});
			} else {
				showToast("找不到语音文件");
			}
		}

		/**
		 * 照片点击事件
		 */
		@Override public void onPhotoClick(FricirList moment) {
			// Only a non-empty first file URL opens the big image.
			if (!TextUtils.isEmpty(moment.getFilelistnew().get(0).getFileurl())) {
				mIntent = new Intent(mContext, ShowBigImageActivity.class);
				mIntent.putExtra("extra_image", moment.getFilelistnew()
						.get(0)
						.getFileurl());
				startActivity(mIntent);
			}
		}

		/**
		 * 视频点击事件
		 */
		@Override public void onVideoClick(FricirList moment) {
			mIntent = new Intent(mContext, PlayVideoActivity.class);
			mIntent.putExtra("extra_video_path", moment.getFilelistnew().get(0).getFileurl());
			startActivity(mIntent);
		}

		/**
		 * 评论点击事件
		 */
		@Override public void onCommentClick(FricirList moment) {
			// The comment path passes the whole moment with type "2", while content clicks pass
			// only the moment id.
			mIntent = new Intent(mContext, MercyDetailsActivity.class);
			mIntent.putExtra("mFricirbean", moment);
			mIntent.putExtra("type", "2");
			startActivity(mIntent);
			MobclickAgent.onEvent(mContext, "event_moments_bbs");
		}

		/**
		 * 图片下载按钮点击事件
		 */
		@Override public void onImageDownClick(FricirList moment) {
			// The moment author's id is compared with the logged-in user's id to choose between
			// the own-moment menu and the full menu.
			if (moment.getUsernew().getUserid().equals(EntityContext.getInstance().getUserId(mContext))) {
				setBottomFavoriteMenu(moment);
			} else {
				setBottomMenu(moment.getUsernew(), moment);
			}

		}

		/**
		 * 赞点击事件
		 */
		@Override public void onFavoriteClick(FricirList moment) {
			// Toggles the moment's praise through addFricirpraise.
			addFricirpraise(moment.getFricirnew());
			MobclickAgent.onEvent(mContext, "event_moments_like");
		}

		/**
		 * 内容点击事件
		 */
		@Override public void onContentClick(FricirList moment) {
			mIntent = new Intent(mContext, MercyDetailsActivity.class);
			mIntent.putExtra("mFricirid", moment.getFricirnew().getFricirid());
			startActivity(mIntent);
			MobclickAgent.onEvent(mContext, "event_moments_detail");
		}

		/**
		 * 转发语音点击事件
		 */
		@Override public void onForwardAudioClick(final FricirList moment) {
			// Forwarded moments play the shared original's first file.
			final String url = moment.getSharenew().getFilelistnew().get(0).getFileurl();
			if (!TextUtils.isEmpty(url)) {
				MediaLoader.loadAudio(url, new MediaLoader.OnResponseListener() {

					@Override public void onSuccess(String path) {
						// The id is the forwarding moment's, while nickname and sex come from the
						// shared original's author.
						PlatoAudio audio = new PlatoAudio(moment.getFricirnew().getFricirid(), path,moment.getSharenew().getUsernew().getNickname(),
								moment.getSharenew().getUsernew().getSex(), TAG);
						mAudioPresenter.playOrStopAudio(audio);
					}

					@Override public void onProgress(int progress) {
						
					}

					@Override public void onError() {
						
					}
				});
			} else {
				showToast("找不到语音文件");
			}
		}

		@Override public void onForwardPhotoClick(FricirList moment) {
			mIntent = new Intent(mContext, ShowBigImageActivity.class);
			mIntent.putExtra("extra_image", moment
					.getSharenew()
							.getFilelistnew()
							.get(0)
							.getFileurl());
			startActivity(mIntent);
		}

		@Override public void onForwardVideoClick(FricirList moment) {
			mIntent = new Intent(mContext, PlayVideoActivity.class);
			mIntent.putExtra("extra_video_path", moment.getSharenew().getFilelistnew().get(0)
					.getFileurl());
			startActivity(mIntent);
		}

		@Override public void onForwardContentClick(FricirList moment) {
			mIntent = new Intent(mContext, MercyDetailsActivity.class);
			// Opens the shared original by its id.
			mIntent.putExtra("mFricirid", moment.getSharenew().getFricirnew().getFricirid());
			startActivity(mIntent);
			MobclickAgent.onEvent(mContext, "event_moments_detail");
		}

		// Same as onForwardContentClick, without the analytics event.
		@Override public void onForwardContentBgClick(FricirList moment) {
			mIntent = new Intent(mContext, MercyDetailsActivity.class);
			mIntent.putExtra("mFricirid", moment.getSharenew().getFricirnew().getFricirid());
			startActivity(mIntent);
		}

		@Override public void onRefresh(int position) {
		}

		@Override public void onStartPip(FricirList moment) {
			// indexOf finds the moment in the current list; a moment no longer there gives -1 and
			// starts nothing.
			int i = mFricirlist.indexOf(moment);
			if (i != -1) {
				BaseOnStartPip(moment, i);
			}
		}

		private List<String> getLists(FricirList fricirList) {
			return DownLoadManager.INSTANCE.getLists(fricirList);
		}

	};


	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Gives the presenter this activity's context.
	 */
	@Override public Context context() {
		return mContext;
	}

	@Override public void setupViewForPlayingAudio(PlatoAudio audio) {
		// The adapter marks the row matching this audio id; the two methods below pass null, which
		// clears the mark when playback stops or fails.
		mFricirListAdpter.setPlayingMessageId(audio.getId());
	}

	@Override public void setupViewForNoAudioPlaying() {
		mFricirListAdpter.setPlayingMessageId(null);
	}

	@Override public void setupViewForAudioError() {
		mFricirListAdpter.setPlayingMessageId(null);
	}
}

/*
 * Shows a paged list of moments (list type "2") next to a second "hot" list, with a preferences
 * cache behind both. On start the cached JSON is parsed into mFricirlist and mFricir and posted as
 * message 100, which builds or refreshes the adapter. If the cache is empty, both lists are
 * fetched from the server instead. Server page 1 replaces the list and rewrites the cache, later
 * pages are appended, and paging stops when a page returns fewer than 20 items. Row clicks go
 * through mMomentClickListener to detail, media and user screens, to bottom menus, and to like,
 * favorite and follow requests that patch the item in place. AudioPresenter plays audio and calls
 * back through IAudioView to mark the playing row.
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
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.audio.PlatoAudio;
import com.quabera.plato.view.activity.chat.ChatActivity;
import com.quabera.plato.view.activity.chat.ShowBigImageActivity;
import com.quabera.plato.view.activity.media.PlayVideoActivity;
import com.quabera.plato.view.activity.moment.richmoment.ShowPipActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.view.adapters.AttentionFricirListAdpter;
import com.quabera.plato.view.iview.common.IAudioView;
import com.quabera.plato.view.widget.BottomMenu;
import com.quabera.plato.view.widget.CustomListView;
import com.quabera.plato.view.widget.PlatoNameView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAttentionActivity extends MerCyBaseActivity implements IAudioView {
	public static String ACTION_MECRY = "action_mecry";
	/**
	 * Mode values for handleCommendList: ADDTYPE writes the cache, and SHOWTYPE or any other value
	 * reads it.
	 */
	public static final String ADDTYPE = "1";
	public static final String SHOWTYPE = "3";
	private AudioPresenter mAudioPresenter;
	private PlatoTitleBar mTitleBar;
	private FricirList mFricirbean;
	/**
	 * The hot list (the type "7" response), passed to the adapter together with mFricirlist. It is
	 * replaced as a whole on each fetch and is never paged.
	 */
	private List<FricirList> mFricir = new ArrayList<FricirList>();
	private BottomMenu mMenu;
	private BottomMenu mMenuDown;
	private boolean mMenuboolean = true;
	/**
	 * Read by addFricirpraise to choose the value it sends. While this is true, each request flips
	 * the item's current like state.
	 */
	private boolean ispraise = true;
	private ImageView mImage_attention;
	private AttentionFricirListAdpter mFricirListAdpter;
	/**
	 * Runs the delayed refresh check from onResume and is passed to upFile. onDestroy empties its
	 * queue.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Server page of the main list. With 1, the next success replaces the list and the cache; with
	 * higher values, results are appended.
	 */
	private int page = 1;
	/**
	 * Read only in findView to set the starting paging state. After that, setCanLoadMore keeps it
	 * in step with the list widget.
	 */
	private boolean mIsCanLoadMore = true;

	/**
	 * Moment视频，语音，图片，内容点击事件监听器
	 */
	AttentionFricirListAdpter.MomentClickListener mMomentClickListener = new AttentionFricirListAdpter.MomentClickListener() {
		// Shared by every callback below, and each click overwrites it before starting its screen.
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
			// Only the first attached file is played. MediaLoader downloads it, then
			// playOrStopAudio toggles it under the moment id, and setupViewForPlayingAudio later
			// gives that id to the adapter to mark the row. Download progress and errors are
			// ignored.
			String url = moment.getFilelistnew().get(0).getFileurl();
			if (!TextUtils.isEmpty(url)) {
				MediaLoader.loadAudio(url, new MediaLoader.OnResponseListener() {

					@Override
					public void onSuccess(String path) {
						PlatoAudio audio = new PlatoAudio(moment.getFricirnew().getFricirid(), path, moment.getUsernew().getNickname(), moment.getUsernew().getSex(), TAG);
						mAudioPresenter.playOrStopAudio(audio);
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
		public void onPhotoClick(FricirList moment) {
			mIntent = new Intent(mContext, ShowBigImageActivity.class);
			// A forwarded moment shows the first image of the shared original instead of its own.
			if (moment.getSharenew() != null) {
				mIntent.putExtra("extra_image", moment.getSharenew().getFilelistnew().get(0).getFileurl());
			} else {
				mIntent.putExtra("extra_image", moment.getFilelistnew().get(0).getFileurl());
			}
			startActivity(mIntent);
		}

		@Override
		public void onVideoClick(FricirList moment) {
			mIntent = new Intent(mContext, PlayVideoActivity.class);
			mIntent.putExtra("extra_video_path", moment.getFilelistnew().get(0).getFileurl());
			startActivity(mIntent);
		}

		@Override
		public void onContentClick(FricirList moment) {
			// A content click passes only the moment id, while a comment click below passes the
			// whole moment plus a type extra.
			mIntent = new Intent(mContext, MercyDetailsActivity.class);
			mIntent.putExtra("mFricirid", moment.getFricirnew().getFricirid());
			startActivity(mIntent);
			MobclickAgent.onEvent(mContext, "event_moments_detail");
		}

		@Override
		public void onCommentClick(FricirList moment) {
			mIntent = new Intent(mContext, MercyDetailsActivity.class);
			mIntent.putExtra("mFricirbean", moment);
			mIntent.putExtra("type", "2");
			startActivity(mIntent);
			MobclickAgent.onEvent(mContext, "event_moments_bbs");
		}

		@Override
		public void onImageDownClick(FricirList moment) {
			// A moment whose author id equals the signed-in user id gets the share and favorite
			// menu. Any other moment also gets follow and chat.
			if (moment.getUsernew().getUserid().equals(EntityContext.getInstance().getUserId(mContext))) {
				setBottomFavoriteMenu(moment);
			} else {
				setBottomMenu(moment.getUsernew(), moment);
			}
		}

		@Override
		public void onFavoriteClick(FricirList moment) {
			addFricirpraise(moment.getFricirnew());
			MobclickAgent.onEvent(mContext, "event_moments_like");
		}

		@Override
		public void onForwardAudioClick(final FricirList moment) {
			String url = moment.getSharenew().getFilelistnew().get(0).getFileurl();
			if (!TextUtils.isEmpty(url)) {
				MediaLoader.loadAudio(url, new MediaLoader.OnResponseListener() {

					@Override
					public void onSuccess(String path) {
						// The audio id is the forwarding moment's id, which matches how rows are
						// marked as playing. The nickname and sex come from the original author.
						PlatoAudio audio = new PlatoAudio(moment.getFricirnew().getFricirid(), path, moment.getSharenew().getUsernew().getNickname(), moment
								.getSharenew().getUsernew().getSex(), TAG);
						mAudioPresenter.playOrStopAudio(audio);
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
		public void onForwardPhotoClick(FricirList moment) {
			// Does nothing when the moment has no shared original.
			if (moment.getSharenew() != null) {
				mIntent = new Intent(mContext, ShowBigImageActivity.class);
				mIntent.putExtra("extra_image", moment.getSharenew().getFilelistnew().get(0).getFileurl());
				startActivity(mIntent);
			}

		}

		@Override
		public void onForwardVideoClick(FricirList moment) {
			mIntent = new Intent(mContext, PlayVideoActivity.class);
			mIntent.putExtra("extra_video_path", moment.getSharenew().getFilelistnew().get(0).getFileurl());
			startActivity(mIntent);
		}

		@Override
		public void onForwardContentClick(FricirList moment) {
			mIntent = new Intent(mContext, MercyDetailsActivity.class);
			// A forwarded content click opens the details of the original moment, not the
			// forwarding one.
			mIntent.putExtra("mFricirid", moment.getSharenew().getFricirnew().getFricirid());
			startActivity(mIntent);
			MobclickAgent.onEvent(mContext, "event_moments_detail");
		}

		@Override
		public void onForwardContentBgClick(FricirList moment) {
			mIntent = new Intent(mContext, MercyDetailsActivity.class);
			mIntent.putExtra("mFricirid", moment.getSharenew().getFricirnew().getFricirid());
			startActivity(mIntent);
			MobclickAgent.onEvent(mContext, "event_moments_detail");
		}

		@Override
		public void onStartPip(final FricirList moment) {
			// The picture-in-picture screen opens only for a moment that is still in the current
			// list. Request code 200 marks its result.
			int index = mFricirlist.indexOf(moment);
			if (index != -1) {
				Intent intent = new Intent(mContext, ShowPipActivity.class);
				intent.putExtra("moment", moment);
				intent.putExtra("from", "moments");
				startActivityForResult(intent, 200);
			}
		}
	};

	/**
	 * List type sent to the server, and also the cache key used in handleCommendList.
	 */
	private String type = "2";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myattention);
		ButterKnife.bind(this);
		// The presenter has to exist before showData, because message 100 posted from there calls
		// showAudioPlayingStatus. findView runs first so that the list widget is set when showData
		// uses it.
		mAudioPresenter = new AudioPresenter();
		mAudioPresenter.setView(this);
		findView();
		setView();
		showData();
		mAudioPresenter.create();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	private void setView() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mImage_attention = (ImageView) findViewById(R.id.mImage_attention);
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mTitleBar.setRightBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				intentReleaseFragment("MyAttentionActivity");
				MobclickAgent.onEvent(mContext, "event_moments_add");
			}
		});
		mImage_attention.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(mContext, RecommendActivity.class);
				startActivity(mIntent);
			}
		});
	}

	@Override
	public void onDestroy() {
		// Removes the pending delayed refresh so it cannot run after destroy, and cancels queued
		// requests tagged "plato_normal" before the presenter and the base class are torn down.
		mHandler.removeCallbacksAndMessages(null);
		HttpUtil.getInstance(mContext).getRequestQueue().cancelAll("plato_normal");
		mAudioPresenter.destroy();
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();

		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Runs 500 ms after resume. The flag is cleared before fetching, so one set flag
				// triggers exactly one reload of both lists.
				if (PreferencesUtils.getIsfresh(mContext)) {
					PreferencesUtils.saveIsfresh(mContext, false);
					getFricirlist();
					getFricirlistType();
					Log.e(TAG, "getSendMoments   getSendMoments");
				}

			}
		}, 500);
		upFile(mHandler);
		mAudioPresenter.resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mAudioPresenter.pause();
	}

	private void showData() {
		// Every branch makes the same call: the cached main list is shown, or fetched when the
		// cache is empty.
		if (isWifi(mContext)) {
			handleCommendList(type, SHOWTYPE, "");
		} else {
			if (checkConnection()) {
				handleCommendList(type, SHOWTYPE, "");
			} else {
				handleCommendList(type, SHOWTYPE, "");
			}
		}
		// A positive new-moment count forces a server reload on top of the cached view.
		// getFricirlist sets the count back to 0 when page 1 returns items.
		if (PreferencesUtils.getNewMoment(mContext) > 0) {
			mLv_dynamicdetails.checkRefresh();
			getFricirlist();// 关注页面首次加载拉取动态列表
			getFricirlistType();
		}
	}

	private void tenCheckTime() {

		if ("2".equals(type)) {
			if ((System.currentTimeMillis() - PreferencesUtils.getAttentionCheckInTime(mContext)) > 100000) {
				mLv_dynamicdetails.checkRefresh();
				getFricirlist();
				getFricirlistType();
			}
		}
	}

	/**
	 * 列表事件
	 */
	private void findView() {
		mLv_dynamicdetails = (CustomListView) findViewById(R.id.mLv_dynamicdetails);
		mLv_dynamicdetails.setCanRefresh(true);
		mLv_dynamicdetails.setOnRefreshListener(new CustomListView.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// Pull to refresh restarts at page 1 and reloads both lists.
				page = 1;
				getFricirlist();
				getFricirlistType();
			}
		});

		mLv_dynamicdetails.setOnLoadListener(new CustomListView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// Load more pages only the main list, because the hot list is always page 1.
				page++;
				getFricirlist();
			}
		});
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
				// Rows whose adapter item is null do nothing. Others open details with the whole
				// moment.
				if (arg0.getAdapter().getItem(position) != null) {
					mFricirbean = (FricirList) arg0.getAdapter().getItem(position);
					Intent mIntent = new Intent(mContext, MercyDetailsActivity.class);
					mIntent.putExtra("mFricirbean", mFricirbean);
					startActivity(mIntent);
					MobclickAgent.onEvent(mContext, "event_moments_detail");
				}

			}
		});
	}

	/**
	 * 刷新列表适配器
	 */
	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
			// Message 100 is the only place the adapter is created. Later messages just swap in
			// the current lists.
			case 100:
				if (mFricirListAdpter == null) {
					mFricirListAdpter = new AttentionFricirListAdpter(mContext, getSupportFragmentManager(), mFricirlist, mFricir);
					mLv_dynamicdetails.setAdapter(mFricirListAdpter);
				} else {
					mFricirListAdpter.setDataSetChanged(mFricirlist, getSupportFragmentManager(), mFricir);
				}
				// Ends both indicators, then attaches the click listener and restores the playing
				// marker again, since the adapter may have just been created.
				mLv_dynamicdetails.onRefreshComplete();
				mLv_dynamicdetails.onLoadMoreComplete();
				mFricirListAdpter.setMomentClickListener(mMomentClickListener);
				initFricirListView();
				mAudioPresenter.showAudioPlayingStatus();
				break;
			}
		}
	};

	@Override
	public void updateView(int position) {
		// Part of IAudioView. It expects the adapter to exist already.
		mFricirListAdpter.update(position);
	}

	@Override
	public void getFricirlist() {
		Map<String, String> params = new HashMap<String, String>();
		// The page is sent as a decimal string, for example "3".
		params.put("page", page + "");
		params.put("type", type);
		HttpHelper.post(mContext, Resource.GETFRICIRLIST, params, new HttpHelper.HttpCallback() {

			@Override
			public void onSuccess(Response response) {
				if (!TextUtils.isEmpty(response.getValue())) {
					// Page 1 of the response is cached under the current type before parsing. This
					// also refreshes the check-in time that tenCheckTime compares against.
					if (page == 1) {
						handleCommendList(type, ADDTYPE, response.getValue());
					}
					List<FricirList> mFricirbean = response.parseValToList(FricirList.class);
					if (mFricirbean.size() > 0) {

						if (page == 1) {
							// Page 1 with items starts a fresh list. It records the user the cache
							// belongs to, clears the new-moment count, and stores the first item's
							// id as the newest moment id.
							mFricirlist = new ArrayList<FricirList>();
							PreferencesUtils.setAttentionUserId(mContext, PreferencesUtils.getCurrentUserId(mContext));
							PreferencesUtils.setNewMoment(mContext, 0);
							PreferencesUtils.setLocalNewestMomentId(mContext, mFricirbean.get(0).getFricirnew().getFricirid());
						}

						// A full page means more may follow. For example, 20 items turn load more
						// on, and 7 turn it off.
						if (mFricirbean.size() >= 20) {
							setCanLoadMore(true);
						} else {
							setCanLoadMore(false);
						}

						for (FricirList mFricir : mFricirbean) {
							mFricirlist.add(mFricir);
						}
						// When no adapter exists yet, it is created by the message 100 that the
						// page-1 cache write posted.
						if (mFricirListAdpter != null) {
							mFricirListAdpter.setDataSetChanged(mFricirlist, getSupportFragmentManager(), mFricir);
						}
						mLv_dynamicdetails.onRefreshComplete();
						mLv_dynamicdetails.onLoadMoreComplete();
					} else {
						// An empty page stops paging and leaves the list unchanged.
						setCanLoadMore(false);
					}
				} else {
					// An empty value still posts message 100, so the adapter shows the current
					// list.
					handler.sendEmptyMessage(100);
				}

			}

			@Override
			public void onError(String error) {
				// A failure turns paging off until a later full page turns it on again.
				setCanLoadMore(false);
				mLv_dynamicdetails.onRefreshComplete();
				mLv_dynamicdetails.onLoadMoreComplete();
				Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
			}
		});

	}

	/**
	 * 弹出底部操作菜单
	 */
	public void setBottomMenu(final UserNew usernew, final FricirList moment) {
		// Each call builds a new menu, and every button dismisses it after acting.
		mMenu = new BottomMenu(mContext);
		Log.e("", "getIsfollow    ===   " + usernew.getIsfollow());
		// Follow is offered only when the author's isfollow is not "1".
		if (!"1".equals(usernew.getIsfollow())) {
			mMenu.addButton("关注", new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					handleAdd_Follow(usernew);
					MobclickAgent.onEvent(mContext, "event_user_follow");
					mMenu.dismiss();
				}
			});
		}
		mMenu.addButton("聊一下", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(mContext, ChatActivity.class);
				// The peer id is passed as a string extra.
				mIntent.putExtra("extra_peer_user_id", "" + usernew.getUserid());
				startActivity(mIntent);
				MobclickAgent.onEvent(mContext, "event_user_chat");
				mMenu.dismiss();
			}
		});
		mMenu.addButton("分享", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showShare(moment);
				mMenu.dismiss();
			}
		});
		// With a moment, the favorite entry follows isfavorite: "0" offers add, and any other
		// value offers remove.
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
		}

		// Shown at the bottom, with the list view as anchor.
		mMenu.showAtLocation((View) findViewById(R.id.mLv_dynamicdetails), Gravity.BOTTOM, 0, 0);
	}

	/**
	 * 自己动态的菜单
	 * 
	 * @param moment
	 */
	public void setBottomFavoriteMenu(final FricirList moment) {
		mMenuDown = new BottomMenu(mContext);
		// Without a moment, this menu opens with no buttons.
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

		mMenuDown.showAtLocation((View) findViewById(R.id.mLv_dynamicdetails), Gravity.BOTTOM, 0, 0);
	}

	/**
	 * 收藏
	 */
	private void addFavorite(final FricirList moment) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("targettype", "1");
		params.put("targetid", moment.getFricirnew().getFricirid());

		HttpHelper.post(mContext, Resource.ADDFAVORITE, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				// The local flag changes only after the server accepts. The adapter is then
				// refreshed, so the row and the next menu show the new state.
				moment.getFricirnew().setIsfavorite("1");
				showToast("收藏成功！");
				mFricirListAdpter.setDataSetChanged(mFricirlist, getSupportFragmentManager(), mFricir);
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
				// Mirrors addFavorite: the flag goes back to "0" only on success.
				moment.getFricirnew().setIsfavorite("0");
				mFricirListAdpter.setDataSetChanged(mFricirlist, getSupportFragmentManager(), mFricir);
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
	private void handleAdd_Follow(UserNew usernew) {
		Map<String, String> params = new HashMap<String, String>();
		// Nothing is sent when the user id is empty. On success, the signed-in user's follow count
		// is replaced by the server's follownum.
		if (!TextUtils.isEmpty(usernew.getUserid())) {
			params.put("friendid", usernew.getUserid());
			HttpHelper.post(mContext, Resource.ADD_FOLLOW, params, new HttpHelper.HttpCallback() {

				@Override
				public void onSuccess(Response response) {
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

	private void updateUserFollownum(String followNum) {
		// Reads the stored current user, changes it and writes it back, so the new count is kept.
		UserNew user = EntityContext.getInstance().getCurrentUser(mContext);
		user.setFollownum(followNum);
		EntityContext.getInstance().saveCurrentUser(mContext, user);
	}

	/**
	 * 点赞
	 */
	private void addFricirpraise(final FricirNew mFricirNew) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("fricirid", mFricirNew.getFricirid());
		Log.e("", "getIspraise   ====  " + mFricirNew.getIspraise());
		// The value sent depends on the item's ispraise and on the ispraise field. With the field
		// true, an item at "1" sends -1 and an item at "0" sends 1. Any other item value sends no
		// ispraise parameter.
		if ("1".equals(mFricirNew.getIspraise())) {// 已点过赞
			if (ispraise) {// 取消点赞
				params.put("ispraise", "-1");
			} else {// 点赞
				params.put("ispraise", "1");
			}

		} else if ("0".equals(mFricirNew.getIspraise())) {// 没有点赞
			if (ispraise) {// 点赞
				params.put("ispraise", "1");
			} else {// 取消点赞
				params.put("ispraise", "-1");
			}

		}
		HttpHelper.post(mContext, Resource.ADDFRICIRPRAISE, params, new HttpHelper.HttpCallback() {

			@Override
			public void onSuccess(Response response) {
				String code = response.getCode();
				// Only code "200" changes the item. Example with the field true: ispraise "1" and
				// praisenum "5" become "0" and "4", while "0" and "5" become "1" and "6".
				// praisenum must parse as an integer.
				if ("200".equals(code)) {
					if (mFricirNew.getIspraise().equals("1")) {// 点过赞的状态
						if (ispraise) {
							mFricirNew.setPraisenum((Integer.parseInt(mFricirNew.getPraisenum()) - 1) + "");
							mFricirNew.setIspraise("0");
						} else {
							mFricirNew.setPraisenum((Integer.parseInt(mFricirNew.getPraisenum()) + 1) + "");
							mFricirNew.setIspraise("1");
							PreferencesUtils.saveIspraise(mContext, true);
						}
					} else if (mFricirNew.getIspraise().equals("0")) {// 未点过赞
						if (ispraise) {
							mFricirNew.setPraisenum((Integer.parseInt(mFricirNew.getPraisenum()) + 1) + "");
							mFricirNew.setIspraise("1");
							PreferencesUtils.saveIspraise(mContext, true);
						} else {
							mFricirNew.setPraisenum((Integer.parseInt(mFricirNew.getPraisenum()) - 1) + "");
							mFricirNew.setIspraise("0");
						}
					}
					mFricirListAdpter.setDataSetChanged(mFricirlist, getSupportFragmentManager(), mFricir);
				}

			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

	/**
	 * 热门推荐
	 */
	private void getFricirlistType() {

		Map<String, String> params = new HashMap<String, String>();
		// Always page 1 of type "7". The raw value is cached through saveHotAttention before
		// parsing, so handleCommendList can show it next time.
		params.put("page", "1");
		params.put("type", "7");

		HttpHelper.post(mContext, Resource.GETFRICIRLIST, params, new HttpHelper.HttpCallback() {

			@Override
			public void onSuccess(Response response) {
				Log.e("", "getValue   ===== " + response.getValue());
				if (!TextUtils.isEmpty(response.getValue())) {
					PreferencesUtils.saveHotAttention(mContext, response.getValue());
					// Replaces the whole hot list and leaves the main list as it is.
					mFricir = new ArrayList<FricirList>();
					List<FricirList> mFricirs = response.parseValToList(FricirList.class);
					for (FricirList Fricirbean : mFricirs) {
						mFricir.add(Fricirbean);
					}
					if (mFricirListAdpter != null) {
						mFricirListAdpter.setDataSetChanged(mFricirlist, getSupportFragmentManager(), mFricir);
					}
					// Also ends the indicators, since refresh starts this request together with
					// getFricirlist.
					mLv_dynamicdetails.onRefreshComplete();
					mLv_dynamicdetails.onLoadMoreComplete();
				}

			}

			@Override
			public void onError(String error) {
				mLv_dynamicdetails.onRefreshComplete();
				mLv_dynamicdetails.onLoadMoreComplete();
			}
		});

	}

	/**
	 * 动态是否加载更多
	 * 
	 * @param canLoadMore
	 */
	private void setCanLoadMore(boolean canLoadMore) {
		// Keeps the field and both widget flags in step.
		mIsCanLoadMore = canLoadMore;
		mLv_dynamicdetails.setCanLoadMore(canLoadMore);
		mLv_dynamicdetails.setAutoLoadMore(canLoadMore);

	}

	/**
	 * 处理首页关注缓存 addtype = 1.增加缓存 addtype = 3.加载缓存
	 * 
	 * @type 关注=2, 点赞=3, 热门推荐=4
	 * @addtype新增数据\展示数据，新增=1，展示=3
	 * @param mStrjson
	 */
	@SuppressWarnings("static-access")
	private void handleCommendList(String mType, String mAddtype, String mStrjson) {
		try {
			// Write mode stores the JSON and a timestamp under keys chosen by mType, and for type
			// "2" also sets the moment count to "0". Types other than "2", "3" and "4" write
			// nothing.
			if (!TextUtils.isEmpty(mAddtype) && mAddtype.equals(ADDTYPE)) {

				if ("2".equals(mType)) {// 关注缓存
					PreferencesUtils.saveAttentionCheckInTime(mContext, System.currentTimeMillis());
					PreferencesUtils.saveMomentNums(mContext, "0");
					PreferencesUtils.saveAttention(mContext, mStrjson);
				} else if ("3".equals(mType)) {
					PreferencesUtils.savePraiseCheckTime(mContext, System.currentTimeMillis());
					PreferencesUtils.saveMyPraise(mContext, mStrjson);
				} else if ("4".equals(mType)) {
					PreferencesUtils.saveHotCheckTime(mContext, System.currentTimeMillis());
					PreferencesUtils.saveHotRecommend(mContext, mStrjson);
				}
			} else {// 展示缓存
				if ("2".equals(mType)) {
					// The main cache is used only when it was saved for the current user id. This
					// way a list saved under another account is not shown.
					if (!TextUtils.isEmpty(PreferencesUtils.getAttentionUserId(mContext))
							&& PreferencesUtils.getAttentionUserId(mContext).equals(EntityContext.getInstance().getCurrentUserId(mContext))) {
						if (!TextUtils.isEmpty(PreferencesUtils.getAttention(mContext))) {
							mFricirlist = new ArrayList<FricirList>();
							mFricirlist = JSON.parseArray(PreferencesUtils.getAttention(mContext), FricirList.class);
						}

					}

					// 热门推荐缓存
					if (!TextUtils.isEmpty(PreferencesUtils.gethotAttention(mContext))
							&& PreferencesUtils.getAttentionUserId(mContext).equals(EntityContext.getInstance().getCurrentUserId(mContext))) {
						if (!TextUtils.isEmpty(PreferencesUtils.gethotAttention(mContext))) {
							mFricir = new ArrayList<FricirList>();
							mFricir = JSON.parseArray(PreferencesUtils.gethotAttention(mContext), FricirList.class);
						}

					}

				} else if ("3".equals(mType)) {
					// Types "3" and "4" read their own caches into the main list. They have no hot
					// list.
					if (!TextUtils.isEmpty(PreferencesUtils.getMyPraise(mContext))) {
						mFricirlist = JSON.parseArray(PreferencesUtils.getMyPraise(mContext), FricirList.class);
					}
				} else if ("4".equals(mType)) {
					if (!TextUtils.isEmpty(PreferencesUtils.getHotRecommend(mContext))) {
						mFricirlist = JSON.parseArray(PreferencesUtils.getHotRecommend(mContext), FricirList.class);
					}
				}
			}

			// Shows the list if it has items, otherwise fetches from the server. After an ADDTYPE
			// write the list is always shown, so an empty fetch does not lead to another fetch.
			if (mFricirlist.size() > 0 || ADDTYPE.equals(mAddtype)) {
				handler.sendEmptyMessage(100);
			} else {

				mLv_dynamicdetails.checkRefresh();
				getFricirlist();// 关注页面首次加载拉取动态列表
				getFricirlistType();
			}

		} catch (Exception e) {
			// Any exception, such as a cached string that is not valid JSON, is logged. In that
			// case neither message 100 is sent nor a fetch started.
			Log.e(TAG, "handleQueryCommendList   ===  " + e);
		}
	}

	@Override
	public Context context() {
		return mContext;
	}

	@Override
	public void setupViewForPlayingAudio(PlatoAudio audio) {
		// The presenter can report a state before message 100 has created the adapter. In that
		// case the call is skipped.
		if (mFricirListAdpter != null) {
			mFricirListAdpter.setPlayingVoiceId(audio.getId());
		}
	}

	@Override
	public void setupViewForNoAudioPlaying() {
		// A null id clears the playing marker. An error clears it the same way.
		if (mFricirListAdpter != null) {
			mFricirListAdpter.setPlayingVoiceId(null);
		}
	}

	@Override
	public void setupViewForAudioError() {
		if (mFricirListAdpter != null) {
			mFricirListAdpter.setPlayingVoiceId(null);
		}
	}

	/**
	 * Set by the binder during ButterKnife.bind in onCreate.
	 */
	@BindView(R.id.rlyt_music_board)
	RelativeLayout mRlytMusicBoard;
	@BindView(R.id.view_name)
	PlatoNameView mViewName;
	@BindView(R.id.btn_stop_music)
	ImageButton mBtnStopMusic;

	/**
	 * The binder wires this to the stop button through a debounced click listener.
	 */
	@OnClick(R.id.btn_stop_music)
	public void stopMusicClick() {
		mAudioPresenter.stopAudio();
	}
}

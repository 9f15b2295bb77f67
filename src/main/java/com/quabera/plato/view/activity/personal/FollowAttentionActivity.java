/*
 * Shows a paged list of followed events for the user in the "userid" extra, and caches them
 * locally as Banner rows tagged with bannertype "5". onCreate first shows the cached rows through
 * handleQueryFollowAttentionList, then requests page 1 when a connection is present. Each server
 * page of 30 fills mBannerlist; on page 1 the user's cached rows are deleted first, and each
 * received item is then written back. Message 100 on the handler rebinds the adapter. The refresh
 * and load-more listeners, the HTTP callbacks and the cache helper all share PAGE, mBannerlist and
 * the load-more flag.
 */
package com.quabera.plato.view.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.data.net.response.ResponseCode;
import com.quabera.plato.model.Banner;
import com.quabera.plato.model.EventNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.activity.nearby.CampaignActivity;
import com.quabera.plato.view.adapters.FollowAttentionAdpter;
import com.quabera.plato.view.widget.CustomListView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowAttentionActivity extends BaseActivity {
	private FollowAttentionAdpter adapter;
	
	private CustomListView mDynamiclist;

	private DatabaseHelper mDbHelper;

	private PlatoTitleBar title;
	/**
	 * Operation codes for handleQueryFollowAttentionList: write one row, delete this user's cached
	 * rows, or load and show them.
	 */
	public static final String ADDTYPE = "1";
	public static final String DELTYPE = "2";
	public static final String SHOWTYPE = "3";
	/**
	 * Replaced with a new list on refresh and on page 1 rather than cleared, so the adapter only
	 * sees new contents when message 100 passes the current reference through setData.
	 */
	private List<Banner> mBannerlist = new ArrayList<Banner>();
	/**
	 * 1-based page number. It is incremented before a load-more request and stepped back on
	 * failure, so the next attempt asks for the same page.
	 */
	private int PAGE = 1;
	/**
	 * Never assigned in this class, so it stays null; it is only passed with DELTYPE and SHOWTYPE,
	 * whose branches do not read the bean.
	 */
	private Banner Banner = null;
	private String userid = null;

	/**
	 * Read once in init, so the list starts with load-more enabled; later changes go through
	 * setCanLoadMore.
	 */
	private boolean mIsCanLoadMore = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mDbHelper = new DatabaseHelper(mContext);
		setContentView(R.layout.activity_followattention);
		userid = getIntent().getStringExtra("userid");
		init();
		if (!checkConnection() && !isWifi(mContext)) {
			Toast.makeText(mContext, R.string.my_onerr, Toast.LENGTH_SHORT)
					.show();
			handleQueryFollowAttentionList(Banner, SHOWTYPE, "");
		}else {
			handleQueryFollowAttentionList(Banner, SHOWTYPE, "");
			getGeteventFollow(true);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mDbHelper.close();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// When the stored event-follow flag is set, it is cleared and page 1 is reloaded, so each
		// time the flag is set produces one refresh.
		if(PreferencesUtils.getEventfollow(mContext)){
		PreferencesUtils.saveEventfollow(mContext, false);
		PAGE = 1;
		getGeteventFollow(true);
		}
	}

	private void init() {
		title = (PlatoTitleBar) findViewById(R.id.view_title);
		mDynamiclist = (CustomListView) findViewById(R.id.lv_dynamiclist);
		mDynamiclist.setCanRefresh(true);
		mDynamiclist
				.setOnRefreshListener(new CustomListView.OnRefreshListener() {
					@Override
					public void onRefresh() {

						mBannerlist = new ArrayList<Banner>();
						PAGE = 1;
						getGeteventFollow(true);
					}
				});
		mDynamiclist
				.setOnLoadListener(new CustomListView.OnLoadMoreListener() {
					@Override
					public void onLoadMore() {
						// Advances the page before the request. The success and error paths undo
						// this when nothing usable comes back.
						PAGE++;
						getGeteventFollow(false);
					}
				});

		if (mIsCanLoadMore) {
			mDynamiclist.setAutoLoadMore(true);
			mDynamiclist.setCanLoadMore(true);
		} else {
			mDynamiclist.setAutoLoadMore(false);
			mDynamiclist.setCanLoadMore(false);
		}

		title.addLeftButton(R.drawable.icon_back);
		title.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				FollowAttentionActivity.this.finish();
			}
		});

		mDynamiclist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Positions whose adapter item is null are ignored; otherwise the event name and
				// id open CampaignActivity.
				if (((Banner) parent.getAdapter().getItem(position)) != null) {
					Banner mBanner = ((Banner) parent.getAdapter().getItem(position));
					Intent intent = new Intent(FollowAttentionActivity.this,
							CampaignActivity.class);
					intent.putExtra("mKeyword", mBanner.getEventname());
					intent.putExtra("mEventid", mBanner.getEventid());
					startActivity(intent);
				
					
				}
			}
		});
	}
	/**
	 * Message 100 binds mBannerlist to the list view. The adapter is created on first use and
	 * afterwards given the current list object through setData.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 100:
				if (adapter == null) {
					adapter = new FollowAttentionAdpter(
							FollowAttentionActivity.this.mContext, mBannerlist);
					mDynamiclist.setAdapter(adapter);
				} else {
					adapter.setData(FollowAttentionActivity.this.mContext,
							mBannerlist);
				}
				break;

			}
		}
	};

	private void getGeteventFollow(final boolean falg) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", PAGE+"");
		params.put("userid", userid);
		// Page size 30. At 275 a full page keeps load-more on, and a short one turns it off; for
		// example, 12 items on page 2 disable it.
		params.put("pagesize", "30");
		HttpHelper.post(FollowAttentionActivity.this, Resource.GETEVENTFOLLOWLIST,
				params, new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {

						try {
							if (ResponseCode.SUCCESS.equals(response.getCode())) {
								if (!TextUtils.isEmpty(response.getValue())) {
									List<EventNew> temp_list = response
											.parseValToList(EventNew.class);
									Log.e(TAG, "size    ==temp_list=    "
											+ temp_list.size());
									// 是否需要刷新
									if (PAGE == 1) {
										// DELTYPE leaves mBannerlist pointing at the deleted rows,
										// so it is replaced with an empty list before the new
										// items are added.
										handleQueryFollowAttentionList(
												Banner, DELTYPE, "");
										mBannerlist = new ArrayList<Banner>();
									}

									if (temp_list != null) {

										if (temp_list.size() >= 30) {
											setCanLoadMore(true);
										} else {
											setCanLoadMore(false);
										}
										for (EventNew banner : temp_list) {
											mBannerlist.add(banner.getBanner());
											// Each item is also written to the cache, tagged with
											// this userid and type "5", so the next cold start can
											// show it.
											handleQueryFollowAttentionList(
													banner.getBanner(),
													ADDTYPE, userid);

										}
										Log.e(TAG, "size    ===    "
												+ mBannerlist.size());
									} else {
										setCanLoadMore(false);
									}
								} else {
									// An empty value means no more pages; on page 1 the shown list
									// becomes empty.
									setCanLoadMore(false);
									if (PAGE == 1) {
										mBannerlist = new ArrayList<Banner>();
										mBannerlist.clear();
									}
								}
							} else {
								// A non-success code turns off load-more and steps PAGE back if a
								// later page was requested.
								setCanLoadMore(false);
								if (PAGE > 1) {
									PAGE--;
								}
							}
							// The list refresh and the end of the refresh and load-more spinners
							// also run in the catch below if parsing throws.
							handler.sendEmptyMessage(100);
							mDynamiclist.onRefreshComplete();
							mDynamiclist.onLoadMoreComplete();

						} catch (Exception e) {
							Log.e(TAG, "getGeteventFollow   ===  " + e);
							// Even after a parsing failure the list is rebound and both spinners
							// are stopped, so the list view is not left in a loading state.
							handler.sendEmptyMessage(100);
							mDynamiclist.onRefreshComplete();
							mDynamiclist.onLoadMoreComplete();
						}

					}

					@Override
					public void onError(String error) {
						// A network error steps the page back and stops the spinners but does not
						// rebind the list, so the current rows stay on screen.
						if (PAGE > 1) {
							PAGE--;
						}
						mDynamiclist.onRefreshComplete();
						mDynamiclist.onLoadMoreComplete();

					}
				});
	}

	private void setCanLoadMore(boolean canLoadMore) {

		// Keeps the field and the list view's two load-more switches in agreement.
		mIsCanLoadMore = canLoadMore;
		mDynamiclist.setCanLoadMore(canLoadMore);
		mDynamiclist.setAutoLoadMore(canLoadMore);

	}

	// 本地缓存的关注活动：添加、删除或显示
	private void handleQueryFollowAttentionList(Banner bean, String mType,
			String mUserid) {
		// Any exception from the DELTYPE or SHOWTYPE queries is caught below and only logged.
		try {

			if (ADDTYPE.equals(mType)) {
				try {
					// Mutates the Banner passed in, which is the same object just added to
					// mBannerlist, before createOrUpdate stores it.
					bean.setUserid(mUserid);
					bean.setBannertype("5");
					mDbHelper.getBannerDao().createOrUpdate(bean);
				} catch (SQLException e) {
					Log.e("getGeteventinfo", "Exception   ===   " + e);
				}
			} else if (DELTYPE.equals(mType)) {

				// Filters on the field userid, not mUserid, so it deletes the rows of the user
				// this screen was opened for.
				mBannerlist = mDbHelper.getBannerDao().queryBuilder().where()
						.eq("userid", userid).and().eq("bannertype", "5")
						.query();

				if (mBannerlist.size() > 0) {
					mDbHelper.getBannerDao().delete(mBannerlist);
				}
			} else if (SHOWTYPE.equals(mType)) {
				// Cached rows are shown with load-more turned off; an empty cache starts a page-1
				// request instead.
				mBannerlist = mDbHelper.getBannerDao().queryBuilder().where()
						.eq("userid", userid).and().eq("bannertype", "5")
						.query();
				if (mBannerlist.size() > 0) {
					adapter = new FollowAttentionAdpter(
							FollowAttentionActivity.this.mContext, mBannerlist);
					mDynamiclist.setAdapter(adapter);
					setCanLoadMore(false);
				} else {
					getGeteventFollow(true);
				}
			}

		} catch (Exception e) {
			Log.e(TAG, "handleQueryNearList   ===  " + e);
		}
	}

}

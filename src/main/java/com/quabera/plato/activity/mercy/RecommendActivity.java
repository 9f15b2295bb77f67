/*
 * Shows recommended users to follow in an expandable list of up to three sections. On create it
 * first builds the list from the cached recommendation data. When a connection is available it
 * also posts a request whose parsed result replaces the cache and rebuilds the list, and the title
 * bar's right button repeats that request. Both paths fill the parallel group and child lists
 * through addInfo and then send message 100, whose handler puts in a new adapter on the main
 * thread. Tapping a user opens that user's home screen.
 */
package com.quabera.plato.activity.mercy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.view.adapters.RecommendAdapter;
import com.quabera.plato.model.CommendBean;
import com.quabera.plato.model.CommendList;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.PlatoTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 推荐关注
 */
public class RecommendActivity extends BaseActivity {
	public static final String TAG = RecommendActivity.class.getSimpleName();
	private PlatoTitleBar mTitleBar;
	private CommendList mCommendList;
	List<UserNew> mNearusernews = new ArrayList<UserNew>();
	List<UserNew> mFollowusernews = new ArrayList<UserNew>();
	List<UserNew> mTagusernews = new ArrayList<UserNew>();
	private List<String> group = new ArrayList<String>();
	/**
	 * Parallel to group: entry i holds the users shown under the label at group index i, so the
	 * two lists only grow together through addInfo.
	 */
	private List<List<UserNew>> child = new ArrayList<List<UserNew>>();
	/**
	 * Points at the child list the current adapter was built from. child itself is replaced with a
	 * new empty list at the start of every refresh, before the new adapter exists, so clicks index
	 * this one instead.
	 */
	private List<List<UserNew>> mShownChild = new ArrayList<List<UserNew>>();
	private ExpandableListView mExpandableLv_list;
	private RecommendAdapter mRecommendAdapter;
	private ExpandableListView.OnChildClickListener mChildListener;
	public static final String DELTYPE = "2";
	public static final String ADDTYPE = "1";
	public static final String SHOWTYPE = "3";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommendattention);
		setFindView();
		// Both branches load the cache first so something is shown at once; with a connection the
		// network result later rebuilds the adapter again.
		if (!isWifi(mContext) && !checkConnection()) {
			handleCommendList();
		} else {
			handleCommendList();
			handleQueryCommenlist();
		}
	}

	private void setFindView() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mExpandableLv_list = (ExpandableListView) this
				.findViewById(R.id.mExpandableLv_list);
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		mTitleBar.setRightBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The lists are reset so a new response never appends to the sections already
				// built; the success callback resets them as well.
				if (isWifi(mContext)||checkConnection()) {
					group = new ArrayList<String>();
					child = new ArrayList<List<UserNew>>();
					mNearusernews = new ArrayList<UserNew>();
		    		mFollowusernews = new ArrayList<UserNew>();
		    		mTagusernews = new ArrayList<UserNew>();
		    		handleQueryCommenlist();
				} else {
					Toast.makeText(mContext, R.string.my_onerr, Toast.LENGTH_LONG).show();	
				}
				
			}
		});
		
		mExpandableLv_list.setOnChildClickListener(mChildListener);
		mChildListener = new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				Log.e("", "我点击了   onChildClick");
				// The group and child positions index straight into the child lists the adapter
				// was built from, so those must stay in the same order as group.
				UserNew mUserNew = mShownChild.get(groupPosition).get(
						childPosition);
				Intent mIntent = new Intent(mContext, UserHomeActivity.class);
				mIntent.putExtra(Extra.USER_ID, mUserNew.getUserid());
				mIntent.putExtra(Extra.USER, mUserNew);
				startActivity(mIntent);
				// Returning false leaves the click unconsumed; the new screen has already been
				// started.
				return false;
			}
		};
	}

	private void handleQueryCommenlist() {
		Map<String, String> params = new HashMap<String, String>();
		// Sends no parameters. Each success starts from empty sections, added in a fixed order:
		// near, tagged, followed. A section whose list is null or empty gets no group, so with
		// only tagged users group has one entry, at index 0.
		HttpHelper.post(mContext, Resource.GETRECOMMENLIST, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						Log.e("", "getValue =  " + response.getValue());
						group = new ArrayList<String>();
						child = new ArrayList<List<UserNew>>();
						mNearusernews = new ArrayList<UserNew>();
						mFollowusernews = new ArrayList<UserNew>();
						mTagusernews = new ArrayList<UserNew>();
						if (response.getValue() != null) {
							try {
								mCommendList = response.parseValToObj(false,
										CommendList.class);
								// Stored through EntityContext, the same store handleCommendList
								// reads from.
								EntityContext.getInstance().setCommendList(
										mContext, mCommendList);
								//附近的人
								if (mCommendList.getNearbean() != null
										&& mCommendList.getNearbean().size() > 0) {
									for (CommendBean mCommendBean : mCommendList.getNearbean()) {
										Log.e("getNickname",
												"getNickname == "
														+ mCommendBean
																.getUsernew()
																.getNickname());
										mNearusernews.add(mCommendBean.getUsernew());
									}
									Log.e("",
											"mNearusernews  == "
													+ mNearusernews.size());
									addInfo("新人推荐", mNearusernews);
								}
								//有称号的人
								if (mCommendList.getTagbean() != null
										&& mCommendList.getTagbean().size() > 0) {
									for (CommendBean mCommendBean : mCommendList.getTagbean()) {
										mTagusernews.add(mCommendBean
												.getUsernew());
									}
									addInfo("有称号的人", mTagusernews);
								}
								//好友关注的人
								if (mCommendList.getFollowbean() != null
										&& mCommendList.getFollowbean().size() > 0) {
									for (CommendBean mCommendBean : mCommendList.getFollowbean()) {
										mFollowusernews.add(mCommendBean
												.getUsernew());
									}
									addInfo("好友关注的人", mFollowusernews);
								}
							} catch (Exception e1) {
								Log.e("", "onSuccess =  " + e1);
							}
							// Sent whenever the response had a value, even after a caught
							// exception, so the adapter shows whatever sections were added before
							// the failure.
							handler.sendEmptyMessage(100);
						}
					}
					// A failed request leaves the current list as it is.
					@Override
					public void onError(String error) {
						
					}
				});
	}
	
	/**
	 * Created while the activity is constructed, so messages run on the main thread's looper and
	 * the view changes in case 100 happen there.
	 */
	private Handler handler = new Handler() {
		public void dispatchMessage(android.os.Message msg) {
			switch (msg.what) {
			case 100:
				// Records which child list this adapter shows, for the click listener.
				mShownChild = child;
				mRecommendAdapter = new RecommendAdapter(mContext, group, child);
				mExpandableLv_list.setAdapter(mRecommendAdapter);
				// Every group is expanded up front, and the group click listener below returns
				// true to consume taps, so groups stay expanded.
				for ( int i = 0; i < group.size(); i++ ) { 
		        	mExpandableLv_list.expandGroup(i); 
		        }
				mExpandableLv_list.setGroupIndicator(null); 
				// Attached after each new adapter; by then mChildListener holds the listener built
				// in setFindView.
				mExpandableLv_list.setOnChildClickListener(mChildListener);
				mExpandableLv_list.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
					@Override
					public boolean onGroupClick(ExpandableListView parent,
							View v, int groupPosition, long id) {
						return true;
					}
				});
				break;
			}
		};
	};
	
	/**
	 * Keeps group and child index-aligned: label g at index n pairs with usernews at index n.
	 */
	private void addInfo(String g, List<UserNew> usernews) {
		group.add(g);
		child.add(usernews);
	}

	/*
	 * 拿到缓存里面存放的推荐数据
	 */
	private void handleCommendList() {
		// If the cache yields null, the first getNearbean call throws, the catch logs it and no
		// message is sent, so the list stays empty until a network result arrives. The lists are
		// appended to without a reset; this runs only from onCreate, while they are still empty.
		try {
			mCommendList = EntityContext.getInstance().getCommendList(
					mContext);
			Log.e("", "mCommendList    =====  "
					+ (mCommendList.getNearbean() != null ? mCommendList.getNearbean().size() : 0));
			// 附近的人
			if (mCommendList.getNearbean() != null
					&& mCommendList.getNearbean().size() > 0) {
				for (CommendBean mCommendBean : mCommendList.getNearbean()) {
					Log.e("getNickname",
							"getNickname == "
									+ mCommendBean.getUsernew()
											.getNickname());
					mNearusernews.add(mCommendBean.getUsernew());
				}
				Log.e("",
						"mNearusernews  == " + mNearusernews.size());
				addInfo("附近的人", mNearusernews);
			}
			// 有称号的人
			if (mCommendList.getTagbean() != null
					&& mCommendList.getTagbean().size() > 0) {
				for (CommendBean mCommendBean : mCommendList
						.getTagbean()) {
					mTagusernews.add(mCommendBean.getUsernew());
				}
				addInfo("有称号的人", mTagusernews);
			}
			// 好友关注的人
			if (mCommendList.getFollowbean() != null
					&& mCommendList.getFollowbean().size() > 0) {
				for (CommendBean mCommendBean : mCommendList
						.getFollowbean()) {
					mFollowusernews.add(mCommendBean.getUsernew());
				}
				addInfo("好友关注的人", mFollowusernews);
			}
			handler.sendEmptyMessage(100);
		} catch (Exception e) {
			Log.e(TAG, "handleQueryCommendList   ===  " + e);
		}
	}
}

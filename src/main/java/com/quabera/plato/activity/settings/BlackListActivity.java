/*
 * Fetches the blocked-user list from the server when the screen opens and shows it in a ListView.
 * The network callback stores the parsed entries in list and posts message 100 to handler, which
 * copies them into fblist, the list the adapter holds, and redraws. A long press on a row opens a
 * dialog; its first option posts a removal request, and success triggers a fresh fetch that runs
 * the same path again. Row positions index fblist directly, so fblist must mirror the adapter's
 * content.
 */
package com.quabera.plato.activity.settings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.adapters.BlackListAdpter;
import com.quabera.plato.model.BlackList;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.PlatoTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 黑名单
 * */

public class BlackListActivity extends BaseActivity {
	private ListView lv_BlackList;
	private BlackListAdpter blacklistadpter;
	private List<BlackList> fblist, list;
	private PlatoTitleBar mTitleBar;
	private static String tag = BlackListActivity.class.getSimpleName();
	private static String BANID = "banid";
	private static String BANUSERID = "banuserid";

	/**
	 * Handler built with no Looper argument binds to the thread that creates the activity, so
	 * adapter changes happen there. Message 100 is the only code acted on. The adapter and fblist
	 * are created lazily on the first message, so until the first load the list view has no
	 * adapter and no rows to long-press.
	 */
	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(android.os.Message msg) {
			switch (msg.what) {
			case 100:
				if (blacklistadpter == null) {
					fblist = new ArrayList<BlackList>();
					blacklistadpter = new BlackListAdpter(BlackListActivity.this,
							fblist);
					lv_BlackList.setAdapter(blacklistadpter);
				}

				// Clearing and refilling the same fblist instance keeps the adapter's reference
				// valid. A null parse result leaves the list empty.
				fblist.clear();
				if (list != null) {
					fblist.addAll(list);
				}
				blacklistadpter.notifyDataSetChanged();
				break;
			default:
				break;
			}
		};
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_blacklist);
		findView();
		getBlackList();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void findView() {
		lv_BlackList = (ListView) findViewById(R.id.lv_blacklist);
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		lv_BlackList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position maps straight into fblist because the adapter was built over that same
				// list.
				BlackList fb = fblist.get(position);
				deleteBlackDate(fb);
				return true;
			}
		});
	}

	private void deleteBlackDate(final BlackList fb) {
		new AlertDialog.Builder(mContext).setIcon(R.drawable.icon_logo)
				.setTitle(getString(R.string.app_name))
				.setItems(R.array.delete_info, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Index 0 is the first entry of the delete_info array; any other choice
						// closes the dialog without a request.
						if (which == 0) {
							try {
								deleteBlacklist(fb.getBanid(),
										fb.getUserid());
							} catch (Exception e) {
								Log.e(TAG, "SQLException", e);
							}
						}
					}
				}).show();
	}

	private void getBlackList() {
		Map<String, String> params = new HashMap<String, String>();
		HttpHelper.post(mContext, Resource.GETFRIENDLIST, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						// The result is stored in a field and handed to handler instead of
						// touching the adapter inside the callback. An error leaves the current
						// rows unchanged.
						list = response.parseValToList(BlackList.class);
						Message msg = Message.obtain();
						msg.what = 100;
						handler.sendMessage(msg);
					}

					@Override
					public void onError(String error) {
					}
				});
	}

	/**
	 * 移除黑名单
	 * */
	private void deleteBlacklist(String banid, String banuserid) {
		Map<String, String> params = new HashMap<String, String>();
		// The entry's userid is sent under the banuserid key, next to its banid.
		params.put(BANID, banid);
		params.put(BANUSERID, banuserid);
		HttpHelper.post(mContext, Resource.DELETEBALCKDATE, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						// Reloading after a successful removal makes the removed row disappear,
						// via message 100.
						getBlackList();
					}

					@Override
					public void onError(String error) {

					}
				});
	}
}

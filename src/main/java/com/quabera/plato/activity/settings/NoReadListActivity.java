/*
 * Shows a server-fetched list of blocked entries in one of two modes and lets the user remove an
 * entry by long-pressing it. onCreate reads the launching intent first, because both findView and
 * getBlackList pick the mode from its "noRead" extra. A value ending in "noReadMe" sets a
 * different title and requests type "2"; any other value requests type "1". A successful fetch
 * stores the parsed result in list and signals the handler, which copies that result into the
 * adapter's list. A confirmed delete posts the entry's id and, on success, refetches the whole
 * list instead of editing it locally.
 */
package com.quabera.plato.activity.settings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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

public class NoReadListActivity extends BaseActivity {
	private ListView lv_BlackList;
	private BlackListAdpter blacklistadpter;
	/**
	 * Backing list owned by the adapter; it is cleared and refilled in place so the adapter keeps
	 * the same reference.
	 */
	private List<BlackList> fblist;
	/**
	 * Latest result parsed by getBlackList; it stays null until the first successful response.
	 */
	private List<BlackList> list;
	private Intent intent;
	private PlatoTitleBar mTitleBar;
	private static String TYPE = "type";
	private static String BANFRIID = "banfricirid";

	/**
	 * Built during construction, so its messages run on that thread's looper; message 100 means
	 * fresh data is waiting in list.
	 */
	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
			case 100:
				// The adapter is created on the first result, so the list view has no adapter
				// until a fetch succeeds.
				if (blacklistadpter == null) {
					fblist = new ArrayList<BlackList>();
					blacklistadpter = new BlackListAdpter(NoReadListActivity.this, fblist);
					lv_BlackList.setAdapter(blacklistadpter);
				}
				fblist.clear();
				// A null parse result leaves the list empty instead of failing.
				if (list != null) {
					fblist.addAll(list);
				}
				blacklistadpter.notifyDataSetChanged();
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_noreadlist);
		intent = getIntent();
		findView();
		getBlackList();
	}

	private void findView() {
		lv_BlackList = (ListView) findViewById(R.id.lv_noread);
		mTitleBar = (PlatoTitleBar) this.findViewById(R.id.view_title);
		if (intent.getStringExtra("noRead").endsWith("noReadMe")) {
			mTitleBar.setTitle(getResources().getString(R.string.settings_noreadme));
		}
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				finish();
			}
		});
		lv_BlackList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position, final long id) {
				// Reads from fblist, the list the adapter shows, so the position matches the row
				// that was pressed.
				final BlackList fb = fblist.get(position);
				deleteBlackDate(fb);
				// Returning true consumes the long press, so no ordinary click follows it.
				return true;
			}
		});
	}

	private void getBlackList() {
		Map<String, String> params = new HashMap<String, String>();
		if (intent.getStringExtra("noRead").endsWith("noReadMe")) {
			params.put(TYPE, "2");
		} else {
			params.put(TYPE, "1");
		}
		HttpHelper.post(mContext, Resource.GET_BACKFIC_LIST, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(final Response response) {
				list = response.parseValToList(BlackList.class);
				handler.sendEmptyMessage(100);
			}

			@Override
			public void onError(final String error) {
				Log.i("text", "error");
			}
		});
	}

	private void deleteBlackDate(final BlackList fb) {
		new AlertDialog.Builder(mContext).setIcon(R.drawable.icon_logo).setTitle(getString(R.string.app_name)).setItems(R.array.delete_info, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(final DialogInterface dialog, final int which) {
				// Only the first entry of the delete_info array deletes; any other choice just
				// closes the dialog.
				if (which == 0) {
					try {
						deleteBlackdate(fb.getBanfricirid());
					} catch (final Exception e) {
						Log.e(TAG, "SQLException", e);
					}
				}
			}
		}).show();
	}

	private void deleteBlackdate(final String banfricirid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put(BANFRIID, banfricirid);
		HttpHelper.post(mContext, Resource.DEL_BACKFIC, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(final Response response) {
				// Refetching in the current intent mode keeps the shown list in step with the
				// server after the removal.
				getBlackList();
			}

			@Override
			public void onError(final String error) {
			}
		});
	}
}

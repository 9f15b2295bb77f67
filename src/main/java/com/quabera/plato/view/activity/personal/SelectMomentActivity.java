/*
 * onCreate binds the list to an adapter over mMoments and starts one request for the current
 * user's moments. The HTTP callback appends the parsed results to that list and tells the adapter,
 * or shows the error as a toast. Progress is shown before the request and dismissed on both
 * outcomes.
 */
package com.quabera.plato.view.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.quabera.plato.R;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpHelper.HttpCallback;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.adapters.SelectMomentAdapter;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the signed-in user's moments (first page) and returns the tapped one as a FricirList
 * under Extra.MOMENT with RESULT_OK.
 */
public class SelectMomentActivity extends BaseActivity {

    private ListView mListView;
    private SelectMomentAdapter mAdapter;
    /**
     * Shared with the adapter and filled only by the request callback; it starts empty.
     */
    private List<FricirList> mMoments = new ArrayList<FricirList>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and its list id are reused from the blacklist screen.
        setContentView(R.layout.activity_blacklist);

        PlatoTitleBar titleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        titleBar.setTitle("选择动态");
        titleBar.setLeftBtnClickListener(v -> onBackPressed());

        mListView = (ListView) findViewById(R.id.lv_blacklist);
        mAdapter = new SelectMomentAdapter(mContext, mMoments, false);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            // The item is read back from the adapter, so the moment returned is the one at the
            // tapped position in the adapter's order.
            data.putExtra(Extra.MOMENT, (FricirList) parent.getAdapter().getItem(position));
            setResult(RESULT_OK, data);
            finish();
        });

        handleQueryMoments();
    }

    private void handleQueryMoments() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userid", EntityContext.getInstance().getCurrentUser(mContext).getUserid());
        // Only page 1 is ever requested; no further pages are loaded.
        params.put("page", "1");
        params.put("type", "1");

        showProgress("");
        HttpHelper.post(mContext, Resource.GETFRICIRLIST, params, new HttpCallback() {

            @Override
            public void onSuccess(Response response) {
                dismissProgress();
                List<FricirList> moments = response.parseValToList(FricirList.class);
                // A null parse result adds nothing, but the adapter is still refreshed.
                if (moments != null) {
                    mMoments.addAll(moments);
                }
                mAdapter.setDataSetChanged(mMoments);
            }

            @Override
            public void onError(String error) {
                dismissProgress();
                showToast(error);
            }
        });
    }
}

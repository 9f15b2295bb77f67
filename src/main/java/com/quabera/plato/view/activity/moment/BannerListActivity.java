/*
 * Shows a paged list of banners, each taken from an event, and opens the campaign screen for a
 * tapped banner. On create, it first shows the banners cached as JSON in preferences. It then asks
 * the server for page 1 when a connection or Wi-Fi is found; with an empty cache, the cache path
 * requests it too. Pull-to-refresh and load-more change the static page counter and call
 * getNearbyDate, whose HelperCb callback appends the banners. The adapter is built once, either
 * from the cache or through handler message 100, and is later refreshed with setDataSetChanged.
 */
package com.quabera.plato.view.activity.moment;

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
import com.quabera.plato.model.Banner;
import com.quabera.plato.model.EventNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.activity.nearby.CampaignActivity;
import com.quabera.plato.view.adapters.BannerListAdpter;
import com.quabera.plato.view.widget.CustomListView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerListActivity extends BaseActivity {
    public final static String TAG = BannerListActivity.class.getSimpleName();
    private PlatoTitleBar mTitleBar;

    /**
     * Static page counter shared by every instance of this screen; it is reset to 1 in onCreate
     * and on refresh and sent as the "page" parameter, and HelperCb tests it against 1 to decide
     * whether to replace the list and cache.
     */
    public static int MPAGE = 1;

    /**
     * Mode strings for handleQueryNearList: ADDTYPE writes the raw response to the preference
     * cache, SHOWTYPE reads that cache and shows it.
     */
    public final static String ADDTYPE = "1";
    public final static String DELTYPE = "2";
    public final static String SHOWTYPE = "3";
    private CustomListView mLv_bannnerlist;
    private BannerListAdpter mBannerListAdpter;
    private List<Banner> mBannerList = new ArrayList<>();

    private  EventNew mEventNew = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bannerlist);
        getFindView();
        MPAGE = 1;
        // The cached list is shown in both branches, so the screen is filled without a network;
        // only the connected branch also fetches a fresh page 1.
        if (checkConnection() || isWifi(mContext)) {
            handleQueryNearList("", SHOWTYPE);
            getNearbyDate();
        } else {
            Log.e("", "handleQueryNearList  " +
                    "显示本地缓存  ");
            handleQueryNearList("", SHOWTYPE);
        }
    }

    private void getFindView() {
        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mLv_bannnerlist = (CustomListView) findViewById(R.id.mLv_bannnerlist);
        mLv_bannnerlist.setCanRefresh(true);
        mLv_bannnerlist.setOnRefreshListener(new CustomListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MPAGE = 1;
                // Replaces the list before the request so page 1 starts from empty; HelperCb does
                // the same again when MPAGE is 1.
                mBannerList = new ArrayList<>();
                getNearbyDate();
            }
        });

        mLv_bannnerlist.setOnLoadListener(new CustomListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                MPAGE++;
                getNearbyDate();
            }
        });

        mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLv_bannnerlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, final int position, long arg3) {
                try {
                    // The banner comes from the adapter's item at the clicked position, not from
                    // mBannerList; any exception here, such as a failed cast, is logged and the
                    // click is ignored.
                    if (mBannerList.size() >= position && (Banner) parent.getAdapter().getItem(position) != null) {
                        Banner Bannerbean =  (Banner) parent.getAdapter().getItem(position);


                        // Passes the whole banner plus its event name and event id as extras.
                        Intent intent = new Intent(mContext, CampaignActivity.class);
                        intent.putExtra("Bannerbean", Bannerbean);

                        intent.putExtra("mKeyword", Bannerbean.getEventname());
                        intent.putExtra("mEventid", Bannerbean.getEventid());

                        startActivity(intent);
                        MobclickAgent.onEvent(mContext, "event_event_detail");
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception  setOnItemClickListener  =    " + e);
                }
            }
        });
    }

    private void setCanLoadMore(boolean canLoadMore) {
        // Manual and automatic load-more are always switched together.
        mLv_bannnerlist.setCanLoadMore(canLoadMore);
        mLv_bannnerlist.setAutoLoadMore(canLoadMore);
    }

    private void getNearbyDate() {
        Map<String, String> params = new HashMap<>();
        // The page goes as a string, e.g. MPAGE 3 gives "page" = "3".
        params.put("page", "" + MPAGE);
        HttpHelper.post(mContext,Resource.GETEVENTLIST, params, new HelperCb());
    }

    class HelperCb implements HttpHelper.HttpCallback {
        @Override
        public void onSuccess(final Response response) {
            // Only the code "200" is treated as data; any other code turns load-more off and
            // closes both the refresh and load-more indicators.
            if (response.getCode().equals("200")) {
                Log.e("", "onSuccess   ===  " + response.getValue());

                // On page 1 the list is rebuilt from scratch and the raw response is saved as the
                // new cache, so the next launch shows this page first.
                if (MPAGE == 1) {
                    mBannerList = new ArrayList<>();
                    handleQueryNearList(response.getValue(), ADDTYPE);
                }
                List<EventNew> mEventNew =response.parseValToList(EventNew.class);
                // A page with fewer than 20 events is taken as the last one: 13 events turn
                // load-more off, while exactly 20 leave it on and the next scroll requests MPAGE +
                // 1.
                if (mEventNew.size() < 20) {
                    setCanLoadMore(false);
                } else {
                    setCanLoadMore(true);
                }
                for (EventNew  EventNew : mEventNew) {
                    mBannerList.add(EventNew.getBanner());
                }
                // Before any adapter exists (empty cache on a first network result), handler
                // message 100 creates and attaches it.
                if (mBannerListAdpter != null) {
                    mBannerListAdpter.setDataSetChanged(mBannerList);
                    mLv_bannnerlist.onRefreshComplete();
                    mLv_bannnerlist.onLoadMoreComplete();
                } else {
                    handler.sendEmptyMessage(100);
                }
                mLv_bannnerlist.onRefreshComplete();
                mLv_bannnerlist.onLoadMoreComplete();
            } else {
                setCanLoadMore(false);
                mLv_bannnerlist.onRefreshComplete();
                mLv_bannnerlist.onLoadMoreComplete();
            }
        }

        @Override
        public void onError(String msg) {
            // A failed request shows the error text and disables load-more until a refresh
            // succeeds.
            setCanLoadMore(false);
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            mLv_bannnerlist.onRefreshComplete();
            mLv_bannnerlist.onLoadMoreComplete();
        }
    }

    /**
     * Exceptions from reading, saving or parsing the cache are logged and swallowed, so a corrupt
     * cache leaves the list as it was.
     */
    private void handleQueryNearList(String val, String mType) {
        try {
            if (ADDTYPE.equals(mType)) {
                PreferencesUtils.savebyBannerList(mContext, val);
            } else if (SHOWTYPE.equals(mType)) {
                List<EventNew> mEventList = new ArrayList<>();
                // An empty cache string leaves mEventList empty, which sends the code to the
                // network request below.
                if (!TextUtils.isEmpty(PreferencesUtils.getBannerList(mContext))) {
                    mEventList = com.alibaba.fastjson.JSON.parseArray(PreferencesUtils.getBannerList(mContext), EventNew.class);
                }
                if (mEventList.size() > 0) {

                    for (EventNew mEventbean : mEventList) {
                        mBannerList.add(mEventbean.getBanner());
                    }
                    // The adapter is created here only on the cache path; later pages update it
                    // through setDataSetChanged.
                    mBannerListAdpter = new BannerListAdpter(mContext, mBannerList);
                    mLv_bannnerlist.setAdapter(mBannerListAdpter);
                } else {
                    getNearbyDate();
                }


            }
        } catch (Exception e) {
            Log.e(TAG, "handleQueryNearList   ===  " + e);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Message 100 refreshes the existing adapter with the current list, or creates and attaches
     * one if none exists yet.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    if (mBannerListAdpter != null) {
                        mBannerListAdpter.setDataSetChanged(mBannerList);
                    } else {
                        mBannerListAdpter = new BannerListAdpter(mContext, mBannerList);
                        mLv_bannnerlist.setAdapter(mBannerListAdpter);
                    }
                    break;
                default:
                    break;
            }
        }
    };
}

/*
 * Shows recommended users in an expandable list with one group per non-empty category: nearby or
 * new users, titled users and users followed by friends. Data is loaded first from the local cache
 * and, when a connection exists, again from the server; the server result is saved back to the
 * cache. Both paths fill the shared group and child lists through addInfo and then post message
 * 100. The handler on that message builds a fresh adapter from those lists, so whichever load
 * posts last decides what is shown. The title bar's right button clears the lists and repeats the
 * server request.
 */
package com.quabera.plato.view.activity.moment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.model.CommendBean;
import com.quabera.plato.model.CommendList;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.view.adapters.RecommendAdapter;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendActivity extends BaseActivity {

    public static final String TAG = RecommendActivity.class.getSimpleName();
    private PlatoTitleBar mTitleBar;
    public static final String ADDTYPE = "1";
    public static final String DELTYPE = "2";
    public static final String SHOWTYPE = "3";
    private ExpandableListView mExpandableLv_list;
    private RecommendAdapter mRecommendAdapter;
    private CommendList mCommendList;

    /**
     * Runs on the main thread, so every list rebuild happens there even when the network callback
     * posts from elsewhere. Group i of the adapter matches child i, because addInfo always appends
     * both together.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    mRecommendAdapter = new RecommendAdapter(mContext, group, child);
                    // Keeps the exact lists the adapter was built from, so child clicks resolve
                    // against what is on screen even after a refresh has replaced group and child
                    // with new lists.
                    mShownChild = child;
                    mExpandableLv_list.setAdapter(mRecommendAdapter);
                    // Opens every group, because group clicks are consumed below and the user
                    // can't expand them by hand.
                    for (int i = 0; i < group.size(); i++) {
                        mExpandableLv_list.expandGroup(i);
                    }
                    mExpandableLv_list.setGroupIndicator(null);
                    // The click listener is attached here because by now setFindView has assigned
                    // mChildListener.
                    mExpandableLv_list.setOnChildClickListener(mChildListener);
                    mExpandableLv_list.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

                        @Override
                        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                            // Returning true consumes the click, so groups stay expanded.
                            return true;
                        }
                    });
                    break;

                default:
                    break;
            }
        }
    };

    List<UserNew> mNearusernews = new ArrayList<>();

    //好友关注的人
    List<UserNew> mFollowusernews = new ArrayList<>();

    List<UserNew> mTagusernews = new ArrayList<>();

    /**
     * Group titles, index-aligned with child. Categories with no users are skipped, so with no
     * nearby users the titled group is index 0.
     */
    private List<String> group = new ArrayList<>();
    private List<List<UserNew>> child = new ArrayList<>();
    // The child lists that built the adapter currently on screen.
    private List<List<UserNew>> mShownChild = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommendattention);

        setFindView();

        // The cache is shown first in both branches so the list is not empty while the request is
        // pending.
        if (isWifi(mContext) || checkConnection()) {
            handleCommendList(); // 先从本地加载
            handleQueryCommenlist();

        } else {
            handleCommendList(); // 先从本地加载

        }
    }

    private void setFindView() {
        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mExpandableLv_list = (ExpandableListView) findViewById(R.id.mExpandableLv_list);

        mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTitleBar.setRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWifi(mContext) || checkConnection()) {
                    // New list objects instead of clear(), so the adapter on screen keeps its own
                    // data until message 100 replaces it.
                    group = new ArrayList<>();
                    child = new ArrayList<>();
                    mNearusernews = new ArrayList<>();
                    mFollowusernews = new ArrayList<>();
                    mTagusernews = new ArrayList<>();
                    handleQueryCommenlist();
                } else {
                    Toast.makeText(mContext, R.string.my_onerr, Toast.LENGTH_LONG).show();
                }
            }
        });

        mExpandableLv_list.setOnChildClickListener(mChildListener);
        mChildListener = new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                    long id) {
                Log.e("", "我点击了   onChildClick");
                // Indexes mShownChild with the adapter's positions: the fourth user of the second
                // shown group is mShownChild.get(1).get(3).
                UserNew mUserNew = mShownChild.get(groupPosition).get(childPosition);
                Intent mIntent = new Intent(mContext, UserHomeActivity.class);
                mIntent.putExtra(Extra.USER_ID, mUserNew.getUserid());
                mIntent.putExtra(Extra.USER, mUserNew);
                startActivity(mIntent);
                return false;
            }
        };
    }

    private ExpandableListView.OnChildClickListener mChildListener;

    // 请求服务器的推荐列表
    private void handleQueryCommenlist() {

        Map<String, String> params = new HashMap<>();

        // The request carries an empty parameter map.
        HttpHelper.post(mContext, Resource.GETRECOMMENLIST, params, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                Log.e("", "getValue =  " + response.getValue());
                // The lists are reset on every success, so groups added from the cache are not
                // shown twice.
                group = new ArrayList<>();
                child = new ArrayList<>();
                mNearusernews = new ArrayList<>();
                mFollowusernews = new ArrayList<>();
                mTagusernews = new ArrayList<>();
                // With no value in the response nothing is posted, and the list shown from the
                // cache stays.
                if (response.getValue() != null) {
                    try {
                        // The parsed list goes to the cache before the groups are built, so the
                        // next start loads this result first.
                        mCommendList = response.parseValToObj(false, CommendList.class);
                        // 存文件
                        EntityContext.getInstance().setCommendList(mContext, mCommendList);

                        // Groups are appended in a fixed order: new users, then titled users, then
                        // friends' follows.
                        if (mCommendList.getNearbean() != null && mCommendList.getNearbean().size() > 0) {
                            for (CommendBean mCommendBean : mCommendList.getNearbean()) {
                                Log.e("getNickname", "getNickname == " + mCommendBean.getUsernew().getNickname());
                                mNearusernews.add(mCommendBean.getUsernew());
                            }
                            Log.e("", "mNearusernews  == " + mNearusernews.size());
                            addInfo("新人推荐", mNearusernews);
                        }

                        if (mCommendList.getTagbean() != null && mCommendList.getTagbean().size() > 0) {
                            for (CommendBean mCommendBean : mCommendList.getTagbean()) {
                                mTagusernews.add(mCommendBean.getUsernew());
                            }
                            addInfo("有称号的人", mTagusernews);

                        }

                        if (mCommendList.getFollowbean() != null && mCommendList.getFollowbean().size() > 0) {
                            for (CommendBean mCommendBean : mCommendList.getFollowbean()) {
                                mFollowusernews.add(mCommendBean.getUsernew());
                            }
                            addInfo("好友关注的人", mFollowusernews);

                        }

                    } catch (Exception e) {
                        Log.e("", "onSuccess =  " + e);
                    }

                    handler.sendEmptyMessage(100);
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    // 添加一个分组及其用户列表
    private void addInfo(String name, List<UserNew> usernews) {
        group.add(name);
        child.add(usernews);
    }

    // 从本地获取我的推荐列表 先从本地加载
    private void handleCommendList() {
        try {
            mCommendList = EntityContext.getInstance().getCommendList(mContext);
            Log.e("", "mCommendList    =====  "
                    + (mCommendList.getNearbean() != null ? mCommendList.getNearbean().size() : 0));

            if (mCommendList.getNearbean() != null && mCommendList.getNearbean().size() > 0) {
                for (CommendBean mCommendBean : mCommendList.getNearbean()) {
                    Log.e("getNickname", "getNickname == " + mCommendBean.getUsernew().getNickname());
                    mNearusernews.add(mCommendBean.getUsernew());
                }
                Log.e("", "mNearusernews  == " + mNearusernews.size());
                addInfo("附近的人", mNearusernews);

            }

            if (mCommendList.getTagbean() != null && mCommendList.getTagbean().size() > 0) {
                for (CommendBean mCommendBean : mCommendList.getTagbean()) {
                    mTagusernews.add(mCommendBean.getUsernew());
                }
                addInfo("有称号的人", mTagusernews);

            }

            if (mCommendList.getFollowbean() != null && mCommendList.getFollowbean().size() > 0) {
                for (CommendBean mCommendBean : mCommendList.getFollowbean()) {
                    mFollowusernews.add(mCommendBean.getUsernew());
                }
                addInfo("好友关注的人", mFollowusernews);

            }
            // Posted only when reading and walking the cache raised no exception; otherwise the
            // catch below logs the error and nothing is shown from the cache.
            handler.sendEmptyMessage(100);

        } catch (Exception e) {
            Log.e(TAG, "handleQueryCommendList   ===  " + e);
        }
    }

}

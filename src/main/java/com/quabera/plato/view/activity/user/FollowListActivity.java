/*
 * Shows the accounts a user follows, loading them through an injected FollowListPresenter the same
 * way the fan list does. It adds an extra row on top that opens the user's moment events, and a
 * header label above the followed users. injectConfig injects and wires the presenter before the
 * other methods use it. Create, refresh and load-more requests go to the presenter, which calls
 * back into setData, loadMoreData, setRefreshDone and navigateToUserMomentEvents. On the user's
 * own empty list, a button leads to RecommendSoulmateListActivity.
 */
package com.quabera.plato.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.user.FollowListPresenter;
import com.quabera.plato.view.adapters.UserListAdapter;
import com.quabera.plato.view.adapters.ViewTypeLoadMoreAdapter;
import com.quabera.plato.view.iview.user.IFollowListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FollowListActivity extends UserListBaseActivity implements IFollowListView {

    @Inject
    FollowListPresenter mPresenter;

    @Override
    protected String setTitleName() {
        return "关注";
    }

    @Override
    protected void getUserList() {
        mPresenter.create();
    }

    @Override
    protected void injectConfig() {
        getActivityComponent().inject(this);
        mPresenter.setView(this);
        mPresenter.setIntent(getIntent());
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener setOnRefreshListener() {
        return new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
            }
        };
    }

    @Override
    protected ViewTypeLoadMoreAdapter.OnLoadMoreListener setOnLoadMoreListener() {
        return new ViewTypeLoadMoreAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        };
    }

    @Override
    protected ViewTypeLoadMoreAdapter.EmptyViewAdapter setEmptyViewAdapter() {
        // Another user's list gets no empty view adapter, so only the user's own list shows the
        // recommendation prompt.
        if (!mPresenter.isSelf()) {
            return null;
        }

        return new ViewTypeLoadMoreAdapter.EmptyViewAdapter() {
            @Override
            public View setEmptyView() {
                View viewEmpty = LayoutInflater.from(FollowListActivity.this).inflate(R.layout.view_follow_empty, null);
                LinearLayout llytAction = (LinearLayout) viewEmpty.findViewById(R.id.llyt_action);
                // Measuring with size 0 and UNSPECIFIED gives the action row's natural height
                // before layout.
                int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                llytAction.measure(measureSpec, measureSpec);
                // The empty area's height is the content height minus the action row and 3px; e.g.
                // 1600 - 140 - 3 = 1457.
                viewEmpty.findViewById(R.id.llyt_empty).getLayoutParams().height =
                        getWindow().findViewById(android.R.id.content).getHeight() - llytAction.getMeasuredHeight() - 3;
                viewEmpty.findViewById(R.id.btn_empty).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(FollowListActivity.this, RecommendSoulmateListActivity.class));
                    }
                });
                return viewEmpty;
            }
        };
    }

    @Override
    protected UserListAdapter.ExtraViewAdapter setExtraViewAdapter() {
        return new UserListAdapter.ExtraViewAdapter() {
            // The extra row's view is built through the adapter's setEmptyView hook, and clicks
            // are passed to the presenter instead of navigating here.
            @Override
            public View setEmptyView() {
                View viewExtra = LayoutInflater.from(FollowListActivity.this).inflate(R.layout.view_follow_extra, null);
                viewExtra.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.handleUserMomentEventsClick();
                    }
                });
                return viewExtra;
            }
        };
    }

    @Override
    protected UserListAdapter.HeaderViewAdapter setHeaderViewAdapter() {
        // Fixed label text for the header row that setData adds.
        return new UserListAdapter.HeaderViewAdapter() {
            @Override
            public String setHeader() {
                return "我的关注";
            }
        };
    }

    @Override
    protected void onUserListItemClick(UserModel user) {
        Intent intent = new Intent(this, UserHomeActivity.class);
        intent.putExtra("user_id", user.getUserId());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void setData(List<UserModel> users) {
        // A blank UserModel is a placeholder item; the extra and header adapters here return a
        // fixed view and fixed text that use no user data.
        List<UserModel> temp = new ArrayList<>();
        temp.add(new UserModel());
        // refreshData runs first with the extra row, so that row is passed on every refresh even
        // when users is empty.
        super.refreshData(temp, R.id.type_extra);
        // The header is added only when there is at least one followed user, so an empty list
        // shows no header label.
        if (users.size() > 0) {
            super.setData(temp, R.id.type_header);
        }
        super.setData(users, R.id.type_relationship);
    }

    @Override
    public void loadMoreData(List<UserModel> users) {
        super.loadMoreData(users, R.id.type_relationship);
    }

    @Override
    public void setRefreshDone() {
        super.setRefreshDone();
    }

    @Override
    public void navigateToUserMomentEvents(String userId) {
        // The user id from the presenter goes into the "user_id" extra, the same key used when
        // opening UserHomeActivity.
        Intent intent = new Intent(mContext, UserMomentEventListActivity.class);
        intent.putExtra("user_id", userId);
        startActivity(intent);
    }
}

/*
 * Shows a pageable list of a user's fans, with data loading delegated to an injected
 * FanListPresenter and results rendered through inherited list methods. injectConfig must run
 * before anything touches mPresenter, because the field stays null until the component injects it.
 * The presenter then receives this view and the launching Intent. Create, swipe-refresh and
 * load-more requests go to the presenter, which answers through setData, loadMoreData and
 * setRefreshDone.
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
import com.quabera.plato.presenter.user.FanListPresenter;
import com.quabera.plato.view.activity.moment.publish.PublishAlbumActivity;
import com.quabera.plato.view.adapters.ViewTypeLoadMoreAdapter;
import com.quabera.plato.view.iview.user.IFanListView;

import java.util.List;

import javax.inject.Inject;

public class FanListActivity extends UserListBaseActivity implements IFanListView {

    /**
     * Assigned by getActivityComponent().inject in injectConfig and null before that call.
     */
    @Inject
    FanListPresenter mPresenter;

    @Override
    protected String setTitleName() {
        return "粉丝";
    }

    @Override
    protected void getUserList() {
        mPresenter.create();
    }

    @Override
    protected void injectConfig() {
        getActivityComponent().inject(this);
        // setView and setIntent both dereference mPresenter, so they must follow injection.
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
        // Another user's fan list gets no empty view adapter, so only the user's own list shows
        // the publish prompt.
        if (!mPresenter.isSelf()) {
            return null;
        }

        return new ViewTypeLoadMoreAdapter.EmptyViewAdapter() {
            @Override
            public View setEmptyView() {
                View viewEmpty = LayoutInflater.from(FanListActivity.this).inflate(R.layout.view_fan_empty, null);
                LinearLayout llytAction = (LinearLayout) viewEmpty.findViewById(R.id.llyt_action);
                // A size of 0 with UNSPECIFIED mode lets the action row report its natural height
                // without parent limits, before any layout pass.
                int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                llytAction.measure(measureSpec, measureSpec);
                // Stretches the empty area to the content height minus the action row and 2px;
                // e.g. content 1600 and action 140 give 1458.
                viewEmpty.findViewById(R.id.llyt_empty).getLayoutParams().height =
                        getWindow().findViewById(android.R.id.content).getHeight() - llytAction.getMeasuredHeight() - 2;
                viewEmpty.findViewById(R.id.btn_empty).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(FanListActivity.this, PublishAlbumActivity.class));
                    }
                });
                return viewEmpty;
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
        // Replaces the list with rows tagged with the relationship view type; loadMoreData appends
        // rows with the same type.
        super.refreshData(users, R.id.type_relationship);
    }

    @Override
    public void loadMoreData(List<UserModel> users) {
        super.loadMoreData(users, R.id.type_relationship);
    }

    @Override
    public void setRefreshDone() {
        super.setRefreshDone();
    }
}

/*
 * Shows a refreshable list of recommended users, backed by a presenter and an adapter. onCreate
 * injects the dependencies, hands this view to the presenter, binds the views, wires the title
 * bar, refresh layout and list, and then starts the presenter. A swipe or the title bar's right
 * button asks the presenter to refresh, and the presenter ends each refresh by calling
 * setRefreshDone. New users reach the list through setData.
 */
package com.quabera.plato.view.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.user.RecommendSoulmateListPresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.adapters.RecommendSoulmateListAdapter;
import com.quabera.plato.view.iview.user.IRecommendSoulmateListView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.VerticalListItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class RecommendSoulmateListActivity extends BaseActivity implements IRecommendSoulmateListView {

    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;
    @BindView(R.id.srlt_refresh)
    SwipeRefreshLayout mSrltRefresh;
    @BindView(R.id.rv_user_list)
    RecyclerView mRvUserList;
    @Inject
    RecommendSoulmateListPresenter mPresenter;
    @Inject
    RecommendSoulmateListAdapter mAdapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_soulmate_list);

        // Injection comes first, because mPresenter and mAdapter stay null until this call.
        getActivityComponent().inject(this);

        mPresenter.setView(this);

        // Binding must follow setContentView, since the views are found in the inflated layout,
        // and initViews below uses them.
        ButterKnife.bind(this);

        initViews();
        // The presenter starts only after the list has its adapter, so data it sends back can be
        // shown.
        mPresenter.create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    private void initViews() {
        // The left title button acts like the system Back button.
        mTitleBar.setLeftBtnClickListener(view -> onBackPressed());

        // Setting refreshing in code does not fire the OnRefreshListener, so the button shows the
        // spinner itself and then calls refresh directly.
        mTitleBar.setRightBtnClickListener(view -> {
            mSrltRefresh.setRefreshing(true);
            mPresenter.refresh();
        });

        mSrltRefresh.setColorSchemeResources(R.color.btn_next_text);
        // The swipe gesture already shows the spinner, so this listener only asks for a refresh.
        mSrltRefresh.setOnRefreshListener(() -> mPresenter.refresh());

        mRvUserList.setAdapter(mAdapter);
        mRvUserList.addItemDecoration(new VerticalListItemDecoration(this, R.drawable.plato_divider));
        mRvUserList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public Context context() {
        return this;
    }


    /**
     * null cannot be a boolean, so showProgress(null) calls the inherited overload and does not
     * recurse.
     */
    @Override
    public void showProgress(boolean isShow) {
        if (isShow) {
            showProgress(null);
        } else {
            dismissProgress();
        }
    }

    @Override
    public void setData(List<UserModel> users) {
        mAdapter.setData(users);
    }

    /**
     * Ends a refresh from either the swipe or the title button by hiding the spinner. It also
     * jumps back to the first row, so the start of the reloaded list is in view.
     */
    @Override
    public void setRefreshDone() {
        mSrltRefresh.setRefreshing(false);
        mRvUserList.scrollToPosition(0);
    }
}

/*
 * Shows a list of recommended users to follow and lets the user follow them or move on to the main
 * screen. onCreate injects the presenter, adapter and reporter, hands this view to the presenter,
 * binds the views, wires the list and then starts the presenter. The presenter sends data and
 * progress state back through the view methods below. The follow button leaves the screen in one
 * of two ways: it passes the ids the adapter returns to the presenter, or it goes straight on when
 * that list is empty.
 */
package com.quabera.plato.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.user.RecommendFollowListPresenter;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.MainActivity;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.adapters.RecommendFollowListAdapter;
import com.quabera.plato.view.iview.user.IRecommendFollowListView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.VerticalListItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class RecommendFollowListActivity extends BaseActivity implements IRecommendFollowListView {

    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;
    @BindView(R.id.rv_user_list)
    RecyclerView mRvUserList;
    @Inject
    RecommendFollowListPresenter mPresenter;
    @Inject
    RecommendFollowListAdapter mAdapter;
    @BindView(R.id.btn_follow)
    Button mBtnFollow;

    @Inject
    IReporter mReporter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_follow_list);

        // Injection must come before setView and initViews, because mPresenter, mAdapter and
        // mReporter stay null until this call.
        getActivityComponent().inject(this);

        mPresenter.setView(this);

        // Binding has to follow setContentView, since ButterKnife looks the views up in the
        // inflated layout, and initViews needs them.
        ButterKnife.bind(this);

        initViews();
        // create runs last, so any view callback the presenter makes already finds the adapter
        // attached to the list.
        mPresenter.create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class has done its own teardown.
        mPresenter.destroy();
    }

    /**
     * The ids come from the adapter. For [a, b] the presenter's handleAddMoreFollow gets both. For
     * an empty list nothing is followed and navigateToNext runs at once.
     */
    @OnClick(R.id.btn_follow)
    public void OnClick() {
        List<String> recommendUserIds = (mAdapter.getRecommendUserIdList());
        if (recommendUserIds.size() > 0) {
            mPresenter.handleAddMoreFollow(recommendUserIds);
        } else {
            navigateToNext();
        }
    }

    private void initViews() {
        mRvUserList.setAdapter(mAdapter);
        mRvUserList.addItemDecoration(new VerticalListItemDecoration(this, R.drawable.plato_divider));
        mRvUserList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public Context context() {
        return this;
    }


    /**
     * null cannot be a boolean, so showProgress(null) calls the inherited overload rather than
     * this method, and there is no recursion.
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
    public void showToast(String msg) {
        super.showToast(msg);
    }

    @Override
    public void setData(List<UserModel> users) {
        mAdapter.setData(users);
    }

    /**
     * Logs the reporter event, then opens MainActivity with NEW_TASK and CLEAR_TASK. This clears
     * the task stack, so Back cannot return to this screen, and finish() ends this activity as
     * well.
     */
    @Override
    public void navigateToNext() {
        mReporter.report("event_reg_4");
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}

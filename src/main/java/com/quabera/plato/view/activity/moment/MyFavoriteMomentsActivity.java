/*
 * Shows the favorites list in a pull-to-refresh RecyclerView whose contents the presenter drives.
 * onCreate routes swipes, item taps and load-more requests from the adapter to the presenter, then
 * gives the presenter this view and the launching intent. The view methods only pass lists and
 * refresh states back to the adapter and swipe layout, so paging and tap handling stay in the
 * presenter.
 */
package com.quabera.plato.view.activity.moment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quabera.plato.R;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.presenter.moment.MyFavoriteMomentsPresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.adapters.MyFavoriteMomentAdapter;
import com.quabera.plato.view.iview.moment.IMyFavoriteMomentsView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.VerticalListItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * The user's bookmarked moments. With "is_select_mode" a tapped moment is returned to the caller
 * (a chat sends it), otherwise it opens in MomentDetailActivity.
 */
public class MyFavoriteMomentsActivity extends BaseActivity implements IMyFavoriteMomentsView {

    @Inject
    MyFavoriteMomentsPresenter mPresenter;
    @Inject
    MyFavoriteMomentAdapter mAdapter;

    private PlatoTitleBar mTitleBar;
    private SwipeRefreshLayout mSrltRefresh;
    private RecyclerView mRvMoments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the adapter and presenter are used below, or both fields
        // would still be null.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_my_favorite_moments);

        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mSrltRefresh = (SwipeRefreshLayout) findViewById(R.id.srlt_refresh);
        mRvMoments = (RecyclerView) findViewById(R.id.rv_moments);

        mTitleBar.setTitle("收藏");
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());

        mSrltRefresh.setColorSchemeResources(R.color.btn_next_text);
        mSrltRefresh.setOnRefreshListener(() -> mPresenter.handleMomentRefresh());

        mAdapter.setOnMomentClickListener(moment -> mPresenter.handleMomentClick(moment));
        // Each load-more request carries the adapter's current last item to the presenter.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.handleLoadMore(mAdapter.getLastItem()));
        mRvMoments.setLayoutManager(new LinearLayoutManager(mContext));
        mRvMoments.addItemDecoration(new VerticalListItemDecoration(mContext, R.drawable.plato_divider));
        mRvMoments.setAdapter(mAdapter);

        // The view is attached before create, so anything create reports back already has a view
        // to draw into; create is given the launching intent.
        mPresenter.setView(this);
        mPresenter.create(getIntent());
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void setRefreshFinished() {
        // Only stops the swipe spinner; the list contents change through the other view methods.
        mSrltRefresh.setRefreshing(false);
    }

    @Override
    public void refreshMoments(List<MomentModel> news) {
        mAdapter.refreshItems(news);
    }

    @Override
    public void loadMoreMoments(List<MomentModel> news) {
        mAdapter.loadMoreItems(news);
    }

    @Override
    public void displayMoments(List<MomentModel> news) {
        mAdapter.setItems(news);
    }

    @Override
    public void loadMoreFinish() {
        mAdapter.loadMoreFinish();
    }
}

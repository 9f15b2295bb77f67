/*
 * Screen for one moment event. The activity injects itself, builds its views and hands the intent
 * to MomentEventPresenter, which loads the data and calls back through IMomentEventView. User
 * actions (refresh, load more, follow, add moment, a share choice and activity results) go
 * straight to the presenter. Moment taps open MomentDetailActivity directly. The
 * EventMomentAdapter holds both the event card and the moment list, and it is destroyed together
 * with the activity.
 */
package com.quabera.plato.view.activity.moment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.Button;

import com.quabera.plato.R;
import com.quabera.plato.model.moment.MomentEventModel;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.presenter.moment.MomentEventPresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.adapters.EventMomentAdapter;
import com.quabera.plato.view.iview.moment.IMomentEventView;
import com.quabera.plato.view.widget.OptionMenuWidget;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.VerticalSpaceItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * A moment event (topic) page: the event card on top of its moments, pull to refresh, paging,
 * follow/unfollow, sharing and a button to publish a moment under the event.
 */
public class MomentEventActivity extends BaseActivity implements IMomentEventView {

    /**
     * Option ids for the share menu. showShareMenu maps each id to one presenter share method, so
     * the ids must stay distinct.
     */
    private static final int OPTION_QQ = 1;
    private static final int OPTION_QZONE = 2;
    private static final int OPTION_SINA = 3;
    private static final int OPTION_WECHAT = 4;
    private static final int OPTION_WECHAT_MOMENTS = 5;

    @Inject
    MomentEventPresenter mPresenter;
    @Inject
    EventMomentAdapter mAdapter;

    private PlatoTitleBar mTitleBar;
    private SwipeRefreshLayout mSrltRefresh;
    private RecyclerView mRvMoments;
    private Button mBtnFollow;
    private Button mBtnAddMoment;
    private OptionMenuWidget mShareMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initUi, which configures mPresenter's listeners and mAdapter;
        // those fields would be null otherwise.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_moment_event);
        initUi();

        mPresenter.setView(this);
        // create comes after setView and initUi, so the presenter can render into ready views at
        // once.
        mPresenter.create(getIntent());
    }

    private void initUi() {
        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mSrltRefresh = (SwipeRefreshLayout) findViewById(R.id.srlt_refresh);
        mRvMoments = (RecyclerView) findViewById(R.id.rv_moments);
        mBtnFollow = (Button) findViewById(R.id.btn_follow);
        mBtnAddMoment = (Button) findViewById(R.id.btn_add_moment);

        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());
        mTitleBar.addRightButton(R.drawable.icon_share);
        mTitleBar.setRightBtnClickListener(v -> showShareMenu());

        mSrltRefresh.setColorSchemeResources(R.color.btn_next_text);
        mSrltRefresh.setOnRefreshListener(() -> mPresenter.handleRefresh());

        // The last moment currently shown is passed so the presenter can request the items that
        // come after it.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.handleLoadMore(mAdapter.getLastMoment()));
        mAdapter.setOnMomentClickListener(moment -> {
            Intent intent = new Intent(mContext, MomentDetailActivity.class);
            // The moment object itself goes into the "moment" extra. For this putExtra call to
            // compile, MomentModel must be Parcelable or Serializable.
            intent.putExtra("moment", moment);
            startActivity(intent);
        });
        mRvMoments.setLayoutManager(new LinearLayoutManager(mContext));
        mRvMoments.addItemDecoration(new VerticalSpaceItemDecoration(
                mContext, R.dimen.moment_list_item_divider_height));
        mRvMoments.setAdapter(mAdapter);

        // Follow is only possible once the full event has been loaded.
        mBtnFollow.setEnabled(false);
        mBtnFollow.setOnClickListener(v -> mPresenter.handleFollowEvent());
        mBtnAddMoment.setOnClickListener(v -> mPresenter.handleAddMoment());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded without filtering by request code or result code.
        mPresenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The adapter is destroyed before super.onDestroy.
        mAdapter.destroy();
        super.onDestroy();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void displayCompleteEvent(MomentEventModel event) {
        mTitleBar.setTitle(event.getName());
        // The boolean tells the adapter whether the event is complete; displayEvent passes false
        // for the partial one.
        mAdapter.setEvent(event, true);
        // The follow button becomes usable only here, once the full event is in; displayEvent
        // leaves it disabled.
        displayFollowStatus(event.isFollow());
        enableFollow(true);
    }

    @Override
    public void displayEvent(MomentEventModel event) {
        mTitleBar.setTitle(event.getName());
        mAdapter.setEvent(event, false);
    }

    @Override
    public void displayEmptyEvent(String hintString) {
        // With no event, only the title changes to the hint, and the list keeps whatever it
        // already held.
        mTitleBar.setTitle(hintString);
    }

    @Override
    public void displayMoments(List<MomentModel> news) {
        mAdapter.setMoments(news);
    }

    @Override
    public void displayFollowStatus(boolean follow) {
        mBtnFollow.setText(follow ? "已关注" : "关注");
    }

    @Override
    public void enableFollow(boolean enable) {
        mBtnFollow.setEnabled(enable);
    }

    @Override
    public void refreshFinish() {
        mSrltRefresh.setRefreshing(false);
    }

    @Override
    public void loadMoreFinish() {
        mAdapter.loadMoreFinish();
    }

    @Override
    public void loadMoreMoments(List<MomentModel> news) {
        // The loading footer is ended before the new items are appended, so even an empty page
        // ends the loading state.
        mAdapter.loadMoreFinish();
        mAdapter.loadMoreMoments(news);
    }

    @Override
    public void refreshMoments(List<MomentModel> news) {
        // Refresh replaces the list rather than appending to it: clearing first drops the old
        // pages before the new first page is set.
        mAdapter.clearMoments();
        mAdapter.setMoments(news);
    }

    @Override
    public void showShareMenu() {
        // The menu is built on first use and then reused, so its options are added only once.
        if (mShareMenu == null) {
            mShareMenu = new OptionMenuWidget(mContext, optionId -> {
                // The menu closes before the presenter handles the choice; an unknown id only
                // closes it.
                mShareMenu.dismiss();
                switch (optionId) {
                    case OPTION_QQ:
                        mPresenter.handleShareToQQ();
                        break;
                    case OPTION_QZONE:
                        mPresenter.handleShareToQZone();
                        break;
                    case OPTION_SINA:
                        mPresenter.handleShareToSina();
                        break;
                    case OPTION_WECHAT:
                        mPresenter.handleShareToWeChat();
                        break;
                    case OPTION_WECHAT_MOMENTS:
                        mPresenter.handleShareToWeChatMoments();
                        break;
                    default:
                        break;
                }
            });
            mShareMenu.addOption(OPTION_QQ, R.drawable.icon_share_1, "QQ好友");
            mShareMenu.addOption(OPTION_QZONE, R.drawable.icon_share_2, "QQ空间");
            mShareMenu.addOption(OPTION_SINA, R.drawable.icon_share_3, "新浪微博");
            mShareMenu.addOption(OPTION_WECHAT, R.drawable.icon_share_4, "微信好友");
            mShareMenu.addOption(OPTION_WECHAT_MOMENTS, R.drawable.icon_share_5, "朋友圈");
        }
        // The menu opens at the bottom of the window; the list view only supplies the window it
        // attaches to.
        mShareMenu.showAtLocation(mRvMoments, Gravity.BOTTOM, 0, 0);
    }
}

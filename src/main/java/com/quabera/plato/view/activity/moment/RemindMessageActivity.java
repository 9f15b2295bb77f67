/*
 * Lists reminder messages in a pull-to-refresh RecyclerView driven by the presenter. Swipes and
 * the adapter's load-more calls go to the presenter, which answers through the view methods with
 * whole-list or appended results and a signal to stop paging. onCreate injects, wires the widgets,
 * attaches the view to the presenter and creates it. With need_refresh it also triggers a refresh
 * at once, and onDestroy tears down the presenter and the adapter.
 */
package com.quabera.plato.view.activity.moment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quabera.plato.R;
import com.quabera.plato.model.moment.RemindMessageModel;
import com.quabera.plato.presenter.moment.RemindMessagePresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.adapters.RemindMessageAdapter;
import com.quabera.plato.view.iview.moment.IRemindMessageView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.VerticalListItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * Reminders about the user's moments (likes, comments, new followers), newest first, with pull to
 * refresh and paging. Opened from the timeline with "need_refresh" when unread reminders exist.
 */
public class RemindMessageActivity extends BaseActivity implements IRemindMessageView {

    @Inject
    RemindMessagePresenter mPresenter;
    @Inject
    RemindMessageAdapter mAdapter;

    private PlatoTitleBar mTitleBar;
    private SwipeRefreshLayout mSrltRefresh;
    private RecyclerView mRvMessages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_remind_message);

        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mSrltRefresh = (SwipeRefreshLayout) findViewById(R.id.srlt_refresh);
        mRvMessages = (RecyclerView) findViewById(R.id.rv_messages);

        mTitleBar.setTitle("提醒");
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());

        mSrltRefresh.setColorSchemeResources(R.color.btn_next_text);
        mSrltRefresh.setOnRefreshListener(() -> mPresenter.handleRefreshMessage());

        // The adapter's last item goes to the presenter with each load-more request.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.handleLoadMoreMessage(mAdapter.getLastItem()));
        mRvMessages.setLayoutManager(new LinearLayoutManager(mContext));
        mRvMessages.addItemDecoration(new VerticalListItemDecoration(mContext, R.drawable.plato_divider));
        mRvMessages.setAdapter(mAdapter);

        // setView must come before create so that any results from create reach this view.
        mPresenter.setView(this);
        mPresenter.create();
        // New reminders are waiting on the server, so the list is fetched again right away.
        if (getIntent().getBooleanExtra("need_refresh", false)) {
            // Setting the spinner from code does not fire the refresh listener, so the presenter's
            // refresh is also called directly.
            setRefreshing(true);
            mPresenter.handleRefreshMessage();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter and adapter are released before the base class's own teardown.
        mPresenter.destroy();
        mAdapter.destroy();
        super.onDestroy();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void setRefreshing(boolean refresh) {
        // Used by the forced refresh in onCreate and through the view interface, to show or hide
        // the spinner.
        mSrltRefresh.setRefreshing(refresh);
    }

    @Override
    public void displayRemindMessages(List<RemindMessageModel> newRemindMessages) {
        mAdapter.refreshItems(newRemindMessages);
    }

    @Override
    public void displayMoreMessage(List<RemindMessageModel> newRemindMessages) {
        mAdapter.loadMoreItems(newRemindMessages);
    }

    @Override
    public void finishLoadMore() {
        // Tells the adapter that the pending load-more request has ended.
        mAdapter.loadMoreFinish();
    }
}

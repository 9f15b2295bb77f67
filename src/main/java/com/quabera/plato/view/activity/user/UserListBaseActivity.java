package com.quabera.plato.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.adapters.UserListAdapter;
import com.quabera.plato.view.adapters.ViewTypeLoadMoreAdapter;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.VerticalListItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * Base of the pull-to-refresh user list screens (fans, follows, friends, privacy lists):
 * subclasses inject themselves in injectConfig, name the screen, load the list and fill it
 * through refreshData/setData/loadMoreData.
 */
public abstract class UserListBaseActivity extends BaseActivity {

    @Inject
    UserListAdapter mAdapter;

    protected PlatoTitleBar mTitleBar;
    protected SwipeRefreshLayout mSrltRefresh;
    protected RecyclerView mRvUserList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_user_list_base);
        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mSrltRefresh = (SwipeRefreshLayout) findViewById(R.id.srlt_refresh);
        mRvUserList = (RecyclerView) findViewById(R.id.rv_user_list);

        // The subclass injects mAdapter and its presenter here.
        injectConfig();
        // initUi dereferences mAdapter, so it must run after injectConfig. getUserList comes last
        // so results reach an adapter that is already wired.
        initUi();
        getUserList();
    }

    private void initUi() {
        mTitleBar.setTitle(setTitleName());
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());

        mSrltRefresh.setColorSchemeResources(R.color.btn_next_text);
        SwipeRefreshLayout.OnRefreshListener refreshListener = setOnRefreshListener();
        // A null listener disables the whole refresh layout, so the user cannot pull to refresh.
        if (refreshListener != null) {
            mSrltRefresh.setOnRefreshListener(refreshListener);
        } else {
            mSrltRefresh.setEnabled(false);
        }

        // Each hook below may return null (the defaults do). The null is handed to mAdapter as it
        // is.
        mAdapter.setOnLoadMoreListener(setOnLoadMoreListener());
        mAdapter.setEmptyViewAdapter(setEmptyViewAdapter());
        mAdapter.setExtraViewAdapter(setExtraViewAdapter());
        mAdapter.setHeaderViewAdapter(setHeaderViewAdapter());
        mAdapter.setOnUserListItemClickListener(new UserListAdapter.OnUserListItemClickListener() {
            @Override
            public void onClick(UserModel user) {
                onUserListItemClick(user);
            }

            @Override
            public boolean onLongClick(UserModel user) {
                return onUserListItemLongClick(user);
            }
        });

        mRvUserList.setLayoutManager(new LinearLayoutManager(this));
        mRvUserList.addItemDecoration(new VerticalListItemDecoration(this, R.drawable.plato_divider));
        mRvUserList.setAdapter(mAdapter);
    }

    /** Injects this screen (mAdapter included) and attaches its presenter. */
    protected abstract void injectConfig();

    /**
     * Read once, in initUi, as the title text.
     */
    protected abstract String setTitleName();

    /** Starts the first load of the list. */
    protected abstract void getUserList();

    /**
     * Return null to turn pull-to-refresh off.
     */
    protected abstract SwipeRefreshLayout.OnRefreshListener setOnRefreshListener();

    /** No paging unless a subclass returns a listener. */
    protected ViewTypeLoadMoreAdapter.OnLoadMoreListener setOnLoadMoreListener() {
        return null;
    }

    protected ViewTypeLoadMoreAdapter.EmptyViewAdapter setEmptyViewAdapter() {
        return null;
    }

    protected UserListAdapter.ExtraViewAdapter setExtraViewAdapter() {
        return null;
    }

    protected UserListAdapter.HeaderViewAdapter setHeaderViewAdapter() {
        return null;
    }

    /** Opens the user's home page by default. */
    protected void onUserListItemClick(UserModel user) {
        Intent intent = new Intent(this, UserHomeActivity.class);
        // The home page is opened with the id under "user_id".
        intent.putExtra("user_id", user.getUserId());
        startActivity(intent);
    }

    /** Returns whether the long press was handled; not by default. */
    protected boolean onUserListItemLongClick(UserModel user) {
        return false;
    }

    /** Replaces the list with users shown as viewType. */
    protected void refreshData(List<UserModel> users, int viewType) {
        mAdapter.refreshItems(users, viewType);
    }

    /** Appends users shown as viewType. */
    protected void setData(List<UserModel> users, int viewType) {
        mAdapter.addItems(users, viewType);
    }

    /** Appends a page brought by a load-more. */
    protected void loadMoreData(List<UserModel> users, int viewType) {
        mAdapter.loadMoreItems(users, viewType);
    }

    /**
     * Ends both the pull spinner and the adapter's load-more state. Call it after every load
     * finishes, whether it succeeded or failed.
     */
    public void setRefreshDone() {
        mSrltRefresh.setRefreshing(false);
        mAdapter.loadMoreFinish();
    }
}

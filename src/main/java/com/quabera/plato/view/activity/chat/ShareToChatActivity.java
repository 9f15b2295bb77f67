/*
 * Abstract share screen that lists chat histories as targets to forward something to. onCreate
 * inflates the layout, binds views, wires the title bar, pull-to-refresh and adapter callbacks,
 * then gives itself to the presenter and starts it with the launching intent. The presenter
 * answers through displayChatHistories and setRefreshDone. Subclasses decide whether the timeline
 * row appears and what sharing does. Tapping a row and picking someone from the friend list both
 * end in handleShareItem.
 */
package com.quabera.plato.view.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.chat.IChatHistory;
import com.quabera.plato.model.chat.ChatGroupModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.chat.ShareToChatPresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.activity.user.FriendListActivity;
import com.quabera.plato.view.adapters.ShareToChatAdapter;
import com.quabera.plato.view.iview.chat.IShareToChatView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.VerticalListItemDecoration;

import java.util.List;

import javax.inject.Inject;

public abstract class ShareToChatActivity
        extends BaseActivity
        implements IShareToChatView
{
    @BindView(R.id.view_title) PlatoTitleBar mTitleBar;
    @BindView(R.id.srlt_refresh) SwipeRefreshLayout mViewRefresh;
    @BindView(R.id.rv_user_list) RecyclerView mRvUserList;
    @Inject ShareToChatPresenter mPresenter;
    @Inject ShareToChatAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list_base);
        // Binding must come before initUi, which dereferences the bound views.
        ButterKnife.bind(this);
        initUi();

        // The view is attached before create so that any callback the presenter makes during
        // create has a view to reach.
        mPresenter.setView(this);
        mPresenter.create(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the presenter is released last.
        mPresenter.destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 4 is the one passed when the friend list is opened from the adapter's "my
        // friends" callback.
        switch (requestCode) {
            case 4:
                // Result code 6 returns a "user" extra, shared as a non-group id; 5 returns a
                // "chat_group" extra, shared as a group id. Any other result code, such as a
                // cancel, shares nothing.
                if(resultCode == 6) {
                    UserModel userModel = data.getParcelableExtra("user");
                    handleShareItem(userModel.getUserId(), false);
                } else if(resultCode == 5) {
                    ChatGroupModel chatGroupModel = data.getParcelableExtra("chat_group");
                    handleShareItem(chatGroupModel.getId(), true);
                }
                break;
        }
    }

    private void initUi() {
        // The left button is cleared and replaced by a cancel icon whose click behaves like the
        // back key.
        mTitleBar.setTitle("转发");
        mTitleBar.clearLeftButton();
        mTitleBar.addLeftButton(R.drawable.cancel_selector);
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());

        // A swipe asks the presenter to reload; setRefreshDone later stops the spinner.
        mViewRefresh.setOnRefreshListener(() -> mPresenter.refresh());
        mViewRefresh.setColorSchemeResources(R.color.btn_next_text);
        // showTimelineItem is called inside onCreate, so a subclass's answer can rely only on
        // state that exists at that point.
        mAdapter.setShowMyTimeline(showTimelineItem());
        mAdapter.setOnTimelineClickListener(() -> handleShareToTimeline());
        // Adapter rows already carry the id and group flag, so they go straight to the subclass
        // handler.
        mAdapter.setOnItemClickListener((id, isChatGroup) -> handleShareItem(id, isChatGroup));
        mAdapter.setOnMyFriendsClickListener(() -> {
            Intent intent = new Intent(mContext, FriendListActivity.class);
            startActivityForResult(intent, 4);
        });
        mRvUserList.setAdapter(mAdapter);
        mRvUserList.addItemDecoration(new VerticalListItemDecoration(this, R.drawable.plato_divider));
        mRvUserList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 是否显示分享到动态的条目
     */
    protected abstract boolean showTimelineItem();

    /**
     * 分享到动态
     */
    protected abstract void handleShareToTimeline();

    /**
     * 分享到选中的聊天会话
     * @param id 会话 ID，可以是聊天组 ID，或者朋友 ID
     * @param isChatGroup 会话 ID 是否是聊天组 ID
     */
    protected abstract void handleShareItem(String id, boolean isChatGroup);

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void showToast(String msg) {
        // Exposes the base activity's toast as the view method the presenter calls.
        super.showToast(msg);
    }

    @Override
    public void displayChatHistories(List<IChatHistory> chatHistories) {
        // The adapter receives the presenter's list as it is, with no filtering here.
        mAdapter.setData(chatHistories);
    }

    @Override
    public void setRefreshDone() {
        mViewRefresh.setRefreshing(false);
    }
}

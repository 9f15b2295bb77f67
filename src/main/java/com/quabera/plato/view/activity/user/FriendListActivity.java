/*
 * Runs a friend picker on top of UserListBaseActivity. After injection the presenter is given this
 * view. getUserList starts loading through presenter.create, and the presenter sends results back
 * through setData and setRefreshDone. The top row opens either the group chat list or user search,
 * chosen by the "is_show_group" extra. A user picked here, or a choice returned from one of those
 * screens, is handed back to the caller as the result before this activity finishes.
 */
package com.quabera.plato.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.user.FriendListPresenter;
import com.quabera.plato.view.activity.chat.GroupChatListActivity;
import com.quabera.plato.view.activity.chat.friends.SearchUserActivity;
import com.quabera.plato.view.adapters.UserListAdapter;
import com.quabera.plato.view.iview.user.IFriendListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FriendListActivity extends UserListBaseActivity implements IFriendListView {
  @Inject
  FriendListPresenter mPresenter;

  @Override
  protected String setTitleName() {
    return "好友";
  }

  @Override
  protected void getUserList() {
    mPresenter.create();
  }

  @Override
  protected void injectConfig() {
    // Injection must come before setView, because mPresenter is null until the component fills it.
    getActivityComponent().inject(this);
    mPresenter.setView(this);
  }

  @Override
  protected SwipeRefreshLayout.OnRefreshListener setOnRefreshListener() {
    // Swipe-to-refresh goes to the presenter, and the reloaded list comes back through setData.
    return () -> mPresenter.refresh();
  }

  @Override
  protected UserListAdapter.ExtraViewAdapter setExtraViewAdapter() {
    return () -> {
      View viewSearchUser;
      // When the extra is absent it defaults to true, so the group chat row is shown.
      if (getIntent().getBooleanExtra("is_show_group", true)) {
        viewSearchUser = LayoutInflater.from(this).inflate(R.layout.view_group_chat, null);
        viewSearchUser.setOnClickListener(view -> {
          final Intent intent = new Intent(FriendListActivity.this, GroupChatListActivity.class);
          // The group list gets the presenter's user id and select_mode, so it returns a choice
          // instead of opening a chat.
          intent.putExtra("user_id", mPresenter.getUserId());
          intent.putExtra("select_mode", true);
          // Request code 5 is matched in onActivityResult.
          startActivityForResult(intent, 5);
        });
      } else {
        viewSearchUser = LayoutInflater.from(this).inflate(R.layout.view_search_user, null);
        viewSearchUser.setOnClickListener(view -> {
          final Intent intent = new Intent(FriendListActivity.this, SearchUserActivity.class);
          intent.putExtra("select_mode", true);
          // Request code 2 is matched in onActivityResult.
          startActivityForResult(intent, 2);
        });
      }
      return viewSearchUser;
    };
  }

  @Override
  protected UserListAdapter.HeaderViewAdapter setHeaderViewAdapter() {
    return () -> "我的好友";
  }

  @Override
  protected void onUserListItemClick(UserModel user) {
    final Intent intent = new Intent();
    intent.putExtra("user", user);
    // Result code 6 with a "user" extra, the same code used when a search result is forwarded.
    setResult(6, intent);
    finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only these pairs are forwarded: request 5 with result 5, and request 2 with result 6. Any
    // other result, such as a cancel, keeps this screen open.
    switch (requestCode) {
      case 5:
        if (resultCode == 5) {
          setResult(5, data);
          finish();
        }
        break;
      case 2:
        if (resultCode == 6) {
          setResult(6, data);
          finish();
        }
        break;
      default:
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Presenter cleanup runs after the base class has torn down.
    mPresenter.destroy();
  }

  @Override
  public Context context() {
    return this;
  }

  @Override
  public void setData(List<UserModel> dataList) {
    // A single placeholder item backs the extra view and the header row
    final List<UserModel> temp = new ArrayList<>();
    temp.add(new UserModel());
    super.refreshData(temp, R.id.type_extra);
    // With no friends the header "我的好友" is skipped. With three friends the header row is added
    // before the three users.
    if (dataList.size() > 0) {
      super.setData(temp, R.id.type_header);
    }
    // The friend list goes in under type_privacy, even when it is empty.
    super.setData(dataList, R.id.type_privacy);
  }

  @Override
  public void setRefreshDone() {
    super.setRefreshDone();
  }
}

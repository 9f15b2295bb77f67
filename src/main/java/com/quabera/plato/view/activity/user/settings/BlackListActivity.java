/*
 * Lists the users on the blacklist in the shared user list screen of UserListBaseActivity, while
 * BlackListPresenter loads the list and removes users from it. injectConfig injects the presenter
 * and attaches this view; until then mPresenter is null, so it has to run before getUserList or a
 * refresh. The presenter reports back through setData, setRefreshDone and showToast. A long press
 * asks for confirmation before a user is removed.
 */
package com.quabera.plato.view.activity.user.settings;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.user.setting.BlackListPresenter;
import com.quabera.plato.view.activity.user.UserListBaseActivity;
import com.quabera.plato.view.iview.user.setting.IBlackListView;
import com.quabera.plato.view.widget.PlatoNormalDialog;

import java.util.List;

import javax.inject.Inject;

public class BlackListActivity extends UserListBaseActivity implements IBlackListView {
    @Inject
    BlackListPresenter mPresenter;

    @Override
    public void injectConfig() {
        getActivityComponent().inject(this);
        this.mPresenter.setView(this);
    }

    @Override
    public String setTitleName() {
        // Fixed title text returned to the base activity.
        return "黑名单";
    }

    @Override
    public void getUserList() {
        mPresenter.create();
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener setOnRefreshListener() {
        // Each call builds a new listener, and every pull-to-refresh is passed to the presenter.
        return () -> mPresenter.refresh();
    }

    @Override
    public boolean onUserListItemLongClick(final UserModel user) {
        // The dialog is captured by the confirm lambda, which dismisses it before asking the
        // presenter to remove the user; no listener is set for cancelling, so only a confirm
        // removes the user.
        PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
        dialog.setMessage("从列表中移除？");
        dialog.setConfirmClickListener(v -> {
            dialog.dismiss();
            mPresenter.handleDeleteFormBlackList(user);
        });
        dialog.show();
        // Returning true marks the long press as handled.
        return true;
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void setData(List<UserModel> users) {
        // The users go to the base list together with R.id.type_privacy as the row type id.
        super.refreshData(users, R.id.type_privacy);
    }

    @Override
    public void setRefreshDone() {
        // Forwards to the base implementation, so that implementation is what the view interface
        // calls.
        super.setRefreshDone();
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }
}

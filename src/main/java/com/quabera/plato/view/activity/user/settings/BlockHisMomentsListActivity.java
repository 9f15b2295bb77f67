/*
 * Lists the users whose moments are hidden, in the shared user list screen of
 * UserListBaseActivity, and lets BlockHisMomentsListPresenter load the list and remove entries.
 * injectConfig has to run before getUserList or a refresh, because mPresenter stays null until
 * injection and the presenter needs this view attached. Results come back through setData,
 * setRefreshDone and showToast. A long press asks for confirmation and then removes that user.
 */
package com.quabera.plato.view.activity.user.settings;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.user.setting.BlockHisMomentsListPresenter;
import com.quabera.plato.view.activity.user.UserListBaseActivity;
import com.quabera.plato.view.iview.user.setting.IBlockHisMomentsListView;
import com.quabera.plato.view.widget.PlatoNormalDialog;

import java.util.List;

import javax.inject.Inject;

public class BlockHisMomentsListActivity extends UserListBaseActivity implements IBlockHisMomentsListView {
    @Inject
    BlockHisMomentsListPresenter mPresenter;

    @Override
    public void injectConfig() {
        getActivityComponent().inject(this);
        this.mPresenter.setView(this);
    }

    @Override
    public String setTitleName() {
        // Fixed title text supplied to the base activity.
        return "不看别人的动态";
    }

    @Override
    public void getUserList() {
        mPresenter.create();
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener setOnRefreshListener() {
        // A fresh listener per call; each pull-to-refresh goes to the presenter's refresh.
        return () -> mPresenter.refresh();
    }

    @Override
    public boolean onUserListItemLongClick(final UserModel user) {
        // The confirm lambda closes the dialog first and then asks the presenter to remove the
        // user; with no other listener set, only a confirm removes anyone.
        PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
        dialog.setMessage("从列表中移除？");
        dialog.setConfirmClickListener(v -> {
            dialog.dismiss();
            mPresenter.handleDeleteFormBlockHisMomentsList(user);
        });
        dialog.show();
        // true consumes the long press, so no further handling follows.
        return true;
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void setData(List<UserModel> users) {
        // Passes the users to the base list with R.id.type_privacy as their row type id.
        super.refreshData(users, R.id.type_privacy);
    }

    @Override
    public void setRefreshDone() {
        // Delegates to the base class, so the interface method gets the base behaviour.
        super.setRefreshDone();
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }
}

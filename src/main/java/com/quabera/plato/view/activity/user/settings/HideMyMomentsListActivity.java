/*
 * User list screen built on UserListBaseActivity whose data comes from HideMyMomentsListPresenter:
 * create loads the list at first, refresh handles pull-to-refresh, and results come back through
 * setData. Long-pressing a user opens a confirmation dialog, and confirming asks the presenter to
 * remove that user from the list.
 */
package com.quabera.plato.view.activity.user.settings;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.user.setting.HideMyMomentsListPresenter;
import com.quabera.plato.view.activity.user.UserListBaseActivity;
import com.quabera.plato.view.iview.user.setting.IHideMyMomentsListView;
import com.quabera.plato.view.widget.PlatoNormalDialog;

import java.util.List;

import javax.inject.Inject;

public class HideMyMomentsListActivity extends UserListBaseActivity implements IHideMyMomentsListView {

    @Inject
    HideMyMomentsListPresenter mPresenter;

    @Override
    public void injectConfig() {
        // Injection has to precede setView, since mPresenter is null until inject runs.
        getActivityComponent().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public String setTitleName() {
        return "不让他看动态";
    }

    @Override
    public void getUserList() {
        mPresenter.create();
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener setOnRefreshListener() {
        return () -> mPresenter.refresh();
    }

    @Override
    public boolean onUserListItemLongClick(UserModel user) {
        // Returning true marks the long click as consumed, and the confirm listener closes the
        // dialog before passing the captured user to the presenter.
        PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
        dialog.setMessage("从列表中移除？");
        dialog.setConfirmClickListener(view -> {
            dialog.dismiss();
            mPresenter.handleDeleteFormHideMyMomentsList(user);
        });
        dialog.show();
        return true;
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void setData(List<UserModel> data) {
        // The list is handed to the base class together with R.id.type_privacy as its type.
        super.refreshData(data, R.id.type_privacy);
    }

    @Override
    public void setRefreshDone() {
        super.setRefreshDone();
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }
}

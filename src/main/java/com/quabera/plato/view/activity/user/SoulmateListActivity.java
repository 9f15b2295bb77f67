/*
 * Screen listing soulmate users, acting as the passive view for SoulmateListPresenter. onCreate
 * injects the presenter and adapter, registers itself with the presenter and binds the views. It
 * then wires the title bar, pull-to-refresh and RecyclerView, and only after that calls
 * mPresenter.create(). From then on the presenter drives the screen through the ISoulmateListView
 * callbacks: filling or clearing the adapter, toggling progress, ending the refresh spinner,
 * showing a popup and setting the result with a chosen user. onDestroy hands teardown back to the
 * presenter.
 */
package com.quabera.plato.view.activity.user;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.user.SoulmateListPresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.adapters.SoulmateListAdapter;
import com.quabera.plato.view.iview.user.ISoulmateListView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.VerticalListItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class SoulmateListActivity extends BaseActivity implements ISoulmateListView {

    @BindView(R.id.rv_user_list)
    RecyclerView mRvUserList;
    @BindView(R.id.srlt_refresh)
    SwipeRefreshLayout mSrltRefresh;
    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;

    @Inject
    SoulmateListPresenter mPresenter;
    @Inject
    SoulmateListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list_base);
        getActivityComponent().inject(this);
        // setView comes before create, so the presenter has a view to call back into.
        mPresenter.setView(this);
        ButterKnife.bind(this);
        initViews();

        // Runs after initViews, so any view callbacks it triggers find the adapter attached and
        // the views bound.
        mPresenter.create();
    }

    private void initViews() {
        mTitleBar.setTitle("灵魂同伴");
        mTitleBar.setLeftBtnClickListener(view -> onBackPressed());

        // The adapter is handed the same presenter instance that the activity uses.
        mAdapter.setPresenter(mPresenter);

        mSrltRefresh.setColorSchemeResources(R.color.btn_next_text);
        // A swipe asks the presenter to refresh, and the spinner keeps turning until the presenter
        // calls setRefreshDone.
        mSrltRefresh.setOnRefreshListener(() -> mPresenter.refresh());

        mRvUserList.setAdapter(mAdapter);
        mRvUserList.addItemDecoration(new VerticalListItemDecoration(this, R.drawable.plato_divider));
        mRvUserList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void notifySoulmateItemChanged(int position) {
        // Passes true as the clicked state for the item at this position.
        mAdapter.notifyItemIsClickedChanged(position, true);
    }

    @Override
    public void notifySoulmateSelectItemChanged(int position) {
        mAdapter.notifySoulmateSelectItemChanged(position);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }



    @Override
    public void setResult(UserModel userModel) {
        Intent intent = new Intent();
        intent.putExtra("user", userModel);
        super.setResult(RESULT_OK, intent);
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void showProgress(boolean isShow) {
        // true shows the base activity's progress with a null argument, and false dismisses it.
        if (isShow){
            showProgress(null);
        }else{
            dismissProgress();
        }
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
    }

    @Override
    public void setData(List<UserModel> users, SoulmateListAdapter.Item.Type type) {
        mAdapter.setData(users, type);
    }

    @Override
    public void clearData() {
        mAdapter.clearData();
    }


    @Override
    public void setRefreshDone() {
        mSrltRefresh.setRefreshing(false);
    }

    @Override
    public void showSoulmatePopup() {
        View contentView = View.inflate(this, R.layout.view_soulmate_popup, null);
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);

        // Not cancelable, so back presses leave the dialog open and only btn_close dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        contentView.findViewById(R.id.btn_close).setOnClickListener(view -> dialog.dismiss());
    }


}

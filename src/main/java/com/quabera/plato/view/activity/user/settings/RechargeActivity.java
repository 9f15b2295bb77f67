/*
 * Recharge screen showing the user's diamond balance and a list of recharge items. onCreate
 * injects the presenter and adapter, registers the activity as the presenter's view, binds the
 * views and sets up the list. It then asks the presenter for items and shows the user passed in
 * the intent. The presenter answers through the IRechargeView methods: setData fills the adapter,
 * displayUser updates the balance and setResult hands an updated user back to the caller.
 * onRestart asks the presenter for the current user again.
 */
package com.quabera.plato.view.activity.user.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.RechargeItem;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.user.setting.RechargePresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.adapters.RechargeListAdapter;
import com.quabera.plato.view.iview.user.setting.IRechargeView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.VerticalListItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * Description :充值页面
 */
public class RechargeActivity extends BaseActivity implements IRechargeView {

    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;
    @BindView(R.id.tv_my_diamond)
    TextView mTvMyDiamond;
    @BindView(R.id.tv_recharge)
    TextView mTvRecharge;
    @BindView(R.id.rv_recharge_list)
    RecyclerView mRvRechargeList;

    @Inject
    RechargeListAdapter mAdapter;
    @Inject
    RechargePresenter mPresenter;

    private UserModel mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        getActivityComponent().inject(this);
        // The view is registered right after injection, before initViews asks the presenter for
        // recharge items.
        mPresenter.setView(this);
        ButterKnife.bind(this);
        initViews();
        // The launching intent must carry a UserModel under "user". Without it the extra is null
        // and displayUser throws.
        mUser = getIntent().getParcelableExtra("user");
        displayUser(mUser);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.handleGetCurrentUser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    private void initViews() {
        mTitleBar.setLeftBtnClickListener(view -> onBackPressed());
        mPresenter.handleShowRechargeItem();
        mRvRechargeList.addItemDecoration(new VerticalListItemDecoration(
                this, R.drawable.plato_divider));
        mRvRechargeList.setLayoutManager(new LinearLayoutManager(this));
        mRvRechargeList.setAdapter(mAdapter);
    }

    //====================================================IRechargeView
    @Override
    public void setData(List<RechargeItem> rechargeItems) {
        // The recharge text is made visible once items arrive, and the adapter receives the
        // current user's id along with the items.
        mTvRecharge.setVisibility(View.VISIBLE);
        mAdapter.setData(rechargeItems, mUser.getUserId());
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void showProgress(boolean isShow) {
        if (isShow) {
            // null cannot match a boolean parameter, so this call resolves to the inherited
            // overload instead of calling this method again.
            showProgress(null);
        } else {
            dismissProgress();
        }
    }

    @Override
    public void displayUser(UserModel user) {
        // The integer balance is shown as plain digits; for example, 120 becomes "120".
        mTvMyDiamond.setText(Integer.toString(user.getCurrency()));
    }

    @Override
    public void setResult(UserModel user) {
        mUser = user;
        Intent intent = new Intent();
        intent.putExtra("user", mUser);
        // Result code 4, with the updated user under "user", reaches the starting activity when
        // this one finishes. mUser is also replaced, so later setData calls use the new user's id.
        super.setResult(4, intent);
    }
}

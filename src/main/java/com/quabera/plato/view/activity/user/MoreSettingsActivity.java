/*
 * Shows per-user relationship settings for a user passed in the launching intent and forwards each
 * change to MoreSettingsPresenter. onCreate injects the presenter, registers this activity as its
 * view, binds views, reads the user, then displays it and installs toggle listeners; that order
 * matters because initViews needs both the bound views and mUser. The presenter calls back through
 * the IMoreSettingsView methods to flip switches, show progress, finish, or store a result, and
 * each result is set with result code 4 and a "user" extra. Remark editing runs as a child
 * activity under request code 3, and its reply refreshes this screen and is passed on to this
 * activity's caller.
 */
package com.quabera.plato.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.ReportContent;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.user.MoreSettingsPresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.user.IMoreSettingsView;
import com.quabera.plato.view.widget.PlatoNormalDialog;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.zcw.togglebutton.ToggleButton;

import javax.inject.Inject;

public class MoreSettingsActivity extends BaseActivity implements IMoreSettingsView {

    @Inject
    MoreSettingsPresenter mPresenter;

    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;

    @BindView(R.id.rlyt_change_comment)
    RelativeLayout mRlytComment;

    @BindView(R.id.llyt_followed)
    LinearLayout mLlytFollowed;

    @BindView(R.id.tv_comment)
    TextView mTvComment;

    @BindView(R.id.view_special)
    ToggleButton mViewSpecial;

    @BindView(R.id.view_block_his_moments)
    ToggleButton mViewBlockHisMoments;

    @BindView(R.id.view_hide_my_moments)
    ToggleButton mViewHideMyMoments;

    @BindView(R.id.view_blacklist)
    ToggleButton mViewBlackList;

    @BindView(R.id.btn_unfollow)
    Button mBtnUnfollow;

    /**
     * The user being edited; it is replaced whenever a newer model arrives from the presenter or
     * the remark editor, so later clicks and toggles use the latest state.
     */
    private UserModel mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_settings);

        // 依赖注入
        getActivityComponent().inject(this);
        // The presenter gets its view before any toggle can fire, since the listeners set in
        // initViews call into it.
        mPresenter.setView(this);
        ButterKnife.bind(this);

        // Read under the key "user"; everything below dereferences it, so the launching intent
        // must supply it.
        mUser = getIntent().getParcelableExtra("user");

        initViews();
    }

    @SuppressWarnings("all")
    private void initViews() {
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());
        displayUser(mUser);
        // Each toggle reads mUser's id through the field when it fires rather than capturing it
        // here, so a refreshed mUser is used.
        mViewSpecial.setOnToggleChanged(isOn -> mPresenter.handleEditIsSpecialUseCase(mUser.getUserId(), isOn));
        mViewBlackList.setOnToggleChanged(isOn -> mPresenter.handleEditIsBlackList(mUser.getUserId(), isOn));
        mViewBlockHisMoments.setOnToggleChanged(isOn -> mPresenter.handleAddToBlockHisMoments(mUser.getUserId(), isOn));
        mViewHideMyMoments.setOnToggleChanged(isOn -> mPresenter.handleAddToHideMyMomentsList(mUser.getUserId(), isOn));
    }

    @Override
    public void displayUser(UserModel user) {
        // For users not followed, the follow-only section and the unfollow button are hidden and
        // the remark text is left as it is; the four switches are set in both cases.
        if (user.isFollow()) {
            mLlytFollowed.setVisibility(View.VISIBLE);
            mBtnUnfollow.setVisibility(View.VISIBLE);
            mTvComment.setText(user.getRelationshipModel().getRemarkName());
        } else {
            mLlytFollowed.setVisibility(View.GONE);
            mBtnUnfollow.setVisibility(View.GONE);
        }

        setSpecialSwitch(user.isSpecial());
        setBlackListSwitch(user.isBlock());
        setBlockHisMomentsSwitch(user.isBlockHisMoments());
        setHideMyMomentsSwitch(user.isBlockMyMoments());
    }

    @OnClick({R.id.rlyt_change_comment, R.id.rlyt_report, R.id.btn_unfollow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlyt_change_comment: {
                Intent comment = new Intent(MoreSettingsActivity.this, EditRemarkActivity.class);
                comment.putExtra("user_id", mUser.getUserId());
                comment.putExtra("remark_name", mUser.getRelationshipModel().getRemarkName());
                // Request code 3 is matched in onActivityResult together with result code 4.
                startActivityForResult(comment, 3);
            }
            break;
            case R.id.rlyt_report: {
                if (mUser != null) {
                    Intent report = new Intent(this, ReportActivity.class);
                    report.putExtra("report_id", mUser.getUserId());
                    report.putExtra("type", ReportContent.Type.User);
                    startActivity(report);
                }
            }
            break;
            case R.id.btn_unfollow: {
                final PlatoNormalDialog dialog = new PlatoNormalDialog(this);
                // Asks for confirmation, and the follow is removed only from the confirm button.
                dialog.setMessage("\u6b64\u64cd\u4f5c\u5c06\u4f1a\u53d6\u6d88\u597d\u53cb\u5173\u6ce8\uff0c\u662f\u5426\u7ee7\u7eed\uff1f");
                dialog.setConfirmClickListener(v -> {
                    mPresenter.handleDeleteFollow(mUser.getUserId());
                    dialog.dismiss();
                });
                dialog.show();
            }
            break;
        }
    }

    @Override
    public void setSpecialSwitch(boolean isOn) {
        setSwitch(isOn, mViewSpecial);
    }

    @Override
    public void setBlackListSwitch(boolean isOn) {
        setSwitch(isOn, mViewBlackList);
    }

    @SuppressWarnings("all")
    @Override
    public void setBlockHisMomentsSwitch(boolean isOn) {
        setSwitch(isOn, mViewBlockHisMoments);
    }

    @SuppressWarnings("all")
    @Override
    public void setHideMyMomentsSwitch(boolean isOn) {
        setSwitch(isOn, mViewHideMyMoments);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the remark editor's reply with code 4 is handled; any other result, including a
        // cancel, leaves the screen unchanged and data unread.
        if (resultCode == 4 && requestCode == 3) {
            UserModel user = data.getParcelableExtra("user");
            mUser = user;
            displayUser(user);
            // The editor's intent is forwarded unchanged as this activity's result, so the caller
            // also receives the updated user.
            super.setResult(4, data);
        }
    }

    /**
     * Despite its name, this takes a model: it records the user and sets a result without
     * finishing, so the caller receives it when this screen closes.
     */
    @Override
    public void setResult(UserModel user) {
        mUser = user;

        Intent intent = new Intent();
        intent.putExtra("user", user);
        super.setResult(4, intent);
    }

    @Override
    public void setBlockHisMomentsResult(UserModel userModel) {
        // Unlike setResult(UserModel), this leaves mUser unchanged and adds need_refresh=true for
        // the caller.
        Intent intent = new Intent();
        intent.putExtra("user", userModel);
        intent.putExtra("need_refresh", true);
        super.setResult(4, intent);
    }

    @Override
    public Context context() {
        return MoreSettingsActivity.this;
    }

    @Override
    public void showProgress(boolean isShow) {
        // Passing true shows the progress indicator through the showProgress overload called with
        // null; false dismisses it.
        if (isShow) {
            showProgress(null);
        } else {
            dismissProgress();
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }
}

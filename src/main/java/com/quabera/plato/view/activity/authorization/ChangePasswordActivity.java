/*
 * Screen for setting a new password. The complete button stays disabled while the field is empty.
 * Pressing it, or the keyboard's action key, passes the StringUtils.md5 result of the typed text
 * to the presenter. On success the presenter calls navigateToNext, which shows a confirmation
 * toast and closes this screen along with the activities beneath it that share its affinity.
 */
package com.quabera.plato.view.activity.authorization;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.presenter.authorization.ChangePasswordPresenter;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.authorization.IChangePasswordView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import javax.inject.Inject;

/**
 * Description 修改密码
 *
 */
public class ChangePasswordActivity extends BaseActivity implements IChangePasswordView {

    @Inject
    ChangePasswordPresenter mPresenter;

    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;
    @BindView(R.id.et_new_password)
    EditText mEtNewPassword;
    @BindView(R.id.btn_complete)
    Button mBtnComplete;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        getActivityComponent().inject(this);
        mPresenter.setView(this);
        ButterKnife.bind(this);

        // Starts disabled because the field is empty at creation; MyWatcher enables it after the
        // first edit that leaves text.
        mBtnComplete.setEnabled(false);
        mEtNewPassword.addTextChangedListener(new MyWatcher());
        mEtNewPassword.setOnEditorActionListener((v, actionId, event) -> {
            // callOnClick invokes the attached listener directly without checking the enabled
            // state, so an editor action on an empty field still reaches handleCompleteClick.
            // Returning false leaves the action to the default handling as well.
            mBtnComplete.callOnClick();
            return false;
        });

        mTitleBar.setLeftBtnClickListener((v) -> ChangePasswordActivity.this.onBackPressed());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @OnClick(R.id.btn_complete) public void handleCompleteClick() {
        // Nothing is sent unless checkPasswordTextView accepts the field.
        if (checkPasswordTextView(mEtNewPassword)) {
            mPresenter.handleNextStepClick(StringUtils.md5(mEtNewPassword.getText()
                    .toString()));
        }
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void navigateToNext() {
        showToast("密码修改成功");
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, not only this screen.
        finishAffinity();
    }

    @Override
    public void showProgress(boolean isShow) {
        if (isShow) {
            showProgress(null);
        } else {
            dismissProgress();
        }
    }

    class MyWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Checks the field's whole text rather than s. For example, typing 'a' enables the
            // button, and deleting it disables the button again.
            if (TextUtils.isEmpty(mEtNewPassword.getText().toString())) {
                mBtnComplete.setEnabled(false);
            } else {
                mBtnComplete.setEnabled(true);
            }
        }
    }
}

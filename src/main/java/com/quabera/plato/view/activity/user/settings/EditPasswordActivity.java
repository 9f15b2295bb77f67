/*
 * Change-password screen: the title bar's right button validates the old and new passwords and, if
 * they pass, hands their MD5 digests to the presenter, which reports success through
 * navigateToNext. onCreate inflates the layout, injects dependencies, attaches the view to the
 * presenter and binds views before initViews wires the listeners. An editor action in the
 * new-password field triggers the same right-button handler.
 */
package com.quabera.plato.view.activity.user.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.presenter.user.setting.EditPasswordPresenter;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.user.setting.IEditPasswordView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import javax.inject.Inject;

/**
 * Description： 修改密码页. <BR>
 */
public class EditPasswordActivity extends BaseActivity implements IEditPasswordView {
    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;

    @BindView(R.id.et_old_pwd)
    EditText mEtOldPassword;

    @BindView(R.id.et_new_pwd)
    EditText mEtNewPassword;

    @Inject
    EditPasswordPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        getActivityComponent().inject(this);
        mPresenter.setView(this);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        mTitleBar.setLeftBtnClickListener(v->onBackPressed());
        mTitleBar.setRightBtnClickListener(v->{
            String oldPwd = mEtOldPassword.getText().toString().trim();
            String newPwd = mEtNewPassword.getText().toString().trim();
            // Checks run in order and stop at the first failure: empty old password, empty new
            // password, identical values, then checkPasswordTextView on the new field. Input is
            // trimmed first, so " abc" and "abc" count as the same password and show the
            // same-password toast without calling the presenter.
            if (TextUtils.isEmpty(oldPwd)) {
                showToast("请输入旧密码");
            } else if (TextUtils.isEmpty(newPwd)) {
                showToast("请输入新密码");
            } else if(oldPwd.equals(newPwd)) {
                showToast("旧密码与新密码不能相同");
            }else if(checkPasswordTextView(mEtNewPassword)){
                mPresenter.handleEditPassword(StringUtils.md5(oldPwd), StringUtils.md5(newPwd));
            }
        });
        mEtNewPassword.setOnEditorActionListener((v,actionId,event)->{
            mTitleBar.getBtnRight().callOnClick();
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            return false;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @Override
    public Context context() {
        return this;
    }


    @Override
    public void navigateToNext() {
        showToast("修改成功！");
        finish();
    }
}

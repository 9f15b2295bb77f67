/*
 * Runs the username/password login screen and forwards every user action to an injected
 * LoginPresenter, which answers through the ILoginView methods at the bottom of the class. The
 * dependency component is built in initializeInjector, views are bound in onCreate, and the text
 * watchers and editor action are wired in initViews. Button presses arrive in onClick, which
 * either validates and submits credentials or asks the presenter to start one of three alternative
 * logins. Activity results and destruction are also handed to the presenter, and a successful
 * login is passed to the base class.
 */
package com.quabera.plato.view.activity.authorization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.di.component.LaunchComponent;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.domain.bo.authorization.LoginInfo;
import com.quabera.plato.presenter.authorization.LoginPresenter;
import com.quabera.plato.util.FileUtils;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.MainActivity;
import com.quabera.plato.view.iview.authorization.ILoginView;
import com.quabera.plato.view.widget.PlatoEditText;
import com.quabera.plato.view.widget.PlatoTitleBar;

import javax.inject.Inject;

/**
 * 登录
 */

public class LoginActivity extends LoginBaseActivity implements ILoginView {
    @BindView(R.id.et_username) PlatoEditText mEtUsername;
    @BindView(R.id.et_password) PlatoEditText mEtPassword;
    @BindView(R.id.btn_login) Button mBtnLogin;
    @BindView(R.id.iv_delete_username) ImageView mIvDeleteUsername;
    @BindView(R.id.iv_delete_password) ImageView mIvDeletePassword;
    @BindView(R.id.view_title) PlatoTitleBar mTitleBar;

    /**
     * Both fields are used right after super.onCreate, so the injection in initializeInjector must
     * already have run by then.
     */
    @Inject LoginPresenter mPresenter;
    @Inject IReporter mReporter;

    /**
     * Held for the activity's lifetime and set to null in onDestroy.
     */
    private LaunchComponent mLaunchComponent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // The bound view fields stay null until ButterKnife.bind below, so the presenter must not
        // call setUsername or similar view methods before binding.
        mPresenter.setView(this);
        mContext = context();
        FileUtils.createSDCardDir();
        //绑定控件
        ButterKnife.bind(this);
        // This has to come after binding because it dereferences the bound fields.
        initViews();

    }


    @Override
    protected void initializeInjector() {
        mLaunchComponent = getApplicationComponent().getLaunchComponent(new ActivityModule(this),
                new RepositoryModule());
        mLaunchComponent.inject(this);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Any progress indicator still showing when the screen returns to the foreground is
        // cleared here.
        dismissProgress();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base teardown runs.
        mPresenter.destroy();
        mLaunchComponent = null;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from activities started for login are handed to the presenter, which decides
        // what they mean.
        mPresenter.handleActivityResult(requestCode, resultCode, data);
    }

    private void initViews(){
        //给忘记密码press添加下划线
        TextView tvForgotPwd = (TextView) findViewById(R.id.tv_forgot_password);
        // The layout's text is wrapped in u tags, so the link text is underlined without changing
        // its wording.
        tvForgotPwd.setText(Html.fromHtml("<u>"+tvForgotPwd.getText().toString()+"</u>"));

        //改变删除账号名称图标的显示与否
        mEtUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed first, so input of only spaces counts as empty and keeps the
                // clear icon hidden.
                if (TextUtils.isEmpty(mEtUsername.getText().toString().trim())) {
                    mIvDeleteUsername.setVisibility(View.GONE);
                } else {
                    mIvDeleteUsername.setVisibility(View.VISIBLE);
                }
            }
        });

        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the username watcher: the clear icon is visible only for non-blank
                // input.
                if (TextUtils.isEmpty(mEtPassword.getText().toString().trim())) {
                    mIvDeletePassword.setVisibility(View.GONE);
                } else {
                    mIvDeletePassword.setVisibility(View.VISIBLE);
                }
            }
        });

        // Every editor action, whatever its actionId, simulates a login tap, and returning true
        // consumes the event.
        mEtPassword.setOnEditorActionListener((v, actionId, event) -> {
            mBtnLogin.callOnClick();
            return true;
        });

        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());

    }



    @OnClick({ R.id.btn_login,R.id.iv_login_qq,R.id.iv_login_wb,
            R.id.iv_login_wx,R.id.tv_forgot_password})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forgot_password:
                handleForgotPassword();
                break;
            case R.id.btn_login:
                // Nothing is sent unless both fields pass validation.
                if (checkInput()) {
                    String username = mEtUsername.getText().toString();
                    // The username is sent exactly as typed, but the password goes through
                    // StringUtils.md5 first, so the presenter never receives the raw text.
                    String password = StringUtils.md5(mEtPassword.getText().toString());
                    mPresenter.handLogin(username, password);
                }
                break;
            case R.id.iv_login_qq:

                // The presenter runs the package check and then invokes this callback, which
                // either starts that login or shows a not-installed toast.
                mPresenter.checkIsPackageInstalled("com.tencent.mobileqq", o -> {
                    Boolean b = o;
                    if(b)
                        mPresenter.handleQQLogin();
                    else
                        showToast("你未安装QQ！");
                });
                break;
            case R.id.iv_login_wb:
                // Unlike the other two alternative logins, this one has no installed-package
                // check.
                mPresenter.handleWeiboLogin();
                break;
            case R.id.iv_login_wx:
                mPresenter.checkIsPackageInstalled("com.tencent.mm", o -> {
                    Boolean b = o;
                    if(b)
                        mPresenter.handleWeChatLogin();
                    else
                        showToast("你未安装微信！");
                });
                break;
        }
    }

    private void handleForgotPassword(){
        Intent intent = new Intent(mContext, RetrievePasswordActivity.class);
        startActivity(intent);
    }

    @Override
    public Context context() {
        return this;
    }


    @Override
    public void showProgress(boolean isShow) {
        // true calls the base overload with a null message, and false dismisses it.
        if(isShow) {
            showProgress(null);
        } else {
            dismissProgress();
        }
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }

    @Override
    public boolean checkInput() {
        // Because of short-circuiting, the password is checked only after the username passes.
        return checkUsernameTextView(mEtUsername) && checkPasswordTextView(mEtPassword);
    }

    @Override
    public void navigateToNext() {
        Intent intent = new Intent(mContext, MainActivity.class);
        // Clearing the task and finishing means Back from the main screen cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    @Override
    public void setUsername(String username) {
        mEtUsername.setText(username);
    }

    @Override
    public void loginSuccess(LoginInfo loginInfo) {
        // Post-login handling is left entirely to LoginBaseActivity.
        super.doAfterLogin(loginInfo);
    }

}

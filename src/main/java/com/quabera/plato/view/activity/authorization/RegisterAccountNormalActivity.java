/*
 * First registration screen, which collects a phone number and a password and enables Next only
 * while both fields contain text. Next sends the trimmed number and the MD5 of the trimmed
 * password to the presenter. The presenter calls back through the view interface for field checks,
 * progress, toasts and navigateToNext, which forwards the area code, number and hashed password to
 * RegisterVeriCodeActivity. Injection goes through a LaunchComponent built in initializeInjector.
 */
package com.quabera.plato.view.activity.authorization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.di.component.LaunchComponent;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.presenter.authorization.RegisterAccountNormalPresenter;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.authorization.IRegisterAccountNormalView;
import com.quabera.plato.view.widget.PlatoEditText;
import com.quabera.plato.view.widget.PlatoTitleBar;

import javax.inject.Inject;

public class RegisterAccountNormalActivity extends BaseActivity implements IRegisterAccountNormalView {

    @Inject
    RegisterAccountNormalPresenter mPresenter;

    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;

    @BindView(R.id.tv_area_code)
    TextView mTvAreaCode;

    @BindView(R.id.et_phone_number)
    PlatoEditText mEtPhoneNumber;

    @BindView(R.id.et_password)
    PlatoEditText mEtPassword;

    @BindView(R.id.btn_next_step)
    Button mBtnNextStep;

    @BindView(R.id.tv_user_agreement)
    TextView mTvUserAgreement;

    /**
     * Set in initializeInjector.
     */
    private LaunchComponent mLaunchComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_account);
        // The @BindView fields are still null here, since ButterKnife.bind runs on the next line.
        mPresenter.setView(this);
        ButterKnife.bind(this);

        initViews();
    }

    @Override
    protected void initializeInjector() {
        // Each call builds a new LaunchComponent with a new ActivityModule for this activity and a
        // new RepositoryModule, then injects mPresenter through it.
        mLaunchComponent = getApplicationComponent().getLaunchComponent(new ActivityModule(this),
                new RepositoryModule());
        mLaunchComponent.inject(this);
    }

    private void initViews() {
        // The title bar's left button acts the same as the system Back key.
        mTitleBar.setLeftBtnClickListener(view -> onBackPressed());

        // Both fields share one watcher, which reads both fields on every change rather than only
        // the field that was edited.
        MyWatcher textWatcher = new MyWatcher();
        mEtPhoneNumber.addTextChangedListener(textWatcher);
        mEtPassword.addTextChangedListener(textWatcher);
        // Returning true marks every editor action on the password field as handled, after
        // clicking Next in code.
        mEtPassword.setOnEditorActionListener((view, actionId, event) -> {
            mBtnNextStep.callOnClick();
            return true;
        });

        // The button starts disabled because both fields start empty; MyWatcher turns it on once
        // both have text.
        mBtnNextStep.setEnabled(false);
        // The current label is wrapped in <u> tags and parsed as HTML to underline it, so any HTML
        // characters in the label text would be parsed too.
        mTvUserAgreement.setText(Html.fromHtml("<u>" + mTvUserAgreement.getText() + "</u>"));
    }

    @OnClick(R.id.btn_next_step)
    public void handleNextStepClick() {
        // Only the hash leaves this screen; for example, a password typed as " abc " is trimmed to
        // "abc" and then passed through StringUtils.md5.
        mPresenter.handleNextStepClick(
                mEtPhoneNumber.getText().toString().trim(),
                StringUtils.md5(mEtPassword.getText().toString().trim()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @OnClick(R.id.tv_user_agreement)
    public void onUserAgreementClick() {
        Intent userAgreement = new Intent(mContext, UserAgreementActivity.class);
        startActivity(userAgreement);
    }

    @Override
    public Context context() {
        return mContext;
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }

    @Override
    public void navigateToNext() {
        Intent intent = new Intent(mContext, RegisterVeriCodeActivity.class);
        // The area code is passed exactly as the TextView shows it.
        intent.putExtra("area_code", mTvAreaCode.getText().toString());
        intent.putExtra("username", mEtPhoneNumber.getText().toString().trim());
        // The hash is computed again from the current field text, so it matches the value given to
        // the presenter only if the field has not changed since then.
        intent.putExtra("password",
                StringUtils.md5(mEtPassword.getText().toString().trim()));
        startActivity(intent);
    }

    @Override
    public boolean checkPhoneNumber() {
        return checkPhoneTextView(mEtPhoneNumber);
    }

    @Override
    public boolean checkPassword() {
        return checkPasswordTextView(mEtPassword);
    }

    @Override
    public void showProgress(boolean isShow) {
        // true shows the progress indicator with a null message; false dismisses it.
        if (isShow) {
            showProgress(null);
        } else {
            dismissProgress();
        }
    }

    class MyWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The untrimmed text is checked, so a password of a single space enables the button
            // even though it trims to an empty string before hashing.
            if ( !TextUtils.isEmpty(mEtPassword.getText().toString())
                    && !TextUtils.isEmpty(mEtPhoneNumber.getText().toString())) {
                mBtnNextStep.setEnabled(true);
            } else {
                mBtnNextStep.setEnabled(false);
            }
        }
    }
}

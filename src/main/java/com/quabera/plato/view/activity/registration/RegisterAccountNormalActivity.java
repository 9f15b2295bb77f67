/*
 * Runs the account-registration screen, where a user enters a phone number, password, SMS or voice
 * verification code and an invite code, and hands each action to an injected presenter. onCreate
 * builds the Dagger component, injects the presenter, binds views and wires listeners before
 * giving the presenter this view. The presenter then calls back through the
 * IRegisterAccountNormalView methods to toast, show progress, start the code countdown or move on.
 * A shared text watcher keeps the title bar's next button disabled until phone, password and code
 * all hold text, and a 60-second timer locks the code button after a code is requested.
 */
package com.quabera.plato.view.activity.registration;

import com.quabera.plato.view.activity.authorization.UserAgreementActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.di.component.AuthorizationComponent;
import com.quabera.plato.di.component.DaggerAuthorizationComponent;
import com.quabera.plato.presenter.authorization.RegisterAccountNormalPresenter;
import com.quabera.plato.util.CheckUtils;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.iview.authorization.IRegisterAccountNormalView;
import com.quabera.plato.view.widget.PlatoEditText;
import com.quabera.plato.view.widget.PlatoNormalDialog;
import com.quabera.plato.view.widget.PlatoTitleBar;

import javax.inject.Inject;

public class RegisterAccountNormalActivity extends BaseActivity implements IRegisterAccountNormalView {
    @Inject
    RegisterAccountNormalPresenter mPresenter;

    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.et_password)
    PlatoEditText mEtPassword;
    @BindView(R.id.et_verification_code)
    PlatoEditText mEtVeriCode;
    @BindView(R.id.et_invite_code)
    PlatoEditText mEtInviteCode;
    @BindView(R.id.tv_veri_code)
    TextView mTvGetVeriCode;
    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;
    @BindView(R.id.tv_voice_validation)
    TextView mTvVoiceValidation;
    /**
     * Created on the first countdown and reused for later ones.
     */
    private MyTimer mMyTimer;

    private AuthorizationComponent mAuthorizationComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_account);

        // Order matters: the layout is set before binding so the views exist, and injection runs
        // before setView so mPresenter is non-null.
        initialiseInjector();
        this.mAuthorizationComponent.inject(this);
        ButterKnife.bind(this);
        initViews();
        mPresenter.setView(this);
    }

    private void initViews() {
        MyWatcher textWatcher = new MyWatcher();
        mEtPhoneNumber.addTextChangedListener(textWatcher);
        mEtPassword.addTextChangedListener(textWatcher);
        mEtVeriCode.addTextChangedListener(textWatcher);
        // Starts disabled because the watched fields begin empty; MyWatcher enables it once phone,
        // password and code all have text.
        mTitleBar.getBtnRight().setEnabled(false);
        mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterAccountNormalActivity.this.onBackPressed();
            }
        });

        mTitleBar.setRightBtnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The invite code is read but not required, since the watcher never looks at it
                // and it may be an empty string.
                String username = mEtPhoneNumber.getText().toString();
                // The presenter receives StringUtils.md5 of the typed password rather than the
                // typed text.
                String password = StringUtils.md5(mEtPassword.getText().toString());
                String veriCode = mEtVeriCode.getText().toString();
                String inviteCode = mEtInviteCode.getText().toString();

                mPresenter.handleNextStepClick(username, password, veriCode, inviteCode);
            }
        });
    }

    @OnClick(R.id.tv_user_agreement)
    public void onUserAgreementClick() {
        Intent userAgreement = new Intent(mContext, UserAgreementActivity.class);
        startActivity(userAgreement);
    }

    @OnClick(R.id.tv_veri_code)
    public void onGetVeriCodeClick() {
        String phoneNumber = mEtPhoneNumber.getText().toString();
        // The number is checked locally with CheckUtils before the presenter is asked for an SMS
        // code; a failing number shows the invalid-number toast and nothing is sent.
        if (CheckUtils.checkPhoneNumber(phoneNumber)) {
            mPresenter.handleGetVeriCodeClick(phoneNumber);
        } else {
            showToast("无效的手机号");
        }

    }

    @OnClick(R.id.tv_voice_validation)
    public void onVoiceValidationClick() {
        // Captured as final at tap time, so edits made while the dialog is open do not change the
        // number the presenter gets.
        final String phoneNumber = mEtPhoneNumber.getText().toString();
        if (CheckUtils.checkPhoneNumber(phoneNumber)) {
            // The voice code is requested only after the user confirms a dialog saying a call with
            // the code is coming.
            final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
            dialog.setMessage("你将会收到含有语音验证码的电话");
            dialog.setConfirmClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    mPresenter.handleVoiceValidationClick(phoneNumber);
                }
            });
            dialog.show();
        } else {
            showToast("无效的手机号");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @Override
    public Context context() {
        return mContext;
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void showVoiceValidation(boolean show) {
        // GONE rather than INVISIBLE, so the hidden voice option takes no layout space.
        mTvVoiceValidation.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void startDownCounterForVeriCode() {
        if (mMyTimer == null) {
            // 60 * 1000 ms in total with a tick every 1000 ms, giving about sixty one-second
            // updates of the button text.
            mMyTimer = new MyTimer(60 * 1000, 1000);
        }
        mMyTimer.start();
        // Blocks further code requests until MyTimer.onFinish makes the button clickable again.
        mTvGetVeriCode.setClickable(false);
    }

    @Override
    public void navigateToNext() {
        Intent intent = new Intent(mContext, RegisterBaseInfoActivity.class);
        startActivity(intent);
    }

    /**
     * The three check methods let the presenter validate fields through the base-class helpers
     * without holding the widgets.
     */
    @Override
    public boolean checkPhoneNumber() {
        return checkPhoneTextView(mEtPhoneNumber);
    }

    @Override
    public boolean checkPassword() {
        return checkPasswordTextView(mEtPassword);
    }

    @Override
    public boolean checkVeriCode() {
        return checkVeriCodeEditText(mEtVeriCode);
    }

    @Override
    public void showProgress(boolean isShow) {
        // true calls the base showProgress overload with a null argument; false dismisses the
        // progress display.
        if (isShow) {
            showProgress(null);
        } else {
            dismissProgress();
        }
    }

    /**
     * One instance listens to phone, password and code, and each change re-reads all three fields
     * instead of using the edited text, so the result doesn't depend on which field changed.
     */
    class MyWatcher implements TextWatcher {

        /**
         * Left empty because only the text after the change matters.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any one of the three being empty disables next; for example, phone and password
            // filled but the code empty keeps it disabled.
            if (TextUtils.isEmpty(mEtVeriCode.getText().toString()) || TextUtils.isEmpty(mEtPassword.getText().toString())
                    || TextUtils.isEmpty(mEtPhoneNumber.getText().toString())) {
                mTitleBar.getBtnRight().setEnabled(false);
            } else {
                mTitleBar.getBtnRight().setEnabled(true);
            }

        }

    }

    class MyTimer extends CountDownTimer {

        public MyTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 45,700 ms remaining shows 45 after the prefix.
            mTvGetVeriCode.setText("已发送：" + String.valueOf(millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Restores the label and the clickability that startDownCounterForVeriCode removed.
            mTvGetVeriCode.setText(R.string.get_sms_veri_code);
            mTvGetVeriCode.setClickable(true);
        }
    }

    private void initialiseInjector() {
        // Builds the component on top of the application component; it must run before inject in
        // onCreate.
        this.mAuthorizationComponent = DaggerAuthorizationComponent.builder()
                .applicationComponent(getApplicationComponent()).build();
    }

}

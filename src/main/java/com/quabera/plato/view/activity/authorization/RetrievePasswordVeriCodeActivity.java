/*
 * Shows the masked account that a verification code was sent to, lets the user ask for a new code
 * or a voice call, and passes the typed code to the injected presenter. A 60-second countdown
 * keeps the resend text unclickable while it runs. The presenter can restart the countdown through
 * startDownCounterForVeriCode and moves on through navigateToNext, which opens
 * ChangePasswordActivity. The next-step button stays disabled until the code field has text.
 */
package com.quabera.plato.view.activity.authorization;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.presenter.authorization.RetrievePasswordVeriCodePresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.authorization.IRetrievePasswordVeriCodeView;
import com.quabera.plato.view.widget.PlatoNormalDialog;
import com.quabera.plato.view.widget.PlatoTitleBar;

import javax.inject.Inject;

/**
 * 负责获取忘记密码时的验证码
 */
public class RetrievePasswordVeriCodeActivity extends BaseActivity implements IRetrievePasswordVeriCodeView {

    @BindView(R.id.et_verification_code)
    EditText mEtVeriCode;

    @BindView(R.id.tv_verification_code)
    TextView mTvGetVeriCode;

    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;

    @BindView(R.id.tv_voice_validation)
    TextView mTvVoiceValidation;

    @BindView(R.id.tv_veri_code_reminder)
    TextView mTvVeriCodeReminder;

    @BindView(R.id.tv_username)
    TextView mTvUsername;

    @BindView(R.id.btn_next_step)
    Button mBtnNextStep;

    @Inject
    RetrievePasswordVeriCodePresenter mPresenter;

    private String username;
    private boolean isPhoneNumber;
    private MyTimer mMyTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_pwd_veri_code);

        // Injection must come before setView, because mPresenter is null until the component fills
        // it.
        getActivityComponent().inject(this);
        mPresenter.setView(this);

        // Binding needs the layout set above, and initViews below relies on the bound fields.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        username = intent.getStringExtra("username");
        // Missing extras leave username null and isPhoneNumber false, so the screen takes the
        // non-phone branch.
        isPhoneNumber = intent.getBooleanExtra("isPhoneNumber", false);

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mPresenter.destroy();
    }

    /**
     * For phone accounts the username must have at least seven characters or substring throws; for
     * example, 13812345678 becomes "+86  138****5678", keeping the first three characters and
     * everything from index 7 on.
     */
    private void initViews() {

        // 手机号中间四位显示为 ****
        String usernmae = isPhoneNumber ? "+86  "
                + username.substring (0, 3) + "****" + username.substring (7) : username;
        mTvUsername.setText(usernmae);
        String veriCodeReminder = isPhoneNumber ? "短信验证码已发送至" : "邮箱验证码已发送至";
        mTvVeriCodeReminder.setText(veriCodeReminder);

        mTvVoiceValidation.setVisibility(isPhoneNumber ? View.VISIBLE : View.GONE);
        mTvVoiceValidation.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        //初始时设置下一步按钮为不可用
        mBtnNextStep.setEnabled(false);

        // The countdown starts on entry, so resending is blocked for the first 60 seconds.
        startDownCounterForVeriCode();

        mEtVeriCode.addTextChangedListener(new MyWatcher());
        // Any editor action, such as the keyboard's done key, runs the next-step handler;
        // callOnClick invokes the listener even while the button is disabled. Returning false lets
        // the field's default action handling continue.
        mEtVeriCode.setOnEditorActionListener((v, actionId, event) -> {

            mBtnNextStep.callOnClick();

            return false;
        });

        //设置标题栏返回键监听
        mTitleBar.setLeftBtnClickListener(v -> {
            onBackPressed();
        });
    }

    @OnClick(R.id.tv_verification_code)
    public void onGetVeriCodeClick() {
        mPresenter.handleGetVeriCodeClick (username);
    }

    @OnClick(R.id.tv_voice_validation)
    public void onVoiceValidationClick() {

        PlatoNormalDialog dialog = new PlatoNormalDialog (mContext);
        dialog.setMessage("你将会收到含有语音验证码的电话");
        dialog.setConfirmClickListener(v -> {
            // The dialog is dismissed before the presenter is asked to place the voice call.
            dialog.dismiss();

            mPresenter.handleVoiceValidationClick(username);
        });
        dialog.show();
    }

    @OnClick(R.id.btn_next_step)
    public void handleNextStepClick() {
        if (checkVeriCodeEditText (mEtVeriCode)) {
            mPresenter.handleNextStepClick(mEtVeriCode.getText().toString());
        }
    }

    @Override
    public void startDownCounterForVeriCode() {
        // One timer is created lazily and restarted on later calls, counting down 60 s in 1 s
        // ticks.
        if (mMyTimer == null) {
            mMyTimer = new MyTimer(60 * 1000, 1000);
        }
        mMyTimer.start();
        // Only clickability is turned off here; MyTimer.onFinish turns it back on.
        mTvGetVeriCode.setClickable(false);
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void navigateToNext() {
        Intent intent = new Intent(mContext, ChangePasswordActivity.class);
        startActivity(intent);
    }

    @Override
    public void showProgress(boolean isShow) {
        // The true case passes null to the base class's showProgress overload.
        if (isShow)
            showProgress(null);
        else
            dismissProgress();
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
            // This is re-evaluated after every edit, so clearing the field disables the button
            // again.
            if (TextUtils.isEmpty(mEtVeriCode.getText().toString()))
                mBtnNextStep.setEnabled(false);
            else
                mBtnNextStep.setEnabled(true);
        }
    }

    class MyTimer extends CountDownTimer {

        public MyTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,400 ms remaining shows 59.
            mTvGetVeriCode.setText("已发送：" + String.valueOf(millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Restoring clickability here is what allows a new code to be requested once the
            // countdown ends.
            mTvGetVeriCode.setText(R.string.get_sms_veri_code);
            mTvGetVeriCode.setClickable(true);
        }
    }
}

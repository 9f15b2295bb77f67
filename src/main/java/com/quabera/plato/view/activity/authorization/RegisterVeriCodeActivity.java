/*
 * Second registration screen: it shows the masked phone number, runs a 60-second resend countdown
 * on the get-code link, and forwards code submission, code resend and voice-code requests to
 * RegisterVeriCodePresenter. Area code, username and password arrive as intent extras in onCreate
 * and are passed on to the presenter and to RegisterBaseInfoActivity. The presenter calls back
 * through the IRegisterVeriCodeView methods to toast, show progress, restart the countdown or move
 * to the next screen. The next button stays disabled while the code field is empty.
 */
package com.quabera.plato.view.activity.authorization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.di.component.LaunchComponent;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.presenter.authorization.RegisterVeriCodePresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.authorization.IRegisterVeriCodeView;
import com.quabera.plato.view.widget.PlatoNormalDialog;
import com.quabera.plato.view.widget.PlatoTitleBar;

import javax.inject.Inject;

public class RegisterVeriCodeActivity extends BaseActivity implements IRegisterVeriCodeView {

    @BindView(R.id.et_verification_code)
    EditText mEtVeriCode;
    @BindView(R.id.tv_verification_code)
    TextView mTvGetVeriCode;
    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;
    @BindView(R.id.tv_voice_validation)
    TextView mTvVoiceValidation;
    @BindView(R.id.tv_phone_number)
    TextView mTvPhoneNumber;
    @BindView(R.id.btn_next_step)
    Button mBtnNextStep;


    @Inject
    RegisterVeriCodePresenter mPresenter;

    /**
     * Created on the first countdown and reused afterwards; calling start on the same instance
     * restarts the 60-second count.
     */
    private MyTimer mMyTimer;

    private String mAreaCode;
    private String mUsername;
    private String mPassword;

    private LaunchComponent mLaunchComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_veri_code);
        // mPresenter must already be injected at this point, since it is dereferenced before any
        // other setup.
        mPresenter.setView(this);

        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Keeps only the text between the parentheses: an extra such as "China(+86)" splits into
        // ["China", "+86"] and yields "+86". The extra must contain "(" or index 1 does not exist.
        mAreaCode = intent.getStringExtra("area_code").split("\\(|\\)")[1];
        mUsername = intent.getStringExtra("username");
        mPassword = intent.getStringExtra("password");

        initViews();
    }

    @Override
    protected void initializeInjector() {
        mLaunchComponent =
                getApplicationComponent().getLaunchComponent(
                        new ActivityModule(this),new RepositoryModule());
        mLaunchComponent.inject(this);
    }

    private void initViews()
    {
        // Masks the characters at indexes 3 to 6: for 13812345678 the substring 1234 becomes ****,
        // giving "+86  138****5678". replace swaps every occurrence of that substring, and a
        // username shorter than 7 characters throws.
        mTvPhoneNumber.setText(mAreaCode + "  " + mUsername.replace(mUsername.substring(3, 7), "****"));

        mTvVoiceValidation.setText(Html.fromHtml("<u>" + mTvVoiceValidation.getText() + "</u>"));

        mBtnNextStep.setEnabled(false);
        // The countdown starts as soon as the screen opens, so the get-code link is unclickable
        // for the first 60 seconds.
        startDownCounterForVeriCode();

        MyWatcher textWatcher = new MyWatcher();
        mEtVeriCode.addTextChangedListener(textWatcher);


        // 点击键盘回车键时，按钮监听会被触发
        mEtVeriCode.setOnEditorActionListener(
                (v, actionId, event) -> {
                    mBtnNextStep.callOnClick();
                    // Returning true marks every editor action as consumed, so the keyboard's
                    // default handling for it does not run.
                    return true;
                }
        );

        mTitleBar.setLeftBtnClickListener(
                v -> RegisterVeriCodeActivity.this.onBackPressed()
        );
    }

    @OnClick(R.id.btn_next_step)
    public void handleNextStepClick() {
        // The code is trimmed before submission, but MyWatcher tests the untrimmed text, so input
        // of only spaces enables the button yet submits an empty string.
        mPresenter.handleNextStepClick(mEtVeriCode.getText().toString().trim());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }


    @OnClick(R.id.tv_verification_code)
    public void onGetVeriCodeClick() {
        mPresenter.handleGetVeriCodeClick(mUsername, mPassword);
    }


    @OnClick(R.id.tv_voice_validation)
    public void onVoiceValidationClick()
    {
        PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
        dialog.setMessage("你将会收到含有语音验证码的电话");
        dialog.setConfirmClickListener(
                v -> {
                    dialog.dismiss();
                    mPresenter.handleVoiceValidationClick(mUsername);
                }
        );
        dialog.show();
    }

    /*-----------------------------------------页面接口实现------------------------------------------*/

    @Override
    public Context context() {
        return mContext;
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void startDownCounterForVeriCode()
    {
        if(mMyTimer == null)
            mMyTimer = new MyTimer(60000, 1000);
        mMyTimer.start();
        // The link stays unclickable until MyTimer.onFinish re-enables it, which limits resend
        // taps to one per countdown.
        mTvGetVeriCode.setClickable(false);
    }

    @Override
    public void navigateToNext() {
        Intent intent = new Intent(mContext, RegisterBaseInfoActivity.class );
        intent.putExtra("username", mUsername);
        intent.putExtra("password", mPassword);
        startActivity(intent);
    }

    @Override
    public boolean checkVeriCode() {
        return checkVeriCodeEditText(mEtVeriCode);
    }

    @Override
    public void showProgress(boolean isShow) {
        if(isShow)
            showProgress(null);
        else
            dismissProgress();
    }

    class MyWatcher implements TextWatcher
    {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, so the next button is enabled exactly while the field holds
            // at least one character.
            if(TextUtils.isEmpty(mEtVeriCode.getText().toString()))
                mBtnNextStep.setEnabled(false);
            else
                mBtnNextStep.setEnabled(true);
        }
    }

                    /* 验证码倒计时Timer */
    class MyTimer extends CountDownTimer
    {

        public MyTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 42500 ms remaining shows 42.
            mTvGetVeriCode.setText("已发送：" + String.valueOf(millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            mTvGetVeriCode.setText("重新发送");
            mTvGetVeriCode.setClickable(true);
        }
    }
}

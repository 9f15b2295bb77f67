/*
 * Runs the registration step for users who signed in through a third party, reusing the normal
 * registration layout but leaving only the invite code to fill in. onCreate gets a LaunchComponent
 * from the application component, injects the presenter and binds views. It then hides the phone,
 * password and code inputs and shows the skip link. The next button passes the invite code to the
 * presenter, which calls back through toast and navigateToNext, while the skip link goes straight
 * to RegisterBaseInfoActivity without the presenter.
 */
package com.quabera.plato.view.activity.registration;

import com.quabera.plato.view.activity.authorization.UserAgreementActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.di.component.LaunchComponent;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.presenter.authorization.RegisterAccountThirdPartyPresenter;
import com.quabera.plato.view.iview.authorization.IRegisterAccountThirdPartyView;
import com.quabera.plato.view.widget.PlatoEditText;
import com.quabera.plato.view.widget.PlatoTitleBar;

import javax.inject.Inject;

public class RegisterAccountThirdPartyActivity extends RegisterBaseActivity implements
        IRegisterAccountThirdPartyView {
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

    @Inject
    RegisterAccountThirdPartyPresenter mPresenter;

    private LaunchComponent mAuthorizationComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares activity_register_account with the normal screen, so the parts not needed here
        // are hidden in initViews rather than left out of the layout.
        setContentView(R.layout.activity_register_account);

        this.initialiseInjector();
        this.mAuthorizationComponent.inject(this);
        ButterKnife.bind(this);

        initViews();

        mPresenter.setView(this);
    }

    private void initViews() {
        // tv_skip_invite_code and view_phone are looked up directly because they have no fields
        // here; view_phone is hidden along with the password and code fields.
        findViewById(R.id.tv_skip_invite_code).setVisibility(View.VISIBLE);
        findViewById(R.id.view_phone).setVisibility(View.GONE);
        mEtPassword.setVisibility(View.GONE);
        mEtVeriCode.setVisibility(View.GONE);
        // Enabled from the start, unlike the normal screen, because the invite code may be empty
        // and nothing else is asked for.
        mTitleBar.getBtnRight().setEnabled(true);
        mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterAccountThirdPartyActivity.this.onBackPressed();
            }
        });

        mTitleBar.setRightBtnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String inviteCode = mEtInviteCode.getText().toString();
                // An empty invite code reaches the presenter as an empty string, and the presenter
                // decides how to handle it.
                mPresenter.handleNextStepClick(inviteCode);
            }
        });
    }

    @OnClick(R.id.tv_user_agreement)
    public void onUserAgreementClick(){
        Intent userAgreement = new Intent(mContext, UserAgreementActivity.class);
        startActivity(userAgreement);
    }

    @OnClick(R.id.tv_skip_invite_code)
    public void onSkipInviteCodeClick(){
        // Same destination as navigateToNext, reached without the presenter seeing the invite
        // code.
        Intent intent = new Intent(mContext, RegisterBaseInfoActivity.class);
        startActivity(intent);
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
    public void navigateToNext() {
        Intent intent = new Intent(mContext, RegisterBaseInfoActivity.class);
        startActivity(intent);
    }

    private void initialiseInjector() {
        // Creates the subcomponent with a new ActivityModule bound to this activity and a new
        // RepositoryModule; it must run before inject.
        this.mAuthorizationComponent = getApplicationComponent().getLaunchComponent(new ActivityModule(this), new RepositoryModule());
    }

}

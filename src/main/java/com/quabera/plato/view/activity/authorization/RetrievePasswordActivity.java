/*
 * First step of password retrieval: the user enters a username, and the next button sends it to
 * RetrievePasswordPresenter after a base-class check. The button is enabled only while the field
 * is non-empty. When the presenter calls navigateToNext, the screen tests whether the username is
 * a phone number and opens RetrievePasswordVeriCodeActivity with that flag and the username.
 */
package com.quabera.plato.view.activity.authorization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.presenter.authorization.RetrievePasswordPresenter;
import com.quabera.plato.util.CheckUtils;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.authorization.IRetrievePasswordView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import javax.inject.Inject;

public class RetrievePasswordActivity extends BaseActivity implements IRetrievePasswordView {

    @BindView(R.id.et_username)
    EditText mEtUsername;
    @BindView(R.id.btn_next_step)
    Button mBtnNextStep;
    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;

    @Inject
    RetrievePasswordPresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_pwd);
        // Injection comes before setView because mPresenter is null until inject runs.
        getActivityComponent().inject(this);
        mPresenter.setView(this);

        ButterKnife.bind(this);

        mEtUsername.addTextChangedListener(new MyWatcher());
        mEtUsername.setOnEditorActionListener(
                (v, actionId, event) -> {
                    mBtnNextStep.callOnClick();
                    // Returning false leaves the editor action unconsumed, so the keyboard's
                    // default handling still applies after the button's listener runs.
                    return false;
                }
        );

        // Starts disabled because the field is empty on creation; MyWatcher enables it from the
        // first character typed.
        mBtnNextStep.setEnabled(false);

        mTitleBar.setLeftBtnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RetrievePasswordActivity.this.onBackPressed();
                    }
                }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @OnClick(R.id.btn_next_step)
    public void handleNextStepClick() {
        // When the check rejects the username, no request is sent; an accepted username is sent
        // untrimmed.
        if(checkUsernameTextView(mEtUsername))
            mPresenter.handleNextStepClick(mEtUsername.getText().toString());
    }


    /*-----------------------------------------页面接口实现------------------------------------------*/

    @Override
    public Context context() {
        // Returns the activity itself, while navigateToNext builds its intent from mContext.
        return this;
    }

    @Override
    public void navigateToNext() {
        String username = mEtUsername.getText().toString();
        // The flag is computed from the field's current text, so an edit made after the request
        // was sent changes what the next screen receives.
        boolean isPhoneNumber = CheckUtils.checkPhoneNumber(username);

        Intent intent = new Intent(mContext, RetrievePasswordVeriCodeActivity.class);
        intent.putExtra("isPhoneNumber", isPhoneNumber);
        intent.putExtra("username", mEtUsername.getText().toString());
        startActivity(intent);
    }

    @Override
    public void showProgress(boolean isShow) {
        // A null argument selects the base-class progress overload, not this boolean method.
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
            if(TextUtils.isEmpty(mEtUsername.getText().toString()))
                mBtnNextStep.setEnabled(false);
            else
                mBtnNextStep.setEnabled(true);
        }
    }
}

/*
 * Screen for sending an appeal: the user types an email and a message. A submit button appears in
 * the title bar only while the message has non-blank text, and it sends both trimmed values to the
 * presenter. The presenter is injected and given this view before ButterKnife binds the widgets,
 * and it is destroyed along with the activity. It reports back through the IAppealView methods to
 * show progress or a toast, or to close the screen.
 */
package com.quabera.plato.view.activity.authorization;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.presenter.authorization.AppealPresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.authorization.IAppealView;
import com.quabera.plato.view.widget.PlatoEditText;
import com.quabera.plato.view.widget.PlatoTitleBar;

import javax.inject.Inject;

/**
 * Description 申诉
 *
 */
public class AppealActivity extends BaseActivity implements IAppealView {

    @Inject
    AppealPresenter mPresenter;

    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;
    @BindView(R.id.et_email)
    PlatoEditText mEtEmail;
    @BindView(R.id.et_content)
    TextView mEtContent;

    /**
     * Order matters: the layout must be set before binding, or the required views are not found,
     * and injection must come before setView, or mPresenter is still null.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal);
        getActivityComponent().inject(this);
        mPresenter.setView(this);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    private void initViews() {
        mTitleBar.setLeftBtnClickListener((v) -> AppealActivity.this.onBackPressed());

        mEtContent.addTextChangedListener(new EditChangedListener());
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void showProgress(boolean isShow) {
        if (isShow) {
            // null cannot be a boolean, so this call picks the base class's reference-typed
            // showProgress overload rather than recursing into this method.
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
    public void finishAcivity() {
        finish();
    }

    /**
     * Rebuilds the title bar's right button after each edit. If the text recorded in
     * beforeTextChanged is longer than 50 characters, for example 51, a warning toast appears and
     * the button is left as it was. Otherwise non-blank content gets a submit button and blank
     * content removes it.
     */
    class EditChangedListener implements TextWatcher {
        private CharSequence temp;
        private final int charMaxNum = 50;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (temp.length() > charMaxNum) {
                Toast.makeText(getApplicationContext(), "你输入的字数已经超过了限制！",
                        Toast.LENGTH_LONG).show();
            } else {
                if (mEtContent.getText().toString().trim().length() > 0) {
                    // The button is cleared and re-added on every qualifying edit, so the listener
                    // below is attached again each time and reads both fields at click time, not
                    // at edit time.
                    mTitleBar.clearRightButton();
                    mTitleBar.addRightButton("提交");
                    mTitleBar.setRightBtnClickListener(v -> {
                        mPresenter.appeal(mEtEmail.getText().toString().trim(),
                                mEtContent.getText().toString().trim());
                    });
                } else {
                    mTitleBar.clearRightButton();
                }
            }
        }
    }
}

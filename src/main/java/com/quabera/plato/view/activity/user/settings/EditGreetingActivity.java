/*
 * Screen for editing the user's greeting: it shows the stored greeting in a text field and, when
 * the title bar's right button is pressed, passes the trimmed text to the injected presenter.
 * onCreate inflates the layout, injects dependencies, attaches itself to the presenter and binds
 * views before initView touches the title bar and field. The presenter calls back through
 * showProgress and finishActivity. onDestroy releases the presenter before the base class
 * teardown.
 */
package com.quabera.plato.view.activity.user.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.presenter.user.setting.EditGreetingPresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.user.setting.IEditGreetingView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import javax.inject.Inject;

public class EditGreetingActivity extends BaseActivity implements IEditGreetingView {
    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;

    @BindView(R.id.et_greeting)
    EditText mEtGreeting;

    @Inject
    EditGreetingPresenter mPresenter;
    @Inject
    IUserContext mUserContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greeting);
        getActivityComponent().inject(this);
        mPresenter.setView(this);
        // Binding has to follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        initView();
    }

    @Override protected void onDestroy() {
        mPresenter.destroy();
        super.onDestroy();
    }

    private void initView() {
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());
        mTitleBar.setRightBtnClickListener(v -> {
            mPresenter.handleUpdateHellowordSetting(mEtGreeting.getText().toString().trim());
        });
            //EdtiText设置已有的greeting string
            if (!TextUtils.isEmpty(mUserContext.getHelloWord())) {
                mEtGreeting.setText(mUserContext.getHelloWord());
                // Places the cursor after the last character; for example, a 5-character greeting
                // gets selection index 5.
                mEtGreeting.setSelection(mEtGreeting.getText().length());
            }
    }


    @Override public void showProgress(boolean show) {
        if (show) {
            showProgress(null);
        } else {
            dismissProgress();
        }
    }

    @Override public void finishActivity() {
        finish();
    }

    @Override public Context context() {
        return this;
    }
}

/*
 * Screen where the user types feedback and submits it through FeedbackPresenter from the title
 * bar's right button, while the left button goes back. The presenter calls back through the
 * IFeedbackView methods to toggle progress, show toasts and close the screen.
 */
package com.quabera.plato.view.activity.user.settings;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.presenter.user.setting.FeedbackPresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.user.setting.IFeedbackView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import javax.inject.Inject;

public class FeedbackActivity extends BaseActivity implements IFeedbackView {

    @BindView(R.id.et_feedback)
    EditText mEtFeedback;
    @Inject
    FeedbackPresenter mPresenter;
    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Injection must come before setView, because mPresenter stays null until inject fills it.
        getActivityComponent().inject(this);
        mPresenter.setView(this);
        // Binding needs the layout set above, and initView below relies on mEtFeedback and
        // mTitleBar being filled here.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Consume every editor action so the IME action key does nothing
        mEtFeedback.setOnEditorActionListener((textView, i, keyEvent) -> true);
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());
        // The text is trimmed, so whitespace-only input reaches the presenter as an empty string.
        mTitleBar.setRightBtnClickListener(v -> mPresenter.handleFeedback(mEtFeedback.getText().toString().trim()));
    }


    @Override
    public Context context() {
        return this;
    }

    @Override
    public void showProgress(boolean isShow) {
        // true shows a progress indicator, passing null to the base class, and false dismisses it.
        if (isShow) {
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
    public void finishActivity() {
        finish();
    }
}

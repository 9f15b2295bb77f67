/*
 * Screen for typing a remark about another user. The injected presenter does the work and calls
 * back through the view interface. onCreate injects the presenter, reads the target id and any
 * prefill from the intent, and wires the title bar's confirm button to handleEditComment. The
 * presenter then calls back showProgress, showToast, setResult and finishActivity. setResult must
 * run before finishActivity, because finish() hands the current result to the caller and a later
 * result is lost.
 */
package com.quabera.plato.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.user.EditRemarkPresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.user.IEditRemarktView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import javax.inject.Inject;

/**
 * Edits the remark (private display name) of the user "user_id", prefilled from "remark_name";
 * the updated user goes back with result code 4 under "user".
 */
public class EditRemarkActivity extends BaseActivity implements IEditRemarktView {

    /**
     * This is a custom code, not RESULT_OK (-1), so a caller must compare the result code with 4
     * to pick up the updated user.
     */
    private static final int RESULT_USER_UPDATED = 4;

    @Inject
    EditRemarkPresenter mPresenter;

    private PlatoTitleBar mTitleBar;
    private EditText mEtRemark;
    private String mUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so mPresenter is set before setView below and before the confirm
        // button can be tapped.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_edit_remark);

        // This is null if the caller left out the extra; it is passed to the presenter unchanged.
        mUserId = getIntent().getStringExtra("user_id");
        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mEtRemark = (EditText) findViewById(R.id.et_remark);

        mTitleBar.setTitle("修改备注");
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());
        mTitleBar.addRightButton("确定");
        // The field is read only when the button is tapped. Surrounding spaces are trimmed, so "
        // a " is sent as "a" and a blank entry as an empty string.
        mTitleBar.setRightBtnClickListener(v ->
                mPresenter.handleEditComment(mUserId, mEtRemark.getText().toString().trim()));

        String remarkName = getIntent().getStringExtra("remark_name");
        if (remarkName != null) {
            mEtRemark.setText(remarkName);
            // Puts the cursor after the prefilled text. This is skipped when no remark was passed,
            // which leaves the field empty.
            mEtRemark.setSelection(mEtRemark.getText().length());
        }

        mPresenter.setView(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before the base class's own onDestroy runs.
        mPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            // Passes null to the base class's other showProgress overload.
            showProgress(null);
        } else {
            dismissProgress();
        }
    }

    @Override
    public void showToast(String content) {
        super.showToast(content);
    }

    @Override
    public void setResult(UserModel user) {
        Intent intent = new Intent();
        intent.putExtra("user", user);
        setResult(RESULT_USER_UPDATED, intent);
    }

    @Override
    public void finishActivity() {
        finish();
    }
}

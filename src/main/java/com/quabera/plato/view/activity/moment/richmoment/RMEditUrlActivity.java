/*
 * Hosts a single text field for a node's link, with back and confirm buttons in the title bar.
 * Checking the link and building the result are left to EditUrlNodePresenter. The presenter gets
 * this view before create reads the launching intent, so it can call displayUrl to prefill the
 * field, and later answers through setResultAndClose or toast.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.quabera.plato.R;
import com.quabera.plato.presenter.moment.richmoment.EditUrlNodePresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.moment.richmoment.IEditUrlNodeView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import javax.inject.Inject;

/**
 * Enters or edits the web link of a rich moment node; the link is checked by the server and the
 * resulting card is returned under "rich_moment_url".
 */
public class RMEditUrlActivity extends BaseActivity implements IEditUrlNodeView {

    @Inject
    EditUrlNodePresenter mPresenter;

    private PlatoTitleBar mTitleBar;
    private EditText mEtUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_edit_url_node);

        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mEtUrl = (EditText) findViewById(R.id.et_url);
        mTitleBar.setTitle("互联网链接");
        mTitleBar.setLeftBtnClickListener(v -> close());
        mTitleBar.addRightButton("确定");
        // The text is trimmed first, so input with surrounding spaces reaches the presenter
        // without them.
        mTitleBar.setRightBtnClickListener(
                v -> mPresenter.handleConfirmClick(mEtUrl.getText().toString().trim()));

        mPresenter.setView(this);
        mPresenter.create(getIntent());
    }

    @Override
    protected void onDestroy() {
        // Presenter cleanup runs before the base class's onDestroy.
        mPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void showProgress() {
        showProgress(null);
    }

    @Override
    public void close() {
        // Goes through onBackPressed, so any back handling in the base class applies. The result
        // stays RESULT_CANCELED unless it was set earlier.
        onBackPressed();
    }

    @Override
    public void toast(String text) {
        showToast(text);
    }

    @Override
    public void setResultAndClose(Intent data) {
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void displayUrl(String url) {
        mEtUrl.setText(url);
        // Places the cursor after the last character, for example at 18 for an 18-character link.
        mEtUrl.setSelection(mEtUrl.getText().length());
    }
}

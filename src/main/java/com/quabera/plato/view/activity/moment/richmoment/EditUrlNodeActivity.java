/*
 * Screen for entering or editing a URL, with every decision left to an injected presenter.
 * onCreate injects the presenter, inflates the layout, binds the views and registers itself with
 * the presenter before parseExtra. The title bar's left button cancels, and the right one hands
 * the typed text to the presenter. The presenter answers through the view methods below, which
 * show or hide progress, fill the field, toast, or set a RESULT_OK result and close.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.presenter.richmoment.EditUrlNodePresenter;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.iview.richmoment.IEditUrlNodeView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import javax.inject.Inject;

public class EditUrlNodeActivity extends BaseActivity
    implements IEditUrlNodeView {

  @BindView(R.id.et_url) EditText mEtUrl;
  @BindView(R.id.view_title) PlatoTitleBar mViewTitle;

  @Inject EditUrlNodePresenter mEditUrlNodePresenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection comes first because the presenter field is used a few lines below.
    super.getCommonComponent().inject(this);

    setContentView(R.layout.activity_edit_url_node);
    ButterKnife.bind(this);
    mEditUrlNodePresenter.setView(this);
    initUi();
    // Runs after binding and setView, so any call back into this view finds mEtUrl and the
    // presenter link already set.
    mEditUrlNodePresenter.parseExtra(getIntent());
  }

  private void initUi() {
    mViewTitle.setLeftBtnClickListener(v -> mEditUrlNodePresenter.handleCancelClick());
    mViewTitle.setRightBtnClickListener(
        v -> mEditUrlNodePresenter.handleConfirmClick(mEtUrl.getText().toString()));
  }

  // region methods in base class
  @Override protected void onDestroy() {
    super.onDestroy();

    // Tells the presenter the screen is gone once the base class has finished its own teardown.
    mEditUrlNodePresenter.destroy();
  }
  // endregion

  // region IEditUrlNodeView interface
  @Override public Context context() {
    return mContext;
  }

  @Override public void showProgress() {
    super.showProgress(null);
  }

  @Override public void hideProgress() {
    super.dismissProgress();
  }

  @Override public void setResultAndClose(Intent data) {
    setResult(RESULT_OK, data);
    // The result is set before closing so that the caller receives the data.
    super.onBackPressed();
  }

  @Override public void displayUrl(String url) {
    mEtUrl.setText(url);
  }

  @Override public void toast(String msg) {
    super.showToast(msg);
  }

  @Override public void close() {
    super.onBackPressed();
  }
  // endregion
}

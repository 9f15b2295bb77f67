/*
 * Handles a screen for entering or editing one URL node. create reads an optional RMUrlModel from
 * the intent; if one is present it shows that URL and turns on edit mode. handleConfirmClick then
 * closes, warns or sends the URL to CheckUrlUseCase. A successful check is mapped back to an
 * RMUrlModel and handed to the view as the result intent. setView must come before create, because
 * create and every later step call mView. destroy drops the subscription of a check that is still
 * pending.
 */
package com.quabera.plato.presenter.moment.richmoment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.quabera.plato.domain.bo.moment.UrlInfo;
import com.quabera.plato.domain.interactor.moment.CheckUrlUseCase;
import com.quabera.plato.model.mapper.RMUrlModelMapper;
import com.quabera.plato.model.moment.richmoment.media.RMUrlModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.moment.richmoment.IEditUrlNodeView;

import javax.inject.Inject;

public class EditUrlNodePresenter {
	@Inject CheckUrlUseCase mCheckUrlUseCase;
	@Inject RMUrlModelMapper mRMUrlModelMapper;
	@Inject Activity mActivity;
	
	private RMUrlModel mRichMomentUrl;
	private boolean mIsEditMode = false;
	
	private IEditUrlNodeView mView;
	
	@Inject
	public EditUrlNodePresenter(){	    
	}
	
	public void setView(IEditUrlNodeView view) {
		mView = view;
	}
	
	public void handleConfirmClick(String url) {
		if (TextUtils.isEmpty(url)) {
			// An empty entry in edit mode returns RESULT_OK with a null data intent instead of
			// warning; only a new link insists on text.
			if (mIsEditMode) {
				mActivity.setResult(Activity.RESULT_OK, null);
				mActivity.onBackPressed();
			} else {
				mView.toast("请输入互联网链接地址");
			}
		} else {
			handleCheckUrl(url);
		}
	}
	
	public void destroy() {
		mCheckUrlUseCase.unSubscribe();
	}
	
	public void create(Intent intent) {
		mRichMomentUrl = intent.getParcelableExtra("rich_moment_url");
		if (mRichMomentUrl != null) {
			mView.displayUrl(mRichMomentUrl.getUrl());
			mIsEditMode = true;
		} else {
			mIsEditMode = false;
		}
	}

	private void handleCheckUrl(String url) {
		mView.showProgress();
		mCheckUrlUseCase.setInput(url);
		// The progress shown above is hidden in both onNext and onError, so the spinner is cleared
		// on either outcome.
		mCheckUrlUseCase.execute(new DefaultSubscriber<UrlInfo>(mView.context()){
			@Override
			public void onNext(UrlInfo data) {	
				mView.hideProgress();
				final Intent intent = new Intent();
				intent.putExtra("rich_moment_url",
						mRMUrlModelMapper.transform(data));
				mView.setResultAndClose(intent);
			}
			
			@Override
			protected void onError() {
				mView.hideProgress();
			}
		});
	}
}

/*
 * Submits user feedback text. handleFeedback rejects empty input with a toast; otherwise it shows
 * progress, passes the text to the use case and runs it, and closes the screen on both success and
 * failure. setView must be called before handleFeedback, and destroy releases the use case's
 * subscription.
 */
package com.quabera.plato.presenter.user.setting;

import android.text.TextUtils;

import com.quabera.plato.domain.interactor.setting.AddFeedbackUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.setting.IFeedbackView;

import javax.inject.Inject;

public class FeedbackPresenter {
	@Inject
	AddFeedbackUseCase mAddFeedbackUseCase;
	private IFeedbackView mView ;

	@Inject
	public FeedbackPresenter() {

	}

	public void setView(IFeedbackView view) {
		mView = view;
	}
	
	public void handleFeedback(final String content){
		// TextUtils.isEmpty treats both null and zero-length text as empty, but whitespace-only
		// text is still submitted.
		if (TextUtils.isEmpty(content)) {
			mView.showToast("请输入您的意见和建议");
		} else {
			mView.showProgress(true);
			mAddFeedbackUseCase.setInput(content);
			mAddFeedbackUseCase.execute(new DefaultSubscriber<Object>(mView.context()) {

				@Override
				public void onNext(Object data) {
					mView.showProgress(false);
					mView.showToast("提交成功，感谢您的宝贵意见");
					mView.finishActivity();
				}

				@Override
				protected void onError() {
					mView.showProgress(false);
					mView.finishActivity();
				}
			});
		}
	}
	public void destroy(){
		mAddFeedbackUseCase.unSubscribe();
	}
}

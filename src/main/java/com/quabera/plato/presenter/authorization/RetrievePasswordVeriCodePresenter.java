/*
 * Drives the password-retrieval code screen. Requesting a code runs RetrievePasswordUseCase with
 * the username and starts the view's countdown on success, and the voice option runs
 * VoiceValidationUseCase. The next step submits the entered code and navigates once it is
 * accepted. Fields arrive by field injection after the no-arg constructor, setView must come
 * before any handler, and destroy unsubscribes all three use cases.
 */
package com.quabera.plato.presenter.authorization;

import com.quabera.plato.domain.interactor.authorization.RetrievePasswordUseCase;
import com.quabera.plato.domain.interactor.authorization.RetrievePasswordVeriCodeUseCase;
import com.quabera.plato.domain.interactor.authorization.VoiceValidationUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.authorization.IRetrievePasswordVeriCodeView;

import javax.inject.Inject;

public class RetrievePasswordVeriCodePresenter {
	@Inject
	RetrievePasswordUseCase mRetrievePasswordUseCase;
	@Inject
	RetrievePasswordVeriCodeUseCase mRetrievePasswordVeriCodeUseCase;
	@Inject
	VoiceValidationUseCase mVoiceValidationUseCase;
	private IRetrievePasswordVeriCodeView mView;

	@Inject
    public RetrievePasswordVeriCodePresenter() {
    }
	

	public void setView(IRetrievePasswordVeriCodeView view) {
		mView = view;
	}
    
   /**
    * Unlike the registration flow, no local code check gates this request; progress is shown first
    * and hidden on both outcomes.
    */
   public void handleNextStepClick(String checkCode) {
	   mView.showProgress(true);
	   mRetrievePasswordVeriCodeUseCase.setInput(checkCode);
	   mRetrievePasswordVeriCodeUseCase.execute(new DefaultSubscriber(mView.context()) {
		@Override
		public void onNext(Object o) {
			mView.showProgress(false);
			mView.navigateToNext();
		}
		@Override
		public void onError() {
			mView.showProgress(false);
		}
	   });
   }
   
   public void handleGetVeriCodeClick(String username) {
	   mRetrievePasswordUseCase.setInput(username);
	   mRetrievePasswordUseCase.execute(new DefaultSubscriber(mView.context()) {
		@Override
		public void onNext(Object o) {
			mView.startDownCounterForVeriCode();
		}
		
		@Override
		public void onError() {
			mView.showProgress(false);
		}
	   });
   }
   
   
   /**
    * No callbacks are overridden here, so both the result and any error go only through
    * DefaultSubscriber's own handling.
    */
   public void handleVoiceValidationClick(String username) {
		mVoiceValidationUseCase.setInput(username);
		mVoiceValidationUseCase
				.execute(new DefaultSubscriber<>(mView.context()));
	}
   
   public void destroy() {
	   mRetrievePasswordVeriCodeUseCase.unSubscribe();
	   mRetrievePasswordUseCase.unSubscribe();
	   mVoiceValidationUseCase.unSubscribe();
   }

}

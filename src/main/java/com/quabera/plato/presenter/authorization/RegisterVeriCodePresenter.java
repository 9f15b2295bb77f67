/*
 * Drives the registration code screen: the view forwards clicks here, and each handler loads input
 * into a use case and runs it with a DefaultSubscriber built on the view's context. Fields are set
 * by field injection after the no-arg constructor. setView must be called before any handler
 * because every handler reads mView. destroy unsubscribes all three use cases.
 */
package com.quabera.plato.presenter.authorization;

import com.quabera.plato.domain.interactor.authorization.RegisterAccountUseCase;
import com.quabera.plato.domain.interactor.authorization.RegisterVeriCodeUseCase;
import com.quabera.plato.domain.interactor.authorization.VoiceValidationUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.iview.authorization.IRegisterVeriCodeView;

import javax.inject.Inject;

public class RegisterVeriCodePresenter {
	@Inject
	RegisterAccountUseCase mRegisterAccountUseCase;
	@Inject
	VoiceValidationUseCase mVoiceValidationUseCase;
	@Inject
	RegisterVeriCodeUseCase mRegisterVeriCodeUseCase;
	@Inject
	IReporter mReporter;
	private IRegisterVeriCodeView mView;

	@Inject
	public RegisterVeriCodePresenter() {
	}

	public void setView(IRegisterVeriCodeView view) {
		mView = view;
	}

	public void handleGetVeriCodeClick(String username, String password) {
		mRegisterAccountUseCase.setInput(username, password);
		// Only onNext is overridden, so the countdown starts on success and any failure is left to
		// DefaultSubscriber's own handling.
		mRegisterAccountUseCase.execute(new DefaultSubscriber(
				mView.context()) {
			@Override
			public void onNext(Object o) {
				mView.startDownCounterForVeriCode();
			}
		});

	}

	public void handleVoiceValidationClick(String username) {
		mVoiceValidationUseCase.setInput(username);
		mVoiceValidationUseCase
				.execute(new DefaultSubscriber<>(mView.context()));
	}

	public void handleNextStepClick(String veriCode) {
		// The view's own check gates the request; when it returns false, no progress is shown and
		// nothing is sent.
		if (mView.checkVeriCode()) {
			mView.showProgress(true);
			mRegisterVeriCodeUseCase.setInput(veriCode);
			mRegisterVeriCodeUseCase.execute(new DefaultSubscriber(mView
					.context()) {

				@Override
				public void onNext(Object o) {
					// Progress is hidden on both success and error, so the indicator shown above
					// does not stay on after either outcome.
					mReporter.report("event_reg_2");
					mView.showProgress(false);
					mView.navigateToNext();
				}

				@Override
				public void onError() {
					mView.showProgress(false);
				}
			});
		}
	}

	public void destroy() {
		mRegisterAccountUseCase.unSubscribe();
		mVoiceValidationUseCase.unSubscribe();
		mRegisterVeriCodeUseCase.unSubscribe();
	}
}

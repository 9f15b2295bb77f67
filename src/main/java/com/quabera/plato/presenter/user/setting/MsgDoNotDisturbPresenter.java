/*
 * Saves three do-not-disturb settings, each through its own use case: a mode switch, a start time
 * and an end time. Every handler shows progress, runs its use case and hides progress in both
 * outcomes, and it updates the view only on success. The mode handler also flips the switch back
 * on failure. setView must come first, and destroy unsubscribes all three use cases.
 */
package com.quabera.plato.presenter.user.setting;

import com.quabera.plato.domain.interactor.setting.EditDoNotDisturbEndUseCase;
import com.quabera.plato.domain.interactor.setting.EditDoNotDisturbModeUseCase;
import com.quabera.plato.domain.interactor.setting.EditDoNotDisturbStartUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.setting.IMsgDoNotDisturbView;

import javax.inject.Inject;

public class MsgDoNotDisturbPresenter {
	@Inject
	EditDoNotDisturbModeUseCase mEditDoNotDisturbModeUseCase ;
	@Inject
	EditDoNotDisturbStartUseCase mEditDoNotDisturbStartUseCase;
	@Inject
	EditDoNotDisturbEndUseCase mEditDoNotDisturbEndUseCase;;
	private IMsgDoNotDisturbView mView;

	@Inject
	public MsgDoNotDisturbPresenter() {

	}

	public void setView(IMsgDoNotDisturbView view) {
		mView = view;
	}
	
	public void handleUpdateDoNotDisturbMode(final boolean isOn){
		mView.showProgress(true);
		mEditDoNotDisturbModeUseCase.setInput(isOn);
		mEditDoNotDisturbModeUseCase.execute(new DefaultSubscriber<Object>(mView.context()) {
			@Override
			public void onNext(Object data) {
				mView.showProgress(false);
				// The time rows follow the saved mode, so they are shown or hidden only after the
				// use case reports success.
				mView.showMsgDoNotDisturbTime(isOn);
			}
			@Override
			protected void onError() {
				mView.showProgress(false);
				// isOn is the requested state, so !isOn is the state before the request; for
				// example, a failed request to turn on sets the switch back to off.
				mView.setMsgDoNotDisturbSwitch(!isOn);
			}
		});
	}
	public void handleUpdateDoNotDisturbStart(final String time){
		mView.showProgress(true);
		// The time string goes to the use case unchanged, in whatever format the view supplied.
		mEditDoNotDisturbStartUseCase.setInput(time);
		mEditDoNotDisturbStartUseCase.execute(new DefaultSubscriber<Object>(mView.context()) {
			@Override
			public void onNext(Object data) {
				mView.showProgress(false);
				// The displayed start time changes only after a successful save; on error the view
				// keeps the old value.
				mView.setStarTime(time);
			}
			@Override
			protected void onError() {
				mView.showProgress(false);
			}
		});
	}
	public void handleUpdateDoNotDisturbEnd(final String time){
		mView.showProgress(true);
		mEditDoNotDisturbEndUseCase.setInput(time);
		mEditDoNotDisturbEndUseCase.execute(new DefaultSubscriber<Object>(mView.context()) {
			@Override
			public void onNext(Object data) {
				mView.showProgress(false);
				// As with the start time, the end-time label is updated only on success.
				mView.setEndTime(time);
			}
			@Override
			protected void onError() {
				mView.showProgress(false);
			}
		});
	}

	public void destroy(){
		mEditDoNotDisturbModeUseCase.unSubscribe();
		mEditDoNotDisturbStartUseCase.unSubscribe();
		mEditDoNotDisturbEndUseCase.unSubscribe();
	}
}

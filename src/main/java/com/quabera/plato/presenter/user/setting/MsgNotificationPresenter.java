/*
 * Drives a message-notification settings screen where each handler takes a switch's new on/off
 * state, shows progress, stores the value on its matching use case with setInput and then runs
 * execute with a DefaultSubscriber. On the error path each handler sets the same switch back to
 * the opposite value, so the screen shows the setting as it was before the change. The six use
 * cases are field-injected after construction, and setView must be called before any handler
 * because every handler reads mView and its context. destroy unsubscribes all six use cases.
 */
package com.quabera.plato.presenter.user.setting;

import com.quabera.plato.domain.interactor.setting.EditEarphoneModeUseCase;
import com.quabera.plato.domain.interactor.setting.EditMessagePreviewUseCase;
import com.quabera.plato.domain.interactor.setting.EditNewUserUseCase;
import com.quabera.plato.domain.interactor.setting.EditNotificationSoundUseCase;
import com.quabera.plato.domain.interactor.setting.EditNotificationUseCase;
import com.quabera.plato.domain.interactor.setting.EditNotificationVibrateUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.setting.IMsgNotificationView;

import javax.inject.Inject;

public class MsgNotificationPresenter {
    /**
     * Set only by setView; until then it is null and any handler would throw a
     * NullPointerException on its first line.
     */
    private IMsgNotificationView mView;

    /**
     * Package-visible so the members injector in the same package can assign it; each use-case
     * field stays null until injection has run.
     */
    @Inject
    EditNotificationUseCase mEditNotificationUseCase;
    @Inject
    EditMessagePreviewUseCase mEditMessagePreviewUseCase;
    @Inject
    EditEarphoneModeUseCase mEditEarphoneModeUseCase;
    @Inject
    EditNotificationSoundUseCase mEditNotificationSoundUseCase;
    @Inject
    EditNotificationVibrateUseCase mEditNotificationVibrateUseCase;
    @Inject
    EditNewUserUseCase mEditNewUserUseCase;

    @Inject
    public MsgNotificationPresenter() {
    }

    public void setView(IMsgNotificationView view) {
        this.mView = view;
    }

    /**
     * The only handler whose success path does more than hide progress: it passes isOn to
     * showNotificationViews so the screen can react to notifications being turned on or off.
     */
    public void handleUpdateNotification(boolean isOn) {
        mView.showProgress(true);
        // Input is set before execute, and the same order is used in every handler below.
        mEditNotificationUseCase.setInput(isOn);
        mEditNotificationUseCase.execute(new DefaultSubscriber(mView.context()) {
            @Override
            public void onNext(Object data) {
                mView.showProgress(false);
                mView.showNotificationViews(isOn);
            }

            @Override
            protected void onError() {
                mView.showProgress(false);
                // Reverts the switch: if the user turned it on (isOn true) and the call fails, the
                // switch is set back to false.
                mView.setReceiveNotificationSwitch(!isOn);
            }
        });
    }

    /**
     * On success only the progress indicator changes, since the switch already shows the value the
     * user picked.
     */
    public void handleUpdateMessagePreview(boolean isOn) {
        mView.showProgress(true);
        mEditMessagePreviewUseCase.setInput(isOn);
        mEditMessagePreviewUseCase.execute(new DefaultSubscriber(mView.context()) {
            @Override
            public void onNext(Object data) {
                mView.showProgress(false);
            }

            @Override
            protected void onError() {
                mView.showProgress(false);
                // Failure flips the preview switch back with !isOn, the same revert rule as the
                // other handlers.
                mView.setShowDetailInNotificationSwitch(!isOn);
            }
        });
    }

    /**
     * Same pattern as handleUpdateMessagePreview, with the earphone-mode use case and switch.
     */
    public void handleUpdateEarphoneMode(boolean isOn) {
        mView.showProgress(true);
        mEditEarphoneModeUseCase.setInput(isOn);
        mEditEarphoneModeUseCase.execute(new DefaultSubscriber(mView.context()) {
            @Override
            public void onNext(Object data) {
                mView.showProgress(false);
            }

            @Override
            protected void onError() {
                mView.showProgress(false);
                mView.setEarphoneModeSwitch(!isOn);
            }
        });
    }

    /**
     * Same pattern, with the sound use case and switch.
     */
    public void handleUpdateNotificationSound(boolean isOn) {
        mView.showProgress(true);
        mEditNotificationSoundUseCase.setInput(isOn);
        mEditNotificationSoundUseCase.execute(new DefaultSubscriber(mView.context()) {
            @Override
            public void onNext(Object data) {
                mView.showProgress(false);
            }

            @Override
            protected void onError() {
                mView.showProgress(false);
                mView.setSoundSwitch(!isOn);
            }
        });
    }

    /**
     * Same pattern, with the vibrate use case and switch.
     */
    public void handleUpdateNotificationVibrate(boolean isOn) {
        mView.showProgress(true);
        mEditNotificationVibrateUseCase.setInput(isOn);
        mEditNotificationVibrateUseCase.execute(new DefaultSubscriber(mView.context()) {
            @Override
            public void onNext(Object data) {
                mView.showProgress(false);
            }

            @Override
            protected void onError() {
                mView.showProgress(false);
                mView.setVibrateSwitch(!isOn);
            }
        });
    }

    /**
     * Same pattern, with the new-user use case and switch.
     */
    public void handleUpdateNewUser(boolean isOn) {
        mView.showProgress(true);
        mEditNewUserUseCase.setInput(isOn);
        mEditNewUserUseCase.execute(new DefaultSubscriber(mView.context()) {
            @Override
            public void onNext(Object data) {
                mView.showProgress(false);
            }

            @Override
            protected void onError() {
                mView.showProgress(false);
                mView.setNewUserSwitch(!isOn);
            }
        });
    }

    /**
     * Unsubscribes every one of the six use cases; the screen should call this when it goes away.
     */
    public void destroy() {
        mEditNotificationUseCase.unSubscribe();
        mEditMessagePreviewUseCase.unSubscribe();
        mEditEarphoneModeUseCase.unSubscribe();
        mEditNotificationSoundUseCase.unSubscribe();
        mEditNotificationVibrateUseCase.unSubscribe();
        mEditNewUserUseCase.unSubscribe();
    }
}

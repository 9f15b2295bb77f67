/*
 * Sends an old and new password through the password edit use case and moves the view on to its
 * next screen once the use case emits a result. Failures are left to DefaultSubscriber's default
 * handling.
 */
package com.quabera.plato.presenter.user.setting;

import com.quabera.plato.domain.interactor.setting.EditPasswordUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.setting.IEditPasswordView;

import javax.inject.Inject;

public class EditPasswordPresenter {

    @Inject
    EditPasswordUseCase mEditPasswordUseCase;
    private IEditPasswordView mView;

    @Inject
    public EditPasswordPresenter() {

    }

    public void setView(IEditPasswordView v) {
        mView = v;
    }

    public void handleEditPassword(String oldPassword, String newPassword) {
        mEditPasswordUseCase.setInput(oldPassword, newPassword);
        // Only onNext is overridden, so navigation happens solely on a successful emission and no
        // screen state changes on error.
        mEditPasswordUseCase.execute(new DefaultSubscriber<Object>(mView.context()) {
            @Override
            public void onNext(Object data) {
                mView.navigateToNext();
            }
        });
    }

    public void destroy() {
        mEditPasswordUseCase.unSubscribe();
    }

}

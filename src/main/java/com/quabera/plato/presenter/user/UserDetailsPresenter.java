/*
 * Lets the view change the user's birthday. handleEditUserBirthday shows progress and passes the
 * string to the edit use case. On success it maps the returned user to a UserModel for the view,
 * and it hides progress on both success and error. setView must be called first because the
 * handler reads the view, and destroy unsubscribes the use case.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.user.EditUserBirthdayUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.IUserDetailsView;

import javax.inject.Inject;

public class UserDetailsPresenter {

    private IUserDetailsView mView;

    @Inject
    EditUserBirthdayUseCase mEditUserBirthdayUseCase;
    @Inject
    UserModelMapper mUserModelMapper;

    @Inject
    public UserDetailsPresenter() {
    }

    public void setView(IUserDetailsView view) {
        this.mView = view;
    }

    public void handleEditUserBirthday(String birthday) {
        mView.showProgress(true);
        // The birthday string goes to the use case unchanged; no format or null check happens
        // here.
        mEditUserBirthdayUseCase.setInput(birthday);
        mEditUserBirthdayUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User data) {
                mView.showProgress(false);
                UserModel user = mUserModelMapper.transform(data);
                mView.setResult(user);
            }

            @Override
            protected void onError() {
                mView.showProgress(false);
            }
        });
    }

    public void destroy() {
        mEditUserBirthdayUseCase.unSubscribe();
    }
}

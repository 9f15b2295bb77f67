/*
 * Loads the current user's avatar for display, and uploads a new avatar from a file path, showing
 * the result and passing it back as the screen result. setView must come first, because both
 * handlers call the view at once. destroy unsubscribes both use cases.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.user.EditAvatarUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.IEditUserAvatarView;

import javax.inject.Inject;

public class EditUserAvatarPresenter {
    @Inject
    GetCurrentUserUseCase mGetCurrentUserUseCase;
    @Inject
    EditAvatarUseCase mEditAvatarUseCase;
    @Inject
    UserModelMapper mUserModelMapper;

    private IEditUserAvatarView mView;

    @Inject
    public EditUserAvatarPresenter() {

    }
    public void setView(IEditUserAvatarView view) {
        mView = view;
    }

    public void handleGetCurrentUser() {
        mView.showProgress(true);
        // There is no setInput call here, because the current-user use case runs without input.
        mGetCurrentUserUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User data) {
                mView.showProgress(false);
                mView.showAvatar(mUserModelMapper.transform(data));
            }

            @Override
            protected void onError() {
                mView.showProgress(false);
            }
        });
    }

    public void handleEditAvatar(String path) {
        mView.showProgress(true);
        mEditAvatarUseCase.setInput(path);
        mEditAvatarUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User data) {
                // The user is mapped once and the same object is used for both the display and the
                // result.
                UserModel avatar = mUserModelMapper.transform(data);
                mView.showProgress(false);
                mView.showAvatar(avatar);
                mView.setResult(avatar);
            }

            @Override
            protected void onError() {
                mView.showProgress(false);
            }
        });
    }

    public void destroy() {
        mGetCurrentUserUseCase.unSubscribe();
        mEditAvatarUseCase.unSubscribe();
    }
}

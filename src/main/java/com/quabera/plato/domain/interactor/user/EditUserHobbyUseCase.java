/*
 * Edits the user's hobby. The caller stores the hobby string with setInput, and
 * buildUseCaseObservable forwards it to the injected UserInfoRepository.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserInfoRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditUserHobbyUseCase extends InjectedUseCase {
    @Inject
    UserInfoRepository userInfoRepository;

    private String hobby;

    @Inject
    public EditUserHobbyUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // hobby is read only when the observable is built, so the last value set before then is
        // the one sent. If setInput was never called, null is passed.
        return userInfoRepository.editUserHobby(hobby);
    }

    public void setInput(String hobby){
        this.hobby = hobby;
    }
}

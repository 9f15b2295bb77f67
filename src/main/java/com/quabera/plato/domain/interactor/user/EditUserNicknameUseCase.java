/*
 * Edits the user's nickname. setInput stores the string, and buildUseCaseObservable passes it to
 * the injected UserInfoRepository to produce the observable.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserInfoRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditUserNicknameUseCase extends InjectedUseCase {
    @Inject
    UserInfoRepository userInfoRepository;

    private String nickname;

    @Inject
    public EditUserNicknameUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // nickname is read when the observable is built, not when setInput runs. Calling setInput
        // after building has no effect on that observable, and an unset field sends null.
        return userInfoRepository.editUserNickname(nickname);
    }

    public void setInput(String nickname){
        this.nickname = nickname;
    }
}

/*
 * Edits a user tag. setInput stores the tag name, and buildUseCaseObservable passes it to the
 * injected UserInfoRepository to obtain the observable.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserInfoRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditUserTagUseCase extends InjectedUseCase {
    @Inject
    UserInfoRepository userInfoRepository;

    private String tagName;

    @Inject
    public EditUserTagUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // tagName is read when the observable is built, so setInput must come before building. An
        // unset name sends null to the repository.
        return userInfoRepository.editUserTag(tagName);
    }

    public void setInput(String tagName){
        this.tagName = tagName;
    }
}

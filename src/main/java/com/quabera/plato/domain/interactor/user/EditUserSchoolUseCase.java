/*
 * Edits the user's school. setInput stores the school string, and buildUseCaseObservable hands it
 * to the injected UserInfoRepository, returning that repository's observable.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserInfoRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditUserSchoolUseCase extends InjectedUseCase {
    @Inject
    UserInfoRepository userInfoRepository;

    private String school;

    @Inject
    public EditUserSchoolUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // school is read at build time, so the value set most recently before building is used. If
        // it was never set, null goes to the repository.
        return userInfoRepository.editUserSchool(school);
    }

    public void setInput(String school){
        this.school = school;
    }
}

/*
 * Wraps the info repository's editPhoto call as a use case. setInput wraps a path in a File, and
 * the overridden buildUseCaseObservable sends that File to the repository.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.bo.File;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserInfoRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditAvatarUseCase extends InjectedUseCase {

    @Inject
    UserInfoRepository userInfoRepository;

    private File file;

    @Inject
    public EditAvatarUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return userInfoRepository.editPhoto(file);
    }

    public void setInput(String filePath) {
        // Each call builds a new File holding only the path and replaces any earlier one.
        file = new File();
        file.setPath(filePath);
    }
}

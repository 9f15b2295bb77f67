/*
 * Records a target type and target id through setInput and, when the observable is built, asks the
 * injected UserRepository to add that target as a favorite.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class AddFavoriteUseCase extends InjectedUseCase {
    private String targetType;
    private String targetId;

    @Inject
    public AddFavoriteUseCase() {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Both values are read only at build time, so call setInput first; any value never set is
        // passed as null.
        return userRepository.addFavorite(targetType, targetId);
    }

    public void setInput(String targetType, String targetId) {
        this.targetType = targetType;
        this.targetId = targetId;
    }

    @Inject
    UserRepository userRepository;

}

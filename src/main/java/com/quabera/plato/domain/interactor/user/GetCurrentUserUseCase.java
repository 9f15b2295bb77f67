/*
 * Wraps the user repository's current-user lookup as a use case, passing along a force-refresh
 * flag stored through setInput.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetCurrentUserUseCase extends InjectedUseCase<User> {

    /**
     * Defaults to false, so without a setInput call the observable is built from
     * getCurrentUser(false).
     */
    private boolean forceRefresh;

    @Inject
    public GetCurrentUserUseCase() {

    }

    @Inject
    UserRepository userRepository;

    @Override
    protected Observable<User> buildUseCaseObservable() {
        return userRepository.getCurrentUser(forceRefresh);
    }

    public void setInput(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

}

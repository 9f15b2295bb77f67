/*
 * Declares a use case that takes a ChatRepository through field injection and has an injectable
 * no-argument constructor, but takes no input of its own.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.ChatRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetPeerUseCase extends InjectedUseCase {

    @Inject
    ChatRepository chatRepository;

    @Inject
    public GetPeerUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }
}

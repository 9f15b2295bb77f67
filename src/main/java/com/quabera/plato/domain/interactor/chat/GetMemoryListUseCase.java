/*
 * Loads a user's memory list. setInput stores the user id, and buildUseCaseObservable passes it to
 * ChatRepository.getMemoryList, or null if setInput was never called.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.ChatRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetMemoryListUseCase extends InjectedUseCase {
    /**
     * Package-private so the members injector in this package can assign it.
     */
    @Inject
    ChatRepository chatRepository;
    private String userid;

    @Inject
    public GetMemoryListUseCase() {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        return chatRepository.getMemoryList(userid);
    }

    public void setInput(String userid) {
        this.userid = userid;
    }
}

/*
 * Lists cards for a friend. setInput stores the friend id, and buildUseCaseObservable passes it to
 * ChatRepository.getCardList, or null if setInput was never called.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.ChatRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetCardListUseCase extends InjectedUseCase {
    /**
     * Package-private so the members injector in this package can write it.
     */
    @Inject
    ChatRepository chatRepository;
    private String friendid;

    @Inject
    public GetCardListUseCase() {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        return chatRepository.getCardList(friendid);
    }

    public void setInput(String friendid) {
        this.friendid = friendid;
    }
}

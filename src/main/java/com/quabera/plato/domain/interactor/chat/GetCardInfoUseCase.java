/*
 * Fetches one card's information. setInput stores the card id, and buildUseCaseObservable passes
 * it to ChatRepository.getCardInfo, or null if setInput was never called.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.ChatRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetCardInfoUseCase extends InjectedUseCase {

    private String cardid;
    /**
     * Left package-private so the members injector in this package can assign it directly.
     */
    @Inject
    ChatRepository chatRepository;

    @Inject
    public GetCardInfoUseCase() {
    }

    public void setInput(String cardid) {
        this.cardid = cardid;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return chatRepository.getCardInfo(cardid);
    }
}

/*
 * Sends a card id and an answer to the chat repository's editCardInfo. Both values come from
 * setInput and are read only when the observable is built, so the last setInput call before
 * building decides what is sent.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.ChatRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 卡牌编辑
 */
public class EditCardInfoUseCase extends InjectedUseCase {

    @Inject
    ChatRepository chatRepository;

    @Inject
    public EditCardInfoUseCase() {
    }

    private String cardid;
    private String answer;

    @Override
    protected Observable buildUseCaseObservable() {
        return chatRepository.editCardInfo(cardid, answer);
    }

    public void setInput(String cardid, String answer) {
        this.cardid = cardid;
        this.answer = answer;
    }

}

/*
 * Wraps the chat repository's addHeartCard call for one friend id. The id is read when the
 * observable is built, so setInput has to be called first or a null id is passed.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.ChatRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 添加真心卡
 */
public class AddSincereCardUseCase extends InjectedUseCase {

    @Inject
    ChatRepository chatRepository;

    @Inject
    public AddSincereCardUseCase() {
    }

    private String friendid;

    @Override
    protected Observable buildUseCaseObservable() {
        return chatRepository.addHeartCard(friendid);
    }

    public void setInput(String friendid) {
        this.friendid = friendid;
    }
}

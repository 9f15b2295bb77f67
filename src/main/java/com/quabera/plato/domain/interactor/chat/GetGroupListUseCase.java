/*
 * Loads a user's group chat list. setInput stores the user id and a type string, and
 * buildUseCaseObservable passes both, in that order, to ChatRepository.getGroupChatList.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.ChatRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetGroupListUseCase extends InjectedUseCase {

    @Inject
    ChatRepository chatRepository;
    private String userId;
    private String type;

    @Inject
    public GetGroupListUseCase() {

    }

    public void setInput(String userId, String type) {
        this.userId = userId;
        this.type = type;
    }

    /**
     * Values are read at build time; any value never set is passed as null.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return chatRepository.getGroupChatList(userId, type);
    }
}

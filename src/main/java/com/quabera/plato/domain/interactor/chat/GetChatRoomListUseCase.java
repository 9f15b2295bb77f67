/*
 * Loads the chat room list. setInput stores the index string, and buildUseCaseObservable passes it
 * unchanged to ChatRepository.getChatRoomList, or null if setInput was never called.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.ChatRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetChatRoomListUseCase extends InjectedUseCase {

    /**
     * Package-private so the members injector in this package can assign it.
     */
    @Inject
    ChatRepository chatRepository;
    private String index;

    @Inject
    public GetChatRoomListUseCase() {

    }

    public void setInput(String index) {
        this.index = index;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return chatRepository.getChatRoomList(index);
    }
}

/*
 * Wraps the chat repository's addFavorite call for one room id. The repository comes by field
 * injection, and the id must be set through setInput before the observable is built.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.ChatRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 添加收藏
 */
public class AddFavoriteUseCase extends InjectedUseCase {

    @Inject
    ChatRepository chatRepository;

    @Inject
    public AddFavoriteUseCase() {
    }

    private String roomId;

    public void setInput(String roomId) {
        this.roomId = roomId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return chatRepository.addFavorite(roomId);
    }
}

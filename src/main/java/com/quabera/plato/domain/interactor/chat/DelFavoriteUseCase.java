/*
 * Calls delFavorite on the injected chat repository with the room id last stored by setInput. The
 * id is read when the observable is built, not when setInput runs.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.ChatRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 取消收藏
 */
public class DelFavoriteUseCase extends InjectedUseCase {

    @Inject
    ChatRepository chatRepository;

    @Inject
    public DelFavoriteUseCase() {
    }

    private String roomId;

    public void setInput(String roomId) {
        this.roomId = roomId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return chatRepository.delFavorite(roomId);
    }
}

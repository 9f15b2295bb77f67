/*
 * Asks the chat repository for a user's chat info, using the user id stored by setInput. The
 * repository is field-injected, and without a prior setInput call the id is null when the
 * observable is built.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.ChatRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取用户聊天信息，可否发送照片
 */
public class CanSendPhotoUseCase extends InjectedUseCase {

    @Inject
    ChatRepository chatRepository;

    @Inject
    public CanSendPhotoUseCase() {
    }

    private String userid;

    @Override
    protected Observable buildUseCaseObservable() {
        return chatRepository.getUserChatInfo(userid);
    }

    public void setInput(String userid) {
        this.userid = userid;
    }

}

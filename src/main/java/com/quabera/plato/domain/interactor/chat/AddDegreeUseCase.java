/*
 * Builds the chat repository's addDegree call from four strings stored by setInput. The repository
 * is filled in by field injection, not by the constructor, and setInput must run before the
 * observable is built or nulls are passed on.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.ChatRepository;

import javax.inject.Inject;

import rx.Observable;

public class AddDegreeUseCase extends InjectedUseCase {

    @Inject
    ChatRepository chatRepository;

    @Inject
    public AddDegreeUseCase() {
    }

    private String friendId;
    private String userWord;
    private String type;
    private String friendWord;

    /**
     * The parameter order follows the repository call's argument order, not the order of the
     * assignments below.
     */
    public void setInput(String friendId, String type, String userWord, String friendWord) {
        this.friendId = friendId;
        this.userWord = userWord;
        this.type = type;
        this.friendWord = friendWord;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return chatRepository.addDegree(friendId, type, userWord, friendWord);
    }
}

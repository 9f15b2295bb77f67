/*
 * Edits a group's details. setInput stores the group id, name, description and maximum-user value,
 * and buildUseCaseObservable passes them to ChatRepository.editGroupInfo in that order.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.ChatRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditGroupInfoUseCase extends InjectedUseCase {
    @Inject
    ChatRepository chatRepository;
    private String groupId;
    private String desc;
    private String groupName;
    private String maxusers;
    @Inject
    public EditGroupInfoUseCase() {

    }
    public void setInput(String groupId, String groupName, String desc,String maxusers){
        this.groupId = groupId;
        this.desc = desc;
        this.groupName = groupName;
        this.maxusers = maxusers;
    }
    @Override
    protected Observable buildUseCaseObservable() {
        // The fields are read when the observable is built, so the latest setInput wins, and any
        // value never set is passed as null.
        return chatRepository.editGroupInfo(groupId,groupName, desc,maxusers);
    }

}

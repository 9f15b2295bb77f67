/*
 * Builds EditGroupInfoUseCase objects for Dagger. get() constructs a new instance, runs the stored
 * members injector on it, and returns it with its repository and schedulers in place.
 */
package com.quabera.plato.domain.interactor.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditGroupInfoUseCase_Factory implements Factory<EditGroupInfoUseCase> {
    private final MembersInjector<EditGroupInfoUseCase> editGroupInfoUseCaseMembersInjector;

    public EditGroupInfoUseCase_Factory(MembersInjector<EditGroupInfoUseCase> editGroupInfoUseCaseMembersInjector) {
        // Checked only with JVM assertions enabled; a null injector otherwise fails on the first
        // get().
        assert editGroupInfoUseCaseMembersInjector != null;
        this.editGroupInfoUseCaseMembersInjector = editGroupInfoUseCaseMembersInjector;
    }

    @Override
    public EditGroupInfoUseCase get() {
        // A fresh object per call means setInput state is never shared between instances obtained
        // here.
        return MembersInjectors.injectMembers(editGroupInfoUseCaseMembersInjector, new EditGroupInfoUseCase());
    }

    public static Factory<EditGroupInfoUseCase> create(MembersInjector<EditGroupInfoUseCase> editGroupInfoUseCaseMembersInjector) {
        return new EditGroupInfoUseCase_Factory(editGroupInfoUseCaseMembersInjector);
    }
}

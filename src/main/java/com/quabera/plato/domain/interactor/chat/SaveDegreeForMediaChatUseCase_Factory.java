/*
 * Builds SaveDegreeForMediaChatUseCase objects for Dagger. Each get() call creates a new instance
 * with the no-argument constructor, then passes it through the stored members injector, which
 * fills the injected fields before the instance is returned.
 */
package com.quabera.plato.domain.interactor.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SaveDegreeForMediaChatUseCase_Factory implements
    Factory<SaveDegreeForMediaChatUseCase> {
  private final MembersInjector<SaveDegreeForMediaChatUseCase> saveDegreeForMediaChatUseCaseMembersInjector;

  public SaveDegreeForMediaChatUseCase_Factory(
      MembersInjector<SaveDegreeForMediaChatUseCase> saveDegreeForMediaChatUseCaseMembersInjector) {
    // Assertions only run when the JVM enables them, so with them off a null injector is not
    // caught here.
    assert saveDegreeForMediaChatUseCaseMembersInjector != null;
    this.saveDegreeForMediaChatUseCaseMembersInjector =
        saveDegreeForMediaChatUseCaseMembersInjector;
  }

  @Override
  public SaveDegreeForMediaChatUseCase get() {
    // Nothing is cached, so every call returns a separate, freshly injected object.
    return MembersInjectors.injectMembers(
        saveDegreeForMediaChatUseCaseMembersInjector, new SaveDegreeForMediaChatUseCase());
  }

  public static Factory<SaveDegreeForMediaChatUseCase> create(
      MembersInjector<SaveDegreeForMediaChatUseCase> saveDegreeForMediaChatUseCaseMembersInjector) {
    return new SaveDegreeForMediaChatUseCase_Factory(saveDegreeForMediaChatUseCaseMembersInjector);
  }
}

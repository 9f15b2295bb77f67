/*
 * Supplies CheckClipboardUseCase instances to Dagger: every get() call makes a new use case and
 * runs the members injector on it, so the repository and schedulers are in place before it is
 * handed out.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CheckClipboardUseCase_Factory implements Factory<CheckClipboardUseCase> {
  private final MembersInjector<CheckClipboardUseCase> checkClipboardUseCaseMembersInjector;

  public CheckClipboardUseCase_Factory(
      MembersInjector<CheckClipboardUseCase> checkClipboardUseCaseMembersInjector) {
    // With assertions disabled this check does nothing, and a null injector fails only when get()
    // is first called.
    assert checkClipboardUseCaseMembersInjector != null;
    this.checkClipboardUseCaseMembersInjector = checkClipboardUseCaseMembersInjector;
  }

  @Override
  public CheckClipboardUseCase get() {
    // Fresh instances keep one caller's stored message from mixing with another's.
    return MembersInjectors.injectMembers(
        checkClipboardUseCaseMembersInjector, new CheckClipboardUseCase());
  }

  public static Factory<CheckClipboardUseCase> create(
      MembersInjector<CheckClipboardUseCase> checkClipboardUseCaseMembersInjector) {
    return new CheckClipboardUseCase_Factory(checkClipboardUseCaseMembersInjector);
  }
}

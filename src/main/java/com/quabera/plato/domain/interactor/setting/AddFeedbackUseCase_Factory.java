/*
 * Supplies AddFeedbackUseCase objects: get constructs one with the empty constructor and runs the
 * stored members injector on it, so its repository and scheduler fields are set before it is
 * returned.
 */
package com.quabera.plato.domain.interactor.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * The factory for creating {@link AddFeedbackUseCase} instances.
 */
public final class AddFeedbackUseCase_Factory implements Factory<AddFeedbackUseCase> {
  private final MembersInjector<AddFeedbackUseCase> addFeedbackUseCaseMembersInjector;

  public AddFeedbackUseCase_Factory(
      MembersInjector<AddFeedbackUseCase> addFeedbackUseCaseMembersInjector) {
    // Enforced only when assertions are enabled.
    assert addFeedbackUseCaseMembersInjector != null;
    this.addFeedbackUseCaseMembersInjector = addFeedbackUseCaseMembersInjector;
  }

  @Override
  public AddFeedbackUseCase get() {
    // A new instance on every call keeps each caller's feedback content separate.
    return MembersInjectors.injectMembers(
        addFeedbackUseCaseMembersInjector, new AddFeedbackUseCase());
  }

  public static Factory<AddFeedbackUseCase> create(
      MembersInjector<AddFeedbackUseCase> addFeedbackUseCaseMembersInjector) {
    return new AddFeedbackUseCase_Factory(addFeedbackUseCaseMembersInjector);
  }
}

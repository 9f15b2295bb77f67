/*
 * Supplies WelcomeUseCase objects to Dagger. Each get call builds one with the no-argument
 * constructor and runs the stored members injector on it before returning it.
 */
package com.quabera.plato.domain.interactor.authorization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("all")
public final class WelcomeUseCase_Factory implements Factory<WelcomeUseCase> {
  private final MembersInjector<WelcomeUseCase> welcomeUseCaseMembersInjector;

  public WelcomeUseCase_Factory(MembersInjector<WelcomeUseCase> welcomeUseCaseMembersInjector) {  
    assert welcomeUseCaseMembersInjector != null;
    this.welcomeUseCaseMembersInjector = welcomeUseCaseMembersInjector;
  }

  @Override
  public WelcomeUseCase get() {  
    // Makes a new instance per call, so coordinates set on one welcome use case do not leak into
    // another.
    return MembersInjectors.injectMembers(welcomeUseCaseMembersInjector, new WelcomeUseCase());
  }

  public static Factory<WelcomeUseCase> create(MembersInjector<WelcomeUseCase> welcomeUseCaseMembersInjector) {  
    return new WelcomeUseCase_Factory(welcomeUseCaseMembersInjector);
  }
}

/*
 * Supplies SignInUseCase objects to Dagger. Each get call builds a new object with the no-argument
 * constructor and runs the stored members injector on it before returning it.
 */
package com.quabera.plato.domain.interactor.authorization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("all")
public final class SignInUseCase_Factory implements Factory<SignInUseCase> {
  private final MembersInjector<SignInUseCase> signInUseCaseMembersInjector;

  public SignInUseCase_Factory(MembersInjector<SignInUseCase> signInUseCaseMembersInjector) {  
    assert signInUseCaseMembersInjector != null;
    this.signInUseCaseMembersInjector = signInUseCaseMembersInjector;
  }

  @Override
  public SignInUseCase get() {  
    // Makes a new use case on every call, and the injector fills its repository and scheduler
    // fields before the caller receives it.
    return MembersInjectors.injectMembers(signInUseCaseMembersInjector, new SignInUseCase());
  }

  public static Factory<SignInUseCase> create(MembersInjector<SignInUseCase> signInUseCaseMembersInjector) {  
    return new SignInUseCase_Factory(signInUseCaseMembersInjector);
  }
}

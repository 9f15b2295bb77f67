/*
 * Creates ForwardMomentUseCase objects for Dagger. Each get call builds a new instance with the
 * no-argument constructor. It then hands the instance to the stored members injector, which fills
 * the repository and scheduler fields before the instance is returned.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ForwardMomentUseCase_Factory implements Factory<ForwardMomentUseCase> {
  private final MembersInjector<ForwardMomentUseCase> forwardMomentUseCaseMembersInjector;

  public ForwardMomentUseCase_Factory(
      MembersInjector<ForwardMomentUseCase> forwardMomentUseCaseMembersInjector) {
    // This assert runs only when the JVM has assertions enabled; otherwise a null injector is
    // stored and fails on the first get.
    assert forwardMomentUseCaseMembersInjector != null;
    this.forwardMomentUseCaseMembersInjector = forwardMomentUseCaseMembersInjector;
  }

  @Override
  public ForwardMomentUseCase get() {
    // Each call returns a new instance, so a moment id set through setInput on one instance is
    // never seen by another.
    return MembersInjectors.injectMembers(
        forwardMomentUseCaseMembersInjector, new ForwardMomentUseCase());
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory under its Factory
   * interface.
   */
  public static Factory<ForwardMomentUseCase> create(
      MembersInjector<ForwardMomentUseCase> forwardMomentUseCaseMembersInjector) {
    return new ForwardMomentUseCase_Factory(forwardMomentUseCaseMembersInjector);
  }
}

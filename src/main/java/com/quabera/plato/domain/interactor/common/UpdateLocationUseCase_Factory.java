/*
 * Creates UpdateLocationUseCase objects for Dagger. get() constructs an instance with the
 * no-argument constructor and lets the stored members injector fill its injected fields before
 * handing it back.
 */
package com.quabera.plato.domain.interactor.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdateLocationUseCase_Factory implements Factory<UpdateLocationUseCase> {
  private final MembersInjector<UpdateLocationUseCase> updateLocationUseCaseMembersInjector;

  public UpdateLocationUseCase_Factory(
      MembersInjector<UpdateLocationUseCase> updateLocationUseCaseMembersInjector) {
    // This check runs only when the JVM has assertions enabled.
    assert updateLocationUseCaseMembersInjector != null;
    this.updateLocationUseCaseMembersInjector = updateLocationUseCaseMembersInjector;
  }

  @Override
  public UpdateLocationUseCase get() {
    // Each call gives a new object, so coordinates set on one instance do not carry over to the
    // next.
    return MembersInjectors.injectMembers(
        updateLocationUseCaseMembersInjector, new UpdateLocationUseCase());
  }

  public static Factory<UpdateLocationUseCase> create(
      MembersInjector<UpdateLocationUseCase> updateLocationUseCaseMembersInjector) {
    return new UpdateLocationUseCase_Factory(updateLocationUseCaseMembersInjector);
  }
}

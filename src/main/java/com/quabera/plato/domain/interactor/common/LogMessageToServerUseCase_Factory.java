/*
 * Supplies Dagger with LogMessageToServerUseCase objects. get() creates a new instance with the
 * no-argument constructor and has the stored members injector fill its injected fields before
 * returning it.
 */
package com.quabera.plato.domain.interactor.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LogMessageToServerUseCase_Factory implements
    Factory<LogMessageToServerUseCase> {
  private final MembersInjector<LogMessageToServerUseCase> logMessageToServerUseCaseMembersInjector;

  public LogMessageToServerUseCase_Factory(
      MembersInjector<LogMessageToServerUseCase> logMessageToServerUseCaseMembersInjector) {
    // This check only runs with JVM assertions enabled.
    assert logMessageToServerUseCaseMembersInjector != null;
    this.logMessageToServerUseCaseMembersInjector = logMessageToServerUseCaseMembersInjector;
  }

  @Override
  public LogMessageToServerUseCase get() {
    // Each call yields a new object, so a message given to one instance through setInput is not
    // seen by another.
    return MembersInjectors.injectMembers(
        logMessageToServerUseCaseMembersInjector, new LogMessageToServerUseCase());
  }

  public static Factory<LogMessageToServerUseCase> create(
      MembersInjector<LogMessageToServerUseCase> logMessageToServerUseCaseMembersInjector) {
    return new LogMessageToServerUseCase_Factory(logMessageToServerUseCaseMembersInjector);
  }
}

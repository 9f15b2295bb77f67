/*
 * Supplies the post-execution Scheduler to the Dagger graph by asking ApplicationModule for it on
 * every get() call and rejecting a null result.
 */
package com.quabera.plato.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

@SuppressWarnings("unchecked")
public final class ApplicationModule_ProvidePostExecutionSchedulerFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePostExecutionSchedulerFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // A null from the module raises NullPointerException with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.providePostExecutionScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that returns the instance typed as the Factory
   * interface.
   */
  public static Factory<Scheduler> create(ApplicationModule module) {
    return new ApplicationModule_ProvidePostExecutionSchedulerFactory(module);
  }
}

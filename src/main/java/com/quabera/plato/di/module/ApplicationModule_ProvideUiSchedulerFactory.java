/*
 * Supplies the Scheduler bound by ApplicationModule.provideUiScheduler and rejects a null with
 * NullPointerException. The proxy method calls the module directly.
 */
package com.quabera.plato.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class ApplicationModule_ProvideUiSchedulerFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideUiSchedulerFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // No dependencies are needed because the module returns the main-thread scheduler straight
    // from AndroidSchedulers.
    return Preconditions.checkNotNull(
        module.provideUiScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(ApplicationModule module) {
    return new ApplicationModule_ProvideUiSchedulerFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideUiScheduler()}. */
  public static Scheduler proxyProvideUiScheduler(ApplicationModule instance) {
    return instance.provideUiScheduler();
  }
}

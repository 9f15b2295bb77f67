/*
 * Supplies the Scheduler bound by ApplicationModule.provideWorkerScheduler and rejects a null
 * result with NullPointerException. The proxy method calls the module without that check.
 */
package com.quabera.plato.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class ApplicationModule_ProvideWorkerSchedulerFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWorkerSchedulerFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // The module returns Schedulers.io(), so no dependencies need injecting and every call yields
    // that scheduler.
    return Preconditions.checkNotNull(
        module.provideWorkerScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(ApplicationModule module) {
    return new ApplicationModule_ProvideWorkerSchedulerFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideWorkerScheduler()}. */
  public static Scheduler proxyProvideWorkerScheduler(ApplicationModule instance) {
    return instance.provideWorkerScheduler();
  }
}

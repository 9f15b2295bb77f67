/*
 * Supplies the IReporter binding through ApplicationModule.provideRecorder, giving it the Context
 * from the context provider and throwing NullPointerException with a fixed message if the module
 * returns null. The proxy method makes the same call with a Context the caller supplies and no
 * null check.
 */
package com.quabera.plato.di.module;

import android.content.Context;

import com.quabera.plato.util.reporter.IReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRecorderFactory implements Factory<IReporter> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideRecorderFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IReporter get() {
    // The module is called afresh on every get(); this factory holds no instance of its own.
    return Preconditions.checkNotNull(
        module.provideRecorder(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IReporter> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideRecorderFactory(module, contextProvider);
  }

  /** Proxies {@link ApplicationModule#provideRecorder(Context)}. */
  public static IReporter proxyProvideRecorder(ApplicationModule instance, Context context) {
    return instance.provideRecorder(context);
  }
}

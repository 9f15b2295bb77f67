/*
 * Supplies an AudioManager by asking ActivityModule for one on every get() call, passing it the
 * Context that the context provider returns at that moment. The static create method builds the
 * factory, and the proxy method calls the module directly, without the null check.
 */
package com.quabera.plato.di.module;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_AudioManagerFactory implements Factory<AudioManager> {
  private final ActivityModule module;
  private final Provider<Context> contextProvider;

  public ActivityModule_AudioManagerFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    // Checked only when assertions are enabled; otherwise a null module is stored and fails later,
    // in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return Preconditions.checkNotNull(
        module.audioManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AudioManager> create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_AudioManagerFactory(module, contextProvider);
  }

  /** Proxies {@link ActivityModule#audioManager(Context)}. */
  public static AudioManager proxyAudioManager(ActivityModule instance, Context context) {
    return instance.audioManager(context);
  }
}

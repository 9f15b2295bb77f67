/*
 * Supplies a MeetSocketClient through MeetActivityModule.provideMeetSocketClient and rejects a
 * null result. The proxy method calls the module with no null check.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.net.MeetSocketClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetActivityModule_ProvideMeetSocketClientFactory
    implements Factory<MeetSocketClient> {
  private final MeetActivityModule module;

  public MeetActivityModule_ProvideMeetSocketClientFactory(MeetActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MeetSocketClient get() {
    // Each call asks the module, which creates a new client from the stored URL. A malformed URL
    // surfaces here as a RuntimeException wrapping the URISyntaxException.
    return Preconditions.checkNotNull(
        module.provideMeetSocketClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeetSocketClient> create(MeetActivityModule module) {
    return new MeetActivityModule_ProvideMeetSocketClientFactory(module);
  }

  /** Proxies {@link MeetActivityModule#provideMeetSocketClient()}. */
  public static MeetSocketClient proxyProvideMeetSocketClient(MeetActivityModule instance) {
    return instance.provideMeetSocketClient();
  }
}

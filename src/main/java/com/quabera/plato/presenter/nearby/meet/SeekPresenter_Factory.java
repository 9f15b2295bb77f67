/*
 * Builds SeekPresenter instances for Dagger; each get call takes a MeetSocketClient from the held
 * provider and returns a new presenter.
 */
package com.quabera.plato.presenter.nearby.meet;

import com.quabera.plato.net.MeetSocketClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeekPresenter_Factory implements Factory<SeekPresenter> {
  private final Provider<MeetSocketClient> socketClientProvider;

  public SeekPresenter_Factory(Provider<MeetSocketClient> socketClientProvider) {
    // The assert checks only when assertions are enabled, so otherwise a null provider is stored
    // and fails later in get.
    assert socketClientProvider != null;
    this.socketClientProvider = socketClientProvider;
  }

  @Override
  public SeekPresenter get() {
    return new SeekPresenter(socketClientProvider.get());
  }

  public static Factory<SeekPresenter> create(Provider<MeetSocketClient> socketClientProvider) {
    return new SeekPresenter_Factory(socketClientProvider);
  }
}

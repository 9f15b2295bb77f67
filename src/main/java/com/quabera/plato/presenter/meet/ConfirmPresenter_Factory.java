/*
 * Dagger Factory that builds a new ConfirmPresenter on each get(), passing whatever
 * MeetSocketClient the provider returns at that call; create is a static shortcut for the
 * constructor.
 */
package com.quabera.plato.presenter.meet;

import com.quabera.plato.net.MeetSocketClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPresenter_Factory implements Factory<ConfirmPresenter> {
  private final Provider<MeetSocketClient> socketClientProvider;

  public ConfirmPresenter_Factory(Provider<MeetSocketClient> socketClientProvider) {
    assert socketClientProvider != null;
    this.socketClientProvider = socketClientProvider;
  }

  @Override
  public ConfirmPresenter get() {
    return new ConfirmPresenter(socketClientProvider.get());
  }

  public static Factory<ConfirmPresenter> create(Provider<MeetSocketClient> socketClientProvider) {
    return new ConfirmPresenter_Factory(socketClientProvider);
  }
}

/*
 * Supplies ConfirmPresenter instances for Dagger injection, resolving the MeetSocketClient from
 * its provider on every get call rather than once at construction.
 */
package com.quabera.plato.presenter.nearby.meet;

import com.quabera.plato.net.MeetSocketClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPresenter_Factory implements Factory<ConfirmPresenter> {
  private final Provider<MeetSocketClient> socketClientProvider;

  public ConfirmPresenter_Factory(Provider<MeetSocketClient> socketClientProvider) {  
    // This check runs only when Java assertions are enabled.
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

/*
 * Dagger factory that builds a new HttpMethod on each get call, using the Context its provider
 * returns at that moment.
 */
package com.quabera.plato.data.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpMethod_Factory implements Factory<HttpMethod> {
  private final Provider<Context> contextProvider;

  public HttpMethod_Factory(Provider<Context> contextProvider) {
    // This check only runs when Java assertions are enabled; otherwise a null provider fails
    // later, in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpMethod get() {
    return new HttpMethod(contextProvider.get());
  }

  public static Factory<HttpMethod> create(Provider<Context> contextProvider) {
    return new HttpMethod_Factory(contextProvider);
  }
}

/*
 * Fills the context field of an existing SocialDataStore from a Context provider, calling the
 * provider each time a store is injected instead of keeping a Context here.
 */
package com.quabera.plato.data.repository.datasource;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialDataStore_MembersInjector implements MembersInjector<SocialDataStore> {
  private final Provider<Context> contextProvider;

  public SocialDataStore_MembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SocialDataStore> create(Provider<Context> contextProvider) {
    return new SocialDataStore_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(SocialDataStore instance) {
    // A null target is rejected before the provider is called, so no Context is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  /**
   * Unlike injectMembers, this static path has no null check, so a null instance only fails at the
   * field assignment.
   */
  public static void injectContext(
      SocialDataStore instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

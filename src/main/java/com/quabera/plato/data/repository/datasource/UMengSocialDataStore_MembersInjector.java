/*
 * Writes an injected Context into UMengSocialDataStore, either through injectMembers on a non-null
 * instance or through the static injectContext helper.
 */
package com.quabera.plato.data.repository.datasource;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UMengSocialDataStore_MembersInjector
    implements MembersInjector<UMengSocialDataStore> {
  private final Provider<Context> contextProvider;

  public UMengSocialDataStore_MembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<UMengSocialDataStore> create(Provider<Context> contextProvider) {
    return new UMengSocialDataStore_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(UMengSocialDataStore instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is consulted on every injection.
    instance.context = contextProvider.get();
  }

  /**
   * No null check here, so a null instance throws on the field write.
   */
  public static void injectContext(UMengSocialDataStore instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}

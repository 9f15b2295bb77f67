/*
 * Sets the single injected field of SocialDataRepository, its SocialDataStore, from a provider.
 * The factory uses injectMembers for full injection, while injectSocialDataStore makes the same
 * assignment on a given instance without the null check.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.repository.datasource.SocialDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialDataRepository_MembersInjector
    implements MembersInjector<SocialDataRepository> {
  private final Provider<SocialDataStore> socialDataStoreProvider;

  public SocialDataRepository_MembersInjector(Provider<SocialDataStore> socialDataStoreProvider) {
    assert socialDataStoreProvider != null;
    this.socialDataStoreProvider = socialDataStoreProvider;
  }

  public static MembersInjector<SocialDataRepository> create(
      Provider<SocialDataStore> socialDataStoreProvider) {
    return new SocialDataRepository_MembersInjector(socialDataStoreProvider);
  }

  @Override
  public void injectMembers(SocialDataRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so whether repositories share one store depends
    // on its binding.
    instance.socialDataStore = socialDataStoreProvider.get();
  }

  public static void injectSocialDataStore(
      SocialDataRepository instance, Provider<SocialDataStore> socialDataStoreProvider) {
    instance.socialDataStore = socialDataStoreProvider.get();
  }
}

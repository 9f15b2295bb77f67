/*
 * Sets the single platoContext field of a CommonLocalDataStore from a Dagger Provider.
 * injectMembers rejects a null instance before assigning the field, while the static
 * injectPlatoContext does the same assignment with no null check.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.domain.bo.common.IPlatoContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonLocalDataStore_MembersInjector
    implements MembersInjector<CommonLocalDataStore> {
  private final Provider<IPlatoContext> platoContextProvider;

  public CommonLocalDataStore_MembersInjector(Provider<IPlatoContext> platoContextProvider) {
    assert platoContextProvider != null;
    this.platoContextProvider = platoContextProvider;
  }

  public static MembersInjector<CommonLocalDataStore> create(
      Provider<IPlatoContext> platoContextProvider) {
    return new CommonLocalDataStore_MembersInjector(platoContextProvider);
  }

  @Override
  public void injectMembers(CommonLocalDataStore instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.platoContext = platoContextProvider.get();
  }

  public static void injectPlatoContext(
      CommonLocalDataStore instance, Provider<IPlatoContext> platoContextProvider) {
    instance.platoContext = platoContextProvider.get();
  }
}

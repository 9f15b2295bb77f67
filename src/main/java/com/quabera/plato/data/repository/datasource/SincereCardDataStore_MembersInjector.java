/*
 * Sets the sincereCardEntityDao field of a SincereCardDataStore from a Provider, either through
 * injectMembers or the static single-field helper. The store's reads and writes all call this DAO,
 * so it must be injected first.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.SincereCardEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SincereCardDataStore_MembersInjector implements MembersInjector<SincereCardDataStore> {
  private final Provider<SincereCardEntityDao> sincereCardEntityDaoProvider;

  public SincereCardDataStore_MembersInjector(Provider<SincereCardEntityDao> sincereCardEntityDaoProvider) {  
    assert sincereCardEntityDaoProvider != null;
    this.sincereCardEntityDaoProvider = sincereCardEntityDaoProvider;
  }

  public static MembersInjector<SincereCardDataStore> create(Provider<SincereCardEntityDao> sincereCardEntityDaoProvider) {  
      return new SincereCardDataStore_MembersInjector(sincereCardEntityDaoProvider);
  }

  @Override
  public void injectMembers(SincereCardDataStore instance) {  
    if (instance == null) {
      // A null target is rejected with an explicit NullPointerException.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The DAO is fetched from the provider on every injection.
    instance.sincereCardEntityDao = sincereCardEntityDaoProvider.get();
  }

  public static void injectSincereCardEntityDao(SincereCardDataStore instance, Provider<SincereCardEntityDao> sincereCardEntityDaoProvider) {  
    instance.sincereCardEntityDao = sincereCardEntityDaoProvider.get();
  }
}

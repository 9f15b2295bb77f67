/*
 * Wires a PublishMomentTaskDao with a lazily resolved database helper and an eagerly fetched
 * MomentFileEntityDao, which createTask uses to insert file rows. injectMembers sets both fields,
 * while the static injectMomentFileEntityDao sets only the file DAO.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PublishMomentTaskDao_MembersInjector
    implements MembersInjector<PublishMomentTaskDao> {
  private final Provider<DatabaseHelper> helperProvider;

  private final Provider<MomentFileEntityDao> momentFileEntityDaoProvider;

  public PublishMomentTaskDao_MembersInjector(
      Provider<DatabaseHelper> helperProvider,
      Provider<MomentFileEntityDao> momentFileEntityDaoProvider) {
    // These asserts run only with assertions enabled; without them, a null provider is kept and
    // fails on first use.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert momentFileEntityDaoProvider != null;
    this.momentFileEntityDaoProvider = momentFileEntityDaoProvider;
  }

  public static MembersInjector<PublishMomentTaskDao> create(
      Provider<DatabaseHelper> helperProvider,
      Provider<MomentFileEntityDao> momentFileEntityDaoProvider) {
    return new PublishMomentTaskDao_MembersInjector(helperProvider, momentFileEntityDaoProvider);
  }

  @Override
  public void injectMembers(PublishMomentTaskDao instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
    // The file DAO is requested from its provider right away, so any cost or failure of building
    // it happens during injection rather than at first use.
    instance.momentFileEntityDao = momentFileEntityDaoProvider.get();
  }

  public static void injectMomentFileEntityDao(PublishMomentTaskDao instance,
      Provider<MomentFileEntityDao> momentFileEntityDaoProvider) {
    instance.momentFileEntityDao = momentFileEntityDaoProvider.get();
  }
}

/*
 * Fills the two @Inject fields of MomentTaskDataStore from javax.inject providers. injectMembers
 * calls each provider once per target and assigns the result directly, task DAO first, then the
 * file DAO. The static inject methods set one field each, without the null check.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.MomentFileEntityDao;
import com.quabera.plato.data.database.dao.PublishMomentTaskDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentTaskDataStore_MembersInjector implements MembersInjector<MomentTaskDataStore> {
  private final Provider<PublishMomentTaskDao> taskDaoProvider;

  private final Provider<MomentFileEntityDao> momentFileEntityDaoProvider;

  public MomentTaskDataStore_MembersInjector(
      Provider<PublishMomentTaskDao> taskDaoProvider,
      Provider<MomentFileEntityDao> momentFileEntityDaoProvider) {
    // Java assert only checks when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later inside injectMembers.
    assert taskDaoProvider != null;
    this.taskDaoProvider = taskDaoProvider;
    assert momentFileEntityDaoProvider != null;
    this.momentFileEntityDaoProvider = momentFileEntityDaoProvider;
  }

  public static MembersInjector<MomentTaskDataStore> create(
      Provider<PublishMomentTaskDao> taskDaoProvider,
      Provider<MomentFileEntityDao> momentFileEntityDaoProvider) {
    return new MomentTaskDataStore_MembersInjector(taskDaoProvider, momentFileEntityDaoProvider);
  }

  @Override
  public void injectMembers(MomentTaskDataStore instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.taskDao = taskDaoProvider.get();
    instance.momentFileEntityDao = momentFileEntityDaoProvider.get();
  }

  public static void injectTaskDao(MomentTaskDataStore instance, Provider<PublishMomentTaskDao> taskDaoProvider) {
    instance.taskDao = taskDaoProvider.get();
  }

  public static void injectMomentFileEntityDao(MomentTaskDataStore instance, Provider<MomentFileEntityDao> momentFileEntityDaoProvider) {
    instance.momentFileEntityDao = momentFileEntityDaoProvider.get();
  }
}

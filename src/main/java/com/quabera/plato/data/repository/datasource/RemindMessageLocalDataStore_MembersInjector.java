/*
 * Fills the single remindMessageEntityDao field of a RemindMessageLocalDataStore from a stored
 * javax.inject provider. It does this either for a whole target through injectMembers or through
 * the static setter.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.RemindMessageEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindMessageLocalDataStore_MembersInjector implements MembersInjector<RemindMessageLocalDataStore> {
  private final Provider<RemindMessageEntityDao> remindMessageEntityDaoProvider;

  public RemindMessageLocalDataStore_MembersInjector(
      Provider<RemindMessageEntityDao> remindMessageEntityDaoProvider) {
    // Only checked when Java assertions are enabled. Otherwise a null provider is kept and fails
    // at the first injection.
    assert remindMessageEntityDaoProvider != null;
    this.remindMessageEntityDaoProvider = remindMessageEntityDaoProvider;
  }

  public static MembersInjector<RemindMessageLocalDataStore> create(
      Provider<RemindMessageEntityDao> remindMessageEntityDaoProvider) {
    return new RemindMessageLocalDataStore_MembersInjector(remindMessageEntityDaoProvider);
  }

  @Override
  public void injectMembers(RemindMessageLocalDataStore instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.remindMessageEntityDao = remindMessageEntityDaoProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check the instance for null.
   */
  public static void injectRemindMessageEntityDao(RemindMessageLocalDataStore instance, Provider<RemindMessageEntityDao> remindMessageEntityDaoProvider) {
    instance.remindMessageEntityDao = remindMessageEntityDaoProvider.get();
  }
}

/*
 * Sets the three DAO fields of a TimelineLocalDataStore from their providers: moments, recommended
 * users and events. injectMembers fills all three after a null check. The three static methods
 * each fill one field from the provider they are given, with no null check on the store. Every
 * fill calls get on its provider again, so whether stores share DAOs depends on the providers.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.MomentEventEntityDao;
import com.quabera.plato.data.database.dao.RecommendUserEntityDao;
import com.quabera.plato.data.database.dao.TimelineMomentEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineLocalDataStore_MembersInjector implements MembersInjector<TimelineLocalDataStore> {
  private final Provider<TimelineMomentEntityDao> timelineMomentEntityDaoProvider;
  private final Provider<RecommendUserEntityDao> recommendUserEntityDaoProvider;
  private final Provider<MomentEventEntityDao> momentEventEntityDaoProvider;

  /**
   * Each provider is checked with assert, which runs only when assertions are enabled. The
   * injector keeps the providers, not the DAOs.
   */
  public TimelineLocalDataStore_MembersInjector(
      Provider<TimelineMomentEntityDao> timelineMomentEntityDaoProvider,
      Provider<RecommendUserEntityDao> recommendUserEntityDaoProvider,
      Provider<MomentEventEntityDao> momentEventEntityDaoProvider) {
    assert timelineMomentEntityDaoProvider != null;
    this.timelineMomentEntityDaoProvider = timelineMomentEntityDaoProvider;
    assert recommendUserEntityDaoProvider != null;
    this.recommendUserEntityDaoProvider = recommendUserEntityDaoProvider;
    assert momentEventEntityDaoProvider != null;
    this.momentEventEntityDaoProvider = momentEventEntityDaoProvider;
  }

  public static MembersInjector<TimelineLocalDataStore> create(
      Provider<TimelineMomentEntityDao> timelineMomentEntityDaoProvider,
      Provider<RecommendUserEntityDao> recommendUserEntityDaoProvider,
      Provider<MomentEventEntityDao> momentEventEntityDaoProvider) {
    return new TimelineLocalDataStore_MembersInjector(
        timelineMomentEntityDaoProvider,
        recommendUserEntityDaoProvider,
        momentEventEntityDaoProvider);
  }

  @Override
  public void injectMembers(TimelineLocalDataStore instance) {
    // Throws before any provider is called, so a null target triggers no DAO lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fills moments, users and events in that order, calling each provider once per injectMembers
    // call.
    instance.timelineMomentEntityDao = timelineMomentEntityDaoProvider.get();
    instance.recommendUserEntityDao = recommendUserEntityDaoProvider.get();
    instance.momentEventEntityDao = momentEventEntityDaoProvider.get();
  }

  /**
   * Sets only timelineMomentEntityDao. provider.get runs before the null check on instance, so a
   * null store throws after the provider has been called.
   */
  public static void injectTimelineMomentEntityDao(
      TimelineLocalDataStore instance,
      Provider<TimelineMomentEntityDao> timelineMomentEntityDaoProvider) {
    instance.timelineMomentEntityDao = timelineMomentEntityDaoProvider.get();
  }

  /**
   * Sets only recommendUserEntityDao. The other two DAO fields are left as they are.
   */
  public static void injectRecommendUserEntityDao(
      TimelineLocalDataStore instance,
      Provider<RecommendUserEntityDao> recommendUserEntityDaoProvider) {
    instance.recommendUserEntityDao = recommendUserEntityDaoProvider.get();
  }

  /**
   * Sets only momentEventEntityDao. Like the other static setters, it has no null check on
   * instance.
   */
  public static void injectMomentEventEntityDao(
      TimelineLocalDataStore instance,
      Provider<MomentEventEntityDao> momentEventEntityDaoProvider) {
    instance.momentEventEntityDao = momentEventEntityDaoProvider.get();
  }
}

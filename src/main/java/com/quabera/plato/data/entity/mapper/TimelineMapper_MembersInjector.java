/*
 * Fills the three sub-mapper fields of a TimelineMapper from three providers: one for moments, one
 * for events and one for recommended users. injectMembers sets all three after a null check on the
 * instance, and each static inject method sets one field with no null check, so a caller could set
 * them one at a time. Every assignment calls get() on its provider, so fresh or shared instances
 * depend on each provider's scope.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineMapper_MembersInjector implements MembersInjector<TimelineMapper> {
  private final Provider<TimelineMomentMapper> momentMapperProvider;

  private final Provider<MomentEventMapper> momentEventMapperProvider;

  private final Provider<RecommendUserMapper> userMapperProvider;

  public TimelineMapper_MembersInjector(
      Provider<TimelineMomentMapper> momentMapperProvider,
      Provider<MomentEventMapper> momentEventMapperProvider,
      Provider<RecommendUserMapper> userMapperProvider) {
    // Each provider is checked only when assertions are enabled, and the checks run in the same
    // order as the parameters.
    assert momentMapperProvider != null;
    this.momentMapperProvider = momentMapperProvider;
    assert momentEventMapperProvider != null;
    this.momentEventMapperProvider = momentEventMapperProvider;
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
  }

  public static MembersInjector<TimelineMapper> create(
      Provider<TimelineMomentMapper> momentMapperProvider,
      Provider<MomentEventMapper> momentEventMapperProvider,
      Provider<RecommendUserMapper> userMapperProvider) {
    return new TimelineMapper_MembersInjector(
        momentMapperProvider, momentEventMapperProvider, userMapperProvider);
  }

  @Override
  public void injectMembers(TimelineMapper instance) {
    // This null check guards all three writes below; without it the first assignment would throw
    // with no message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three fields are set in a fixed order. If a provider throws partway through, the earlier
    // fields stay set and the later ones stay unset.
    instance.momentMapper = momentMapperProvider.get();
    instance.momentEventMapper = momentEventMapperProvider.get();
    instance.userMapper = userMapperProvider.get();
  }

  /**
   * These single-field methods skip the null check and leave the other two fields as they were.
   */
  public static void injectMomentMapper(
      TimelineMapper instance, Provider<TimelineMomentMapper> momentMapperProvider) {
    instance.momentMapper = momentMapperProvider.get();
  }

  public static void injectMomentEventMapper(
      TimelineMapper instance, Provider<MomentEventMapper> momentEventMapperProvider) {
    instance.momentEventMapper = momentEventMapperProvider.get();
  }

  public static void injectUserMapper(
      TimelineMapper instance, Provider<RecommendUserMapper> userMapperProvider) {
    instance.userMapper = userMapperProvider.get();
  }
}

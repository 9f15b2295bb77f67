/*
 * Sets TimelineMomentMapper.momentMapper from a Provider of MomentMapper. injectMembers rejects a
 * null instance first, while injectMomentMapper assigns directly for a given instance and
 * provider. The provider is consulted again on each call.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineMomentMapper_MembersInjector
    implements MembersInjector<TimelineMomentMapper> {
  private final Provider<MomentMapper> momentMapperProvider;

  public TimelineMomentMapper_MembersInjector(Provider<MomentMapper> momentMapperProvider) {
    assert momentMapperProvider != null;
    this.momentMapperProvider = momentMapperProvider;
  }

  public static MembersInjector<TimelineMomentMapper> create(
      Provider<MomentMapper> momentMapperProvider) {
    return new TimelineMomentMapper_MembersInjector(momentMapperProvider);
  }

  @Override
  public void injectMembers(TimelineMomentMapper instance) {
    // A null instance gets a named NullPointerException before any write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.momentMapper = momentMapperProvider.get();
  }

  /**
   * With no guard, a null instance throws at the assignment.
   */
  public static void injectMomentMapper(
      TimelineMomentMapper instance, Provider<MomentMapper> momentMapperProvider) {
    instance.momentMapper = momentMapperProvider.get();
  }
}

/*
 * Fills the three injected mapper fields of DetailMomentEntityToMomentMapper from providers it has
 * held since construction. The injectMembers method sets all three at once, while each static
 * inject method sets a single field from a provider the caller passes in. Each provider's get is
 * called again for every injected instance, so whether mappers are shared depends on how the
 * providers are bound.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailMomentEntityToMomentMapper_MembersInjector implements MembersInjector<DetailMomentEntityToMomentMapper> {
  private final Provider<MomentMapper> momentMapperProvider;
  private final Provider<MomentCommentMapper> momentCommentMapperProvider;
  private final Provider<SimpleUserMapper> simpleUserMapperProvider;

  public DetailMomentEntityToMomentMapper_MembersInjector(Provider<MomentMapper> momentMapperProvider, Provider<MomentCommentMapper> momentCommentMapperProvider, Provider<SimpleUserMapper> simpleUserMapperProvider) {  
    // These asserts reject null providers only when assertions are enabled; otherwise a null
    // provider shows up later as a NullPointerException inside injectMembers.
    assert momentMapperProvider != null;
    this.momentMapperProvider = momentMapperProvider;
    assert momentCommentMapperProvider != null;
    this.momentCommentMapperProvider = momentCommentMapperProvider;
    assert simpleUserMapperProvider != null;
    this.simpleUserMapperProvider = simpleUserMapperProvider;
  }

  public static MembersInjector<DetailMomentEntityToMomentMapper> create(Provider<MomentMapper> momentMapperProvider, Provider<MomentCommentMapper> momentCommentMapperProvider, Provider<SimpleUserMapper> simpleUserMapperProvider) {
    return new DetailMomentEntityToMomentMapper_MembersInjector(momentMapperProvider, momentCommentMapperProvider, simpleUserMapperProvider);
  }

  @Override
  public void injectMembers(DetailMomentEntityToMomentMapper instance) {
    // A null target is rejected at once with an explicit message, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.momentMapper = momentMapperProvider.get();
    instance.momentCommentMapper = momentCommentMapperProvider.get();
    instance.simpleUserMapper = simpleUserMapperProvider.get();
  }

  /**
   * The static forms do not check the instance for null and leave the other two fields untouched.
   */
  public static void injectMomentMapper(DetailMomentEntityToMomentMapper instance, Provider<MomentMapper> momentMapperProvider) {
    instance.momentMapper = momentMapperProvider.get();
  }

  public static void injectMomentCommentMapper(DetailMomentEntityToMomentMapper instance, Provider<MomentCommentMapper> momentCommentMapperProvider) {
    instance.momentCommentMapper = momentCommentMapperProvider.get();
  }

  public static void injectSimpleUserMapper(DetailMomentEntityToMomentMapper instance, Provider<SimpleUserMapper> simpleUserMapperProvider) {
    instance.simpleUserMapper = simpleUserMapperProvider.get();
  }
}

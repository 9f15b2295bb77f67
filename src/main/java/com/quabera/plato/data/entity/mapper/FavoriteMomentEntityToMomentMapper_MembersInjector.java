/*
 * Sets the momentMapper field of FavoriteMomentEntityToMomentMapper from the provider held since
 * construction. The injectMembers method also rejects a null target, while the static
 * injectMomentMapper takes its own provider and checks nothing.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteMomentEntityToMomentMapper_MembersInjector implements MembersInjector<FavoriteMomentEntityToMomentMapper> {
  private final Provider<MomentMapper> momentMapperProvider;

  public FavoriteMomentEntityToMomentMapper_MembersInjector(Provider<MomentMapper> momentMapperProvider) {  
    assert momentMapperProvider != null;
    this.momentMapperProvider = momentMapperProvider;
  }

  public static MembersInjector<FavoriteMomentEntityToMomentMapper> create(Provider<MomentMapper> momentMapperProvider) {
    return new FavoriteMomentEntityToMomentMapper_MembersInjector(momentMapperProvider);
  }

  @Override
  public void injectMembers(FavoriteMomentEntityToMomentMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider get runs once per injected instance, so each mapper may receive a different
    // MomentMapper, depending on how the provider is bound.
    instance.momentMapper = momentMapperProvider.get();
  }

  public static void injectMomentMapper(FavoriteMomentEntityToMomentMapper instance, Provider<MomentMapper> momentMapperProvider) {
    instance.momentMapper = momentMapperProvider.get();
  }
}

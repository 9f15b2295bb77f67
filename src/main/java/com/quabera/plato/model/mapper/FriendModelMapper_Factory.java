/*
 * Builds FriendModelMapper instances in two steps. It first calls the no-argument constructor,
 * then runs the supplied members injector to fill the mapper fields before returning the instance.
 * Unlike the shared singleton factories, create returns a new factory on every call.
 */
package com.quabera.plato.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FriendModelMapper_Factory implements Factory<FriendModelMapper> {
  private final MembersInjector<FriendModelMapper> friendModelMapperMembersInjector;

  /**
   * The assert checks only when assertions are enabled; otherwise a null injector is stored
   * unchecked.
   */
  public FriendModelMapper_Factory(MembersInjector<FriendModelMapper> friendModelMapperMembersInjector) {  
    assert friendModelMapperMembersInjector != null;
    this.friendModelMapperMembersInjector = friendModelMapperMembersInjector;
  }

  @Override
  public FriendModelMapper get() {  
    return MembersInjectors.injectMembers(friendModelMapperMembersInjector, new FriendModelMapper());
  }

  public static Factory<FriendModelMapper> create(MembersInjector<FriendModelMapper> friendModelMapperMembersInjector) {
    return new FriendModelMapper_Factory(friendModelMapperMembersInjector);
  }
  
}

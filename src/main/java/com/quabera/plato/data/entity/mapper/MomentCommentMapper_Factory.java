/*
 * Dagger factory for MomentCommentMapper: every get() builds a new mapper and runs the members
 * injector, so its simpleUserMapper and userContext fields are set before the mapper is handed
 * out.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentCommentMapper_Factory implements Factory<MomentCommentMapper> {
  private final MembersInjector<MomentCommentMapper> momentCommentMapperMembersInjector;

  public MomentCommentMapper_Factory(
      MembersInjector<MomentCommentMapper> momentCommentMapperMembersInjector) {
    assert momentCommentMapperMembersInjector != null;
    this.momentCommentMapperMembersInjector = momentCommentMapperMembersInjector;
  }

  @Override
  public MomentCommentMapper get() {
    // Injection follows construction at once, because transform would otherwise dereference null
    // fields.
    return MembersInjectors.injectMembers(
        momentCommentMapperMembersInjector, new MomentCommentMapper());
  }

  public static Factory<MomentCommentMapper> create(
      MembersInjector<MomentCommentMapper> momentCommentMapperMembersInjector) {
    return new MomentCommentMapper_Factory(momentCommentMapperMembersInjector);
  }
}

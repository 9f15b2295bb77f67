/*
 * Creates a new MomentLikeUserEntityDao for every get call and passes it through the members
 * injector, returning the same object once its injected fields are set; a component obtains this
 * factory through the static create method.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentLikeUserEntityDao_Factory implements Factory<MomentLikeUserEntityDao> {
  private final MembersInjector<MomentLikeUserEntityDao> momentLikeUserEntityDaoMembersInjector;

  public MomentLikeUserEntityDao_Factory(
      MembersInjector<MomentLikeUserEntityDao> momentLikeUserEntityDaoMembersInjector) {
    // This check runs only when assertions are enabled; otherwise null is stored as is.
    assert momentLikeUserEntityDaoMembersInjector != null;
    this.momentLikeUserEntityDaoMembersInjector = momentLikeUserEntityDaoMembersInjector;
  }

  @Override
  public MomentLikeUserEntityDao get() {
    return MembersInjectors.injectMembers(
        momentLikeUserEntityDaoMembersInjector, new MomentLikeUserEntityDao());
  }

  public static Factory<MomentLikeUserEntityDao> create(
      MembersInjector<MomentLikeUserEntityDao> momentLikeUserEntityDaoMembersInjector) {
    return new MomentLikeUserEntityDao_Factory(momentLikeUserEntityDaoMembersInjector);
  }
}

/*
 * Supplies a new MomentCommentEntityDao on each get(), injecting its helper and
 * SimpleUserEntityDao before returning it, so createOrUpdate can rely on those fields being set.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentCommentEntityDao_Factory implements Factory<MomentCommentEntityDao> {
  private final MembersInjector<MomentCommentEntityDao> momentCommentEntityDaoMembersInjector;

  public MomentCommentEntityDao_Factory(MembersInjector<MomentCommentEntityDao> momentCommentEntityDaoMembersInjector) {  
    assert momentCommentEntityDaoMembersInjector != null;
    this.momentCommentEntityDaoMembersInjector = momentCommentEntityDaoMembersInjector;
  }

  @Override
  public MomentCommentEntityDao get() {  
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(momentCommentEntityDaoMembersInjector, new MomentCommentEntityDao());
  }

  public static Factory<MomentCommentEntityDao> create(MembersInjector<MomentCommentEntityDao> momentCommentEntityDaoMembersInjector) {  
    return new MomentCommentEntityDao_Factory(momentCommentEntityDaoMembersInjector);
  }
}

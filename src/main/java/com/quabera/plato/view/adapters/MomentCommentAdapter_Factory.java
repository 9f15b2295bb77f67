/*
 * Produces MomentCommentAdapter instances for Dagger. get builds one with the no-argument
 * constructor and runs it through the members injector, so its MomentViewHelper is set before the
 * adapter is returned; create is the static way to wrap a given injector.
 */
package com.quabera.plato.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentCommentAdapter_Factory implements Factory<MomentCommentAdapter> {
  private final MembersInjector<MomentCommentAdapter> momentCommentAdapterMembersInjector;

  public MomentCommentAdapter_Factory(MembersInjector<MomentCommentAdapter> momentCommentAdapterMembersInjector) {
    assert momentCommentAdapterMembersInjector != null;
    this.momentCommentAdapterMembersInjector = momentCommentAdapterMembersInjector;
  }

  @Override
  public MomentCommentAdapter get() {
    return MembersInjectors.injectMembers(momentCommentAdapterMembersInjector, new MomentCommentAdapter());
  }

  public static Factory<MomentCommentAdapter> create(MembersInjector<MomentCommentAdapter> momentCommentAdapterMembersInjector) {
    return new MomentCommentAdapter_Factory(momentCommentAdapterMembersInjector);
  }
}

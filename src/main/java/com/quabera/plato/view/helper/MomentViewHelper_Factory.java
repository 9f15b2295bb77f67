/*
 * Dagger factory for MomentViewHelper: each get() builds a new instance with the no-argument
 * constructor, then passes it to the members injector so that mContext and mActivity are set
 * before it is returned. create is a static shortcut for the constructor, which rejects a null
 * injector only when assertions are enabled.
 */
package com.quabera.plato.view.helper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentViewHelper_Factory implements Factory<MomentViewHelper> {
  private final MembersInjector<MomentViewHelper> momentViewHelperMembersInjector;

  public MomentViewHelper_Factory(MembersInjector<MomentViewHelper> momentViewHelperMembersInjector) {
    assert momentViewHelperMembersInjector != null;
    this.momentViewHelperMembersInjector = momentViewHelperMembersInjector;
  }

  @Override
  public MomentViewHelper get() {
    return MembersInjectors.injectMembers(
        momentViewHelperMembersInjector, new MomentViewHelper());
  }

  public static Factory<MomentViewHelper> create(
      MembersInjector<MomentViewHelper> momentViewHelperMembersInjector) {
    return new MomentViewHelper_Factory(momentViewHelperMembersInjector);
  }
}

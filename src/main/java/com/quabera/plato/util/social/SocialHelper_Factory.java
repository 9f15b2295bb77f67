/*
 * Supplies SocialHelper objects to the dependency graph. Each get() constructs a new helper and
 * has the members injector set its activity field before returning it.
 */
package com.quabera.plato.util.social;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SocialHelper_Factory implements Factory<SocialHelper> {
  private final MembersInjector<SocialHelper> socialHelperMembersInjector;

  public SocialHelper_Factory(MembersInjector<SocialHelper> socialHelperMembersInjector) {
    assert socialHelperMembersInjector != null;
    this.socialHelperMembersInjector = socialHelperMembersInjector;
  }

  @Override
  public SocialHelper get() {
    // A fresh helper on every call, so no SocialHelper state is shared between callers.
    return MembersInjectors.injectMembers(socialHelperMembersInjector, new SocialHelper());
  }

  /**
   * Static entry point used instead of the constructor.
   */
  public static Factory<SocialHelper> create(
      MembersInjector<SocialHelper> socialHelperMembersInjector) {
    return new SocialHelper_Factory(socialHelperMembersInjector);
  }
}

/*
 * Dagger factory that builds an AlipayHelper with its no-argument constructor and then fills its
 * injected fields with the members injector passed to create.
 */
package com.quabera.plato.util.alipay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AlipayHelper_Factory implements Factory<AlipayHelper> {
  private final MembersInjector<AlipayHelper> alipayHelperMembersInjector;

  public AlipayHelper_Factory(MembersInjector<AlipayHelper> alipayHelperMembersInjector) {
    assert alipayHelperMembersInjector != null;
    this.alipayHelperMembersInjector = alipayHelperMembersInjector;
  }

  @Override
  public AlipayHelper get() {
    // Each get makes a new helper, and its fields are set only after construction, so the
    // constructor cannot use them.
    return MembersInjectors.injectMembers(alipayHelperMembersInjector, new AlipayHelper());
  }

  public static Factory<AlipayHelper> create(
      MembersInjector<AlipayHelper> alipayHelperMembersInjector) {
    return new AlipayHelper_Factory(alipayHelperMembersInjector);
  }
}

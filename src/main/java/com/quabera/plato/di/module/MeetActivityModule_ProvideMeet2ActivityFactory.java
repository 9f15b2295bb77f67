/*
 * Supplies the MeetActivity stored in MeetActivityModule and throws NullPointerException with a
 * fixed message if the module holds null. The proxy method returns the activity without that
 * check.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.view.activity.meet.MeetActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetActivityModule_ProvideMeet2ActivityFactory
    implements Factory<MeetActivity> {
  private final MeetActivityModule module;

  public MeetActivityModule_ProvideMeet2ActivityFactory(MeetActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MeetActivity get() {
    // A null activity passed to the module constructor surfaces here, at injection time, rather
    // than where the activity is later used.
    return Preconditions.checkNotNull(
        module.provideMeet2Activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeetActivity> create(MeetActivityModule module) {
    return new MeetActivityModule_ProvideMeet2ActivityFactory(module);
  }

  /** Proxies {@link MeetActivityModule#provideMeet2Activity()}. */
  public static MeetActivity proxyProvideMeet2Activity(MeetActivityModule instance) {
    return instance.provideMeet2Activity();
  }
}

/*
 * Creates RemindMessageAdapter instances through Dagger's Factory interface. get constructs a new
 * adapter with its empty constructor and passes it through the stored members injector to fill its
 * injected fields, so each call yields a separate adapter; the constructor's assert checks the
 * injector only when assertions are enabled.
 */
package com.quabera.plato.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RemindMessageAdapter_Factory implements Factory<RemindMessageAdapter> {
  private final MembersInjector<RemindMessageAdapter> remindMessageAdapterMembersInjector;

  public RemindMessageAdapter_Factory(MembersInjector<RemindMessageAdapter> remindMessageAdapterMembersInjector) {  
    assert remindMessageAdapterMembersInjector != null;
    this.remindMessageAdapterMembersInjector = remindMessageAdapterMembersInjector;
  }

  @Override
  public RemindMessageAdapter get() {  
    return MembersInjectors.injectMembers(
        remindMessageAdapterMembersInjector, new RemindMessageAdapter());
  }

  public static Factory<RemindMessageAdapter> create(MembersInjector<RemindMessageAdapter> remindMessageAdapterMembersInjector) {  
    return new RemindMessageAdapter_Factory(remindMessageAdapterMembersInjector);
  }
}

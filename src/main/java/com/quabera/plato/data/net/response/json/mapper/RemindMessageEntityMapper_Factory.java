/*
 * Builds RemindMessageEntityMapper instances for Dagger: get constructs a mapper and runs it
 * through the members injector so its userEntityMapper field is set before return.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RemindMessageEntityMapper_Factory implements Factory<RemindMessageEntityMapper> {
  private final MembersInjector<RemindMessageEntityMapper> remindMessageEntityMapperMembersInjector;

  public RemindMessageEntityMapper_Factory(MembersInjector<RemindMessageEntityMapper> remindMessageEntityMapperMembersInjector) {  
    // Checked only when assertions are enabled.
    assert remindMessageEntityMapperMembersInjector != null;
    this.remindMessageEntityMapperMembersInjector = remindMessageEntityMapperMembersInjector;
  }

  @Override
  public RemindMessageEntityMapper get() {  
    // Each call returns a new, separately injected mapper.
    return MembersInjectors.injectMembers(remindMessageEntityMapperMembersInjector, new RemindMessageEntityMapper());
  }

  /**
   * Each call makes a new factory around the given injector.
   */
  public static Factory<RemindMessageEntityMapper> create(MembersInjector<RemindMessageEntityMapper> remindMessageEntityMapperMembersInjector) {  
    return new RemindMessageEntityMapper_Factory(remindMessageEntityMapperMembersInjector);
  }
}

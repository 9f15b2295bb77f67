/*
 * Supplies SignInInfoEntityDao instances: get() builds a new DAO with its no-argument constructor,
 * passes it through the stored members injector to set its fields, and returns it.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignInInfoEntityDao_Factory implements Factory<SignInInfoEntityDao> {
  private final MembersInjector<SignInInfoEntityDao> signInInfoEntityDaoMembersInjector;

  public SignInInfoEntityDao_Factory(MembersInjector<SignInInfoEntityDao> signInInfoEntityDaoMembersInjector) {  
    // This null check runs only when assertions are enabled.
    assert signInInfoEntityDaoMembersInjector != null;
    this.signInInfoEntityDaoMembersInjector = signInInfoEntityDaoMembersInjector;
  }

  @Override
  public SignInInfoEntityDao get() {  
    // Nothing is cached, so every call returns a distinct DAO object.
    return MembersInjectors.injectMembers(signInInfoEntityDaoMembersInjector, new SignInInfoEntityDao());
  }

  public static Factory<SignInInfoEntityDao> create(MembersInjector<SignInInfoEntityDao> signInInfoEntityDaoMembersInjector) {
    return new SignInInfoEntityDao_Factory(signInInfoEntityDaoMembersInjector);
  }
}

/*
 * Supplies SignInInfoEntityMapper instances to Dagger; create always hands out the one static
 * factory, since the mapper needs nothing injected.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.internal.Factory;

public final class SignInInfoEntityMapper_Factory implements Factory<SignInInfoEntityMapper> {
  private static final SignInInfoEntityMapper_Factory INSTANCE = new SignInInfoEntityMapper_Factory();

  @Override
  public SignInInfoEntityMapper get() {  
    // A new mapper on each call.
    return new SignInInfoEntityMapper();
  }

  public static Factory<SignInInfoEntityMapper> create() {  
    return INSTANCE;
  }
}

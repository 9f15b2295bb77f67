package com.quabera.plato.data.entity.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for SignInInfoMapper: create() hands out one static factory instance, while each
 * get() call returns a new mapper because it needs no injection.
 */
public final class SignInInfoMapper_Factory implements Factory<SignInInfoMapper> {
  private static final SignInInfoMapper_Factory INSTANCE = new SignInInfoMapper_Factory();

  @Override
  public SignInInfoMapper get() {
    return new SignInInfoMapper();
  }

  public static Factory<SignInInfoMapper> create() {
    return INSTANCE;
  }
}

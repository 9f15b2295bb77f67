/*
 * Dagger factory for LoginEntityMapper; its single enum constant is the shared factory.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.internal.Factory;

public enum LoginEntityMapper_Factory implements Factory<LoginEntityMapper> {
  INSTANCE;

  @Override
  public LoginEntityMapper get() {
    // Each get call builds a new mapper.
    return new LoginEntityMapper();
  }

  public static Factory<LoginEntityMapper> create() {
    return INSTANCE;
  }
}

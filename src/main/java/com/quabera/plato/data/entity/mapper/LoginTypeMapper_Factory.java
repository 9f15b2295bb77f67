/*
 * Dagger factory for LoginTypeMapper; the mapper needs no injected fields, so one shared factory
 * builds a new mapper on every get().
 */
package com.quabera.plato.data.entity.mapper;

import dagger.internal.Factory;

public final class LoginTypeMapper_Factory implements Factory<LoginTypeMapper> {
  private static final LoginTypeMapper_Factory INSTANCE = new LoginTypeMapper_Factory();

  @Override
  public LoginTypeMapper get() {
    return new LoginTypeMapper();
  }

  public static Factory<LoginTypeMapper> create() {
    return INSTANCE;
  }
}

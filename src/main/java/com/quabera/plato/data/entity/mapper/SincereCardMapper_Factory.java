package com.quabera.plato.data.entity.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for the injection-free SincereCardMapper: create() returns one static factory,
 * and get() returns a new mapper on each call.
 */
public final class SincereCardMapper_Factory implements Factory<SincereCardMapper> {
  private static final SincereCardMapper_Factory INSTANCE = new SincereCardMapper_Factory();

  @Override
  public SincereCardMapper get() {
    return new SincereCardMapper();
  }

  public static Factory<SincereCardMapper> create() {
    return INSTANCE;
  }
}

package com.quabera.plato.model.mapper;

import dagger.internal.Factory;

/**
 * Supplies MemorialDayModelMapper instances: create always returns one shared factory, and each
 * get builds a new mapper.
 */
public final class MemorialDayModelMapper_Factory implements Factory<MemorialDayModelMapper> {
  private static final MemorialDayModelMapper_Factory INSTANCE = new MemorialDayModelMapper_Factory();

  @Override public MemorialDayModelMapper get() {
    return new MemorialDayModelMapper();
  }

  public static Factory<MemorialDayModelMapper> create() {
    return INSTANCE;
  }
}

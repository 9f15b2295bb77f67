/*
 * Hands Dagger one shared factory through create; each get builds a new GenderMapper, which holds
 * no state.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.internal.Factory;

public final class GenderMapper_Factory implements Factory<GenderMapper> {
  private static final GenderMapper_Factory INSTANCE = new GenderMapper_Factory();

  @Override
  public GenderMapper get() {
    return new GenderMapper();
  }

  public static Factory<GenderMapper> create() {
    return INSTANCE;
  }
}

/*
 * Supplies SincereCardModelMapper instances. The mapper needs no injection, so get() calls its
 * constructor and create() returns one shared factory.
 */
package com.quabera.plato.model.mapper;

import dagger.internal.Factory;

public final class SincereCardModelMapper_Factory implements Factory<SincereCardModelMapper> {
  private static final SincereCardModelMapper_Factory INSTANCE =
      new SincereCardModelMapper_Factory();

  @Override
  public SincereCardModelMapper get() {
    return new SincereCardModelMapper();
  }

  public static Factory<SincereCardModelMapper> create() {
    return INSTANCE;
  }
}

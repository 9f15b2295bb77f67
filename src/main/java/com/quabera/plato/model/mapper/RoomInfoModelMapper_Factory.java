/*
 * Supplies RoomInfoModelMapper instances. The mapper has no injected fields, so get() just calls
 * its constructor, and create() always returns the one shared, stateless factory.
 */
package com.quabera.plato.model.mapper;

import dagger.internal.Factory;

public final class RoomInfoModelMapper_Factory implements Factory<RoomInfoModelMapper> {
  private static final RoomInfoModelMapper_Factory INSTANCE = new RoomInfoModelMapper_Factory();

  @Override
  public RoomInfoModelMapper get() {
    return new RoomInfoModelMapper();
  }

  public static Factory<RoomInfoModelMapper> create() {
    return INSTANCE;
  }
}

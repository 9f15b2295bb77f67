package com.quabera.plato.data.entity.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for RoomInfoMapper, which has nothing to inject: create() returns the one shared
 * factory, and get() builds a fresh mapper on each call.
 */
public final class RoomInfoMapper_Factory implements Factory<RoomInfoMapper> {
  private static final RoomInfoMapper_Factory INSTANCE = new RoomInfoMapper_Factory();

  @Override
  public RoomInfoMapper get() {
    return new RoomInfoMapper();
  }

  public static Factory<RoomInfoMapper> create() {
    return INSTANCE;
  }
}

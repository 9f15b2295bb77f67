/*
 * Supplies RoomInfoEntityMapper instances to Dagger; create always hands out the one static
 * factory, since the mapper needs nothing injected.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.internal.Factory;

public final class RoomInfoEntityMapper_Factory implements Factory<RoomInfoEntityMapper> {
  private static final RoomInfoEntityMapper_Factory INSTANCE = new RoomInfoEntityMapper_Factory();

  @Override
  public RoomInfoEntityMapper get() {  
    // A new mapper on each call.
    return new RoomInfoEntityMapper();
  }

  public static Factory<RoomInfoEntityMapper> create() {  
    return INSTANCE;
  }
}

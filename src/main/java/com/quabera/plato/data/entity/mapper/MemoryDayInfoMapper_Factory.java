/*
 * Stateless Dagger factory for MemoryDayInfoMapper: create() hands out one shared factory, and
 * each get() returns a newly built mapper.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.internal.Factory;

public final class MemoryDayInfoMapper_Factory implements Factory<MemoryDayInfoMapper> {
  private static final MemoryDayInfoMapper_Factory INSTANCE = new MemoryDayInfoMapper_Factory();

  @Override
  public MemoryDayInfoMapper get() {
    return new MemoryDayInfoMapper();
  }

  public static Factory<MemoryDayInfoMapper> create() {
    return INSTANCE;
  }
}

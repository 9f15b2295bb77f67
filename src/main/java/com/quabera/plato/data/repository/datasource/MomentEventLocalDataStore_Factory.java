/*
 * create hands out one shared, stateless factory. Its get builds a new MomentEventLocalDataStore
 * on each call, since that class has no injected fields.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.internal.Factory;

public final class MomentEventLocalDataStore_Factory implements Factory<MomentEventLocalDataStore> {
  private static final MomentEventLocalDataStore_Factory INSTANCE = new MomentEventLocalDataStore_Factory();

  @Override
  public MomentEventLocalDataStore get() {
    return new MomentEventLocalDataStore();
  }

  public static Factory<MomentEventLocalDataStore> create() {
    return INSTANCE;
  }
}

/*
 * Supplies RechargeItemMapper instances to Dagger; create always hands out the one static factory,
 * since the mapper needs nothing injected.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.internal.Factory;

public final class RechargeItemMapper_Factory implements Factory<RechargeItemMapper> {
  private static final RechargeItemMapper_Factory INSTANCE = new RechargeItemMapper_Factory();

  @Override
  public RechargeItemMapper get() {
    // A new mapper on each call.
    return new RechargeItemMapper();
  }

  public static Factory<RechargeItemMapper> create() {
    return INSTANCE;
  }
}

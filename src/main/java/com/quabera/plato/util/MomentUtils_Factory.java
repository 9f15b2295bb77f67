/*
 * Dagger factory for MomentUtils: a single shared factory instance whose get() builds a new
 * MomentUtils on each call.
 */
package com.quabera.plato.util;

import dagger.internal.Factory;

public final class MomentUtils_Factory implements Factory<MomentUtils> {
  private static final MomentUtils_Factory INSTANCE = new MomentUtils_Factory();

  @Override
  public MomentUtils get() {
    return new MomentUtils();
  }

  public static Factory<MomentUtils> create() {
    return INSTANCE;
  }
}

/*
 * Supplies UCloudHelper to Dagger. Because the helper has no dependencies, one shared factory
 * instance is reused, while get builds a new helper on each call.
 */
package com.quabera.plato.data.util.ucloud;

import dagger.internal.Factory;

public final class UCloudHelper_Factory implements Factory<UCloudHelper> {
  private static final UCloudHelper_Factory INSTANCE = new UCloudHelper_Factory();

  @Override
  public UCloudHelper get() {
    return new UCloudHelper();
  }

  public static Factory<UCloudHelper> create() {
    return INSTANCE;
  }
}

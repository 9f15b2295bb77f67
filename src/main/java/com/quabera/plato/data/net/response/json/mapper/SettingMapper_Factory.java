/*
 * Supplies SettingMapper instances to Dagger through one static, stateless factory.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.internal.Factory;

public final class SettingMapper_Factory implements Factory<SettingMapper> {
  private static final SettingMapper_Factory INSTANCE = new SettingMapper_Factory();

  @Override
  public SettingMapper get() {  
    // A new mapper on each call, never cached.
    return new SettingMapper();
  }

  public static Factory<SettingMapper> create() {  
    return INSTANCE;
  }
}

/*
 * Builds a new UmengRecorder on each get call, asking the provider for the Context each time, so
 * instances are not shared unless a caller keeps one.
 */
package com.quabera.plato.util.recorder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UmengRecorder_Factory implements Factory<UmengRecorder> {
  private final Provider<Context> contextProvider;

  public UmengRecorder_Factory(Provider<Context> contextProvider) {
    // Only checked when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UmengRecorder get() {
    return new UmengRecorder(contextProvider.get());
  }

  public static Factory<UmengRecorder> create(Provider<Context> contextProvider) {
    return new UmengRecorder_Factory(contextProvider);
  }
}

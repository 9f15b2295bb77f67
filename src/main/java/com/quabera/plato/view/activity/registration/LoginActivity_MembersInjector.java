/*
 * Dagger injector that fills LoginActivity's mRecorder from a Provider. injectMembers rejects a
 * null instance, then takes a value from the provider on each call, so whether activities share a
 * Recorder depends on that provider. injectMRecorder sets the same field without the null check.
 */
package com.quabera.plato.view.activity.registration;

import com.quabera.plato.util.recorder.Recorder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Recorder> mRecorderProvider;

  public LoginActivity_MembersInjector(Provider<Recorder> mRecorderProvider) {
    // The assert is checked only when assertions are enabled; otherwise a null provider is
    // accepted here.
    assert mRecorderProvider != null;
    this.mRecorderProvider = mRecorderProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<Recorder> mRecorderProvider) {
    return new LoginActivity_MembersInjector(mRecorderProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get, so the provider's scope decides whether a new Recorder is made.
    instance.mRecorder = mRecorderProvider.get();
  }

  public static void injectMRecorder(LoginActivity instance, Provider<Recorder> mRecorderProvider) {
    instance.mRecorder = mRecorderProvider.get();
  }
}

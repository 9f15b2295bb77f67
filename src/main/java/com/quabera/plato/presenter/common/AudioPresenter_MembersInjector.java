/*
 * Sets AudioPresenter's one @Inject field, mActivity, from a stored Provider; the presenter needs
 * it before create() can start and bind the audio service.
 */
package com.quabera.plato.presenter.common;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioPresenter_MembersInjector implements MembersInjector<AudioPresenter> {
  private final Provider<Activity> mActivityProvider;

  public AudioPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<AudioPresenter> create(Provider<Activity> mActivityProvider) {
    return new AudioPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(AudioPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Activity is fetched from the provider on every injection.
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * This static form sets the same field from a provider the caller supplies, without checking the
   * instance for null.
   */
  public static void injectMActivity(AudioPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}

/*
 * Produces AudioPresenter objects for Dagger by calling the empty constructor and passing the
 * result to the members injector, which sets mActivity. Every get() returns a new presenter.
 */
package com.quabera.plato.presenter.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AudioPresenter_Factory implements Factory<AudioPresenter> {
  private final MembersInjector<AudioPresenter> audioPresenterMembersInjector;

  public AudioPresenter_Factory(MembersInjector<AudioPresenter> audioPresenterMembersInjector) {
    assert audioPresenterMembersInjector != null;
    this.audioPresenterMembersInjector = audioPresenterMembersInjector;
  }

  @Override
  public AudioPresenter get() {
    return MembersInjectors.injectMembers(audioPresenterMembersInjector, new AudioPresenter());
  }

  /**
   * Static helper that wraps the injector in a new factory.
   */
  public static Factory<AudioPresenter> create(
      MembersInjector<AudioPresenter> audioPresenterMembersInjector) {
    return new AudioPresenter_Factory(audioPresenterMembersInjector);
  }
}

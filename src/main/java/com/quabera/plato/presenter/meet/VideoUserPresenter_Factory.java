/*
 * Dagger factory for VideoUserPresenter: get builds a presenter with the no-argument constructor,
 * then hands it to the members injector, which fills the @Inject fields. The use cases, reporter
 * and mappers are therefore set before the instance is returned, and each call builds a new
 * presenter.
 */
package com.quabera.plato.presenter.meet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoUserPresenter_Factory implements Factory<VideoUserPresenter> {
  private final MembersInjector<VideoUserPresenter> videoUserPresenterMembersInjector;

  public VideoUserPresenter_Factory(
      MembersInjector<VideoUserPresenter> videoUserPresenterMembersInjector) {
    assert videoUserPresenterMembersInjector != null;
    this.videoUserPresenterMembersInjector = videoUserPresenterMembersInjector;
  }

  @Override
  public VideoUserPresenter get() {
    return MembersInjectors.injectMembers(
        videoUserPresenterMembersInjector, new VideoUserPresenter());
  }

  public static Factory<VideoUserPresenter> create(
      MembersInjector<VideoUserPresenter> videoUserPresenterMembersInjector) {
    return new VideoUserPresenter_Factory(videoUserPresenterMembersInjector);
  }
}

/*
 * Supplies AlbumPresenter instances to Dagger. get() builds a new presenter with the no-argument
 * constructor and runs the members injector on it, so mGetCurrentUserUseCase is set before the
 * presenter is returned.
 */
package com.quabera.plato.presenter.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AlbumPresenter_Factory implements Factory<AlbumPresenter> {
  private final MembersInjector<AlbumPresenter> albumPresenterMembersInjector;

  public AlbumPresenter_Factory(MembersInjector<AlbumPresenter> albumPresenterMembersInjector) {
    assert albumPresenterMembersInjector != null;
    this.albumPresenterMembersInjector = albumPresenterMembersInjector;
  }

  @Override
  public AlbumPresenter get() {
    return MembersInjectors.injectMembers(albumPresenterMembersInjector, new AlbumPresenter());
  }

  /**
   * Wraps the given injector in a new factory.
   */
  public static Factory<AlbumPresenter> create(
      MembersInjector<AlbumPresenter> albumPresenterMembersInjector) {
    return new AlbumPresenter_Factory(albumPresenterMembersInjector);
  }
}

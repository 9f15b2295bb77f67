/*
 * Creates EditUserAvatarPresenter instances for Dagger. get() calls the no-argument constructor,
 * runs the stored members injector over the new object and returns it, so every call yields a
 * separate presenter with its use cases and mapper filled in.
 */
package com.quabera.plato.presenter.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditUserAvatarPresenter_Factory implements Factory<EditUserAvatarPresenter> {
  private final MembersInjector<EditUserAvatarPresenter> editUserAvatarPresenterMembersInjector;

  public EditUserAvatarPresenter_Factory(
      MembersInjector<EditUserAvatarPresenter> editUserAvatarPresenterMembersInjector) {
    assert editUserAvatarPresenterMembersInjector != null;
    this.editUserAvatarPresenterMembersInjector = editUserAvatarPresenterMembersInjector;
  }

  @Override
  public EditUserAvatarPresenter get() {
    return MembersInjectors.injectMembers(
        editUserAvatarPresenterMembersInjector, new EditUserAvatarPresenter());
  }

  /**
   * Static entry point for the component wiring; it only wraps the injector in a new factory.
   */
  public static Factory<EditUserAvatarPresenter> create(
      MembersInjector<EditUserAvatarPresenter> editUserAvatarPresenterMembersInjector) {
    return new EditUserAvatarPresenter_Factory(editUserAvatarPresenterMembersInjector);
  }
}

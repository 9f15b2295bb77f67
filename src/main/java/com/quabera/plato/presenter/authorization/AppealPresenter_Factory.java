/*
 * Builds AppealPresenter instances for Dagger. get() creates a presenter with the empty
 * constructor, then runs the members injector on it, so mAppealUseCase is filled before the
 * presenter is returned.
 */
package com.quabera.plato.presenter.authorization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppealPresenter_Factory implements Factory<AppealPresenter> {
  private final MembersInjector<AppealPresenter> appealPresenterMembersInjector;

  public AppealPresenter_Factory(MembersInjector<AppealPresenter> appealPresenterMembersInjector) {
    assert appealPresenterMembersInjector != null;
    this.appealPresenterMembersInjector = appealPresenterMembersInjector;
  }

  @Override
  public AppealPresenter get() {
    // Creates a new presenter on every call; the injector is applied to it and that same instance
    // is returned.
    return MembersInjectors.injectMembers(
        appealPresenterMembersInjector, new AppealPresenter());
  }

  public static Factory<AppealPresenter> create(
      MembersInjector<AppealPresenter> appealPresenterMembersInjector) {
    return new AppealPresenter_Factory(appealPresenterMembersInjector);
  }
}

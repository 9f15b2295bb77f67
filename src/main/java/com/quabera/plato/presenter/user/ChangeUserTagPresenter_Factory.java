/*
 * Builds ChangeUserTagPresenter instances for Dagger. It calls the no-argument constructor and
 * then runs the held members injector on the new object, so each get() returns a new presenter
 * with its fields filled in.
 */
package com.quabera.plato.presenter.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChangeUserTagPresenter_Factory implements Factory<ChangeUserTagPresenter> {
  private final MembersInjector<ChangeUserTagPresenter> changeUserTagPresenterMembersInjector;

  public ChangeUserTagPresenter_Factory(
      MembersInjector<ChangeUserTagPresenter> changeUserTagPresenterMembersInjector) {
    assert changeUserTagPresenterMembersInjector != null;
    this.changeUserTagPresenterMembersInjector = changeUserTagPresenterMembersInjector;
  }

  @Override
  public ChangeUserTagPresenter get() {
    // The presenter is constructed first and injected second, because its fields are
    // package-private and are set only after the constructor returns.
    return MembersInjectors.injectMembers(
        changeUserTagPresenterMembersInjector, new ChangeUserTagPresenter());
  }

  public static Factory<ChangeUserTagPresenter> create(
      MembersInjector<ChangeUserTagPresenter> changeUserTagPresenterMembersInjector) {
    return new ChangeUserTagPresenter_Factory(changeUserTagPresenterMembersInjector);
  }
}

/*
 * Supplies SelectMemberPresenter instances. Each get() builds a new presenter with the no-argument
 * constructor and passes it through the stored members injector, which fills its use case and
 * mapper fields before the presenter is returned. create wraps the constructor for callers that
 * prefer a static factory.
 */
package com.quabera.plato.presenter.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectMemberPresenter_Factory implements Factory<SelectMemberPresenter> {
  private final MembersInjector<SelectMemberPresenter> selectMemberPresenterMembersInjector;

  public SelectMemberPresenter_Factory(
      MembersInjector<SelectMemberPresenter> selectMemberPresenterMembersInjector) {
    assert selectMemberPresenterMembersInjector != null;
    this.selectMemberPresenterMembersInjector = selectMemberPresenterMembersInjector;
  }

  @Override
  public SelectMemberPresenter get() {
    return MembersInjectors.injectMembers(
        selectMemberPresenterMembersInjector, new SelectMemberPresenter());
  }

  public static Factory<SelectMemberPresenter> create(
      MembersInjector<SelectMemberPresenter> selectMemberPresenterMembersInjector) {
    return new SelectMemberPresenter_Factory(selectMemberPresenterMembersInjector);
  }
}

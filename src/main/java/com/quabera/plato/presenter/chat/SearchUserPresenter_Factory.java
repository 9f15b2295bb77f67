/*
 * Supplies SearchUserPresenter instances. Each get() call constructs a new presenter with its
 * no-argument constructor and runs the stored members injector on it, so the use case and mapper
 * fields are set before the presenter is returned. create is a static shorthand for the
 * constructor.
 */
package com.quabera.plato.presenter.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchUserPresenter_Factory implements Factory<SearchUserPresenter> {
  private final MembersInjector<SearchUserPresenter> searchUserPresenterMembersInjector;

  public SearchUserPresenter_Factory(
      MembersInjector<SearchUserPresenter> searchUserPresenterMembersInjector) {
    assert searchUserPresenterMembersInjector != null;
    this.searchUserPresenterMembersInjector = searchUserPresenterMembersInjector;
  }

  @Override
  public SearchUserPresenter get() {
    return MembersInjectors.injectMembers(
        searchUserPresenterMembersInjector, new SearchUserPresenter());
  }

  public static Factory<SearchUserPresenter> create(
      MembersInjector<SearchUserPresenter> searchUserPresenterMembersInjector) {
    return new SearchUserPresenter_Factory(searchUserPresenterMembersInjector);
  }
}

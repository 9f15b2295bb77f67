/*
 * Supplies SearchGroupPresenter instances. get() creates one with the empty constructor, runs the
 * stored members injector to set its use case and mapper fields, and returns it, so every call
 * gives a new, injected presenter. create simply wraps the constructor.
 */
package com.quabera.plato.presenter.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchGroupPresenter_Factory implements Factory<SearchGroupPresenter> {
  private final MembersInjector<SearchGroupPresenter> searchGroupPresenterMembersInjector;

  public SearchGroupPresenter_Factory(
      MembersInjector<SearchGroupPresenter> searchGroupPresenterMembersInjector) {
    assert searchGroupPresenterMembersInjector != null;
    this.searchGroupPresenterMembersInjector = searchGroupPresenterMembersInjector;
  }

  @Override
  public SearchGroupPresenter get() {
    return MembersInjectors.injectMembers(
        searchGroupPresenterMembersInjector, new SearchGroupPresenter());
  }

  public static Factory<SearchGroupPresenter> create(
      MembersInjector<SearchGroupPresenter> searchGroupPresenterMembersInjector) {
    return new SearchGroupPresenter_Factory(searchGroupPresenterMembersInjector);
  }
}

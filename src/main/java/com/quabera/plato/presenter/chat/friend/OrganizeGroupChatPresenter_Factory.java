/*
 * Builds OrganizeGroupChatPresenter instances for Dagger. get() calls the empty constructor, then
 * hands the new object to the members injector, which fills its @Inject fields before it is
 * returned.
 */
package com.quabera.plato.presenter.chat.friend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrganizeGroupChatPresenter_Factory
    implements Factory<OrganizeGroupChatPresenter> {
  private final MembersInjector<OrganizeGroupChatPresenter> organizeGroupChatPresenterMembersInjector;

  public OrganizeGroupChatPresenter_Factory(
      MembersInjector<OrganizeGroupChatPresenter> organizeGroupChatPresenterMembersInjector) {
    // This non-null check only runs when Java assertions are enabled.
    assert organizeGroupChatPresenterMembersInjector != null;
    this.organizeGroupChatPresenterMembersInjector = organizeGroupChatPresenterMembersInjector;
  }

  @Override
  public OrganizeGroupChatPresenter get() {
    return MembersInjectors.injectMembers(
        organizeGroupChatPresenterMembersInjector, new OrganizeGroupChatPresenter());
  }

  /**
   * Static entry point that wraps the given injector; each get() on the result yields a new
   * presenter.
   */
  public static Factory<OrganizeGroupChatPresenter> create(
      MembersInjector<OrganizeGroupChatPresenter> organizeGroupChatPresenterMembersInjector) {
    return new OrganizeGroupChatPresenter_Factory(organizeGroupChatPresenterMembersInjector);
  }
}

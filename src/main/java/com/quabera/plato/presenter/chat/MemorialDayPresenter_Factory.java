/*
 * Creates MemorialDayPresenter instances in two steps. get() first passes a use case taken from
 * the provider into the constructor, then runs the members injector over the object. Each get()
 * call asks the providers afresh and returns a new presenter.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.interactor.chat.GetMemoryListUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemorialDayPresenter_Factory implements Factory<MemorialDayPresenter> {
  private final MembersInjector<MemorialDayPresenter> memorialDayPresenterMembersInjector;

  private final Provider<GetMemoryListUseCase> getMemoryListUseCaseProvider;

  public MemorialDayPresenter_Factory(
      MembersInjector<MemorialDayPresenter> memorialDayPresenterMembersInjector,
      Provider<GetMemoryListUseCase> getMemoryListUseCaseProvider) {
    assert memorialDayPresenterMembersInjector != null;
    this.memorialDayPresenterMembersInjector = memorialDayPresenterMembersInjector;
    assert getMemoryListUseCaseProvider != null;
    this.getMemoryListUseCaseProvider = getMemoryListUseCaseProvider;
  }

  @Override
  public MemorialDayPresenter get() {
    // Because injection follows construction, the members injector's mGetMemoryListUseCase
    // assignment replaces the value the constructor stored. The two values come from two separate
    // provider fields.
    return MembersInjectors.injectMembers(
        memorialDayPresenterMembersInjector,
        new MemorialDayPresenter(getMemoryListUseCaseProvider.get()));
  }

  public static Factory<MemorialDayPresenter> create(
      MembersInjector<MemorialDayPresenter> memorialDayPresenterMembersInjector,
      Provider<GetMemoryListUseCase> getMemoryListUseCaseProvider) {
    return new MemorialDayPresenter_Factory(
        memorialDayPresenterMembersInjector, getMemoryListUseCaseProvider);
  }
}

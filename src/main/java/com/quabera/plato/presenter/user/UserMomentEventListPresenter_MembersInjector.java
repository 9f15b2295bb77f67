/*
 * Sets the two @Inject fields of UserMomentEventListPresenter, the events use case and its mapper,
 * from Providers held since construction. injectMembers fills both at once, while each static
 * method fills one field from a Provider handed in by the caller.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.interactor.user.GetUserMomentEventsUseCase;
import com.quabera.plato.model.mapper.MomentEventModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMomentEventListPresenter_MembersInjector implements MembersInjector<UserMomentEventListPresenter> {
  private final Provider<GetUserMomentEventsUseCase> mGetUserMomentEventsUseCaseProvider;
  private final Provider<MomentEventModelMapper> mMomentEventModelMapperProvider;

  public UserMomentEventListPresenter_MembersInjector(Provider<GetUserMomentEventsUseCase> mGetUserMomentEventsUseCaseProvider, Provider<MomentEventModelMapper> mMomentEventModelMapperProvider) {  
    // Active only when assertions are enabled; otherwise a null Provider surfaces as a
    // NullPointerException when injectMembers calls get().
    assert mGetUserMomentEventsUseCaseProvider != null;
    this.mGetUserMomentEventsUseCaseProvider = mGetUserMomentEventsUseCaseProvider;
    assert mMomentEventModelMapperProvider != null;
    this.mMomentEventModelMapperProvider = mMomentEventModelMapperProvider;
  }

  public static MembersInjector<UserMomentEventListPresenter> create(Provider<GetUserMomentEventsUseCase> mGetUserMomentEventsUseCaseProvider, Provider<MomentEventModelMapper> mMomentEventModelMapperProvider) {  
      return new UserMomentEventListPresenter_MembersInjector(mGetUserMomentEventsUseCaseProvider, mMomentEventModelMapperProvider);
  }

  @Override
  public void injectMembers(UserMomentEventListPresenter instance) {  
    // Rejects a null target with an explicit message before any Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both Providers again, so re-injecting may swap in different objects,
    // depending on each binding's scope.
    instance.mGetUserMomentEventsUseCase = mGetUserMomentEventsUseCaseProvider.get();
    instance.mMomentEventModelMapper = mMomentEventModelMapperProvider.get();
  }

  public static void injectMGetUserMomentEventsUseCase(UserMomentEventListPresenter instance, Provider<GetUserMomentEventsUseCase> mGetUserMomentEventsUseCaseProvider) {  
    instance.mGetUserMomentEventsUseCase = mGetUserMomentEventsUseCaseProvider.get();
  }

  public static void injectMMomentEventModelMapper(UserMomentEventListPresenter instance, Provider<MomentEventModelMapper> mMomentEventModelMapperProvider) {  
    instance.mMomentEventModelMapper = mMomentEventModelMapperProvider.get();
  }
}

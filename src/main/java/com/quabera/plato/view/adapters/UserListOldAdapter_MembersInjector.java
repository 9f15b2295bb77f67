package com.quabera.plato.view.adapters;

import android.app.Activity;

import com.quabera.plato.domain.interactor.user.AddFollowUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserListOldAdapter_MembersInjector
    implements MembersInjector<UserListOldAdapter> {
  private final Provider<AddFollowUseCase> mAddFollowUseCaseProvider;

  private final Provider<Activity> mActivityProvider;

  public UserListOldAdapter_MembersInjector(
      Provider<AddFollowUseCase> mAddFollowUseCaseProvider, Provider<Activity> mActivityProvider) {
    assert mAddFollowUseCaseProvider != null;
    this.mAddFollowUseCaseProvider = mAddFollowUseCaseProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<UserListOldAdapter> create(
      Provider<AddFollowUseCase> mAddFollowUseCaseProvider, Provider<Activity> mActivityProvider) {
    return new UserListOldAdapter_MembersInjector(mAddFollowUseCaseProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(UserListOldAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAddFollowUseCase = mAddFollowUseCaseProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMAddFollowUseCase(
      UserListOldAdapter instance, Provider<AddFollowUseCase> mAddFollowUseCaseProvider) {
    instance.mAddFollowUseCase = mAddFollowUseCaseProvider.get();
  }

  public static void injectMActivity(
      UserListOldAdapter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}

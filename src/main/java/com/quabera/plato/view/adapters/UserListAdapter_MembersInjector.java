/*
 * Sets UserListAdapter's activity, add-follow use case and user mapper fields, each from its own
 * provider, on every injectMembers call. UserListAdapter_Factory runs this on each new adapter.
 * The three static inject methods each set a single field.
 */
package com.quabera.plato.view.adapters;

import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of UserListAdapter from their providers, inherited fields first.
 */
public final class UserListAdapter_MembersInjector implements MembersInjector<UserListAdapter> {
  private final Provider<Activity> activityProvider;

  private final Provider<AddFollowUseCase> addFollowUseCaseProvider;

  private final Provider<UserModelMapper> userModelMapperProvider;

  public UserListAdapter_MembersInjector(
      Provider<Activity> activityProvider,
      Provider<AddFollowUseCase> addFollowUseCaseProvider,
      Provider<UserModelMapper> userModelMapperProvider) {
    // These asserts check only when Java assertions are enabled. Otherwise a null provider fails
    // at injection time.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert addFollowUseCaseProvider != null;
    this.addFollowUseCaseProvider = addFollowUseCaseProvider;
    assert userModelMapperProvider != null;
    this.userModelMapperProvider = userModelMapperProvider;
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static MembersInjector<UserListAdapter> create(
      Provider<Activity> activityProvider,
      Provider<AddFollowUseCase> addFollowUseCaseProvider,
      Provider<UserModelMapper> userModelMapperProvider) {
    return new UserListAdapter_MembersInjector(activityProvider, addFollowUseCaseProvider, userModelMapperProvider);
  }

  @Override
  public void injectMembers(UserListAdapter instance) {
    // Rejects a null adapter before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private on the adapter and assigned directly, each from a fresh get()
    // call.
    instance.activity = activityProvider.get();
    instance.addFollowUseCase = addFollowUseCaseProvider.get();
    instance.userModelMapper = userModelMapperProvider.get();
  }

  /**
   * Sets only the activity field; the other two keep their current values.
   */
  public static void injectActivity(UserListAdapter instance, Provider<Activity> activityProvider) {
    instance.activity = activityProvider.get();
  }

  public static void injectAddFollowUseCase(UserListAdapter instance, Provider<AddFollowUseCase> addFollowUseCaseProvider) {
    instance.addFollowUseCase = addFollowUseCaseProvider.get();
  }

  public static void injectUserModelMapper(UserListAdapter instance, Provider<UserModelMapper> userModelMapperProvider) {
    instance.userModelMapper = userModelMapperProvider.get();
  }
}

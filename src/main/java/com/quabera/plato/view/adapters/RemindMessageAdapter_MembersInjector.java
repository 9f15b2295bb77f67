/*
 * Fills five fields of a RemindMessageAdapter from Dagger Providers. The constructor stores one
 * provider per field, and create simply wraps that constructor. injectMembers calls each
 * provider's get once and assigns the result directly to the adapter's field, so those fields must
 * be visible from this package. The static inject methods each set one field from a provider
 * passed in, and skip the null check on the adapter.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;

import com.quabera.plato.domain.interactor.moment.DeleteRemindMessageUseCase;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindMessageAdapter_MembersInjector implements MembersInjector<RemindMessageAdapter> {
  /**
   * Each provider is kept rather than its value, so every injectMembers call asks it again;
   * whether that returns a new object or a shared one depends on the provider's binding.
   */
  private final Provider<IPlatoImageLoader> mImageLoaderProvider;

  private final Provider<Activity> mContextProvider;

  private final Provider<AddFollowUseCase> mAddFollowUseCaseProvider;

  private final Provider<DeleteRemindMessageUseCase> mDeleteRemindMessageUseCaseProvider;

  private final Provider<UserModelMapper> mUserModelMapperProvider;

  public RemindMessageAdapter_MembersInjector(Provider<IPlatoImageLoader> mImageLoaderProvider, Provider<Activity> mContextProvider, Provider<AddFollowUseCase> mAddFollowUseCaseProvider, Provider<DeleteRemindMessageUseCase> mDeleteRemindMessageUseCaseProvider, Provider<UserModelMapper> mUserModelMapperProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored silently and fails with a NullPointerException at its get call inside injectMembers.
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mAddFollowUseCaseProvider != null;
    this.mAddFollowUseCaseProvider = mAddFollowUseCaseProvider;
    assert mDeleteRemindMessageUseCaseProvider != null;
    this.mDeleteRemindMessageUseCaseProvider = mDeleteRemindMessageUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
  }

  /**
   * Static factory that takes arguments in the same order as the constructor and returns them
   * behind the MembersInjector interface type.
   */
  public static MembersInjector<RemindMessageAdapter> create(Provider<IPlatoImageLoader> mImageLoaderProvider, Provider<Activity> mContextProvider, Provider<AddFollowUseCase> mAddFollowUseCaseProvider, Provider<DeleteRemindMessageUseCase> mDeleteRemindMessageUseCaseProvider, Provider<UserModelMapper> mUserModelMapperProvider) {  
      return new RemindMessageAdapter_MembersInjector(mImageLoaderProvider, mContextProvider, mAddFollowUseCaseProvider, mDeleteRemindMessageUseCaseProvider, mUserModelMapperProvider);
  }

  @Override
  public void injectMembers(RemindMessageAdapter instance) {
    // A null adapter is rejected with a message before any provider is called, so no provider is
    // asked for a value when there is nothing to fill.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order; if a provider throws, the fields before it stay set
    // and the fields after it keep their old values.
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAddFollowUseCase = mAddFollowUseCaseProvider.get();
    instance.mDeleteRemindMessageUseCase = mDeleteRemindMessageUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  /**
   * The single-field setters do not check instance for null; Java evaluates the provider's get
   * before the null dereference, so get still runs before the NullPointerException.
   */
  public static void injectMImageLoader(RemindMessageAdapter instance, Provider<IPlatoImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMContext(RemindMessageAdapter instance, Provider<Activity> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMAddFollowUseCase(RemindMessageAdapter instance, Provider<AddFollowUseCase> mAddFollowUseCaseProvider) {
    instance.mAddFollowUseCase = mAddFollowUseCaseProvider.get();
  }

  public static void injectMDeleteRemindMessageUseCase(RemindMessageAdapter instance, Provider<DeleteRemindMessageUseCase> mDeleteRemindMessageUseCaseProvider) {
    instance.mDeleteRemindMessageUseCase = mDeleteRemindMessageUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(RemindMessageAdapter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }
}

/*
 * Dagger MembersInjector that fills MomentBackendService's injected fields from five providers.
 * The constructor, or create, stores the providers. injectMembers then calls get() on four of them
 * and wraps the DatabaseHelper provider in DoubleCheck.lazy, so the helper is built on first use
 * and reused after that. The static inject methods each set one field from a given provider, for
 * callers that inject fields one at a time.
 */
package com.quabera.plato.view.service;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.moment.GetUnfinishedTaskUseCase;
import com.quabera.plato.domain.interactor.moment.PublishMomentUseCase;
import com.quabera.plato.domain.interactor.moment.RetryPublishTaskUseCase;
import com.quabera.plato.util.moment.FullContentJsonMapper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MomentBackendService_MembersInjector
    implements
    MembersInjector<MomentBackendService> {
  private final Provider<PublishMomentUseCase> mPublishMomentUseCaseProvider;
  private final Provider<GetUnfinishedTaskUseCase> mGetUnfinishedTaskUseCaseProvider;
  private final Provider<RetryPublishTaskUseCase> mRetryPublishTaskUseCaseProvider;
  private final Provider<FullContentJsonMapper> mFullContentJsonMapperProvider;
  private final Provider<DatabaseHelper> mDatabaseHelperProvider;

  public MomentBackendService_MembersInjector(
      Provider<PublishMomentUseCase> mPublishMomentUseCaseProvider,
      Provider<GetUnfinishedTaskUseCase> mGetUnfinishedTaskUseCaseProvider,
      Provider<RetryPublishTaskUseCase> mRetryPublishTaskUseCaseProvider,
      Provider<FullContentJsonMapper> mFullContentJsonMapperProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is
    // accepted here and the NullPointerException appears only at injection time.
    assert mPublishMomentUseCaseProvider != null;
    this.mPublishMomentUseCaseProvider = mPublishMomentUseCaseProvider;
    assert mGetUnfinishedTaskUseCaseProvider != null;
    this.mGetUnfinishedTaskUseCaseProvider = mGetUnfinishedTaskUseCaseProvider;
    assert mRetryPublishTaskUseCaseProvider != null;
    this.mRetryPublishTaskUseCaseProvider = mRetryPublishTaskUseCaseProvider;
    assert mFullContentJsonMapperProvider != null;
    this.mFullContentJsonMapperProvider = mFullContentJsonMapperProvider;
    assert mDatabaseHelperProvider != null;
    this.mDatabaseHelperProvider = mDatabaseHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor. Arguments must follow the same order, since all
   * five share similar Provider types.
   */
  public static MembersInjector<MomentBackendService> create(
      Provider<PublishMomentUseCase> mPublishMomentUseCaseProvider,
      Provider<GetUnfinishedTaskUseCase> mGetUnfinishedTaskUseCaseProvider,
      Provider<RetryPublishTaskUseCase> mRetryPublishTaskUseCaseProvider,
      Provider<FullContentJsonMapper> mFullContentJsonMapperProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider) {
    return new MomentBackendService_MembersInjector(
        mPublishMomentUseCaseProvider,
        mGetUnfinishedTaskUseCaseProvider,
        mRetryPublishTaskUseCaseProvider,
        mFullContentJsonMapperProvider,
        mDatabaseHelperProvider);
  }

  @Override
  public void injectMembers(MomentBackendService instance) {
    // An explicit check, so a null target fails with a clear message before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() asks the provider for a value. Whether it is a new instance or a shared one
    // depends on the binding's scope in the component.
    instance.mPublishMomentUseCase = mPublishMomentUseCaseProvider.get();
    instance.mGetUnfinishedTaskUseCase = mGetUnfinishedTaskUseCaseProvider.get();
    instance.mRetryPublishTaskUseCase = mRetryPublishTaskUseCaseProvider.get();
    instance.mFullContentJsonMapper = mFullContentJsonMapperProvider.get();
    // DoubleCheck.lazy returns a Lazy that calls the provider once, on the first get(), and caches
    // the result thread-safely for later calls.
    instance.mDatabaseHelper = DoubleCheck.lazy(mDatabaseHelperProvider);
  }

  /**
   * The static injectors assign a single field from the provider passed in, with no null check on
   * the instance.
   */
  public static void injectMPublishMomentUseCase(
      MomentBackendService instance,
      Provider<PublishMomentUseCase> mPublishMomentUseCaseProvider) {
    instance.mPublishMomentUseCase = mPublishMomentUseCaseProvider.get();
  }

  public static void injectMGetUnfinishedTaskUseCase(
      MomentBackendService instance,
      Provider<GetUnfinishedTaskUseCase> mGetUnfinishedTaskUseCaseProvider) {
    instance.mGetUnfinishedTaskUseCase = mGetUnfinishedTaskUseCaseProvider.get();
  }

  public static void injectMRetryPublishTaskUseCase(
      MomentBackendService instance,
      Provider<RetryPublishTaskUseCase> mRetryPublishTaskUseCaseProvider) {
    instance.mRetryPublishTaskUseCase = mRetryPublishTaskUseCaseProvider.get();
  }

  public static void injectMFullContentJsonMapper(
      MomentBackendService instance,
      Provider<FullContentJsonMapper> mFullContentJsonMapperProvider) {
    instance.mFullContentJsonMapper = mFullContentJsonMapperProvider.get();
  }

  public static void injectMDatabaseHelper(
      MomentBackendService instance,
      Provider<DatabaseHelper> mDatabaseHelperProvider) {
    // Same lazy wrapping as injectMembers, so each call installs a new Lazy with its own cache.
    instance.mDatabaseHelper = DoubleCheck.lazy(mDatabaseHelperProvider);
  }
}

/*
 * Fills the two use-case fields of a MomentUploadingTasksPresenter from javax.inject Providers.
 * The providers are stored once, at construction or through create. injectMembers asks each
 * provider for a value and assigns it to the presenter's package-visible field. The static
 * single-field methods do the same with a provider the caller supplies.
 */
package com.quabera.plato.presenter.moment;

import com.quabera.plato.domain.interactor.moment.DeletePublishTaskUseCase;
import com.quabera.plato.domain.interactor.moment.GetUnfinishedTaskUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentUploadingTasksPresenter_MembersInjector implements MembersInjector<MomentUploadingTasksPresenter> {
  private final Provider<GetUnfinishedTaskUseCase> mGetUnfinishedTaskUseCaseProvider;

  private final Provider<DeletePublishTaskUseCase> mDeletePublishTaskUseCaseProvider;

  public MomentUploadingTasksPresenter_MembersInjector(Provider<GetUnfinishedTaskUseCase> mGetUnfinishedTaskUseCaseProvider, Provider<DeletePublishTaskUseCase> mDeletePublishTaskUseCaseProvider) {  
    // Only checked when assertions are enabled; otherwise a null provider is accepted here and
    // fails later, when get is called on it.
    assert mGetUnfinishedTaskUseCaseProvider != null;
    this.mGetUnfinishedTaskUseCaseProvider = mGetUnfinishedTaskUseCaseProvider;
    assert mDeletePublishTaskUseCaseProvider != null;
    this.mDeletePublishTaskUseCaseProvider = mDeletePublishTaskUseCaseProvider;
  }

  public static MembersInjector<MomentUploadingTasksPresenter> create(Provider<GetUnfinishedTaskUseCase> mGetUnfinishedTaskUseCaseProvider, Provider<DeletePublishTaskUseCase> mDeletePublishTaskUseCaseProvider) {  
      return new MomentUploadingTasksPresenter_MembersInjector(mGetUnfinishedTaskUseCaseProvider, mDeletePublishTaskUseCaseProvider);
  }

  @Override
  public void injectMembers(MomentUploadingTasksPresenter instance) {
    // Rejects a null target before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so injecting the same presenter twice replaces both fields.
    instance.mGetUnfinishedTaskUseCase = mGetUnfinishedTaskUseCaseProvider.get();
    instance.mDeletePublishTaskUseCase = mDeletePublishTaskUseCaseProvider.get();
  }

  /**
   * Skips the null check on instance, so a null target fails with a NullPointerException when the
   * field is written.
   */
  public static void injectMGetUnfinishedTaskUseCase(MomentUploadingTasksPresenter instance, Provider<GetUnfinishedTaskUseCase> mGetUnfinishedTaskUseCaseProvider) {
    instance.mGetUnfinishedTaskUseCase = mGetUnfinishedTaskUseCaseProvider.get();
  }

  public static void injectMDeletePublishTaskUseCase(MomentUploadingTasksPresenter instance, Provider<DeletePublishTaskUseCase> mDeletePublishTaskUseCaseProvider) {
    instance.mDeletePublishTaskUseCase = mDeletePublishTaskUseCaseProvider.get();
  }
}

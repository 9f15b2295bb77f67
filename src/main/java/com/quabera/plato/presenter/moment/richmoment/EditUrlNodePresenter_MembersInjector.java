/*
 * Fills the three @Inject fields of EditUrlNodePresenter, the use case, the mapper and the
 * Activity, from Dagger providers. injectMembers sets all three together, and each static inject
 * method sets just one. Every assignment calls the provider's get at that moment, so whether
 * callers share one object depends on the provider. The fields are package-private, which is why
 * this class sits in the presenter's package.
 */
package com.quabera.plato.presenter.moment.richmoment;

import android.app.Activity;

import com.quabera.plato.domain.interactor.moment.CheckUrlUseCase;
import com.quabera.plato.model.mapper.RMUrlModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUrlNodePresenter_MembersInjector
    implements MembersInjector<EditUrlNodePresenter> {
  private final Provider<CheckUrlUseCase> mCheckUrlUseCaseProvider;

  private final Provider<RMUrlModelMapper> mRMUrlModelMapperProvider;

  private final Provider<Activity> mActivityProvider;

  public EditUrlNodePresenter_MembersInjector(
      Provider<CheckUrlUseCase> mCheckUrlUseCaseProvider,
      Provider<RMUrlModelMapper> mRMUrlModelMapperProvider,
      Provider<Activity> mActivityProvider) {
    // These asserts act only when assertions are enabled; otherwise a null provider is stored and
    // the first get on it throws NullPointerException.
    assert mCheckUrlUseCaseProvider != null;
    this.mCheckUrlUseCaseProvider = mCheckUrlUseCaseProvider;
    assert mRMUrlModelMapperProvider != null;
    this.mRMUrlModelMapperProvider = mRMUrlModelMapperProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<EditUrlNodePresenter> create(
      Provider<CheckUrlUseCase> mCheckUrlUseCaseProvider,
      Provider<RMUrlModelMapper> mRMUrlModelMapperProvider,
      Provider<Activity> mActivityProvider) {
    return new EditUrlNodePresenter_MembersInjector(
        mCheckUrlUseCaseProvider, mRMUrlModelMapperProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(EditUrlNodePresenter instance) {
    // A null instance is refused before any provider is asked for a value, so no provider work is
    // wasted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCheckUrlUseCase = mCheckUrlUseCaseProvider.get();
    instance.mRMUrlModelMapper = mRMUrlModelMapperProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMCheckUrlUseCase(
      EditUrlNodePresenter instance, Provider<CheckUrlUseCase> mCheckUrlUseCaseProvider) {
    instance.mCheckUrlUseCase = mCheckUrlUseCaseProvider.get();
  }

  public static void injectMRMUrlModelMapper(
      EditUrlNodePresenter instance, Provider<RMUrlModelMapper> mRMUrlModelMapperProvider) {
    instance.mRMUrlModelMapper = mRMUrlModelMapperProvider.get();
  }

  public static void injectMActivity(
      EditUrlNodePresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}

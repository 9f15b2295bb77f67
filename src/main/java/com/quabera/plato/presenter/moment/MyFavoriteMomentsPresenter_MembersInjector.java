/*
 * Fills the three injected fields of a MyFavoriteMomentsPresenter (the favorite-moment list use
 * case, the moment model mapper and the Activity) from Provider objects. The providers are passed
 * in once, through the constructor or create, and kept. Each injectMembers call then asks every
 * provider for a value. The static inject methods set a single field from a provider passed in by
 * the caller, without building an injector.
 */
package com.quabera.plato.presenter.moment;

import android.app.Activity;

import com.quabera.plato.domain.interactor.moment.GetFavoriteMomentListUseCase;
import com.quabera.plato.model.mapper.MomentModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFavoriteMomentsPresenter_MembersInjector implements MembersInjector<MyFavoriteMomentsPresenter> {
  private final Provider<GetFavoriteMomentListUseCase> mGetFavoriteMomentListUseCaseProvider;

  private final Provider<MomentModelMapper> mMomentModelMapperProvider;

  private final Provider<Activity> mActivityProvider;

  /**
   * Each provider must be non-null, but the checks are assert statements, so they only run when
   * assertions are enabled. Otherwise a null is stored and fails later, when get() is called on
   * it.
   */
  public MyFavoriteMomentsPresenter_MembersInjector(
      Provider<GetFavoriteMomentListUseCase> mGetFavoriteMomentListUseCaseProvider, 
      Provider<MomentModelMapper> mMomentModelMapperProvider, 
      Provider<Activity> mActivityProvider) {
    assert mGetFavoriteMomentListUseCaseProvider != null;
    this.mGetFavoriteMomentListUseCaseProvider = mGetFavoriteMomentListUseCaseProvider;
    assert mMomentModelMapperProvider != null;
    this.mMomentModelMapperProvider = mMomentModelMapperProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  /**
   * Only wraps the constructor, so the same non-null rule applies to all three providers.
   */
  public static MembersInjector<MyFavoriteMomentsPresenter> create(
      Provider<GetFavoriteMomentListUseCase> mGetFavoriteMomentListUseCaseProvider, 
      Provider<MomentModelMapper> mMomentModelMapperProvider, 
      Provider<Activity> mActivityProvider) {
    return new MyFavoriteMomentsPresenter_MembersInjector(
        mGetFavoriteMomentListUseCaseProvider, 
        mMomentModelMapperProvider, 
        mActivityProvider);
  }

  @Override
  public void injectMembers(MyFavoriteMomentsPresenter instance) {
    // The null check comes before any provider is touched, so no value is requested for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so they must stay visible to this package for the
    // assignments to compile.
    instance.mGetFavoriteMomentListUseCase = mGetFavoriteMomentListUseCaseProvider.get();
    instance.mMomentModelMapper = mMomentModelMapperProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Like the other two static helpers, this calls get() on the given provider each time and does
   * not check instance, so a null presenter raises a plain NullPointerException.
   */
  public static void injectMGetFavoriteMomentListUseCase(MyFavoriteMomentsPresenter instance, Provider<GetFavoriteMomentListUseCase> mGetFavoriteMomentListUseCaseProvider) {
    instance.mGetFavoriteMomentListUseCase = mGetFavoriteMomentListUseCaseProvider.get();
  }

  public static void injectMMomentModelMapper(MyFavoriteMomentsPresenter instance, Provider<MomentModelMapper> mMomentModelMapperProvider) {
    instance.mMomentModelMapper = mMomentModelMapperProvider.get();
  }

  public static void injectMActivity(MyFavoriteMomentsPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}

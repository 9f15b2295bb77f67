/*
 * Fills the injectable fields of a UserHomeMomentAdapter from seven Providers that are handed in
 * at construction. The static create method only calls the constructor. injectMembers then takes
 * one value from each Provider and writes it into the adapter. The Activity is written twice, once
 * into the BaseMomentAdapter field and once into the subclass field of the same name. The two
 * static inject methods each set a single field from a Provider the caller passes, without needing
 * an injector instance.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;

import com.quabera.plato.domain.interactor.moment.LikeMomentUseCase;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.model.mapper.MomentModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.util.reporter.IReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomeMomentAdapter_MembersInjector implements MembersInjector<UserHomeMomentAdapter> {
  private final Provider<Activity> mActivityProvider;
  private final Provider<AddFollowUseCase> mAddFollowUseCaseProvider;

  private final Provider<LikeMomentUseCase> mLikeMomentUseCaseProvider;
  private final Provider<UserModelMapper> mUserModelMapperProvider;

  private final Provider<MomentModelMapper> mMomentModelMapperProvider;

  private final Provider<IReporter> mReporterProvider;

  private final Provider<IPlatoImageLoader> mImageLoaderProvider;

  /**
   * The asserts reject a null Provider only when the JVM runs with assertions enabled; otherwise
   * the null is stored and fails at get() inside injectMembers.
   */
  public UserHomeMomentAdapter_MembersInjector(Provider<Activity> mActivityProvider, Provider<AddFollowUseCase> mAddFollowUseCaseProvider, Provider<LikeMomentUseCase> mLikeMomentUseCaseProvider, Provider<UserModelMapper> mUserModelMapperProvider, Provider<MomentModelMapper> mMomentModelMapperProvider, Provider<IReporter> mReporterProvider, Provider<IPlatoImageLoader> mImageLoaderProvider) {  
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mAddFollowUseCaseProvider != null;
    this.mAddFollowUseCaseProvider = mAddFollowUseCaseProvider;
    assert mLikeMomentUseCaseProvider != null;
    this.mLikeMomentUseCaseProvider = mLikeMomentUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
    assert mMomentModelMapperProvider != null;
    this.mMomentModelMapperProvider = mMomentModelMapperProvider;
    assert mReporterProvider != null;
    this.mReporterProvider = mReporterProvider;
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Returns the injector as a MembersInjector and does nothing beyond calling the constructor.
   */
  public static MembersInjector<UserHomeMomentAdapter> create(Provider<Activity> mActivityProvider, Provider<AddFollowUseCase> mAddFollowUseCaseProvider, Provider<LikeMomentUseCase> mLikeMomentUseCaseProvider, Provider<UserModelMapper> mUserModelMapperProvider, Provider<MomentModelMapper> mMomentModelMapperProvider, Provider<IReporter> mReporterProvider, Provider<IPlatoImageLoader> mImageLoaderProvider) {  
      return new UserHomeMomentAdapter_MembersInjector(mActivityProvider, mAddFollowUseCaseProvider, mLikeMomentUseCaseProvider, mUserModelMapperProvider, mMomentModelMapperProvider, mReporterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(UserHomeMomentAdapter instance) {  
    // A null target fails with a NullPointerException before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class declares its own mActivity, hidden by the subclass field of the same name
    ((BaseMomentAdapter) instance).mActivity = mActivityProvider.get();
    // Each field gets whatever get() returns at this moment, so whether repeated injections share
    // instances depends on the Provider, not on this class.
    instance.mAddFollowUseCase = mAddFollowUseCaseProvider.get();
    instance.mLikeMomentUseCase = mLikeMomentUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
    instance.mMomentModelMapper = mMomentModelMapperProvider.get();
    instance.mReporter = mReporterProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    // This second get() fills the subclass field; if the Provider does not return the same object
    // each time, the two mActivity fields can hold different Activity instances.
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Sets only mImageLoader and leaves every other field of the instance as it was.
   */
  public static void injectMImageLoader(UserHomeMomentAdapter instance, Provider<IPlatoImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  /**
   * Writes only the subclass mActivity field, never the one declared in BaseMomentAdapter.
   */
  public static void injectMActivity(UserHomeMomentAdapter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}

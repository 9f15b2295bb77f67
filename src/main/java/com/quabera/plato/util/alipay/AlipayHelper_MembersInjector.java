/*
 * Fills the three injected fields of an AlipayHelper from their providers. injectMembers sets all
 * three in one call, while each static inject method sets a single field. Every call asks its
 * provider again, so the helper gets whatever instance the provider returns at that moment.
 */
package com.quabera.plato.util.alipay;

import android.app.Activity;

import com.quabera.plato.domain.interactor.setting.GetAlipaySignUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlipayHelper_MembersInjector implements MembersInjector<AlipayHelper> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<GetAlipaySignUseCase> mGetAlipaySignUseCaseProvider;

  private final Provider<UserModelMapper> mUserModelMapperProvider;

  public AlipayHelper_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<GetAlipaySignUseCase> mGetAlipaySignUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null provider goes unnoticed
    // until get is first called on it.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mGetAlipaySignUseCaseProvider != null;
    this.mGetAlipaySignUseCaseProvider = mGetAlipaySignUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
  }

  public static MembersInjector<AlipayHelper> create(
      Provider<Activity> mActivityProvider,
      Provider<GetAlipaySignUseCase> mGetAlipaySignUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    return new AlipayHelper_MembersInjector(
        mActivityProvider, mGetAlipaySignUseCaseProvider, mUserModelMapperProvider);
  }

  @Override
  public void injectMembers(AlipayHelper instance) {
    // A null helper fails here, with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, so if a later provider throws, the earlier fields are already
    // set.
    instance.mActivity = mActivityProvider.get();
    instance.mGetAlipaySignUseCase = mGetAlipaySignUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  public static void injectMActivity(AlipayHelper instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMGetAlipaySignUseCase(
      AlipayHelper instance, Provider<GetAlipaySignUseCase> mGetAlipaySignUseCaseProvider) {
    instance.mGetAlipaySignUseCase = mGetAlipaySignUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(
      AlipayHelper instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }
}

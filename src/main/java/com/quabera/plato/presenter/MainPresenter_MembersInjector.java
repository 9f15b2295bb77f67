/*
 * Fills the eleven dependency fields of an existing MainPresenter, following Dagger's
 * MembersInjector contract. The constructor, or the static create method, receives one
 * javax.inject Provider per field and stores it. injectMembers then asks every provider for a
 * value and writes it straight into the matching field of the given presenter. The static injectM
 * methods do the same for a single field, for callers that set one dependency at a time. The
 * values are written by direct field assignment from this package, so those MainPresenter fields
 * cannot be private.
 */
package com.quabera.plato.presenter;

import com.quabera.plato.application.chat.IChatHelper;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.authorization.GetSignInInfoUseCase;
import com.quabera.plato.domain.interactor.authorization.SignInUseCase;
import com.quabera.plato.domain.interactor.common.SyncInfoUseCase;
import com.quabera.plato.domain.interactor.common.UpdateLocationUseCase;
import com.quabera.plato.domain.interactor.moment.CheckClipboardUseCase;
import com.quabera.plato.model.mapper.UrlInfoModelMapper;
import com.quabera.plato.presenter.moment.MomentBackendServicePresenter;
import com.quabera.plato.util.ILocationHelper;
import com.quabera.plato.util.MomentUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and no presenter reference, so a single injector can fill
 * any number of MainPresenter instances.
 */
public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  /**
   * Providers are stored instead of their values, so every injection calls get() again. Whether
   * that returns a new object or a shared one depends on how the binding is scoped.
   */
  private final Provider<MomentBackendServicePresenter> mServicePresenterProvider;
  private final Provider<SyncInfoUseCase> mSyncInfoUseCaseProvider;
  private final Provider<GetSignInInfoUseCase> mGetSignInInfoUseCaseProvider;
  private final Provider<UpdateLocationUseCase> mUpdateLocationUseCaseProvider;
  private final Provider<CheckClipboardUseCase> mCheckClipboardUseCaseProvider;
  private final Provider<SignInUseCase> mSignInUseCaseProvider;
  private final Provider<UrlInfoModelMapper> mUrlInfoModelMapperProvider;
  private final Provider<IUserContext> mUserContextProvider;
  private final Provider<ILocationHelper> mLocationHelperProvider;
  private final Provider<MomentUtils> mMomentUtilsProvider;
  private final Provider<IChatHelper> mChatHelperProvider;

  /**
   * Each parameter has a different Provider type, so passing arguments in the wrong order fails to
   * compile instead of crossing fields.
   */
  public MainPresenter_MembersInjector(
      Provider<MomentBackendServicePresenter> mServicePresenterProvider,
      Provider<SyncInfoUseCase> mSyncInfoUseCaseProvider,
      Provider<GetSignInInfoUseCase> mGetSignInInfoUseCaseProvider,
      Provider<UpdateLocationUseCase> mUpdateLocationUseCaseProvider,
      Provider<CheckClipboardUseCase> mCheckClipboardUseCaseProvider,
      Provider<SignInUseCase> mSignInUseCaseProvider,
      Provider<UrlInfoModelMapper> mUrlInfoModelMapperProvider,
      Provider<IUserContext> mUserContextProvider,
      Provider<ILocationHelper> mLocationHelperProvider,
      Provider<MomentUtils> mMomentUtilsProvider,
      Provider<IChatHelper> mChatHelperProvider) {
    // These null checks are Java assert statements and run only when assertions are enabled.
    // Without them a null provider is stored and fails with a NullPointerException on the first
    // injectMembers call.
    assert mServicePresenterProvider != null;
    this.mServicePresenterProvider = mServicePresenterProvider;
    assert mSyncInfoUseCaseProvider != null;
    this.mSyncInfoUseCaseProvider = mSyncInfoUseCaseProvider;
    assert mGetSignInInfoUseCaseProvider != null;
    this.mGetSignInInfoUseCaseProvider = mGetSignInInfoUseCaseProvider;
    assert mUpdateLocationUseCaseProvider != null;
    this.mUpdateLocationUseCaseProvider = mUpdateLocationUseCaseProvider;
    assert mCheckClipboardUseCaseProvider != null;
    this.mCheckClipboardUseCaseProvider = mCheckClipboardUseCaseProvider;
    assert mSignInUseCaseProvider != null;
    this.mSignInUseCaseProvider = mSignInUseCaseProvider;
    assert mUrlInfoModelMapperProvider != null;
    this.mUrlInfoModelMapperProvider = mUrlInfoModelMapperProvider;
    assert mUserContextProvider != null;
    this.mUserContextProvider = mUserContextProvider;
    assert mLocationHelperProvider != null;
    this.mLocationHelperProvider = mLocationHelperProvider;
    assert mMomentUtilsProvider != null;
    this.mMomentUtilsProvider = mMomentUtilsProvider;
    assert mChatHelperProvider != null;
    this.mChatHelperProvider = mChatHelperProvider;
  }

  /**
   * Forwards to the constructor in the same argument order and caches nothing, so each call
   * returns a separate injector.
   */
  public static MembersInjector<MainPresenter> create(
      Provider<MomentBackendServicePresenter> mServicePresenterProvider,
      Provider<SyncInfoUseCase> mSyncInfoUseCaseProvider,
      Provider<GetSignInInfoUseCase> mGetSignInInfoUseCaseProvider,
      Provider<UpdateLocationUseCase> mUpdateLocationUseCaseProvider,
      Provider<CheckClipboardUseCase> mCheckClipboardUseCaseProvider,
      Provider<SignInUseCase> mSignInUseCaseProvider,
      Provider<UrlInfoModelMapper> mUrlInfoModelMapperProvider,
      Provider<IUserContext> mUserContextProvider,
      Provider<ILocationHelper> mLocationHelperProvider,
      Provider<MomentUtils> mMomentUtilsProvider,
      Provider<IChatHelper> mChatHelperProvider) {
    return new MainPresenter_MembersInjector(
        mServicePresenterProvider,
        mSyncInfoUseCaseProvider,
        mGetSignInInfoUseCaseProvider,
        mUpdateLocationUseCaseProvider,
        mCheckClipboardUseCaseProvider,
        mSignInUseCaseProvider,
        mUrlInfoModelMapperProvider,
        mUserContextProvider,
        mLocationHelperProvider,
        mMomentUtilsProvider,
        mChatHelperProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // A null target is rejected before any provider is asked, so a bad call triggers no get() side
    // effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order with one get() per provider. If a provider throws
    // partway, the fields already set keep their new values and the later ones stay as they were.
    instance.mServicePresenter = mServicePresenterProvider.get();
    instance.mSyncInfoUseCase = mSyncInfoUseCaseProvider.get();
    instance.mGetSignInInfoUseCase = mGetSignInInfoUseCaseProvider.get();
    instance.mUpdateLocationUseCase = mUpdateLocationUseCaseProvider.get();
    instance.mCheckClipboardUseCase = mCheckClipboardUseCaseProvider.get();
    instance.mSignInUseCase = mSignInUseCaseProvider.get();
    instance.mUrlInfoModelMapper = mUrlInfoModelMapperProvider.get();
    instance.mUserContext = mUserContextProvider.get();
    instance.mLocationHelper = mLocationHelperProvider.get();
    instance.mMomentUtils = mMomentUtilsProvider.get();
    instance.mChatHelper = mChatHelperProvider.get();
  }

  /**
   * Sets only mServicePresenter. There is no explicit null check on instance here, so a null
   * instance fails on the field write itself.
   */
  public static void injectMServicePresenter(
      MainPresenter instance, Provider<MomentBackendServicePresenter> mServicePresenterProvider) {
    instance.mServicePresenter = mServicePresenterProvider.get();
  }

  public static void injectMSyncInfoUseCase(
      MainPresenter instance, Provider<SyncInfoUseCase> mSyncInfoUseCaseProvider) {
    instance.mSyncInfoUseCase = mSyncInfoUseCaseProvider.get();
  }

  public static void injectMGetSignInInfoUseCase(
      MainPresenter instance, Provider<GetSignInInfoUseCase> mGetSignInInfoUseCaseProvider) {
    instance.mGetSignInInfoUseCase = mGetSignInInfoUseCaseProvider.get();
  }

  public static void injectMUpdateLocationUseCase(
      MainPresenter instance, Provider<UpdateLocationUseCase> mUpdateLocationUseCaseProvider) {
    instance.mUpdateLocationUseCase = mUpdateLocationUseCaseProvider.get();
  }

  public static void injectMCheckClipboardUseCase(
      MainPresenter instance, Provider<CheckClipboardUseCase> mCheckClipboardUseCaseProvider) {
    instance.mCheckClipboardUseCase = mCheckClipboardUseCaseProvider.get();
  }

  public static void injectMSignInUseCase(
      MainPresenter instance, Provider<SignInUseCase> mSignInUseCaseProvider) {
    instance.mSignInUseCase = mSignInUseCaseProvider.get();
  }

  public static void injectMUrlInfoModelMapper(
      MainPresenter instance, Provider<UrlInfoModelMapper> mUrlInfoModelMapperProvider) {
    instance.mUrlInfoModelMapper = mUrlInfoModelMapperProvider.get();
  }

  public static void injectMUserContext(
      MainPresenter instance, Provider<IUserContext> mUserContextProvider) {
    instance.mUserContext = mUserContextProvider.get();
  }

  public static void injectMLocationHelper(
      MainPresenter instance, Provider<ILocationHelper> mLocationHelperProvider) {
    instance.mLocationHelper = mLocationHelperProvider.get();
  }

  public static void injectMMomentUtils(
      MainPresenter instance, Provider<MomentUtils> mMomentUtilsProvider) {
    instance.mMomentUtils = mMomentUtilsProvider.get();
  }

  /**
   * Like the other single-field helpers, it calls get() once and overwrites any value the field
   * already held.
   */
  public static void injectMChatHelper(
      MainPresenter instance, Provider<IChatHelper> mChatHelperProvider) {
    instance.mChatHelper = mChatHelperProvider.get();
  }
}

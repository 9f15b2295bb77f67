/*
 * Fills the four @Inject fields of a SeekPresenter from providers held since construction.
 * injectMembers sets all four in one call after rejecting a null instance. Each static inject
 * method sets a single field from a provider passed in. The fields are assigned directly, so they
 * have to stay non-private and the injector has to stay in the presenter's package.
 */
package com.quabera.plato.presenter.meet;

import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.net.MeetSocketClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeekPresenter_MembersInjector
    implements MembersInjector<SeekPresenter> {
  private final Provider<MeetSocketClient> mSocketClientProvider;
  private final Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider;
  private final Provider<UserModelMapper> mUserModelMapperProvider;
  private final Provider<IPlatoContext> mPlatoContextProvider;

  /**
   * The asserts only run when the JVM has assertions enabled; otherwise a null provider is stored
   * and fails only when its get() is called.
   */
  public SeekPresenter_MembersInjector(
      Provider<MeetSocketClient> mSocketClientProvider,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<IPlatoContext> mPlatoContextProvider) {
    assert mSocketClientProvider != null;
    this.mSocketClientProvider = mSocketClientProvider;
    assert mGetCurrentUserUseCaseProvider != null;
    this.mGetCurrentUserUseCaseProvider = mGetCurrentUserUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
    assert mPlatoContextProvider != null;
    this.mPlatoContextProvider = mPlatoContextProvider;
  }

  /**
   * Static shortcut for the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SeekPresenter> create(
      Provider<MeetSocketClient> mSocketClientProvider,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<IPlatoContext> mPlatoContextProvider) {
    return new SeekPresenter_MembersInjector(
        mSocketClientProvider,
        mGetCurrentUserUseCaseProvider,
        mUserModelMapperProvider,
        mPlatoContextProvider);
  }

  @Override
  public void injectMembers(SeekPresenter instance) {
    // Fails early with a clear message instead of on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection; whether instances are shared across
    // presenters depends on how each type is bound.
    instance.mSocketClient = mSocketClientProvider.get();
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
    instance.mPlatoContext = mPlatoContextProvider.get();
  }

  /**
   * Sets only mSocketClient, taking a fresh value from the provider passed in.
   */
  public static void injectMSocketClient(
      SeekPresenter instance, Provider<MeetSocketClient> mSocketClientProvider) {
    instance.mSocketClient = mSocketClientProvider.get();
  }

  public static void injectMGetCurrentUserUseCase(
      SeekPresenter instance, Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(
      SeekPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  public static void injectMPlatoContext(
      SeekPresenter instance, Provider<IPlatoContext> mPlatoContextProvider) {
    instance.mPlatoContext = mPlatoContextProvider.get();
  }
}

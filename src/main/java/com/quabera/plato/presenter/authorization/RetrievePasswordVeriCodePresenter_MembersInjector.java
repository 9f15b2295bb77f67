/*
 * Fills the three injected use-case fields of a RetrievePasswordVeriCodePresenter from Dagger
 * providers captured at construction. RetrievePasswordVeriCodePresenter_Factory applies this
 * injector right after building a presenter, so the handlers and destroy find every field set. The
 * static inject methods set one field each from a provider passed in with the call.
 */
package com.quabera.plato.presenter.authorization;

import com.quabera.plato.domain.interactor.authorization.RetrievePasswordUseCase;
import com.quabera.plato.domain.interactor.authorization.RetrievePasswordVeriCodeUseCase;
import com.quabera.plato.domain.interactor.authorization.VoiceValidationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrievePasswordVeriCodePresenter_MembersInjector implements MembersInjector<RetrievePasswordVeriCodePresenter> {
  /**
   * The verification-code use case is held and injected first, ahead of the retrieval and voice
   * use cases, although the presenter declares it second.
   */
  private final Provider<RetrievePasswordVeriCodeUseCase> mRetrievePasswordVeriCodeUseCaseProvider;
  private final Provider<RetrievePasswordUseCase> mRetrievePasswordUseCaseProvider;
  private final Provider<VoiceValidationUseCase> mVoiceValidationUseCaseProvider;

  public RetrievePasswordVeriCodePresenter_MembersInjector(
      Provider<RetrievePasswordVeriCodeUseCase> mRetrievePasswordVeriCodeUseCaseProvider,
      Provider<RetrievePasswordUseCase> mRetrievePasswordUseCaseProvider,
      Provider<VoiceValidationUseCase> mVoiceValidationUseCaseProvider) {  
    // These asserts check only with assertions enabled; otherwise a null provider is stored and
    // fails at its first get.
    assert mRetrievePasswordVeriCodeUseCaseProvider != null;
    this.mRetrievePasswordVeriCodeUseCaseProvider = mRetrievePasswordVeriCodeUseCaseProvider;
    assert mRetrievePasswordUseCaseProvider != null;
    this.mRetrievePasswordUseCaseProvider = mRetrievePasswordUseCaseProvider;
    assert mVoiceValidationUseCaseProvider != null;
    this.mVoiceValidationUseCaseProvider = mVoiceValidationUseCaseProvider;
  }

  public static MembersInjector<RetrievePasswordVeriCodePresenter> create(
      Provider<RetrievePasswordVeriCodeUseCase> mRetrievePasswordVeriCodeUseCaseProvider,
      Provider<RetrievePasswordUseCase> mRetrievePasswordUseCaseProvider,
      Provider<VoiceValidationUseCase> mVoiceValidationUseCaseProvider) {
    return new RetrievePasswordVeriCodePresenter_MembersInjector(mRetrievePasswordVeriCodeUseCaseProvider, mRetrievePasswordUseCaseProvider, mVoiceValidationUseCaseProvider);
  }

  @Override
  public void injectMembers(RetrievePasswordVeriCodePresenter instance) {
    // The null check comes before any provider is called, so a null presenter never triggers
    // provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get is called once per injection, so injecting the same presenter twice replaces all
    // three fields with whatever the providers return at that time.
    instance.mRetrievePasswordVeriCodeUseCase = mRetrievePasswordVeriCodeUseCaseProvider.get();
    instance.mRetrievePasswordUseCase = mRetrievePasswordUseCaseProvider.get();
    instance.mVoiceValidationUseCase = mVoiceValidationUseCaseProvider.get();
  }

  /**
   * Writes one field directly and, unlike injectMembers, does not test the instance for null, so a
   * null instance fails at the field write.
   */
  public static void injectMRetrievePasswordVeriCodeUseCase(
      RetrievePasswordVeriCodePresenter instance, Provider<RetrievePasswordVeriCodeUseCase> mRetrievePasswordVeriCodeUseCaseProvider) {
    instance.mRetrievePasswordVeriCodeUseCase = mRetrievePasswordVeriCodeUseCaseProvider.get();
  }

  public static void injectMRetrievePasswordUseCase(
      RetrievePasswordVeriCodePresenter instance, Provider<RetrievePasswordUseCase> mRetrievePasswordUseCaseProvider) {
    instance.mRetrievePasswordUseCase = mRetrievePasswordUseCaseProvider.get();
  }

  public static void injectMVoiceValidationUseCase(
      RetrievePasswordVeriCodePresenter instance, Provider<VoiceValidationUseCase> mVoiceValidationUseCaseProvider) {
    instance.mVoiceValidationUseCase = mVoiceValidationUseCaseProvider.get();
  }
}

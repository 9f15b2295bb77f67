/*
 * Fills the four injected fields of a RegisterVeriCodePresenter, three use cases and a reporter,
 * from Dagger providers captured at construction. RegisterVeriCodePresenter_Factory applies this
 * injector right after the no-arg constructor, so every field is set before any click handler
 * runs. The static inject methods set one field each from a provider passed in with the call, for
 * callers that inject fields separately.
 */
package com.quabera.plato.presenter.authorization;

import com.quabera.plato.domain.interactor.authorization.RegisterAccountUseCase;
import com.quabera.plato.domain.interactor.authorization.RegisterVeriCodeUseCase;
import com.quabera.plato.domain.interactor.authorization.VoiceValidationUseCase;
import com.quabera.plato.util.reporter.IReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterVeriCodePresenter_MembersInjector implements MembersInjector<RegisterVeriCodePresenter> {
  /**
   * There is one provider per injected field, held in the same order in which injectMembers
   * assigns them.
   */
  private final Provider<RegisterAccountUseCase> mRegisterAccountUseCaseProvider;
  private final Provider<VoiceValidationUseCase> mVoiceValidationUseCaseProvider;
  private final Provider<RegisterVeriCodeUseCase> mRegisterVeriCodeUseCaseProvider;
  private final Provider<IReporter> mReporterProvider;

  public RegisterVeriCodePresenter_MembersInjector(
      Provider<RegisterAccountUseCase> mRegisterAccountUseCaseProvider,
      Provider<VoiceValidationUseCase> mVoiceValidationUseCaseProvider,
      Provider<RegisterVeriCodeUseCase> mRegisterVeriCodeUseCaseProvider,
      Provider<IReporter> mReporterProvider) {  
    // These asserts check only with assertions enabled; otherwise a null provider is stored and
    // surfaces as a NullPointerException at the first get inside injectMembers.
    assert mRegisterAccountUseCaseProvider != null;
    this.mRegisterAccountUseCaseProvider = mRegisterAccountUseCaseProvider;
    assert mVoiceValidationUseCaseProvider != null;
    this.mVoiceValidationUseCaseProvider = mVoiceValidationUseCaseProvider;
    assert mRegisterVeriCodeUseCaseProvider != null;
    this.mRegisterVeriCodeUseCaseProvider = mRegisterVeriCodeUseCaseProvider;
    assert mReporterProvider != null;
    this.mReporterProvider = mReporterProvider;
  }

  public static MembersInjector<RegisterVeriCodePresenter> create(
      Provider<RegisterAccountUseCase> mRegisterAccountUseCaseProvider,
      Provider<VoiceValidationUseCase> mVoiceValidationUseCaseProvider,
      Provider<RegisterVeriCodeUseCase> mRegisterVeriCodeUseCaseProvider,
      Provider<IReporter> mReporterProvider) {
    return new RegisterVeriCodePresenter_MembersInjector(mRegisterAccountUseCaseProvider, mVoiceValidationUseCaseProvider, mRegisterVeriCodeUseCaseProvider, mReporterProvider);
  }

  @Override
  public void injectMembers(RegisterVeriCodePresenter instance) {
    // The null check comes before any provider is called, so a null presenter never causes
    // provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried in field order; each get may build a new object or return a shared
    // one, depending on how the provider is bound.
    instance.mRegisterAccountUseCase = mRegisterAccountUseCaseProvider.get();
    instance.mVoiceValidationUseCase = mVoiceValidationUseCaseProvider.get();
    instance.mRegisterVeriCodeUseCase = mRegisterVeriCodeUseCaseProvider.get();
    instance.mReporter = mReporterProvider.get();
  }

  /**
   * Writes a single field directly and, unlike injectMembers, does not test the instance for null,
   * so a null instance fails at the field write.
   */
  public static void injectMRegisterAccountUseCase(
      RegisterVeriCodePresenter instance, Provider<RegisterAccountUseCase> mRegisterAccountUseCaseProvider) {
    instance.mRegisterAccountUseCase = mRegisterAccountUseCaseProvider.get();
  }

  public static void injectMVoiceValidationUseCase(
      RegisterVeriCodePresenter instance, Provider<VoiceValidationUseCase> mVoiceValidationUseCaseProvider) {
    instance.mVoiceValidationUseCase = mVoiceValidationUseCaseProvider.get();
  }

  public static void injectMRegisterVeriCodeUseCase(
      RegisterVeriCodePresenter instance, Provider<RegisterVeriCodeUseCase> mRegisterVeriCodeUseCaseProvider) {
    instance.mRegisterVeriCodeUseCase = mRegisterVeriCodeUseCaseProvider.get();
  }

  public static void injectMReporter(
      RegisterVeriCodePresenter instance, Provider<IReporter> mReporterProvider) {
    instance.mReporter = mReporterProvider.get();
  }
}

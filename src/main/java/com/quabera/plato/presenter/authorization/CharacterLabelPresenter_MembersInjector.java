/*
 * Fills the two use-case fields of a CharacterLabelPresenter from Dagger providers. The
 * constructor stores the providers, and injectMembers or the two static helpers read them. Each
 * call to get happens at injection time, so a field receives whatever its provider yields at that
 * moment.
 */
package com.quabera.plato.presenter.authorization;

import com.quabera.plato.domain.interactor.file.DownloadFileUseCase;
import com.quabera.plato.domain.interactor.file.DownloadImageUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CharacterLabelPresenter_MembersInjector implements MembersInjector<CharacterLabelPresenter> {
  private final Provider<DownloadImageUseCase> mDownloadImageUseCaseProvider;

  private final Provider<DownloadFileUseCase> mDownloadFileUseCaseProvider;

  /**
   * The asserts reject null providers only when the JVM runs with assertions enabled; otherwise a
   * null provider is stored and fails later inside injectMembers.
   */
  public CharacterLabelPresenter_MembersInjector(Provider<DownloadImageUseCase> mDownloadImageUseCaseProvider, Provider<DownloadFileUseCase> mDownloadFileUseCaseProvider) {  
    assert mDownloadImageUseCaseProvider != null;
    this.mDownloadImageUseCaseProvider = mDownloadImageUseCaseProvider;
    assert mDownloadFileUseCaseProvider != null;
    this.mDownloadFileUseCaseProvider = mDownloadFileUseCaseProvider;
  }

  public static MembersInjector<CharacterLabelPresenter> create(Provider<DownloadImageUseCase> mDownloadImageUseCaseProvider, Provider<DownloadFileUseCase> mDownloadFileUseCaseProvider) {  
      return new CharacterLabelPresenter_MembersInjector(mDownloadImageUseCaseProvider, mDownloadFileUseCaseProvider);
  }

  @Override
  public void injectMembers(CharacterLabelPresenter instance) {  
    // A null presenter fails here with a clear message, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDownloadImageUseCase = mDownloadImageUseCaseProvider.get();
    instance.mDownloadFileUseCase = mDownloadFileUseCaseProvider.get();
  }

  /**
   * Sets one field with no null check on the presenter, for callers that inject fields one at a
   * time.
   */
  public static void injectMDownloadImageUseCase(CharacterLabelPresenter instance, Provider<DownloadImageUseCase> mDownloadImageUseCaseProvider) {  
    instance.mDownloadImageUseCase = mDownloadImageUseCaseProvider.get();
  }

  public static void injectMDownloadFileUseCase(CharacterLabelPresenter instance, Provider<DownloadFileUseCase> mDownloadFileUseCaseProvider) {  
    instance.mDownloadFileUseCase = mDownloadFileUseCaseProvider.get();
  }
}

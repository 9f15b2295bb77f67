/*
 * Fills the seven use-case and mapper fields of a CallPresenter from Dagger providers. The
 * providers are captured once, through the constructor or the static create method. injectMembers
 * then pulls one value from each provider and writes it straight into the presenter's fields, so
 * those fields must be visible from this package. The static injectM... methods each set a single
 * field from a provider the caller passes in, for code that injects fields one at a time instead
 * of all at once.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.interactor.chat.AddDegreeUseCase;
import com.quabera.plato.domain.interactor.chat.GetUserChatInfoUseCase;
import com.quabera.plato.domain.interactor.chat.SaveDegreeForMediaChatUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetUserUseCase;
import com.quabera.plato.model.mapper.UserChatInfoModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallPresenter_MembersInjector implements MembersInjector<CallPresenter> {
  /**
   * Each provider field is final and set once; injectMembers calls get() on it for every presenter
   * it injects, so whether presenters share an instance depends on the provider's binding.
   */
  private final Provider<GetUserUseCase> mGetUserUseCaseProvider;

  private final Provider<AddDegreeUseCase> mAddDegreeUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider;

  private final Provider<UserModelMapper> mUserModelMapperProvider;

  private final Provider<GetUserChatInfoUseCase> mGetUserChatInfoUseCaseProvider;

  private final Provider<UserChatInfoModelMapper> mUserChatInfoModelMapperProvider;

  private final Provider<SaveDegreeForMediaChatUseCase>
      mSaveDegreeForMediaChatUseCaseProvider;

  /**
   * The asserts only run when assertions are enabled (-ea); without them a null provider is stored
   * and fails only when injectMembers calls get() on it.
   */
  public CallPresenter_MembersInjector(
      Provider<GetUserUseCase> mGetUserUseCaseProvider,
      Provider<AddDegreeUseCase> mAddDegreeUseCaseProvider,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<GetUserChatInfoUseCase> mGetUserChatInfoUseCaseProvider,
      Provider<UserChatInfoModelMapper> mUserChatInfoModelMapperProvider,
      Provider<SaveDegreeForMediaChatUseCase> mSaveDegreeForMediaChatUseCaseProvider) {
    assert mGetUserUseCaseProvider != null;
    this.mGetUserUseCaseProvider = mGetUserUseCaseProvider;
    assert mAddDegreeUseCaseProvider != null;
    this.mAddDegreeUseCaseProvider = mAddDegreeUseCaseProvider;
    assert mGetCurrentUserUseCaseProvider != null;
    this.mGetCurrentUserUseCaseProvider = mGetCurrentUserUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
    assert mGetUserChatInfoUseCaseProvider != null;
    this.mGetUserChatInfoUseCaseProvider = mGetUserChatInfoUseCaseProvider;
    assert mUserChatInfoModelMapperProvider != null;
    this.mUserChatInfoModelMapperProvider = mUserChatInfoModelMapperProvider;
    assert mSaveDegreeForMediaChatUseCaseProvider != null;
    this.mSaveDegreeForMediaChatUseCaseProvider = mSaveDegreeForMediaChatUseCaseProvider;
  }

  /**
   * Forwards the seven providers to the constructor unchanged and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<CallPresenter> create(
      Provider<GetUserUseCase> mGetUserUseCaseProvider,
      Provider<AddDegreeUseCase> mAddDegreeUseCaseProvider,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<GetUserChatInfoUseCase> mGetUserChatInfoUseCaseProvider,
      Provider<UserChatInfoModelMapper> mUserChatInfoModelMapperProvider,
      Provider<SaveDegreeForMediaChatUseCase> mSaveDegreeForMediaChatUseCaseProvider) {
    return new CallPresenter_MembersInjector(mGetUserUseCaseProvider, mAddDegreeUseCaseProvider,
        mGetCurrentUserUseCaseProvider, mUserModelMapperProvider, mGetUserChatInfoUseCaseProvider,
        mUserChatInfoModelMapperProvider, mSaveDegreeForMediaChatUseCaseProvider);
  }

  @Override
  public void injectMembers(CallPresenter instance) {
    // Rejects null before any provider is touched, so no provider's get() runs for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, one get() per provider; if a get() throws, the
    // fields assigned before it stay set and the rest keep their previous values.
    instance.mGetUserUseCase = mGetUserUseCaseProvider.get();
    instance.mAddDegreeUseCase = mAddDegreeUseCaseProvider.get();
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
    instance.mGetUserChatInfoUseCase = mGetUserChatInfoUseCaseProvider.get();
    instance.mUserChatInfoModelMapper = mUserChatInfoModelMapperProvider.get();
    instance.mSaveDegreeForMediaChatUseCase = mSaveDegreeForMediaChatUseCaseProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do no null check on instance, so a null one fails
   * with a NullPointerException on the assignment, after the provider's get() has already run.
   */
  public static void injectMGetUserUseCase(CallPresenter instance,
      Provider<GetUserUseCase> mGetUserUseCaseProvider) {
    instance.mGetUserUseCase = mGetUserUseCaseProvider.get();
  }

  public static void injectMAddDegreeUseCase(CallPresenter instance,
      Provider<AddDegreeUseCase> mAddDegreeUseCaseProvider) {
    instance.mAddDegreeUseCase = mAddDegreeUseCaseProvider.get();
  }

  public static void injectMGetCurrentUserUseCase(CallPresenter instance,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(CallPresenter instance,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  public static void injectMGetUserChatInfoUseCase(CallPresenter instance,
      Provider<GetUserChatInfoUseCase> mGetUserChatInfoUseCaseProvider) {
    instance.mGetUserChatInfoUseCase = mGetUserChatInfoUseCaseProvider.get();
  }

  public static void injectMUserChatInfoModelMapper(CallPresenter instance,
      Provider<UserChatInfoModelMapper> mUserChatInfoModelMapperProvider) {
    instance.mUserChatInfoModelMapper = mUserChatInfoModelMapperProvider.get();
  }

  /**
   * Each static setter calls get() once per call, so calling it twice on one presenter replaces
   * the field with whatever the provider returns the second time.
   */
  public static void injectMSaveDegreeForMediaChatUseCase(CallPresenter instance,
      Provider<SaveDegreeForMediaChatUseCase> mSaveDegreeForMediaChatUseCaseProvider) {
    instance.mSaveDegreeForMediaChatUseCase = mSaveDegreeForMediaChatUseCaseProvider.get();
  }
}

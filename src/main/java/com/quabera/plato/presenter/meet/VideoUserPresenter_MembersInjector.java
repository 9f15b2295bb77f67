/*
 * Fills the six dependency fields of a VideoUserPresenter from javax.inject Providers, following
 * Dagger's MembersInjector contract. The providers are captured once at construction, directly or
 * through create. Each injectMembers call then pulls one value from every provider and writes it
 * straight into the presenter's package-visible fields. The presenter must already be constructed,
 * and those fields must stay non-private for these writes to compile. The static injectM...
 * methods do the same write for a single field with a caller-supplied provider, and need no
 * injector instance.
 */
package com.quabera.plato.presenter.meet;

import com.quabera.plato.domain.interactor.chat.AddDegreeUseCase;
import com.quabera.plato.domain.interactor.chat.GetUserChatInfoUseCase;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.model.mapper.UserChatInfoModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.util.reporter.IReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoUserPresenter_MembersInjector
    implements MembersInjector<VideoUserPresenter> {
  private final Provider<GetUserChatInfoUseCase> mGetUserChatInfoUseCaseProvider;

  private final Provider<AddDegreeUseCase> mAddDegreeUseCaseProvider;

  private final Provider<AddFollowUseCase> mAddFollowUseCaseProvider;

  private final Provider<UserChatInfoModelMapper> mUserChatInfoModelMapperProvider;

  private final Provider<UserModelMapper> mUserModelMapperProvider;

  private final Provider<IReporter> mReporterProvider;

  public VideoUserPresenter_MembersInjector(
      Provider<GetUserChatInfoUseCase> mGetUserChatInfoUseCaseProvider,
      Provider<AddDegreeUseCase> mAddDegreeUseCaseProvider,
      Provider<AddFollowUseCase> mAddFollowUseCaseProvider,
      Provider<UserChatInfoModelMapper> mUserChatInfoModelMapperProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<IReporter> mReporterProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored as is and fails with a NullPointerException at the first injectMembers call.
    assert mGetUserChatInfoUseCaseProvider != null;
    this.mGetUserChatInfoUseCaseProvider = mGetUserChatInfoUseCaseProvider;
    assert mAddDegreeUseCaseProvider != null;
    this.mAddDegreeUseCaseProvider = mAddDegreeUseCaseProvider;
    assert mAddFollowUseCaseProvider != null;
    this.mAddFollowUseCaseProvider = mAddFollowUseCaseProvider;
    assert mUserChatInfoModelMapperProvider != null;
    this.mUserChatInfoModelMapperProvider = mUserChatInfoModelMapperProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
    assert mReporterProvider != null;
    this.mReporterProvider = mReporterProvider;
  }

  /**
   * Static equivalent of the constructor that passes the six providers through in the same order.
   */
  public static MembersInjector<VideoUserPresenter> create(
      Provider<GetUserChatInfoUseCase> mGetUserChatInfoUseCaseProvider,
      Provider<AddDegreeUseCase> mAddDegreeUseCaseProvider,
      Provider<AddFollowUseCase> mAddFollowUseCaseProvider,
      Provider<UserChatInfoModelMapper> mUserChatInfoModelMapperProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<IReporter> mReporterProvider) {
    return new VideoUserPresenter_MembersInjector(
        mGetUserChatInfoUseCaseProvider,
        mAddDegreeUseCaseProvider,
        mAddFollowUseCaseProvider,
        mUserChatInfoModelMapperProvider,
        mUserModelMapperProvider,
        mReporterProvider);
  }

  @Override
  public void injectMembers(VideoUserPresenter instance) {
    // A null presenter fails here with an explicit message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order with one get() per provider per call. If a provider
    // throws, the fields after it keep whatever values they had before.
    instance.mGetUserChatInfoUseCase = mGetUserChatInfoUseCaseProvider.get();
    instance.mAddDegreeUseCase = mAddDegreeUseCaseProvider.get();
    instance.mAddFollowUseCase = mAddFollowUseCaseProvider.get();
    instance.mUserChatInfoModelMapper = mUserChatInfoModelMapperProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
    instance.mReporter = mReporterProvider.get();
  }

  /**
   * Single-field variant: unlike injectMembers it does no null check, so a null instance throws a
   * plain NullPointerException on the assignment.
   */
  public static void injectMGetUserChatInfoUseCase(
      VideoUserPresenter instance,
      Provider<GetUserChatInfoUseCase> mGetUserChatInfoUseCaseProvider) {
    instance.mGetUserChatInfoUseCase = mGetUserChatInfoUseCaseProvider.get();
  }

  public static void injectMAddDegreeUseCase(
      VideoUserPresenter instance, Provider<AddDegreeUseCase> mAddDegreeUseCaseProvider) {
    instance.mAddDegreeUseCase = mAddDegreeUseCaseProvider.get();
  }

  public static void injectMAddFollowUseCase(
      VideoUserPresenter instance, Provider<AddFollowUseCase> mAddFollowUseCaseProvider) {
    instance.mAddFollowUseCase = mAddFollowUseCaseProvider.get();
  }

  public static void injectMUserChatInfoModelMapper(
      VideoUserPresenter instance,
      Provider<UserChatInfoModelMapper> mUserChatInfoModelMapperProvider) {
    instance.mUserChatInfoModelMapper = mUserChatInfoModelMapperProvider.get();
  }

  public static void injectMUserModelMapper(
      VideoUserPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  public static void injectMReporter(
      VideoUserPresenter instance, Provider<IReporter> mReporterProvider) {
    instance.mReporter = mReporterProvider.get();
  }
}

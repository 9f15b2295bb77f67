/*
 * Fills the @Inject fields of a UserHomePresenter from seven Providers supplied at construction.
 * injectMembers assigns all of them in one pass, while each static inject method sets a single
 * field from a Provider the caller passes in. The fields are package-private in UserHomePresenter,
 * which is why direct assignment from this class in the same package compiles. Whether a field
 * receives a fresh or a shared object depends on how each Provider's binding is scoped.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.interactor.moment.GetMomentsOfUserUseCase;
import com.quabera.plato.domain.interactor.user.AddFavoriteUseCase;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.domain.interactor.user.GetUserLoadUseCase;
import com.quabera.plato.model.mapper.MomentModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.util.reporter.IReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomePresenter_MembersInjector implements MembersInjector<UserHomePresenter> {
  private final Provider<GetUserLoadUseCase> mGetUserLoadUseCaseProvider;
  private final Provider<GetMomentsOfUserUseCase> mGetMomentsOfUserUseCaseProvider;
  private final Provider<AddFollowUseCase> mAddFollowUseCaseProvider;
  private final Provider<AddFavoriteUseCase> mAddFavoriteUseCaseProvider;
  private final Provider<UserModelMapper> mUserModelMapperProvider;
  private final Provider<MomentModelMapper> mMomentModelMapperProvider;
  private final Provider<IReporter> mReporterProvider;

  public UserHomePresenter_MembersInjector(Provider<GetUserLoadUseCase> mGetUserLoadUseCaseProvider, Provider<GetMomentsOfUserUseCase> mGetMomentsOfUserUseCaseProvider, Provider<AddFollowUseCase> mAddFollowUseCaseProvider, Provider<AddFavoriteUseCase> mAddFavoriteUseCaseProvider, Provider<UserModelMapper> mUserModelMapperProvider, Provider<MomentModelMapper> mMomentModelMapperProvider, Provider<IReporter> mReporterProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null Provider is
    // stored and fails with a NullPointerException when injectMembers calls get() on it.
    assert mGetUserLoadUseCaseProvider != null;
    this.mGetUserLoadUseCaseProvider = mGetUserLoadUseCaseProvider;
    assert mGetMomentsOfUserUseCaseProvider != null;
    this.mGetMomentsOfUserUseCaseProvider = mGetMomentsOfUserUseCaseProvider;
    assert mAddFollowUseCaseProvider != null;
    this.mAddFollowUseCaseProvider = mAddFollowUseCaseProvider;
    assert mAddFavoriteUseCaseProvider != null;
    this.mAddFavoriteUseCaseProvider = mAddFavoriteUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
    assert mMomentModelMapperProvider != null;
    this.mMomentModelMapperProvider = mMomentModelMapperProvider;
    assert mReporterProvider != null;
    this.mReporterProvider = mReporterProvider;
  }

  /**
   * Static entry point that forwards to the constructor; the arguments are positional, so the
   * Providers must be passed in the declared order or fields of the same type would be swapped.
   */
  public static MembersInjector<UserHomePresenter> create(Provider<GetUserLoadUseCase> mGetUserLoadUseCaseProvider, Provider<GetMomentsOfUserUseCase> mGetMomentsOfUserUseCaseProvider, Provider<AddFollowUseCase> mAddFollowUseCaseProvider, Provider<AddFavoriteUseCase> mAddFavoriteUseCaseProvider, Provider<UserModelMapper> mUserModelMapperProvider, Provider<MomentModelMapper> mMomentModelMapperProvider, Provider<IReporter> mReporterProvider) {  
      return new UserHomePresenter_MembersInjector(mGetUserLoadUseCaseProvider, mGetMomentsOfUserUseCaseProvider, mAddFollowUseCaseProvider, mAddFavoriteUseCaseProvider, mUserModelMapperProvider, mMomentModelMapperProvider, mReporterProvider);
  }

  @Override
  public void injectMembers(UserHomePresenter instance) {  
    // Fails fast with an explicit message instead of a bare NullPointerException on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each Provider is asked once per call, so injecting the same presenter twice calls get()
    // again and may replace the objects set the first time.
    instance.mGetUserLoadUseCase = mGetUserLoadUseCaseProvider.get();
    instance.mGetMomentsOfUserUseCase = mGetMomentsOfUserUseCaseProvider.get();
    instance.mAddFollowUseCase = mAddFollowUseCaseProvider.get();
    instance.mAddFavoriteUseCase = mAddFavoriteUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
    instance.mMomentModelMapper = mMomentModelMapperProvider.get();
    instance.mReporter = mReporterProvider.get();
  }

  /**
   * Sets only this one field and leaves the others untouched; the remaining static methods follow
   * the same pattern for their own fields.
   */
  public static void injectMGetUserLoadUseCase(UserHomePresenter instance, Provider<GetUserLoadUseCase> mGetUserLoadUseCaseProvider) {  
    instance.mGetUserLoadUseCase = mGetUserLoadUseCaseProvider.get();
  }

  public static void injectMGetMomentsOfUserUseCase(UserHomePresenter instance, Provider<GetMomentsOfUserUseCase> mGetMomentsOfUserUseCaseProvider) {  
    instance.mGetMomentsOfUserUseCase = mGetMomentsOfUserUseCaseProvider.get();
  }

  public static void injectMAddFollowUseCase(UserHomePresenter instance, Provider<AddFollowUseCase> mAddFollowUseCaseProvider) {  
    instance.mAddFollowUseCase = mAddFollowUseCaseProvider.get();
  }

  public static void injectMAddFavoriteUseCase(UserHomePresenter instance, Provider<AddFavoriteUseCase> mAddFavoriteUseCaseProvider) {  
    instance.mAddFavoriteUseCase = mAddFavoriteUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(UserHomePresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {  
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  public static void injectMMomentModelMapper(UserHomePresenter instance, Provider<MomentModelMapper> mMomentModelMapperProvider) {  
    instance.mMomentModelMapper = mMomentModelMapperProvider.get();
  }

  public static void injectMReporter(UserHomePresenter instance, Provider<IReporter> mReporterProvider) {  
    instance.mReporter = mReporterProvider.get();
  }
}

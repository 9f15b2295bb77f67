/*
 * Fills the dependency fields of a MomentDetailPresenter from twelve javax.inject providers, one
 * per field. The providers are handed in once through create or the constructor and kept in final
 * fields. injectMembers then takes one value from each provider and assigns it straight to the
 * presenter's field, so those fields have to be visible from this package.
 * MomentDetailPresenter_Factory passes each new presenter to a members injector of this interface
 * type. The static inject methods let a caller set one field at a time from a provider it passes
 * in.
 */
package com.quabera.plato.presenter.moment;

import android.app.Activity;

import com.quabera.plato.domain.interactor.moment.BookmarkMomentUseCase;
import com.quabera.plato.domain.interactor.moment.CommentMomentUseCase;
import com.quabera.plato.domain.interactor.moment.DeleteMomentCommentUseCase;
import com.quabera.plato.domain.interactor.moment.DeleteMomentUseCase;
import com.quabera.plato.domain.interactor.moment.GetDetailMomentUseCase;
import com.quabera.plato.domain.interactor.moment.LikeDetailMomentUseCase;
import com.quabera.plato.domain.interactor.social.GetMomentShareContentUseCase;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.model.mapper.MomentModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.util.social.SocialHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentDetailPresenter_MembersInjector
    implements MembersInjector<MomentDetailPresenter> {
  /**
   * Each provider is asked for a value again on every injectMembers call. The provider decides
   * whether that value is a shared object or a new one, not this class.
   */
  private final Provider<Activity> mActivityProvider;
    /**
     * Carries LikeDetailMomentUseCase values into the presenter's mLikeMomentUseCase field.
     */
    private final Provider<LikeDetailMomentUseCase> mLikeMomentUseCaseProvider;
      private final Provider<BookmarkMomentUseCase> mBookmarkMomentUseCaseProvider;
        private final Provider<CommentMomentUseCase> mCommentMomentUseCaseProvider;
          private final Provider<GetDetailMomentUseCase> mGetDetailMomentUseCaseProvider;
            private final Provider<DeleteMomentUseCase> mDeleteMomentUseCaseProvider;
              /**
               * Feeds mGetMomentShareContentUseCase. Like every provider field here, it is set
               * once in the constructor and never replaced.
               */
              private final Provider<GetMomentShareContentUseCase> mGetMomentShareContentUseCaseProvider;
                private final Provider<DeleteMomentCommentUseCase> mDeleteMomentCommentUseCaseProvider;
                  private final Provider<AddFollowUseCase> mAddFollowUseCaseProvider;
                    private final Provider<MomentModelMapper> mMomentModelMapperProvider;
                      /**
                       * Supplies the concrete SocialHelper class, not an interface type, so the
                       * presenter field receives whatever that provider builds.
                       */
                      private final Provider<SocialHelper> mSocialHelperProvider;
                        private final Provider<UserModelMapper> mUserModelMapperProvider;

                          /**
                           * Parameters are stored in the order given. Every provider has a
                           * different generic type, so passing one in the wrong position fails to
                           * compile instead of wiring the wrong dependency.
                           */
                          public MomentDetailPresenter_MembersInjector(Provider<Activity> mActivityProvider, Provider<LikeDetailMomentUseCase> mLikeMomentUseCaseProvider, Provider<BookmarkMomentUseCase> mBookmarkMomentUseCaseProvider, Provider<CommentMomentUseCase> mCommentMomentUseCaseProvider, Provider<GetDetailMomentUseCase> mGetDetailMomentUseCaseProvider, Provider<DeleteMomentUseCase> mDeleteMomentUseCaseProvider, Provider<GetMomentShareContentUseCase> mGetMomentShareContentUseCaseProvider, Provider<DeleteMomentCommentUseCase> mDeleteMomentCommentUseCaseProvider, Provider<AddFollowUseCase> mAddFollowUseCaseProvider, Provider<MomentModelMapper> mMomentModelMapperProvider, Provider<SocialHelper> mSocialHelperProvider, Provider<UserModelMapper> mUserModelMapperProvider
  ) {  
    // This assert, like the others below, runs only when the JVM has assertions enabled. With
    // assertions off, a null provider is stored here and surfaces as a NullPointerException at the
    // first injectMembers call.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;  
    assert mLikeMomentUseCaseProvider != null;
    this.mLikeMomentUseCaseProvider = mLikeMomentUseCaseProvider;  
    assert mBookmarkMomentUseCaseProvider != null;
    this.mBookmarkMomentUseCaseProvider = mBookmarkMomentUseCaseProvider;  
    assert mCommentMomentUseCaseProvider != null;
    this.mCommentMomentUseCaseProvider = mCommentMomentUseCaseProvider;  
    assert mGetDetailMomentUseCaseProvider != null;
    this.mGetDetailMomentUseCaseProvider = mGetDetailMomentUseCaseProvider;  
    assert mDeleteMomentUseCaseProvider != null;
    this.mDeleteMomentUseCaseProvider = mDeleteMomentUseCaseProvider;  
    assert mGetMomentShareContentUseCaseProvider != null;
    this.mGetMomentShareContentUseCaseProvider = mGetMomentShareContentUseCaseProvider;  
    assert mDeleteMomentCommentUseCaseProvider != null;
    this.mDeleteMomentCommentUseCaseProvider = mDeleteMomentCommentUseCaseProvider;  
    assert mAddFollowUseCaseProvider != null;
    this.mAddFollowUseCaseProvider = mAddFollowUseCaseProvider;  
    assert mMomentModelMapperProvider != null;
    this.mMomentModelMapperProvider = mMomentModelMapperProvider;  
    assert mSocialHelperProvider != null;
    this.mSocialHelperProvider = mSocialHelperProvider;  
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
  }

  /**
   * Forwards all twelve providers, in the same order, to the constructor and returns the injector
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<MomentDetailPresenter> create(Provider<Activity> mActivityProvider, Provider<LikeDetailMomentUseCase> mLikeMomentUseCaseProvider, Provider<BookmarkMomentUseCase> mBookmarkMomentUseCaseProvider, Provider<CommentMomentUseCase> mCommentMomentUseCaseProvider, Provider<GetDetailMomentUseCase> mGetDetailMomentUseCaseProvider, Provider<DeleteMomentUseCase> mDeleteMomentUseCaseProvider, Provider<GetMomentShareContentUseCase> mGetMomentShareContentUseCaseProvider, Provider<DeleteMomentCommentUseCase> mDeleteMomentCommentUseCaseProvider, Provider<AddFollowUseCase> mAddFollowUseCaseProvider, Provider<MomentModelMapper> mMomentModelMapperProvider, Provider<SocialHelper> mSocialHelperProvider, Provider<UserModelMapper> mUserModelMapperProvider) {
    return new MomentDetailPresenter_MembersInjector(mActivityProvider, mLikeMomentUseCaseProvider, mBookmarkMomentUseCaseProvider, mCommentMomentUseCaseProvider, mGetDetailMomentUseCaseProvider, mDeleteMomentUseCaseProvider, mGetMomentShareContentUseCaseProvider, mDeleteMomentCommentUseCaseProvider, mAddFollowUseCaseProvider, mMomentModelMapperProvider, mSocialHelperProvider, mUserModelMapperProvider);
  }

  /**
   * A null presenter is rejected with a descriptive NullPointerException before any provider's
   * get() runs.
   */
  @Override
  public void injectMembers(MomentDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one after another in this order. If a provider throws, the fields above
    // it are already set and the ones below keep their earlier values, leaving the presenter
    // partly injected.
    instance.mActivity = mActivityProvider.get();  
    instance.mLikeMomentUseCase = mLikeMomentUseCaseProvider.get();  
    instance.mBookmarkMomentUseCase = mBookmarkMomentUseCaseProvider.get();  
    instance.mCommentMomentUseCase = mCommentMomentUseCaseProvider.get();  
    instance.mGetDetailMomentUseCase = mGetDetailMomentUseCaseProvider.get();  
    instance.mDeleteMomentUseCase = mDeleteMomentUseCaseProvider.get();  
    instance.mGetMomentShareContentUseCase = mGetMomentShareContentUseCaseProvider.get();  
    instance.mDeleteMomentCommentUseCase = mDeleteMomentCommentUseCaseProvider.get();  
    instance.mAddFollowUseCase = mAddFollowUseCaseProvider.get();  
    instance.mMomentModelMapper = mMomentModelMapperProvider.get();  
    instance.mSocialHelper = mSocialHelperProvider.get();  
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  /**
   * Sets only mActivity from the given provider. Unlike injectMembers it does not check instance,
   * so a null presenter fails with a plain NullPointerException at the assignment.
   */
  public static void injectMActivity(MomentDetailPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMLikeMomentUseCase(MomentDetailPresenter instance, Provider<LikeDetailMomentUseCase> mLikeMomentUseCaseProvider) {
    instance.mLikeMomentUseCase = mLikeMomentUseCaseProvider.get();
  }

  public static void injectMBookmarkMomentUseCase(MomentDetailPresenter instance, Provider<BookmarkMomentUseCase> mBookmarkMomentUseCaseProvider) {
    instance.mBookmarkMomentUseCase = mBookmarkMomentUseCaseProvider.get();
  }

  public static void injectMCommentMomentUseCase(MomentDetailPresenter instance, Provider<CommentMomentUseCase> mCommentMomentUseCaseProvider) {
    instance.mCommentMomentUseCase = mCommentMomentUseCaseProvider.get();
  }

  /**
   * Sets only the detail-loading use case field. Any other field on the presenter is left as it
   * was.
   */
  public static void injectMGetDetailMomentUseCase(MomentDetailPresenter instance, Provider<GetDetailMomentUseCase> mGetDetailMomentUseCaseProvider) {
    instance.mGetDetailMomentUseCase = mGetDetailMomentUseCaseProvider.get();
  }

  public static void injectMDeleteMomentUseCase(MomentDetailPresenter instance, Provider<DeleteMomentUseCase> mDeleteMomentUseCaseProvider) {
    instance.mDeleteMomentUseCase = mDeleteMomentUseCaseProvider.get();
  }

  public static void injectMGetMomentShareContentUseCase(MomentDetailPresenter instance, Provider<GetMomentShareContentUseCase> mGetMomentShareContentUseCaseProvider) {
    instance.mGetMomentShareContentUseCase = mGetMomentShareContentUseCaseProvider.get();
  }

  public static void injectMDeleteMomentCommentUseCase(MomentDetailPresenter instance, Provider<DeleteMomentCommentUseCase> mDeleteMomentCommentUseCaseProvider) {
    instance.mDeleteMomentCommentUseCase = mDeleteMomentCommentUseCaseProvider.get();
  }

  /**
   * Sets only mAddFollowUseCase, calling get() on the passed provider once per call.
   */
  public static void injectMAddFollowUseCase(MomentDetailPresenter instance, Provider<AddFollowUseCase> mAddFollowUseCaseProvider) {
    instance.mAddFollowUseCase = mAddFollowUseCaseProvider.get();
  }

  public static void injectMMomentModelMapper(MomentDetailPresenter instance, Provider<MomentModelMapper> mMomentModelMapperProvider) {
    instance.mMomentModelMapper = mMomentModelMapperProvider.get();
  }

  public static void injectMSocialHelper(MomentDetailPresenter instance, Provider<SocialHelper> mSocialHelperProvider) {
    instance.mSocialHelper = mSocialHelperProvider.get();
  }

  /**
   * Like the other single-field methods, calls get() once and overwrites whatever mUserModelMapper
   * held. Calling it after injectMembers replaces the mapper set in that run.
   */
  public static void injectMUserModelMapper(MomentDetailPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }
}

/*
 * Fills the eight dependency fields of a MomentEventPresenter from javax.inject Providers so
 * Dagger can inject the presenter after it is built. The constructor or create captures the
 * providers once. injectMembers then asks every provider for a value and writes each into the
 * matching package-visible field of the presenter, in a fixed order. The static inject methods do
 * the same for a single field, using a provider the caller passes in.
 */
package com.quabera.plato.presenter.moment;

import com.quabera.plato.domain.interactor.moment.FollowMomentEventUseCase;
import com.quabera.plato.domain.interactor.moment.GetMomentEventUseCase;
import com.quabera.plato.domain.interactor.moment.GetMomentListOfEventUseCase;
import com.quabera.plato.domain.interactor.moment.StopFollowMomentEventUseCase;
import com.quabera.plato.domain.interactor.social.GetEventShareContentUseCase;
import com.quabera.plato.model.mapper.MomentEventModelMapper;
import com.quabera.plato.model.mapper.MomentModelMapper;
import com.quabera.plato.util.social.SocialHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentEventPresenter_MembersInjector implements MembersInjector<MomentEventPresenter> {
  /**
   * Holds the providers rather than their values, so nothing is fetched until an injection runs;
   * every field below follows this rule for one presenter dependency.
   */
  private final Provider<GetMomentEventUseCase> mGetMomentEventUseCaseProvider;

  private final Provider<GetMomentListOfEventUseCase> mGetMomentListOfEventUseCaseProvider;

  private final Provider<FollowMomentEventUseCase> mFollowMomentEventUseCaseProvider;

  private final Provider<StopFollowMomentEventUseCase> mStopFollowMomentEventUseCaseProvider;

  private final Provider<GetEventShareContentUseCase> mGetEventShareContentUseCaseProvider;

  private final Provider<MomentEventModelMapper> mMomentEventModelMapperProvider;

  private final Provider<MomentModelMapper> mMomentModelMapperProvider;

  private final Provider<SocialHelper> mSocialHelperProvider;

  public MomentEventPresenter_MembersInjector(Provider<GetMomentEventUseCase> mGetMomentEventUseCaseProvider, Provider<GetMomentListOfEventUseCase> mGetMomentListOfEventUseCaseProvider, Provider<FollowMomentEventUseCase> mFollowMomentEventUseCaseProvider, Provider<StopFollowMomentEventUseCase> mStopFollowMomentEventUseCaseProvider, Provider<GetEventShareContentUseCase> mGetEventShareContentUseCaseProvider, Provider<MomentEventModelMapper> mMomentEventModelMapperProvider, Provider<MomentModelMapper> mMomentModelMapperProvider, Provider<SocialHelper> mSocialHelperProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored as is and fails later with a NullPointerException inside injectMembers.
    assert mGetMomentEventUseCaseProvider != null;
    this.mGetMomentEventUseCaseProvider = mGetMomentEventUseCaseProvider;
    assert mGetMomentListOfEventUseCaseProvider != null;
    this.mGetMomentListOfEventUseCaseProvider = mGetMomentListOfEventUseCaseProvider;
    assert mFollowMomentEventUseCaseProvider != null;
    this.mFollowMomentEventUseCaseProvider = mFollowMomentEventUseCaseProvider;
    assert mStopFollowMomentEventUseCaseProvider != null;
    this.mStopFollowMomentEventUseCaseProvider = mStopFollowMomentEventUseCaseProvider;
    assert mGetEventShareContentUseCaseProvider != null;
    this.mGetEventShareContentUseCaseProvider = mGetEventShareContentUseCaseProvider;
    assert mMomentEventModelMapperProvider != null;
    this.mMomentEventModelMapperProvider = mMomentEventModelMapperProvider;
    assert mMomentModelMapperProvider != null;
    this.mMomentModelMapperProvider = mMomentModelMapperProvider;
    assert mSocialHelperProvider != null;
    this.mSocialHelperProvider = mSocialHelperProvider;
  }

  /**
   * Static entry point that behaves like the constructor but returns the MembersInjector interface
   * type, so callers depend on the interface and not on this class.
   */
  public static MembersInjector<MomentEventPresenter> create(Provider<GetMomentEventUseCase> mGetMomentEventUseCaseProvider, Provider<GetMomentListOfEventUseCase> mGetMomentListOfEventUseCaseProvider, Provider<FollowMomentEventUseCase> mFollowMomentEventUseCaseProvider, Provider<StopFollowMomentEventUseCase> mStopFollowMomentEventUseCaseProvider, Provider<GetEventShareContentUseCase> mGetEventShareContentUseCaseProvider, Provider<MomentEventModelMapper> mMomentEventModelMapperProvider, Provider<MomentModelMapper> mMomentModelMapperProvider, Provider<SocialHelper> mSocialHelperProvider) {  
      return new MomentEventPresenter_MembersInjector(mGetMomentEventUseCaseProvider, mGetMomentListOfEventUseCaseProvider, mFollowMomentEventUseCaseProvider, mStopFollowMomentEventUseCaseProvider, mGetEventShareContentUseCaseProvider, mMomentEventModelMapperProvider, mMomentModelMapperProvider, mSocialHelperProvider);
  }

  @Override
  public void injectMembers(MomentEventPresenter instance) {
    // Rejects a null target before any provider is asked for a value, so a failed call never
    // triggers get on a provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on each provider on every injection, so injecting the same presenter twice asks
    // the providers again and overwrites the fields with whatever they return that time.
    instance.mGetMomentEventUseCase = mGetMomentEventUseCaseProvider.get();
    instance.mGetMomentListOfEventUseCase = mGetMomentListOfEventUseCaseProvider.get();
    instance.mFollowMomentEventUseCase = mFollowMomentEventUseCaseProvider.get();
    instance.mStopFollowMomentEventUseCase = mStopFollowMomentEventUseCaseProvider.get();
    instance.mGetEventShareContentUseCase = mGetEventShareContentUseCaseProvider.get();
    instance.mMomentEventModelMapper = mMomentEventModelMapperProvider.get();
    instance.mMomentModelMapper = mMomentModelMapperProvider.get();
    instance.mSocialHelper = mSocialHelperProvider.get();
  }

  /**
   * Sets one field from the given provider without the null check that injectMembers performs, so
   * a null instance raises a NullPointerException at the field write; the same applies to each
   * single-field method below.
   */
  public static void injectMGetMomentEventUseCase(MomentEventPresenter instance, Provider<GetMomentEventUseCase> mGetMomentEventUseCaseProvider) {
    instance.mGetMomentEventUseCase = mGetMomentEventUseCaseProvider.get();
  }

  public static void injectMGetMomentListOfEventUseCase(MomentEventPresenter instance, Provider<GetMomentListOfEventUseCase> mGetMomentListOfEventUseCaseProvider) {
    instance.mGetMomentListOfEventUseCase = mGetMomentListOfEventUseCaseProvider.get();
  }

  public static void injectMFollowMomentEventUseCase(MomentEventPresenter instance, Provider<FollowMomentEventUseCase> mFollowMomentEventUseCaseProvider) {
    instance.mFollowMomentEventUseCase = mFollowMomentEventUseCaseProvider.get();
  }

  public static void injectMStopFollowMomentEventUseCase(MomentEventPresenter instance, Provider<StopFollowMomentEventUseCase> mStopFollowMomentEventUseCaseProvider) {
    instance.mStopFollowMomentEventUseCase = mStopFollowMomentEventUseCaseProvider.get();
  }

  public static void injectMGetEventShareContentUseCase(MomentEventPresenter instance, Provider<GetEventShareContentUseCase> mGetEventShareContentUseCaseProvider) {
    instance.mGetEventShareContentUseCase = mGetEventShareContentUseCaseProvider.get();
  }

  public static void injectMMomentEventModelMapper(MomentEventPresenter instance, Provider<MomentEventModelMapper> mMomentEventModelMapperProvider) {
    instance.mMomentEventModelMapper = mMomentEventModelMapperProvider.get();
  }

  public static void injectMMomentModelMapper(MomentEventPresenter instance, Provider<MomentModelMapper> mMomentModelMapperProvider) {
    instance.mMomentModelMapper = mMomentModelMapperProvider.get();
  }

  public static void injectMSocialHelper(MomentEventPresenter instance, Provider<SocialHelper> mSocialHelperProvider) {
    instance.mSocialHelper = mSocialHelperProvider.get();
  }
}

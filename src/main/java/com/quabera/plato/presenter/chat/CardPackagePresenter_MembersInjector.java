/*
 * Fills the six card use-case and mapper fields of a CardPackagePresenter from Dagger providers.
 * The constructor or static create stores the providers, and injectMembers pulls one value from
 * each and assigns it directly to the presenter's package-visible @Inject fields.
 * CardPackagePresenter_Factory passes each new presenter to it through
 * MembersInjectors.injectMembers. The static injectM... methods set one field at a time from a
 * provider the caller passes in.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.interactor.chat.EditCardInfoUseCase;
import com.quabera.plato.domain.interactor.chat.GetCardInfoUseCase;
import com.quabera.plato.domain.interactor.chat.GetCardListUseCase;
import com.quabera.plato.domain.interactor.chat.QueryCardForIdUseCase;
import com.quabera.plato.domain.interactor.chat.QueryCardForUserUseCase;
import com.quabera.plato.model.mapper.SincereCardModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardPackagePresenter_MembersInjector implements MembersInjector<CardPackagePresenter> {
  /**
   * Providers are final and set once; every injection calls get() again, so sharing between
   * presenters depends on how each binding is scoped.
   */
  private final Provider<SincereCardModelMapper> mSincereCardModelMapperProvider;

  private final Provider<GetCardListUseCase> mGetCardListUseCaseProvider;

  private final Provider<GetCardInfoUseCase> mGetCardInfoUseCaseProvider;

  private final Provider<EditCardInfoUseCase> mEditCardInfoUseCaseProvider;

  private final Provider<QueryCardForIdUseCase> mQueryCardForIdUseCaseProvider;

  private final Provider<QueryCardForUserUseCase>
      mQueryCardForUserUseCaseProvider;

  /**
   * The asserts are skipped unless assertions are enabled, in which case a null provider is kept
   * and fails only when injectMembers calls get() on it.
   */
  public CardPackagePresenter_MembersInjector(
      Provider<SincereCardModelMapper> mSincereCardModelMapperProvider,
      Provider<GetCardListUseCase> mGetCardListUseCaseProvider,
      Provider<GetCardInfoUseCase> mGetCardInfoUseCaseProvider,
      Provider<EditCardInfoUseCase> mEditCardInfoUseCaseProvider,
      Provider<QueryCardForIdUseCase> mQueryCardForIdUseCaseProvider,
      Provider<QueryCardForUserUseCase> mQueryCardForUserUseCaseProvider) {
    assert mSincereCardModelMapperProvider != null;
    this.mSincereCardModelMapperProvider = mSincereCardModelMapperProvider;
    assert mGetCardListUseCaseProvider != null;
    this.mGetCardListUseCaseProvider = mGetCardListUseCaseProvider;
    assert mGetCardInfoUseCaseProvider != null;
    this.mGetCardInfoUseCaseProvider = mGetCardInfoUseCaseProvider;
    assert mEditCardInfoUseCaseProvider != null;
    this.mEditCardInfoUseCaseProvider = mEditCardInfoUseCaseProvider;
    assert mQueryCardForIdUseCaseProvider != null;
    this.mQueryCardForIdUseCaseProvider = mQueryCardForIdUseCaseProvider;
    assert mQueryCardForUserUseCaseProvider != null;
    this.mQueryCardForUserUseCaseProvider = mQueryCardForUserUseCaseProvider;
  }

  /**
   * Passes the providers to the constructor in the same order; the mapper provider comes first,
   * matching the field order of CardPackagePresenter.
   */
  public static MembersInjector<CardPackagePresenter> create(
      Provider<SincereCardModelMapper> mSincereCardModelMapperProvider,
      Provider<GetCardListUseCase> mGetCardListUseCaseProvider,
      Provider<GetCardInfoUseCase> mGetCardInfoUseCaseProvider,
      Provider<EditCardInfoUseCase> mEditCardInfoUseCaseProvider,
      Provider<QueryCardForIdUseCase> mQueryCardForIdUseCaseProvider,
      Provider<QueryCardForUserUseCase> mQueryCardForUserUseCaseProvider) {
    return new CardPackagePresenter_MembersInjector(mSincereCardModelMapperProvider,
        mGetCardListUseCaseProvider, mGetCardInfoUseCaseProvider, mEditCardInfoUseCaseProvider,
        mQueryCardForIdUseCaseProvider, mQueryCardForUserUseCaseProvider);
  }

  @Override
  public void injectMembers(CardPackagePresenter instance) {
    // Checked before any provider runs, so a null presenter triggers no get() call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are never handed the presenter, so the assignment order does not change the
    // values; a throwing get() leaves earlier fields assigned and later ones untouched.
    instance.mSincereCardModelMapper = mSincereCardModelMapperProvider.get();
    instance.mGetCardListUseCase = mGetCardListUseCaseProvider.get();
    instance.mGetCardInfoUseCase = mGetCardInfoUseCaseProvider.get();
    instance.mEditCardInfoUseCase = mEditCardInfoUseCaseProvider.get();
    instance.mQueryCardForIdUseCase = mQueryCardForIdUseCaseProvider.get();
    instance.mQueryCardForUserUseCase = mQueryCardForUserUseCaseProvider.get();
  }

  /**
   * These static setters skip the null check; with a null instance the provider's get() still runs
   * before the assignment throws a NullPointerException.
   */
  public static void injectMSincereCardModelMapper(CardPackagePresenter instance,
      Provider<SincereCardModelMapper> mSincereCardModelMapperProvider) {
    instance.mSincereCardModelMapper = mSincereCardModelMapperProvider.get();
  }

  public static void injectMGetCardListUseCase(CardPackagePresenter instance,
      Provider<GetCardListUseCase> mGetCardListUseCaseProvider) {
    instance.mGetCardListUseCase = mGetCardListUseCaseProvider.get();
  }

  public static void injectMGetCardInfoUseCase(CardPackagePresenter instance,
      Provider<GetCardInfoUseCase> mGetCardInfoUseCaseProvider) {
    instance.mGetCardInfoUseCase = mGetCardInfoUseCaseProvider.get();
  }

  public static void injectMEditCardInfoUseCase(CardPackagePresenter instance,
      Provider<EditCardInfoUseCase> mEditCardInfoUseCaseProvider) {
    instance.mEditCardInfoUseCase = mEditCardInfoUseCaseProvider.get();
  }

  public static void injectMQueryCardForIdUseCase(CardPackagePresenter instance,
      Provider<QueryCardForIdUseCase> mQueryCardForIdUseCaseProvider) {
    instance.mQueryCardForIdUseCase = mQueryCardForIdUseCaseProvider.get();
  }

  /**
   * Replacing mQueryCardForUserUseCase after execute leaves the earlier instance out of reach of
   * destroy, which unsubscribes only the current field value.
   */
  public static void injectMQueryCardForUserUseCase(CardPackagePresenter instance,
      Provider<QueryCardForUserUseCase> mQueryCardForUserUseCaseProvider) {
    instance.mQueryCardForUserUseCase = mQueryCardForUserUseCaseProvider.get();
  }
}

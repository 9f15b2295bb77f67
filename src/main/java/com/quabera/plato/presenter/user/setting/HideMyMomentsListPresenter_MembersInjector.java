/*
 * Populates the three injectable fields of an existing HideMyMomentsListPresenter from one
 * Provider each: the list-loading use case, the flag-editing use case and the user model mapper.
 * injectMembers fills all three in one pass. Each static helper sets a single field, for callers
 * that hold only one provider.
 */
package com.quabera.plato.presenter.user.setting;

import com.quabera.plato.domain.interactor.user.EditIsHideMyMomentsUseCase;
import com.quabera.plato.domain.interactor.user.GetHideMyMomentsListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HideMyMomentsListPresenter_MembersInjector implements MembersInjector<HideMyMomentsListPresenter> {
    private final Provider<GetHideMyMomentsListUseCase> mGetHideMyMomentsListUseCaseProvider;
    private final Provider<EditIsHideMyMomentsUseCase> mEditIsHideMyMomentsUseCaseProvider;
    private final Provider<UserModelMapper> mUserModelMapperProvider;

    /**
     * Takes the providers in the same order as the fields they fill, and create passes them on
     * unchanged.
     */
    public HideMyMomentsListPresenter_MembersInjector(Provider<GetHideMyMomentsListUseCase> mGetHideMyMomentsListUseCaseProvider, Provider<EditIsHideMyMomentsUseCase> mEditIsHideMyMomentsUseCaseProvider, Provider<UserModelMapper> mUserModelMapperProvider) {
        // Each assert runs only when assertions are enabled; without them a null provider is
        // accepted here and fails on the first injection.
        assert mGetHideMyMomentsListUseCaseProvider != null;
        this.mGetHideMyMomentsListUseCaseProvider = mGetHideMyMomentsListUseCaseProvider;
        assert mEditIsHideMyMomentsUseCaseProvider != null;
        this.mEditIsHideMyMomentsUseCaseProvider = mEditIsHideMyMomentsUseCaseProvider;
        assert mUserModelMapperProvider != null;
        this.mUserModelMapperProvider = mUserModelMapperProvider;
    }

    public static MembersInjector<HideMyMomentsListPresenter> create(Provider<GetHideMyMomentsListUseCase> mGetHideMyMomentsListUseCaseProvider, Provider<EditIsHideMyMomentsUseCase> mEditIsHideMyMomentsUseCaseProvider, Provider<UserModelMapper> mUserModelMapperProvider) {
        return new HideMyMomentsListPresenter_MembersInjector(mGetHideMyMomentsListUseCaseProvider, mEditIsHideMyMomentsUseCaseProvider, mUserModelMapperProvider);
    }

    @Override
    public void injectMembers(HideMyMomentsListPresenter instance) {
        // A null target is rejected before any provider is asked, so no dependency is created for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per call, in field order. Injecting the same presenter a
        // second time replaces all three fields with new lookups.
        instance.mGetHideMyMomentsListUseCase = mGetHideMyMomentsListUseCaseProvider.get();
        instance.mEditIsHideMyMomentsUseCase = mEditIsHideMyMomentsUseCaseProvider.get();
        instance.mUserModelMapper = mUserModelMapperProvider.get();
    }

    /**
     * Unlike injectMembers, these single-field helpers do not check instance for null.
     */
    public static void injectMGetHideMyMomentsListUseCase(HideMyMomentsListPresenter instance, Provider<GetHideMyMomentsListUseCase> mGetHideMyMomentsListUseCaseProvider) {
        instance.mGetHideMyMomentsListUseCase = mGetHideMyMomentsListUseCaseProvider.get();
    }

    public static void injectMEditIsHideMyMomentsUseCase(HideMyMomentsListPresenter instance, Provider<EditIsHideMyMomentsUseCase> mEditIsHideMyMomentsUseCaseProvider) {
        instance.mEditIsHideMyMomentsUseCase = mEditIsHideMyMomentsUseCaseProvider.get();
    }

    public static void injectMUserModelMapper(HideMyMomentsListPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
        instance.mUserModelMapper = mUserModelMapperProvider.get();
    }
}

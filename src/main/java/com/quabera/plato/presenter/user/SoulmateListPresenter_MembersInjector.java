/*
 * Fills the seven injected fields of a SoulmateListPresenter from one Provider per field. The
 * providers are taken once in the constructor and kept. Each injectMembers call asks every
 * provider for a value with get() and writes it straight into the presenter's package-visible
 * field. The static inject methods set a single field the same way from a provider passed to them,
 * leaving the other fields untouched.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.interactor.user.AddSoulmateUseCase;
import com.quabera.plato.domain.interactor.user.DeleteSoulmateUseCase;
import com.quabera.plato.domain.interactor.user.GetIsShownSoulmatePopupUseCase;
import com.quabera.plato.domain.interactor.user.GetSoulmateAgreeListUseCase;
import com.quabera.plato.domain.interactor.user.GetSoulmateSelectListUseCase;
import com.quabera.plato.domain.interactor.user.GetUserLoadUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoulmateListPresenter_MembersInjector
        implements MembersInjector<SoulmateListPresenter> {
    /**
     * One provider for each injected presenter field. They are final, so the same providers serve
     * every injection this injector makes.
     */
    private final Provider<GetIsShownSoulmatePopupUseCase>
            mGetIsShownSoulmatePopupUseCaseProvider;
    private final Provider<GetUserLoadUseCase> mGetUserLoadUseCaseProvider;
    private final Provider<GetSoulmateAgreeListUseCase>
            mGetSoulmateAgreeListUseCaseProvider;
    private final Provider<GetSoulmateSelectListUseCase>
            mGetSoulmateSelectListUseCaseProvider;
    private final Provider<AddSoulmateUseCase> mAddSoulmateUseCaseProvider;
    private final Provider<DeleteSoulmateUseCase>
            mDeleteSoulmateUseCaseProvider;
    private final Provider<UserModelMapper> mUserModelMapperProvider;

    /**
     * Takes the providers in the same order as create. Each assert rejects a null provider only
     * when Java assertions are enabled; otherwise the null is kept and surfaces as a
     * NullPointerException at its get() call in injectMembers.
     */
    public SoulmateListPresenter_MembersInjector(
            Provider<GetIsShownSoulmatePopupUseCase>
                    mGetIsShownSoulmatePopupUseCaseProvider,
            Provider<GetUserLoadUseCase> mGetUserLoadUseCaseProvider,
            Provider<GetSoulmateAgreeListUseCase>
                    mGetSoulmateAgreeListUseCaseProvider,
            Provider<GetSoulmateSelectListUseCase>
                    mGetSoulmateSelectListUseCaseProvider,
            Provider<AddSoulmateUseCase> mAddSoulmateUseCaseProvider,
            Provider<DeleteSoulmateUseCase> mDeleteSoulmateUseCaseProvider,
            Provider<UserModelMapper> mUserModelMapperProvider) {
        assert mGetIsShownSoulmatePopupUseCaseProvider != null;
        this.mGetIsShownSoulmatePopupUseCaseProvider =
                mGetIsShownSoulmatePopupUseCaseProvider;
        assert mGetUserLoadUseCaseProvider != null;
        this.mGetUserLoadUseCaseProvider = mGetUserLoadUseCaseProvider;
        assert mGetSoulmateAgreeListUseCaseProvider != null;
        this.mGetSoulmateAgreeListUseCaseProvider =
                mGetSoulmateAgreeListUseCaseProvider;
        assert mGetSoulmateSelectListUseCaseProvider != null;
        this.mGetSoulmateSelectListUseCaseProvider =
                mGetSoulmateSelectListUseCaseProvider;
        assert mAddSoulmateUseCaseProvider != null;
        this.mAddSoulmateUseCaseProvider = mAddSoulmateUseCaseProvider;
        assert mDeleteSoulmateUseCaseProvider != null;
        this.mDeleteSoulmateUseCaseProvider = mDeleteSoulmateUseCaseProvider;
        assert mUserModelMapperProvider != null;
        this.mUserModelMapperProvider = mUserModelMapperProvider;
    }

    public static MembersInjector<SoulmateListPresenter> create(
            Provider<GetIsShownSoulmatePopupUseCase>
                    mGetIsShownSoulmatePopupUseCaseProvider,
            Provider<GetUserLoadUseCase> mGetUserLoadUseCaseProvider,
            Provider<GetSoulmateAgreeListUseCase>
                    mGetSoulmateAgreeListUseCaseProvider,
            Provider<GetSoulmateSelectListUseCase>
                    mGetSoulmateSelectListUseCaseProvider,
            Provider<AddSoulmateUseCase> mAddSoulmateUseCaseProvider,
            Provider<DeleteSoulmateUseCase> mDeleteSoulmateUseCaseProvider,
            Provider<UserModelMapper> mUserModelMapperProvider) {
        return new SoulmateListPresenter_MembersInjector(
                mGetIsShownSoulmatePopupUseCaseProvider,
                mGetUserLoadUseCaseProvider,
                mGetSoulmateAgreeListUseCaseProvider,
                mGetSoulmateSelectListUseCaseProvider,
                mAddSoulmateUseCaseProvider,
                mDeleteSoulmateUseCaseProvider,
                mUserModelMapperProvider);
    }

    @Override
    public void injectMembers(SoulmateListPresenter instance) {
        // A null presenter is refused before any provider is asked, so no provider's get() runs
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are written in declaration order, with one get() per provider per call. Injecting
        // the same presenter twice asks every provider again and overwrites all seven fields.
        instance.mGetIsShownSoulmatePopupUseCase =
                mGetIsShownSoulmatePopupUseCaseProvider.get();
        instance.mGetUserLoadUseCase = mGetUserLoadUseCaseProvider.get();
        instance.mGetSoulmateAgreeListUseCase =
                mGetSoulmateAgreeListUseCaseProvider.get();
        instance.mGetSoulmateSelectListUseCase =
                mGetSoulmateSelectListUseCaseProvider.get();
        instance.mAddSoulmateUseCase = mAddSoulmateUseCaseProvider.get();
        instance.mDeleteSoulmateUseCase = mDeleteSoulmateUseCaseProvider.get();
        instance.mUserModelMapper = mUserModelMapperProvider.get();
    }

    /**
     * Sets only the popup use case field. Like the other static setters, it calls get() on the
     * provider passed in, not the one this injector holds. It does not check instance, so a null
     * instance throws NullPointerException.
     */
    public static void injectMGetIsShownSoulmatePopupUseCase(
            SoulmateListPresenter instance,
            Provider<GetIsShownSoulmatePopupUseCase>
                    mGetIsShownSoulmatePopupUseCaseProvider) {
        instance.mGetIsShownSoulmatePopupUseCase =
                mGetIsShownSoulmatePopupUseCaseProvider.get();
    }

    /**
     * Follows the same pattern as the popup setter, for the user load use case shared by the load
     * and refresh of the soulmate list.
     */
    public static void injectMGetUserLoadUseCase(
            SoulmateListPresenter instance,
            Provider<GetUserLoadUseCase> mGetUserLoadUseCaseProvider) {
        instance.mGetUserLoadUseCase = mGetUserLoadUseCaseProvider.get();
    }

    public static void injectMGetSoulmateAgreeListUseCase(
            SoulmateListPresenter instance,
            Provider<GetSoulmateAgreeListUseCase>
                    mGetSoulmateAgreeListUseCaseProvider) {
        instance.mGetSoulmateAgreeListUseCase =
                mGetSoulmateAgreeListUseCaseProvider.get();
    }

    public static void injectMGetSoulmateSelectListUseCase(
            SoulmateListPresenter instance,
            Provider<GetSoulmateSelectListUseCase>
                    mGetSoulmateSelectListUseCaseProvider) {
        instance.mGetSoulmateSelectListUseCase =
                mGetSoulmateSelectListUseCaseProvider.get();
    }

    public static void injectMAddSoulmateUseCase(
            SoulmateListPresenter instance,
            Provider<AddSoulmateUseCase> mAddSoulmateUseCaseProvider) {
        instance.mAddSoulmateUseCase = mAddSoulmateUseCaseProvider.get();
    }

    public static void injectMDeleteSoulmateUseCase(
            SoulmateListPresenter instance,
            Provider<DeleteSoulmateUseCase> mDeleteSoulmateUseCaseProvider) {
        instance.mDeleteSoulmateUseCase = mDeleteSoulmateUseCaseProvider.get();
    }

    public static void injectMUserModelMapper(
            SoulmateListPresenter instance,
            Provider<UserModelMapper> mUserModelMapperProvider) {
        // Replaces the mapper that every handler of the presenter uses to turn User results into
        // UserModel.
        instance.mUserModelMapper = mUserModelMapperProvider.get();
    }
}

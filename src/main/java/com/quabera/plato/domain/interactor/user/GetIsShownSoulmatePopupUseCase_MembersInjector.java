/*
 * Fills the injected fields of an existing GetIsShownSoulmatePopupUseCase. Unlike the list use
 * cases, the third dependency here is a UserInfoRepository rather than a UserListRepository.
 * injectMembers sends the two Scheduler providers to InjectedUseCase_MembersInjector's static
 * helpers and then writes the UserInfoRepository provider's value into the package-private field.
 * The providers are kept for the injector's lifetime and queried again on every call.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetIsShownSoulmatePopupUseCase_MembersInjector
        implements MembersInjector<GetIsShownSoulmatePopupUseCase> {
    private final Provider<Scheduler> uiThreadProvider;

    private final Provider<Scheduler> workerThreadProvider;

    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    public GetIsShownSoulmatePopupUseCase_MembersInjector(
            Provider<Scheduler> uiThreadProvider,
            Provider<Scheduler> workerThreadProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider) {
        // The asserts check the providers only when assertions are enabled; otherwise nulls are
        // stored unchecked.
        assert uiThreadProvider != null;
        this.uiThreadProvider = uiThreadProvider;
        assert workerThreadProvider != null;
        this.workerThreadProvider = workerThreadProvider;
        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    }

    public static MembersInjector<GetIsShownSoulmatePopupUseCase> create(
            Provider<Scheduler> uiThreadProvider,
            Provider<Scheduler> workerThreadProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider) {
        return new GetIsShownSoulmatePopupUseCase_MembersInjector(
                uiThreadProvider, workerThreadProvider, userInfoRepositoryProvider);
    }

    @Override
    public void injectMembers(GetIsShownSoulmatePopupUseCase instance) {
        // Stops before any provider is queried when the target is null.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
        InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
        // Takes whatever the provider yields at the time of this call.
        instance.userInfoRepository = userInfoRepositoryProvider.get();
    }

    /**
     * Sets only userInfoRepository; it has no null check, so a null instance ends in
     * NullPointerException, and the scheduler fields keep their current values.
     */
    public static void injectUserInfoRepository(
            GetIsShownSoulmatePopupUseCase instance,
            Provider<UserInfoRepository> userInfoRepositoryProvider) {
        instance.userInfoRepository = userInfoRepositoryProvider.get();
    }
}

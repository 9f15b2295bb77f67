/*
 * Fills the injectable fields of an EditUserNicknameUseCase. Providers for the UI scheduler, the
 * worker scheduler and the repository are stored when the injector is built. injectMembers first
 * passes the scheduler providers to InjectedUseCase_MembersInjector for the inherited fields, then
 * sets the subclass's UserInfoRepository. The static injectUserInfoRepository sets just that field
 * from any given provider.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class EditUserNicknameUseCase_MembersInjector implements MembersInjector<EditUserNicknameUseCase> {
    private final Provider<Scheduler> uiThreadProvider;
    private final Provider<Scheduler> workerThreadProvider;
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    public EditUserNicknameUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
        // The asserts reject null providers only when assertions are enabled. Without them, a null
        // provider fails later, at injection time.
        assert uiThreadProvider != null;
        this.uiThreadProvider = uiThreadProvider;
        assert workerThreadProvider != null;
        this.workerThreadProvider = workerThreadProvider;
        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    }

    public static MembersInjector<EditUserNicknameUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
        return new EditUserNicknameUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userInfoRepositoryProvider);
    }

    @Override
    public void injectMembers(EditUserNicknameUseCase instance) {
        // A null target throws NullPointerException immediately, so no provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The inherited scheduler fields are set before this class's field.
        InjectedUseCase_MembersInjector.injectUiThread(instance, this.uiThreadProvider);
        InjectedUseCase_MembersInjector.injectWorkerThread(instance, this.workerThreadProvider);
        // A repository is fetched from the provider on each injection. Whether it is shared
        // depends on the provider's scope.
        instance.userInfoRepository = this.userInfoRepositoryProvider.get();
    }

    public static void injectUserInfoRepository(EditUserNicknameUseCase instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
        instance.userInfoRepository = userInfoRepositoryProvider.get();
    }
}

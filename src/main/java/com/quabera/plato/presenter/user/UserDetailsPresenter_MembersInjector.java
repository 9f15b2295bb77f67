/*
 * Fills the two injected fields of a UserDetailsPresenter, the birthday edit use case and the user
 * model mapper, from the providers given to the constructor. injectMembers asks each provider for
 * a fresh value every time it runs. The two static methods each set one field from a provider
 * passed in, without using the stored providers.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.interactor.user.EditUserBirthdayUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsPresenter_MembersInjector
        implements MembersInjector<UserDetailsPresenter> {
    private final Provider<EditUserBirthdayUseCase>
            mEditUserBirthdayUseCaseProvider;
    private final Provider<UserModelMapper> mUserModelMapperProvider;

    public UserDetailsPresenter_MembersInjector(
            Provider<EditUserBirthdayUseCase> mEditUserBirthdayUseCaseProvider,
            Provider<UserModelMapper> mUserModelMapperProvider) {
        // Null providers are caught here only with assertions enabled; otherwise the first
        // injectMembers call throws NullPointerException on get().
        assert mEditUserBirthdayUseCaseProvider != null;
        this.mEditUserBirthdayUseCaseProvider = mEditUserBirthdayUseCaseProvider;
        assert mUserModelMapperProvider != null;
        this.mUserModelMapperProvider = mUserModelMapperProvider;
    }

    public static MembersInjector<UserDetailsPresenter> create(
            Provider<EditUserBirthdayUseCase> mEditUserBirthdayUseCaseProvider,
            Provider<UserModelMapper> mUserModelMapperProvider) {
        return new UserDetailsPresenter_MembersInjector(
                mEditUserBirthdayUseCaseProvider, mUserModelMapperProvider);
    }

    @Override
    public void injectMembers(UserDetailsPresenter instance) {
        // A null presenter is refused before either provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The use case is written before the mapper, one get() each per call; a second injection
        // of the same presenter replaces both.
        instance.mEditUserBirthdayUseCase =
                mEditUserBirthdayUseCaseProvider.get();
        instance.mUserModelMapper = mUserModelMapperProvider.get();
    }

    /**
     * Uses the provider passed in, not the stored one, and needs a non-null instance or it throws
     * NullPointerException.
     */
    public static void injectMEditUserBirthdayUseCase(
            UserDetailsPresenter instance,
            Provider<EditUserBirthdayUseCase> mEditUserBirthdayUseCaseProvider) {
        instance.mEditUserBirthdayUseCase =
                mEditUserBirthdayUseCaseProvider.get();
    }

    public static void injectMUserModelMapper(
            UserDetailsPresenter instance,
            Provider<UserModelMapper> mUserModelMapperProvider) {
        instance.mUserModelMapper = mUserModelMapperProvider.get();
    }
}

/*
 * Fills the injectable use-case field of an EditPasswordPresenter that already exists. Each time
 * injectMembers runs, it asks the held Provider for a value, so a presenter built by its own
 * constructor can be completed in one step.
 */
package com.quabera.plato.presenter.user.setting;

import com.quabera.plato.domain.interactor.setting.EditPasswordUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPasswordPresenter_MembersInjector implements MembersInjector<EditPasswordPresenter> {
    private final Provider<EditPasswordUseCase> mEditPasswordUseCaseProvider;

    public EditPasswordPresenter_MembersInjector(Provider<EditPasswordUseCase> mEditPasswordUseCaseProvider) {
        // With assertions disabled this check is skipped, and a null provider would then only fail
        // at the first injection.
        assert mEditPasswordUseCaseProvider != null;
        this.mEditPasswordUseCaseProvider = mEditPasswordUseCaseProvider;
    }

    public static MembersInjector<EditPasswordPresenter> create(Provider<EditPasswordUseCase> mEditPasswordUseCaseProvider) {
        return new EditPasswordPresenter_MembersInjector(mEditPasswordUseCaseProvider);
    }

    @Override
    public void injectMembers(EditPasswordPresenter instance) {
        // A null target is rejected before the provider is asked for anything, so no dependency is
        // created for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mEditPasswordUseCase = mEditPasswordUseCaseProvider.get();
    }

    /**
     * Static form that sets just this one field and skips the null check that injectMembers
     * performs.
     */
    public static void injectMEditPasswordUseCase(EditPasswordPresenter instance, Provider<EditPasswordUseCase> mEditPasswordUseCaseProvider) {
        instance.mEditPasswordUseCase = mEditPasswordUseCaseProvider.get();
    }
}

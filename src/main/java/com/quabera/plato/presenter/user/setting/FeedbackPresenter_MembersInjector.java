/*
 * Sets the AddFeedbackUseCase field of an existing FeedbackPresenter from a Provider.
 * FeedbackPresenter_Factory uses it to complete the presenters it constructs, and it keeps no
 * state other than that provider.
 */
package com.quabera.plato.presenter.user.setting;

import com.quabera.plato.domain.interactor.setting.AddFeedbackUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
    private final Provider<AddFeedbackUseCase> mAddFeedbackUseCaseProvider;

    public FeedbackPresenter_MembersInjector(Provider<AddFeedbackUseCase> mAddFeedbackUseCaseProvider) {
        assert mAddFeedbackUseCaseProvider != null;
        this.mAddFeedbackUseCaseProvider = mAddFeedbackUseCaseProvider;
    }

    public static MembersInjector<FeedbackPresenter> create(Provider<AddFeedbackUseCase> mAddFeedbackUseCaseProvider) {
        return new FeedbackPresenter_MembersInjector(mAddFeedbackUseCaseProvider);
    }

    @Override
    public void injectMembers(FeedbackPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The target field is package-private in FeedbackPresenter, so this class must stay in the
        // same package to assign it.
        instance.mAddFeedbackUseCase = mAddFeedbackUseCaseProvider.get();
    }

    /**
     * Sets only this field, without the null check on instance; a null instance fails with a
     * NullPointerException at the assignment.
     */
    public static void injectMAddFeedbackUseCase(FeedbackPresenter instance, Provider<AddFeedbackUseCase> mAddFeedbackUseCaseProvider) {
        instance.mAddFeedbackUseCase = mAddFeedbackUseCaseProvider.get();
    }
}

/*
 * Produces FeedbackPresenter instances. get builds a new presenter with its no-argument
 * constructor and then runs the stored members injector on it, so every call returns a distinct
 * object with its use case already set.
 */
package com.quabera.plato.presenter.user.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
    private final MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector;

    public FeedbackPresenter_Factory(MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector) {
        assert feedbackPresenterMembersInjector != null;
        this.feedbackPresenterMembersInjector = feedbackPresenterMembersInjector;
    }

    @Override
    public FeedbackPresenter get() {
        // MembersInjectors.injectMembers applies the injector and returns the same instance, so
        // construction and field injection happen in one expression.
        return MembersInjectors.injectMembers(feedbackPresenterMembersInjector, new FeedbackPresenter());
    }

    public static Factory<FeedbackPresenter> create(MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector) {
        return new FeedbackPresenter_Factory(feedbackPresenterMembersInjector);
    }
}

/*
 * Supplies HideMyMomentsListPresenter instances. Each get call constructs a new presenter and runs
 * the stored members injector over it, which fills its two use cases and its mapper before the
 * presenter is returned. No view is set here, so callers still need to call setView before create.
 */
package com.quabera.plato.presenter.user.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HideMyMomentsListPresenter_Factory implements Factory<HideMyMomentsListPresenter> {
    private final MembersInjector<HideMyMomentsListPresenter> hideMyMomentsListPresenterMembersInjector;

    public HideMyMomentsListPresenter_Factory(MembersInjector<HideMyMomentsListPresenter> hideMyMomentsListPresenterMembersInjector) {
        assert hideMyMomentsListPresenterMembersInjector != null;
        this.hideMyMomentsListPresenterMembersInjector = hideMyMomentsListPresenterMembersInjector;
    }

    @Override
    public HideMyMomentsListPresenter get() {
        // A new presenter is made on every call, so each one keeps its own mUsers cache.
        return MembersInjectors.injectMembers(hideMyMomentsListPresenterMembersInjector, new HideMyMomentsListPresenter());
    }

    public static Factory<HideMyMomentsListPresenter> create(MembersInjector<HideMyMomentsListPresenter> hideMyMomentsListPresenterMembersInjector) {
        return new HideMyMomentsListPresenter_Factory(hideMyMomentsListPresenterMembersInjector);
    }
}

/*
 * Builds a new SoulmateListPresenter on each get() call: it calls the empty constructor and then
 * passes the object through the members injector, which fills its injected fields. The static
 * create is a shorthand for the constructor.
 */
package com.quabera.plato.presenter.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SoulmateListPresenter_Factory
        implements Factory<SoulmateListPresenter> {
    private final MembersInjector<SoulmateListPresenter> soulmateListPresenterMembersInjector;

    public SoulmateListPresenter_Factory(
            MembersInjector<SoulmateListPresenter> soulmateListPresenterMembersInjector) {
        // Checked only when Java assertions are enabled; otherwise a null injector is stored as it
        // is.
        assert soulmateListPresenterMembersInjector != null;
        this.soulmateListPresenterMembersInjector = soulmateListPresenterMembersInjector;
    }

    @Override
    public SoulmateListPresenter get() {
        return MembersInjectors.injectMembers(
                soulmateListPresenterMembersInjector, new SoulmateListPresenter());
    }

    public static Factory<SoulmateListPresenter> create(
            MembersInjector<SoulmateListPresenter> soulmateListPresenterMembersInjector) {
        return new SoulmateListPresenter_Factory(soulmateListPresenterMembersInjector);
    }
}

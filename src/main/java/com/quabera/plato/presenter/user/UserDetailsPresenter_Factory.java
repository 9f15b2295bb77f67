/*
 * Builds a new UserDetailsPresenter on each get() by calling the empty constructor and then
 * filling its injected fields through the members injector. The static create is a shorthand for
 * the constructor.
 */
package com.quabera.plato.presenter.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserDetailsPresenter_Factory
        implements Factory<UserDetailsPresenter> {
    private final MembersInjector<UserDetailsPresenter>
            userDetailsPresenterMembersInjector;

    public UserDetailsPresenter_Factory(
            MembersInjector<UserDetailsPresenter>
                    userDetailsPresenterMembersInjector) {
        // Checked only when Java assertions are enabled; otherwise a null injector is stored as it
        // is and used by every get().
        assert userDetailsPresenterMembersInjector != null;
        this.userDetailsPresenterMembersInjector =
                userDetailsPresenterMembersInjector;
    }

    @Override
    public UserDetailsPresenter get() {
        return MembersInjectors.injectMembers(
                userDetailsPresenterMembersInjector, new UserDetailsPresenter());
    }

    public static Factory<UserDetailsPresenter> create(
            MembersInjector<UserDetailsPresenter>
                    userDetailsPresenterMembersInjector) {
        return new UserDetailsPresenter_Factory(userDetailsPresenterMembersInjector);
    }
}

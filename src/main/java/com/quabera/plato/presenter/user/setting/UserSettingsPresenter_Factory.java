/*
 * Supplies UserSettingsPresenter instances: get constructs one with the no-argument constructor
 * and runs the stored members injector to fill its @Inject fields. setView still has to be called
 * on the result before the dialogs exist.
 */
package com.quabera.plato.presenter.user.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserSettingsPresenter_Factory implements Factory<UserSettingsPresenter> {
    private final MembersInjector<UserSettingsPresenter> userSettingsPresenterMembersInjector;

    public UserSettingsPresenter_Factory(MembersInjector<UserSettingsPresenter> userSettingsPresenterMembersInjector) {
        assert userSettingsPresenterMembersInjector != null;
        this.userSettingsPresenterMembersInjector = userSettingsPresenterMembersInjector;
    }

    @Override
    public UserSettingsPresenter get() {
        // Returns a new injected presenter on each call.
        return MembersInjectors.injectMembers(userSettingsPresenterMembersInjector, new UserSettingsPresenter());
    }

    public static Factory<UserSettingsPresenter> create(MembersInjector<UserSettingsPresenter> userSettingsPresenterMembersInjector) {
        return new UserSettingsPresenter_Factory(userSettingsPresenterMembersInjector);
    }
}

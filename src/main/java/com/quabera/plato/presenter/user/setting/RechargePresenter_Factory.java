/*
 * Supplies RechargePresenter instances: get creates one with the no-argument constructor and runs
 * the stored members injector to fill its three @Inject fields.
 */
package com.quabera.plato.presenter.user.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
    private final MembersInjector<RechargePresenter> rechargePresenterMembersInjector;

    public RechargePresenter_Factory(MembersInjector<RechargePresenter> rechargePresenterMembersInjector) {
        assert rechargePresenterMembersInjector != null;
        this.rechargePresenterMembersInjector = rechargePresenterMembersInjector;
    }

    @Override
    public RechargePresenter get() {
        // A new presenter is built and injected on every call; none is cached.
        return MembersInjectors.injectMembers(rechargePresenterMembersInjector, new RechargePresenter());
    }

    public static Factory<RechargePresenter> create(MembersInjector<RechargePresenter> rechargePresenterMembersInjector) {
        return new RechargePresenter_Factory(rechargePresenterMembersInjector);
    }
}

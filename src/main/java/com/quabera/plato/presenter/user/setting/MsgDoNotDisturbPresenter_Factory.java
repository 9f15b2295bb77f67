/*
 * Builds MsgDoNotDisturbPresenter objects on demand. get constructs a new presenter with its
 * no-argument constructor and then runs the stored members injector to fill its three use-case
 * fields, so each call returns a separate instance that is ready to use.
 */
package com.quabera.plato.presenter.user.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MsgDoNotDisturbPresenter_Factory implements Factory<MsgDoNotDisturbPresenter> {
    private final MembersInjector<MsgDoNotDisturbPresenter> msgDoNotDisturbPresenterMembersInjector;

    public MsgDoNotDisturbPresenter_Factory(MembersInjector<MsgDoNotDisturbPresenter> msgDoNotDisturbPresenterMembersInjector) {
        assert msgDoNotDisturbPresenterMembersInjector != null;
        this.msgDoNotDisturbPresenterMembersInjector = msgDoNotDisturbPresenterMembersInjector;
    }

    @Override
    public MsgDoNotDisturbPresenter get() {
        // The injector must run before the presenter is returned, because every handler uses a
        // use-case field straight away.
        return MembersInjectors.injectMembers(msgDoNotDisturbPresenterMembersInjector, new MsgDoNotDisturbPresenter());
    }

    public static Factory<MsgDoNotDisturbPresenter> create(MembersInjector<MsgDoNotDisturbPresenter> msgDoNotDisturbPresenterMembersInjector) {
        return new MsgDoNotDisturbPresenter_Factory(msgDoNotDisturbPresenterMembersInjector);
    }
}

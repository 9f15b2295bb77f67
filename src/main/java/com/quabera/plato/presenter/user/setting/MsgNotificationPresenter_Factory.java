/*
 * Supplies MsgNotificationPresenter instances for injection: get builds a presenter with its
 * no-argument constructor and then runs the stored members injector on it, which fills the six
 * @Inject use-case fields.
 */
package com.quabera.plato.presenter.user.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MsgNotificationPresenter_Factory implements Factory<MsgNotificationPresenter> {
    private final MembersInjector<MsgNotificationPresenter> msgNotificationPresenterMembersInjector;

    public MsgNotificationPresenter_Factory(MembersInjector<MsgNotificationPresenter> msgNotificationPresenterMembersInjector) {
        assert msgNotificationPresenterMembersInjector != null;
        this.msgNotificationPresenterMembersInjector = msgNotificationPresenterMembersInjector;
    }

    @Override
    public MsgNotificationPresenter get() {
        // Each call returns a new presenter, since this factory keeps no instance.
        return MembersInjectors.injectMembers(msgNotificationPresenterMembersInjector, new MsgNotificationPresenter());
    }

    public static Factory<MsgNotificationPresenter> create(MembersInjector<MsgNotificationPresenter> msgNotificationPresenterMembersInjector) {
        return new MsgNotificationPresenter_Factory(msgNotificationPresenterMembersInjector);
    }
}

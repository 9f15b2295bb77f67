/*
 * Supplies SyncInfoMapper instances to Dagger. get() builds a new mapper each time, runs the held
 * members injector on it, and returns it. create() wraps a given injector in a new factory.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SyncInfoMapper_Factory implements Factory<SyncInfoMapper> {
    private final MembersInjector<SyncInfoMapper> syncInfoMapperMembersInjector;

    public SyncInfoMapper_Factory(MembersInjector<SyncInfoMapper> syncInfoMapperMembersInjector) {
        // This check runs only when the JVM has assertions enabled.
        assert syncInfoMapperMembersInjector != null;
        this.syncInfoMapperMembersInjector = syncInfoMapperMembersInjector;
    }

    @Override
    public SyncInfoMapper get() {
        return MembersInjectors.injectMembers(this.syncInfoMapperMembersInjector, new SyncInfoMapper());
    }

    public static Factory<SyncInfoMapper> create(MembersInjector<SyncInfoMapper> syncInfoMapperMembersInjector) {
        return new SyncInfoMapper_Factory(syncInfoMapperMembersInjector);
    }
}

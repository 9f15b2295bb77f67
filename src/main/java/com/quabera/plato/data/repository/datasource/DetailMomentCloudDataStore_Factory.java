/*
 * Supplies DetailMomentCloudDataStore instances to the injection graph. get() builds a fresh store
 * with the no-argument constructor and hands it to the stored MembersInjector, which fills its
 * fields before the store is returned. Each call to get() yields a new instance, and create() is a
 * static shortcut for the constructor.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DetailMomentCloudDataStore_Factory
        implements Factory<DetailMomentCloudDataStore> {
    private final MembersInjector<DetailMomentCloudDataStore>
    detailMomentCloudDataStoreMembersInjector;

    public DetailMomentCloudDataStore_Factory(
            MembersInjector<DetailMomentCloudDataStore> detailMomentCloudDataStoreMembersInjector) {
        // The assert only runs when the JVM has assertions enabled; otherwise a null injector is
        // stored and fails later, on the first get().
        assert detailMomentCloudDataStoreMembersInjector != null;
        this.detailMomentCloudDataStoreMembersInjector =
                detailMomentCloudDataStoreMembersInjector;
    }

    @Override
    public DetailMomentCloudDataStore get() {
        return MembersInjectors.injectMembers(detailMomentCloudDataStoreMembersInjector,
                new DetailMomentCloudDataStore());
    }

    public static Factory<DetailMomentCloudDataStore> create(
            MembersInjector<DetailMomentCloudDataStore> detailMomentCloudDataStoreMembersInjector) {
        return new DetailMomentCloudDataStore_Factory(detailMomentCloudDataStoreMembersInjector);
    }
}

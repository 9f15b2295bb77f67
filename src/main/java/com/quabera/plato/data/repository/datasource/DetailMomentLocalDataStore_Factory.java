/*
 * Supplies DetailMomentLocalDataStore instances to the injection graph. get() builds a fresh store
 * with the no-argument constructor and passes it to the stored MembersInjector, which fills both
 * DAO fields before the store is returned. Each get() creates a new store; create() just calls the
 * constructor.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DetailMomentLocalDataStore_Factory
        implements Factory<DetailMomentLocalDataStore> {
    private final MembersInjector<DetailMomentLocalDataStore>
    detailMomentLocalDataStoreMembersInjector;

    public DetailMomentLocalDataStore_Factory(
            MembersInjector<DetailMomentLocalDataStore> detailMomentLocalDataStoreMembersInjector) {
        // The check only runs with assertions enabled; otherwise a null injector surfaces on the
        // first get().
        assert detailMomentLocalDataStoreMembersInjector != null;
        this.detailMomentLocalDataStoreMembersInjector =
                detailMomentLocalDataStoreMembersInjector;
    }

    @Override
    public DetailMomentLocalDataStore get() {
        return MembersInjectors.injectMembers(detailMomentLocalDataStoreMembersInjector,
                new DetailMomentLocalDataStore());
    }

    public static Factory<DetailMomentLocalDataStore> create(
            MembersInjector<DetailMomentLocalDataStore> detailMomentLocalDataStoreMembersInjector) {
        return new DetailMomentLocalDataStore_Factory(detailMomentLocalDataStoreMembersInjector);
    }
}

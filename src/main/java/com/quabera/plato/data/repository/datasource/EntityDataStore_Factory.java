/*
 * Supplies EntityDataStore instances: get() constructs a new store and passes it to the stored
 * MembersInjector so its DAO and user context are set before it is returned. Each call gives a
 * separate instance, and therefore a separate cached user.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EntityDataStore_Factory implements Factory<EntityDataStore> {
    private final MembersInjector<EntityDataStore> entityDataStoreMembersInjector;

    public EntityDataStore_Factory(
            MembersInjector<EntityDataStore> entityDataStoreMembersInjector) {
        // The check only runs when assertions are enabled.
        assert entityDataStoreMembersInjector != null;
        this.entityDataStoreMembersInjector = entityDataStoreMembersInjector;
    }

    @Override
    public EntityDataStore get() {
        return MembersInjectors.injectMembers(
                entityDataStoreMembersInjector, new EntityDataStore());
    }

    public static Factory<EntityDataStore> create(
            MembersInjector<EntityDataStore> entityDataStoreMembersInjector) {
        return new EntityDataStore_Factory(entityDataStoreMembersInjector);
    }
}

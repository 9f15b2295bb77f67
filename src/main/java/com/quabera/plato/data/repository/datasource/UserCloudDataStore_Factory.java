/*
 * Builds a UserCloudDataStore by calling its no-argument constructor and then passing the new
 * object to the stored MembersInjector, so each instance returned by get has its service and
 * mapper fields filled.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserCloudDataStore_Factory implements Factory<UserCloudDataStore> {
    private final MembersInjector<UserCloudDataStore> userCloudDataStoreMembersInjector;

    public UserCloudDataStore_Factory(MembersInjector<UserCloudDataStore> userCloudDataStoreMembersInjector) {
        // Checked only when assertions are enabled with -ea; otherwise a null argument is stored
        // as is.
        assert userCloudDataStoreMembersInjector != null;
        this.userCloudDataStoreMembersInjector = userCloudDataStoreMembersInjector;
    }

    @Override
    public UserCloudDataStore get() {
        // Each call creates a fresh instance, because this factory keeps no cached store.
        return MembersInjectors.injectMembers(userCloudDataStoreMembersInjector, new UserCloudDataStore());
    }

    public static Factory<UserCloudDataStore> create(MembersInjector<UserCloudDataStore> userCloudDataStoreMembersInjector) {
        return new UserCloudDataStore_Factory(userCloudDataStoreMembersInjector);
    }
}

/*
 * Fills the userEntityDao and userContext fields of an EntityDataStore from two Providers held
 * since construction. injectMembers sets both fields, and the static methods each set one field
 * from a Provider passed in. The cached user field is not touched, so a store starts with no user
 * loaded.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.UserEntityDao;
import com.quabera.plato.domain.bo.common.IUserContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntityDataStore_MembersInjector implements MembersInjector<EntityDataStore> {
    private final Provider<UserEntityDao> userEntityDaoProvider;
    private final Provider<IUserContext> userContextProvider;

    public EntityDataStore_MembersInjector(
            Provider<UserEntityDao> userEntityDaoProvider, Provider<IUserContext> userContextProvider) {
        assert userEntityDaoProvider != null;
        this.userEntityDaoProvider = userEntityDaoProvider;
        assert userContextProvider != null;
        this.userContextProvider = userContextProvider;
    }

    public static MembersInjector<EntityDataStore> create(
            Provider<UserEntityDao> userEntityDaoProvider,
            Provider<IUserContext> userContextProvider) {
        return new EntityDataStore_MembersInjector(userEntityDaoProvider, userContextProvider);
    }

    @Override
    public void injectMembers(EntityDataStore instance) {
        // A null target is rejected with a descriptive NullPointerException before either provider
        // is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userEntityDao = userEntityDaoProvider.get();
        // If userEntityDaoProvider.get() throws, this line is never reached and userContext stays
        // unset.
        instance.userContext = userContextProvider.get();
    }

    /**
     * There is no null check, so a null instance throws a NullPointerException on the assignment.
     */
    public static void injectUserEntityDao(
            EntityDataStore instance, Provider<UserEntityDao> userEntityDaoProvider) {
        instance.userEntityDao = userEntityDaoProvider.get();
    }

    public static void injectUserContext(
            EntityDataStore instance, Provider<IUserContext> userContextProvider) {
        instance.userContext = userContextProvider.get();
    }
}

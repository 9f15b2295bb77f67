/*
 * Sets the userEntityMapper field of an existing MomentEntityMapper from a Dagger Provider;
 * MomentEntityMapper_Factory calls injectMembers right after construction, and until then
 * transform would fail on the null field.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentEntityMapper_MembersInjector implements MembersInjector<MomentEntityMapper> {
    private final Provider<UserEntityMapper> userEntityMapperProvider;

    public MomentEntityMapper_MembersInjector(Provider<UserEntityMapper> userEntityMapperProvider) {
        // Checked only when assertions are enabled.
        assert userEntityMapperProvider != null;
        this.userEntityMapperProvider = userEntityMapperProvider;
    }

    public static MembersInjector<MomentEntityMapper> create(Provider<UserEntityMapper> userEntityMapperProvider) {
        return new MomentEntityMapper_MembersInjector(userEntityMapperProvider);
    }

    @Override
    public void injectMembers(MomentEntityMapper instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every call.
        instance.userEntityMapper = userEntityMapperProvider.get();
    }

    /**
     * Static variant with no null check on instance.
     */
    public static void injectUserEntityMapper(MomentEntityMapper instance, Provider<UserEntityMapper> userEntityMapperProvider) {
        instance.userEntityMapper = userEntityMapperProvider.get();
    }
}

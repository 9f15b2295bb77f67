/*
 * Sets the MomentEntityMapper field of a TimelineMomentEntityMapper from a Dagger provider. The
 * provider is stored at construction and asked for a value only when injectMembers or the static
 * injectMomentEntityMapper runs.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineMomentEntityMapper_MembersInjector implements MembersInjector<TimelineMomentEntityMapper> {
    private final Provider<MomentEntityMapper> momentEntityMapperProvider;

    public TimelineMomentEntityMapper_MembersInjector(Provider<MomentEntityMapper> momentEntityMapperProvider) {
        assert momentEntityMapperProvider != null;
        this.momentEntityMapperProvider = momentEntityMapperProvider;
    }

    public static MembersInjector<TimelineMomentEntityMapper> create(Provider<MomentEntityMapper> momentEntityMapperProvider) {
        return new TimelineMomentEntityMapper_MembersInjector(momentEntityMapperProvider);
    }

    @Override
    public void injectMembers(TimelineMomentEntityMapper instance) {
        // A null target throws before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.momentEntityMapper = this.momentEntityMapperProvider.get();
        }
    }

    /**
     * This static form skips the null check and uses the provider passed in instead of the stored
     * one.
     */
    public static void injectMomentEntityMapper(TimelineMomentEntityMapper instance, Provider<MomentEntityMapper> momentEntityMapperProvider) {
        instance.momentEntityMapper = momentEntityMapperProvider.get();
    }
}

/*
 * Sets the simpleUserEntityMapper field of an existing MomentCommentEntityMapper from a Dagger
 * Provider; the field stays null until injectMembers or the static injectSimpleUserEntityMapper
 * runs.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentCommentEntityMapper_MembersInjector implements MembersInjector<MomentCommentEntityMapper> {
    private final Provider<SimpleUserEntityMapper> simpleUserEntityMapperProvider;

    public MomentCommentEntityMapper_MembersInjector(Provider<SimpleUserEntityMapper> simpleUserEntityMapperProvider) {
        // Checked only when the JVM runs with assertions enabled.
        assert simpleUserEntityMapperProvider != null;
        this.simpleUserEntityMapperProvider = simpleUserEntityMapperProvider;
    }

    public static MembersInjector<MomentCommentEntityMapper> create(Provider<SimpleUserEntityMapper> simpleUserEntityMapperProvider) {
        return new MomentCommentEntityMapper_MembersInjector(simpleUserEntityMapperProvider);
    }

    @Override
    public void injectMembers(MomentCommentEntityMapper instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every call.
        instance.simpleUserEntityMapper = simpleUserEntityMapperProvider.get();
    }

    /**
     * Skips the null check of injectMembers, so a null instance fails on the field write instead
     * of with the explicit message.
     */
    public static void injectSimpleUserEntityMapper(MomentCommentEntityMapper instance, Provider<SimpleUserEntityMapper> simpleUserEntityMapperProvider) {
        instance.simpleUserEntityMapper = simpleUserEntityMapperProvider.get();
    }
}

/*
 * Supplies UserEntityMapper to Dagger, which needs a UserRelationshipEntityMapper at construction.
 * get() asks the relationship provider for a value, passes it to the constructor, then runs the
 * held members injector on the new mapper before returning it. create() wraps both dependencies in
 * a new factory.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserEntityMapper_Factory implements Factory<UserEntityMapper> {
    private final MembersInjector<UserEntityMapper> userEntityMapperMembersInjector;
    private final Provider<UserRelationshipEntityMapper> relationshipEntityMapperProvider;

    public UserEntityMapper_Factory(MembersInjector<UserEntityMapper> userEntityMapperMembersInjector, Provider<UserRelationshipEntityMapper> relationshipEntityMapperProvider) {
        // Both checks run only when the JVM has assertions enabled.
        assert userEntityMapperMembersInjector != null;
        this.userEntityMapperMembersInjector = userEntityMapperMembersInjector;
        assert relationshipEntityMapperProvider != null;
        this.relationshipEntityMapperProvider = relationshipEntityMapperProvider;
    }

    @Override
    public UserEntityMapper get() {
        // The provider is asked on every get() call, so each new mapper receives whatever instance
        // that provider hands out.
        return MembersInjectors.injectMembers(this.userEntityMapperMembersInjector, new UserEntityMapper(this.relationshipEntityMapperProvider.get()));
    }

    public static Factory<UserEntityMapper> create(MembersInjector<UserEntityMapper> userEntityMapperMembersInjector, Provider<UserRelationshipEntityMapper> relationshipEntityMapperProvider) {
        return new UserEntityMapper_Factory(userEntityMapperMembersInjector, relationshipEntityMapperProvider);
    }
}

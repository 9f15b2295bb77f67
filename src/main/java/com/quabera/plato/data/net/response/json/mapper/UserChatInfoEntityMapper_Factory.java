/*
 * Supplies UserChatInfoEntityMapper to Dagger. get() constructs a new mapper, runs the held
 * members injector on it, which for this type sets its UserEntityMapper field, and returns it.
 * create() wraps a given injector in a new factory.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserChatInfoEntityMapper_Factory implements Factory<UserChatInfoEntityMapper> {
    private final MembersInjector<UserChatInfoEntityMapper> userChatInfoEntityMapperMembersInjector;

    public UserChatInfoEntityMapper_Factory(MembersInjector<UserChatInfoEntityMapper> userChatInfoEntityMapperMembersInjector) {
        // This check runs only when the JVM has assertions enabled.
        assert userChatInfoEntityMapperMembersInjector != null;
        this.userChatInfoEntityMapperMembersInjector = userChatInfoEntityMapperMembersInjector;
    }

    @Override
    public UserChatInfoEntityMapper get() {
        return MembersInjectors.injectMembers(this.userChatInfoEntityMapperMembersInjector, new UserChatInfoEntityMapper());
    }

    public static Factory<UserChatInfoEntityMapper> create(MembersInjector<UserChatInfoEntityMapper> userChatInfoEntityMapperMembersInjector) {
        return new UserChatInfoEntityMapper_Factory(userChatInfoEntityMapperMembersInjector);
    }
}

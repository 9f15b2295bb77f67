/*
 * Sets the UserEntityMapper field of a UserChatInfoEntityMapper from a Dagger provider held since
 * construction. injectMembers rejects a null target and asks the provider for a value on each
 * call. The static injectUserEntityMapper makes the same assignment with a provider passed in.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserChatInfoEntityMapper_MembersInjector implements MembersInjector<UserChatInfoEntityMapper> {
    private final Provider<UserEntityMapper> userEntityMapperProvider;

    public UserChatInfoEntityMapper_MembersInjector(Provider<UserEntityMapper> userEntityMapperProvider) {
        assert userEntityMapperProvider != null;
        this.userEntityMapperProvider = userEntityMapperProvider;
    }

    public static MembersInjector<UserChatInfoEntityMapper> create(Provider<UserEntityMapper> userEntityMapperProvider) {
        return new UserChatInfoEntityMapper_MembersInjector(userEntityMapperProvider);
    }

    @Override
    public void injectMembers(UserChatInfoEntityMapper instance) {
        // Throwing here means the provider is never asked for a value when there is no target to
        // receive it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.userEntityMapper = this.userEntityMapperProvider.get();
        }
    }

    public static void injectUserEntityMapper(UserChatInfoEntityMapper instance, Provider<UserEntityMapper> userEntityMapperProvider) {
        instance.userEntityMapper = userEntityMapperProvider.get();
    }
}

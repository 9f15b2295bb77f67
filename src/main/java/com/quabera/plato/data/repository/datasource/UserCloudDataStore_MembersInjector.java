/*
 * Fills the six injected fields of a UserCloudDataStore from Providers supplied at construction.
 * injectMembers reads every provider once per call and assigns the results straight to the
 * package-private fields, which works only because this class shares the store's package. The
 * static inject methods each set a single field from a provider passed in, and can be called
 * without an injector instance. One injector can serve many stores, since it holds nothing but the
 * providers.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.api.UserService;
import com.quabera.plato.data.net.response.json.mapper.RecommendUserEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.TimelineEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.UserEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.UserListEntityMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCloudDataStore_MembersInjector implements MembersInjector<UserCloudDataStore> {
    /**
     * One provider per injected field, kept for the injector's lifetime and read again on every
     * injection.
     */
    private final Provider<UserService> userServiceProvider;
    private final Provider<MomentService> momentServiceProvider;
    private final Provider<UserEntityMapper> userEntityMapperProvider;
    private final Provider<UserListEntityMapper> userListEntityMapperProvider;
    private final Provider<RecommendUserEntityMapper> recommendUserEntityMapperProvider;
    private final Provider<TimelineEntityMapper> timelineEntityMapperProvider;

    public UserCloudDataStore_MembersInjector(
            Provider<UserService> userServiceProvider,
            Provider<MomentService> momentServiceProvider,
            Provider<UserEntityMapper> userEntityMapperProvider,
            Provider<UserListEntityMapper> userListEntityMapperProvider,
            Provider<RecommendUserEntityMapper> recommendUserEntityMapperProvider,
            Provider<TimelineEntityMapper> timelineEntityMapperProvider) {
        // These null checks run only with assertions enabled; without -ea a null provider is
        // accepted here and fails later when get is called on it.
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert momentServiceProvider != null;
        this.momentServiceProvider = momentServiceProvider;
        assert userEntityMapperProvider != null;
        this.userEntityMapperProvider = userEntityMapperProvider;
        assert userListEntityMapperProvider != null;
        this.userListEntityMapperProvider = userListEntityMapperProvider;
        assert recommendUserEntityMapperProvider != null;
        this.recommendUserEntityMapperProvider = recommendUserEntityMapperProvider;
        assert timelineEntityMapperProvider != null;
        this.timelineEntityMapperProvider = timelineEntityMapperProvider;
    }

    /**
     * Forwards to the constructor in the same argument order, so callers must pass the providers
     * in exactly this sequence.
     */
    public static MembersInjector<UserCloudDataStore> create(
            Provider<UserService> userServiceProvider,
            Provider<MomentService> momentServiceProvider,
            Provider<UserEntityMapper> userEntityMapperProvider,
            Provider<UserListEntityMapper> userListEntityMapperProvider,
            Provider<RecommendUserEntityMapper> recommendUserEntityMapperProvider,
            Provider<TimelineEntityMapper> timelineEntityMapperProvider) {
        return new UserCloudDataStore_MembersInjector(
                userServiceProvider,
                momentServiceProvider,
                userEntityMapperProvider,
                userListEntityMapperProvider,
                recommendUserEntityMapperProvider,
                timelineEntityMapperProvider);
    }

    @Override
    public void injectMembers(UserCloudDataStore instance) {
        // Rejects a null instance with an explicit message before any provider is read, so no
        // provider's get runs for a failed call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field gets the result of a fresh get call, so whether two stores share a service or
        // mapper object is decided by the provider, not by this class.
        instance.userService = userServiceProvider.get();
        instance.momentService = momentServiceProvider.get();
        instance.userEntityMapper = userEntityMapperProvider.get();
        instance.userListEntityMapper = userListEntityMapperProvider.get();
        instance.recommendUserEntityMapper = recommendUserEntityMapperProvider.get();
        instance.timelineEntityMapper = timelineEntityMapperProvider.get();
    }

    /**
     * Unlike injectMembers, these helpers do not check the instance, so a null instance throws
     * NullPointerException at the field assignment.
     */
    public static void injectUserService(UserCloudDataStore instance, Provider<UserService> userServiceProvider) {
        instance.userService = userServiceProvider.get();
    }

    public static void injectMomentService(UserCloudDataStore instance, Provider<MomentService> momentServiceProvider) {
        instance.momentService = momentServiceProvider.get();
    }

    public static void injectUserEntityMapper(
            UserCloudDataStore instance, Provider<UserEntityMapper> userEntityMapperProvider) {
        instance.userEntityMapper = userEntityMapperProvider.get();
    }

    public static void injectUserListEntityMapper(
            UserCloudDataStore instance, Provider<UserListEntityMapper> userListEntityMapperProvider) {
        instance.userListEntityMapper = userListEntityMapperProvider.get();
    }

    public static void injectRecommendUserEntityMapper(
            UserCloudDataStore instance, Provider<RecommendUserEntityMapper> recommendUserEntityMapperProvider) {
        instance.recommendUserEntityMapper = recommendUserEntityMapperProvider.get();
    }

    public static void injectTimelineEntityMapper(UserCloudDataStore instance, Provider<TimelineEntityMapper> timelineEntityMapperProvider) {
        instance.timelineEntityMapper = timelineEntityMapperProvider.get();
    }
}

/*
 * Fills the three package-visible mapper fields of a TimelineEntityMapper from Dagger providers.
 * The constructor stores one provider per field, and create() is a static shorthand for it.
 * injectMembers asks each provider for a value at injection time, so whether a mapper is new or
 * shared depends on how that provider is bound. The static inject methods each set a single field,
 * using a provider passed in rather than the stored one.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineEntityMapper_MembersInjector implements MembersInjector<TimelineEntityMapper> {
    /**
     * Each provider is asked for its value only when injection runs, not when this injector is
     * built.
     */
    private final Provider<TimelineMomentEntityMapper> timelineMomentEntityMapperProvider;
    private final Provider<MomentEventEntityMapper> momentEventEntityMapperProvider;
    private final Provider<RecommendUserEntityMapper> recommendUserEntityMapperProvider;

    public TimelineEntityMapper_MembersInjector(Provider<TimelineMomentEntityMapper> timelineMomentEntityMapperProvider, Provider<MomentEventEntityMapper> momentEventEntityMapperProvider, Provider<RecommendUserEntityMapper> recommendUserEntityMapperProvider) {
        // These null checks run only when the JVM has assertions enabled, so otherwise a null
        // provider is stored as is.
        assert timelineMomentEntityMapperProvider != null;
        this.timelineMomentEntityMapperProvider = timelineMomentEntityMapperProvider;
        assert momentEventEntityMapperProvider != null;
        this.momentEventEntityMapperProvider = momentEventEntityMapperProvider;
        assert recommendUserEntityMapperProvider != null;
        this.recommendUserEntityMapperProvider = recommendUserEntityMapperProvider;
    }

    public static MembersInjector<TimelineEntityMapper> create(Provider<TimelineMomentEntityMapper> timelineMomentEntityMapperProvider, Provider<MomentEventEntityMapper> momentEventEntityMapperProvider, Provider<RecommendUserEntityMapper> recommendUserEntityMapperProvider) {
        return new TimelineEntityMapper_MembersInjector(timelineMomentEntityMapperProvider, momentEventEntityMapperProvider, recommendUserEntityMapperProvider);
    }

    @Override
    public void injectMembers(TimelineEntityMapper instance) {
        // A null target throws at once, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are set in declaration order: moments, then events, then users. If a provider
            // throws, the fields after it stay as they were.
            instance.timelineMomentEntityMapper = this.timelineMomentEntityMapperProvider.get();
            instance.momentEventEntityMapper = this.momentEventEntityMapperProvider.get();
            instance.recommendUserEntityMapper = this.recommendUserEntityMapperProvider.get();
        }
    }

    /**
     * Unlike injectMembers, these static setters do not check the instance for null before
     * assigning.
     */
    public static void injectTimelineMomentEntityMapper(TimelineEntityMapper instance, Provider<TimelineMomentEntityMapper> timelineMomentEntityMapperProvider) {
        instance.timelineMomentEntityMapper = timelineMomentEntityMapperProvider.get();
    }

    public static void injectMomentEventEntityMapper(TimelineEntityMapper instance, Provider<MomentEventEntityMapper> momentEventEntityMapperProvider) {
        instance.momentEventEntityMapper = momentEventEntityMapperProvider.get();
    }

    public static void injectRecommendUserEntityMapper(TimelineEntityMapper instance, Provider<RecommendUserEntityMapper> recommendUserEntityMapperProvider) {
        instance.recommendUserEntityMapper = recommendUserEntityMapperProvider.get();
    }
}

/*
 * Supplies TimelineEntityMapper to Dagger. get() constructs the mapper and then runs the members
 * injector, which for this type sets its three mapper fields, so the returned object is ready to
 * use. create() wraps a given injector in a new factory.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TimelineEntityMapper_Factory implements Factory<TimelineEntityMapper> {
    private final MembersInjector<TimelineEntityMapper> timelineEntityMapperMembersInjector;

    public TimelineEntityMapper_Factory(MembersInjector<TimelineEntityMapper> timelineEntityMapperMembersInjector) {
        assert timelineEntityMapperMembersInjector != null;
        this.timelineEntityMapperMembersInjector = timelineEntityMapperMembersInjector;
    }

    @Override
    public TimelineEntityMapper get() {
        // A new mapper is built on every call; this factory keeps no instance of its own.
        return MembersInjectors.injectMembers(this.timelineEntityMapperMembersInjector, new TimelineEntityMapper());
    }

    public static Factory<TimelineEntityMapper> create(MembersInjector<TimelineEntityMapper> timelineEntityMapperMembersInjector) {
        return new TimelineEntityMapper_Factory(timelineEntityMapperMembersInjector);
    }
}

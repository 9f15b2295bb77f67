/*
 * Supplies TimelineMomentEntityMapper to Dagger. get() builds a new mapper and runs the held
 * members injector on it, which for this type sets its MomentEntityMapper field. create() wraps a
 * given injector in a new factory.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TimelineMomentEntityMapper_Factory implements Factory<TimelineMomentEntityMapper> {
    private final MembersInjector<TimelineMomentEntityMapper> timelineMomentEntityMapperMembersInjector;

    public TimelineMomentEntityMapper_Factory(MembersInjector<TimelineMomentEntityMapper> timelineMomentEntityMapperMembersInjector) {
        // This check runs only when the JVM has assertions enabled.
        assert timelineMomentEntityMapperMembersInjector != null;
        this.timelineMomentEntityMapperMembersInjector = timelineMomentEntityMapperMembersInjector;
    }

    @Override
    public TimelineMomentEntityMapper get() {
        // Construction comes first and injection second, so the field is set before any caller
        // receives the mapper.
        return MembersInjectors.injectMembers(this.timelineMomentEntityMapperMembersInjector, new TimelineMomentEntityMapper());
    }

    public static Factory<TimelineMomentEntityMapper> create(MembersInjector<TimelineMomentEntityMapper> timelineMomentEntityMapperMembersInjector) {
        return new TimelineMomentEntityMapper_Factory(timelineMomentEntityMapperMembersInjector);
    }
}

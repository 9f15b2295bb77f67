/*
 * Supplies SimpleUserEntityMapper instances to Dagger. Each get() call builds a new mapper with
 * the no-argument constructor, runs the held members injector on it, and returns it. create() is
 * the static entry point that wraps a given injector in a new factory.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SimpleUserEntityMapper_Factory implements Factory<SimpleUserEntityMapper> {
    private final MembersInjector<SimpleUserEntityMapper> simpleUserEntityMapperMembersInjector;

    public SimpleUserEntityMapper_Factory(MembersInjector<SimpleUserEntityMapper> simpleUserEntityMapperMembersInjector) {
        // This check runs only when the JVM has assertions enabled.
        assert simpleUserEntityMapperMembersInjector != null;
        this.simpleUserEntityMapperMembersInjector = simpleUserEntityMapperMembersInjector;
    }

    @Override
    public SimpleUserEntityMapper get() {
        return MembersInjectors.injectMembers(simpleUserEntityMapperMembersInjector, new SimpleUserEntityMapper());
    }

    public static Factory<SimpleUserEntityMapper> create(MembersInjector<SimpleUserEntityMapper> simpleUserEntityMapperMembersInjector) {
        return new SimpleUserEntityMapper_Factory(simpleUserEntityMapperMembersInjector);
    }
}

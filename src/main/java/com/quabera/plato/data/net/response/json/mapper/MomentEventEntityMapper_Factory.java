/*
 * Builds MomentEventEntityMapper instances for Dagger: get constructs one with the no-argument
 * constructor and hands it to the stored members injector, whose result is returned.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentEventEntityMapper_Factory implements Factory<MomentEventEntityMapper> {
    private final MembersInjector<MomentEventEntityMapper> momentEventEntityMapperMembersInjector;

    public MomentEventEntityMapper_Factory(MembersInjector<MomentEventEntityMapper> momentEventEntityMapperMembersInjector) {
        // Checked only when assertions are enabled.
        assert momentEventEntityMapperMembersInjector != null;
        this.momentEventEntityMapperMembersInjector = momentEventEntityMapperMembersInjector;
    }

    @Override
    public MomentEventEntityMapper get() {
        // Every call returns a new mapper rather than caching one.
        return MembersInjectors.injectMembers(momentEventEntityMapperMembersInjector, new MomentEventEntityMapper());
    }

    /**
     * Each call makes a new factory around the given injector.
     */
    public static Factory<MomentEventEntityMapper> create(MembersInjector<MomentEventEntityMapper> momentEventEntityMapperMembersInjector) {
        return new MomentEventEntityMapper_Factory(momentEventEntityMapperMembersInjector);
    }
}

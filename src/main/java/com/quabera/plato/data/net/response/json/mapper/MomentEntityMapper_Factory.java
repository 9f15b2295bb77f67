/*
 * Builds MomentEntityMapper instances for Dagger: get constructs a mapper and runs it through the
 * members injector before returning it.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentEntityMapper_Factory implements Factory<MomentEntityMapper> {
    private final MembersInjector<MomentEntityMapper> momentEntityMapperMembersInjector;

    public MomentEntityMapper_Factory(MembersInjector<MomentEntityMapper> momentEntityMapperMembersInjector) {
        assert momentEntityMapperMembersInjector != null;
        this.momentEntityMapperMembersInjector = momentEntityMapperMembersInjector;
    }

    @Override
    public MomentEntityMapper get() {
        // Each call yields a distinct mapper; the injection step is needed because the mapper's
        // dependency is a field, not a constructor argument.
        return MembersInjectors.injectMembers(momentEntityMapperMembersInjector, new MomentEntityMapper());
    }

    public static Factory<MomentEntityMapper> create(MembersInjector<MomentEntityMapper> momentEntityMapperMembersInjector) {
        return new MomentEntityMapper_Factory(momentEntityMapperMembersInjector);
    }
}

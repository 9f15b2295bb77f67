/*
 * Provides MomentEventModelMapper instances by calling its no-argument constructor and running the
 * stored MembersInjector on the new object before returning it. create wraps a given injector in a
 * new factory.
 */
package com.quabera.plato.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentEventModelMapper_Factory
        implements Factory<MomentEventModelMapper> {
    private final MembersInjector<MomentEventModelMapper>
            momentEventModelMapperMembersInjector;

    public MomentEventModelMapper_Factory(
            MembersInjector<MomentEventModelMapper>
                    momentEventModelMapperMembersInjector) {
        // This guard runs only when Java assertions are enabled.
        assert momentEventModelMapperMembersInjector != null;
        this.momentEventModelMapperMembersInjector =
                momentEventModelMapperMembersInjector;
    }

    @Override
    public MomentEventModelMapper get() {
        // Nothing is cached, so every get() returns a separate mapper.
        return MembersInjectors
                .injectMembers(
                        momentEventModelMapperMembersInjector,
                        new MomentEventModelMapper());
    }

    public static Factory<MomentEventModelMapper> create(
            MembersInjector<MomentEventModelMapper>
                    momentEventModelMapperMembersInjector) {
        return new MomentEventModelMapper_Factory(
                momentEventModelMapperMembersInjector);
    }
}

/*
 * Creates each MomentModelMapper with its no-argument constructor, then runs the stored
 * MembersInjector, which fills its four mapper fields, before returning it.
 */
package com.quabera.plato.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentModelMapper_Factory
        implements Factory<MomentModelMapper> {
    private final MembersInjector<MomentModelMapper>
            momentModelMapperMembersInjector;

    public MomentModelMapper_Factory(
            MembersInjector<MomentModelMapper> momentModelMapperMembersInjector) {
        // The null check applies only when assertions are enabled.
        assert momentModelMapperMembersInjector != null;
        this.momentModelMapperMembersInjector = momentModelMapperMembersInjector;
    }

    @Override
    public MomentModelMapper get() {
        return MembersInjectors
                .injectMembers(
                        momentModelMapperMembersInjector,
                        new MomentModelMapper());
    }

    /**
     * Wraps the given injector in a new factory, and every get() then yields a fresh mapper.
     */
    public static Factory<MomentModelMapper> create(
            MembersInjector<MomentModelMapper>
                    momentModelMapperMembersInjector) {
        return new MomentModelMapper_Factory(
                momentModelMapperMembersInjector);
    }
}

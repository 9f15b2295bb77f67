/*
 * Supplies MomentContentModelMapper instances. get() constructs one with the no-argument
 * constructor and passes it through the stored MembersInjector, which sets its nodeModelMapper
 * field before the instance is returned.
 */
package com.quabera.plato.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentContentModelMapper_Factory
        implements Factory<MomentContentModelMapper> {
    private final MembersInjector<MomentContentModelMapper>
            momentContentModelMapperMembersInjector;

    public MomentContentModelMapper_Factory(
            MembersInjector<MomentContentModelMapper>
                    momentContentModelMapperMembersInjector) {
        // Only checked when assertions are enabled.
        assert momentContentModelMapperMembersInjector != null;
        this.momentContentModelMapperMembersInjector =
                momentContentModelMapperMembersInjector;
    }

    @Override
    public MomentContentModelMapper get() {
        return MembersInjectors
                .injectMembers(
                        momentContentModelMapperMembersInjector,
                        new MomentContentModelMapper());
    }

    /**
     * Static entry point that wires the factory with its members injector; each get() on the
     * result builds a new mapper.
     */
    public static Factory<MomentContentModelMapper> create(
            MembersInjector<MomentContentModelMapper>
                    momentContentModelMapperMembersInjector) {
        return new MomentContentModelMapper_Factory(
                momentContentModelMapperMembersInjector);
    }
}

/*
 * Builds MomentCommentModelMapper instances for the dependency graph. get() calls the no-argument
 * constructor, then hands the new object to the stored MembersInjector, which fills its injected
 * fields before the object is returned.
 */
package com.quabera.plato.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentCommentModelMapper_Factory
        implements Factory<MomentCommentModelMapper> {
    private final MembersInjector<MomentCommentModelMapper>
            momentCommentModelMapperMembersInjector;

    public MomentCommentModelMapper_Factory(
            MembersInjector<MomentCommentModelMapper>
                    momentCommentModelMapperMembersInjector) {
        // The null check runs only when the JVM has assertions enabled.
        assert momentCommentModelMapperMembersInjector != null;
        this.momentCommentModelMapperMembersInjector =
                momentCommentModelMapperMembersInjector;
    }

    @Override
    public MomentCommentModelMapper get() {
        // Each call yields a fresh instance, and nothing here caches it.
        return MembersInjectors
                .injectMembers(
                        momentCommentModelMapperMembersInjector,
                        new MomentCommentModelMapper());
    }

    /**
     * Static entry point that wraps the given injector in a new factory.
     */
    public static Factory<MomentCommentModelMapper> create(
            MembersInjector<MomentCommentModelMapper>
                    momentCommentModelMapperMembersInjector) {
        return new MomentCommentModelMapper_Factory(
                momentCommentModelMapperMembersInjector);
    }
}

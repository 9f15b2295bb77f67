/*
 * Builds MomentLikeUserEntityMapper instances for Dagger: get constructs a mapper and passes it
 * through the stored members injector, which may set injected fields before the instance is
 * returned.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentLikeUserEntityMapper_Factory implements Factory<MomentLikeUserEntityMapper> {
    private final MembersInjector<MomentLikeUserEntityMapper> momentLikeUserEntityMapperMembersInjector;

    public MomentLikeUserEntityMapper_Factory(MembersInjector<MomentLikeUserEntityMapper> momentLikeUserEntityMapperMembersInjector) {
        // Checked only when assertions are enabled.
        assert momentLikeUserEntityMapperMembersInjector != null;
        this.momentLikeUserEntityMapperMembersInjector = momentLikeUserEntityMapperMembersInjector;
    }

    @Override
    public MomentLikeUserEntityMapper get() {
        // No caching: every call yields a distinct mapper, so any reuse is up to the caller or a
        // scoped binding.
        return MembersInjectors.injectMembers(momentLikeUserEntityMapperMembersInjector, new MomentLikeUserEntityMapper());
    }

    public static Factory<MomentLikeUserEntityMapper> create(MembersInjector<MomentLikeUserEntityMapper> momentLikeUserEntityMapperMembersInjector) {
        return new MomentLikeUserEntityMapper_Factory(momentLikeUserEntityMapperMembersInjector);
    }
}

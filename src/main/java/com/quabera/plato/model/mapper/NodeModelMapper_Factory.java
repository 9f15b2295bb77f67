/*
 * Builds NodeModelMapper instances for the dependency graph. Unlike the no-argument factories,
 * get() first pulls an RMMediaModelMapper from its provider to pass into the constructor, then
 * runs the stored MembersInjector on the new object.
 */
package com.quabera.plato.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NodeModelMapper_Factory implements Factory<NodeModelMapper> {
    private final MembersInjector<NodeModelMapper>
            nodeModelMapperMembersInjector;

    private final Provider<RMMediaModelMapper> rmMediaModelMapperProvider;

    public NodeModelMapper_Factory(
            MembersInjector<NodeModelMapper> nodeModelMapperMembersInjector,
            Provider<RMMediaModelMapper> rmMediaModelMapperProvider) {
        // Both inputs are null-checked only when assertions are enabled.
        assert nodeModelMapperMembersInjector != null;
        this.nodeModelMapperMembersInjector = nodeModelMapperMembersInjector;
        assert rmMediaModelMapperProvider != null;
        this.rmMediaModelMapperProvider = rmMediaModelMapperProvider;
    }

    @Override
    public NodeModelMapper get() {
        // Each get() asks the provider again, so every node mapper receives whatever
        // RMMediaModelMapper the provider returns at that moment.
        return MembersInjectors.injectMembers(nodeModelMapperMembersInjector,
                new NodeModelMapper(rmMediaModelMapperProvider.get()));
    }

    public static Factory<NodeModelMapper> create(
            MembersInjector<NodeModelMapper> nodeModelMapperMembersInjector,
            Provider<RMMediaModelMapper> rmMediaModelMapperProvider) {
        return new NodeModelMapper_Factory(nodeModelMapperMembersInjector,
                rmMediaModelMapperProvider);
    }
}

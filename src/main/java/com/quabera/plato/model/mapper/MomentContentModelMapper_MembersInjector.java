/*
 * Sets the nodeModelMapper field of a MomentContentModelMapper from a Provider. injectMembers is
 * the path the factory uses after construction, and the static injectNodeModelMapper performs the
 * same write with a provider the caller supplies.
 */
package com.quabera.plato.model.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentContentModelMapper_MembersInjector
        implements MembersInjector<MomentContentModelMapper> {
    private final Provider<NodeModelMapper> nodeModelMapperProvider;

    public MomentContentModelMapper_MembersInjector(
            Provider<NodeModelMapper> nodeModelMapperProvider) {
        assert nodeModelMapperProvider != null;
        this.nodeModelMapperProvider = nodeModelMapperProvider;
    }

    public static MembersInjector<MomentContentModelMapper> create(
            Provider<NodeModelMapper> nodeModelMapperProvider) {
        return new MomentContentModelMapper_MembersInjector(
                nodeModelMapperProvider);
    }

    @Override
    public void injectMembers(MomentContentModelMapper instance) {
        // Refuses a null target with a descriptive NullPointerException.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        // Calls Provider.get() once per injection, so whether mappers are shared depends on how
        // the provider is scoped.
        instance.nodeModelMapper = nodeModelMapperProvider.get();
    }

    public static void injectNodeModelMapper(
            MomentContentModelMapper instance,
            Provider<NodeModelMapper> nodeModelMapperProvider) {
        instance.nodeModelMapper = nodeModelMapperProvider.get();
    }
}

/*
 * Fills the simpleUserModelMapper field of an already built MomentCommentModelMapper from a
 * Provider. The factory's get() calls injectMembers right after construction, and
 * injectSimpleUserModelMapper does the same assignment with a provider the caller supplies.
 */
package com.quabera.plato.model.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentCommentModelMapper_MembersInjector
        implements MembersInjector<MomentCommentModelMapper> {
    private final Provider<SimpleUserModelMapper> simpleUserModelMapperProvider;

    public MomentCommentModelMapper_MembersInjector(
            Provider<SimpleUserModelMapper> simpleUserModelMapperProvider) {
        assert simpleUserModelMapperProvider != null;
        this.simpleUserModelMapperProvider = simpleUserModelMapperProvider;
    }

    public static MembersInjector<MomentCommentModelMapper> create(
            Provider<SimpleUserModelMapper> simpleUserModelMapperProvider) {
        return new MomentCommentModelMapper_MembersInjector(
                simpleUserModelMapperProvider);
    }

    @Override
    public void injectMembers(MomentCommentModelMapper instance) {
        // A null target is rejected with a descriptive message before any provider is called.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        // Provider.get() is called on every injection, so whether mappers are shared depends on
        // how the provider is scoped.
        instance.simpleUserModelMapper = simpleUserModelMapperProvider.get();
    }

    public static void injectSimpleUserModelMapper(
            MomentCommentModelMapper instance,
            Provider<SimpleUserModelMapper> simpleUserModelMapperProvider) {
        instance.simpleUserModelMapper = simpleUserModelMapperProvider.get();
    }
}

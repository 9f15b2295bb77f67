/*
 * Fills the four injected mapper fields of a MomentModelMapper from Providers held in this object.
 * injectMembers writes all four in one call and is what the factory runs after construction. Each
 * of the four static inject methods writes a single field from a provider the caller supplies, for
 * code that sets the fields one at a time.
 */
package com.quabera.plato.model.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentModelMapper_MembersInjector
        implements MembersInjector<MomentModelMapper> {
    private final Provider<UserModelMapper> userModelMapperProvider;

    private final Provider<MomentContentModelMapper>
            contentModelMapperProvider;

    private final Provider<SimpleUserModelMapper> simpleUserModelMapperProvider;

    private final Provider<MomentCommentModelMapper>
            momentCommentModelMapperProvider;

    /**
     * Providers are checked for null only when assertions are enabled. With assertions off, a null
     * provider is stored as it is and raises a NullPointerException when injectMembers calls get()
     * on it.
     */
    public MomentModelMapper_MembersInjector(
            Provider<UserModelMapper> userModelMapperProvider,
            Provider<MomentContentModelMapper> contentModelMapperProvider,
            Provider<SimpleUserModelMapper> simpleUserModelMapperProvider,
            Provider<MomentCommentModelMapper> momentCommentModelMapperProvider) {
        assert userModelMapperProvider != null;
        this.userModelMapperProvider = userModelMapperProvider;
        assert contentModelMapperProvider != null;
        this.contentModelMapperProvider = contentModelMapperProvider;
        assert simpleUserModelMapperProvider != null;
        this.simpleUserModelMapperProvider = simpleUserModelMapperProvider;
        assert momentCommentModelMapperProvider != null;
        this.momentCommentModelMapperProvider =
                momentCommentModelMapperProvider;
    }

    /**
     * Static builder that takes the providers in the same order as the constructor: user, content,
     * simple user, then comment.
     */
    public static MembersInjector<MomentModelMapper> create(
            Provider<UserModelMapper> userModelMapperProvider,
            Provider<MomentContentModelMapper> contentModelMapperProvider,
            Provider<SimpleUserModelMapper> simpleUserModelMapperProvider,
            Provider<MomentCommentModelMapper>
                    momentCommentModelMapperProvider) {
        return new MomentModelMapper_MembersInjector(userModelMapperProvider,
                contentModelMapperProvider, simpleUserModelMapperProvider,
                momentCommentModelMapperProvider);
    }

    @Override
    public void injectMembers(MomentModelMapper instance) {
        // Rejects a null target before any provider is called, so no provider runs for a call that
        // cannot succeed.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        // Each Provider.get() may create a new mapper or return a shared one, depending on its
        // scope; each write sets a separate field of the instance.
        instance.userModelMapper = userModelMapperProvider.get();
        instance.contentModelMapper = contentModelMapperProvider.get();
        instance.simpleUserModelMapper = simpleUserModelMapperProvider.get();
        instance.momentCommentModelMapper =
                momentCommentModelMapperProvider.get();
    }

    /**
     * Unlike injectMembers, these static setters do not check the instance for null, so a null
     * instance throws NullPointerException at the field write.
     */
    public static void injectUserModelMapper(MomentModelMapper instance,
            Provider<UserModelMapper> userModelMapperProvider) {
        instance.userModelMapper = userModelMapperProvider.get();
    }

    public static void injectContentModelMapper(MomentModelMapper instance,
            Provider<MomentContentModelMapper> contentModelMapperProvider) {
        instance.contentModelMapper = contentModelMapperProvider.get();
    }

    public static void injectSimpleUserModelMapper(MomentModelMapper instance,
            Provider<SimpleUserModelMapper> simpleUserModelMapperProvider) {
        instance.simpleUserModelMapper = simpleUserModelMapperProvider.get();
    }

    public static void injectMomentCommentModelMapper(
            MomentModelMapper instance,
            Provider<MomentCommentModelMapper>
                    momentCommentModelMapperProvider) {
        instance.momentCommentModelMapper =
                momentCommentModelMapperProvider.get();
    }
}

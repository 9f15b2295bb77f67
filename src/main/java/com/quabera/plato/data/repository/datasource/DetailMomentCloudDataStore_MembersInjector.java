/*
 * Fills the four package-private injected fields of a DetailMomentCloudDataStore from Providers it
 * holds from construction. injectMembers sets all four fields in one call. Each static inject
 * method sets a single field from a Provider passed in that call. Values come from Provider.get()
 * at injection time, so whether stores share a service or mapper depends on how each Provider is
 * bound.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.response.json.mapper.DetailMomentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentCommentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentEventEntityMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailMomentCloudDataStore_MembersInjector
        implements MembersInjector<DetailMomentCloudDataStore> {
    private final Provider<MomentService> momentServiceProvider;
    private final Provider<MomentCommentEntityMapper> momentCommentEntityMapperProvider;
    private final Provider<MomentEventEntityMapper> momentEventEntityMapperProvider;
    private final Provider<DetailMomentEntityMapper> detailMomentEntityMapperProvider;

    public DetailMomentCloudDataStore_MembersInjector(
            Provider<MomentService> momentServiceProvider,
            Provider<MomentCommentEntityMapper> momentCommentEntityMapperProvider,
            Provider<MomentEventEntityMapper> momentEventEntityMapperProvider,
            Provider<DetailMomentEntityMapper> detailMomentEntityMapperProvider) {
        // These asserts only check when assertions are enabled; with them off, a null provider is
        // kept and fails inside injectMembers instead.
        assert momentServiceProvider != null;
        this.momentServiceProvider = momentServiceProvider;
        assert momentCommentEntityMapperProvider != null;
        this.momentCommentEntityMapperProvider = momentCommentEntityMapperProvider;
        assert momentEventEntityMapperProvider != null;
        this.momentEventEntityMapperProvider = momentEventEntityMapperProvider;
        assert detailMomentEntityMapperProvider != null;
        this.detailMomentEntityMapperProvider = detailMomentEntityMapperProvider;
    }

    /**
     * Forwards to the constructor, so the same assert checks apply.
     */
    public static MembersInjector<DetailMomentCloudDataStore> create(
            Provider<MomentService> momentServiceProvider,
            Provider<MomentCommentEntityMapper> momentCommentEntityMapperProvider,
            Provider<MomentEventEntityMapper> momentEventEntityMapperProvider,
            Provider<DetailMomentEntityMapper> detailMomentEntityMapperProvider) {
        return new DetailMomentCloudDataStore_MembersInjector(
                momentServiceProvider,
                momentCommentEntityMapperProvider,
                momentEventEntityMapperProvider,
                detailMomentEntityMapperProvider);
    }

    @Override
    public void injectMembers(DetailMomentCloudDataStore instance) {
        // A null target is rejected with an explicit NullPointerException before any provider is
        // asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection, in this order; if one get() throws, the
        // fields after it stay unset on the instance.
        instance.momentService = momentServiceProvider.get();
        instance.momentCommentEntityMapper = momentCommentEntityMapperProvider.get();
        instance.momentEventEntityMapper = momentEventEntityMapperProvider.get();
        instance.detailMomentEntityMapper = detailMomentEntityMapperProvider.get();
    }

    /**
     * This method has no null check of its own, so a null instance fails with a
     * NullPointerException on the field write; the three static setters below behave the same way.
     */
    public static void injectMomentService(
            DetailMomentCloudDataStore instance, Provider<MomentService> momentServiceProvider) {
        instance.momentService = momentServiceProvider.get();
    }

    public static void injectMomentCommentEntityMapper(
            DetailMomentCloudDataStore instance,
            Provider<MomentCommentEntityMapper> momentCommentEntityMapperProvider) {
        instance.momentCommentEntityMapper = momentCommentEntityMapperProvider.get();
    }

    public static void injectMomentEventEntityMapper(
            DetailMomentCloudDataStore instance,
            Provider<MomentEventEntityMapper> momentEventEntityMapperProvider) {
        instance.momentEventEntityMapper = momentEventEntityMapperProvider.get();
    }

    public static void injectDetailMomentEntityMapper(
            DetailMomentCloudDataStore instance,
            Provider<DetailMomentEntityMapper> detailMomentEntityMapperProvider) {
        instance.detailMomentEntityMapper = detailMomentEntityMapperProvider.get();
    }
}

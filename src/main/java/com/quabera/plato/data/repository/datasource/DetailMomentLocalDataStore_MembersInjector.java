/*
 * Fills the two package-private DAO fields of a DetailMomentLocalDataStore from Providers held
 * since construction. injectMembers sets both fields at once, while the static methods each set
 * one field from a Provider given in the call. Each value comes from Provider.get() at injection
 * time.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.DetailMomentEntityDao;
import com.quabera.plato.data.database.dao.MomentEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailMomentLocalDataStore_MembersInjector
        implements MembersInjector<DetailMomentLocalDataStore> {
    private final Provider<DetailMomentEntityDao> detailMomentEntityDaoProvider;
    private final Provider<MomentEntityDao> momentEntityDaoProvider;

    public DetailMomentLocalDataStore_MembersInjector(
            Provider<DetailMomentEntityDao> detailMomentEntityDaoProvider,
            Provider<MomentEntityDao> momentEntityDaoProvider) {
        assert detailMomentEntityDaoProvider != null;
        this.detailMomentEntityDaoProvider = detailMomentEntityDaoProvider;
        assert momentEntityDaoProvider != null;
        this.momentEntityDaoProvider = momentEntityDaoProvider;
    }

    public static MembersInjector<DetailMomentLocalDataStore> create(
            Provider<DetailMomentEntityDao> detailMomentEntityDaoProvider,
            Provider<MomentEntityDao> momentEntityDaoProvider) {
        return new DetailMomentLocalDataStore_MembersInjector(
                detailMomentEntityDaoProvider, momentEntityDaoProvider);
    }

    @Override
    public void injectMembers(DetailMomentLocalDataStore instance) {
        // A null target fails fast with a descriptive NullPointerException before either provider
        // is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // If the first get() throws, momentEntityDao is left unset.
        instance.detailMomentEntityDao = detailMomentEntityDaoProvider.get();
        instance.momentEntityDao = momentEntityDaoProvider.get();
    }

    /**
     * There is no null check here, so a null instance throws a NullPointerException on the field
     * write.
     */
    public static void injectDetailMomentEntityDao(
            DetailMomentLocalDataStore instance,
            Provider<DetailMomentEntityDao> detailMomentEntityDaoProvider) {
        instance.detailMomentEntityDao = detailMomentEntityDaoProvider.get();
    }

    public static void injectMomentEntityDao(
            DetailMomentLocalDataStore instance, Provider<MomentEntityDao> momentEntityDaoProvider) {
        instance.momentEntityDao = momentEntityDaoProvider.get();
    }
}

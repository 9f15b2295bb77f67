/*
 * Dagger factory for FullContentJsonMapper. Each get() builds a new mapper around a child mapper
 * taken from the stored provider.
 */
package com.quabera.plato.util.moment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullContentJsonMapper_Factory implements Factory<FullContentJsonMapper> {
    private final Provider<FullContentChildJsonMapper> fullContentChildJsonMapperProvider;

    public FullContentJsonMapper_Factory(
            Provider<FullContentChildJsonMapper> fullContentChildJsonMapperProvider) {
        // Checked only when assertions are enabled; if not, a null provider shows up as a
        // NullPointerException on the first get().
        assert fullContentChildJsonMapperProvider != null;
        this.fullContentChildJsonMapperProvider = fullContentChildJsonMapperProvider;
    }

    @Override
    public FullContentJsonMapper get() {
        return new FullContentJsonMapper(fullContentChildJsonMapperProvider.get());
    }

    public static Factory<FullContentJsonMapper> create(Provider<FullContentChildJsonMapper> fullContentChildJsonMapperProvider) {
        return new FullContentJsonMapper_Factory(fullContentChildJsonMapperProvider);
    }
}

/*
 * Dagger factory that builds a new FullContentChildJsonMapper on each get(), taking a payload
 * mapper from the stored provider for each build.
 */
package com.quabera.plato.util.moment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullContentChildJsonMapper_Factory implements Factory<FullContentChildJsonMapper> {
    private final Provider<FullContentChildDataJsonMapper> childDataJsonMapperProvider;

    public FullContentChildJsonMapper_Factory(
            Provider<FullContentChildDataJsonMapper> childDataJsonMapperProvider) {
        // This check runs only when Java assertions are enabled; otherwise a null provider fails
        // later, in get().
        assert childDataJsonMapperProvider != null;
        this.childDataJsonMapperProvider = childDataJsonMapperProvider;
    }

    @Override
    public FullContentChildJsonMapper get() {
        return new FullContentChildJsonMapper(childDataJsonMapperProvider.get());
    }

    public static Factory<FullContentChildJsonMapper> create(Provider<FullContentChildDataJsonMapper> childDataJsonMapperProvider) {
        return new FullContentChildJsonMapper_Factory(childDataJsonMapperProvider);
    }
}

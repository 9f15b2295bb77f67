/*
 * Dagger factory for the payload mapper. create() hands out one shared factory, and each get()
 * builds a new mapper, which holds no state.
 */
package com.quabera.plato.util.moment;

import dagger.internal.Factory;

public final class FullContentChildDataJsonMapper_Factory implements Factory<FullContentChildDataJsonMapper> {
    private static final FullContentChildDataJsonMapper_Factory INSTANCE =
            new FullContentChildDataJsonMapper_Factory();

    @Override
    public FullContentChildDataJsonMapper get() {
        return new FullContentChildDataJsonMapper();
    }

    public static Factory<FullContentChildDataJsonMapper> create() {
        return INSTANCE;
    }
}

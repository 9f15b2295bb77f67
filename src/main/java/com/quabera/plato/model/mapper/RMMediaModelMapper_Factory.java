/*
 * Stateless factory: create always returns the one shared INSTANCE, while each get() constructs a
 * new RMMediaModelMapper.
 */
package com.quabera.plato.model.mapper;

import dagger.internal.Factory;

public final class RMMediaModelMapper_Factory
        implements Factory<RMMediaModelMapper> {
    private static final RMMediaModelMapper_Factory INSTANCE =
            new RMMediaModelMapper_Factory();

    @Override
    public RMMediaModelMapper get() {
        return new RMMediaModelMapper();
    }

    public static Factory<RMMediaModelMapper> create() {
        return INSTANCE;
    }
}

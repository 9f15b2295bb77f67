/*
 * Supplies SincereCardEntityMapper to Dagger. create() returns one shared factory, and each get()
 * builds a new mapper with no injection step.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.internal.Factory;

public final class SincereCardEntityMapper_Factory implements Factory<SincereCardEntityMapper> {
    private static final SincereCardEntityMapper_Factory INSTANCE = new SincereCardEntityMapper_Factory();

    @Override
    public SincereCardEntityMapper get() {
        return new SincereCardEntityMapper();
    }

    public static Factory<SincereCardEntityMapper> create() {
        return INSTANCE;
    }
}

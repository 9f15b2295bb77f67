/*
 * Supplies UserTagModelMapper instances to Dagger; get() builds a fresh mapper on every call, and
 * create() hands back one shared factory.
 */
package com.quabera.plato.model.mapper;

import dagger.internal.Factory;

public final class UserTagModelMapper_Factory implements Factory<UserTagModelMapper> {
    private static final UserTagModelMapper_Factory INSTANCE = new UserTagModelMapper_Factory();

    public UserTagModelMapper get() {
        return new UserTagModelMapper();
    }

    public static Factory<UserTagModelMapper> create() {
        return INSTANCE;
    }
}

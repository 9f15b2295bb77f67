/*
 * Supplies UserRelationshipModelMapper instances to Dagger: each get() builds a new mapper with no
 * arguments, while create() always returns the single shared factory.
 */
package com.quabera.plato.model.mapper;

import dagger.internal.Factory;

public final class UserRelationshipModelMapper_Factory implements Factory<UserRelationshipModelMapper> {
    private static final UserRelationshipModelMapper_Factory INSTANCE = new UserRelationshipModelMapper_Factory();

    public UserRelationshipModelMapper get() {
        return new UserRelationshipModelMapper();
    }

    public static Factory<UserRelationshipModelMapper> create() {
        return INSTANCE;
    }
}

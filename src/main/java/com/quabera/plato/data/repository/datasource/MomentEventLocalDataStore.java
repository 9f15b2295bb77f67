/*
 * Holds no state or behaviour, only an injectable no-argument constructor.
 */
package com.quabera.plato.data.repository.datasource;

import javax.inject.Inject;

public class MomentEventLocalDataStore {

    @Inject
    public MomentEventLocalDataStore() {}
}

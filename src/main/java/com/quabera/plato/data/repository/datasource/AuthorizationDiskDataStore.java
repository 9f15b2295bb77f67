/*
 * Holds no state and no methods, and is created only through its injectable constructor.
 */
package com.quabera.plato.data.repository.datasource;

import javax.inject.Inject;

public class AuthorizationDiskDataStore {

    @Inject
    AuthorizationDiskDataStore() {
    }


}

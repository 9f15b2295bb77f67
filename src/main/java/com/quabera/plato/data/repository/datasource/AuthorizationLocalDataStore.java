/*
 * Stores login results on the device by passing the user part of a LoginInfoEntity to
 * UserEntityDao's createOrUpdate.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.UserEntityDao;
import com.quabera.plato.data.entity.authorization.LoginInfoEntity;

import javax.inject.Inject;

public class AuthorizationLocalDataStore {

    @Inject
    UserEntityDao userEntityDao;

    @Inject
    public AuthorizationLocalDataStore() {

    }

    public void createOrUpdateLoginInfo(LoginInfoEntity loginInfoEntity) {
        // Only the user entity is saved. A null argument throws NullPointerException here.
        userEntityDao.createOrUpdate(loginInfoEntity.getUserEntity());
    }
}

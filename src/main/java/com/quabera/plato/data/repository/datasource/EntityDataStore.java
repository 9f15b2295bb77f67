/*
 * Caches the current user's entity in memory. It is loaded from UserEntityDao with the id taken
 * from IUserContext on first use and kept until it is released or reloaded.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.UserEntityDao;
import com.quabera.plato.data.entity.user.UserEntity;
import com.quabera.plato.data.exception.AuthorizationException;
import com.quabera.plato.domain.bo.common.IUserContext;

import javax.inject.Inject;

@Deprecated
public class EntityDataStore {

    @Inject
    UserEntityDao userEntityDao;
    @Inject
    IUserContext userContext;

    private UserEntity currentUser;

    @Inject
    public EntityDataStore() {
    }

    /**
     * Returns the cached current user, loading it from the database on first access.
     */
    public UserEntity getCurrentUser() {
        if (currentUser == null) {
            refreshCurrentUser();
        }
        return currentUser;
    }

    public void refreshCurrentUser() {
        // If no row matches, the field is set to null before the throw, so the next getCurrentUser
        // call tries the database again.
        currentUser = userEntityDao.query(userContext.getUserid());
        if (currentUser == null) {
            throw new AuthorizationException("cannot get currentUser form db");
        }
    }

    public void releaseCurrentUser() {
        // The next getCurrentUser call after this one reloads from the database.
        currentUser = null;
    }
}

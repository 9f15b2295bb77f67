/*
 * Declares an injectable mapper meant to turn a data-layer login record into a domain login model;
 * the constructor takes no arguments, so the injector can build it without any bindings.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.data.entity.LoginEntity;
import com.quabera.plato.domain.model.LoginInfo;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link LoginEntity} (in the data layer) to {@link LoginInfo} in the
 * domain layer.
 */
public class LoginEntityMapper {

    @Inject
    public LoginEntityMapper() {
    }

    /**
     * Transform a {@link LoginEntity} into an {@link LoginInfo}. Not implemented yet.
     *
     * @param loginEntity Object to be transformed.
     * @return always null.
     */
    public LoginInfo transform(LoginEntity loginEntity) {
        return null;
    }

}

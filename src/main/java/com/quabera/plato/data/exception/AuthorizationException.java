package com.quabera.plato.data.exception;

/**
 * No signed-in user could be found (e.g. the current user is missing from the database).
 */
public class AuthorizationException extends RuntimeException {

    /**
     * Unchecked, so it can be thrown inside Rx operators without wrapping.
     */
    public AuthorizationException(String message) {
        super(message);
    }
}

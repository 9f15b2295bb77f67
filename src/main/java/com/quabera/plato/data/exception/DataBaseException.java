package com.quabera.plato.data.exception;

/**
 * A database operation failed; wraps the SQLException so it can travel through Observables.
 */
public class DataBaseException extends RuntimeException {

    public DataBaseException(String message) {
        super(message);
    }

    /**
     * Keeps the original exception as the cause so its stack trace stays available.
     */
    public DataBaseException(String message, Throwable cause) {
        super(message, cause);
    }
}

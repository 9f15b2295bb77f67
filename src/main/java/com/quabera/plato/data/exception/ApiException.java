package com.quabera.plato.data.exception;

/**
 * The server answered with a code other than "200"; the message is the server's "msg".
 */
public class ApiException extends RuntimeException {

    /**
     * The code is kept as a string, so compare it with equals, not ==.
     */
    private final String mResponseCode;

    public ApiException(String message, String responseCode) {
        super(message);
        mResponseCode = responseCode;
    }

    public String getResponseCode() {
        return mResponseCode;
    }
}

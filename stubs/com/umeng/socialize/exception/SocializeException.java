// Stand-in for the Umeng social SDK (not served by any registry).
package com.umeng.socialize.exception;

public class SocializeException extends RuntimeException {

    private final int mErrorCode;

    public SocializeException(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }
}

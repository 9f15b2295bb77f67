// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see chat/EMNetwork.
package com.easemob.exceptions;

/** The chat service cannot take the request (not signed in, or busy). */
public class EMServiceNotReadyException extends EaseMobException {

    public EMServiceNotReadyException(String message) {
        super(message);
    }
}

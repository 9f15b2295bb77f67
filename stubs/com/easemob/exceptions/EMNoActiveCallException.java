// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see chat/EMNetwork.
package com.easemob.exceptions;

/** There is no call to answer or reject. */
public class EMNoActiveCallException extends EaseMobException {

    public EMNoActiveCallException(String message) {
        super(message);
    }
}

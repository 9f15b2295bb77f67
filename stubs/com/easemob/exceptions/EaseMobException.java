// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see chat/EMNetwork.
package com.easemob.exceptions;

/** A failed SDK operation. */
public class EaseMobException extends Exception {

    public EaseMobException(String message) {
        super(message);
    }
}

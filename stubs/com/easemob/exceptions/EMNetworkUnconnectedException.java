// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see chat/EMNetwork.
package com.easemob.exceptions;

/** The network connection is down. */
public class EMNetworkUnconnectedException extends EaseMobException {

    public EMNetworkUnconnectedException(String message) {
        super(message);
    }
}

// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see EMNetwork.
package com.easemob.chat;

/** The content of a message; one body per message. */
public abstract class MessageBody {

    /** A copy for the receiver's side of a delivered message. */
    abstract MessageBody copy();
}

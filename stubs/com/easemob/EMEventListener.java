// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see chat/EMNetwork.
package com.easemob;

/** Receives chat events (new messages, acks, command messages) of the signed-in user. */
public interface EMEventListener {

    void onEvent(EMNotifierEvent event);
}

// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see EMNetwork.
package com.easemob.chat;

/** A command message: an action name, delivered but never stored in a conversation. */
public class CmdMessageBody extends MessageBody {

    public String action;

    public CmdMessageBody(String action) {
        this.action = action;
    }

    @Override
    MessageBody copy() {
        return new CmdMessageBody(action);
    }
}

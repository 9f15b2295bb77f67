// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see chat/EMNetwork.
package com.easemob.chat;

import com.easemob.EMGroupChangeListener;

/** The chat-package name of {@link EMGroupChangeListener}. */
public interface GroupChangeListener extends EMGroupChangeListener {
}

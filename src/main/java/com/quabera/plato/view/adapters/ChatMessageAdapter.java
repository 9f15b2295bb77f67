/*
 * Inherits all message binding from BaseMessageAdapter and overrides the sender and receiver
 * avatar hooks with empty bodies, so this variant sets up no avatars in them.
 */
package com.quabera.plato.view.adapters;

import android.content.Context;
import android.widget.ListView;

import com.quabera.plato.view.helper.MomentViewHelper;
import com.easemob.chat.EMMessage;

public class ChatMessageAdapter extends BaseMessageAdapter {

    public ChatMessageAdapter(Context context, String username , ListView listView, MomentViewHelper viewHelper) {
        super(context, username, listView, viewHelper);
    }

    @Override
    protected void setupReceiverAvatar(String username, ViewHolder holder, EMMessage message) {
    }

    @Override
    protected void setupSenderAvatar(String username, ViewHolder holder, EMMessage message) {
    }

}

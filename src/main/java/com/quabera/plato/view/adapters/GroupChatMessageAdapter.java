/*
 * Specialises the message list adapter for group chats. Rows from other senders show the sender's
 * nickname, read from the message's nickname attribute, and a long press on that name is passed to
 * an optional listener. The sender-side avatar hook is left empty.
 */
package com.quabera.plato.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.quabera.plato.view.helper.MomentViewHelper;
import com.easemob.chat.EMMessage;

public class GroupChatMessageAdapter extends BaseMessageAdapter {

    private OnNameLongClickListener mListener;

    public interface OnNameLongClickListener {
        public void onNameLongClick(String name);
    }

    public GroupChatMessageAdapter(Context context, String userId, ListView listView,
                                   MomentViewHelper helper) {
        super(context, userId, listView, helper);
    }

    @Override
    protected void setupSenderAvatar(String userId, BaseMessageAdapter.ViewHolder holder,
                                     EMMessage message) {

    }

    @Override
    protected void setupReceiverAvatar(String userId, BaseMessageAdapter.ViewHolder holder,
                                       EMMessage message) {

        holder.vName.setVisibility(View.VISIBLE);
        // The attribute is read with null as its default, both for the text shown and for the
        // value handed to the listener.
        holder.vName.setText(message.getStringAttribute("nickname", null));
        final String realname = message.getStringAttribute("nickname", null);
        // mListener is read when the long press happens, not when the row is bound, so a listener
        // set later still applies to rows already shown. Returning true marks the long press as
        // consumed.
        holder.vName.setOnLongClickListener(v -> {
                    if(mListener != null) {
                        mListener.onNameLongClick(realname);
                    }
                    return true;
                });
    }

    public void setNameLongClickListener(OnNameLongClickListener listener) {
        this.mListener = listener;
    }
}

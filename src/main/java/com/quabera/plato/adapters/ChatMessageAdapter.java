/*
 * Binds the avatar of each message row in a one-to-one conversation. The peer passed in supplies
 * the incoming side, and the current user, looked up once at construction, supplies the outgoing
 * side. Mood comes from each message's "mood" attribute, and the name view is hidden on both
 * sides.
 */
package com.quabera.plato.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.model.UserNew;
import com.easemob.chat.EMMessage;

public class ChatMessageAdapter extends BaseMessageAdapter {

	private UserNew mMe;

	private UserNew mPeer;

	public ChatMessageAdapter(Context context, UserNew peer, ListView listView) {
		super(context, peer.getUserid(), listView);

		mMe = EntityContext.getInstance().getCurrentUser(context);
		mPeer = peer;
	}

	@Override
	protected void setupReceiverAvatar(String userId, ViewHolder holder,
			EMMessage message) {
		holder.vAvatar.setVisibility(View.VISIBLE);
		holder.vName.setVisibility(View.GONE);

		holder.vAvatar.setAvatar(mPeer.getPhoto(),
				mPeer.getPhotodegree());
		holder.vAvatar.setShowRing(1 == mPeer.getIssoulmate());
		holder.vAvatar.setLock("1".equals(mPeer.getIslock()));
		holder.vAvatar.setMood(message.getStringAttribute(
				"mood", null));
	}

	@Override
	protected void setupSenderAvatar(String userId, ViewHolder holder,
			EMMessage message) {
		holder.vAvatar.setVisibility(View.VISIBLE);
		holder.vName.setVisibility(View.GONE);

		// When no current user was found, the avatar is left unchanged.
		if (mMe != null) {
			holder.vAvatar.setAvatar(mMe.getPhoto(),
					mPeer.getPhotodegree());
			holder.vAvatar.setShowRing(1 == mMe.getIssoulmate());
			holder.vAvatar.setLock("1".equals(mMe.getIslock()));
			holder.vAvatar.setMood(message.getStringAttribute(
					"mood", null));
		}
	}

	/**
	 * Rebinds the rows so the peer's new profile is shown.
	 */
	public void updatePeer(UserNew peer) {
		mPeer = peer;
		notifyDataSetChanged();
	}

}

/*
 * Chat room variant of the message adapter. It sorts each message of the base class's conversation
 * into a sender row, a receiver row or a hidden member-change row. Visible rows are filled with
 * the time, text or voice content, avatar, name and an owner crown. The room kept from the
 * constructor decides which sender gets the crown. Avatar taps on received messages go to the
 * listener set on the base adapter, cast to this class's OperationListener, with the sender
 * rebuilt from the message's attributes.
 */
package com.quabera.plato.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.quabera.plato.R;
import com.quabera.plato.entity.ChatRoom;
import com.quabera.plato.entity.User;
import com.quabera.plato.util.ChatUtils;
import com.easemob.chat.EMMessage;

public class ChatRoomMessageAdapter extends BaseMessageAdapter {
	
	private static final int TYPE_RECEIVER = 0;
	private static final int TYPE_SENDER = 1;
	private static final int TYPE_MEMBER_CHANGE = 2;
	private ChatRoom mChatRoom;

	public ChatRoomMessageAdapter(Context context, ChatRoom chatRoom, ListView listView) {
		super(context, chatRoom.getId(), listView);
		mChatRoom = chatRoom;
	}

	@Override
	public int getItemViewType(int position) {
		// A "type" attribute of "5" marks a member change whatever the direction; a message
		// without the attribute gets the default "1" and falls through to the direction test.
		EMMessage message = mConversation.getMessage(position);
		String type = message.getStringAttribute("type", "1");
		if ("5".equals(type)) {
			return TYPE_MEMBER_CHANGE;
		} else if (message.direct == EMMessage.Direct.SEND) {
			return TYPE_SENDER;
		} else {
			return TYPE_RECEIVER;
		}
	}

	@Override
	public int getViewTypeCount() {
		// Must equal the number of values getItemViewType returns, 0 to 2, so the list recycles a
		// view only into rows of the same type and the holder cast below stays valid.
		return 3;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			switch (type) {
			case TYPE_MEMBER_CHANGE:
				// Member-change rows get an empty, hidden layout; their holder is never filled,
				// which is why the code returns before touching any holder field.
				convertView = new LinearLayout(mContext);
				convertView.setVisibility(View.GONE);
				break;
			case TYPE_SENDER:
				convertView = mInflater.inflate(R.layout.item_chat_message_right, new RelativeLayout(mContext));
				initHolder(holder, convertView);
				break;
			case TYPE_RECEIVER:
				convertView = mInflater.inflate(R.layout.item_chat_message_left, new RelativeLayout(mContext));
				initHolder(holder, convertView);
				break;
			default:
				return new View(mContext);
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (TYPE_MEMBER_CHANGE == type) {
			return convertView;
		}
		final EMMessage message = getItem(position);
		showMessageTime(position, holder, message);
		if (EMMessage.Type.TXT.equals(message.getType())) {
			showTextMessage(holder, message);
		} else if (EMMessage.Type.VOICE.equals(message.getType())) {
			showAudioMessage(holder, message);
		}
		// Attribute defaults: mood "2", unlocked unless islock is "1", an empty nickname, sex "1"
		// and no photo.
		holder.vAvatar.setMood(message.getStringAttribute("mood", "2"));
		holder.vAvatar.setLock("1".equals(message.getStringAttribute("islock", "-1")));
		// getFrom must be non-null here because isRoomOwner calls equals on it.
		if (isRoomOwner(message.getFrom())) {
			holder.vAvatar.showHeadwear(R.drawable.icon_headwear_crown);
		} else {
			// Passing -1 clears the headwear, which a recycled row needs after it has shown a
			// crown.
			holder.vAvatar.showHeadwear(-1);
		}
		holder.vName.setVisibility(View.VISIBLE);
		holder.vName.setName(message.getStringAttribute("nickname", ""));
		holder.vName.setSex(message.getStringAttribute("sex", "1"));
		switch (type) {
		case TYPE_SENDER:
			holder.tvMessage.setBackgroundResource(R.drawable.bg_chat_msg_right);
			holder.vAvatar.setAvatar(message.getStringAttribute("photo", null), 0);
			showMessageStatus(holder, message);
			break;
		case TYPE_RECEIVER:
			holder.tvMessage.setBackgroundResource(R.drawable.bg_chat_msg_left);
			holder.vAvatar.setAvatar(message.getStringAttribute("photo", null), 0);
			// A new listener is set on each bind and captures this row's message, so a recycled
			// view never opens the previous row's sender.
			holder.vAvatar.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mOperationListener != null) {
						// isMe is passed as false because only received messages attach this tap.
						User user = ChatUtils.getUserFromMessage(message);
						((OperationListener) mOperationListener).onAvatarClick(user, false);
					}
				}
			});
			break;
		}
		return convertView;
	}

	private boolean isRoomOwner(String userId) {
		return userId.equals(mChatRoom.getOwnerId());
	}

	// Both sides show the avatar the message carries, as getView does.
	@Override
	protected void setupReceiverAvatar(String userId, ViewHolder holder, EMMessage message) {
		holder.vAvatar.setAvatar(message.getStringAttribute("photo", null), 0);
	}

	@Override
	protected void setupSenderAvatar(String userId, ViewHolder holder, EMMessage message) {
		holder.vAvatar.setAvatar(message.getStringAttribute("photo", null), 0);
	}

	/**
	 * The room's callbacks: an avatar tap hands over the sender rebuilt from the message.
	 */
	public interface OperationListener extends BaseMessageAdapter.OperationListener {
		void onAvatarClick(User user, boolean isMe);
	}

}

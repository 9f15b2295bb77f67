package com.quabera.plato.activity.chatroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.entity.ChatRoom;
import com.quabera.plato.entity.EntityContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Room list of the chat room screens: name, member total and a bookmark box. View type 1 is a room
 * of the signed-in user (no bookmark box), 2 any other room; the list fragment joins both on a tap.
 */
class ChatRoomAdapter extends BaseAdapter {

	/**
	 * Called with the room, its box and the box's new state when the user toggles a bookmark.
	 */
	interface onRoomBookmarkListener {
		void onBookMark(ChatRoom chatRoom, CheckBox buttonView, boolean isChecked);
	}

	private Context mContext;
	private LayoutInflater mInflater;
	private List<ChatRoom> mChatRooms = new ArrayList<ChatRoom>();
	private onRoomBookmarkListener mBookmarkListener;

	ChatRoomAdapter(Context context) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
	}

	/** Shows the given list itself, so later changes to it show on notifyDataSetChanged. */
	void setChatRooms(List<ChatRoom> chatRooms) {
		mChatRooms = chatRooms;
		notifyDataSetChanged();
	}

	void setOnRoomBookmarkListener(onRoomBookmarkListener listener) {
		mBookmarkListener = listener;
	}

	@Override
	public int getCount() {
		return mChatRooms.size();
	}

	@Override
	public ChatRoom getItem(int position) {
		return mChatRooms.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// types 0 to 3 as the list fragment reads them
		return 4;
	}

	@Override
	public int getItemViewType(int position) {
		// Looked up for each row. Without a signed-in user, every room is type 2.
		String userId = EntityContext.getInstance().getUserId(mContext);
		// A room is type 1 only when its owner id equals the signed-in user's id.
		return userId != null && userId.equals(getItem(position).getOwnerId()) ? 1 : 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Every row uses one layout whatever its type, so any recycled row can be bound to any
			// room.
			convertView = mInflater.inflate(R.layout.item_chatroom_list_child, parent, false);
			holder = new ViewHolder();
			holder.tvName = (TextView) convertView.findViewById(R.id.tv_chatroom_name);
			holder.tvMemberTotal = (TextView) convertView.findViewById(R.id.tv_affiliations_count);
			holder.chkBookmark = (CheckBox) convertView.findViewById(R.id.checkbox);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Final so that the listener below reports this row's room, not whichever room the row
		// shows later.
		final ChatRoom room = getItem(position);
		holder.tvName.setText(room.getName());
		holder.tvMemberTotal.setText(room.getMemberTotal());
		// the listener is cleared first so binding a recycled row does not report the old room
		holder.chkBookmark.setOnCheckedChangeListener(null);
		// Only "1" counts as bookmarked. Any other value, null included, leaves the box clear.
		holder.chkBookmark.setChecked("1".equals(room.getMyBookmark()));
		// Set on every bind, so a recycled row never keeps the visibility of the room it showed
		// before.
		holder.chkBookmark.setVisibility(getItemViewType(position) == 1 ? View.GONE : View.VISIBLE);
		holder.chkBookmark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// With no listener set, the toggle is only visual: the box keeps its new state and
				// nothing is reported.
				if (mBookmarkListener != null) {
					mBookmarkListener.onBookMark(room, (CheckBox) buttonView, isChecked);
				}
			}
		});
		return convertView;
	}

	static class ViewHolder {
		TextView tvName;
		TextView tvMemberTotal;
		CheckBox chkBookmark;
	}
}
